/*
 * Shows a paged list of orders, filtered by the type and order type passed in arguments and loaded
 * through OrderListViewModel. Views are wired only in onFirstVisible, which attaches the view
 * model to the host activity, hooks pull-to-refresh, and installs the adapter and click handlers.
 * The view model's refresh stream replaces the list and its load stream appends to it. So page 1
 * resets the list and later pages extend it. Each resume after the fragment has become visible
 * reloads page 1.
 */
package com.Lorlelix.module_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.BoxOrderAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.FragmentBoxOrderListBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.module_index.dialog.PayWayDialog
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_BOX_ORDER_DETAIL
import com.Lorlelix.route.ROUTE_ORDER_DETAIL
import com.Lorlelix.route.ROUTE_ORDER_EXPRESS

class BoxOrderListFragment : BaseListFragment<OrderInfoModel>() {
    companion object {
        const val ARGS_TYPE = "type"
        const val ORDER_TYPE = "orderType"

        /**
         * Both values are read back from arguments later, falling back to "" for type and "mall"
         * for orderType when absent.
         */
        fun newInstance(type: String, orderType: String) = BoxOrderListFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_TYPE, type)
                putString(ORDER_TYPE, orderType)
            }
        }
    }

    private var binding: FragmentBoxOrderListBinding? = null
    private val viewModel by viewModels<OrderListViewModel>()

    var orderAdapter = BoxOrderAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBoxOrderListBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Reload only once hasVisible is set, because the view model and refresh layout are hooked
        // up in onFirstVisible.
        if (hasVisible) {
            getData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun setupObservers() {
        super.setupObservers()
        // setList swaps in a fresh first page, while addData below appends a further page to what
        // is shown.
        viewModel.refreshLiveData.observe(this) {
            orderAdapter.setList(it)
        }
        viewModel.loadLiveData.observe(this) {
            orderAdapter.addData(it)
        }
    }

    override fun getData() {
        getPageData(1)
    }

    override fun setupSkeletonLayoutRes(): Int {
        return R.layout.skeleton_order
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        viewModel.attachView(requireActivity() as BaseActivity)
        // binding!! requires onCreateView to have run first, otherwise this throws.
        setupVmRefresh(viewModel, binding!!.layoutRefresh)
        binding?.apply {
            recyclerOrder?.layoutManager = LinearLayoutManager(requireContext())
            recyclerOrder?.adapter = orderAdapter
            recyclerOrder?.addItemDecoration(SingleDividerItemDecoration(paddingLeft = 0, mainSpacing = 8, paddingRight = 0))
        }
        orderAdapter.setEmptyView(R.layout.layout_empty)
        orderAdapter.setOnItemClickListener { _, _, position ->
            val url = if ((orderAdapter.data[position].type ?: "") == "box") ROUTE_BOX_ORDER_DETAIL else ROUTE_ORDER_DETAIL
            val bundle = Bundle()
            bundle.putInt("id", orderAdapter.data[position].id ?: 0)
            Navigation.navigate(url, bundle)
        }
        orderAdapter.addChildClickViewIds(R.id.tv_connect, R.id.tv_pay, R.id.tv_express)
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_connect -> {
                    Navigation.navigateToMQ(requireContext())
                }
                R.id.tv_pay -> {
                    // A missing value becomes an empty string.
                    val type = arguments?.getString(ARGS_TYPE, "") ?: ""
                    // Payment starts only when the dialog calls back with a chosen way; a null
                    // choice is passed as "".
                    PayWayDialog.show(requireContext(), object : Callback<String> {
                        override fun onCall(t: String?) {
                            viewModel.pay(orderAdapter.data[position].order_sn ?: "", t ?: "", type,
                                arguments?.getString(ORDER_TYPE, "mall") ?: "mall")
                        }
                    })
                }
                R.id.tv_express -> {
                    val bundle = Bundle()
                    // The express route gets the id as a String under "orderId", unlike the Int
                    // "id" used for detail routes.
                    bundle.putString("orderId", orderAdapter.data[position].id?.toString())
                    Navigation.navigate(ROUTE_ORDER_EXPRESS, bundle)
                }
            }
        }
    }

    /**
     * Every page is requested with the same filter map; getData always asks for page 1.
     */
    override fun getPageData(page: Int) {
        viewModel.getPageData(page, mutableMapOf("type" to (arguments?.getString(ARGS_TYPE, "") ?: ""), "orderType" to (arguments?.getString(
            ORDER_TYPE, "mall") ?: "mall")))
    }

}
