/*
 * Binds the activity_forest_detail layout: a divider, a ViewPager2, a TabLayout and a TextView
 * under a ConstraintLayout root. Every path goes through bind, which checks the four ids in order
 * and builds the binding only when all are present, so each public field is non-null. If any id is
 * absent, the first one missing in that order is named in a NullPointerException. getRoot hands
 * back the root so a caller can set it as content or add it to a container.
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
import androidx.viewpager2.widget.ViewPager2;

import com.Lorlelix.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityForestDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only generic View methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pagerDetail;

  @NonNull
  public final TabLayout tabDetail;

  @NonNull
  public final TextView tvSort;

  private ActivityForestDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ViewPager2 pagerDetail, @NonNull TabLayout tabDetail, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.divider = divider;
    this.pagerDetail = pagerDetail;
    this.tabDetail = tabDetail;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForestDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go divider, pager_detail, tab_detail, tv_sort. With pager_detail and tv_sort both
      // missing, the break happens at pager_detail and only that name appears in the exception.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager_detail;
      ViewPager2 pagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (pagerDetail == null) {
        break missingId;
      }

      id = R.id.tab_detail;
      TabLayout tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so the constructor receives no null
      // argument.
      return new ActivityForestDetailBinding((ConstraintLayout) rootView, divider, pagerDetail,
          tabDetail, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
