/*
 * Reads the user's general settings and sends two on/off toggles, express info and box
 * recommendation, each as a "set" field of "1" or "0". A successful toggle publishes nothing. On
 * failure the settings are fetched again, so commonSettingsLiveData carries the server's stored
 * values and the view can reset the switch.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_mine.model.CommonSettingsModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class CommonSettingsViewModel : BaseViewModel() {
    var commonSettingsLiveData = MutableLiveData<CommonSettingsModel>()

    fun getCommonSettings() {
        RetrofitHelper.create(Api.get().getCommonSettings())
            .subscribe(object : EasyObserver<CommonSettingsModel>() {
                override fun onResultSuccess(data: CommonSettingsModel?, code: Int, msg: String?) {
                    data?.let {
                        commonSettingsLiveData.value = it
                    }
                }
            })
    }

    fun toggleExpressInfo(checked: Boolean) {
        val map = mutableMapOf<String, String>()
        // A checked switch sends "1" and an unchecked one sends "0"; the same encoding is used for
        // both toggles.
        map["set"] = if (checked) "1" else "0"
        RetrofitHelper.create(Api.get().toggleExpressInfo(map))
            .subscribe(object : EasyObserver<Any>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                }

                // super runs first to keep EasyObserver's own failure handling. The refetch then
                // restores the stored value: for example, a failed switch-on republishes the
                // unchanged off state.
                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    getCommonSettings()
                }
            })
    }

    fun toggleBoxRecommend(checked: Boolean) {
        val map = mutableMapOf<String, String>()
        map["set"] = if (checked) "1" else "0"
        RetrofitHelper.create(Api.get().toggleBoxRecommend(map))
            .subscribe(object : EasyObserver<Any>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                }

                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    getCommonSettings()
                }

            })
    }
}
