/*
 * Binds the item_address_skeleton layout, whose ConstraintLayout root has two children found by
 * the ids v1 and v2. Both are typed as View, so a lookup fails only when the id is absent, never
 * because of the view's class.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ItemAddressSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemAddressSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_skeleton, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the declared type is View, this assignment cannot fail with ClassCastException.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Only the root cast can still fail, if the layout's root is not a ConstraintLayout.
      return new ItemAddressSkeletonBinding((ConstraintLayout) rootView, v1, v2);
    }
    // For example, with v1 present and v2 absent, the second check breaks with id set to R.id.v2,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
