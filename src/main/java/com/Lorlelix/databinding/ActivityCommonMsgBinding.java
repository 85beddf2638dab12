/*
 * Wraps the inflated activity_common_msg layout so callers reach its root and its one RecyclerView
 * through typed fields. Creation runs from inflate to bind to the private constructor, and bind
 * throws naming the id when the view is absent.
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

public final class ActivityCommonMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMsg;

  private ActivityCommonMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMsg) {
    this.rootView = rootView;
    this.recyclerMsg = recyclerMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout root whichever way it is added;
    // attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_common_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.recycler_msg;
      RecyclerView recyclerMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommonMsgBinding((ConstraintLayout) rootView, recyclerMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
