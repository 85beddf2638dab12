#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes,
# the test-only ones to target/test-aar-classes; Debian's aapt makes R for the app and every library package,
# and the resource package Robolectric reads (named in test_config.properties).
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
T=${2:-$PWD/target}
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
tools_cp="$T/tools/asm-9.7.1.jar:$T/tools/asm-commons-9.7.1.jar"
mkdir -p "$T/aar" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

unpack() { # aar, classes dir
    local name dir
    name=$(basename "$1" .aar); dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
        case $name in arouter-api-*|refresh-*)
            java -cp "$tools_cp" tools/Jetify.java "$dir/classes.jar" "$dir/jetified.jar"
            mv "$dir/jetified.jar" "$dir/classes.jar";;
        esac
        touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$2"; }
    done
    return 0
}

res_args=(); packages=()
for aar in "$T"/aars/*.aar; do
    unpack "$aar" "$T/classes"
    dir=$T/aar/$(basename "$aar" .aar)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        if [ ! -d "$dir/res-fixed" ]; then
            # aapt 1 rejects what aapt2 takes: fix copies, never the originals
            cp -r "$dir/res" "$dir/res-fixed"
            find "$dir/res-fixed" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res-fixed" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' \
                -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        res_args+=(-S "$dir/res-fixed")
    fi
done
for aar in "$T"/tools/*.aar; do unpack "$aar" "$T/test-aar-classes"; done

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.Lorlelix$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I "$framework" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.Lorlelix
PROPS
