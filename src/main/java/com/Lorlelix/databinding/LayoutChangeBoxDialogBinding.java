/*
 * Inflates the change box layout and exposes its five required views under a LinearLayout root: a
 * close icon, a SmartRefreshLayout, a RecyclerView and two text views. inflate creates the tree
 * and delegates to bind. bind checks each ID in a fixed order and either constructs the binding
 * with final references or throws on the first miss.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 更换盒子弹窗布局绑定类
 * 用于处理更换盒子弹窗UI元素的视图绑定
 */
public final class LayoutChangeBoxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the concrete SmartRefreshLayout, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerBox;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * 私有构造方法，用于创建视图绑定实例
   * 
   * @param rootView 根视图
   * @param ivClose 关闭按钮
   * @param layoutRefresh 刷新布局
   * @param recyclerBox 盒子列表
   * @param tvConfirm 确认按钮文本
   * @param tvTitle 标题文本
   */
  private LayoutChangeBoxDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerBox,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutRefresh = layoutRefresh;
    this.recyclerBox = recyclerBox;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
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
  public static LayoutChangeBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutChangeBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching is done
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_box_dialog, parent, false);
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
  public static LayoutChangeBoxDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup so the code after the labelled block knows which view broke the
    // chain.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_box;
      RecyclerView recyclerBox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBox == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found, and the cast requires the root to be a
      // LinearLayout.
      return new LayoutChangeBoxDialogBinding((LinearLayout) rootView, ivClose, layoutRefresh,
          recyclerBox, tvConfirm, tvTitle);
    }
    // If several views are missing, the message names only the first in lookup order. For example,
    // with recycler_box and tv_title both absent, the message names recycler_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
