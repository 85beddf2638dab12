/*
 * Maps the item_coupon layout onto twelve typed fields: a divider, a state image, a price
 * container and nine text views. Callers inflate through either inflate overload, which funnels
 * into bind. bind resolves every child in the order the fields are declared and stops at the first
 * one that is absent. Only when all twelve are present does it cast the root to ConstraintLayout
 * and call the private constructor. A failure is reported as a NullPointerException whose message
 * carries the missing child's resource name.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivState;

  /**
   * Typed as RelativeLayout, so the view under layout_price must be that class or a subclass. A
   * view of another class makes bind fail with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final TextView tCouponUsageDetail;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponUsage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseNow;

  @NonNull
  public final TextView tvValidateDate;

  @NonNull
  public final TextView tvValidateDes;

  /**
   * Private; its only caller is bind, after all twelve lookups have succeeded.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivState, @NonNull RelativeLayout layoutPrice,
      @NonNull TextView tCouponUsageDetail, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponUsage, @NonNull TextView tvPrice, @NonNull TextView tvPriceDes,
      @NonNull TextView tvType, @NonNull TextView tvUseNow, @NonNull TextView tvValidateDate,
      @NonNull TextView tvValidateDes) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivState = ivState;
    this.layoutPrice = layoutPrice;
    this.tCouponUsageDetail = tCouponUsageDetail;
    this.tvCouponName = tvCouponName;
    this.tvCouponUsage = tvCouponUsage;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvType = tvType;
    this.tvUseNow = tvUseNow;
    this.tvValidateDate = tvValidateDate;
    this.tvValidateDes = tvValidateDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to generate layout params from, so it builds the
    // root without params derived from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params here; attachToParent below decides
    // whether the root joins it.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        // A missing divider ends binding before any other child is checked.
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_price;
      RelativeLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.t_coupon_usage_detail;
      TextView tCouponUsageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tCouponUsageDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_usage;
      TextView tvCouponUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUsage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use_now;
      TextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      id = R.id.tv_validate_date;
      TextView tvValidateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateDate == null) {
        break missingId;
      }

      id = R.id.tv_validate_des;
      TextView tvValidateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateDes == null) {
        // This is the final check; passing it means every field argument below is non-null.
        break missingId;
      }

      // The cast requires the root inflated from item_coupon to be a ConstraintLayout.
      return new ItemCouponBinding((ConstraintLayout) rootView, divider, ivState, layoutPrice,
          tCouponUsageDetail, tvCouponName, tvCouponUsage, tvPrice, tvPriceDes, tvType, tvUseNow,
          tvValidateDate, tvValidateDes);
    }
    // For example, if tv_use_now is absent, the nine earlier lookups have matched and id holds
    // R.id.tv_use_now. getResourceName turns that id into the full name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
