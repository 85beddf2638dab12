/*
 * Wraps the order-center layout, whose root is a LinearLayout holding a ViewPager2 and a
 * TabLayout, in one object with typed references to those two children. Both inflate overloads
 * load the layout and end in bind, and bind can also be called on a view inflated elsewhere. bind
 * is the only place children are looked up and checked, so a returned binding never holds a null
 * child.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Lorlelix.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerOrder;

  @NonNull
  public final TabLayout tabOrder;

  private ActivityOrderCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pagerOrder, @NonNull TabLayout tabOrder) {
    this.rootView = rootView;
    this.pagerOrder = pagerOrder;
    this.tabOrder = tabOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, yet parent still supplies layout parameters; the view
    // is added by hand afterwards, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view was not found; id holds its ID.
    int id;
    missingId: {
      id = R.id.pager_order;
      ViewPager2 pagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (pagerOrder == null) {
        break missingId;
      }

      id = R.id.tab_order;
      TabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other class fails
      // here with ClassCastException.
      return new ActivityOrderCenterBinding((LinearLayout) rootView, pagerOrder, tabOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
