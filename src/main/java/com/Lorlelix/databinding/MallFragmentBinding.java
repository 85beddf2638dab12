/*
 * Maps the mall_fragment layout onto typed fields under a LinearLayout root, including two nested
 * bindings for included sub-layouts. bind finds each id in order. For layout_header and
 * layout_recommend it wraps the found view by calling LayoutSearchHeaderBinding.bind and
 * LayoutRecommendMoreBinding.bind, so their children are looked up inside those views. A failure
 * anywhere throws naming the first missing id; a nested bind can throw first with its own inner
 * id.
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

public final class MallFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds a full LayoutSearchHeaderBinding rather than a view, so callers reach the header's
   * children as layoutHeader.ivMsg and similar.
   */
  @NonNull
  public final LayoutSearchHeaderBinding layoutHeader;

  @NonNull
  public final LayoutRecommendMoreBinding layoutRecommend;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final FunctionIndicator progress;

  @NonNull
  public final RecyclerView recyclerFunc;

  @NonNull
  public final RecyclerView recyclerRecommendGoods;

  private MallFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LayoutSearchHeaderBinding layoutHeader,
      @NonNull LayoutRecommendMoreBinding layoutRecommend,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull FunctionIndicator progress,
      @NonNull RecyclerView recyclerFunc, @NonNull RecyclerView recyclerRecommendGoods) {
    this.rootView = rootView;
    this.banner = banner;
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
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.mall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Fetched as a plain View, because only its presence is checked here before it is handed to
      // the nested bind.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Throws its own exception naming the inner id if the header is missing a child, before any
      // later id in this method is checked.
      LayoutSearchHeaderBinding binding_layoutHeader = LayoutSearchHeaderBinding.bind(layoutHeader);

      id = R.id.layout_recommend;
      View layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }
      // Likewise wraps the found view; a missing tv_more inside it is reported even though
      // layout_refresh and later ids were never looked up.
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

      // Receives the nested binding objects, not the raw included views, and requires the root to
      // be a LinearLayout.
      return new MallFragmentBinding((LinearLayout) rootView, banner, binding_layoutHeader,
          binding_layoutRecommend, layoutRefresh, progress, recyclerFunc, recyclerRecommendGoods);
    }
    // Names only outer ids such as banner or layout_refresh; failures inside the included layouts
    // were already thrown by the nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
