/*
 * Gives typed access to the layout_goods_sku tree: a FlexboxLayout and a TextView inside a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds both
 * children by id in order and fails with a NullPointerException naming the first one that is
 * absent.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout layoutSpec;

  @NonNull
  public final TextView tvSpecTitle;

  private LayoutGoodsSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout layoutSpec, @NonNull TextView tvSpecTitle) {
    this.rootView = rootView;
    this.layoutSpec = layoutSpec;
    this.tvSpecTitle = tvSpecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_sku, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSkuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_spec;
      FlexboxLayout layoutSpec = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_title;
      TextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTitle == null) {
        break missingId;
      }

      return new LayoutGoodsSkuBinding((ConstraintLayout) rootView, layoutSpec, tvSpecTitle);
    }
    // getResourceName turns the stored int id back into its full resource name, so the error text
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
