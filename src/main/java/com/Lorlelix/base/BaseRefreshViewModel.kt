/*
 * Extends BaseViewModel and exposes list items to observers through MutableLiveData.
 */
package com.Lorlelix.base

import androidx.lifecycle.MutableLiveData

class BaseRefreshViewModel:BaseViewModel() {
    var listLiveData = MutableLiveData<List<Any>>()
    fun getData(page: Int, isRefresh: Boolean = true) {
    }
}
