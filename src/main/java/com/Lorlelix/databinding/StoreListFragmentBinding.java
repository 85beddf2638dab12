/*
 * Binds the store_list_fragment layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a TextView. inflate builds the tree from the layout resource and passes it to
 * bind, which finds the three children by id in a fixed order. If any is missing, bind throws a
 * NullPointerException carrying that id's resource name instead of returning, so every binding it
 * does return has all fields non-null.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StoreListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerStoreGoods;

  @NonNull
  public final TextView tvNews;

  private StoreListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerStoreGoods,
      @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.recyclerStoreGoods = recyclerStoreGoods;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout params at this point; attaching is a separate
    // step, so attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.store_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and read after the block, so when a lookup returns null
    // the break carries its id out; the order here decides which id is reported when several views
    // are missing.
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_store_goods;
      RecyclerView recyclerStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStoreGoods == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      // All three views were found; the root must also be a LinearLayout for the cast to work.
      return new StoreListFragmentBinding((LinearLayout) rootView, layoutRefresh,
          recyclerStoreGoods, tvNews);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
