/*
 * Maps the layout_pay_way_dialog resource onto final fields for a close icon, a RecyclerView and a
 * confirm text view. The inflate overloads inflate the resource and defer to bind, which looks up
 * the three ids in order. It either builds the binding or throws naming the first id that is
 * missing, and getRoot returns the root bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class LayoutPayWayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerPayWay;

  @NonNull
  public final TextView tvConfirm;

  private LayoutPayWayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerPayWay, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerPayWay = recyclerPayWay;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayWayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayWayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_pay_way_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayWayDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The order iv_close, recycler_pay_way, tv_confirm decides which id a failure reports when
      // several are absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_pay_way;
      RecyclerView recyclerPayWay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayWay == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws if the inflated root is not a
      // ConstraintLayout.
      return new LayoutPayWayDialogBinding((ConstraintLayout) rootView, ivClose, recyclerPayWay,
          tvConfirm);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
