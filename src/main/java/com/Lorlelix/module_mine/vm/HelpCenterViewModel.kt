/*
 * Loads FAQ entries for a given help category and sends per-entry feedback. getHelpCenter unwraps
 * the paged response and publishes only its inner list. On success, submitHelp publishes a map
 * echoing the same id and class it sent, so the view can tell which entry and which choice were
 * accepted.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.BasePageModel
import com.Lorlelix.module_mine.model.FAQModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class HelpCenterViewModel : BaseViewModel() {

    val helpLiveData = MutableLiveData<List<FAQModel>>()
    val helpFeedbackLiveData = MutableLiveData<Map<String,String>>()

    fun getHelpCenter(type: String) {
        val map = mutableMapOf<String, String>()
        map["type"] = type
        RetrofitHelper.create(Api.get().getHelpCenter(map))
            .subscribe(object : EasyObserver<BasePageModel<FAQModel>>() {
                override fun onResultSuccess(
                    data: BasePageModel<FAQModel>?, code: Int, msg: String?
                ) {
                    // Either a null response or a null inner list leaves helpLiveData unchanged.
                    data?.data?.let {
                        helpLiveData.value = it
                    }
                }
            })
    }

    fun submitHelp(id: String, operation: String) {

        val map = mutableMapOf<String, String>()
        map["class"] = operation
        map["id"] = id

        RetrofitHelper.create(
            Api.get().submitHelp(map)
        )
            .subscribe(object : EasyObserver<String>() {
                override fun onResultSuccess(data: String?, code: Int, msg: String?) {
                    // The server's response string is ignored; only the request's own values are
                    // published.
                    helpFeedbackLiveData.value = mutableMapOf<String,String>().apply { 
                        put("id",id)
                        put("class",operation)
                    }
                }
            })
    }

}
