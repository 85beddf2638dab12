/*
 * Switches a screen among content, loading, empty, error and skeleton states and shows toasts.
 */
package com.Lorlelix.interfaces

import com.Lorlelix.widget.StatusLayout

/**
 * View
 */
interface IView {

    fun showContent()

    /**
     * force defaults to false when omitted.
     */
    fun showLoading(force: Boolean = false)

    fun hideLoading()

    fun showEmpty()

    fun showError(exception: Exception)

    fun switchStatus(status: StatusLayout.Status)

    fun showToast(msg: String?)

    fun showSkeleton()

    fun hideSkeleton()
}
