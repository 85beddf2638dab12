/*
 * Binds the layout_num tree under a ConstraintLayout root: two LinearLayouts, four TextViews and
 * four plain Views, with the TextViews and Views paired by name. inflate creates the tree and
 * hands the root to bind. bind checks the ten children in order. It either builds the holder or
 * throws a NullPointerException naming the first child it could not find. Nothing here links a
 * TextView to its View, so any pairing is left to callers.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class LayoutNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final TextView tvDeliveryNum;

  @NonNull
  public final TextView tvForestNum;

  @NonNull
  public final TextView tvFragmentNum;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View viewDeliveryNum;

  @NonNull
  public final View viewForestNum;

  @NonNull
  public final View viewFragmentNum;

  @NonNull
  public final View viewStockNum;

  private LayoutNumBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutDes,
      @NonNull LinearLayout layoutNum, @NonNull TextView tvDeliveryNum,
      @NonNull TextView tvForestNum, @NonNull TextView tvFragmentNum, @NonNull TextView tvStockNum,
      @NonNull View viewDeliveryNum, @NonNull View viewForestNum, @NonNull View viewFragmentNum,
      @NonNull View viewStockNum) {
    this.rootView = rootView;
    this.layoutDes = layoutDes;
    this.layoutNum = layoutNum;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvForestNum = tvForestNum;
    this.tvFragmentNum = tvFragmentNum;
    this.tvStockNum = tvStockNum;
    this.viewDeliveryNum = viewDeliveryNum;
    this.viewForestNum = viewForestNum;
    this.viewFragmentNum = viewFragmentNum;
    this.viewStockNum = viewStockNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that the inflater returns the layout root rather than the
    // parent. This keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.layout_num, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups follow the declaration order of the fields. id is overwritten before each
    // search, so a break leaves the failed id behind.
    missingId: {
      id = R.id.layout_des;
      LinearLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layout_num;
      LinearLayout layoutNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.tv_delivery_num;
      TextView tvDeliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNum == null) {
        break missingId;
      }

      id = R.id.tv_forest_num;
      TextView tvForestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvForestNum == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      TextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      // Example: with tv_stock_num present but view_delivery_num missing, six lookups succeed. The
      // seventh breaks with id equal to R.id.view_delivery_num, and the last three are skipped.
      id = R.id.view_delivery_num;
      View viewDeliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryNum == null) {
        break missingId;
      }

      id = R.id.view_forest_num;
      View viewForestNum = ViewBindings.findChildViewById(rootView, id);
      if (viewForestNum == null) {
        break missingId;
      }

      id = R.id.view_fragment_num;
      View viewFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentNum == null) {
        break missingId;
      }

      id = R.id.view_stock_num;
      View viewStockNum = ViewBindings.findChildViewById(rootView, id);
      if (viewStockNum == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. The ConstraintLayout cast throws
      // ClassCastException if the root is of another type.
      return new LayoutNumBinding((ConstraintLayout) rootView, layoutDes, layoutNum, tvDeliveryNum,
          tvForestNum, tvFragmentNum, tvStockNum, viewDeliveryNum, viewForestNum, viewFragmentNum,
          viewStockNum);
    }
    // getResourceName resolves the stored int to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
