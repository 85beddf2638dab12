/*
 * Binds the activity_coupon_container layout, whose root is a LinearLayout, to an EditText, a
 * ViewPager2, a TabLayout and a TextView exposed as public final fields. Either inflate overload
 * ends in bind, which resolves the four ids in order. It either returns a fully filled binding or
 * throws, naming the first absent view.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Lorlelix.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCouponContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCdk;

  @NonNull
  public final ViewPager2 pagerCoupon;

  @NonNull
  public final TabLayout tabCoupon;

  @NonNull
  public final TextView tvExchange;

  private ActivityCouponContainerBinding(@NonNull LinearLayout rootView, @NonNull EditText etCdk,
      @NonNull ViewPager2 pagerCoupon, @NonNull TabLayout tabCoupon, @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.etCdk = etCdk;
    this.pagerCoupon = pagerCoupon;
    this.tabCoupon = tabCoupon;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCouponContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind always receives the layout root; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.et_cdk;
      EditText etCdk = ViewBindings.findChildViewById(rootView, id);
      if (etCdk == null) {
        break missingId;
      }

      // With et_cdk found but pager_coupon absent, bind stops here and the message names
      // pager_coupon; tab_coupon and tv_exchange are never looked up.
      id = R.id.pager_coupon;
      ViewPager2 pagerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (pagerCoupon == null) {
        break missingId;
      }

      id = R.id.tab_coupon;
      TabLayout tabCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tabCoupon == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new ActivityCouponContainerBinding((LinearLayout) rootView, etCdk, pagerCoupon,
          tabCoupon, tvExchange);
    }
    // Turns the id into a name, such as "com.Lorlelix:id/tab_coupon", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
