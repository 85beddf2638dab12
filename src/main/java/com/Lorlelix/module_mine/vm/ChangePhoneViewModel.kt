/*
 * Drives the two-step phone change: getCode asks the server to send a verification code for the
 * change-mobile event, then changePhone submits the new number with that code. Each step shows the
 * loading indicator and publishes true on its own LiveData only on success. Nothing is published
 * on failure, so observers only ever see positive results.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.SmsCodeType
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper

class ChangePhoneViewModel : BaseViewModel() {

    val getCodeLiveData = MutableLiveData<Boolean>()
    val changePhoneLiveData = MutableLiveData<Boolean>()

    fun getCode(phone: String) {
        showLoading()
        RetrofitHelper.create(Api.get().sendSmsCode(mapOf("mobile" to phone,"event" to SmsCodeType.TYPE_CHANGE_MOBILE)))
            .subscribe(object:EasyObserver<Any>(){
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    getCodeLiveData.value = true
                }

                // Loading is hidden in onRequestFinish so it clears on both the success and error
                // paths.
                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

    fun changePhone(phone:String,code:String){
        showLoading()
        val map = mutableMapOf<String,String>()
        map["mobile"] = phone
        map["code"] = code
        RetrofitHelper.create(Api.get().changePhone(map))
            .subscribe(object :EasyObserver<Any>(){
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    changePhoneLiveData.value = true
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }
            })
    }

}
