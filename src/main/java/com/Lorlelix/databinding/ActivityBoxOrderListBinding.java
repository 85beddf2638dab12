/*
 * Binds the activity_box_order_list layout, whose ConstraintLayout root holds a
 * FragmentContainerView under fg_box. inflate inflates the layout and passes the root to bind,
 * which looks up fg_box and either returns the binding or throws, naming the missing id.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ActivityBoxOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is held; the fragment shown inside it is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fgBox;

  private ActivityBoxOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fgBox) {
    this.rootView = rootView;
    this.fgBox = fgBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and attaching is done by hand afterwards.
   * Because addView is called on parent, it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityBoxOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_box_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fg_box;
      FragmentContainerView fgBox = ViewBindings.findChildViewById(rootView, id);
      if (fgBox == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of another class throws ClassCastException
      // here even though fg_box was found.
      return new ActivityBoxOrderListBinding((ConstraintLayout) rootView, fgBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
