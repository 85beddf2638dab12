/*
 * Shows a full-width bottom share sheet whose five-column grid holds three items: two SHARE_MEDIA
 * platforms and a copy-link entry. A tap is routed by the item's drawable id. The copy entry puts
 * shareUrl on the clipboard and shows a toast. Any item carrying a SHARE_MEDIA builds a UMWeb card
 * from the URL, title, description and thumbnail and hands it to ShareAction for that platform.
 */
package com.Lorlelix.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.SharePlatformAdapter
import com.Lorlelix.databinding.DialogShareBinding
import com.Lorlelix.model.ShareModel
import com.Lorlelix.util.copyWord
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareDialog {
    const val TYPE_SHARE_GOODS = "shareGoods"
    const val TYPE_SHARE_BOX = "shareBox"
    const val TYPE_SHARE_FRIEND = "shareFriend"
    fun show(
        context: Context,
        shareUrl: String,
        thumbUrl: String,
        shareTitle: String,
        shareDes: String = ""
    ) {
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return
            }
        }
        val dialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null, false)
        // The view is inflated once and then bound, so the binding and setView refer to the same
        // view instance.
        val binding = DialogShareBinding.bind(view)
        dialog.setView(view)
        dialog.window?.run {
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            val size = SizeUtil.getScreenSize(context)
            attributes.width = size.width()
            setGravity(Gravity.BOTTOM)
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        val adapter = SharePlatformAdapter()
        binding.recyclerPlatform.run {
            // With five columns, the three items fill part of a single row.
            layoutManager = GridLayoutManager(context, 5)
            this.adapter = adapter
        }
        adapter.setNewInstance(
            mutableListOf(
                ShareModel(R.drawable.ic_share_wx, "微信好友", SHARE_MEDIA.WEIXIN),
                ShareModel(R.drawable.ic_share_wx_circle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
                ShareModel(R.drawable.ic_share_copy, "复制链接"),
            )
        )
        // Taps on grid items leave the dialog open; only tvCancel or cancelling the dialog closes
        // it.
        adapter.setOnItemClickListener { _, _, position ->
            val dataItem = adapter.data[position]
            // Dispatch keys on imgSrc rather than on position, so reordering the list keeps each
            // action tied to its icon.
            when (dataItem.imgSrc) {
                R.drawable.ic_share_copy -> {
                    copyWord(context, shareUrl)
                    ToastUtil.showToast("复制链接成功")
                }
                R.drawable.ic_share_poster -> {
                    // poster items are not shared from here
                }
                else -> {
                    // Only items that carry a SHARE_MEDIA reach the share call; an item without
                    // one does nothing here.
                    dataItem.sharePlatform?.let {
                        val web = UMWeb(shareUrl)
                        web.title = shareTitle
                        // An empty thumbUrl falls back to the bundled ic_logo image as the card
                        // thumbnail.
                        if (thumbUrl.isEmpty()) {
                            web.setThumb(UMImage(context, R.mipmap.ic_logo))
                        } else {
                            web.setThumb(UMImage(context, thumbUrl))
                        }
                        web.description = shareDes
                        // ShareAction is built from an Activity, so the Context is cast to one at
                        // this point.
                        ShareAction(context as Activity).withMedia(web).setPlatform(it).share()
                    }
                }
            }
        }
        dialog.show()
    }
}
