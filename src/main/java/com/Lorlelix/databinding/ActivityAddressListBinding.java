/*
 * Binds the address-list layout, whose LinearLayout root holds a RecyclerView and a TextView
 * exposed as final fields. inflate builds the tree from R.layout.activity_address_list and passes
 * it to bind. bind resolves both children or throws. The instance keeps no other state.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final TextView tvAddAddress;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAddress, @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.recyclerAddress = recyclerAddress;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id always holds the id searched last, so after a break it names the first absent child.
    // recycler_address is checked before tv_add_address, so if both are missing only
    // recycler_address is reported.
    missingId: {
      id = R.id.recycler_address;
      // If a view is found under that id but is not a RecyclerView, the typed assignment throws
      // ClassCastException instead of yielding null.
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((LinearLayout) rootView, recyclerAddress, tvAddAddress);
    }
    // getResourceName turns the number into a name of the form package:id/tv_add_address, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
