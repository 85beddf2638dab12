/*
 * Holds the current search keyword as shared, observable LiveData state.
 */
package com.Lorlelix.module_search.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel

class SearchContainerViewModel : BaseViewModel() {
    val keywordData = MutableLiveData<String>()
}
