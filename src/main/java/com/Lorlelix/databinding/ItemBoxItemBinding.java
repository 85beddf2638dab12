/*
 * Binds the item_box_item layout: a ConstraintLayout root with one ImageView and two TextViews.
 * Both inflate overloads end in bind, which checks iv_cover, tv_box_item_name and tv_num in that
 * order. It builds the instance only if all three are found.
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

public final class ItemBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBoxItemName;

  @NonNull
  public final TextView tvNum;

  /**
   * The constructor is private; bind is the only caller, and it passes views it has already
   * null-checked.
   */
  private ItemBoxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvBoxItemName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvBoxItemName = tvBoxItemName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards a null parent and false, so nothing is attached and the caller adds
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of parent's type, while the false flag
    // keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.item_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_cover is missing, the break happens at once, and neither text view is looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_box_item_name;
      TextView tvBoxItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxItemName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root class throws ClassCastException
      // here.
      return new ItemBoxItemBinding((ConstraintLayout) rootView, ivCover, tvBoxItemName, tvNum);
    }
    // id is the resource whose lookup came back null, for example com.Lorlelix:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
