/*
 * Gives typed access to the goods store history screen, a ConstraintLayout root holding one
 * RecyclerView under recycler_goods_history. The inflate overloads build the tree from
 * R.layout.activity_goods_store_history and pass it to bind. bind either returns a holder with
 * both views or throws NullPointerException naming the missing id.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ActivityGoodsStoreHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGoodsHistory;

  private ActivityGoodsStoreHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGoodsHistory) {
    this.rootView = rootView;
    this.recyclerGoodsHistory = recyclerGoodsHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsStoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsStoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its LayoutParams but is added to parent only when
    // attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_goods_store_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsStoreHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This is the only required child, so the id reported on failure is always
      // recycler_goods_history.
      id = R.id.recycler_goods_history;
      RecyclerView recyclerGoodsHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoodsHistory == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityGoodsStoreHistoryBinding((ConstraintLayout) rootView,
          recyclerGoodsHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
