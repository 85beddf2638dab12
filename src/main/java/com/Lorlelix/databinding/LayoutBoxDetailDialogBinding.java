/*
 * Inflates the box detail layout and holds typed references to its six required views: a close
 * icon, a goods image, a tag FlexboxLayout and three text views. Both inflate methods end in bind,
 * and bind can also wrap a tree that was inflated elsewhere. bind looks the views up in a fixed
 * order and builds an instance only when every one is found. The references are final and set
 * once, so a binding stays tied to the tree it was made from.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 盒子详情弹窗布局绑定类
 * 用于处理盒子详情弹窗UI元素的视图绑定
 */
public final class LayoutBoxDetailDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root typed as a FrameLayout
   * without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * 私有构造方法，用于创建视图绑定实例
   * 
   * @param rootView 根视图
   * @param ivClose 关闭按钮
   * @param ivGoods 商品图片
   * @param layoutTags 标签布局容器
   * @param tvGoodsName 商品名称文本
   * @param tvOriginPrice 原价文本
   * @param tvPrice 现价文本
   */
  private LayoutBoxDetailDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoods, @NonNull FlexboxLayout layoutTags,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.layoutTags = layoutTags;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  /**
   * 获取根视图
   * 
   * @return 根视图
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局资源创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @return 视图绑定实例
   */
  @NonNull
  public static LayoutBoxDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局资源创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @param parent 父视图
   * @param attachToParent 是否附加到父视图
   * @return 视图绑定实例
   */
  @NonNull
  public static LayoutBoxDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attachToRoot is always false. Any attaching happens in the addView call below, so a caller
    // passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_box_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图实例
   * 
   * @param rootView 根视图
   * @return 视图绑定实例
   * @throws NullPointerException 当所需视图缺失时抛出异常
   */
  @NonNull
  public static LayoutBoxDetailDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a failed lookup breaks out of the labelled
    // block it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the given root to be a
      // FrameLayout, and any other root type throws ClassCastException.
      return new LayoutBoxDetailDialogBinding((FrameLayout) rootView, ivClose, ivGoods, layoutTags,
          tvGoodsName, tvOriginPrice, tvPrice);
    }
    // Only the first missing view in lookup order is reported. For example, if both iv_goods and
    // tv_price are absent, the block is left at the iv_goods check and the message names iv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
