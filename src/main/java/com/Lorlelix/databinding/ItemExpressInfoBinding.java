/*
 * Binds the item_express_info layout: a divider view, a status image and three text views for the
 * date, detail and status. The inflate overloads inflate the layout and delegate to bind. bind
 * checks the five ids in field order and, only after all are found, casts the root and calls the
 * private constructor. The first missing child aborts binding with a NullPointerException that
 * names its resource.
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

public final class ItemExpressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the layout may use any widget under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvExpressDate;

  @NonNull
  public final TextView tvExpressDetail;

  @NonNull
  public final TextView tvExpressStatus;

  private ItemExpressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivStatus, @NonNull TextView tvExpressDate,
      @NonNull TextView tvExpressDetail, @NonNull TextView tvExpressStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivStatus = ivStatus;
    this.tvExpressDate = tvExpressDate;
    this.tvExpressDetail = tvExpressDetail;
    this.tvExpressStatus = tvExpressStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view passed into bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        // The divider is checked first, so its absence ends binding before the status image or
        // texts are looked up.
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_express_date;
      TextView tvExpressDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDate == null) {
        break missingId;
      }

      id = R.id.tv_express_detail;
      TextView tvExpressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDetail == null) {
        break missingId;
      }

      id = R.id.tv_express_status;
      TextView tvExpressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressStatus == null) {
        break missingId;
      }

      // Every argument is non-null by this point; the root cast requires a ConstraintLayout.
      return new ItemExpressInfoBinding((ConstraintLayout) rootView, divider, ivStatus,
          tvExpressDate, tvExpressDetail, tvExpressStatus);
    }
    // For example, with tv_express_detail missing, the first three lookups matched and id is
    // R.id.tv_express_detail, so that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
