/*
 * Lists one tab of orders. The tab is chosen by the `type` and `orderType` arguments, and each
 * page request is sent to `OrderListViewModel` with them. Page 1 results replace the adapter
 * contents through `refreshLiveData`, and later pages append through `loadLiveData`. The
 * RecyclerView, the refresh layout and the click handlers are only wired up in `onFirstVisible`,
 * behind a skeleton. Row taps open a box or regular order detail screen, while the row buttons
 * open customer service, a payment-method dialog that then calls `pay`, or the express screen.
 */
package com.Lorlelix.module_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.OrderAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.OrderListFragmentBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.module_index.dialog.PayWayDialog
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_BOX_ORDER_DETAIL
import com.Lorlelix.route.ROUTE_ORDER_DETAIL
import com.Lorlelix.route.ROUTE_ORDER_EXPRESS

class OrderListFragment : BaseListFragment<OrderInfoModel>() {

    companion object {
        const val ARGS_TYPE = "type"
        const val ORDER_TYPE = "orderType"
        /**
         * Both values are stored as string arguments. When `orderType` is missing, `getPageData`
         * and the pay handler fall back to `"mall"`, and a missing `type` becomes an empty string.
         */
        fun newInstance(type: String, orderType: String): OrderListFragment =
            OrderListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TYPE, type)
                    putString(ORDER_TYPE, orderType)
                }
            }
    }

    /**
     * Stays null until `onCreateView` inflates the layout.
     */
    private var binding: OrderListFragmentBinding? = null

    internal val viewModel: OrderListViewModel by viewModels()

    internal var orderAdapter = OrderAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderListFragmentBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, but only once `hasVisible` is true.
        if (hasVisible) {
            getData()
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        // A page 1 result replaces the whole list, while `loadLiveData` below appends further
        // pages to the end.
        viewModel.refreshLiveData.observe(this) {
            orderAdapter.setList(it)
        }

        viewModel.loadLiveData.observe(this) {
            orderAdapter.addData(it)
        }

        viewModel.goodsResultLiveData.observe(this) {
            // The skeleton shown in `onFirstVisible` is hidden whenever this emits, whatever the
            // value is.
            hideSkeleton()
        }
    }

    override fun getData() {
        getPageData(1)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        showSkeleton()

        // The view model is attached to the host activity, so the host must be a `BaseActivity` or
        // this cast throws.
        viewModel.attachView(requireActivity() as BaseActivity)

        // `binding!!` relies on `onCreateView` having run before the fragment first becomes
        // visible.
        setupVmRefresh(viewModel, binding!!.layoutRefresh)

        binding?.recyclerOrder?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderAdapter
            addItemDecoration(SingleDividerItemDecoration(orientation = 0, mainSpacing = 8, paddingLeft = 0, paddingRight = 0))
        }

        orderAdapter.setEmptyView(R.layout.layout_empty)

        orderAdapter.setOnItemClickListener { _, _, position ->
            val path = if (orderAdapter.data[position].type ?: "" == "box") {
                ROUTE_BOX_ORDER_DETAIL
            } else {
                ROUTE_ORDER_DETAIL
            }
            val bundle = Bundle().apply {
                // A null order id is sent as 0.
                putInt("id", orderAdapter.data[position].id ?: 0)
            }
            Navigation.navigate(path, bundle)
        }

        orderAdapter.addChildClickViewIds(
            R.id.tv_connect,
            R.id.tv_pay,
            R.id.tv_express
        )
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_connect -> {// 客服
                    Navigation.navigateToMQ(requireContext())
                }
                R.id.tv_pay -> {// 去支付
                    val type = arguments?.getString(ARGS_TYPE, "") ?: ""
                    PayWayDialog.show(
                        requireContext(),
                        object : Callback<String> {
                            override fun onCall(t: String?) {
                                // `position` is captured when the button is clicked, but the order
                                // is looked up in `orderAdapter.data` only when the dialog calls
                                // back. A null `order_sn` or choice is sent as an empty string.
                                viewModel.pay(orderAdapter.data[position].order_sn ?: "", t ?: "", type,
                                    arguments?.getString(ORDER_TYPE, "mall") ?: "mall")
                            }
                        }
                    )
                }
                R.id.tv_express -> {// 物流信息
                    Navigation.navigate(ROUTE_ORDER_EXPRESS, Bundle().apply {
                        // The id is passed as a string because the express screen's `orderId`
                        // field is a String.
                        putString("orderId", orderAdapter.data[position].id?.toString())
                    })
                }
            }
        }
    }

    override fun getPageData(page: Int) {
        // The arguments are read on every page request, so each call uses the values the fragment
        // was created with, for example `type` as empty and `orderType` as `"mall"` when neither
        // was set.
        val type = arguments?.getString(ARGS_TYPE, "") ?: ""
        val orderType = arguments?.getString(ORDER_TYPE, "mall") ?: "mall"
        viewModel.getPageData(page, mutableMapOf("type" to type, "orderType" to orderType))
    }

    override fun setupSkeletonLayoutRes() = R.layout.skeleton_order
}
