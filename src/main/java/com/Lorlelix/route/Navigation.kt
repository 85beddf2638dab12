/*
 * Gathers the app's ways of opening screens: most methods build ARouter routes by path with string
 * or int extras, picture picking goes through PictureSelector, and customer chat starts an intent
 * built by MQIntentBuilder. Login state from LoginInfoUtil gates navigate when needLogin is set,
 * and also gates needLoginCallback; when not logged in, both open the login route instead. The
 * common-edit screen can be reached two ways that share the same extra keys, so a key changed in
 * one must change in the other.
 */
package com.Lorlelix.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.fragment.app.Fragment
import com.Lorlelix.interfaces.LoginCallback
import com.Lorlelix.module_common.ui.CommonEditActivity
import com.Lorlelix.util.GlideEngine
import com.Lorlelix.util.LoginInfoUtil
import com.Lorlelix.util.showLog
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.meiqia.meiqiasdk.util.MQIntentBuilder

object Navigation {
    fun navigate(pathName: String, bundle: Bundle = Bundle(), flags: Int = 0, needLogin: Boolean = false) {
        // When login is required but missing, only the login route opens: the bundle, flags and
        // original target are dropped, and the caller is not told.
        if (needLogin && !LoginInfoUtil.hasLogin()) {
            ARouter.getInstance().build(ROUTE_CODE_LOGIN).navigation()
            return
        }
        ARouter.getInstance().build(pathName).with(bundle)
            .withFlags(flags).navigation()
    }

    fun navigateForResult(pathName: String, bundle: Bundle = Bundle(), flags: Int = 0, context: Activity, rc: Int) {
        // Starts the route for a result; the outcome comes back through the given Activity's
        // result callback with request code rc.
        ARouter.getInstance().build(pathName).with(bundle)
            .withFlags(flags).navigation(context, rc)
    }

    fun navigateToWeb(title: String, url: String) {
        ARouter.getInstance().build(ROUTE_WEB)
            .withString("title", title)
            .withString("url", url).navigation()
    }

    /**
     * Single image, compressed, loaded through GlideEngine; the chosen media goes to callback. The
     * Activity-hosted version below uses the same settings.
     */
    fun navigateToPictureSelector(fragment: Fragment, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(callback)
    }

    fun navigateToActivityPictureSelector(activity: Activity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(callback)
    }

    /**
     * Returns the Intent without starting it, so the caller picks how to launch it; unset texts go
     * in as empty strings, not left out.
     */
    fun generateCommonEditIntent(context: Context, title: String = "", hint: String = "", content: String = "", remind: String = "", inputType: Int = InputType.TYPE_CLASS_TEXT) =
        Intent(context, CommonEditActivity::class.java).apply {
            putExtra("title", title)
            putExtra("hint", hint)
            putExtra("content", content)
            putExtra("remind", remind)
            putExtra("inputType", inputType)
        }

    fun navigateToCommonEdit(context: Context, title: String = "", hint: String = "",
                             content: String = "", remind: String = "", inputType: Int = InputType.TYPE_CLASS_TEXT, requestCode: Int = -1) {
        ARouter.getInstance().build(ROUTE_COMMON_EDIT)
            .withString("title", title)
            .withString("hint", hint)
            .withString("content", content)
            .withString("remind", remind)
            .withInt("inputType", inputType)
            .navigation(context as Activity, requestCode)
    }

    fun navigateToMQ(context: Context) {
        val builder = MQIntentBuilder(context)
        val userId = LoginInfoUtil.getUserId()
        // A null or empty user id leaves the chat builder without a customized id; the log line
        // below still prints it, e.g. "userId---null".
        if (!userId.isNullOrEmpty()) {
            builder.setCustomizedId(userId)
        }
        showLog("userId---$userId")
        context.startActivity(builder.build())
    }

    fun navigateToBoxDetail(id: Int) {
        ARouter.getInstance().build(ROUTE_BOX_DETAIL).withInt("id", id).navigation()
    }

    /**
     * Routes with no login check, passing FLAG_ACTIVITY_CLEAR_TASK as the flags.
     */
    fun navigateToMain() = navigate(ROUTE_MAIN, flags = Intent.FLAG_ACTIVITY_CLEAR_TASK)

    fun navigateToGoodsDetail(id: Int) {
        ARouter.getInstance().build(ROUTE_GOODS_DETAIL).withInt("id", id).navigation()
    }

    fun needLoginCallback(callback: LoginCallback) {
        // The callback runs only when logged in; otherwise the login screen opens and this call
        // never invokes the callback later.
        if (LoginInfoUtil.hasLogin()) {
            callback.onLogin()
        } else {
            ARouter.getInstance().build(ROUTE_CODE_LOGIN).navigation()
        }
    }
}
