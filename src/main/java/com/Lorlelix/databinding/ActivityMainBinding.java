/*
 * Gives typed access to the main screen: a ConstraintLayout root holding a BottomNavigationView,
 * an ImageView, a ViewPager2 and a plain View. The inflate overloads build R.layout.activity_main
 * and pass the tree to bind. bind finds the four children in a fixed order and constructs the
 * holder only when all four are present. The first missing id ends the lookup with a
 * NullPointerException naming it.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Lorlelix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ViewPager2 pagerMain;

  /**
   * Typed only as View, so any widget declared under view_anchor is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewAnchor;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ImageView ivIndex,
      @NonNull ViewPager2 pagerMain, @NonNull View viewAnchor) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.ivIndex = ivIndex;
    this.pagerMain = pagerMain;
    this.viewAnchor = viewAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's LayoutParams. The root is added to parent
    // solely when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run as bottom_nav, iv_index, pager_main, then view_anchor, reassigning id each
      // time. The error therefore names the earliest missing one in that order.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.pager_main;
      ViewPager2 pagerMain = ViewBindings.findChildViewById(rootView, id);
      if (pagerMain == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The ConstraintLayout cast of rootView happens
      // here, so a root of another type throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, ivIndex, pagerMain,
          viewAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
