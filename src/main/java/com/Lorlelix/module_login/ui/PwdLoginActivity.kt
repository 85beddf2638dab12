/*
 * Runs a phone-and-password login screen that asks for location before logging in. The login
 * button is restyled as ready only while both fields are filled and the agreement box is ticked.
 * Tapping it while ready requests location permission, and nothing is sent yet. The permission
 * result either starts a single location fix or logs in at once with an empty city. The location
 * listener then calls pwdLogin, which builds the request map for the view model, and the observed
 * result stores the token and opens the main route.
 */
package com.Lorlelix.module_login.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityPwdLoginBinding
import com.Lorlelix.module_login.vm.LoginViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_MAIN
import com.Lorlelix.util.DateUtil
import com.Lorlelix.util.LoginInfoUtil
import com.Lorlelix.util.PermissionUtil
import com.Lorlelix.util.commonProtocol
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tencent.bugly.crashreport.CrashReport
import java.util.Date

class PwdLoginActivity : BaseActivity() {

    private val vm by viewModels<LoginViewModel>()

    /**
     * Created in init; startLocation is only called from onRequestPermissionsResult.
     */
    private lateinit var locationClient: AMapLocationClient

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private lateinit var binding: ActivityPwdLoginBinding

    /**
     * An errorCode of 0 means the fix succeeded; any other code still logs in, just with an empty
     * city, so a failed fix does not block login.
     */
    private var locationListener = AMapLocationListener {
        if (it.errorCode == 0) {
            pwdLogin(it.city)
        } else {
            pwdLogin("")
        }
    }

    override fun setView(): View {
        binding = ActivityPwdLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observerData() {
        super.observerData()
        // Fires for each login result the view model posts; the token is saved before navigating.
        vm.pwdLoginResultData.observe(this) {
            LoginInfoUtil.saveToken(it.token!!)
            Navigation.navigate(ROUTE_MAIN, flags = Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    override fun init() {
        vm.attachView(this)
        locationClient = AMapLocationClient(this)
        locationClient.setLocationListener(locationListener)
        val option = AMapLocationClientOption()
        // One-shot mode reports a single fix to locationListener instead of continuous updates.
        option.isOnceLocation = true
        locationClient.setLocationOption(option)
        binding.tvProtocol.text = commonProtocol
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of 0 is fully transparent, so tapped links in the protocol text show
        // no background flash.
        binding.tvProtocol.highlightColor = 0
        binding.tvCodeLogin.setOnClickListener {
            finish()
        }
        binding.tvLogin.setOnClickListener {
            if (hasLegalArgs()) {
                // Request code 1 is what onRequestPermissionsResult matches on.
                ActivityCompat.requestPermissions(this, permissions, 1)
            }
        }
        // This listener and the text watchers below call hasLegalArgs only to restyle the button;
        // its return value is ignored.
        binding.cbAgree.setOnCheckedChangeListener { _, _ ->
            hasLegalArgs()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                hasLegalArgs()
            }
        })
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                hasLegalArgs()
            }
        })
    }

    /**
     * Returns true only when both fields are non-empty and the box is checked, and as a side
     * effect switches the login background between sp_change and sp_btn.
     */
    private fun hasLegalArgs(): Boolean {
        val result = binding.etPhone.text.isNotEmpty() && binding.etPwd.text.isNotEmpty()
                && binding.cbAgree.isChecked
        if (result) {
            binding.tvLogin.setBackgroundResource(R.drawable.sp_change)
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.sp_btn)
        }
        return result
    }

    private fun pwdLogin(city: String = "") {
        val phone = binding.etPhone.text.toString()
        val pwd = binding.etPwd.text.toString()
        // Repeats those checks because the form can be edited while permission or location is
        // pending; each failure shows its own toast and sends nothing.
        if (phone.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (pwd.isEmpty()) {
            showToast("请输入密码")
            return
        }
        if (!binding.cbAgree.isChecked) {
            showToast("请阅读并同意相关协议")
            return
        }
        val parameters = mutableMapOf<String, String>()
        parameters["account"] = phone
        parameters["password"] = pwd
        parameters["city"] = city
        // The device id is taken from the crash reporting library.
        parameters["uuid"] = CrashReport.getDeviceID(this)
        parameters["brand"] = Build.BRAND
        parameters["model"] = Build.MODEL
        parameters["channel"] = ""
        parameters["parent_user_id"] = ""
        parameters["goods_id"] = ""
        parameters["box_id"] = ""
        parameters["system_version"] = "1.0.0"
        // The current time, formatted to the second with the pattern below.
        parameters["start_time"] = DateUtil.formatDate(
            Date().time,
            "yyyy-MM-dd HH:mm:ss"
        )
        vm.pwdLogin(parameters)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // showLoading runs whether or not permission was granted, and a denial skips location and
        // logs in with an empty city.
        if (requestCode == 1) {
            showLoading()
            // This permissions is the callback parameter, which shadows the field of the same
            // name.
            if (PermissionUtil.hasPermissions(this, permissions)) {
                locationClient.startLocation()
            } else {
                pwdLogin("")
            }
        }
    }
}
