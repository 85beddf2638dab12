/*
 * Binds the item_mall_recommend_goods layout: a cover image, a FlexboxLayout for tags, a name text
 * and two price texts. inflate builds the views, bind looks each one up below the root in a fixed
 * order, and the private constructor stores them so callers use final fields instead of searches.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemMallRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsCover;

  /**
   * Exposed as the container itself; bind only finds it and does not add or clear any tag views in
   * it.
   */
  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final TextView tvForestCoinPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private ItemMallRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsCover, @NonNull FlexboxLayout layoutTags,
      @NonNull TextView tvForestCoinPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.layoutTags = layoutTags;
    this.tvForestCoinPrice = tvForestCoinPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five children in order: cover, tags, forest coin price, name, price. The first null
   * stops the search, so if both layout_tags and tv_price were missing only layout_tags would be
   * reported. The root must be a ConstraintLayout, or the cast before the constructor fails.
   */
  @NonNull
  public static ItemMallRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_forest_coin_price;
      TextView tvForestCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvForestCoinPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor's, since three of the parameters are TextViews
      // and a swap would still compile.
      return new ItemMallRecommendGoodsBinding((ConstraintLayout) rootView, ivGoodsCover,
          layoutTags, tvForestCoinPrice, tvGoodsName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
