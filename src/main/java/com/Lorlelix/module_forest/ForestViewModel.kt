/*
 * Runs the forest screen's separate requests for share info, sign records, tasks and paged
 * recommended goods. Each request publishes to its own LiveData. Share and sign requests show
 * loading and hide it in onRequestFinish, while tasks and goods requests show no indicator. Goods
 * paging follows the base refresh and load fields: page 1 replaces the list, later pages append,
 * and fewer than 10 items ends paging. recommendedGoodsResultData also reports success or failure
 * for every goods page.
 */
package com.Lorlelix.module_forest

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.model.GoodsInfoModel
import com.Lorlelix.model.ShareInfoModel
import com.Lorlelix.model.SignRecordModel
import com.Lorlelix.module_mine.model.TaskModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class ForestViewModel : BaseListViewModel<GoodsInfoModel>() {

    var signRecordLiveData = MutableLiveData<List<SignRecordModel>>()

    val tasksData = MutableLiveData<List<TaskModel>>()

    /**
     * Set true on each successful goods page and false on each failed one, whatever the page
     * number.
     */
    var recommendedGoodsResultData = MutableLiveData<Boolean>()

    var shareInfoLiveData = MutableLiveData<ShareInfoModel>()

    fun getShareInfo() {
        showLoading()
        RetrofitHelper.create(Api.get().getShareUrl())
            .subscribe(object : EasyObserver<ShareInfoModel?>() {
                override fun onResultSuccess(data: ShareInfoModel?, code: Int, msg: String?) {
                    // Null data leaves the previous share info in place rather than clearing it.
                    data?.let {
                        shareInfoLiveData.value = it
                    }
                }

                // Loading is hidden here, not in onResultSuccess, which pairs it with the
                // showLoading call above.
                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

    fun getSignRecord() {
        showLoading()
        RetrofitHelper.create(Api.get().getSignRecord())
            .subscribe(object : EasyObserver<List<SignRecordModel>?>() {
                override fun onResultSuccess(data: List<SignRecordModel>?, code: Int, msg: String?) {
                    // Null data becomes an empty list, so observers receive a non-null list.
                    signRecordLiveData.value = data ?: mutableListOf()
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

    fun getTasks() {
        // No loading indicator is shown, and only the success path is overridden.
        RetrofitHelper.create(Api.get().getTaskList())
            .subscribe(object : EasyObserver<List<TaskModel>?>() {
                override fun onResultSuccess(
                    data: List<TaskModel>?,
                    code: Int, msg: String?
                ) {
                    tasksData.value = data ?: mutableListOf()
                }
            })
    }

    override fun getPageData(page: Int, map: Map<String, Any?>) {
        // The request body carries only the page number.
        val req = hashMapOf<String, Any>()
        req["page"] = page
        RetrofitHelper.create(Api.get().getRecommendedGoodsList(req))
            .subscribe(object : EasyObserver<List<GoodsInfoModel>?>() {
                override fun onResultSuccess(
                    data: List<GoodsInfoModel>?,
                    code: Int, msg: String?
                ) {
                    recommendedGoodsResultData.value = true
                    if (page == 1) {
                        refreshLiveData.value = data ?: mutableListOf()
                        refreshResultLiveData.value = true
                        // The elvis operator binds tighter than <, so null data counts as 0 and
                        // ends paging; 10 items give false.
                        finishLoadLiveData.value = data?.size ?: 0 < 10
                    } else {
                        loadResultLiveData.value = true
                        finishLoadLiveData.value = data?.size ?: 0 < 10
                        // An empty later page ends paging without appending anything.
                        if (!data.isNullOrEmpty()) {
                            loadLiveData.value = data
                        }
                    }
                }

                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    recommendedGoodsResultData.value = false
                    if (page == 1) {
                        refreshResultLiveData.value = false
                    } else {
                        loadResultLiveData.value = false
                    }
                    // A failure leaves paging unfinished, on page 1 and on later pages alike.
                    finishLoadLiveData.value = false
                }
            })
    }

}
