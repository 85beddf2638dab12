/*
 * Loads the shipping address list and the default address, and publishes each through its own
 * LiveData. getAddressList wraps its request in the skeleton placeholder. After a successful
 * delete, delAddress calls getAddressList, so the list observer gets the server's refreshed list
 * rather than a locally edited copy.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.showLog

class AddressViewModel : BaseViewModel() {
    var addressListLiveData = MutableLiveData<List<AddressInfoModel>>()
    var defaultAddressLiveData = MutableLiveData<AddressInfoModel>()

    fun getAddressList() {
        showSkeleton()
        RetrofitHelper.create(Api.get().getAddressList())
            .subscribe(object : EasyObserver<List<AddressInfoModel>>() {
                override fun onResultSuccess(
                    data: List<AddressInfoModel>?,
                    code: Int,
                    msg: String?
                ) {
                    // A null body becomes an empty list, so observers always get a non-null list
                    // and can show an empty state.
                    addressListLiveData.value = data ?: arrayListOf()
                }

                // The skeleton is hidden on finish rather than on success, so it also clears after
                // a failed load.
                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideSkeleton()
                }
            })
    }

    fun getDefaultAddress() {
        RetrofitHelper.create(Api.get().getDefaultAddress())
            .subscribe(object : EasyObserver<AddressInfoModel>() {
                override fun onResultSuccess(data: AddressInfoModel?, code: Int, msg: String?) {
                    showLog(data)
                    // Unlike the list, a null value is passed through, so observers must handle
                    // having no default address.
                    defaultAddressLiveData.value = data
                }
            })
    }

    fun delAddress(id: Int?) {
        RetrofitHelper.create(Api.get().delAddress(hashMapOf("id" to (id?.toString() ?: ""))))
            .subscribe(object : EasyObserver<Any>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    getAddressList()
                }
            })
    }
}
