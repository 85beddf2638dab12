/*
 * Logs the result of each push alias operation at error level under the tag "TAG", after the base
 * JPush receiver handles it.
 */
package com.Lorlelix.net

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

class PushReceiver : JPushMessageReceiver() {
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
        Log.e("TAG", "onAliasOperatorResult: $jPushMessage", )
    }
}
