/*
 * Lets the user edit a profile in a dialog pinned to the bottom of the screen, working on the
 * UserInfoModel handed to show(). Four editors write straight into that shared model and then call
 * setupUserInfo to redraw the rows: a nickname screen launched for a result, a gender picker, a
 * date picker, and a picture selector followed by an upload. The model is the caller's own object,
 * so edits are visible to the caller even if they are never saved. Save sends the model's fields
 * to the server, posts an update event on EventBus and closes the dialog only when the request
 * succeeds.
 */
package com.Lorlelix.module_mine

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.Lorlelix.R
import com.Lorlelix.databinding.LayoutEditInfoDialogBinding
import com.Lorlelix.dialog.PickerDialog
import com.Lorlelix.model.UploadImageInfoModel
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.EVENT_UPDATE_USER_INFO
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.util.circleAvatarOptions
import com.Lorlelix.util.generateImageRequestBody
import com.Lorlelix.util.showLog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

class EditInfoDialogFragment : DialogFragment() {
    /**
     * Null until onCreateDialog inflates the layout; setupUserInfo relies on that null to skip
     * drawing.
     */
    private var binding: LayoutEditInfoDialogBinding? = null
    private var nickNameLauncher: ActivityResultLauncher<Intent>? = null
    private var userInfoModel: UserInfoModel? = null
    /**
     * Order matters: setupUserInfo shows "男" only when gender equals 1 and "女" for any other
     * value, including null.
     */
    private val sexList = mutableListOf("女", "男")
    /**
     * Kept so onDestroy can cancel an avatar upload still in flight; save requests are not tracked
     * here.
     */
    private var uploadDisposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registration has to happen before the fragment is created, which onAttach satisfies. A
        // cancelled edit leaves the nickname unchanged, and the new value is read from the
        // "result" extra.
        nickNameLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    userInfoModel?.nickname = it.data?.getStringExtra("result")
                    setupUserInfo()
                }
            }
    }

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(context).create()
        binding =
            LayoutEditInfoDialogBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_edit_info_dialog, null, false)
            )
        // First paint of the rows. It works only because show() stores the model before the dialog
        // is created.
        setupUserInfo()
        dialog.setView(binding!!.root)

        // A transparent background, zero padding, bottom gravity and full screen width together
        // turn the alert into a full-width bottom sheet.
        dialog.window?.let {
            it.decorView.background = ColorDrawable(Color.TRANSPARENT)
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.BOTTOM)
            it.attributes.width = SizeUtil.getScreenSize(requireContext()).width()
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        binding!!.tvSave.setOnClickListener {
            saveUserInfo()
        }
        binding!!.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        binding!!.sectionNickname.setOnClickListener {
            nickNameLauncher?.launch(
                Navigation.generateCommonEditIntent(
                    requireContext(),
                    "修改昵称",
                    "昵称",
                    userInfoModel?.nickname ?: ""
                )
            )
        }
        binding!!.sectionSex.setOnClickListener {
            PickerDialog.show(requireContext(), sexList) {
                userInfoModel?.gender = it
                setupUserInfo()
            }
        }
        binding!!.sectionBirthday.setOnClickListener {
            val calendar = Calendar.getInstance()
            // A missing or unparsable birthday starts the picker at today instead of failing.
            calendar.time = DateUtil.parseDate(userInfoModel?.birthday) ?: Date()
            val pvTime = TimePickerBuilder(requireActivity()) { date, v ->
                userInfoModel?.birthday = DateUtil.formatDate(date.time)
                setupUserInfo()
            }.isDialog(true)
                .setTitleBgColor(Color.parseColor("#1a1a1a"))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTextColorCenter(Color.WHITE)
                .setBgColor(Color.parseColor("#1a1a1a")) // 设置面板背景
                .setDate(calendar)
                .build()
            // Clearing the container margins, together with the window settings below, makes the
            // date picker span the full width like the main dialog.
            val params = pvTime.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            val timeDialog = pvTime.dialog
            timeDialog.window?.let {
                it.decorView.background = ColorDrawable(Color.TRANSPARENT)
                it.decorView.setPadding(0, 0, 0, 0)
                it.setGravity(Gravity.BOTTOM)
                it.attributes.width = SizeUtil.getScreenSize(requireContext()).width()
            }
            timeDialog.show()
        }
        binding!!.sectionAvatar.setOnClickListener {
            Navigation.navigateToActivityPictureSelector(
                context as Activity,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // Only a single picked image is uploaded; a null, empty or multi-item
                        // result is ignored, and so is a cancel.
                        if (result != null && result.size == 1) {
                            uploadFile(result[0].compressPath)
                        }
                    }

                    override fun onCancel() {
                    }

                }
            )
        }
        return dialog
    }


    @SuppressLint("CheckResult")
    fun saveUserInfo() {
        // With no model nothing is sent and the dialog stays open.
        userInfoModel?.let {
            // Missing values fall back to defaults: empty strings for nickname and avatar, 0 for
            // sex (displayed as "女"), and today's formatted date for birthday.
            HashMap(
                mapOf(
                    "nickname" to (it.nickname ?: ""),
                    "avatar" to (it.avatar ?: ""),
                    "sex" to (it.gender ?: 0),
                    "birthday" to (it.birthday ?: DateUtil.formatDate(Date().time)),
                )
            ).let {
                RetrofitHelper.create(Api.get().saveUserInfo(it))
                    .subscribe(object : Observer<String> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        // The dialog closes only on success. On error it stays open with a toast,
                        // so the user's edits are kept and can be retried.
                        override fun onNext(t: String) {
                            showLog(t)
                            EventBus.getDefault().post(MessageEvent(EVENT_UPDATE_USER_INFO))
                            dismiss()
                        }

                        override fun onError(e: Throwable) {
                            ToastUtil.showToast(e)
                            showLog(e)
                        }

                        override fun onComplete() {
                        }

                    })
            }
        }
    }

    @SuppressLint("CheckResult")
    fun uploadFile(path: String) {
        // A successful upload only swaps the avatar URL in the local model. The server profile
        // does not change until Save sends that URL.
        RetrofitHelper.create(Api.get().uploadFile(File(path).generateImageRequestBody()))
            .subscribe(object : EasyObserver<UploadImageInfoModel>() {
                override fun onRequestStart(d: Disposable) {
                    uploadDisposable = d
                }

                override fun onResultSuccess(
                    data: UploadImageInfoModel?,
                    code: Int,
                    msg: String?
                ) {
                    userInfoModel?.avatar = data?.fullurl
                    setupUserInfo()
                }
            })
    }

    // An upload still running when the dialog closes is dropped, since its answer would need the
    // context.
    override fun onDestroy() {
        uploadDisposable?.dispose()
        super.onDestroy()
    }

    private fun setupUserInfo() {
        showLog("setupUserInfo--${userInfoModel}---${binding}")
        // This guard lets editor callbacks fire safely before the view exists or when no model was
        // given.
        if (userInfoModel == null || binding == null) return
        Glide.with(requireContext())
            .load(userInfoModel!!.avatar)
            .apply(circleAvatarOptions)
            .into(binding!!.ivAvatar)
        binding!!.sectionNickname.sectionContentText.text = userInfoModel!!.nickname
        binding!!.sectionBirthday.sectionContentText.text = userInfoModel!!.birthday
        binding!!.sectionSex.sectionContentText.text =
            if (userInfoModel?.gender == 1) "男" else "女"
    }

    /**
     * Use this overload instead of the plain show(manager, tag). Without a model every row stays
     * blank and Save does nothing.
     */
    fun show(manager: FragmentManager, tag: String?, userInfoModel: UserInfoModel) {
        this.userInfoModel = userInfoModel
        show(manager, tag)
    }
}
