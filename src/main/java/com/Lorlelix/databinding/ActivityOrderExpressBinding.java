/*
 * Wraps the order-tracking layout in one object with typed references to ten child views, among
 * them a RecyclerView and the app's DrawableTextView, next to the LinearLayout root. Both inflate
 * overloads load the layout and finish in bind, which checks each child in turn and passes them
 * all to the private constructor. If any required ID is absent, no binding is built and an
 * exception naming that ID is thrown, so a returned binding has every field set.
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

public final class ActivityOrderExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerInfo;

  @NonNull
  public final ImageView ivCover;

  /**
   * bind only fetches this RecyclerView; no adapter or layout manager is attached anywhere in this
   * class, so it shows nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerExpress;

  @NonNull
  public final TextView tvCopy;

  /**
   * Typed as the app's DrawableTextView, so the layout must use that class or a subclass under
   * tv_customer, or the lookup fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final DrawableTextView tvCustomer;

  @NonNull
  public final TextView tvExpressCode;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvStatus;

  private ActivityOrderExpressBinding(@NonNull LinearLayout rootView, @NonNull View dividerInfo,
      @NonNull ImageView ivCover, @NonNull RecyclerView recyclerExpress,
      @NonNull TextView tvCopy, @NonNull DrawableTextView tvCustomer,
      @NonNull TextView tvExpressCode, @NonNull TextView tvExpressInfo, @NonNull TextView tvName,
      @NonNull TextView tvPromise, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.dividerInfo = dividerInfo;
    this.ivCover = ivCover;
    this.recyclerExpress = recyclerExpress;
    this.tvCopy = tvCopy;
    this.tvCustomer = tvCustomer;
    this.tvExpressCode = tvExpressCode;
    this.tvExpressInfo = tvExpressInfo;
    this.tvName = tvName;
    this.tvPromise = tvPromise;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, yet parent still sets the layout parameters; with
    // attachToParent true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderExpressBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view was not found; id holds its ID.
    int id;
    missingId: {
      // Lookups go in this fixed order and stop at the first gap: if both tv_copy and tv_name are
      // absent, only tv_copy is reported.
      id = R.id.divider_info;
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recycler_express;
      RecyclerView recyclerExpress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      DrawableTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_express_code;
      TextView tvExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCode == null) {
        break missingId;
      }

      id = R.id.tv_express_info;
      TextView tvExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_promise;
      TextView tvPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root class throws
      // ClassCastException here.
      return new ActivityOrderExpressBinding((LinearLayout) rootView, dividerInfo, ivCover,
          recyclerExpress, tvCopy, tvCustomer, tvExpressCode, tvExpressInfo, tvName, tvPromise,
          tvStatus);
    }
    // The resource name comes in package:type/entry form, for example com.Lorlelix:id/tv_status,
    // and is joined onto the message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
