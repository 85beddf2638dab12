/*
 * Base RxJava observer for BaseModel responses. Codes listed in successCodes go to
 * onResultSuccess, and everything else goes to onResultFail, with network errors reported as code
 * -1. onResultFail shows the message as a toast when showErrToast is set. onRequestStart and
 * onRequestFinish bracket each request, and on errors onRequestFinish runs before the failure
 * callback.
 */
package com.Lorlelix.net

import com.Lorlelix.model.BaseModel
import com.Lorlelix.util.ToastUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class EasyObserver<T>(var showErrToast: Boolean = true, var successCodes: IntArray = intArrayOf(REQUEST_SUCCESS)) :
    Observer<BaseModel<T>> {
    override fun onSubscribe(d: Disposable) {
        onRequestStart(d)
    }

    override fun onNext(t: BaseModel<T>) {
        // Gson may leave data null.
        if (successCodes.contains(t.code)) {
            onResultSuccess(t.data, t.code, t.msg)
        } else {
            //后台返回的结果错误
            onResultFail(t.code, t.msg, null)
        }
    }

    override fun onError(e: Throwable) {
        onRequestFinish(e)
        //请求错误
        onResultFail(-1, e.message, e)
    }

    //请求结束回调
    override fun onComplete() {
        onRequestFinish(null)
    }

    //成功回调
    abstract fun onResultSuccess(data: T?, code: Int = REQUEST_SUCCESS, msg: String? = "")

    //失败回调
    open fun onResultFail(code: Int, msg: String?, e: Throwable?) {
        if (showErrToast) {
            ToastUtil.showToast(msg)
        }
    }

    //请求结束回调
    open fun onRequestFinish(e: Throwable?) {}

    //请求开始回调
    open fun onRequestStart(d: Disposable) {}
}
