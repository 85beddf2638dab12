/*
 * Gives typed access to the message center screen, a ConstraintLayout root with one RecyclerView
 * under recycler_msg. The inflate overloads build R.layout.activity_msg_center and pass it to
 * bind. bind returns the holder when the list is found and otherwise throws NullPointerException
 * naming recycler_msg.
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

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMsg;

  private ActivityMsgCenterBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching happens afterwards and only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_msg;
      // This is the single required child, so recycler_msg is the only id the error can name.
      RecyclerView recyclerMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMsg == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookup, so a root of another type throws
      // ClassCastException instead.
      return new ActivityMsgCenterBinding((ConstraintLayout) rootView, recyclerMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
