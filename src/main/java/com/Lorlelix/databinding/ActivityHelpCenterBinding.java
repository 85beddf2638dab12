/*
 * Gives typed access to the help center screen: a LinearLayout root, a RecyclerView under
 * recycler_qa, and two TextViews under tv_faq and tv_skill. The inflate overloads build the tree
 * from R.layout.activity_help_center and call bind. bind looks up the three children in order and
 * builds the holder only when all three exist; otherwise it throws NullPointerException naming the
 * first id it could not find.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerQa;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvSkill;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerQa, @NonNull TextView tvFaq, @NonNull TextView tvSkill) {
    this.rootView = rootView;
    this.recyclerQa = recyclerQa;
    this.tvFaq = tvFaq;
    this.tvSkill = tvSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so the root still gets parent-generated
    // LayoutParams. It is added afterwards only if attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run as recycler_qa, tv_faq, then tv_skill. If both text views are missing, only
      // tv_faq appears in the error.
      id = R.id.recycler_qa;
      RecyclerView recyclerQa = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQa == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, recyclerQa, tvFaq, tvSkill);
    }
    // getResourceName gives the "package:type/entry" form, for example "<package>:id/tv_skill"
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
