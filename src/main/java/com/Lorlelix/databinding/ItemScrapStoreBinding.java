/*
 * Inflates the item_scrap_store layout and binds its cover image and three text views into final
 * fields. The inflate overloads delegate to bind, which resolves the four children by id one at a
 * time and gives up at the first absent one. Only a complete set produces an instance, so callers
 * can use every field without null checks.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ItemScrapStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLeftNum;

  /**
   * Private so construction goes through bind, the only path that supplies views already checked
   * for presence.
   */
  private ItemScrapStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvChange, @NonNull TextView tvGoodsName, @NonNull TextView tvLeftNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvChange = tvChange;
    this.tvGoodsName = tvGoodsName;
    this.tvLeftNum = tvLeftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrapStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrapStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain its layout params and then adds the view by hand.
    // A null parent is fine unless attachToParent is true, in which case addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_scrap_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrapStoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      // All four children were found; the root must actually be a ConstraintLayout or the cast
      // fails.
      return new ItemScrapStoreBinding((ConstraintLayout) rootView, ivCover, tvChange, tvGoodsName,
          tvLeftNum);
    }
    // id still holds the lookup that failed. If tv_change is absent, the message names tv_change
    // and tv_goods_name and tv_left_num are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
