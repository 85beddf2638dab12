/*
 * Binds the activity_code_login layout: a ConstraintLayout root with a check box, two EditText
 * fields, an image, several TextViews and an included section at layout_login. inflate produces
 * the root and passes it to bind, which searches eleven ids in a fixed order. The view found at
 * layout_login is handed to LayoutQuickLoginTypeBinding.bind, so callers reach that section
 * through the nested binding held in layoutLogin rather than through this class. Any missing id
 * halts the lookups and throws a NullPointerException naming it.
 */
package com.Lorlelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lorlelix.R;

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not a view but the nested binding built from the view at layout_login; that view itself is not
   * stored in this class.
   */
  @NonNull
  public final LayoutQuickLoginTypeBinding layoutLogin;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPwdLogin;

  private ActivityCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivLogo,
      @NonNull LayoutQuickLoginTypeBinding layoutLogin, @NonNull TextView tvCountry,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvProtocol, @NonNull TextView tvPwdLogin) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.layoutLogin = layoutLogin;
    this.tvCountry = tvCountry;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPhoneCode = tvPhoneCode;
    this.tvProtocol = tvProtocol;
    this.tvPwdLogin = tvPwdLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back unattached and without layout params from a
   * container.
   */
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params while inflating. Attachment is a separate addView step, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_login;
      // This lookup is typed as plain View, because only its presence is checked here; it becomes
      // the input to the nested binding on the next line.
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence, after iv_logo and before tv_country, so the
      // nested binding exists before the remaining six ids are searched.
      LayoutQuickLoginTypeBinding binding_layoutLogin = LayoutQuickLoginTypeBinding.bind(layoutLogin);

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Example: if tv_phone_code is missing, the first eight lookups and the nested bind
      // complete. id then holds R.id.tv_phone_code, and the error names it.
      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw layout_login view, to the constructor. The cast of
      // the root to ConstraintLayout throws ClassCastException for any other root class.
      return new ActivityCodeLoginBinding((ConstraintLayout) rootView, cbAgree, etCode, etPhone,
          ivLogo, binding_layoutLogin, tvCountry, tvGetCode, tvLogin, tvPhoneCode, tvProtocol,
          tvPwdLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
