/*
 * Inflates the item_recommend_goods layout and keeps typed references to its seven child views, so
 * callers set them without repeated lookups. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and builds the binding only if all of them exist. The first missing
 * child stops the build with an exception naming its resource. Fields are final, and getRoot
 * returns the same ConstraintLayout that bind received.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemRecommendGoodsBinding implements ViewBinding {
  /**
   * The private root is reached only through getRoot, while the child views are public final
   * fields that callers read directly but cannot reassign.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHasGot;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * argument was found.
   */
  private ItemRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsCover, @NonNull LinearProgressIndicator progress,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHasGot, @NonNull TextView tvMinPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.progress = progress;
    this.tvGoodsName = tvGoodsName;
    this.tvHasGot = tvHasGot;
    this.tvMinPrice = tvMinPrice;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root element's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done below instead; passing the parent still lets the
    // inflater build matching layout params. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_has_got;
      TextView tvHasGot = ViewBindings.findChildViewById(rootView, id);
      if (tvHasGot == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemRecommendGoodsBinding((ConstraintLayout) rootView, ivGoodsCover, progress,
          tvGoodsName, tvHasGot, tvMinPrice, tvPrice, tvTotal);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, if
    // iv_goods_cover is found but progress is not, the message names progress's resource and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
