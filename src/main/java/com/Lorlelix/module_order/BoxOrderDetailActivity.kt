/*
 * Shows one blind-box order. The routed id goes to BoxOrderDetailViewModel in getData, and
 * observerData fills the name, cover, box id, count, order number, creation time, total and item
 * list each time boxOrderDetailData emits. init connects the RecyclerView to boxItemAdapter and
 * sets up the copy and customer-service buttons. binding is lateinit and is assigned in setView,
 * so init and observerData can only touch it after setView has run.
 */
package com.Lorlelix.module_order

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityBoxOrderDetailBinding
import com.Lorlelix.interfaces.IView
import com.Lorlelix.module_order.adapter.BoxItemAdapter
import com.Lorlelix.module_order.vm.BoxOrderDetailViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.copyWord
import com.Lorlelix.widget.AppBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide

class BoxOrderDetailActivity : BaseActivity() {
    /**
     * The injector fills this from the "id" intent extra and keeps 0 when the extra is missing;
     * getBoxOrderDetail is then called with 0.
     */
    @JvmField
    @Autowired(name = "id")
    var id = 0

    private lateinit var binding: ActivityBoxOrderDetailBinding

    private val vm: BoxOrderDetailViewModel by viewModels()
    private val boxItemAdapter = BoxItemAdapter()

    override fun getData() {
        super.getData()

        vm.getBoxOrderDetail(id)
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            setTitle("盲盒订单详情")
        }
    }

    override fun observerData() {
        super.observerData()

        vm.boxOrderDetailData.observe(this) {
            binding.apply {
                tvGoodsName.text = it.box_name
                Glide.with(this@BoxOrderDetailActivity)
                    .load(it.box_image)
                    .into(ivCover)

                tvBoxId.text = "箱子ID:${it.box_case_id}"
                tvBoxNum.text = "共${it.num}发"
                tvOrderNo.text = it.order_sn

                // The trade-number row is always hidden on this screen.
                sectionTradeNo.visibility = View.GONE

                // createtime is treated as seconds and multiplied by 1000 to get milliseconds, so
                // 1700000000 becomes 1700000000000. A null value formats as epoch 0.
                sectionCreateDate.sectionContentText.text = DateUtil.formatDate((it.createtime?:0L)*1000, "yyyy-MM-dd HH:mm")
                tvTotalPrice.text = "￥${it.total_amount}"

                // A null item list becomes empty, which clears the rows from any earlier emission.
                boxItemAdapter.setList(it.item?: arrayListOf())
            }
        }

    }

    override fun setView(): View {
        binding = ActivityBoxOrderDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        vm.attachView(this)

        with(binding) {
            recyclerBoxGoods.apply {
                layoutManager = LinearLayoutManager(this@BoxOrderDetailActivity)
                adapter = boxItemAdapter
                isNestedScrollingEnabled = false
            }

            tvCopyOrderNo.setOnClickListener {
                // This copies whatever tvOrderNo shows, which is order_sn only after the detail
                // has loaded.
                copyWord(this@BoxOrderDetailActivity, binding.tvOrderNo.text.toString())
                showToast("复制成功")
            }

            tvCustomer.setOnClickListener {
                Navigation.navigateToMQ(this@BoxOrderDetailActivity)
            }

            // tvConnect opens the same navigateToMQ route as tvCustomer.
            tvConnect.setOnClickListener {
                Navigation.navigateToMQ(this@BoxOrderDetailActivity)
            }
        }
    }
}
