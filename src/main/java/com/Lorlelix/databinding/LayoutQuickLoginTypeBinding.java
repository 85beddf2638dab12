/*
 * Maps the layout_quick_login_type resource onto three ImageView fields under a ConstraintLayout
 * root. The inflate overloads inflate the resource and hand the root to bind, which checks the
 * three ids in turn. bind returns a binding only when all three are present; otherwise it throws
 * naming the first one missing.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class LayoutQuickLoginTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWeibo;

  @NonNull
  public final ImageView ivLoginWx;

  /**
   * Only bind calls this, after it has found all three image views.
   */
  private LayoutQuickLoginTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWeibo, @NonNull ImageView ivLoginWx) {
    this.rootView = rootView;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWeibo = ivLoginWeibo;
    this.ivLoginWx = ivLoginWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does so only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_quick_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookup order is iv_login_qq, iv_login_weibo, iv_login_wx, so with several absent the
      // earliest in this order is the one reported.
      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      ImageView ivLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      ImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      // The cast throws if the root passed to bind is not a ConstraintLayout.
      return new LayoutQuickLoginTypeBinding((ConstraintLayout) rootView, ivLoginQq, ivLoginWeibo,
          ivLoginWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
