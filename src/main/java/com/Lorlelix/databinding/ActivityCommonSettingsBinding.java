/*
 * Binds the activity_common_settings layout, a LinearLayout root holding a SectionView, three
 * Switch views and a TextView, to public final fields set once by a private constructor. Callers
 * create it through inflate, which inflates the layout and hands the root to bind, or call bind
 * directly on an existing root. bind looks each child up by id in a fixed order and stops at the
 * first one missing, so a partly built binding is never returned.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.SectionView;

public final class ActivityCommonSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionView sectionPrivacy;

  @NonNull
  public final Switch switchBox;

  @NonNull
  public final Switch switchExpress;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final TextView tvLogout;

  private ActivityCommonSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SectionView sectionPrivacy, @NonNull Switch switchBox,
      @NonNull Switch switchExpress, @NonNull Switch switchVibrate, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.sectionPrivacy = sectionPrivacy;
    this.switchBox = switchBox;
    this.switchExpress = switchExpress;
    this.switchVibrate = switchVibrate;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets parent supply layout params while bind
    // still receives the layout root rather than the parent. The root is added afterward only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_common_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Order matters only for errors: if switch_box and tv_logout were both absent, the message
      // would name switch_box, the earlier check.
      id = R.id.section_privacy;
      SectionView sectionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (sectionPrivacy == null) {
        break missingId;
      }

      id = R.id.switch_box;
      Switch switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.switch_express;
      Switch switchExpress = ViewBindings.findChildViewById(rootView, id);
      if (switchExpress == null) {
        break missingId;
      }

      id = R.id.switch_vibrate;
      Switch switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivityCommonSettingsBinding((LinearLayout) rootView, sectionPrivacy, switchBox,
          switchExpress, switchVibrate, tvLogout);
    }
    // Turns the numeric id into a readable name for the message, such as
    // "com.Lorlelix:id/tv_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
