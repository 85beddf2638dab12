/*
 * Wraps the search-result layout so callers get the search field, navigation icon, tab strip and
 * pager as typed final fields. inflate() inflates the layout detached and passes the root to
 * bind(). bind() resolves the four children in order and either builds the instance through the
 * private constructor or throws, naming the first absent id. getRoot() returns that same root, for
 * attaching to a window or parent.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Lorlelix.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_search_result: the search bar, the type tabs and their pager.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final ViewPager2 pagerResult;

  @NonNull
  public final TabLayout tabType;

  /**
   * Private, so instances only come from bind() after all four children are found.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivNavi, @NonNull ViewPager2 pagerResult, @NonNull TabLayout tabType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNavi = ivNavi;
    this.pagerResult = pagerResult;
    this.tabType = tabType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because passing true would make the inflater return the parent instead
    // of the root that bind() needs.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // A true attachToParent requires a non-null parent, because the detached root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id set to the child that was
    // not found. For example, if only tab_type is absent, id ends as R.id.tab_type.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_navi;
      ImageView ivNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivNavi == null) {
        break missingId;
      }

      id = R.id.pager_result;
      ViewPager2 pagerResult = ViewBindings.findChildViewById(rootView, id);
      if (pagerResult == null) {
        break missingId;
      }

      id = R.id.tab_type;
      TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, etSearch, ivNavi, pagerResult,
          tabType);
    }
    // Reached only by a break from the block above, since the return inside it skips this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
