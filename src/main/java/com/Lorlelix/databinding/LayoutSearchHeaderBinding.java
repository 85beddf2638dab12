/*
 * Maps the layout_search_header resource onto typed fields for its image views, hint text and a
 * plain view under a ConstraintLayout root. Inflation always ends in bind, which looks the five
 * ids up in order and either builds the binding or throws naming the first absent id.
 * MallFragmentBinding reuses bind on a view within its own layout, so this class also serves as a
 * nested binding.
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

public final class LayoutSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvHint;

  /**
   * Declared as ImageView despite its name; the view with id tv_name must really be an ImageView.
   */
  @NonNull
  public final ImageView tvName;

  @NonNull
  public final View viewSearch;

  /**
   * Only bind reaches this, after all five views were found non-null.
   */
  private LayoutSearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsg,
      @NonNull ImageView ivSearch, @NonNull TextView tvHint, @NonNull ImageView tvName,
      @NonNull View viewSearch) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivSearch = ivSearch;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The result of findChildViewById is cast to ImageView at this assignment, so a view of
      // another type under tv_name throws ClassCastException here rather than returning null.
      ImageView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires the root bind received to be a ConstraintLayout.
      return new LayoutSearchHeaderBinding((ConstraintLayout) rootView, ivMsg, ivSearch, tvHint,
          tvName, viewSearch);
    }
    // The reported id follows the lookup order iv_msg, iv_search, tv_hint, tv_name, view_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
