/*
 * Inflates the centered empty state layout and binds two required views, an ImageView with ID iv
 * and the tvStatus text, under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind checks iv first and then tv_status, and returns a binding with final references only
 * if both exist.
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

/**
 * 中心空状态布局绑定类
 * 用于处理中心空状态布局UI元素的视图绑定
 */
public final class LayoutEmptyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvStatus;

  /**
   * 私有构造方法，用于创建视图绑定实例
   * 
   * @param rootView 根视图
   * @param iv 图标
   * @param tvStatus 状态文本
   */
  private LayoutEmptyCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvStatus = tvStatus;
  }

  /**
   * 获取根视图
   * 
   * @return 根视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局资源创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @return 视图绑定实例
   */
  @NonNull
  public static LayoutEmptyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout params declared on the XML root are not applied until the
    // view is added to a parent.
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
  public static LayoutEmptyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below attaches on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_center, parent, false);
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
  public static LayoutEmptyCenterBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failed check leaves the ID of the absent view in id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after both lookups pass. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new LayoutEmptyCenterBinding((ConstraintLayout) rootView, iv, tvStatus);
    }
    // If both views are missing, only iv is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
