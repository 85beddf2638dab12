/*
 * Binds the item_msg layout, a message icon plus type, detail and date texts, to final fields.
 * inflate creates the views and delegates to bind; bind also accepts an existing root, so a holder
 * can be built from a view that was inflated elsewhere.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ItemMsgBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower ConstraintLayout type so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgDetail;

  @NonNull
  public final TextView tvMsgType;

  private ItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsg,
      @NonNull TextView tvDate, @NonNull TextView tvMsgDetail, @NonNull TextView tvMsgType) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.tvDate = tvDate;
    this.tvMsgDetail = tvMsgDetail;
    this.tvMsgType = tvMsgType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labelled block with id still set, and the code after the
   * block turns that id into a resource name for the NullPointerException message, such as one
   * ending in id/tv_msg_type when only that view is absent.
   */
  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_detail;
      TextView tvMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      return new ItemMsgBinding((ConstraintLayout) rootView, ivMsg, tvDate, tvMsgDetail, tvMsgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
