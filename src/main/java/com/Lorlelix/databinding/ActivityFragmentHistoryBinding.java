/*
 * Binds the activity_fragment_history layout, which holds a single required RecyclerView under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, and bind may also
 * be called on a root inflated elsewhere. The binding is produced only when the recycler is found,
 * and otherwise a NullPointerException names the missing id.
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

public final class ActivityFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerFragmentHistory;

  private ActivityFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerFragmentHistory) {
    this.rootView = rootView;
    this.recyclerFragmentHistory = recyclerFragmentHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its result is always the layout root. The addView below
    // attaches it only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_fragment_history;
      RecyclerView recyclerFragmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragmentHistory == null) {
        break missingId;
      }

      // Runs only when the recycler lookup succeeded. The cast requires rootView to be this
      // layout's ConstraintLayout root.
      return new ActivityFragmentHistoryBinding((ConstraintLayout) rootView,
          recyclerFragmentHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
