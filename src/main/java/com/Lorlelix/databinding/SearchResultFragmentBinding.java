/*
 * Binds the search_result_fragment layout, whose FrameLayout root holds a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and calls bind; bind resolves both children by id and
 * either returns a binding with both set or throws a NullPointerException that names the first id
 * it could not resolve. getRoot hands back the root for the caller to place.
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

public final class SearchResultFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerResult;

  private SearchResultFragmentBinding(@NonNull FrameLayout rootView,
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
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root parent-suited layout params
    // without adding it; the addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still on that view's id; layout_refresh is looked up before
    // recycler_result, so it is the one reported when both are absent.
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; the cast throws otherwise.
      return new SearchResultFragmentBinding((FrameLayout) rootView, layoutRefresh, recyclerResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
