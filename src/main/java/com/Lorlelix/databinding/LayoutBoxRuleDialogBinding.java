/*
 * Inflates the box rule layout and binds its four required views, a header image, a Space, and two
 * text views, under a ConstraintLayout root. The inflate methods build the tree and hand it to
 * bind. bind looks each ID up in turn, returns an instance holding final references, or throws
 * naming the first view it could not find.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

/**
 * 盒子规则弹窗布局绑定类
 * 用于处理盒子规则弹窗UI元素的视图绑定
 */
public final class LayoutBoxRuleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  /**
   * The Space is a required binding like the others, so removing it from the layout makes bind
   * throw even though it displays nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRuleContent;

  /**
   * 私有构造方法，用于创建视图绑定实例
   * 
   * @param rootView 根视图
   * @param ivHeader 头部图片
   * @param space 间距
   * @param tvAgree 同意按钮文本
   * @param tvRuleContent 规则内容文本
   */
  private LayoutBoxRuleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull Space space, @NonNull TextView tvAgree,
      @NonNull TextView tvRuleContent) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.space = space;
    this.tvAgree = tvAgree;
    this.tvRuleContent = tvRuleContent;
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
  public static LayoutBoxRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutBoxRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. The explicit
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_box_rule_dialog, parent, false);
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
  public static LayoutBoxRuleDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path after the block can report exactly
    // which view was absent.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a tree whose root has another type
      // fails with ClassCastException instead of the missing-view error.
      return new LayoutBoxRuleDialogBinding((ConstraintLayout) rootView, ivHeader, space, tvAgree,
          tvRuleContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. Only
    // the first missing ID in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
