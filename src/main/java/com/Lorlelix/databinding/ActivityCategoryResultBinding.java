/*
 * Binds the activity_category_result layout: a FrameLayout root containing a SmartRefreshLayout
 * under layout_refresh and a RecyclerView under recycler_result. inflate inflates the layout and
 * hands the root to bind. bind looks up layout_refresh first, then recycler_result, and builds the
 * binding only when both exist; otherwise it throws with the name of the first one missing.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCategoryResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as SmartRefreshLayout, so the lookup result at layout_refresh is cast to that type on
   * assignment, and a different view class there throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerResult;

  private ActivityCategoryResultBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerResult) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.recyclerResult = recyclerResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // Example: if both ids are absent, the search stops at layout_refresh and the message names
      // only that id.
      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after both children were found.
      return new ActivityCategoryResultBinding((FrameLayout) rootView, layoutRefresh,
          recyclerResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
