/*
 * Fills one day cell of the sign-in list: the week value as the day label, and a signed state that
 * chooses the status text, icon and text colour together.
 */
package com.Lorlelix.adapter

import android.graphics.Color
import com.Lorlelix.R
import com.Lorlelix.model.SignRecordModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SignInAdapter : BaseQuickAdapter<SignRecordModel, BaseViewHolder>(R.layout.item_sign) {

    override fun convert(holder: BaseViewHolder, item: SignRecordModel) {
        holder.setText(R.id.tv_day_num, "${item.week}天")
        // The coin label is appended only when score parses as a number, so "10" shows "10森林币"
        // while "abc" shows "abc".
        val scoreValue = (item.score)?.toDoubleOrNull()
        val unit = if (scoreValue != null) "森林币" else ""
        // Any is_sign other than 0 counts as signed, for the text, the icon and the colour alike.
        holder.setText(R.id.tv_day, if (item.is_sign != 0) "已签到" else item.score + unit)
        holder.setImageResource(
            R.id.iv_day,
            if (item.is_sign != 0) R.drawable.ic_sign_coin else R.drawable.ic_sign_coin_disabled
        )
        holder.setTextColor(
            R.id.tv_day,
            Color.parseColor(
                if (item.is_sign != 0) {
                    "#FDCE43"
                } else {
                    "#7f7f7f"
                }
            )
        )
    }
}
