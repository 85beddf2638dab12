/*
 * Feeds banner items to a carousel: each page inflates the shared banner layout stretched to fill
 * the carousel, and binding loads the item's image through Glide into that layout's image view.
 */
package com.Lorlelix.module_mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.Lorlelix.R
import com.Lorlelix.model.BannerInfoModel
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class MallBannerAdapter(
    var context: Context,
    list: List<BannerInfoModel>
) : BannerAdapter<BannerInfoModel, MallBannerAdapter.Holder>(list) {

    /**
     * Glide is started from the constructor's context, so each image load follows that context's
     * lifecycle rather than the view's.
     */
    override fun onBindView(holder: Holder?,data: BannerInfoModel?, position: Int, size: Int) {
        Glide.with(context).load(data?.image).into(holder?.itemView!!.findViewById<ImageView>(R.id.iv_banner))
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_common_banner,parent,false)
        /**
         * The inflated params are replaced so that every page is full width and full height.
         */
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(view)
    }
}
