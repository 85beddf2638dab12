/*
 * Binds the activity_edit_address layout, rooted in a LinearLayout, to sixteen typed views: three
 * EditText fields, a FlexboxLayout, a Switch, a ConstraintLayout Barrier and many TextView labels.
 * The private constructor only stores references, so every instance comes from bind, reached
 * directly or through an inflate overload. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first missing view, so no returned binding has a null field. All
 * fields are final, so the binding stays tied to the single view tree it was built from.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, yet bind still treats its absence as fatal.
   */
  @NonNull
  public final Barrier barrierTag;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as FlexboxLayout from the flexbox library; a view of another class under layout_tags
   * makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactList;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvDefaultAddressSub;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierTag,
      @NonNull EditText etAddress, @NonNull EditText etContact, @NonNull EditText etPhone,
      @NonNull FlexboxLayout layoutTags, @NonNull Switch switchDefault, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvAreaTitle, @NonNull TextView tvContact,
      @NonNull TextView tvContactList, @NonNull TextView tvDefaultAddress,
      @NonNull TextView tvDefaultAddressSub, @NonNull TextView tvPhone, @NonNull TextView tvSave,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.barrierTag = barrierTag;
    this.etAddress = etAddress;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.layoutTags = layoutTags;
    this.switchDefault = switchDefault;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvContact = tvContact;
    this.tvContactList = tvContactList;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDefaultAddressSub = tvDefaultAddressSub;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing false keeps the layout root as the
    // value handed to bind, and the manual addView below attaches it only when asked, with parent
    // then required to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checks run in this order and stop at the first failure; a layout lacking both tv_phone and
      // tv_tag reports only tv_phone, since tv_tag is never reached.
      id = R.id.barrier_tag;
      Barrier barrierTag = ViewBindings.findChildViewById(rootView, id);
      if (barrierTag == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The field is the framework android.widget.Switch, so a view of an unrelated class under
      // switch_default would fail the typed assignment with ClassCastException.
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_list;
      TextView tvContactList = ViewBindings.findChildViewById(rootView, id);
      if (tvContactList == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_default_address_sub;
      TextView tvDefaultAddressSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddressSub == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root class throws ClassCastException only
      // after all sixteen lookups have succeeded.
      return new ActivityEditAddressBinding((LinearLayout) rootView, barrierTag, etAddress, etContact,
          etPhone, layoutTags, switchDefault, tvAddress, tvArea, tvAreaTitle, tvContact,
          tvContactList, tvDefaultAddress, tvDefaultAddressSub, tvPhone, tvSave, tvTag);
    }
    // Turns the numeric id into a readable name for the message, such as
    // "com.Lorlelix:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
