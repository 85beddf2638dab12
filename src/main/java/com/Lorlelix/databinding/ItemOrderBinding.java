/*
 * Binds the item_order layout, sixteen child views made of two dividers, a cover image, a bottom
 * LinearLayout and twelve text views, to final fields. inflate builds the tree and hands its root
 * to bind, which looks up every child below the root in alphabetical field order and passes them
 * by position to the private constructor, so callers reach each view through a field rather than a
 * search.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dividerBottom and dividerTop are plain Views, so any view class with those ids passes bind.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivCover;

  /**
   * Held as a LinearLayout; bind only finds it and does not touch its children.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvBoxType;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaySummary;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the root and sixteen views in the same order bind passes them; because twelve are
   * TextViews, swapping two arguments still compiles and points a field at the wrong view.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull ImageView ivCover, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvBoxType, @NonNull TextView tvConnect, @NonNull TextView tvDate,
      @NonNull TextView tvDes, @NonNull TextView tvExpress, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNum, @NonNull TextView tvPay, @NonNull TextView tvPaySummary,
      @NonNull TextView tvPrice, @NonNull TextView tvSku, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivCover = ivCover;
    this.layoutBottom = layoutBottom;
    this.tvBoxType = tvBoxType;
    this.tvConnect = tvConnect;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvExpress = tvExpress;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPaySummary = tvPaySummary;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflater returns the new root rather than parent, then
   * attaches by hand when asked; parent must be non-null in that case.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs sixteen lookups; each missing one ends the labelled block early with id left on that
   * view's id. For example, if the layout lacks tv_express, the first eight lookups succeed, the
   * ninth returns null, and the message names tv_express even if later views are also missing.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast to LinearLayout happens at this assignment, so a layout_bottom view of another
      // class throws ClassCastException instead of the missing-view exception.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_box_type;
      TextView tvBoxType = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxType == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_summary;
      TextView tvPaySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySummary == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached after every lookup is non-null, so no field of the holder is null; the root
      // is cast to ConstraintLayout here.
      return new ItemOrderBinding((ConstraintLayout) rootView, dividerBottom, dividerTop, ivCover,
          layoutBottom, tvBoxType, tvConnect, tvDate, tvDes, tvExpress, tvGoodsName, tvNum, tvPay,
          tvPaySummary, tvPrice, tvSku, tvStatus);
    }
    // getResourceName gives the package-qualified name, of the form package:id/entry, for the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
