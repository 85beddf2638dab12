/*
 * Wraps the selection-activities layout, exposing its ConstraintLayout root and the one list it
 * holds. inflate() inflates the layout detached and hands the root to bind(). bind() looks up the
 * list by id and throws with the id's resource name if it is absent, so a built instance always
 * holds a non-null list.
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

/**
 * Binding for activity_selection_activities, holding the root and its single list.
 */
public final class ActivitySelectionActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelectionActivity;

  /**
   * Private, so only bind() creates instances, after the list lookup has succeeded.
   */
  private ActivitySelectionActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerSelectionActivity) {
    this.rootView = rootView;
    this.recyclerSelectionActivity = recyclerSelectionActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because passing true would make the inflater return the parent instead
    // of the root that bind() needs.
    View root = inflater.inflate(R.layout.activity_selection_activities, parent, false);
    // A true attachToParent requires a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionActivitiesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // With one child the labeled block holds a single check, and a break leaves id as
    // R.id.recycler_selection_activity for the message.
    missingId: {
      id = R.id.recycler_selection_activity;
      RecyclerView recyclerSelectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectionActivity == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectionActivitiesBinding((ConstraintLayout) rootView,
          recyclerSelectionActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
