/*
 * Binds the item_express_msg layout, giving callers a cover image and four text views for the
 * names, state and update time. Either inflate overload builds the tree and passes it to bind.
 * bind resolves the five children in field order, then casts the root to ConstraintLayout and
 * constructs the instance. Binding fails on the first missing child with a NullPointerException
 * naming it.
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

public final class ItemExpressMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressState;

  @NonNull
  public final TextView tvExpressUpdateTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ItemExpressMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvExpressName, @NonNull TextView tvExpressState,
      @NonNull TextView tvExpressUpdateTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvExpressName = tvExpressName;
    this.tvExpressState = tvExpressState;
    this.tvExpressUpdateTime = tvExpressUpdateTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to derive the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides inflation here; attachToParent below decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.item_express_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressMsgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        // A missing iv_cover stops the chain before any text view is checked.
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_state;
      TextView tvExpressState = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressState == null) {
        break missingId;
      }

      id = R.id.tv_express_update_time;
      TextView tvExpressUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        // tv_name is checked last, so it is reported only when the four earlier children exist.
        break missingId;
      }

      return new ItemExpressMsgBinding((ConstraintLayout) rootView, ivCover, tvExpressName,
          tvExpressState, tvExpressUpdateTime, tvName);
    }
    // For example, with tv_express_state missing, id holds R.id.tv_express_state after two
    // successful lookups, and its full resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
