/*
 * Shows a QR image with rounded corners in a centred alert dialog sized to part of the screen
 * width. Each call builds, styles and shows a new dialog, and nothing is kept between calls.
 */
package com.Lorlelix.module_mine.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import com.Lorlelix.R
import com.Lorlelix.util.SizeUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object AttentionAccountDialog {

    fun show(context: Context) {
        var mActivity: Activity? = null
        if (context is Activity) {
            mActivity = context
            // Only an Activity context is checked here. A finishing or destroyed activity makes
            // the call return without showing anything.
            if (mActivity.isDestroyed || mActivity.isFinishing) {
                return
            }
        }

        // Glide's RoundedCorners takes its radius in pixels, so 16 is not scaled by screen
        // density.
        val roundedCornersOption = RequestOptions.bitmapTransform(RoundedCorners(16))

        val dialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_attention_account_dialog, null, false)
        dialog.setView(view)
        val window = dialog.window
        if (window != null) {
            //去掉灰色背景
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            // 设置布局全屏
            window.decorView.setPadding(0, 0, 0, 0)
            // 设置窗口大小
            val attr = window.attributes
            // On a screen 1080 pixels wide, 1080 × 0.872 = 941.76, which toInt truncates to 941.
            attr.width = (SizeUtil.getScreenSize(context).width()*0.872f).toInt()
        }

        var ivQr = view.findViewById<ImageView>(R.id.iv_qr)

        Glide.with(context)
            .load(R.drawable.ic_qr)
            .apply(roundedCornersOption)
            .into(ivQr)

        dialog.show()
    }

}
