/*
 * Shows the shipment tracking for one order. The order id arrives as an extra, `getData` asks the
 * view model for its express record, and the observer fills the header from the first goods item
 * and hands the log list to the adapter. The copy button reads the current LiveData value instead
 * of keeping its own copy, so it does nothing until a record has loaded.
 */
package com.Lorlelix.module_order

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityOrderExpressBinding
import com.Lorlelix.module_order.adapter.ExpressInfoAdapter
import com.Lorlelix.module_order.vm.OrderExpressViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.copyWord
import com.Lorlelix.widget.AppBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide

class OrderExpressActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderExpressBinding

    // Injected by ARouter from the "orderId" extra
    @Autowired
    @JvmField
    var orderId = ""

    private val vm: OrderExpressViewModel by viewModels()

    private val expressAdapter = ExpressInfoAdapter()

    override fun setView(): View = ActivityOrderExpressBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun buildAppBar() = AppBar(this).apply {
        setTitle("物流信息")
    }

    override fun observerData() {
        super.observerData()
        vm.expressDetailLiveData.observe(this) { data ->
            data.item?.let {
                if (it.isNotEmpty()) {
                    val goods = it[0]
                    Glide.with(this).load(goods.goods_image).into(binding.ivCover)
                    binding.tvStatus.text = goods.status_name
                    binding.tvName.text = goods.goods_title
                }
            }

            binding.tvExpressInfo.text = data.express_name + " " + data.express_no
            binding.tvExpressCode.text = data.express_code
            // A null log becomes an empty list, so the adapter is cleared and shows the empty view
            // set in `init`.
            expressAdapter.setList(data.log ?: arrayListOf())
        }
    }

    override fun getData() {
        vm.getOrderExpress(orderId)
    }

    override fun init() {
        binding.tvCustomer.setOnClickListener {
            Navigation.navigateToMQ(this)
        }

        binding.recyclerExpress.apply {
            layoutManager = LinearLayoutManager(this@OrderExpressActivity)
            adapter = expressAdapter
        }

        // This layout appears whenever the express log list is empty, for example when a record
        // has no log entries.
        expressAdapter.setEmptyView(R.layout.layout_empty)

        binding.tvCopy.setOnClickListener {
            vm.expressDetailLiveData.value?.let {
                // This null-or-empty check is what keeps the `!!` on the next line from throwing.
                if (!it.express_no.isNullOrEmpty()) {
                    copyWord(this, it.express_no!!)
                    showToast("复制成功")
                }
            }
        }
    }
}
