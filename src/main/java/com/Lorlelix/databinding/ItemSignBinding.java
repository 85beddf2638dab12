/*
 * Inflates the item_sign layout and binds its day icon and two day text views. The inflate paths
 * both end in bind, which checks the three children in order and builds a fixed, immutable binding
 * only when all exist. The first absent child is reported by resource name through a
 * NullPointerException.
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

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayNum;

  private ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDay,
      @NonNull TextView tvDay, @NonNull TextView tvDayNum) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.tvDay = tvDay;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so attachment happens only through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      // All three children exist; a root that is not a ConstraintLayout makes this cast throw.
      return new ItemSignBinding((ConstraintLayout) rootView, ivDay, tvDay, tvDayNum);
    }
    // Only the first gap is reported. If tv_day is missing, the message names tv_day even though
    // tv_day_num is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
