/*
 * Copies the jar named by the first argument to the path named by the second, entry by entry and
 * in the same order. Class files pass through ASM and have every type name they contain rewritten
 * by map(). All other entries are copied byte for byte. The static table has to be filled before
 * main runs, which the static initializer guarantees.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Maps the android.support classes that some library jars still name to their androidx classes (Jetifier's job). */
public class Jetify {
    /**
     * Keys and values are internal names with slashes and hold top-level classes only; map()
     * handles inner classes by splitting off the part after '$'.
     */
    static final Map<String, String> MAP = new HashMap<>();
    static {
        String[][] pairs = {
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
            {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        };
        for (String[] p : pairs) MAP.put(p[0], p[1]);
    }

    static String map(String name) {
        // 27 is the length of "android/support/annotation/", so this whole package moves without
        // table entries; for example "android/support/annotation/NonNull" becomes
        // "androidx/annotation/NonNull".
        if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
        // Worked example: "android/support/v7/widget/RecyclerView$Adapter" has outer name
        // "android/support/v7/widget/RecyclerView", which the table maps, and keeping the
        // "$Adapter" suffix gives "androidx/recyclerview/widget/RecyclerView$Adapter". Names not
        // in the table come back unchanged.
        int inner = name.indexOf('$');
        String outer = inner < 0 ? name : name.substring(0, inner);
        String to = MAP.get(outer);
        return to == null ? name : to + (inner < 0 ? "" : name.substring(inner));
    }

    public static void main(String[] args) throws IOException {
        // ClassRemapper calls this for every internal name it meets, including supertypes,
        // descriptors, signatures and frames.
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return Jetify.map(internalName); }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // ZipInputStream stops at the end of the current entry, so this reads exactly one
                // entry's content.
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flag 0 recomputes no frames or stack sizes, so the remapped originals are
                    // written as they are.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A new entry that carries only the name lets the size and CRC come from the
                // rewritten bytes instead of the input's values.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
            }
        }
    }
}
