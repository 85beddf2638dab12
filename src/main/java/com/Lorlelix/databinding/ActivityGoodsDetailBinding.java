/*
 * Holds typed references to the views of R.layout.activity_goods_detail: a FrameLayout root and
 * twenty children found by id. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each child in a fixed order and constructs the holder only after all twenty are
 * found. The first child it cannot find ends the lookup with a NullPointerException that names
 * that id. All fields are final, so one instance stays tied to the single tree it was built from.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.DrawableTextView;
import com.Lorlelix.widget.StatusLayout;
import com.allen.library.shape.ShapeConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. It is private, so callers reach the tree
   * through getRoot or the public child fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFragment;

  /**
   * Declared as a Banner rather than an ImageView. The view found under iv_goods is cast to Banner
   * when it is assigned in bind, so any other widget type there fails with ClassCastException.
   */
  @NonNull
  public final Banner ivGoods;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeConstraintLayout layoutFragment;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final ShapeConstraintLayout layoutMiddle;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final DrawableTextView tvCustomer;

  @NonNull
  public final TextView tvFragmentDes;

  @NonNull
  public final TextView tvFragmentName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so an instance can only come from bind, which passes a view for every argument only
   * after each lookup has returned non-null.
   */
  private ActivityGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull CardView cardContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivFragment, @NonNull Banner ivGoods,
      @NonNull ImageView ivShare, @NonNull ShapeConstraintLayout layoutFragment,
      @NonNull FrameLayout layoutHeader, @NonNull ShapeConstraintLayout layoutMiddle,
      @NonNull StatusLayout layoutStatus, @NonNull FlexboxLayout layoutTags, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull DrawableTextView tvCustomer, @NonNull TextView tvFragmentDes,
      @NonNull TextView tvFragmentName, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.ivBack = ivBack;
    this.ivFragment = ivFragment;
    this.ivGoods = ivGoods;
    this.ivShare = ivShare;
    this.layoutFragment = layoutFragment;
    this.layoutHeader = layoutHeader;
    this.layoutMiddle = layoutMiddle;
    this.layoutStatus = layoutStatus;
    this.layoutTags = layoutTags;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCustomer = tvCustomer;
    this.tvFragmentDes = tvFragmentDes;
    this.tvFragmentName = tvFragmentName;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a container and nothing
   * is attached.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can generate the root's LayoutParams,
    // then attaches separately. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been attached, so a missing child still leaves the root
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout and whose descendants carry all twenty ids. The
   * FrameLayout cast happens only after every lookup succeeds, so a wrong root type throws
   * ClassCastException and never a missing-view error.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup and the lookups run in this fixed order. When several
      // views are missing, only the first one reached is reported, starting with card_content.
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      ImageView ivFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      Banner ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      ShapeConstraintLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      ShapeConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      DrawableTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_fragment_des;
      TextView tvFragmentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDes == null) {
        break missingId;
      }

      id = R.id.tv_fragment_name;
      TextView tvFragmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups returned null. Constructor arguments follow
      // the field order, not the lookup order, though here the two coincide.
      return new ActivityGoodsDetailBinding((FrameLayout) rootView, cardContent, ivBack, ivFragment,
          ivGoods, ivShare, layoutFragment, layoutHeader, layoutMiddle, layoutStatus, layoutTags,
          tv1, tv2, tvContent, tvContentTitle, tvCustomer, tvFragmentDes, tvFragmentName,
          tvGoodsName, tvOriginPrice, tvPrice);
    }
    // Converts the int id into a full resource name for the message. For example, a missing
    // iv_back yields "Missing required view with ID: <package>:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
