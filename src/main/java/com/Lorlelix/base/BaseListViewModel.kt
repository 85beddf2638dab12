/*
 * Paged-list view model contract: Boolean LiveData report refresh, load-more and end-of-data
 * outcomes to the list screens, next to LiveData holding item lists.
 */
package com.Lorlelix.base

import androidx.lifecycle.MutableLiveData

abstract class BaseListViewModel<T> : BaseViewModel() {
    var refreshResultLiveData = MutableLiveData<Boolean>()
    var loadResultLiveData = MutableLiveData<Boolean>()
    var finishLoadLiveData = MutableLiveData<Boolean>()
    var refreshLiveData = MutableLiveData<List<T>>()
    var loadLiveData = MutableLiveData<List<T>>()

    abstract fun getPageData(page: Int, map: Map<String, Any?> = mutableMapOf())
}
