/*
 * Binds the activity_common_edit layout: a ConstraintLayout root with a divider, one EditText
 * under et_common and two TextViews. inflate creates the root and hands it to bind. bind looks up
 * divider, et_common, tv_remind and tv_save in that order and returns the binding only when all
 * four exist; a missing one ends the search and raises a NullPointerException with its resource
 * name.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ActivityCommonEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class at the divider id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCommon;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSave;

  private ActivityCommonEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etCommon, @NonNull TextView tvRemind, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.divider = divider;
    this.etCommon = etCommon;
    this.tvRemind = tvRemind;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes layout params during inflation. Adding to it is a separate step taken only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_common;
      EditText etCommon = ViewBindings.findChildViewById(rootView, id);
      if (etCommon == null) {
        break missingId;
      }

      // Example: with divider and et_common present but tv_remind absent, the block exits with id
      // set to R.id.tv_remind, and tv_save is never searched.
      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root class.
      return new ActivityCommonEditBinding((ConstraintLayout) rootView, divider, etCommon, tvRemind,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
