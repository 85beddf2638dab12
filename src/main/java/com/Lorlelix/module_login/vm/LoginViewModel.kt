package com.Lorlelix.module_login.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class LoginViewModel : BaseViewModel() {
    val codeLoginResultData = MutableLiveData<UserInfoModel>()

    fun pwdLogin(map: Map<String, String>) {
        showLoading()
        RetrofitHelper.create(Api.get().pwdLogin(map))
            .subscribe(object : EasyObserver<UserInfoModel?>() {
                override fun onResultSuccess(data: UserInfoModel?, code: Int, msg: String?) {
                    // A null token is dropped, so observers of codeLoginResultData get no update
                    // for that response.
                    data?.let {
                        codeLoginResultData.value = data
                    }
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    // Pairs with showLoading above; clearing it here rather than in
                    // onResultSuccess keeps it from depending on a successful, non-null result.
                    hideLoading()
                }
            })
    }


}
