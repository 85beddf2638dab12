/*
 * Sends a password login request built from the given string map and publishes a non-null user
 * result through pwdLoginResultData. pwdLogin shows loading, then subscribes to the request
 * wrapped by RetrofitHelper, and hides loading in onRequestFinish, which takes a nullable
 * throwable.
 */
package com.Lorlelix.module_login.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class LoginViewModel : BaseViewModel() {
    val pwdLoginResultData = MutableLiveData<UserInfoModel>()

    fun pwdLogin(map: Map<String, String>) {
        showLoading()
        RetrofitHelper.create(Api.get().pwdLogin(map))
            .subscribe(object : EasyObserver<UserInfoModel?>() {
                override fun onResultSuccess(data: UserInfoModel?, code: Int, msg: String?) {
                    // A null result is dropped, so observers of pwdLoginResultData get no update
                    // for that response.
                    data?.let {
                        // Assigning value instead of postValue requires this callback to run on
                        // the main thread, as LiveData demands.
                        pwdLoginResultData.value = data
                    }
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }


}
