/*
 * Wraps the forest_fragment layout, a FrameLayout root holding an AppBarLayout, a
 * CoordinatorLayout, a constraint Group, a RecyclerView, many TextViews, two plain views and four
 * included sections, and exposes each as a final field. Included sections are not kept as raw
 * views: bind finds each include's root and hands it to that section's own binding class, so
 * layoutGame1 and layoutGame3 share one binding type and layoutGame2 and layoutGame4 share
 * another. inflate builds the tree and calls bind; bind checks children in a fixed order and
 * either throws naming the first absent one or returns a fully populated binding.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ForestFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it ties the visibility of the views it
   * references, so changing its visibility changes every referenced view at once.
   */
  @NonNull
  public final Group groupExchange;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final AppBarLayout layoutBar;

  @NonNull
  public final CoordinatorLayout layoutContent;

  /**
   * A binding for an included layout rather than a View: its own fields reach the views inside
   * that include, and its root is the include's view found by id in this layout.
   */
  @NonNull
  public final LayoutGame1Binding layoutGame1;

  @NonNull
  public final LayoutGame2Binding layoutGame2;

  /**
   * Bound with LayoutGame1Binding like layoutGame1, so this include must hold the children that
   * binding requires, but its view instances are separate.
   */
  @NonNull
  public final LayoutGame1Binding layoutGame3;

  @NonNull
  public final LayoutGame2Binding layoutGame4;

  @NonNull
  public final LinearLayout layoutWays;

  @NonNull
  public final RecyclerView recyclerRecommendGoods;

  @NonNull
  public final TextView tvCanChange;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeDes;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDes;

  @NonNull
  public final TextView tvNumScale;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvWayTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast; the layout may declare
   * any view class under this id.
   */
  @NonNull
  public final View viewPriceDes;

  @NonNull
  public final View viewTopHeader;

  /**
   * Receives children that bind has already verified; the constructor is private, so every
   * instance comes through bind.
   */
  private ForestFragmentBinding(@NonNull FrameLayout rootView, @NonNull Group groupExchange,
      @NonNull ImageView ivHeader, @NonNull AppBarLayout layoutBar,
      @NonNull CoordinatorLayout layoutContent, @NonNull LayoutGame1Binding layoutGame1,
      @NonNull LayoutGame2Binding layoutGame2, @NonNull LayoutGame1Binding layoutGame3,
      @NonNull LayoutGame2Binding layoutGame4, @NonNull LinearLayout layoutWays,
      @NonNull RecyclerView recyclerRecommendGoods, @NonNull TextView tvCanChange,
      @NonNull TextView tvChange, @NonNull TextView tvChangeDes, @NonNull TextView tvGameTitle,
      @NonNull TextView tvMore, @NonNull TextView tvNum, @NonNull TextView tvNumDes,
      @NonNull TextView tvNumScale, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvWayTitle, @NonNull View viewPriceDes, @NonNull View viewTopHeader) {
    this.rootView = rootView;
    this.groupExchange = groupExchange;
    this.ivHeader = ivHeader;
    this.layoutBar = layoutBar;
    this.layoutContent = layoutContent;
    this.layoutGame1 = layoutGame1;
    this.layoutGame2 = layoutGame2;
    this.layoutGame3 = layoutGame3;
    this.layoutGame4 = layoutGame4;
    this.layoutWays = layoutWays;
    this.recyclerRecommendGoods = recyclerRecommendGoods;
    this.tvCanChange = tvCanChange;
    this.tvChange = tvChange;
    this.tvChangeDes = tvChangeDes;
    this.tvGameTitle = tvGameTitle;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvNumDes = tvNumDes;
    this.tvNumScale = tvNumScale;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvWayTitle = tvWayTitle;
    this.viewPriceDes = viewPriceDes;
    this.viewTopHeader = viewTopHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the FrameLayout root; attachToRoot is false so
    // inflate returns that root, which bind needs.
    View root = inflater.inflate(R.layout.forest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the shared error path below with id still
    // set to the failing resource; for example, if layout_bar is missing, group_exchange and
    // iv_header are found first and the message names layout_bar.
    missingId: {
      id = R.id.group_exchange;
      Group groupExchange = ViewBindings.findChildViewById(rootView, id);
      if (groupExchange == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      AppBarLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CoordinatorLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_game1;
      // The include is found as a plain View because only its root is needed here; the nested bind
      // then resolves the views inside it.
      View layoutGame1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame1 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids of this layout are checked, so any failure
      // it raises surfaces ahead of lookups such as layout_ways.
      LayoutGame1Binding binding_layoutGame1 = LayoutGame1Binding.bind(layoutGame1);

      id = R.id.layout_game2;
      View layoutGame2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame2 == null) {
        break missingId;
      }
      LayoutGame2Binding binding_layoutGame2 = LayoutGame2Binding.bind(layoutGame2);

      id = R.id.layout_game3;
      View layoutGame3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame3 == null) {
        break missingId;
      }
      // The third include goes to LayoutGame1Binding as well, matching the field type, and gets a
      // binding instance separate from layoutGame1's.
      LayoutGame1Binding binding_layoutGame3 = LayoutGame1Binding.bind(layoutGame3);

      id = R.id.layout_game4;
      View layoutGame4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame4 == null) {
        break missingId;
      }
      LayoutGame2Binding binding_layoutGame4 = LayoutGame2Binding.bind(layoutGame4);

      id = R.id.layout_ways;
      LinearLayout layoutWays = ViewBindings.findChildViewById(rootView, id);
      if (layoutWays == null) {
        break missingId;
      }

      id = R.id.recycler_recommend_goods;
      RecyclerView recyclerRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendGoods == null) {
        break missingId;
      }

      id = R.id.tv_can_change;
      TextView tvCanChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCanChange == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_des;
      TextView tvChangeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDes == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_des;
      TextView tvNumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDes == null) {
        break missingId;
      }

      id = R.id.tv_num_scale;
      TextView tvNumScale = ViewBindings.findChildViewById(rootView, id);
      if (tvNumScale == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_way_title;
      TextView tvWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWayTitle == null) {
        break missingId;
      }

      id = R.id.view_price_des;
      View viewPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDes == null) {
        break missingId;
      }

      id = R.id.view_top_header;
      View viewTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTopHeader == null) {
        break missingId;
      }

      // The four nested bindings are passed in place of their include views, in the constructor's
      // parameter order; the root cast throws if the layout's top element is not a FrameLayout.
      return new ForestFragmentBinding((FrameLayout) rootView, groupExchange, ivHeader, layoutBar,
          layoutContent, binding_layoutGame1, binding_layoutGame2, binding_layoutGame3,
          binding_layoutGame4, layoutWays, recyclerRecommendGoods, tvCanChange, tvChange,
          tvChangeDes, tvGameTitle, tvMore, tvNum, tvNumDes, tvNumScale, tvRecommendTitle,
          tvWayTitle, viewPriceDes, viewTopHeader);
    }
    // Only one id is reported per failure, so once that child is present a later bind may still
    // stop at another missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
