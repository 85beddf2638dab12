/*
 * Fetches forest detail records for one type and page, and flattens the date groups into a single
 * list. Page 1 is published as a refresh and later pages as loads, and any page with fewer than 10
 * rows marks loading finished. Failures report a false result for the matching refresh or load and
 * leave paging unfinished.
 */
package com.Lorlelix.module_forest

import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.showLog

class ForestListViewModel : BaseListViewModel<ForestDetailModel>() {

    override fun getPageData(page: Int, map: Map<String, Any?>) {
        // Reads the type under the fragment's key and falls back to an empty string.
        val type = map[ForestListFragment.KEY_TYPE]?.toString() ?: ""
        showLog("getPageData:$map")
        showLog("getPageData:$type")
        RetrofitHelper.create(Api.get().getForestDetails(type, page))
            .subscribe(object : EasyObserver<ForestSummaryModel?>() {
                override fun onResultSuccess(
                    data: ForestSummaryModel?,
                    code: Int, msg: String?
                ) {
                    var result = mutableListOf<ForestDetailModel>()
                    // Each group's date is copied onto every item so the fragment can compare
                    // neighbouring rows; groups of 3 and 2 items give 5 rows.
                    data?.wallet_logs?.forEach { group ->
                        group.data?.forEach {
                            it.date = group.date
                            result.add(it)
                        }
                    }
                    if (page == 1) {
                        refreshLiveData.value = result
                        refreshResultLiveData.value = true
                        // Fewer than 10 rows counts as the last page; for example, 7 rows set true
                        // and 10 set false.
                        finishLoadLiveData.value = result.size < 10
                    } else {
                        loadResultLiveData.value = true
                        finishLoadLiveData.value = result.size < 10
                        // An empty later page still reports success and ends paging, but appends
                        // nothing.
                        if (!result.isNullOrEmpty()) {
                            loadLiveData.value = result
                        }
                    }
                }

                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    if (page == 1) {
                        refreshResultLiveData.value = false
                    } else {
                        loadResultLiveData.value = false
                    }
                    // A failure never marks paging finished.
                    finishLoadLiveData.value = false
                }
            })
    }

}
