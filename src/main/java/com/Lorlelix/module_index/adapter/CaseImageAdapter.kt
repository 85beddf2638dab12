/*
 * A plain RecyclerView adapter that shows one image per Good from the given list.
 * onCreateViewHolder inflates item_case_image, and onBindViewHolder loads the Good's image at that
 * position into iv_case with Glide. The item count follows the list size.
 */
package com.Lorlelix.module_index.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.Lorlelix.R
import com.Lorlelix.module_index.Good
import com.bumptech.glide.Glide

class CaseImageAdapter(var context: Context, var data: MutableList<Good>) :
    RecyclerView.Adapter<CaseImageAdapter.CaseImageHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseImageHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_case_image, parent, false)
        return CaseImageHolder(itemView)
    }

    override fun onBindViewHolder(holder: CaseImageHolder, position: Int) {
        // The holder keeps no view fields, so the ImageView is looked up on every bind; no request
        // options are applied to this load.
        Glide.with(context)
            .load(data[position].image)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_case))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CaseImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
