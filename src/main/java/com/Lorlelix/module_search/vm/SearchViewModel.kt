/*
 * Fetches the search history on each call to getSearchHistory and publishes it through
 * searchHistoryData.
 */
package com.Lorlelix.module_search.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class SearchViewModel : BaseViewModel() {
    val searchHistoryData = MutableLiveData<List<String>>()
    fun getSearchHistory() {
        RetrofitHelper.create(Api.get().getSearchHistory())
            .subscribe(object : EasyObserver<List<String>>() {
                override fun onResultSuccess(data: List<String>?, code: Int, msg: String?) {
                    // A null body is published as an empty list, so a successful call never hands
                    // observers null.
                    searchHistoryData.value = data ?: arrayListOf()
                }
            })
    }
}
