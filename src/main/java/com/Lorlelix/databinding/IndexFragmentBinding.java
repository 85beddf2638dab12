/*
 * Holds typed references to the views of the index_fragment layout: a LinearLayout root with a
 * banner and its indicator, two included layouts, a SmartRefreshLayout, a FunctionIndicator and
 * two RecyclerViews. Both inflate overloads end in bind. bind looks up each view by id under the
 * root and either builds an instance with every reference set or throws. The two included layouts
 * are wrapped in their own binding classes, so their children are reached through layoutHeader and
 * layoutRecommend. Instances keep no other state: the fields are final and are set once in the
 * private constructor.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.FunctionIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public final class IndexFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundLinesIndicator bannerIndicator;

  /**
   * This field is the binding of the included header layout, built by
   * LayoutSearchHeaderBinding.bind from the view with id layout_header, not that raw view itself.
   */
  @NonNull
  public final LayoutSearchHeaderBinding layoutHeader;

  @NonNull
  public final LayoutRecommendMoreBinding layoutRecommend;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  /**
   * The progress id is also used in ItemBannerGoodsBinding, where its view is a
   * LinearProgressIndicator. The class is fixed per layout, so here the view must be a
   * FunctionIndicator or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FunctionIndicator progress;

  @NonNull
  public final RecyclerView recyclerFunc;

  @NonNull
  public final RecyclerView recyclerRecommendGoods;

  private IndexFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RoundLinesIndicator bannerIndicator, @NonNull LayoutSearchHeaderBinding layoutHeader,
      @NonNull LayoutRecommendMoreBinding layoutRecommend,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull FunctionIndicator progress,
      @NonNull RecyclerView recyclerFunc, @NonNull RecyclerView recyclerRecommendGoods) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.layoutHeader = layoutHeader;
    this.layoutRecommend = layoutRecommend;
    this.layoutRefresh = layoutRefresh;
    this.progress = progress;
    this.recyclerFunc = recyclerFunc;
    this.recyclerRecommendGoods = recyclerRecommendGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so the root's
    // layout_width and layout_height are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // false, so root is the layout's own root view, not parent. Attaching is done by hand below,
    // which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.index_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names the view that was not found. The checks run in field
    // order, and the first missing id in that order is the one reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      RoundLinesIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // The included layout is found as a plain View and handed to its own binding. That binding's
      // bind can throw for one of its own missing children before the later ids here are checked.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutSearchHeaderBinding binding_layoutHeader = LayoutSearchHeaderBinding.bind(layoutHeader);

      id = R.id.layout_recommend;
      View layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }
      LayoutRecommendMoreBinding binding_layoutRecommend = LayoutRecommendMoreBinding.bind(layoutRecommend);

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.progress;
      FunctionIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_func;
      RecyclerView recyclerFunc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunc == null) {
        break missingId;
      }

      id = R.id.recycler_recommend_goods;
      RecyclerView recyclerRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendGoods == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new IndexFragmentBinding((LinearLayout) rootView, banner, bannerIndicator,
          binding_layoutHeader, binding_layoutRecommend, layoutRefresh, progress, recyclerFunc,
          recyclerRecommendGoods);
    }
    // For example, if banner and banner_indicator are found but layout_header is not, id still
    // holds R.id.layout_header and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
