/*
 * Loads the home screen's data over Retrofit and publishes each result through LiveData for
 * IndexFragment to observe. The banner and function requests each set a single field, using an
 * empty list when the server sends none. The paged box request drives the refresh, load and finish
 * fields inherited from BaseListViewModel. It also sets resultLiveData, which reports whether any
 * page request succeeded or failed.
 */
package com.Lorlelix.module_index

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.FunctionModel
import com.Lorlelix.model.IndexBannerModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class IndexViewModel : BaseListViewModel<IndexBoxModel>() {

    val indexBannerLiveData = MutableLiveData<List<IndexBannerModel>>()
    val functionLiveData = MutableLiveData<List<FunctionModel>>()
    val resultLiveData = MutableLiveData<Boolean>()

    fun getIndexBanner() {
        RetrofitHelper.create(Api.get().getIndexBannerList())
            .subscribe(object : EasyObserver<List<IndexBannerModel>>() {
                override fun onResultSuccess(data: List<IndexBannerModel>?, code: Int, msg: String?) {
                    indexBannerLiveData.value = data ?: mutableListOf()
                }
            })
    }

    fun getFunctions() {
        RetrofitHelper.create(Api.get().getIndexFunctions())
            .subscribe(object : EasyObserver<List<FunctionModel>>() {
                override fun onResultSuccess(data: List<FunctionModel>?, code: Int, msg: String?) {
                    functionLiveData.value = data ?: mutableListOf()
                }
            })
    }

    /**
     * Only the page number is sent. A page with fewer than 10 items is taken as the last one.
     */
    override fun getPageData(page: Int, map: Map<String, Any?>) {
        RetrofitHelper.create(
            Api.get().getIndexBoxList(mutableMapOf<String, Any>().apply {
                put("page", page)
            })
        ).subscribe(object : EasyObserver<List<IndexBoxModel>>() {
            override fun onResultSuccess(data: List<IndexBoxModel>?, code: Int, msg: String?) {
                resultLiveData.value = true
                // Example: page 1 with 4 items replaces the list and sets finishLoadLiveData to
                // true. Page 3 with 0 items emits nothing on loadLiveData, but still sets
                // finishLoadLiveData to true.
                if (page == 1) {
                    refreshLiveData.value = data ?: mutableListOf()
                    refreshResultLiveData.value = true
                    finishLoadLiveData.value = (data?.size ?: 0) < 10
                } else {
                    loadResultLiveData.value = true
                    finishLoadLiveData.value = (data?.size ?: 0) < 10
                    if (!data.isNullOrEmpty()) {
                        loadLiveData.value = data
                    }
                }
            }

            // A failure reports false on the result field that matches the page, 1 for refresh and
            // any other page for load.
            override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                super.onResultFail(code, msg, e)
                resultLiveData.value = false
                if (page == 1) {
                    refreshResultLiveData.value = false
                } else {
                    loadResultLiveData.value = false
                }
                // A failed page never marks the list as finished, whichever page failed.
                finishLoadLiveData.value = false
            }
        })
    }
}
