/*
 * Loads pages of store history, filtered by a date range, and publishes the results through the
 * LiveData of BaseListViewModel.
 */
package com.Lorlelix.module_store.vm

import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.BasePageModel
import com.Lorlelix.model.StoreHistoryModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.DateUtil
import java.util.Date

class StoreHistoryViewModel : BaseListViewModel<StoreHistoryModel>() {

    override fun getPageData(page: Int, map: Map<String, Any?>) {
        // class is always sent empty. Without a start key, the range runs from 2020-01-01 to
        // today; with one, start and end are both sent as their toString text.
        val params = HashMap<String, Any>().apply {
            put("page", page)
            put("class", "")
            if (map.containsKey("start")) {
                put("start", map["start"].toString())
                put("end", map["end"].toString())
            } else {
                put("start", "2020-01-01")
                put("end", DateUtil.formatDate(Date().time))
            }
        }
        RetrofitHelper
            .create(Api.get().getStoreHistory(params))
            .subscribe(object : EasyObserver<BasePageModel<StoreHistoryModel>?>() {
                override fun onResultSuccess(
                    data: BasePageModel<StoreHistoryModel>?,
                    code: Int,
                    msg: String?
                ) {
                    val list = data?.data
                    // Page 1 replaces the list even when it is empty. The last page is detected
                    // when current_page equals last_page; if data is null, both sides are null and
                    // compare equal, so loading is marked finished.
                    if (page == 1) {
                        refreshLiveData.value = list ?: arrayListOf()
                        refreshResultLiveData.value = true
                        finishLoadLiveData.value = data?.current_page == data?.last_page
                    } else {
                        loadResultLiveData.value = true
                        finishLoadLiveData.value = data?.current_page == data?.last_page
                        // On later pages an empty or null list is not posted, but the result and
                        // finish flags still are.
                        if (!list.isNullOrEmpty()) {
                            loadLiveData.value = list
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
                    // A failure never marks the list finished, so further loading stays allowed.
                    finishLoadLiveData.value = false
                }
            })
    }

}
