/*
 * Requests messages with the type fixed at "2" and publishes the list as LiveData.
 */
package com.Lorlelix.module_message.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.module_message.ExpressMsgModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class ExpressMsgViewModel : BaseViewModel() {
    val msgData = MutableLiveData<List<ExpressMsgModel>>()

    fun getMessage() {
        val map = mutableMapOf<String, String>()
        map["type"] = "2"
        RetrofitHelper.create(Api.get().getExpressMessage(map))
            .subscribe(object : EasyObserver<List<ExpressMsgModel>>() {
                override fun onResultSuccess(data: List<ExpressMsgModel>?, code: Int, msg: String?) {
                    // A null payload becomes an empty list, so observers always get a list.
                    // Setting value directly requires this callback to run on the main thread.
                    msgData.value = data ?: ArrayList()
                }
            })
    }

}
