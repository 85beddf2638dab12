/*
 * Logs a user in with a phone number and an SMS code, optionally sending the city from a one-shot
 * location fix. Tapping login validates the inputs and asks for location permissions. The
 * permission result then either starts a location fix, whose listener calls smsLogin with the
 * city, or calls smsLogin with no city. A successful code request starts a countdown that locks
 * the get-code button, and the countdown's Disposable is shared with onDestroy, which also
 * releases the location client.
 */
package com.Lorlelix.module_login.ui

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.app.ActivityCompat
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityCodeLoginBinding
import com.Lorlelix.model.SmsCodeType
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.net.Api
import com.Lorlelix.net.EasyObserver
import com.Lorlelix.net.REQUEST_SUCCESS
import com.Lorlelix.net.RetrofitHelper
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_EDIT_INFO
import com.Lorlelix.route.ROUTE_PWD_LOGIN
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.LoginInfoUtil
import com.Lorlelix.util.PermissionUtil
import com.Lorlelix.util.commonProtocol
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class CodeLoginActivity : BaseActivity() {
    companion object {
        /**
         * Length of the resend lockout in seconds; the countdown takes GET_CODE_INTERVAL + 1 ticks
         * so the display runs from 60 down to 0.
         */
        const val GET_CODE_INTERVAL = 60L
    }

    /**
     * Holds the running countdown so a new send or onDestroy can stop it; null until the first
     * code is sent.
     */
    private var loginCodeDisposable: Disposable? = null
    private lateinit var binding: ActivityCodeLoginBinding
    /**
     * Created in init, so it must not be touched before init runs, including in onDestroy.
     */
    private lateinit var locationClient: AMapLocationClient
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * A non-zero errorCode means the fix failed, so login still goes ahead with the default empty
     * city rather than being blocked.
     */
    private val locationListener = AMapLocationListener { location ->
        if (location.errorCode == 0) {
            smsLogin(location.city)
        } else {
            smsLogin()
        }
    }

    override fun setView(): View {
        binding = ActivityCodeLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        locationClient = AMapLocationClient(this).apply {
            setLocationListener(locationListener)
            setLocationOption(AMapLocationClientOption().apply {
                // One fix is enough because the listener fires login each time; a continuous
                // client would submit repeated logins.
                isOnceLocation = true
            })
        }
        binding.tvProtocol.run {
            text = commonProtocol
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        binding.tvPwdLogin.setOnClickListener { Navigation.navigate(ROUTE_PWD_LOGIN) }
        // The phone number is sent unchecked, even if empty; the countdown only starts when
        // EasyObserver reports success.
        binding.tvGetCode.setOnClickListener {
            RetrofitHelper.create(
                Api.get().sendSmsCode(
                    mapOf(
                        "mobile" to binding.etPhone.text.toString(),
                        "event" to SmsCodeType.TYPE_SMS_LOGIN
                    )
                )
            ).subscribe(object : EasyObserver<Any?>() {
                override fun onResultSuccess(data: Any?, code: Int, msg: String?) {
                    startCountDown()
                }
            })
        }
        binding.tvLogin.setOnClickListener {
            if (hasLegalArgs()) {
                // Login does not start here; it continues in onRequestPermissionsResult, which
                // matches on this request code 1.
                ActivityCompat.requestPermissions(this, permissions, 1)
            }
        }
        // These listeners ignore the result and call hasLegalArgs only to refresh the login
        // button's background as the user types or ticks.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            hasLegalArgs()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                hasLegalArgs();
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                hasLegalArgs()
            }
        })
    }

    /**
     * Both validates and restyles, so every call updates the button; it returns true only when
     * phone and code are non-empty and the agreement box is checked.
     */
    private fun hasLegalArgs(): Boolean {
        // 参数是否合法
        val condition = binding.etPhone.text.isNotEmpty()
                && binding.etCode.text.isNotEmpty()
                && binding.cbAgree.isChecked;
        if (condition) {
            binding.tvLogin.setBackgroundResource(R.drawable.sp_change)
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.sp_btn)
        }
        return condition
    }

    /**
     * Re-checks each field separately so the toast can name what is missing; city defaults to
     * empty when location is denied or fails.
     */
    private fun smsLogin(city: String = "") {
        val mobile = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        if (mobile.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        if (!binding.cbAgree.isChecked) {
            showToast("请阅读并同意相关协议")
            return
        }
        // Code 2 is also treated as success, so onResultSuccess receives both it and
        // REQUEST_SUCCESS and tells them apart.
        RetrofitHelper.create(
            Api.get().smsLogin(
                mapOf(
                    "mobile" to mobile,
                    "code" to code,
                    "city" to city,
                    "uuid" to CrashReport.getDeviceID(this),
                    "brand" to Build.BRAND,
                    "model" to Build.MODEL,
                    "channel" to "",
                    "parent_user_id" to "",
                    "goods_id" to "",
                    "box_id" to "",
                    "system_version" to "1.0.0",
                    "start_time" to DateUtil.formatDate(Date().time, "yyyy-MM-dd HH:mm:ss")
                )
            )
        ).subscribe(object : EasyObserver<UserInfoModel>(
            successCodes = intArrayOf(REQUEST_SUCCESS, 2)
        ) {
            override fun onResultSuccess(data: UserInfoModel?, code: Int, msg: String?) {
                // The token is stored before navigating so the next screen, either main or profile
                // editing, runs as the logged-in user.
                LoginInfoUtil.saveToken(data?.token!!)
                // REQUEST_SUCCESS goes to the main screen, while the other accepted code, 2, goes
                // to profile editing.
                if (code == REQUEST_SUCCESS) {
                    Navigation.navigateToMain()
                } else {
                    Navigation.navigate(ROUTE_EDIT_INFO)
                }
            }

            // Pairs with showLoading in onRequestPermissionsResult, clearing the spinner whether
            // the login succeeded or failed.
            override fun onRequestFinish(e: Throwable?) {
                super.onRequestFinish(e)
                hideLoading()
            }
        })
    }

    fun startCountDown() {
        // A countdown still running from an earlier send is stopped before the new one starts.
        loginCodeDisposable?.dispose()
        // Ticks are produced off the main thread but observed on it, since they write to views.
        // With take(61), tick 0 shows 60 and tick 60 shows 0.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(GET_CODE_INTERVAL + 1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tick ->
                val countDown = (GET_CODE_INTERVAL - tick).toInt()
                // Reached only on the final tick, e.g. tick 60 gives 60 - 60 = 0, which restores
                // the label and re-enables the button.
                if (countDown == 0) {
                    binding.tvGetCode.text = "获取验证码"
                    binding.tvGetCode.isClickable = true
                } else {
                    binding.tvGetCode.text = "${countDown}秒后重新获取"
                    binding.tvGetCode.isClickable = false
                }
            }.apply {
                // Kept so onDestroy, or the next send, can stop the ticks.
                loginCodeDisposable = this
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the login flow's request code is handled; the loading indicator appears before
        // either branch because both lead to smsLogin.
        if (requestCode == 1) {
            showLoading()
            // Checks the permissions named in the callback; if they are granted, smsLogin runs
            // later from locationListener.
            if (PermissionUtil.hasPermissions(this, permissions)) {
                locationClient.startLocation()
            } else {
                smsLogin();
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they do not write to this activity's views after it is destroyed.
        loginCodeDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // The location client no longer holds this activity or answers into it.
        locationClient.onDestroy()
    }

}
