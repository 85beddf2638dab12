/*
 * Holds direct references to the views of the activity_box_order_detail layout, so callers can
 * reach them without their own findViewById calls. Callers either use inflate, which inflates the
 * layout and then runs bind on the new root, or call bind on a root they already hold. bind looks
 * up all 26 child ids in a fixed order and builds the instance only when every one is found;
 * otherwise it throws, naming the first missing id. Every field is final and points into the one
 * tree rooted at the LinearLayout that getRoot returns.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.DrawableTextView;
import com.Lorlelix.widget.SectionView;

public final class ActivityBoxOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is typed LinearLayout because bind casts the root it
   * receives to that class, which throws ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class at divider_fee satisfies bind's lookup without a
   * cast failure; the other four divider fields are declared the same way.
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

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * Only the RecyclerView itself is held here; nothing in this class sets its adapter or layout
   * manager, so the caller must do that.
   */
  @NonNull
  public final RecyclerView recyclerBoxGoods;

  @NonNull
  public final SectionView sectionCreateDate;

  @NonNull
  public final SectionView sectionDeliveryDate;

  @NonNull
  public final SectionView sectionTradeNo;

  @NonNull
  public final TextView tvBoxId;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCopyOrderNo;

  /**
   * The only field typed as DrawableTextView. bind casts its lookup result to this type on
   * assignment, so a view of another class under tv_customer fails with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final DrawableTextView tvCustomer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvPayPriceTitle;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvRewardsTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them and checks nothing itself.
   */
  private ActivityBoxOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull View dividerFee,
      @NonNull View dividerGoods, @NonNull View dividerInfo, @NonNull View dividerPayWay,
      @NonNull View dividerService, @NonNull ImageView ivCover,
      @NonNull FrameLayout layoutBottom, @NonNull RecyclerView recyclerBoxGoods,
      @NonNull SectionView sectionCreateDate, @NonNull SectionView sectionDeliveryDate,
      @NonNull SectionView sectionTradeNo, @NonNull TextView tvBoxId, @NonNull TextView tvBoxNum,
      @NonNull TextView tvConnect, @NonNull TextView tvCopyOrderNo,
      @NonNull DrawableTextView tvCustomer, @NonNull TextView tvGoodsName,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvPayPriceTitle, @NonNull TextView tvPromise,
      @NonNull TextView tvRewardsTitle, @NonNull TextView tvService, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.dividerFee = dividerFee;
    this.dividerGoods = dividerGoods;
    this.dividerInfo = dividerInfo;
    this.dividerPayWay = dividerPayWay;
    this.dividerService = dividerService;
    this.ivCover = ivCover;
    this.layoutBottom = layoutBottom;
    this.recyclerBoxGoods = recyclerBoxGoods;
    this.sectionCreateDate = sectionCreateDate;
    this.sectionDeliveryDate = sectionDeliveryDate;
    this.sectionTradeNo = sectionTradeNo;
    this.tvBoxId = tvBoxId;
    this.tvBoxNum = tvBoxNum;
    this.tvConnect = tvConnect;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvCustomer = tvCustomer;
    this.tvGoodsName = tvGoodsName;
    this.tvInfoTitle = tvInfoTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPromise = tvPromise;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvService = tvService;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  /**
   * Returns the root that was passed to bind, which is the common ancestor of every view held in
   * the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not turned into layout params and the root is returned unattached.
   */
  @NonNull
  public static ActivityBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout_ attributes become layout params
   * suited to it. Attaching is a separate step because inflating with attach set to true would
   * return parent instead of the layout root that bind needs. When attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_box_order_detail, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, using the layout params created during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so when a search returns null the labeled block
   * exits with id still naming that view. The lookups stop at the first null, so only one missing
   * view is reported even if several are absent.
   */
  @NonNull
  public static ActivityBoxOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Example: if only tv_box_num is absent, the first 12 lookups succeed. The 13th sets id to
      // R.id.tv_box_num and breaks out, and the thrown message names tv_box_num.
      id = R.id.divider_fee;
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
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recycler_box_goods;
      RecyclerView recyclerBoxGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBoxGoods == null) {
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

      id = R.id.tv_box_id;
      TextView tvBoxId = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxId == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      TextView tvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      TextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      DrawableTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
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

      id = R.id.tv_pay_price_title;
      TextView tvPayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_promise;
      TextView tvPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tv_rewards_title;
      TextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_title;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast of rootView to LinearLayout
      // happens here, after the child checks, so a root of the wrong class surfaces as
      // ClassCastException only when every child was found.
      return new ActivityBoxOrderDetailBinding((LinearLayout) rootView, dividerFee, dividerGoods,
          dividerInfo, dividerPayWay, dividerService, ivCover, layoutBottom, recyclerBoxGoods,
          sectionCreateDate, sectionDeliveryDate, sectionTradeNo, tvBoxId, tvBoxNum, tvConnect,
          tvCopyOrderNo, tvCustomer, tvGoodsName, tvInfoTitle, tvOrderNo, tvOrderNoTitle,
          tvPayPriceTitle, tvPromise, tvRewardsTitle, tvService, tvTotalPrice, tvTotalPriceTitle);
    }
    // getResourceName turns the saved int id into its full package:type/entry name so the message
    // is readable; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name instead of
    // being stored as a null field, so every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
