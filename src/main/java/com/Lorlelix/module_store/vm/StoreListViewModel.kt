/*
 * Fetches one page of the store list for a type and posts it to storeListLiveData. Only success
 * posts, with a null list replaced by an empty one.
 */
package com.Lorlelix.module_store.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.Lorlelix.model.StoreModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class StoreListViewModel : ViewModel() {

    val storeListLiveData = MutableLiveData<List<StoreModel>>()

    fun getStoreList(type: String, page: Int) {
        RetrofitHelper
            .create(
                Api.get()
                    .getStoreList(mapOf("type" to type, "page" to page.toString()))
            )
            .subscribe(object : EasyObserver<List<StoreModel>>() {
                override fun onResultSuccess(data: List<StoreModel>?, code: Int, msg: String?) {
                    storeListLiveData.value = data ?: arrayListOf()
                }

            })
    }

}
