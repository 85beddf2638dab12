/*
 * Shows a paged, two-column list of store goods and lets the user exchange an item or order it.
 * getPageData always asks StoreViewModel for goods of type TYPE_GOODS. The view model's refresh
 * data replaces the adapter's list, and its load data appends to it. Tapping an item opens
 * PickupDialog. A successful exchange reloads page 1 and posts EVENT_UPDATE_USER_INFO. A
 * goods-detail result goes through confirmOrder to the confirm-order route. An EventBus refresh
 * message also reloads page 1.
 */
package com.Lorlelix.module_store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.StoreListFragmentBinding
import com.Lorlelix.decoration.StoreGoodsDecoration
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.model.StoreModel
import com.Lorlelix.model.StoreType
import com.Lorlelix.module_mall.GoodsSkuDialog
import com.Lorlelix.module_mall.SkuPrice
import com.Lorlelix.module_store.adapter.StoreGoodsAdapter
import com.Lorlelix.module_store.dialog.PickupDialog
import com.Lorlelix.module_store.vm.StoreViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_CONFIRM_ORDER
import com.Lorlelix.util.EVENT_REFRESH_STORE_GOODS
import com.Lorlelix.util.EVENT_UPDATE_USER_INFO
import com.Lorlelix.util.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StoreListFragment : BaseListFragment<StoreModel>() {
    private val viewModel: StoreViewModel by viewModels()
    /**
     * Stays null until onFirstVisible creates it, and the observers use ?., so list results that
     * arrive earlier are not applied to any list.
     */
    private var storeGoodsAdapter:StoreGoodsAdapter?=null
    private lateinit var binding:StoreListFragmentBinding
    companion object{
        fun newInstance(): StoreListFragment {
            return StoreListFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= StoreListFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The initial load always starts from page 1.
     */
    override fun getData() {
        getPageData(1)
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.refreshLiveData.observe(this){
            storeGoodsAdapter?.setList(it)
        }
        viewModel.loadLiveData.observe(this){
            storeGoodsAdapter?.addData(it)
        }

        // Only a true result reloads the first page and broadcasts the user-info update; false
        // does nothing.
        viewModel.goodsChangeResultData.observe(this){
            if(it){
                getPageData(1)
                EventBus.getDefault().post(MessageEvent(EVENT_UPDATE_USER_INFO))

            }
        }
        // Every new detail value opens the order flow with type "goods", whatever the value holds.
        viewModel.goodsDetailData.observe(this){
            confirmOrder("goods")
        }

    }
    override fun onFirstVisible() {
        super.onFirstVisible()
        setupVmRefresh(viewModel,binding.layoutRefresh)
        storeGoodsAdapter= StoreGoodsAdapter()
        binding.recyclerStoreGoods.apply {
            // Two vertical columns whose items may differ in height.
            layoutManager= StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            adapter=storeGoodsAdapter
            addItemDecoration(StoreGoodsDecoration())
        }
        storeGoodsAdapter?.setEmptyView(R.layout.layout_empty)
        storeGoodsAdapter?.setOnItemClickListener { adapter, view, position ->
            // First callback exchanges the item, second loads its goods detail for ordering
            PickupDialog.show(requireContext(),storeGoodsAdapter!!.data[position],object :Callback<Boolean?>{
                override fun onCall(t: Boolean?) {
                    // A null id is sent as an empty string here; the detail call takes the stored
                    // goods' item_id, 0 when null.
                    viewModel.exchange((storeGoodsAdapter!!.data[position].id?:"").toString(), true)
                }

            },object :Callback<String?>{
                override fun onCall(t: String?) {
                    viewModel.getGoodsDetail(storeGoodsAdapter!!.data[position].item_id?:0)
                }

            })
        }



    }

    /**
     * Reads the SKU list from the latest goods detail, using an empty list when the detail or its
     * list is null. No SKUs shows a toast. More than one opens GoodsSkuDialog so the user can pick
     * one. Exactly one navigates straight to the confirm-order route with num 1, as long as its id
     * is not null.
     */
    private fun confirmOrder(type:String){
        val sku_prices=viewModel.goodsDetailData.value?.sku_price?: mutableListOf()
        if (sku_prices.isEmpty()){
            showToast("无可用规格")
        }else{
            if(sku_prices.size>1){
                GoodsSkuDialog.show(requireContext(),viewModel.goodsDetailData.value,object :Callback<SkuPrice?>{
                    override fun onCall(t: SkuPrice?) {
                        Navigation.navigate(ROUTE_CONFIRM_ORDER, Bundle().apply {
                            putString("type",type)
                            putInt("id",viewModel.goodsDetailData.value?.id?:0)
                            // If the dialog hands back null, skuId falls back to -1 and num falls
                            // back to 1.
                            putInt("skuId",t?.id?:-1)
                            putInt("num",t?.num?:1)
                        })
                    }

                },type=="fragment")
            }else{
                val skuId=sku_prices[0].id
                if(skuId==null){
                    showToast("无可用规格")
                }else{
                    Navigation.navigate(ROUTE_CONFIRM_ORDER, Bundle().apply {
                        putString("type",type)
                        // The goods id falls back to 0 when the detail or its id is missing.
                        putInt("id",viewModel.goodsDetailData.value?.id?:0)
                        putInt("skuId",skuId)
                        putInt("num", 1)
                    })
                }
            }
        }
    }

    override fun needRegister(): Boolean {
       return true
    }
    /**
     * Only EVENT_REFRESH_STORE_GOODS reloads the first page; every other message is ignored.
     */
    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent){
        if(messageEvent.msg==EVENT_REFRESH_STORE_GOODS){
            getPageData(1)
        }
    }

    override fun getPageData(page: Int) {
        val params=  mutableMapOf<String,Any>()
        // The type is sent on every page, so page 3, for example, goes out as page 3 with the map
        // {type=TYPE_GOODS}.
        params["type"]=StoreType.TYPE_GOODS
        viewModel.getPageData(page,params)
    }
}
