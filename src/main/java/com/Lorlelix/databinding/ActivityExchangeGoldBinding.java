/*
 * Gives typed access to the three ImageViews and fourteen TextViews of the activity_exchange_gold
 * layout. Control always ends in bind: the one-argument inflate delegates to the three-argument
 * one, which inflates the layout, optionally attaches it, and binds the root. bind checks each of
 * the seventeen ids in turn and throws on the first one it cannot find, so a partly populated
 * binding never exists. The fields are public and final, set once in the constructor, and shared
 * with whatever screen code holds the binding. getRoot returns the LinearLayout root that the
 * caller shows or adds to a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ActivityExchangeGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExtractAll;

  @NonNull
  public final TextView tvFeeContent;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvGetRuleSubtitle;

  @NonNull
  public final TextView tvGetRuleTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMaxContent;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final TextView tvMinContent;

  @NonNull
  public final TextView tvMinTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from bind after every lookup has succeeded, so each field it stores
   * is non-null for the life of the binding.
   */
  private ActivityExchangeGoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBox, @NonNull ImageView ivReduce, @NonNull TextView tvDes,
      @NonNull TextView tvExtractAll, @NonNull TextView tvFeeContent, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvGetRuleSubtitle, @NonNull TextView tvGetRuleTitle,
      @NonNull TextView tvLogin, @NonNull TextView tvMaxContent, @NonNull TextView tvMaxTitle,
      @NonNull TextView tvMinContent, @NonNull TextView tvMinTitle, @NonNull TextView tvNum,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBox = ivBox;
    this.ivReduce = ivReduce;
    this.tvDes = tvDes;
    this.tvExtractAll = tvExtractAll;
    this.tvFeeContent = tvFeeContent;
    this.tvFeeTitle = tvFeeTitle;
    this.tvGetRuleSubtitle = tvGetRuleSubtitle;
    this.tvGetRuleTitle = tvGetRuleTitle;
    this.tvLogin = tvLogin;
    this.tvMaxContent = tvMaxContent;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMinContent = tvMinContent;
    this.tvMinTitle = tvMinTitle;
    this.tvNum = tvNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not applied. The caller supplies params when it places
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated layout root, which bind expects.
    // Only after that is the root added to parent, when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_exchange_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout. The cast below runs after all
   * seventeen lookups succeed, so a root of another type still passes every search and fails only
   * with a ClassCastException at construction.
   */
  @NonNull
  public static ActivityExchangeGoldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With both tv_fee_title and tv_num
      // absent, the block is left at tv_fee_title, which comes first, and tv_num is never
      // searched.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_extract_all;
      TextView tvExtractAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractAll == null) {
        break missingId;
      }

      id = R.id.tv_fee_content;
      TextView tvFeeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeContent == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_rule_subtitle;
      TextView tvGetRuleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRuleSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_get_rule_title;
      TextView tvGetRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_max_content;
      TextView tvMaxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxContent == null) {
        break missingId;
      }

      id = R.id.tv_max_title;
      TextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_min_content;
      TextView tvMinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMinContent == null) {
        break missingId;
      }

      id = R.id.tv_min_title;
      TextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Reached only when no lookup returned null. Its return skips the throw below, which runs
      // only after a break.
      return new ActivityExchangeGoldBinding((LinearLayout) rootView, ivAdd, ivBox, ivReduce,
          tvDes, tvExtractAll, tvFeeContent, tvFeeTitle, tvGetRuleSubtitle, tvGetRuleTitle, tvLogin,
          tvMaxContent, tvMaxTitle, tvMinContent, tvMinTitle, tvNum, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true. The message reads
    // "Missing required view with ID: " followed by the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
