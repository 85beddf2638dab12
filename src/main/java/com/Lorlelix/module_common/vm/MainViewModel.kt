/*
 * Runs the main screen's server checks and publishes each outcome through its own LiveData: the
 * logged-in user's profile, a newer version, the shutdown flag and the sign-in records. Each
 * request goes through RetrofitHelper and an EasyObserver. Results are set through value, which
 * LiveData accepts only on the main thread.
 */
package com.Lorlelix.module_common.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.Lorlelix.ForestApp
import com.Lorlelix.base.BaseViewModel
import com.Lorlelix.model.SignRecordModel
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.model.VersionInfo
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.util.ConfigUtil
import com.Lorlelix.util.LoginInfoUtil
import kotlin.math.pow

class MainViewModel : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<UserInfoModel?>()
    val storeIndexLiveData = MutableLiveData<Int>()

    //签到
    val signInLiveData = MutableLiveData<List<SignRecordModel>>()

    // 有新版本时的通知
    val versionLiveData = MutableLiveData<VersionInfo>()

    //服务器通知是否停止服务
    val shutDownLiveData = MutableLiveData<Boolean>()


    /**
     * Logged-out users get null at once with no request. On success the user's id is saved and set
     * as the JPush alias, or an empty string when the profile or its id is null.
     */
    fun getUserInfo() {
        if (!LoginInfoUtil.hasLogin()) {
            userInfoLiveData.value = null
            return
        }

        RetrofitHelper.create(Api.get().getUserInfo())
            .subscribe(object : EasyObserver<UserInfoModel?>(false) {
                override fun onResultSuccess(data: UserInfoModel?, code: Int, msg: String?) {

                    userInfoLiveData.value = data
                    LoginInfoUtil.saveUserId(data?.id?.toString()?:"")
                    JPushInterface.setAlias(ForestApp.application, 0, data?.id?.toString()?:"")
                }
            })
    }


    // 处理版本升级
    @SuppressLint("CheckResult")
    fun handleVersionUpdate() {
        // The installed version is fixed at "1.0.0", which gives 1000000. A reported "1.0.1" gives
        // 1000001 and counts as newer.
        val currentVersion = calcVersionNum("1.0.0")
        RetrofitHelper.create(Api.get().getVersionInfo())
            .subscribe(object : EasyObserver<VersionInfo?>(false) {
                override fun onResultSuccess(data: VersionInfo?, code: Int, msg: String?) {
                    // Null is published both when the server version is not higher and when the
                    // request fails, so observers read null as no update. A missing version string
                    // gives 0 and never counts as newer.
                    versionLiveData.value = if (calcVersionNum(data?.version ?: "") > currentVersion) {
                        data
                    } else {
                        null
                    }
                }

                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    versionLiveData.value = null
                }
            })
    }

    //检查是否停用
    fun handleShutDown() {
        RetrofitHelper.create(Api.get().getShutDownInfo())
            .subscribe(object : EasyObserver<String>(false) {
                override fun onResultSuccess(data: String?, code: Int, msg: String?) {
                    // Only the exact string "1" means shut down; null, any other value and a
                    // failed request all publish false.
                    shutDownLiveData.value = data == "1"
                }
                override fun onResultFail(code: Int, msg: String?, e: Throwable?) {
                    super.onResultFail(code, msg, e)
                    shutDownLiveData.value = false
                }
            })
    }

    /**
     * Weights the first three dot-separated parts by 1000000, 1000 and 1, e.g. "1.2.3" gives
     * 1002003 and "2.0" gives 2000000. Non-numeric parts count as 0, and an empty string gives 0.
     */
    private fun calcVersionNum(versionStr: String): Int {
        var versionNum = 0
        try {
            versionStr.split(".").apply {
                forEachIndexed { index, s ->
                    val num = s.toIntOrNull() ?: 0
                    versionNum += num * 1000.0.pow(2 - index).toInt()
                }
            }
        } catch (e: Exception) {
        }
        return versionNum
    }

    fun handleSignDialog() {
        // The dialog request is skipped when the user is logged out or when ConfigUtil reports
        // that the sign dialog was already shown.
        if (!LoginInfoUtil.hasLogin() ||ConfigUtil.hasSignShow()) {
            return
        }
        RetrofitHelper.create(Api.get().getSignRecord())
            .subscribe(object : EasyObserver<List<SignRecordModel>>(false) {
                override fun onResultSuccess(
                    data: List<SignRecordModel>?,
                    code: Int,
                    msg: String?
                ) {
                    // A null or empty list publishes nothing, so observers only receive lists with
                    // at least one record.
                    if (data != null && data.isNotEmpty()) {
                        signInLiveData.value=data
                    }
                }
            })
        // The shown flag is set right after the request is started, not on success, so a failed or
        // empty result still counts as shown.
        ConfigUtil.signShow()
    }

}
