/*
 * Inflates the edit info layout and binds seven required views under a LinearLayout root: an
 * avatar image, a close icon, four SectionView rows and a save text. inflate creates the tree and
 * delegates to bind. bind looks each ID up in a fixed order and keeps final references only when
 * all are present. A missing view stops the lookups and makes bind throw with that view's resource
 * name.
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

/**
 * 编辑个人信息弹窗布局绑定类
 * 用于处理编辑个人信息弹窗UI元素的视图绑定
 */
public final class LayoutEditInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * The four section fields use the project's SectionView type, so the layout must use that class
   * (or a subclass) for these IDs or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SectionView sectionAvatar;

  @NonNull
  public final SectionView sectionBirthday;

  @NonNull
  public final SectionView sectionNickname;

  @NonNull
  public final SectionView sectionSex;

  @NonNull
  public final TextView tvSave;

  /**
   * 私有构造方法，用于创建视图绑定实例
   * 
   * @param rootView 根视图
   * @param ivAvatar 头像图片
   * @param ivClose 关闭按钮
   * @param sectionAvatar 头像编辑区域
   * @param sectionBirthday 生日编辑区域
   * @param sectionNickname 昵称编辑区域
   * @param sectionSex 性别编辑区域
   * @param tvSave 保存按钮文本
   */
  private LayoutEditInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull SectionView sectionAvatar,
      @NonNull SectionView sectionBirthday, @NonNull SectionView sectionNickname,
      @NonNull SectionView sectionSex, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.sectionAvatar = sectionAvatar;
    this.sectionBirthday = sectionBirthday;
    this.sectionNickname = sectionNickname;
    this.sectionSex = sectionSex;
    this.tvSave = tvSave;
  }

  /**
   * 获取根视图
   * 
   * @return 根视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局资源创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @return 视图绑定实例
   */
  @NonNull
  public static LayoutEditInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局资源创建绑定实例
   * 
   * @param inflater LayoutInflater实例
   * @param parent 父视图
   * @param attachToParent 是否附加到父视图
   * @return 视图绑定实例
   */
  @NonNull
  public static LayoutEditInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because attachToRoot is false. The addView call below
    // attaches on request and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图实例
   * 
   * @param rootView 根视图
   * @return 视图绑定实例
   * @throws NullPointerException 当所需视图缺失时抛出异常
   */
  @NonNull
  public static LayoutEditInfoDialogBinding bind(@NonNull View rootView) {
    // id records the current lookup so the error path can name the view that stopped the chain.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.section_avatar;
      SectionView sectionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sectionAvatar == null) {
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

      id = R.id.section_sex;
      SectionView sectionSex = ViewBindings.findChildViewById(rootView, id);
      if (sectionSex == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point. The root must be a LinearLayout for this
      // cast to pass.
      return new LayoutEditInfoDialogBinding((LinearLayout) rootView, ivAvatar, ivClose,
          sectionAvatar, sectionBirthday, sectionNickname, sectionSex, tvSave);
    }
    // Lookup order decides what is reported. For example, if only section_sex is missing, the
    // first five lookups succeed, the sixth breaks out, and the message names section_sex, so
    // tv_save is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
