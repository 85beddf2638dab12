/*
 * Builds and shows a pickup dialog for one StoreModel, filled with its cover, title and price.
 * Tapping pickup reports an empty string through pickupCallback and closes the dialog. Tapping
 * exchange opens a confirm panel, whose confirm button closes the dialog and reports true through
 * callback. A private helper loads the default address from the API and passes it to a callback.
 */
package com.Lorlelix.module_store.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.model.StoreModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.SizeUtil
import com.allen.library.shape.ShapeFrameLayout
import com.bumptech.glide.Glide

object PickupDialog {

    /**
     * Only the success path calls back, and it passes data as received, which may be null.
     */
    private fun getDefaultAddress(callback: Callback<AddressInfoModel>) {
        RetrofitHelper
            .create(Api.get().getDefaultAddress())
            .subscribe(object : EasyObserver<AddressInfoModel>() {
                override fun onResultSuccess(data: AddressInfoModel?, code: Int, msg: String?) {
                    callback.onCall(data)
                }

            })

    }

    fun show(context: Context, storeModel: StoreModel, callback: Callback<Boolean>, pickupCallback: Callback<String>) {
        // A destroyed or finishing Activity cannot host a window, so the dialog is not built and
        // neither callback fires.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }
        val dialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_pickup, null, false)
        dialog.setView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            // The transparent background and zero padding let the layout's own shapes show without
            // the dialog frame.
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                // The width is 74.1% of the screen; for example, a 1080px screen gives 800.28,
                // truncated to 800px.
                width = (SizeUtil.getScreenSize(context).width() * 0.741).toInt()
            }
        }
        view.findViewById<ShapeFrameLayout>(R.id.layout_pickup).setOnClickListener {
            pickupCallback.onCall("")
            dialog.dismiss()
        }
        view.findViewById<ShapeFrameLayout>(R.id.layout_exchange).setOnClickListener {
            // Exchange does not close the dialog; it swaps the bottom bar for the confirm panel,
            // so confirming takes a second tap.
            view.findViewById<View>(R.id.layout_bottom_exchange).visibility = View.VISIBLE
            view.findViewById<View>(R.id.layout_bottom).visibility = View.GONE
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.layout_exchange_confirm).setOnClickListener {
            // dismiss runs before the callback, so the caller reacts with the dialog already
            // closed.
            dialog.dismiss()
            callback.onCall(true)
        }


        Glide.with(context)
            .load(storeModel.image)
            .into(view.findViewById<ImageView>(R.id.iv_cover))
        view.findViewById<TextView>(R.id.tv_goods_name).text = storeModel.title
        view.findViewById<TextView>(R.id.tv_cost).text = "价值：¥${storeModel.price}"
        view.findViewById<TextView>(R.id.tv_price).text = "${storeModel.price}森林币"
        view.findViewById<TextView>(R.id.tv_num).text = "${storeModel.price}森林币"
        dialog.show()
    }
}
