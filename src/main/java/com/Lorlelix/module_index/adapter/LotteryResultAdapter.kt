/*
 * Supplies one banner page per LotteryResultModel. Each page shows the goods image, a two-colour
 * title with the name in white and the quantity in dark red, and a price line. onCreateHolder
 * inflates the page layout and makes it fill the banner. onBindView then fills the page's views
 * for the item at that position.
 */
package com.Lorlelix.module_index.adapter

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.model.LotteryResultModel
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class LotteryResultAdapter(
    var context: Context,
    list: List<LotteryResultModel>
) :
    BannerAdapter<LotteryResultModel, LotteryResultAdapter.Holder>(list) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_lottery_result, parent, false)
        // Each banner page fills the banner in both directions.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(view)
    }

    /**
     * Runs each time a page is bound. Views are found by id on every call because Holder keeps no
     * view references. A null holder skips binding entirely.
     */
    override fun onBindView(holder: Holder?, data: LotteryResultModel?, position: Int, size: Int) {
        holder?.apply {
            Glide.with(context).load(data?.goods_image).into(itemView.findViewById<ImageView>(R.id.iv_cover))
            // The second piece is " x" followed by the count, coloured holo red dark; for example,
            // goods_num 2 gives " x2".
            val sequence =  formatSpannable(
                SpannableData(data?.goods_title ?: "", mutableListOf(ForegroundColorSpan(ContextCompat.getColor(context,
                                    R.color.white)))),
                SpannableData(" x${data?.goods_num}", mutableListOf(ForegroundColorSpan(ContextCompat.getColor(context,
                    android.R.color.holo_red_dark))))
            )
            itemView.findViewById<TextView>(R.id.tv_title).text = sequence
            // The price is shown after a value label and the yuan sign.
            itemView.findViewById<TextView>(R.id.tv_subtitle).text = "价值：￥${data?.goods_price}"
        }
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
