/*
 * Turns the message center response into a flat list with one row per message category, typed 1
 * for activity, 2 for express, 3 for notice and 4 for service.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.MessageCenterModel
import com.Lorlelix.model.MessageModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class MsgCenterViewModel : BaseViewModel() {
    val messageListData = MutableLiveData<List<MessageModel>>()

    fun getMessageCenter() {
        RetrofitHelper.create(Api.get().getMessageCenter())
            .subscribe(object : EasyObserver<MessageCenterModel>() {
                override fun onResultSuccess(data: MessageCenterModel?, code: Int, msg: String?) {
                    // Categories are added in that fixed order and absent ones are skipped. For
                    // example, with only express and service present the list has two rows typed 2
                    // and 4. A null body publishes an empty list.
                    val list = arrayListOf<MessageModel>()
                    data?.activity?.let {
                        list.add(MessageModel(it.time, it.title, 1))
                    }
                    data?.express?.let {
                        list.add(MessageModel(it.time, it.title, 2))
                    }
                    data?.notice?.let {
                        list.add(MessageModel(it.time, it.title, 3))
                    }
                    data?.service?.let {
                        list.add(MessageModel(it.time, it.title, 4))
                    }
                    messageListData.value = list
                }
            })
    }
}
