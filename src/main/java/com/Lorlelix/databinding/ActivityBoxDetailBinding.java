/*
 * Binds the box-detail layout: a LinearLayout root and 24 named descendants, each held in a final
 * field. These are image views, nested LinearLayouts, a StatusLayout, a RecyclerView, text views,
 * a DrawableTextView and one plain View. Callers inflate through either inflate method or pass an
 * existing tree to bind. bind resolves all 24 ids in a fixed order, then hands them to the private
 * constructor by position, and getRoot returns the root view for the caller to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.DrawableTextView;
import com.Lorlelix.widget.StatusLayout;

public final class ActivityBoxDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers get the concrete root
   * type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final TextView tvBoxRule;

  @NonNull
  public final TextView tvBuyAll;

  @NonNull
  public final TextView tvChangeBox;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvFiveShot;

  @NonNull
  public final TextView tvGetSubtitle;

  @NonNull
  public final TextView tvGetTitle;

  @NonNull
  public final DrawableTextView tvHoldBox;

  @NonNull
  public final TextView tvLotteryRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOneShot;

  @NonNull
  public final TextView tvPlayTry;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as plain View, so the view_holder lookup accepts a child of any widget class.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Arguments are matched by position only. Most are TextViews, so reordering them here or in the
   * call from bind would still compile and silently assign views to the wrong fields.
   */
  private ActivityBoxDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurrentImg, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutHeader, @NonNull StatusLayout layoutStatus,
      @NonNull RecyclerView recyclerBottom, @NonNull TextView tvBoxRule, @NonNull TextView tvBuyAll,
      @NonNull TextView tvChangeBox, @NonNull TextView tvCost, @NonNull TextView tvFiveShot,
      @NonNull TextView tvGetSubtitle, @NonNull TextView tvGetTitle,
      @NonNull DrawableTextView tvHoldBox, @NonNull TextView tvLotteryRecord,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOneShot,
      @NonNull TextView tvPlayTry, @NonNull TextView tvPrice, @NonNull TextView tvShare,
      @NonNull View viewHolder) {
    // Each field is assigned exactly once here and, being final, never changes afterwards.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCurrentImg = ivCurrentImg;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutBtn = layoutBtn;
    this.layoutHeader = layoutHeader;
    this.layoutStatus = layoutStatus;
    this.recyclerBottom = recyclerBottom;
    this.tvBoxRule = tvBoxRule;
    this.tvBuyAll = tvBuyAll;
    this.tvChangeBox = tvChangeBox;
    this.tvCost = tvCost;
    this.tvFiveShot = tvFiveShot;
    this.tvGetSubtitle = tvGetSubtitle;
    this.tvGetTitle = tvGetTitle;
    this.tvHoldBox = tvHoldBox;
    this.tvLotteryRecord = tvLotteryRecord;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOneShot = tvOneShot;
    this.tvPlayTry = tvPlayTry;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.viewHolder = viewHolder;
  }

  /**
   * Returns the same root object for the binding's whole lifetime; the binding holds no state
   * besides the root and the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout's root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. A parent, if given, only supplies layout parameters, so
    // the returned root is the layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_box_detail, parent, false);
    // Attachment happens after inflation, so passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids, including one inflated elsewhere. Every lookup must
   * succeed, or no binding is built.
   */
  @NonNull
  public static ActivityBoxDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still set to the id just searched.
    missingId: {
      // Lookup order decides which id is reported: if iv_back and tv_price were both absent, the
      // message names iv_back because it is searched first.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_current_img;
      ImageView ivCurrentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_status;
      // The typed local means a view found under layout_status that is not a StatusLayout throws
      // ClassCastException rather than yielding null.
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.recycler_bottom;
      RecyclerView recyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottom == null) {
        break missingId;
      }

      id = R.id.tv_box_rule;
      TextView tvBoxRule = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRule == null) {
        break missingId;
      }

      id = R.id.tv_buy_all;
      TextView tvBuyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAll == null) {
        break missingId;
      }

      id = R.id.tv_change_box;
      TextView tvChangeBox = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBox == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_five_shot;
      TextView tvFiveShot = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveShot == null) {
        break missingId;
      }

      id = R.id.tv_get_subtitle;
      TextView tvGetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_get_title;
      TextView tvGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTitle == null) {
        break missingId;
      }

      id = R.id.tv_hold_box;
      // The same rule applies here: the child with id tv_hold_box must be a DrawableTextView.
      DrawableTextView tvHoldBox = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldBox == null) {
        break missingId;
      }

      id = R.id.tv_lottery_record;
      TextView tvLotteryRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryRecord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one_shot;
      TextView tvOneShot = ViewBindings.findChildViewById(rootView, id);
      if (tvOneShot == null) {
        break missingId;
      }

      id = R.id.tv_play_try;
      TextView tvPlayTry = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTry == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_holder;
      // This is the last of the 24 lookups; reaching the return below means every child was found.
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // rootView is cast without a check, so a tree whose root is not a LinearLayout fails here
      // with ClassCastException even after all children matched.
      return new ActivityBoxDetailBinding((LinearLayout) rootView, ivBack, ivCurrentImg, ivShare,
          layoutBottom, layoutBtn, layoutHeader, layoutStatus, recyclerBottom, tvBoxRule, tvBuyAll,
          tvChangeBox, tvCost, tvFiveShot, tvGetSubtitle, tvGetTitle, tvHoldBox, tvLotteryRecord,
          tvName, tvNum, tvOneShot, tvPlayTry, tvPrice, tvShare, viewHolder);
    }
    // getResourceName yields a string such as package:id/view_holder, giving the message Missing
    // required view with ID: followed by that name. An id absent from the resources instead throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
