/*
 * Wraps the account-security layout, a LinearLayout root with two SectionView children, in an
 * object whose final fields hold those children. Either inflate method builds the view tree and
 * hands it to bind, which looks up each child by id. getRoot returns the root for the caller to
 * display. bind can also be called on its own with a tree inflated elsewhere that contains both
 * ids.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.Lorlelix.widget.SectionView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionView sectionPhone;

  @NonNull
  public final SectionView sectionSetPwd;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull SectionView sectionPhone, @NonNull SectionView sectionSetPwd) {
    this.rootView = rootView;
    this.sectionPhone = sectionPhone;
    this.sectionSetPwd = sectionSetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. Attaching
    // afterwards means bind always receives the layout's own root, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.section_phone;
      SectionView sectionPhone = ViewBindings.findChildViewById(rootView, id);
      if (sectionPhone == null) {
        break missingId;
      }

      id = R.id.section_set_pwd;
      SectionView sectionSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (sectionSetPwd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even when both
      // children were found.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, sectionPhone,
          sectionSetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
