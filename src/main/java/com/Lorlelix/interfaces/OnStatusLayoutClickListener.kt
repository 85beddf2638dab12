package com.Lorlelix.interfaces

/**
 * 状态布局点击事件监听器
 */
interface OnStatusLayoutClickListener {

    /**
     * 点击重试按钮
     */
    fun onRetryClick()

    /**
     * 点击刷新按钮
     */
    fun onRefreshClick()
}
