/*
 * Wraps the dialog_task layout, a LinearLayout root holding two ImageViews, a RecyclerView, two
 * TextViews and a SuperTextView, and exposes each as a final field. inflate builds the tree from
 * the layout resource and hands it to bind; bind can also be called alone on a tree inflated
 * elsewhere. Lookups run in a fixed order and the instance is built only after all six succeed, so
 * the fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;
import com.allen.library.SuperTextView;

public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final SuperTextView tvMoreTask;

  private DialogTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeaderBg, @NonNull RecyclerView recyclerTask,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull SuperTextView tvMoreTask) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeaderBg = ivHeaderBg;
    this.recyclerTask = recyclerTask;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvMoreTask = tvMoreTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is a free-standing tree that the
    // caller must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task, parent, false);
    // When attachToParent is true the root is added as the parent's last child; parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before looking it up, so a break leaves id at the first child not
    // found; for example, a layout missing only recycler_task reports that id, and tv_content1 and
    // the later ids are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_more_task;
      SuperTextView tvMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTask == null) {
        break missingId;
      }

      return new DialogTaskBinding((LinearLayout) rootView, ivClose, ivHeaderBg, recyclerTask,
          tvContent1, tvContent2, tvMoreTask);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
