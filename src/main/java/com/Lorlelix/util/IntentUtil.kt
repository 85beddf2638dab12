/*
 * Opens the system installer for an APK path through a view intent with the package-archive MIME
 * type. From Android N the file is passed as a FileProvider content URI with a read grant. Older
 * versions use a plain file URI.
 */
package com.Lorlelix.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object IntentUtil {
    fun installApk(context: Context, downloadApk: String) {
        val apkIntent = Intent(Intent.ACTION_VIEW)
        val apkFile = File(downloadApk)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "com.Lorlelix.fileprovider", apkFile)
                .apply {
                    apkIntent.run {
                        // Assigning flags replaces any earlier ones, so the read grant has to be
                        // added after this line.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setDataAndType(
                            this@apply,
                            "application/vnd.android.package-archive"
                        )
                    }
                }
        } else {
            apkIntent.run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                Uri.fromFile(apkFile)
                    .apply {
                        // Here setDataAndType targets the Intent that is the receiver of run, and
                        // this@apply is the Uri.
                        setDataAndType(
                            this@apply,
                            "application/vnd.android.package-archive"
                        )
                    }
            }
        }
        context.startActivity(apkIntent)
    }
}
