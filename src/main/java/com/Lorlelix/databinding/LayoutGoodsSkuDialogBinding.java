/*
 * Wraps the layout_goods_sku_dialog tree, whose root is a LinearLayout, in a holder with twelve
 * typed child views: four ImageViews, a ShapeFrameLayout, a NestedScrollView, an inner
 * LinearLayout and five TextViews. Either inflate overload creates the tree and hands its root to
 * bind. bind checks the twelve children one after another and builds the holder only once all of
 * them are found; otherwise it throws. The holder keeps no other state, and callers read the
 * public fields and getRoot.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.allen.library.shape.ShapeFrameLayout;

public final class LayoutGoodsSkuDialogBinding implements ViewBinding {
  /**
   * This is the layout's own root, returned by getRoot. It is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ShapeFrameLayout layoutBuy;

  @NonNull
  public final NestedScrollView layoutSkuContainer;

  @NonNull
  public final LinearLayout layoutSpecs;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvPrice;

  private LayoutGoodsSkuDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull ShapeFrameLayout layoutBuy, @NonNull NestedScrollView layoutSkuContainer,
      @NonNull LinearLayout layoutSpecs, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNumTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.layoutBuy = layoutBuy;
    this.layoutSkuContainer = layoutSkuContainer;
    this.layoutSpecs = layoutSpecs;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the inflater is given no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSkuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent's type without adding the view. The real add follows only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.layout_goods_sku_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSkuDialogBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share this labeled block. Whichever lookup returns null breaks out with
    // id still set to that child's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      ShapeFrameLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_sku_container;
      NestedScrollView layoutSkuContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkuContainer == null) {
        break missingId;
      }

      id = R.id.layout_specs;
      LinearLayout layoutSpecs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecs == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tv_num is absent, id equals R.id.tv_num when the break happens. tv_num_title
      // and tv_price are never searched, and the exception names tv_num even if they are missing
      // as well.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. Casting rootView to LinearLayout throws
      // ClassCastException if bind is given a root of another type.
      return new LayoutGoodsSkuDialogBinding((LinearLayout) rootView, ivClose, ivCover, ivMinus,
          ivPlus, layoutBuy, layoutSkuContainer, layoutSpecs, tvDes, tvName, tvNum, tvNumTitle,
          tvPrice);
    }
    // This runs only after a break, so id holds the missing child's id here. getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
