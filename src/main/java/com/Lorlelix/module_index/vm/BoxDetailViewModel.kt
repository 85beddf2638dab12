/*
 * Holds the data for the box detail screen. Each of the four request methods sends one API call
 * through RetrofitHelper and publishes the result into its own LiveData for the view to observe.
 * Every method calls showLoading before the request and hideLoading in onRequestFinish, so the
 * loading indicator is cleared whether the call succeeds or fails. Only getBoxDetail also drives
 * the page status, switching to content or to network error.
 */
package com.Lorlelix.module_index.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_index.BoxDetailModel
import com.Lorlelix.module_index.Data
import com.Lorlelix.module_index.LotteryRecordModel
import com.Lorlelix.module_index.UnpackResultModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.widget.StatusLayout

class BoxDetailViewModel : BaseViewModel() {
    val boxDetailData = MutableLiveData<BoxDetailModel>()
    val tryPlayResultData = MutableLiveData<UnpackResultModel>()
    val lotteryRecordData = MutableLiveData<List<Data>>()
    val holdBoxPriceLiveData = MutableLiveData<String>()

    fun getBoxDetail(boxId: Int, caseId: Int?) {
        showLoading()
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["box_id"] = boxId
        map["is_change"] = 0
        // With caseId 7 the params become box_id, is_change=1 and case_id=7; without a caseId only
        // box_id and is_change=0 are sent. Overwriting is_change keeps its original insertion slot
        // in the LinkedHashMap.
        if (caseId != null) {
            map["case_id"] = caseId
            map["is_change"] = 1
        }

        RetrofitHelper.create(Api.get().getBoxDetail(map))
            .subscribe(object : EasyObserver<BoxDetailModel>(false) {
                override fun onResultSuccess(data: BoxDetailModel?, code: Int, msg: String?) {
                    // A successful reply with null data leaves the previous value in place but
                    // still switches to the content status.
                    data?.also { boxDetailData.value = it }
                    switchStatus(StatusLayout.Status.STATUS_CONTENT)
                }

                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    switchStatus(StatusLayout.Status.STATUS_NET_ERR)
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

    /**
     * Requests a simulated single unpack: is_simulate and num are both "1", is_all is "0" and
     * coupons_id is empty, all sent as strings.
     */
    fun tryPlay(caseId: String) {
        showLoading()
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["is_simulate"] = "1"
        map["num"] = "1"
        map["case_id"] = caseId
        map["is_all"] = "0"
        map["coupons_id"] = ""
        RetrofitHelper.create(Api.get().unpack(map))
            .subscribe(object : EasyObserver<UnpackResultModel>() {
                override fun onResultSuccess(data: UnpackResultModel?, code: Int, msg: String?) {
                    data?.also { tryPlayResultData.value = it }
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

    fun getLotteryRecord(caseId: Int) {
        showLoading()
        RetrofitHelper.create(
            Api.get().lotteryRecord(
                mutableMapOf(
                    "case_id" to caseId,
                    "page" to 1
                )
            )
        ).subscribe(object : EasyObserver<LotteryRecordModel>() {
            override fun onResultSuccess(data: LotteryRecordModel?, code: Int, msg: String?) {
                // A null body still posts an empty list, so observers always get a value after
                // success. Only page 1 of the records is ever requested.
                lotteryRecordData.value = data?.data ?: arrayListOf()
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }

    fun getHoldBoxPrice(caseId: Int) {
        showLoading()
        RetrofitHelper.create(
            Api.get().getHoldBoxAmount(
                mutableMapOf(
                    "case_id" to caseId.toString()
                )
            )
        ).subscribe(object : EasyObserver<String>() {
            override fun onResultSuccess(data: String?, code: Int, msg: String?) {
                // Null data leaves the last posted price unchanged.
                data?.also { holdBoxPriceLiveData.value = it }
            }

            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }
}
