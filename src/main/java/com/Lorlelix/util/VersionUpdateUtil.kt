/*
 * Downloads an update APK into a new file in the app's private files folder and shows its progress
 * in one status-bar notification. handleApkPath clears the "apks" folder and creates an empty file
 * with a random name, and updateApp passes that path to the download. The listener builds the
 * notification when the download starts and reposts it under the same id on each progress value,
 * so the old one is replaced. On finish it starts the install and cancels the notification; on
 * failure it shows a toast and cancels it.
 */
package com.Lorlelix.util

import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.Lorlelix.R
import com.Lorlelix.interfaces.DownloadListener
import com.Lorlelix.net.DownloadUtil

import java.io.File
import java.util.UUID

object VersionUpdateUtil {
    private const val notifyId = 1

    fun handleApkPath(context: Context): String {
        val apkDir = File(context.filesDir, "apks")
        // Files from earlier downloads are deleted first, because File.delete on a folder only
        // works once the folder is empty.
        if (apkDir.exists()) {
            apkDir.listFiles()?.forEach { file ->
                file.delete()
            }
            apkDir.delete()
        }
        if (!apkDir.exists()) {
            apkDir.mkdir()
        }
        val file = File(apkDir, "${UUID.randomUUID()}.apk")
        if (!file.exists()) {
            file.createNewFile()
        }
        return file.path
    }

    fun updateApp(context: Context, url: String) {
        // This stays null until onDownloadStart runs, so progress or cancel calls that come before
        // it are skipped.
        var notification: NotificationCompat.Builder? = null
        DownloadUtil.download(url, handleApkPath(context), object : DownloadListener {
            override fun onDownloadStart() {
                NotificationUtil.createNotificationChannel("update","update apk","1",context)
                notification = NotificationCompat.Builder(context, "1")
                    .setSmallIcon(R.mipmap.ic_logo)
                    .setContentTitle("新版下载")
                    .setContentText("正在下载中")
                notification?.let {
                    NotificationManagerCompat.from(context).notify(notifyId, it.build())
                }
            }

            override fun onDownloadProgress(progress: Int) {
                // For example, a progress of 40 shows "下载进度：40%".
                notification?.setContentText("下载进度：${progress}%")
                notification?.let {
                    NotificationManagerCompat.from(context).notify(notifyId, it.build())
                }
            }

            override fun onDownloadFinish(path: String) {
                IntentUtil.installApk(context, path)
                if (notification != null) {
                    NotificationManagerCompat.from(context).cancel(notifyId)
                }
            }

            override fun onDownloadFail(err: Throwable) {
                ToastUtil.showToast("下载失败：$err")
                if (notification != null) {
                    NotificationManagerCompat.from(context).cancel(notifyId)
                }
            }
        })
    }
}
