/*
 * Binds the order-detail layout to one object that exposes 38 of its child views as public final
 * fields, next to the LinearLayout root. inflate loads the layout and hands it to bind; bind looks
 * the children up one ID at a time in a fixed order and passes them to the private constructor in
 * that same order. Any missing ID aborts with an exception, so every field of a returned binding
 * is set and callers can use them without null checks. No method here changes a view's text or
 * state; filling them is left to whoever holds the binding.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.DrawableTextView;
import com.Lorlelix.widget.SectionView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the return type from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five divider fields are typed as plain View, so bind only needs some view to carry each
   * ID, whatever its class.
   */
  @NonNull
  public final View dividerFee;

  @NonNull
  public final View dividerGoods;

  @NonNull
  public final View dividerInfo;

  @NonNull
  public final View dividerPayWay;

  @NonNull
  public final View dividerService;

  @NonNull
  public final ImageView ivCover;

  /**
   * layoutBottom must be a FrameLayout and layoutPay and layoutPay2 LinearLayouts in the layout
   * file; a view of another class under one of these IDs fails with ClassCastException at its
   * assignment in bind, not with the missing-view exception.
   */
  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutPay2;

  /**
   * The three SectionView fields, like tvCustomer, use the app's own widget classes, so the layout
   * has to declare those classes or subclasses of them under these IDs.
   */
  @NonNull
  public final SectionView sectionCreateDate;

  @NonNull
  public final SectionView sectionDeliveryDate;

  @NonNull
  public final SectionView sectionTradeNo;

  @NonNull
  public final TextView tvConnect2;

  @NonNull
  public final TextView tvConnect3;

  @NonNull
  public final TextView tvCopyOrderNo;

  @NonNull
  public final DrawableTextView tvCustomer;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvFeePrice;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPriceTitle;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  /**
   * tvStep1 to tvStep4 are CheckedTextView rather than TextView, so each also carries a checked
   * state that callers can set and read.
   */
  @NonNull
  public final CheckedTextView tvStep1;

  @NonNull
  public final CheckedTextView tvStep2;

  @NonNull
  public final CheckedTextView tvStep3;

  @NonNull
  public final CheckedTextView tvStep4;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * Most parameters share the type TextView, so the compiler cannot catch two of them swapped;
   * this parameter order and the argument order in bind's final call must be changed together, or
   * fields silently point at the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull View dividerFee,
      @NonNull View dividerGoods, @NonNull View dividerInfo, @NonNull View dividerPayWay,
      @NonNull View dividerService, @NonNull ImageView ivCover, @NonNull FrameLayout layoutBottom,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutPay2,
      @NonNull SectionView sectionCreateDate, @NonNull SectionView sectionDeliveryDate,
      @NonNull SectionView sectionTradeNo, @NonNull TextView tvConnect2,
      @NonNull TextView tvConnect3, @NonNull TextView tvCopyOrderNo,
      @NonNull DrawableTextView tvCustomer, @NonNull TextView tvExpress,
      @NonNull TextView tvFeePrice, @NonNull TextView tvFeeTitle, @NonNull TextView tvGoodsName,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvPay,
      @NonNull TextView tvPayPriceTitle, @NonNull TextView tvPayWayTitle,
      @NonNull TextView tvPromise, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvReceiveName, @NonNull TextView tvReceiveTitle,
      @NonNull TextView tvService, @NonNull TextView tvStatus, @NonNull CheckedTextView tvStep1,
      @NonNull CheckedTextView tvStep2, @NonNull CheckedTextView tvStep3,
      @NonNull CheckedTextView tvStep4, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.dividerFee = dividerFee;
    this.dividerGoods = dividerGoods;
    this.dividerInfo = dividerInfo;
    this.dividerPayWay = dividerPayWay;
    this.dividerService = dividerService;
    this.ivCover = ivCover;
    this.layoutBottom = layoutBottom;
    this.layoutPay = layoutPay;
    this.layoutPay2 = layoutPay2;
    this.sectionCreateDate = sectionCreateDate;
    this.sectionDeliveryDate = sectionDeliveryDate;
    this.sectionTradeNo = sectionTradeNo;
    this.tvConnect2 = tvConnect2;
    this.tvConnect3 = tvConnect3;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvCustomer = tvCustomer;
    this.tvExpress = tvExpress;
    this.tvFeePrice = tvFeePrice;
    this.tvFeeTitle = tvFeeTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvInfoTitle = tvInfoTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPay = tvPay;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvPromise = tvPromise;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to build layout parameters
    // from until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent still shapes the layout parameters; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view was not found; id holds its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap: with both tv_pay and tv_status
      // absent, the exception names only tv_pay, and a second run after adding tv_pay would then
      // report tv_status.
      id = R.id.divider_fee;
      // findChildViewById searches only below rootView, not rootView itself, so the root's own ID
      // never satisfies any of these lookups.
      View dividerFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerFee == null) {
        break missingId;
      }

      id = R.id.divider_goods;
      View dividerGoods = ViewBindings.findChildViewById(rootView, id);
      if (dividerGoods == null) {
        break missingId;
      }

      id = R.id.divider_info;
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.divider_pay_way;
      View dividerPayWay = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayWay == null) {
        break missingId;
      }

      id = R.id.divider_service;
      View dividerService = ViewBindings.findChildViewById(rootView, id);
      if (dividerService == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The generic call casts to whatever the variable declares; if iv_cover were some other
      // widget, the ClassCastException would come from this assignment.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay2;
      LinearLayout layoutPay2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay2 == null) {
        break missingId;
      }

      id = R.id.section_create_date;
      SectionView sectionCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (sectionCreateDate == null) {
        break missingId;
      }

      id = R.id.section_delivery_date;
      SectionView sectionDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeliveryDate == null) {
        break missingId;
      }

      id = R.id.section_trade_no;
      SectionView sectionTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_connect2;
      TextView tvConnect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect2 == null) {
        break missingId;
      }

      id = R.id.tv_connect3;
      TextView tvConnect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect3 == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      TextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      // Resolves to the app's DrawableTextView; a plain TextView under tv_customer passes the null
      // check's view lookup but then fails the type cast at this line.
      DrawableTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_fee_price;
      TextView tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      // tv_pay, like every other ID in this list, is required; a layout variant that leaves any of
      // them out cannot be bound by this class at all.
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_title;
      TextView tvPayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_title;
      TextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      id = R.id.tv_promise;
      TextView tvPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_title;
      TextView tvReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The four step views are fetched in sequence, so a layout with only tv_step1 to tv_step3
      // stops at tv_step4 after all earlier checks passed.
      id = R.id.tv_step1;
      CheckedTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      CheckedTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      CheckedTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      CheckedTextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The last required child; reaching the return below means all 38 lookups found a view.
      id = R.id.tv_total_price_title;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the argument order here mirrors the constructor
      // parameters one for one.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, dividerFee, dividerGoods,
          dividerInfo, dividerPayWay, dividerService, ivCover, layoutBottom, layoutPay, layoutPay2,
          sectionCreateDate, sectionDeliveryDate, sectionTradeNo, tvConnect2, tvConnect3, tvCopyOrderNo,
          tvCustomer, tvExpress, tvFeePrice, tvFeeTitle, tvGoodsName, tvInfoTitle, tvOrderNo,
          tvOrderNoTitle, tvPay, tvPayPriceTitle, tvPayWayTitle, tvPromise, tvReceiveAddress,
          tvReceiveName, tvReceiveTitle, tvService, tvStatus, tvStep1, tvStep2, tvStep3, tvStep4,
          tvTotalPrice, tvTotalPriceTitle);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.Lorlelix:id/tv_total_price, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name, not an Android resource exception, so
    // a catch for a missing view has to target NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
