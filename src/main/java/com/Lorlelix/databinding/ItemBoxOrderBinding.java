/*
 * Binds the item_box_order layout: a ConstraintLayout root with two divider Views, a cover
 * ImageView, a LinearLayout named layoutBottom and twelve TextViews. inflate creates the tree and
 * delegates to bind. bind resolves all sixteen children by id in field order. A null lookup breaks
 * out with that id, and bind throws a NullPointerException; otherwise the private constructor
 * stores every reference in a final field.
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

public final class ItemBoxOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and dividerTop are typed as View, so their lookups accept any view class with the
   * matching id.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivCover;

  /**
   * Unlike the dividers, this view must be a LinearLayout; another class with the id layout_bottom
   * throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvBoxId;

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
  public final TextView tvStatus;

  /**
   * There are sixteen positional view arguments, twelve of them TextViews. The call in bind must
   * list them in this order, because swapping two TextViews would compile and silently mis-assign
   * fields.
   */
  private ItemBoxOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView ivCover,
      @NonNull LinearLayout layoutBottom, @NonNull TextView tvBoxId, @NonNull TextView tvBoxType,
      @NonNull TextView tvConnect, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvExpress, @NonNull TextView tvGoodsName, @NonNull TextView tvNum,
      @NonNull TextView tvPay, @NonNull TextView tvPaySummary, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivCover = ivCover;
    this.layoutBottom = layoutBottom;
    this.tvBoxId = tvBoxId;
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
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned row is detached; a container such as a list adapter must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own ConstraintLayout even when parent is
    // given.
    View root = inflater.inflate(R.layout.item_box_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, starting here, so if both dividers are missing,
      // divider_bottom is the one reported.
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

      id = R.id.layout_bottom;
      // The declared type LinearLayout is inferred for the generic lookup; a mismatched class
      // fails at this assignment.
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_box_id;
      TextView tvBoxId = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxId == null) {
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
      // tv_num is also bound in ItemBoxItemBinding. Each binding searches only beneath its own
      // root, so the two never share a view.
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; it runs only after all sixteen lookups have
      // passed.
      return new ItemBoxOrderBinding((ConstraintLayout) rootView, dividerBottom, dividerTop, ivCover,
          layoutBottom, tvBoxId, tvBoxType, tvConnect, tvDate, tvDes, tvExpress, tvGoodsName, tvNum,
          tvPay, tvPaySummary, tvPrice, tvStatus);
    }
    // Reached only through a break. getResourceName gives package:type/entry, so for example the
    // message ends in com.Lorlelix:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch errors by type must
    // catch that class to see a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
