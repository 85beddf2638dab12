/*
 * Requests an SMS code for a password change, then submits the phone, code and new password. Each
 * call posts true to its own LiveData only from the success callback, so observers get nothing
 * when a request fails.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.SmsCodeType
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class SetPwdViewModel: BaseViewModel() {
    val getCodeLiveData = MutableLiveData<Boolean>()
    val changePwdLiveData = MutableLiveData<Boolean>()


    fun getCode(phone: String) {
        val map = mutableMapOf<String, Any>()
        map["mobile"] = phone
        // The event tags the SMS request as a password change; the code that arrives is what
        // setPwd must send with the same phone.
        map["event"] = SmsCodeType.TYPE_CHANGE_PWD //获取验证码类型
        RetrofitHelper.create(Api.get().sendSmsCode(map))
            .subscribe(object : EasyObserver<Any>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    getCodeLiveData.value = true
                }
            })
    }

    fun setPwd(phone: String, code: String, pwd: String) {
        val map = mutableMapOf<String, Any>()
        map["mobile"] = phone
        map["code"] = code
        map["password"] = pwd
        RetrofitHelper.create(Api.get().setPwd(map))
            .subscribe(object : EasyObserver<Any?>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    // Observers see only a true value and none of the response data or message.
                    changePwdLiveData.value = true
                }
            })
    }
}
