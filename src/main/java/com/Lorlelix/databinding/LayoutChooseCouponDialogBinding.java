/*
 * Inflates the choose coupon layout and binds three required views, a close icon, a RecyclerView
 * and a confirm text, under a LinearLayout root. The inflate methods produce the tree and pass it
 * to bind. bind builds the instance only if every lookup succeeds and otherwise throws with the
 * missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

/**
 * 选择优惠券弹窗布局绑定类
 * 用于处理选择优惠券弹窗UI元素的视图绑定
 */
public final class LayoutChooseCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final TextView tvConfirm;

  /**
   * 私有构造方法，用于创建视图绑定实例
   * 
   * @param rootView 根视图
   * @param ivClose 关闭按钮
   * @param recyclerCoupon 优惠券列表
   * @param tvConfirm 确认按钮文本
   */
  private LayoutChooseCouponDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerCoupon,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerCoupon = recyclerCoupon;
    this.tvConfirm = tvConfirm;
  }

  /**
   * 获取根视图
   * 
   * @return 根视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局资源创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @return 视图绑定实例
   */
  @NonNull
  public static LayoutChooseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so any layout params
    // declared on the XML root are not applied until the view is added somewhere.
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
  public static LayoutChooseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent only shapes layout params, and addView below
    // attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_coupon_dialog, parent, false);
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
  public static LayoutChooseCouponDialogBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so it always names the view that the most recent failed
    // check was looking for.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_coupon;
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all three lookups have passed.
      return new LayoutChooseCouponDialogBinding((LinearLayout) rootView, ivClose, recyclerCoupon,
          tvConfirm);
    }
    // Only the first missing view is named. If iv_close is absent, the later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
