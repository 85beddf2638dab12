/*
 * Runs paged search requests against either the box endpoint or the goods endpoint, and pushes
 * each outcome into the list LiveData inherited from the base list view model. getPageData reads
 * and strips the "type" entry, adds the page number, and hands the map to getSearchResult, which
 * subscribes through RetrofitHelper. Page 1 replaces the list and later pages append to it, and
 * both report whether the last page was reached.
 */
package com.Lorlelix.module_search.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.BasePageModel
import com.Lorlelix.module_search.SearchResultModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class SearchResultViewModel : BaseListViewModel<SearchResultModel>() {
    /**
     * Set to true on any success and to false on any failure, for every page.
     */
    val resultLiveData = MutableLiveData<Boolean>()
    private fun getSearchResult(page: Int, map: MutableMap<String, Any>, isBox: Boolean) {

        val observable = if (isBox) Api.get().getBoxSearchOrCategoryResult(map)
        else Api.get().getGoodsSearchOrCategoryResult(map)
        RetrofitHelper.create(observable)
            .subscribe(object : EasyObserver<BasePageModel<SearchResultModel>>() {
                override fun onResultSuccess(
                    data: BasePageModel<SearchResultModel>?,
                    code: Int,
                    msg: String?
                ) {
                    val list = data?.data
                    resultLiveData.value = true
                    if (page == 1) {
                        refreshLiveData.value = list ?: arrayListOf()
                        refreshResultLiveData.value = true
                        // True when current_page equals last_page, for example 3 of 3; if data is
                        // null, both sides are null, so it is also true.
                        finishLoadLiveData.value = data?.current_page == data?.last_page
                    } else {
                        loadResultLiveData.value = true
                        finishLoadLiveData.value = data?.current_page == data?.last_page
                        // An empty or null later page posts nothing to loadLiveData, so observers
                        // never get an empty append.
                        if (!list.isNullOrEmpty()) {
                            loadLiveData.value = list
                        }
                    }
                }

                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    resultLiveData.value = false
                    if (page == 1) {
                        refreshResultLiveData.value = false
                    } else {
                        loadResultLiveData.value = false
                    }
                    // On failure, finishLoadLiveData is false for first and later pages alike.
                    finishLoadLiveData.value = false
                }
            })
    }

    override fun getPageData(page: Int, map: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST") val params = map.toMutableMap() as MutableMap<String, Any>
        // A missing type becomes "", so only an exact "box" selects the box endpoint.
        val isBox = (params["type"]?.toString() ?: "") == "box"
        params["page"] = page
        // "type" is dropped after it is read, so the request map holds only the page and the
        // caller's filters.
        params.remove("type")
        getSearchResult(page, params, isBox)
    }

}
