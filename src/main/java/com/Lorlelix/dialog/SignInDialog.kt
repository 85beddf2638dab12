/*
 * Shows a sign-in dialog whose grid lists the given records and whose single button reflects
 * today's sign-in state. formatSignButton sets the button's text, colour and tag from the record
 * dated today, and the click handler only acts when that tag is true. A tap sends a sign-in
 * request, posts an EVENT_UPDATE_USER_INFO event, refetches the record list and feeds the new list
 * back into both the button and the grid. The button tag is the state shared between the
 * formatting step and the click handler.
 */
package com.Lorlelix.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.adapter.SignInAdapter
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.model.SignRecordModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.EVENT_UPDATE_USER_INFO
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.util.showLog
import com.allen.library.SuperButton
import org.greenrobot.eventbus.EventBus
import java.util.Date

object SignInDialog {

    fun show(context: Context, signList: List<SignRecordModel>) {
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                //Activity销毁了，或者正在销毁，就不要弹框了
                return
            }
        }

        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in, null, false)
        val adapter = SignInAdapter()
        val button: SuperButton = contentView.findViewById(R.id.btn_sign)

        // Formatting runs before the click listener exists, so the tag is already set by the first
        // tap; with an empty list or no record for today the tag stays null and taps do nothing.
        formatSignButton(button, signList)
        dialog.setView(contentView)
        val window = dialog.window
        if (window != null) {
            // A transparent background with zero padding lets the inflated layout's own shape fill
            // the window edge to edge.
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            // The width is 87.2% of the screen, truncated: a 1080 px wide screen gives 941 (941.76
            // truncated).
            attributes.width = (SizeUtil.getScreenSize(context).width() * 0.872f).toInt() //设置宽度
        }

        contentView.findViewById<RecyclerView>(R.id.recycler_sign).apply {
            val manager = GridLayoutManager(context, 4)
            // On a 4-column grid, positions 0–5 take one column and later items take two, so 0–3
            // fill the first row, 4 and 5 plus the double-width 6 fill the second, and 7 onward
            // sit two per row.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {

                    return if (position < 6) {
                        1
                    } else {
                        2
                    }
                }
            }
            layoutManager = manager
            this.adapter = adapter
        }

        adapter.setList(signList)

        button.setOnClickListener {
            // Comparing with true also rejects a null tag, so the button stays inert until a
            // record for today reports is_sign 0.
            if (it.tag == true) {
                // Today's date in DateUtil's format is sent under the "month" key.
                val current = DateUtil.formatDate(Date().time)
                signIn(current, object : Callback<List<SignRecordModel>> {
                    override fun onCall(t: List<SignRecordModel>?) {
                        // The callback can arrive after the user closed the dialog; the toast and
                        // the updates are then skipped.
                        if (dialog.isShowing) {
                            ToastUtil.showToast("签到成功")
                            // A null list becomes empty, which formatSignButton ignores, so the
                            // button keeps its previous state.
                            formatSignButton(button, t ?: arrayListOf())
                            adapter.setList(t ?: arrayListOf())
                        }
                    }
                })
            }
        }
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Looks up the record whose date string equals today's formatted date, using plain string
     * equality, so both sides must share DateUtil's format. is_sign 0 gives an orange "sign now"
     * button tagged true; any other value gives a grey button tagged false. An empty list or no
     * match leaves text, colour and tag unchanged.
     */
    private fun formatSignButton(button: SuperButton, list: List<SignRecordModel>) {
        if (list.isEmpty()) {
            return
        }

        val today = DateUtil.formatDate(Date().time)
        val model = list.firstOrNull { it.date == today }

        showLog("formatSignButton--${model}")
        if (model != null) {

            button.text = if (model.is_sign == 0) {
                "立即签到"
            } else {
                "今日已签到"
            }
            button.setShapeSolidColor(
                if (model.is_sign == 0) {
                    Color.parseColor("#F99C30")
                } else {
                    Color.parseColor("#aaaaaa")
                }
            )
            button.setUseShape()
            button.tag = model.is_sign == 0
        }
    }

    /**
     * Chains two requests: the sign-in call and, from its success handler, a fetch of the full
     * record list. The sign-in response data is unused, and the callback runs only from the second
     * request's success handler.
     */
    private fun signIn(month: String, callback: Callback<List<SignRecordModel>>) {
        RetrofitHelper.create(Api.get().signIn(mutableMapOf("month" to month)))
            .subscribe(object : EasyObserver<SignRecordModel>() {
                override fun onResultSuccess(data: SignRecordModel?, code: Int, msg: String?) {
                    // The event is posted before the refetch starts, so listeners hear about the
                    // sign-in even if the record fetch never reports success.
                    val event = MessageEvent(EVENT_UPDATE_USER_INFO)
                    EventBus.getDefault().post(event)

                    RetrofitHelper.create(Api.get().getSignRecord())
                        .subscribe(object : EasyObserver<List<SignRecordModel>>() {
                            override fun onResultSuccess(
                                data: List<SignRecordModel>?,
                                code: Int,
                                msg: String?
                            ) {

                                callback.onCall(data ?: arrayListOf())
                            }

                        })
                }

            })

    }
}
