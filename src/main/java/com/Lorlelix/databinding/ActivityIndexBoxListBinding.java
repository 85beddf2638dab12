/*
 * Gives typed access to the box list screen: a ConstraintLayout root with a SmartRefreshLayout
 * under layout_refresh and a RecyclerView under recycler_box. Both inflate overloads build
 * R.layout.activity_index_box_list and delegate to bind. bind returns a holder only when both
 * children are present and otherwise throws NullPointerException naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIndexBoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerBox;

  private ActivityIndexBoxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerBox) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.recyclerBox = recyclerBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply the root's
    // LayoutParams. Attaching is a separate step, done only when requested, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_index_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBoxListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // layout_refresh is checked before recycler_box, so when both are missing the error names
      // layout_refresh.
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_box;
      RecyclerView recyclerBox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBox == null) {
        break missingId;
      }

      // Both children are known to be non-null here. The ConstraintLayout cast is the last check,
      // so a different root type throws ClassCastException.
      return new ActivityIndexBoxListBinding((ConstraintLayout) rootView, layoutRefresh,
          recyclerBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
