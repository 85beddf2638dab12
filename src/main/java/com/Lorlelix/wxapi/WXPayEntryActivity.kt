/*
 * Routes WeChat SDK callbacks: onCreate and onNewIntent hand each incoming intent to the SDK,
 * which calls back onReq or onResp, and onResp broadcasts the result over EventBus.
 */
package com.Lorlelix.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.Lorlelix.util.EVENT_WX_PAY_RESULT
import com.Lorlelix.util.MessageEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("tag", "onCreate: ")
        super.onCreate(savedInstanceState)
        // The SDK handle must exist before onNewIntent runs, because that method dereferences api
        // with !!.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        Log.e("tag", "onNewIntent: $intent")
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent consistent with the intent passed to the SDK.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Log.e("tag", "onReq: $req")

    }

    // Forwards the payment result code to subscribers and closes this screen.
    override fun onResp(resp: BaseResp) {
        // The code is posted as text, so an errCode of 0 arrives as "0".
        EventBus.getDefault().post(MessageEvent(EVENT_WX_PAY_RESULT, resp.errCode.toString()))
        finish()
    }
}
