/*
 * Gives typed access to the views of the activity_edit_info layout so callers skip repeated id
 * lookups. A caller either uses inflate, which builds the layout and passes its root to bind, or
 * calls bind on a root it inflated itself. bind resolves all seven child views in a fixed order
 * and only then runs the private constructor, so every field of a returned instance is non-null.
 * The root is kept private and returned by getRoot.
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
import com.Lorlelix.widget.SectionView;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SectionView sectionBirthday;

  @NonNull
  public final SectionView sectionNickname;

  @NonNull
  public final SectionView sectionPwd;

  @NonNull
  public final SectionView sectionPwdConfirm;

  @NonNull
  public final SectionView sectionSex;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull SectionView sectionBirthday, @NonNull SectionView sectionNickname,
      @NonNull SectionView sectionPwd, @NonNull SectionView sectionPwdConfirm,
      @NonNull SectionView sectionSex, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.sectionBirthday = sectionBirthday;
    this.sectionNickname = sectionNickname;
    this.sectionPwd = sectionPwd;
    this.sectionPwdConfirm = sectionPwdConfirm;
    this.sectionSex = sectionSex;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The inflater then uses parent only to
    // build layout params and returns the layout root rather than the parent, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // A true attachToParent needs a non-null parent, because parent receives the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both section_nickname and
      // section_sex are absent, id still holds section_nickname when the block is left, so that is
      // the name reported.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.section_birthday;
      SectionView sectionBirthday = ViewBindings.findChildViewById(rootView, id);
      if (sectionBirthday == null) {
        break missingId;
      }

      id = R.id.section_nickname;
      SectionView sectionNickname = ViewBindings.findChildViewById(rootView, id);
      if (sectionNickname == null) {
        break missingId;
      }

      id = R.id.section_pwd;
      SectionView sectionPwd = ViewBindings.findChildViewById(rootView, id);
      if (sectionPwd == null) {
        break missingId;
      }

      id = R.id.section_pwd_confirm;
      SectionView sectionPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sectionPwdConfirm == null) {
        break missingId;
      }

      id = R.id.section_sex;
      SectionView sectionSex = ViewBindings.findChildViewById(rootView, id);
      if (sectionSex == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityEditInfoBinding((LinearLayout) rootView, ivAvatar, sectionBirthday,
          sectionNickname, sectionPwd, sectionPwdConfirm, sectionSex, tvConfirm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
