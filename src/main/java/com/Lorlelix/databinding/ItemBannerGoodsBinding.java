/*
 * Binds the item_banner_goods layout: a ConstraintLayout root with a cover ImageView, a
 * LinearProgressIndicator and six TextViews. inflate creates the tree and delegates to bind. bind
 * resolves the eight children by id and throws on the first one missing, or returns an instance
 * holding them all.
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

public final class ItemBannerGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id iv_goods_cover is also bound in ItemBoxBinding. Ids are shared across layouts, but each
   * binding only searches beneath its own root.
   */
  @NonNull
  public final ImageView ivGoodsCover;

  /**
   * Here the progress id must resolve to a LinearProgressIndicator, while IndexFragmentBinding
   * expects a FunctionIndicator under the same id. Changing the view class in one layout does not
   * affect the other.
   */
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
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotal;

  private ItemBannerGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsCover, @NonNull LinearProgressIndicator progress,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHasGot, @NonNull TextView tvMinPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.progress = progress;
    this.tvGoodsName = tvGoodsName;
    this.tvHasGot = tvHasGot;
    this.tvMinPrice = tvMinPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only; attachToRoot stays false, so root is this
    // layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.item_banner_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still leaves the view in parent.
    return bind(root);
  }

  @NonNull
  public static ItemBannerGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. If, say, tv_price and tv_tag are both missing, the break at
    // tv_price happens first, and only tv_price is named in the message.
    missingId: {
      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup infers LinearProgressIndicator from this declaration. A view of another
      // class with this id throws ClassCastException rather than taking the missing-id path.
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field holds.
      return new ItemBannerGoodsBinding((ConstraintLayout) rootView, ivGoodsCover, progress,
          tvGoodsName, tvHasGot, tvMinPrice, tvPrice, tvTag, tvTotal);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
