/*
 * Wraps the dialog_shutdown layout, a LinearLayout root holding an ImageView and a TextView, in an
 * object whose final fields expose those views without further lookups. Both inflate overloads end
 * in bind, which looks up every required child and builds the instance. If any child is absent,
 * construction stops with an exception naming that child's resource, so a returned binding never
 * has a missing view.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class DialogShutdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final TextView tvContent;

  private DialogShutdownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVersion, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivVersion = ivVersion;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shutdown, parent, false);
    // The root is attached by hand after inflating with attachToRoot false, so the returned root
    // is the inflated layout itself; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShutdownBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a check breaks out of this block it still holds
    // the id of the first missing view, which the error message then names.
    missingId: {
      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogShutdownBinding((LinearLayout) rootView, ivVersion, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
