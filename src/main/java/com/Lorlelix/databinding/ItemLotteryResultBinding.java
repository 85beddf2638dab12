/*
 * Binds the item_lottery_result layout: inflate creates the views and bind collects the cover
 * image, subtitle and title from below the root into final fields, failing at once if any is
 * absent. The lookups are scoped to the given root, so the same ids used by other layouts do not
 * clash.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ItemLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as AppCompatTextView, unlike tvSubtitle; a tv_title view of another class makes the
   * assignment in bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemLotteryResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was not found; with tv_subtitle missing, the message ends in the resource name for
    // tv_subtitle.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLotteryResultBinding((ConstraintLayout) rootView, ivCover, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
