/*
 * Backs the address form: it loads the address tags and the area data, adds, renames or deletes
 * tags, and saves the address. Tag edits and deletes reload the tag list on success, so
 * addressTagsLiveData reflects the server rather than a local patch. editAddress publishes true
 * once the save succeeds.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.AddressInfoModel
import com.Lorlelix.model.AddressTagModel
import com.Lorlelix.model.AreaModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class EditAddressViewModel : BaseViewModel() {
    var addressTagsLiveData = MutableLiveData<List<AddressTagModel>>()
    var areaModel = MutableLiveData<AreaModel>()
    var editResultData = MutableLiveData<Boolean>()

    fun getAddressTags() {
        RetrofitHelper.create(Api.get().getAddressTags())
            .subscribe(object : EasyObserver<List<AddressTagModel>>() {
                override fun onResultSuccess(
                    data: List<AddressTagModel>?,
                    code: Int,
                    msg: String?
                ) {
                    // A null tag list becomes an empty list, so observers never receive null.
                    addressTagsLiveData.value = data ?: arrayListOf()
                }
            })
    }

    fun editAddressTag(label: String, id: Int?) {
        RetrofitHelper.create(Api.get().editAddressTag(mutableMapOf<String, Any>().apply {
            put("title", label)
            // "id" is added only when non-null. A call without an id sends just "title", and one
            // with an id sends "title" plus "id".
            id?.let {
                put("id", it)
            }
        })).subscribe(object : EasyObserver<AddressTagModel>() {
            override fun onResultSuccess(data: AddressTagModel?, code: Int, msg: String?) {
                getAddressTags()
            }
        })
    }

    fun delAddressTag(id: Int?) {
        RetrofitHelper.create(Api.get().delAddressTag(mutableMapOf<String, Any>().apply {
            // A null id is sent as 0 instead of leaving the key out.
            put("id", id ?: 0)
        })).subscribe(object : EasyObserver<String>() {
            override fun onResultSuccess(data: String?, code: Int, msg: String?) {
                getAddressTags()
            }
        })
    }

    fun getArea() {
        RetrofitHelper.create(Api.get().getArea())
            .subscribe(object : EasyObserver<AreaModel>() {
                override fun onResultSuccess(data: AreaModel?, code: Int, msg: String?) {
                    // A null body is passed through to observers unchanged.
                    areaModel.value = data
                }
            })
    }

    fun editAddress(
        address: String,
        area_text: String,
        consignee: String,
        phone: String,
        is_default: Boolean,
        tab_id: String?,
        id: String?
    ) {
        RetrofitHelper.create(Api.get().editAddress(mutableMapOf<String, Any>().apply {
            put("address", address)
            put("area_text", area_text)
            put("phone", phone)
            put("consignee", consignee)
            put("is_default", is_default)
            put("address", address)
            // A missing tab_id becomes the number 0, while a present one is sent as its string, so
            // this key may carry either an Int or a String.
            put("tab_id", tab_id ?: 0)
            // "id" is sent only when given, so a save without an id goes out with the other fields
            // alone.
            id?.let {
                put("id", it)
            }
        })).subscribe(object : EasyObserver<AddressInfoModel>() {
            override fun onResultSuccess(data: AddressInfoModel?, code: Int, msg: String?) {
                editResultData.value = true
            }
        })
    }
}
