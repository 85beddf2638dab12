/*
 * Binds the layout_status_no_search resource, a ConstraintLayout root holding a single tv_status
 * text view. The inflate overloads inflate the resource and call bind. bind either wraps the root
 * with that text view or throws naming tv_status when it is absent.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class LayoutStatusNoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatus;

  private LayoutStatusNoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusNoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_status_no_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusNoSearchBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold tv_status when the block is left early.
    int id;
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws if the root is not a ConstraintLayout.
      return new LayoutStatusNoSearchBinding((ConstraintLayout) rootView, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
