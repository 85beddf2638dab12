/*
 * Shows one mall goods item. The id arrives through ARouter injection, and getData asks the view
 * model for that item's detail. Each time the detail LiveData emits, observerData fills in the
 * banner, price, name, rich-text content, fragment section and service tags. The share,
 * customer-service and both purchase buttons run their actions only inside
 * Navigation.needLoginCallback's onLogin. The purchase buttons call confirmOrder, which reads the
 * latest emitted detail. binding is lateinit and is set only in setView, so init and observerData
 * depend on setView having run first.
 */
package com.Lorlelix.module_mall

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityGoodsDetailBinding
import com.Lorlelix.dialog.ShareDialog
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.interfaces.LoginCallback
import com.Lorlelix.module_mall.vm.GoodsDetailViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_CONFIRM_ORDER
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.SpannableData
import com.Lorlelix.util.formatSpannable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.zzhoujay.richtext.RichText

class GoodsDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityGoodsDetailBinding
    
    @JvmField
    @Autowired
    var id: Int = 0
    
    val vm: GoodsDetailViewModel by viewModels()
    
    /**
     * Starts with no items. observerData replaces its data with each emitted detail's images, and
     * each page loads its string with Glide into the holder's ImageView.
     */
    private val bannerImageAdapter: BannerImageAdapter<String> = object : BannerImageAdapter<String>(emptyList()) {
        override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
            Glide.with(this@GoodsDetailActivity)
                .load(data)
                .into(holder!!.imageView)
        }
    }
    
    override fun getData() {
        super.getData()
        // Requests the detail for the injected id. The result comes back through goodsDetailData
        // and is handled in observerData.
        vm.getGoodsDetail(id)
    }
    
    override fun observerData() {
        vm.goodsDetailData.observe(this) { data ->
            // 绑定数据到BannerImageAdapter
            bannerImageAdapter.setDatas(data.images ?: emptyList())
            
            // The price is the score amount in a 20dp span followed by the unit 森林币 in a 14dp
            // span. For example, score "500" renders a large 500 then a smaller 森林币; a null score
            // leaves only the unit.
            val price = data.score ?: ""
            binding.tvPrice.text = formatSpannable(
                SpannableData(
                    content = price,
                    spanList = mutableListOf(AbsoluteSizeSpan(20, true))
                ),
                SpannableData(
                    content = "森林币",
                    spanList = mutableListOf(AbsoluteSizeSpan(14, true))
                )
            )
            
            binding.tvOriginPrice.text = "原价：¥${data.price}"
            
            binding.tvGoodsName.text = data.title
            
            RichText.from(data.content).into(binding.tvContent)
            
            // 根据is_fragment的值显示或隐藏相关布局
            if (data.is_fragment == "y") {
                binding.layoutFragment.visibility = View.VISIBLE
                binding.tv2.visibility = View.VISIBLE
                // Count and name are joined with no separator, so fragment_nums 3 and
                // fragment_name X show "3X".
                binding.tvFragmentName.text = "${data.fragment_nums}${data.fragment_name}"
                binding.tvFragmentDes.text = "该商品支持${data.fragment_name}兑换"
            } else {
                // Any is_fragment value other than "y", null included, hides the section and the
                // fragment purchase button tv2.
                binding.layoutFragment.visibility = View.GONE
                binding.tv2.visibility = View.GONE
            }
            
            // Appends one TextView per service to layoutTags.
            addTags(data.service)
        }
    }
    
    override fun setView(): View {
        binding = ActivityGoodsDetailBinding.inflate(layoutInflater)
        return binding.root
    }
    
    /**
     * Each tag is a 12sp TextView with the tag icon at its start and 10px of padding before the
     * text. A null or empty list adds nothing.
     */
    private fun addTags(services: List<Service>?) {
        if (services.isNullOrEmpty()) {
            return
        }
        
        services.forEach { service ->
            val textView = TextView(this).apply {
                text = service.name ?: ""
                setTextColor(resources.getColor(R.color.white36))
                compoundDrawablePadding = 10
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_normal, 0, 0, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
            }
            binding.layoutTags.addView(textView)
        }
    }
    
    override fun init() {
        vm.attachView(this)
        
        setupStatusLayout(
            statusLayout = binding.layoutStatus
        )
        
        // 初始化富文本
        RichText.initCacheDir(this)
        
        val padding = SizeUtil.dp2px(16.0f).toInt()
        val padding4 = SizeUtil.dp2px(4.0f).toInt()
        
        // 设置轮播图
        binding.ivGoods.setAdapter(bannerImageAdapter)
        binding.ivGoods.setIndicator(CircleIndicator(this))
        
        // The header gets 16dp of horizontal padding and 4dp of vertical padding, with the status
        // bar height added to the top so the content sits below it.
        binding.layoutHeader.setPadding(
            padding,
            SizeUtil.getStatusBarHeight(this) + padding4,
            padding,
            padding4
        )
        
        binding.ivShare.setOnClickListener {
            Navigation.needLoginCallback(object : LoginCallback {
                override fun onLogin() {
                    // Sharing proceeds only if a detail has already been emitted; otherwise the
                    // tap has no effect. The share link carries the detail's own id.
                    vm.goodsDetailData.value?.let { detail ->
                        ShareDialog.show(
                            context = this@GoodsDetailActivity,
                            shareUrl = "http://m.mall.example/#/pages/goods/index?id=${detail.id}",
                            thumbUrl = detail.image ?: "",
                            shareTitle = detail.title ?: "",
                            shareDes = detail.subtitle ?: ""
                        )
                    }
                }
            })
        }
        
        binding.tvCustomer.setOnClickListener {
            Navigation.needLoginCallback(object : LoginCallback {
                override fun onLogin() {
                    Navigation.navigateToMQ(this@GoodsDetailActivity)
                }
            })
        }
        
        binding.ivBack.setOnClickListener {
            finish()
        }
        
        // tv1 orders with score and tv2 with fragments. tv2 is visible only when the item has
        // is_fragment "y".
        binding.tv1.setOnClickListener {
            Navigation.needLoginCallback(object : LoginCallback {
                override fun onLogin() {
                    confirmOrder("score")
                }
            })
        }
        
        binding.tv2.setOnClickListener {
            Navigation.needLoginCallback(object : LoginCallback {
                override fun onLogin() {
                    confirmOrder("fragment")
                }
            })
        }
    }
    
    /**
     * Picks the ordering path from the number of SKUs in the current detail. With no detail or no
     * SKUs it shows a toast. With more than one SKU it opens GoodsSkuDialog, flagged true for
     * "fragment". With exactly one SKU it goes straight to ROUTE_CONFIRM_ORDER with num 1. Each
     * route gets type, goods id, skuId and num in a Bundle.
     */
    fun confirmOrder(type: String) {
        val list = vm.goodsDetailData.value?.sku_price ?: arrayListOf()
        
        if (list.isEmpty()) {
            showToast("无可用规格")
        } else if (list.size > 1) {
            GoodsSkuDialog.show(
                context = this,
                goodsDetail = vm.goodsDetailData.value,
                callback = object : Callback<SkuPrice> {
                    override fun onCall(t: SkuPrice?) {
                        Bundle().apply {
                            putString("type", type)
                            putInt("id", id)
                            // A null SKU from the dialog is sent as skuId -1 with num 1.
                            putInt("skuId", t?.id ?: -1)
                            putInt("num", t?.num ?: 1)
                            Navigation.navigate(ROUTE_CONFIRM_ORDER, this)
                        }
                    }
                },
                type == "fragment"
            )
        } else {
            val skuId = list[0].id
            // A single SKU with a null id shows the same toast as the empty case.
            if (skuId == null) {
                showToast("无可用规格")
            } else {
                Bundle().apply {
                    putString("type", type)
                    putInt("id", id)
                    putInt("skuId", skuId)
                    putInt("num", 1)
                    Navigation.navigate(ROUTE_CONFIRM_ORDER, this)
                }
            }
        }
    }
}
