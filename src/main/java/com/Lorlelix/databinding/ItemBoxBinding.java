/*
 * Binds the item_box layout: a ConstraintLayout root with a cover ImageView, a FlexboxLayout named
 * layoutTags and three TextViews. inflate creates the tree and delegates to bind. bind checks five
 * ids in field order and throws a NullPointerException naming the first one absent.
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

public final class ItemBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsCover;

  /**
   * bind checks only that this container exists; whatever children it holds are not bound here.
   */
  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final TextView tvForestCoinPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private ItemBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodsCover,
      @NonNull FlexboxLayout layoutTags, @NonNull TextView tvForestCoinPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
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
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach mean the returned root is detached, with no container-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own root, not parent.
    View root = inflater.inflate(R.layout.item_box, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; a null parent with attachToParent true throws here before
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      // The view with this id must be a FlexboxLayout; another class throws ClassCastException at
      // this assignment instead of reaching the missing-id path.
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

      // The constructor arguments are positional, and three of them are TextViews. Swapping two of
      // those here would still compile but bind the wrong views.
      return new ItemBoxBinding((ConstraintLayout) rootView, ivGoodsCover, layoutTags,
          tvForestCoinPrice, tvGoodsName, tvPrice);
    }
    // id is whichever lookup broke out last; for example, a missing tv_forest_coin_price yields a
    // message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
