/*
 * Lets a view model drive UI feedback through an attached IView. attachView stores the view, each
 * helper forwards its call to it, and detachView clears it. Calls made before attach or after
 * detach reach no view, because of the safe-call on the nullable field.
 */
package com.Lorlelix.base

import androidx.lifecycle.ViewModel
import com.Lorlelix.interfaces.IView
import com.Lorlelix.widget.StatusLayout

open class BaseViewModel:ViewModel() {
    var iView: IView? = null
    /**
     * 绑定View
     */
    fun attachView(iView: IView) {
        this.iView = iView
    }

    /**
     * 解绑View
     */
    fun detachView() {
        iView = null
    }

    fun showLoading(force: Boolean = false) {
        iView?.showLoading(force)
    }
    fun switchStatus(status: StatusLayout.Status) {
        iView?.switchStatus(status)
    }

    fun showSkeleton() {
        iView?.showSkeleton()
    }

    fun hideSkeleton() {
        iView?.hideSkeleton()
    }
    fun hideLoading() {
        iView?.hideLoading()
    }

    /**
     * 显示提示
     */
    fun showToast(msg: String?){
        iView?.showToast(msg)
    }

}
