/*
 * Shows an update prompt built from VersionInfo, in one of two modes chosen by the require field.
 * When require equals "1", back presses and outside taps cannot dismiss the dialog, the close icon
 * is hidden, and the update button downloads the APK in place. Download progress appears on the
 * button, and installation starts when it finishes. Otherwise the button hands off to
 * updateCallback and closes the dialog. The caller's dismiss listener runs whenever the dialog
 * closes.
 */
package com.Lorlelix.module_index.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.Lorlelix.databinding.DialogVersionBinding
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.interfaces.DownloadListener
import com.Lorlelix.model.VersionInfo
import com.Lorlelix.net.DownloadUtil
import com.Lorlelix.util.IntentUtil
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.util.VersionUpdateUtil

object VersionUpdateDialog {

    fun show(
        context: Context,
        versionInfo: VersionInfo,
        updateCallback: Callback<String>,
        listener: DialogInterface.OnDismissListener
    ) {
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) return
        }
        // Only the exact string "1" counts as forced; any other value, including null, gives the
        // dismissible mode.
        val isForceUpdate = versionInfo.require == "1"
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val binding: DialogVersionBinding =
            DialogVersionBinding.inflate(LayoutInflater.from(context))
        dialog.setView(binding.root)
        if (isForceUpdate) {
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            binding.ivClose.visibility = View.GONE
        } else {
            binding.ivClose.setOnClickListener { dialog.dismiss() }
        }
        val window = dialog.window
        if (window != null) {
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            window.decorView.setPadding(0, 0, 0, 0)
            // The width is 74% of the screen width, truncated: a screen 1080 pixels wide gives
            // 799.
            window.attributes.width = (SizeUtil.getScreenSize(context).width() * 0.74f).toInt()
        }
        binding.tvContent.text = Html.fromHtml(versionInfo.content)
        // Stops a second download from starting while one is running. The flag is cleared before
        // the download call and set back only in onDownloadFail, so taps during a download do
        // nothing and a failed download can be retried.
        var canUpdate = true
        binding.btnUpdate.setOnClickListener {
            if (isForceUpdate) {
                if (!canUpdate) return@setOnClickListener
                canUpdate = false
                // A null url becomes an empty string rather than skipping the download.
                DownloadUtil.download(versionInfo.url.orEmpty(), VersionUpdateUtil.handleApkPath(context), object : DownloadListener {
                    override fun onDownloadStart() {
                        binding.btnUpdate.text = "正在下载中"
                    }

                    override fun onDownloadProgress(progress: Int) {
                        binding.btnUpdate.text = "下载进度：$progress%"
                    }

                    override fun onDownloadFinish(path: String) {
                        binding.btnUpdate.text = "下载完成"
                        IntentUtil.installApk(context, path)
                    }

                    override fun onDownloadFail(err: Throwable) {
                        ToastUtil.showToast("下载失败：$err")
                        canUpdate = true
                        binding.btnUpdate.text = "下载失败,重新下载"
                    }
                })
            } else {
                // Passes an empty string and closes at once. The toast says installation follows
                // the download, but this dialog does not run that download itself in this mode.
                updateCallback.onCall("")
                ToastUtil.showToast("下载完成后将自动安装")
                dialog.dismiss()
            }
        }
        dialog.setOnDismissListener(listener)
        dialog.show()
    }
}
