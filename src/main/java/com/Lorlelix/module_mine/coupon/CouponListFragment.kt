/*
 * Shows one page of coupons for the type string given to newInstance. getData asks this fragment's
 * own CouponListViewModel, created by viewModels() and separate from the activity's, to load that
 * type. setupObservers replaces the adapter's contents with each delivered list. The RecyclerView
 * is attached to the adapter only on first visibility, together with the empty view and the child
 * click handling.
 */
package com.Lorlelix.module_mine.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.Lorlelix.R
import com.Lorlelix.adapter.CouponAdapter
import com.Lorlelix.base.BaseFragment
import com.Lorlelix.databinding.CouponListFragmentBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration

class CouponListFragment : BaseFragment() {
    /**
     * Nullable because it holds nothing until onCreateView runs, and the recycler setup below uses
     * safe calls on it.
     */
    private var binding : CouponListFragmentBinding? = null

    private val viewModel : CouponListViewModel by viewModels()
    private var couponAdapter = CouponAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return CouponListFragmentBinding.inflate(inflater).let {
            binding = it
            it.root
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.couponListData.observe(this){
            couponAdapter.setList(it)
        }
    }

    override fun getData() {
        super.getData()
        // When no arguments or no type were set, an empty string is sent as the type.
        viewModel.getCouponList(arguments?.getString(ARGS_TYPE, "")?:"")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding?.recyclerCoupon?.run{
            layoutManager = LinearLayoutManager(requireContext())
            adapter = couponAdapter
            addItemDecoration(SingleDividerItemDecoration())
        }
        couponAdapter.run {
            setEmptyView(R.layout.layout_empty)
            // Only views registered here are delivered to the child click listener below.
            addChildClickViewIds(R.id.tv_coupon_usage,R.id.tv_use_now)
            setOnItemChildClickListener{ _, view, position ->
                if(view.id == R.id.tv_coupon_usage){
                    // Tapping the usage text flips the arrow of the coupon at the clicked
                    // position.
                    couponAdapter.toggleArrow(position)
                }
            }
        }
    }

    companion object {
        const val ARGS_TYPE = "type"
        /**
         * The type travels in the arguments Bundle, which Android restores when the fragment is
         * recreated.
         */
        fun newInstance(type: String):CouponListFragment{
            return CouponListFragment().apply {
                arguments = Bundle().also{
                    it.putString(ARGS_TYPE,type)
                }
            }
        }
    }
}
