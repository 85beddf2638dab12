/*
 * Binds the item_pay_way layout, whose root is a LinearLayout rather than a ConstraintLayout, to a
 * CheckedImageView, a payment icon and a label. inflate builds the views and bind finds the three
 * children below the root, returning a filled holder or throwing with the name of the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.CheckedImageView;

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedImageView ivChecked;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvPayWay;

  private ItemPayWayBinding(@NonNull LinearLayout rootView, @NonNull CheckedImageView ivChecked,
      @NonNull ImageView ivPay, @NonNull TextView tvPayWay) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivPay = ivPay;
    this.tvPayWay = tvPayWay;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast in bind; a root of another class
   * would fail that cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ViewGroup has no children to search, so bind reports iv_checked as
      // missing rather than failing the cast.
      id = R.id.iv_checked;
      // Assigning to CheckedImageView casts the found view, so an iv_checked view of a different
      // class throws ClassCastException here, before the missing-id path.
      CheckedImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      return new ItemPayWayBinding((LinearLayout) rootView, ivChecked, ivPay, tvPayWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
