/*
 * Gives typed access to the six bound children of the item_change_box layout: one cover image and
 * five text views. The inflate overloads build the view tree and route it through bind. bind
 * resolves the children one by one in a fixed order and only then builds the instance through the
 * private constructor. A missing child stops the chain at once and surfaces as a
 * NullPointerException carrying that child's resource name.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ItemChangeBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProtect;

  /**
   * Private, so instances come only from bind, which passes non-null views for all six fields.
   */
  private ItemChangeBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsCover, @NonNull TextView tvCheck, @NonNull TextView tvIndex,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvProtect) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.tvCheck = tvCheck;
    this.tvIndex = tvIndex;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProtect = tvProtect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to turn the root's layout_
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBoxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        // If iv_goods_cover is absent, control jumps past the remaining five lookups. id still
        // equals R.id.iv_goods_cover, so that is the name reported.
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_protect;
      TextView tvProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvProtect == null) {
        break missingId;
      }

      return new ItemChangeBoxBinding((ConstraintLayout) rootView, ivGoodsCover, tvCheck, tvIndex,
          tvNum, tvPrice, tvProtect);
    }
    // For example, when tv_price is the first missing child, the four earlier lookups succeeded
    // and this line resolves the full name of R.id.tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
