/*
 * Maps the layout_pay_box_dialog resource onto typed fields, so callers reach its twelve required
 * child views without doing their own lookups. Both inflate overloads inflate the resource and
 * pass its root to bind. bind checks each required id in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. Every field is final and set once by
 * the private constructor, so a binding never changes after bind returns it.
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

public final class LayoutPayBoxDialogBinding implements ViewBinding {
  /**
   * Holds the root view handed to bind, already cast to ConstraintLayout there; getRoot returns
   * this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvOriginPriceTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewCoupon;

  @NonNull
  public final View viewPrice;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * found and checked for null.
   */
  private LayoutPayBoxDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvOriginPriceTitle,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvRemind,
      @NonNull TextView tvSubtitle, @NonNull TextView tvType, @NonNull View viewCoupon,
      @NonNull View viewPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCouponName = tvCouponName;
    this.tvCouponTitle = tvCouponTitle;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginPriceTitle = tvOriginPriceTitle;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRemind = tvRemind;
    this.tvSubtitle = tvSubtitle;
    this.tvType = tvType;
    this.viewCoupon = viewCoupon;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the root is
   * returned detached.
   */
  @NonNull
  public static LayoutPayBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is always false here and done by hand below. If attachToParent is true, parent must be
    // non-null or the addView call throws.
    View root = inflater.inflate(R.layout.layout_pay_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBoxDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so whenever the block is left early, id still holds
      // the view that failed. For example, if both iv_close and tv_pay are absent, iv_close is
      // reported because it is checked first.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price_title;
      TextView tvOriginPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutPayBoxDialogBinding((ConstraintLayout) rootView, ivClose, tvCouponName,
          tvCouponTitle, tvOriginPrice, tvOriginPriceTitle, tvPay, tvPrice, tvRemind, tvSubtitle,
          tvType, viewCoupon, viewPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
