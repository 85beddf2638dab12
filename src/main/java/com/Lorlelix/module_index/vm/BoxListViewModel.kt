/*
 * Loads the paged recommended list for the index screen. Results go out through the LiveData
 * fields inherited from BaseListViewModel plus its own resultLiveData. Page 1 replaces the list
 * via refreshLiveData, while later pages append through loadLiveData.
 */
package com.Lorlelix.module_index.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.IndexBannerModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class BoxListViewModel : BaseListViewModel<IndexBannerModel>() {

    val resultLiveData = MutableLiveData<Boolean>() // true:success,false:fail;

    override fun getPageData(page: Int, map: Map<String, Any?>) {
        //按页加载推荐商品列表，不足十条视为已全部加载
        val params = HashMap<String, Any>()
        params["page"] = page
        RetrofitHelper.create(Api.get().getIndexRecommendedGoodsList(params))
            .subscribe(object : EasyObserver<List<IndexBannerModel>?>() {
                override fun onResultSuccess(
                    data: List<IndexBannerModel>?,
                    code: Int,
                    msg: String?
                ) {
                    resultLiveData.value = true
                    if (page == 1) {
                        refreshLiveData.value = data ?: arrayListOf()
                        refreshResultLiveData.value = true
                        // Fewer than ten items ends paging: 7 items gives true, while 10 gives
                        // false and allows another load. Null data counts as zero items.
                        finishLoadLiveData.value = (data?.size ?: 0) < 10
                    } else {
                        loadResultLiveData.value = true
                        finishLoadLiveData.value = (data?.size ?: 0) < 10
                        // An empty later page posts nothing to loadLiveData, so observers only see
                        // pages that contain items.
                        if (!data.isNullOrEmpty()) {
                            loadLiveData.value = data
                        }
                    }
                }

                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    resultLiveData.value = false
                    if (page == 1) refreshResultLiveData.value =
                        false else loadResultLiveData.value =
                        false
                    // After a failure finishLoadLiveData is false, so the list still allows
                    // loading again.
                    finishLoadLiveData.value = false
                }
            })
    }
}
