/*
 * Binds the item_mall_func layout, one icon and one name label, to typed fields so callers can
 * fill them without repeated view searches. inflate builds the tree and calls bind, and bind
 * either returns a complete holder or throws.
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

public final class ItemMallFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final TextView tvFunName;

  private ItemMallFuncBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFun,
      @NonNull TextView tvFunName) {
    this.rootView = rootView;
    this.ivFun = ivFun;
    this.tvFunName = tvFunName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only provides layout params to the inflater; attaching is done afterwards with addView
   * so the inflated root, not the parent, reaches bind. The one-argument overload passes no
   * parent, so the root's layout_ attributes are not turned into params.
   */
  @NonNull
  public static ItemMallFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallFuncBinding bind(@NonNull View rootView) {
    // Reported in the exception after a break; if iv_fun is found but tv_fun_name is not, id is
    // still R.id.tv_fun_name when the block exits.
    int id;
    missingId: {
      id = R.id.iv_fun;
      ImageView ivFun = ViewBindings.findChildViewById(rootView, id);
      if (ivFun == null) {
        break missingId;
      }

      id = R.id.tv_fun_name;
      TextView tvFunName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunName == null) {
        break missingId;
      }

      return new ItemMallFuncBinding((ConstraintLayout) rootView, ivFun, tvFunName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
