/*
 * Binds the views of the mine_fragment layout to typed fields: inflate turns the layout resource
 * into a view tree, bind looks up fourteen required children by id and wraps one of them in a
 * nested LayoutNumBinding, and the private constructor stores the results. Callers use inflate, or
 * bind when they already hold an inflated root. A missing child stops construction with a
 * NullPointerException naming the absent id, so any binding that is returned has every field set.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * Root of the mine_fragment tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarScale;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout layoutFunctions;

  @NonNull
  public final LayoutNumBinding layoutNumbers;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final View viewTagEdit;

  @NonNull
  public final View viewTagInfo;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been checked
   * as non-null, and each field is assigned once here and never changed.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierInfo,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarScale, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivEdit, @NonNull ImageView ivMsg, @NonNull LinearLayout layoutFunctions,
      @NonNull LayoutNumBinding layoutNumbers, @NonNull NestedScrollView scrollContent,
      @NonNull TextView tvEdit, @NonNull TextView tvNickname, @NonNull TextView tvNo,
      @NonNull View viewTagEdit, @NonNull View viewTagInfo) {
    this.rootView = rootView;
    this.barrierInfo = barrierInfo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarScale = ivAvatarScale;
    this.ivCustomer = ivCustomer;
    this.ivEdit = ivEdit;
    this.ivMsg = ivMsg;
    this.layoutFunctions = layoutFunctions;
    this.layoutNumbers = layoutNumbers;
    this.scrollContent = scrollContent;
    this.tvEdit = tvEdit;
    this.tvNickname = tvNickname;
    this.tvNo = tvNo;
    this.viewTagEdit = viewTagEdit;
    this.viewTagInfo = viewTagInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it;
    // attaching is done by hand below instead, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the id that was missing. Lookups run in the order listed, so only the
    // first absent view is reported: if both iv_avatar and tv_no are missing, id is left at
    // iv_avatar and tv_no is never checked.
    missingId: {
      id = R.id.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_scale;
      ImageView ivAvatarScale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarScale == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.layout_functions;
      LinearLayout layoutFunctions = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunctions == null) {
        break missingId;
      }

      id = R.id.layout_numbers;
      View layoutNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumbers == null) {
        break missingId;
      }
      // The layout_numbers view is kept as a nested binding rather than a raw view, so its
      // children are reached through layoutNumbers' own fields; any failure inside that bind
      // happens before the remaining lookups here.
      LayoutNumBinding binding_layoutNumbers = LayoutNumBinding.bind(layoutNumbers);

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.view_tag_edit;
      View viewTagEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewTagEdit == null) {
        break missingId;
      }

      id = R.id.view_tag_info;
      View viewTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTagInfo == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type fails with a ClassCastException
      // only after every child lookup has succeeded.
      return new MineFragmentBinding((LinearLayout) rootView, barrierInfo, ivAvatar, ivAvatarScale,
          ivCustomer, ivEdit, ivMsg, layoutFunctions, binding_layoutNumbers, scrollContent, tvEdit,
          tvNickname, tvNo, viewTagEdit, viewTagInfo);
    }
    // Reached only through a break, so id is the failing one and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
