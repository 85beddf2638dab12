/*
 * Binds the layout_lottery_result_dialog tree under a ConstraintLayout root: a Banner with its
 * RoundLinesIndicator, a Barrier, two Groups, two ImageViews and five TextViews. inflate creates
 * the tree and gives its root to bind. bind searches for all twelve children in a fixed order and
 * builds the holder only if each one is present. The Barrier and both Groups are ConstraintLayout
 * helpers rather than visible content, yet bind requires them like any other child, so removing
 * one from the XML makes bind throw.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

/**
 * 抽奖结果弹窗
 */
public final class LayoutLotteryResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundLinesIndicator bannerIndicator;

  /**
   * This is a Barrier helper whose position follows the edges of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Setting a Group's visibility applies that visibility to every view it references, so changing
   * these Group fields shows or hides several views at once.
   */
  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupMock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMockRemind;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutLotteryResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RoundLinesIndicator bannerIndicator,
      @NonNull Barrier barrier, @NonNull Group groupBanner, @NonNull Group groupMock,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull TextView tvCheck,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvMockRemind, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.barrier = barrier;
    this.groupBanner = groupBanner;
    this.groupMock = groupMock;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvCheck = tvCheck;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMockRemind = tvMockRemind;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to anything; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root. When a parent is given, the
    // inflater still builds layout params for the root from that parent.
    View root = inflater.inflate(R.layout.layout_lottery_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryResultDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner is looked up first. When several children are missing, the exception names
      // whichever one comes earliest in this sequence: banner, banner_indicator, barrier,
      // group_banner, group_mock, and then the rest.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      RoundLinesIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      // A Barrier is a View subclass, so findChildViewById can return it like any other child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_banner;
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.group_mock;
      Group groupMock = ViewBindings.findChildViewById(rootView, id);
      if (groupMock == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_mock_remind;
      TextView tvMockRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvMockRemind == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutLotteryResultDialogBinding((ConstraintLayout) rootView, banner,
          bannerIndicator, barrier, groupBanner, groupMock, ivClose, ivCover, tvCheck,
          tvDialogTitle, tvMockRemind, tvSubtitle, tvTitle);
    }
    // Example: for a root lacking group_mock, four lookups succeed and the fifth stops with id
    // equal to R.id.group_mock. getResourceName turns that id into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
