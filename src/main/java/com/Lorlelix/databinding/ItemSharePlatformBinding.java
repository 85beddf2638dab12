/*
 * Inflates the item_share_platform layout and exposes its icon ImageView and name TextView as
 * final fields. The inflate overloads end in bind, which looks up the two children in order and
 * builds the binding only when both are found. Otherwise it throws with the resource name of the
 * missing one.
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

public final class ItemSharePlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final TextView tvFunName;

  private ItemSharePlatformBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFun,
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
  public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached; if attachToParent is true, the
    // view is added manually and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_share_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePlatformBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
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

      // Reached only with both views present; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ItemSharePlatformBinding((ConstraintLayout) rootView, ivFun, tvFunName);
    }
    // The break leaves id at the failed lookup, so a missing iv_fun is reported even when
    // tv_fun_name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
