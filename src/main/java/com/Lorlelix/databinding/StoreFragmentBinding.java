/*
 * Binds the store_fragment layout, a ConstraintLayout root with an ImageView, a ViewPager2 and a
 * TabLayout. inflate turns the layout resource into views and hands the root to bind, which
 * resolves the three children by id in turn and throws a NullPointerException naming the first one
 * not found. Only bind calls the private constructor, so every field of a returned binding is set.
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
import com.google.android.material.tabs.TabLayout;

public final class StoreFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to ConstraintLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ViewPager2 pagerStore;

  @NonNull
  public final TabLayout tabClassic;

  private StoreFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHistory,
      @NonNull ViewPager2 pagerStore, @NonNull TabLayout tabClassic) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.pagerStore = pagerStore;
    this.tabClassic = tabClassic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // root; addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id on the view that was missing; with
    // iv_history present and pager_store absent, for example, the error names pager_store and
    // tab_classic is never looked up.
    missingId: {
      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.pager_store;
      ViewPager2 pagerStore = ViewBindings.findChildViewById(rootView, id);
      if (pagerStore == null) {
        break missingId;
      }

      id = R.id.tab_classic;
      TabLayout tabClassic = ViewBindings.findChildViewById(rootView, id);
      if (tabClassic == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new StoreFragmentBinding((ConstraintLayout) rootView, ivHistory, pagerStore,
          tabClassic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
