/*
 * Fetches the current user's profile on each getUserInfo call and publishes it through
 * userInfoLiveData for the account security screen to observe.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class AccountSecurityViewModel : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<UserInfoModel>()

    fun getUserInfo() {

        RetrofitHelper.create(Api.get().getUserInfo())
            .subscribe(object : EasyObserver<UserInfoModel>() {
                override fun onResultSuccess(data: UserInfoModel?, code: Int, msg: String?) {
                    // A null body is dropped, so observers keep the previous value instead of
                    // receiving null.
                    data?.let {
                        userInfoLiveData.value = it
                    }
                }
            })

    }

}
