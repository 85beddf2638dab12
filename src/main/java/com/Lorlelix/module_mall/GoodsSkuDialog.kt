/*
 * Shows a full-width dialog at the bottom of the screen, where the user picks one value per
 * product specification and a quantity, then hands back the matching SkuPrice. show builds the
 * dialog and passes the spec lists to setupSpecs. setupSpecs draws a row of checkable chips for
 * each GoodsSku, checks the first value when none is checked, and reports the current match
 * through a callback after setup and after each change. findSkuPriceBySku does the matching: it
 * joins the checked value ids into a comma string and compares that with each SkuPrice's
 * goods_sku_ids. The local skuPrice in show is shared state: the callback writes it and the buy
 * button reads it, adding the chosen quantity before passing it on.
 */
package com.Lorlelix.module_mall

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.Lorlelix.R
import com.Lorlelix.databinding.LayoutGoodsSkuDialogBinding
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable

/**
 * 属性选择弹窗
 *
 */
object GoodsSkuDialog {
    fun show(
        context: Context,
        goodsDetail: GoodsDetailModel?,
        callback: Callback<SkuPrice>,
        isFragment: Boolean,
    ) {
        // With no goods detail the dialog is not shown at all.
        goodsDetail ?: return
        // A dialog cannot be attached to an activity that is finishing or destroyed, so show
        // returns early in that case.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return
            }
        }

        // This is written by the specs callback and read by the buy button. It stays null when the
        // checked combination has no matching SkuPrice.
        var skuPrice: SkuPrice? = null
        val dialog = AlertDialog.Builder(context).create()
        val binding = LayoutGoodsSkuDialogBinding.inflate(LayoutInflater.from(context))

        //2. Dialog设置
        dialog.setView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // The spec area gets a fixed height of half the screen height, for example 1200 px on a
        // screen 2400 px high.
        binding.layoutSkuContainer.layoutParams.height =
            (SizeUtil.getScreenSize(context).height() * 0.5f).toInt()

        // The transparent background, zero padding, bottom gravity and screen width make the
        // dialog sit flush along the bottom edge.
        dialog.window?.also {
            it.decorView.background = ColorDrawable(Color.TRANSPARENT)
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.BOTTOM)
            it.attributes.width = SizeUtil.getScreenSize(context).width()
        }

        binding.tvName.text = goodsDetail.title

        //5. 渲染规格信息
        setupSpecs(
            context,
            binding.layoutSpecs,
            goodsDetail.sku ?: mutableListOf(),
            goodsDetail.sku_price ?: mutableListOf(),
            object : Callback<SkuPrice> {
                override fun onCall(t: SkuPrice?) {
                    skuPrice = t

                    // When no SkuPrice matches, or the matched one has no image, the product's own
                    // image is loaded.
                    Glide.with(context).load(skuPrice?.image ?: goodsDetail.image)
                        .into(binding.ivCover)

                    //价格
                    val num = if (isFragment) skuPrice?.fragment_num?.toString() ?: "--" else skuPrice?.score?.toString() ?: "--"
                    val typeName = if (isFragment) " ${skuPrice?.fragment_name ?: ""}" else " 森林币"
                    // The amount is drawn at 20dp and the unit at 12dp, because AbsoluteSizeSpan
                    // with true measures in dip.
                    binding.tvPrice.text = formatSpannable(
                        SpannableData(
                            num,
                            mutableListOf(AbsoluteSizeSpan(20, true))
                        ),
                        SpannableData(
                            typeName,
                            mutableListOf(
                                AbsoluteSizeSpan(12, true),
                            )
                        ),
                    )
                    binding.tvDes.text = "市场价值：${skuPrice?.cost ?: "--"}"
                }
            }
        )

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.layoutBuy.setOnClickListener {

            // The quantity is written into the matched SkuPrice object itself, and text that is
            // empty or not a number counts as 1. The caller is called only when a match exists,
            // but the dialog closes either way.
            skuPrice?.also {
                it.num = binding.tvNum.text.toString().toIntOrNull() ?: 1
                callback.onCall(it)
            }
            dialog.dismiss()
        }

        //购物数量框处理
        binding.tvNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The minus icon shows as enabled only while the quantity is above 1.
            override fun afterTextChanged(s: Editable?) {
                val num = s.toString().toIntOrNull() ?: 1
                binding.ivMinus.setImageResource(
                    if (num > 1) R.drawable.ic_minus_enabled else R.drawable.ic_minus_disabled
                )
            }

        })
        // This is set after the watcher is added, so the watcher runs once and starts the minus
        // icon in its disabled state.
        binding.tvNum.text = "1"

        //数量 -1
        binding.ivMinus.setOnClickListener {
            val num = binding.tvNum.text.toString().toIntOrNull() ?: 1
            // Decrementing stops at 1, so the quantity never drops below one.
            if (num > 1) {
                binding.tvNum.text = "${num - 1}"
            }
        }

        //数量+1
        binding.ivPlus.setOnClickListener {
            val num = binding.tvNum.text.toString().toIntOrNull() ?: 1
            binding.tvNum.text = "${num + 1}"
        }
        dialog.show()
    }

    //找到选中的SkuPrice
    private fun findSkuPriceBySku(skuList: List<GoodsSku>, skuPrices: List<SkuPrice>): SkuPrice? {
        // Checked ids are collected in spec order and then in value order. A spec with null
        // content adds nothing, and a checked value with a null id adds -1.
        val skuIds = mutableListOf<Int>()
        skuList.forEach {
            val content = it.content ?: return@forEach
            content.forEach { skuContent ->
                if (skuContent.checked) {
                    skuIds.add(skuContent.id ?: -1)
                }
            }
        }

        // Matching is an exact string compare. For example, checked ids 3 and 7 give "3,7", which
        // matches "3,7" but not "7,3" or "3, 7".
        return skuPrices.firstOrNull { it.goods_sku_ids == skuIds.joinToString(",") }
    }

    //规格相关处理
    private fun setupSpecs(
        context: Context,
        layoutSkus: LinearLayout,
        skus: List<GoodsSku>,
        skuPrices: List<SkuPrice>,
        callback: Callback<SkuPrice>
    ) {
        // Old rows are cleared so that calling this again does not stack duplicate spec rows.
        layoutSkus.removeAllViews()

        // Colours are paired with states by index: the first colour is used when checked, the
        // second when not checked.
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.color_FDCE43),//选中的
            ContextCompat.getColor(context, R.color.white86),//未选中的
        )


        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val textColors = ColorStateList(states, colors)

        skus.forEach { spec ->

            val layoutSpecItem = LayoutInflater.from(context)
                .inflate(R.layout.layout_goods_sku, layoutSkus, false)

            layoutSpecItem.findViewById<TextView>(R.id.tv_spec_title).also {
                it.text = spec.name
            }
            val layoutSpec = layoutSpecItem.findViewById<FlexboxLayout>(R.id.layout_spec)
            // When no value in a spec is checked, the first value is checked in the model, so each
            // non-empty spec contributes an id to the match.
            val checkedOne = spec.content?.firstOrNull { it.checked }
            if (checkedOne == null) {
                spec.content?.takeIf {
                    it.isNotEmpty()
                }?.also {
                    it[0].checked = true
                }
            }

            spec.content?.forEach { value ->
                val checkedView = CheckedTextView(context)
                checkedView.text = value.name ?: "null"

                val lp = FlexboxLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                checkedView.setTextColor(R.drawable.selector_sku_text)
                checkedView.setTextColor(textColors)
                checkedView.setPadding(
                    SizeUtil.dp2px(22f).toInt(),
                    SizeUtil.dp2px(4f).toInt(),
                    SizeUtil.dp2px(22f).toInt(),
                    SizeUtil.dp2px(4f).toInt(),
                )
                checkedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // The tag holds the model object, which lets the click handler update the checked
                // flag of this exact SkuContent.
                checkedView.tag = value
                checkedView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                checkedView.setBackgroundResource(R.drawable.selector_sku_bg)
                checkedView.isChecked = value.checked
                layoutSpec.addView(checkedView, lp)

                //点击操作
                checkedView.setOnClickListener {
                    // Clicking a chip that is already checked does nothing, so a spec can never be
                    // left with no selection.
                    if (!checkedView.isChecked) {
                        // Only the chips in this spec's own flexbox are unchecked, so selections
                        // in other specs stay as they are.
                        layoutSpec.children.forEach {
                            if (it is CheckedTextView) {
                                it.isChecked = false
                            }
                        }
                        checkedView.toggle()
                        // The model flags are reset as well as the views, because
                        // findSkuPriceBySku reads the model flags, not the views.
                        spec.content?.forEach {
                            it.checked = false
                        }
                        (checkedView.tag as SkuContent).checked = true

                        // The new combination is reported after every change, and the result is
                        // null when no SkuPrice matches.
                        callback.onCall(
                            findSkuPriceBySku(
                                skus,
                                skuPrices
                            )
                        )
                    }
                }
            }
            layoutSkus.addView(layoutSpecItem)
        }
        // This first report runs after every row is built with its defaults. It fills the cover,
        // price and description before the dialog is shown.
        callback.onCall(findSkuPriceBySku(skus, skuPrices))
    }
}
