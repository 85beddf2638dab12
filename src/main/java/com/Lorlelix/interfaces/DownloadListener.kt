/*
 * Callbacks reporting a download's start, integer progress, saved path or failure.
 */
package com.Lorlelix.interfaces

interface DownloadListener {

    fun onDownloadStart()

    fun onDownloadProgress(progress: Int)

    fun onDownloadFinish(path: String)

    fun onDownloadFail(err: Throwable)
}
