/*
 * Holds an ImageView and a RecyclerView found under the LinearLayout root of
 * layout_lottery_record_dialog. inflate builds the tree, and bind locates both children. bind
 * returns the holder only when both exist and throws otherwise. The RecyclerView is handed over as
 * found; no adapter or layout manager is set on it here.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

/**
 * 抽奖记录弹窗
 */
public final class LayoutLotteryRecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerRecord;

  private LayoutLotteryRecordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerRecord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerRecord = recyclerRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lottery_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This is checked only after iv_close was found. If both children are absent, the message
      // names iv_close.
      id = R.id.recycler_record;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new LayoutLotteryRecordDialogBinding((LinearLayout) rootView, ivClose, recyclerRecord);
    }
    // This is only reached through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
