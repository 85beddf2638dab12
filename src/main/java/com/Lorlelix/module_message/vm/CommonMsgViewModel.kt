/*
 * Fetches message lists of a type the caller chooses and publishes them through LiveData for
 * activities to observe.
 */
package com.Lorlelix.module_message.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_message.CommonMsgModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class CommonMsgViewModel : BaseViewModel() {
    val msgData = MutableLiveData<List<CommonMsgModel>>()

    fun getMessage(type: Int) {
        val map = mutableMapOf<String, String>()
        map["type"] = type.toString()
        RetrofitHelper.create(Api.get().getCommonMessage(map))
            .subscribe(object : EasyObserver<List<CommonMsgModel>>() {
                override fun onResultSuccess(data: List<CommonMsgModel>?, code: Int, msg: String?) {
                    // A null body becomes an empty list, so observers never receive null and the
                    // adapter can show its empty view.
                    msgData.value = data ?: ArrayList()
                }
            })
    }
}
