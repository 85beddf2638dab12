/*
 * Inflates the exchange CDK layout and binds four required views, an EditText, a close icon and
 * cancel and confirm texts, under a LinearLayout root. The inflate methods build the tree and hand
 * it to bind. bind looks each ID up in order and constructs the binding or throws on the first
 * absent view.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

/**
 * 兑换CDK弹窗布局绑定类
 * 用于处理兑换CDK弹窗UI元素的视图绑定
 */
public final class LayoutExchangeCdkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view with ID et_cdk must be an EditText or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final EditText etCdk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * 私有构造方法，用于创建视图绑定实例
   * 
   * @param rootView 根视图
   * @param etCdk CDK输入框
   * @param ivClose 关闭按钮
   * @param tvCancel 取消按钮文本
   * @param tvConfirm 确认按钮文本
   */
  private LayoutExchangeCdkDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etCdk,
      @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCdk = etCdk;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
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
  public static LayoutExchangeCdkDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutExchangeCdkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. addView below attaches
    // on request and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exchange_cdk_dialog, parent, false);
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
  public static LayoutExchangeCdkDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path names the first view that was not found.
    int id;
    missingId: {
      id = R.id.et_cdk;
      EditText etCdk = ViewBindings.findChildViewById(rootView, id);
      if (etCdk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All four views were found at this point, and the root must be a LinearLayout for this
      // cast.
      return new LayoutExchangeCdkDialogBinding((LinearLayout) rootView, etCdk, ivClose, tvCancel,
          tvConfirm);
    }
    // With several views missing, only the earliest in lookup order is named. For example, with
    // both tv_cancel and tv_confirm absent, the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
