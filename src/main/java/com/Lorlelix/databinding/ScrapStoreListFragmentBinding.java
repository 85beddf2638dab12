/*
 * Binds the scrap_store_list_fragment layout: a FrameLayout root containing a SmartRefreshLayout
 * and a RecyclerView. inflate creates the tree from the layout resource and passes it to bind,
 * which looks up both children by id and throws a NullPointerException carrying the resource name
 * of the first one missing. An instance can only come from bind, so both fields are non-null.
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

public final class ScrapStoreListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerScrapStore;

  private ScrapStoreListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerScrapStore) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.recyclerScrapStore = recyclerScrapStore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrapStoreListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrapStoreListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent only shapes the root's layout params;
    // attachToParent true then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.scrap_store_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrapStoreListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so after a break id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_scrap_store;
      RecyclerView recyclerScrapStore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScrapStore == null) {
        break missingId;
      }

      // The root view is cast to FrameLayout here, so bind fails with a ClassCastException for any
      // other root type.
      return new ScrapStoreListFragmentBinding((FrameLayout) rootView, layoutRefresh,
          recyclerScrapStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
