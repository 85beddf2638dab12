/*
 * Handles profile editing. uploadFile sends an image from a local path and publishes the server's
 * upload info. saveUserInfo posts the edited fields and then opens the main screen. Both show the
 * loading indicator. saveUserInfo uses a plain RxJava Observer instead of EasyObserver, so it
 * hides loading and reports errors itself.
 */
package com.Lorlelix.module_mine.vm

import androidx.lifecycle.MutableLiveData

import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.UploadImageInfoModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.route.Navigation
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.util.generateImageRequestBody

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.HashMap

class EditInfoViewModel : BaseViewModel() {

    val uploadFileData = MutableLiveData<UploadImageInfoModel>()

    fun uploadFile(path:String?){
        showLoading()
        // A null path still builds a File, and the upload request is sent either way.
        val part = File(path ?: "").generateImageRequestBody()
        RetrofitHelper.create(Api.get().uploadFile(part))
            .subscribe(object : EasyObserver<UploadImageInfoModel>() {
                override fun onResultSuccess(data: UploadImageInfoModel?, code: Int, msg: String?) {
                    data?.let {
                        uploadFileData.value = it
                    }
                }

                override fun onRequestFinish(e: Throwable?) {
                    super.onRequestFinish(e)
                    hideLoading()
                }

            })
    }

    fun saveUserInfo(map: HashMap<String, Any>){
        showLoading()
        RetrofitHelper.create(Api.get().saveUserInfo(map))
            .subscribe(object : Observer<String> {
                // The throwable is handed straight to the toast helper for display.
                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtil.showToast(e)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // Loading is hidden only in onNext and onError, not in onComplete. A successful
                // save sends the user to the main screen.
                override fun onNext(t: String) {
                    hideLoading()
                    Navigation.navigateToMain()
                }
            })
    }


}
