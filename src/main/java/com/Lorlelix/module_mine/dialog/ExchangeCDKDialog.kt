/*
 * Lets the user type a code in a full-width sheet at the bottom of the screen and redeem it
 * through the exchange API. onCreateDialog inflates the layout into the binding, styles the window
 * and wires the buttons: close dismisses the sheet, confirm passes the typed text to exchangeCDK,
 * and cancel opens AttentionAccountDialog over it. exchangeCDK shows the host activity's loading
 * state and posts the code. On success it toasts the server message and dismisses the sheet, and
 * the loading state is cleared when the request finishes.
 */
package com.Lorlelix.module_mine.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.LayoutExchangeCdkDialogBinding
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.module_mine.model.ExchangeResultModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.ToastUtil

class ExchangeCDKDialog : DialogFragment() {
    companion object {
        const val RC_NICKNAME = 100
    }

    private lateinit var binding: LayoutExchangeCdkDialogBinding

    private var nickNameLauncher: ActivityResultLauncher<Intent>? = null

    private var userInfoModel: UserInfoModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            AlertDialog.Builder(requireContext())
                .create()
        // binding is assigned here and only read later by the click listeners, so it is always set
        // before any exchange runs.
        binding = LayoutExchangeCdkDialogBinding.bind(
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_exchange_cdk_dialog, null, false)
        )
        dialog.setView(binding.root)
        val window = dialog.window
        if (window != null) {
            //去掉灰色背景
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            // 设置布局全屏
            window.decorView.setPadding(0, 0, 0, 0)
            window.setGravity(Gravity.BOTTOM)
            // 设置窗口大小
            val attr = window.attributes
            attr.width = SizeUtil.getScreenSize(requireContext()).width()
        }
        // Both the back button and a tap outside the sheet close it.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        binding.apply {
            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            tvConfirm.setOnClickListener {
                // The text is sent exactly as typed, including an empty string, because nothing
                // here trims or checks it.
                exchangeCDK(binding.etCdk.text.toString())
            }

            tvCancel.setOnClickListener {
                AttentionAccountDialog.show(requireContext())
            }
        }

        return dialog
    }

    @SuppressLint("CheckResult")
    private fun exchangeCDK(cdk: String) {
        // Kept here, since context is null once the sheet is closed before the answer comes.
        val activity = context as? BaseActivity
        // If the host is not a BaseActivity, the cast yields null, so no loading is shown but the
        // request is still sent.
        activity?.showLoading()
        val params = linkedMapOf<String, String>()
        params["cdk"] = cdk
        RetrofitHelper.create(Api.get().exchangeCdk(params))
            .subscribe(object : EasyObserver<ExchangeResultModel>() {
                override fun onResultSuccess(data: ExchangeResultModel?, code: Int, msg: String?) {
                    ToastUtil.showToast(msg)
                    // The fragment's dialog is read when the reply arrives, and the ?. call skips
                    // dismissal if it is null by then.
                    dialog?.dismiss()
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    // The same activity that showed the loading hides it.
                    activity?.hideLoading()
                }
            })
    }

}
