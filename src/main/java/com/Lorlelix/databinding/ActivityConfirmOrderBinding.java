/*
 * Binds the activity_confirm_order layout to nineteen typed view fields plus its LinearLayout
 * root, so callers reach each view without id lookups. Instances come only from bind, reached
 * through either inflate overload or called directly on an existing root; the private constructor
 * just stores the references it receives. bind checks every required id in a fixed order and
 * throws a NullPointerException naming the first absent one, so a returned binding always has
 * every field non-null. Fields are final and never reassigned, so one binding stays tied to the
 * views of one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.SectionView;
import com.allen.library.shape.ShapeFrameLayout;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper objects rather than content views, yet bind
   * treats a missing one as fatal just like any other field.
   */
  @NonNull
  public final Barrier barrierAddress;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CardView layoutAddress;

  /**
   * Typed as ShapeFrameLayout; if the view under layout_confirm has another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeFrameLayout layoutConfirm;

  @NonNull
  public final SectionView sectionCoupon;

  @NonNull
  public final SectionView sectionPrice;

  @NonNull
  public final SectionView sectionWeight;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvExpressPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSummaryPrice;

  @NonNull
  public final TextView tvTab;

  /**
   * The layout's view_divider must be an ImageView for this field to be filled, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView viewDivider;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument has
   * already passed its null check.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierAddress, @NonNull Group groupAddress, @NonNull ImageView ivCover,
      @NonNull CardView layoutAddress, @NonNull ShapeFrameLayout layoutConfirm,
      @NonNull SectionView sectionCoupon, @NonNull SectionView sectionPrice,
      @NonNull SectionView sectionWeight, @NonNull TextView tvAddAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDetail, @NonNull TextView tvContact,
      @NonNull TextView tvDefaultAddress, @NonNull TextView tvExpressPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvSummaryPrice,
      @NonNull TextView tvTab, @NonNull ImageView viewDivider) {
    this.rootView = rootView;
    this.barrierAddress = barrierAddress;
    this.groupAddress = groupAddress;
    this.ivCover = ivCover;
    this.layoutAddress = layoutAddress;
    this.layoutConfirm = layoutConfirm;
    this.sectionCoupon = sectionCoupon;
    this.sectionPrice = sectionPrice;
    this.sectionWeight = sectionWeight;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvContact = tvContact;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvExpressPrice = tvExpressPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSummaryPrice = tvSummaryPrice;
    this.tvTab = tvTab;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to bind; the narrower return type lets callers use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent, when given, only supplies layout params.
    // Attaching is done by hand below, so bind still receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in declaration order and the first failure wins, so with tv_tab and
      // view_divider both absent, the message names tv_tab.
      id = R.id.barrier_address;
      Barrier barrierAddress = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddress == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_address;
      CardView layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      ShapeFrameLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.section_coupon;
      SectionView sectionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (sectionCoupon == null) {
        break missingId;
      }

      id = R.id.section_price;
      SectionView sectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (sectionPrice == null) {
        break missingId;
      }

      id = R.id.section_weight;
      SectionView sectionWeight = ViewBindings.findChildViewById(rootView, id);
      if (sectionWeight == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_express_price;
      TextView tvExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_summary_price;
      TextView tvSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryPrice == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // This is the last check; construction happens only after it passes, so no binding exists
      // for a tree missing any of the nineteen ids.
      id = R.id.view_divider;
      ImageView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException even after all nineteen lookups succeeded.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, barrierAddress, groupAddress,
          ivCover, layoutAddress, layoutConfirm, sectionCoupon, sectionPrice, sectionWeight,
          tvAddAddress, tvAddress, tvAddressDetail, tvContact, tvDefaultAddress, tvExpressPrice,
          tvGoodsName, tvPrice, tvSummaryPrice, tvTab, viewDivider);
    }
    // Turns the numeric id into a readable name, such as "com.Lorlelix:id/tv_price", so the
    // exception names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
