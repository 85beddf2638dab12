/*
 * Maps the layout_recommend_more resource, rooted in a FrameLayout, onto two TextView fields.
 * Inflation goes through bind, which needs both ids present to construct the binding and throws
 * with the missing id's resource name otherwise. MallFragmentBinding also calls bind directly on a
 * view found inside its own layout.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class LayoutRecommendMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Private, so each instance comes from bind with both text views already checked for null.
   */
  private LayoutRecommendMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMore,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout, including when bind is called on an
      // included view.
      return new LayoutRecommendMoreBinding((FrameLayout) rootView, tvMore, tvRecommendTitle);
    }
    // Reports tv_more if both ids are absent, because it is checked before tv_recommend_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
