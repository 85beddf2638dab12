package com.Lorlelix.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.Lorlelix.ForestApp

object ToastUtil {
    fun showToast(msg: Any?, context: Context? = ForestApp.application) {
        // A null message or context, or empty text, shows nothing.
        if (msg == null || context == null) return
        val message = msg.toString()
        if (!TextUtils.isEmpty(message)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } else {
                // Off the main thread the Toast is handed to the main looper, so this thread goes on.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
