/*
 * Holds typed references to the views of the layout_game2 tree: one ImageView and two TextViews
 * under a ConstraintLayout root. Both inflate overloads create the tree and pass its root to bind,
 * which looks up each child by id and builds the holder. bind also works on a tree that was
 * inflated elsewhere.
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

public final class LayoutGame2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameBg2;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvGameName;

  private LayoutGame2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGameBg2,
      @NonNull TextView tvGameDes, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameBg2 = ivGameBg2;
    this.tvGameDes = tvGameDes;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGame2Binding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is stored before searching, so a break leaves id naming the first
    // missing child, and later children are not checked.
    missingId: {
      id = R.id.iv_game_bg2;
      ImageView ivGameBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg2 == null) {
        break missingId;
      }

      id = R.id.tv_game_des;
      TextView tvGameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutGame2Binding((ConstraintLayout) rootView, ivGameBg2, tvGameDes, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
