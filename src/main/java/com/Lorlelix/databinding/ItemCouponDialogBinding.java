/*
 * Binds the item_coupon_dialog layout, exposing a check image and three text views for a coupon
 * entry. inflate creates the tree and hands it to bind. bind finds the four children in field
 * order, then casts the root and builds the instance. The first child not found triggers a
 * NullPointerException naming it.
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

public final class ItemCouponDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValidateDate;

  /**
   * Only bind calls this, and only with four non-null views and the cast root.
   */
  private ItemCouponDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvCouponName, @NonNull TextView tvType,
      @NonNull TextView tvValidateDate) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvCouponName = tvCouponName;
    this.tvType = tvType;
    this.tvValidateDate = tvValidateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself here. Attaching, if requested, happens next
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        // A missing iv_checked stops binding immediately, leaving id at R.id.iv_checked.
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_validate_date;
      TextView tvValidateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateDate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new ItemCouponDialogBinding((ConstraintLayout) rootView, ivChecked, tvCouponName,
          tvType, tvValidateDate);
    }
    // For example, if tv_coupon_name and tv_type are present but tv_validate_date is absent, id is
    // left at R.id.tv_validate_date, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
