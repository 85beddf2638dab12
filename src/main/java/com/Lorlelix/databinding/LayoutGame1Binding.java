/*
 * Inflates layout_game_1 and binds its three required views, an ImageView and two text views,
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks the
 * IDs up in order and builds an instance or throws naming the first missing view.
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

/**
 * Holds final references to the views of one inflated layout_game_1 tree, set once by the private
 * constructor.
 */
public final class LayoutGame1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameBg1;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * present.
   */
  private LayoutGame1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGameBg1,
      @NonNull TextView tvGameDes, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameBg1 = ivGameBg1;
    this.tvGameDes = tvGameDes;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static LayoutGame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. addView below attaches
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGame1Binding bind(@NonNull View rootView) {
    // id holds the current lookup's ID so the error path can report it after a break.
    int id;
    missingId: {
      id = R.id.iv_game_bg1;
      ImageView ivGameBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg1 == null) {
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

      return new LayoutGame1Binding((ConstraintLayout) rootView, ivGameBg1, tvGameDes, tvGameName);
    }
    // Only the first missing view in lookup order is reported. For example, if iv_game_bg1 is
    // absent, neither text view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
