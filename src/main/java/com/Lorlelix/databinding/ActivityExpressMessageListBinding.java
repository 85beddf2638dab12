/*
 * Binds the activity_express_message_list layout, whose only required child is a RecyclerView.
 * inflate builds the layout, attaches it to parent only on request, and passes the root to bind.
 * bind throws if the recycler is missing and otherwise wraps the ConstraintLayout root and the
 * recycler.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ActivityExpressMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerExpress;

  private ActivityExpressMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerExpress) {
    this.rootView = rootView;
    this.recyclerExpress = recyclerExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. parent serves only for layout params
    // until addView attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_express_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressMessageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_express;
      RecyclerView recyclerExpress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpress == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes rootView came from this layout. A root of another type
      // would throw ClassCastException here even though the recycler was found.
      return new ActivityExpressMessageListBinding((ConstraintLayout) rootView, recyclerExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
