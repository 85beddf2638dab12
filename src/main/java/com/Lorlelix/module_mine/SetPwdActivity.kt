/*
 * Password-reset screen that takes a phone number, an SMS code and a new password entered twice,
 * then hands them to SetPwdViewModel. Tapping the code button asks the view model for a code, and
 * a true value on getCodeLiveData starts a 60-second countdown that locks that button. Every text
 * change re-checks that all four fields are filled, and confirm also requires the two passwords to
 * match. A true value on changePwdLiveData logs the user out and routes to login. The countdown
 * subscription is kept in a field so onDestroy can dispose it.
 */
package com.Lorlelix.module_mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.Lorlelix.ForestApp
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivitySetPwdBinding
import com.Lorlelix.interfaces.IView
import com.Lorlelix.module_mine.vm.SetPwdViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_CODE_LOGIN
import com.Lorlelix.util.LoginInfoUtil
import com.Lorlelix.widget.AppBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SetPwdActivity : BaseActivity() {
    private lateinit var binding: ActivitySetPwdBinding
    private val vm: SetPwdViewModel by viewModels()
    /**
     * Holds the running countdown so it can be stopped when the screen is destroyed; null until
     * the first countdown starts.
     */
    private var loginCodeDisposable: Disposable? = null

    override fun setView(): View {
        binding = ActivitySetPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply { setTitle("设置密码") }
    }

    override fun observerData() {
        super.observerData()
        vm.getCodeLiveData.observe(this) { t ->
            if (t) {
                startCountDown()
            }
        }
        vm.changePwdLiveData.observe(this) { t ->
            if (t) {
                showToast("密码修改成功,请重新登录")
                // Session cleanup comes first: the stored token and the push alias are removed
                // before navigating, and finish() drops this screen so Back cannot return to it.
                LoginInfoUtil.clearToken()
                JPushInterface.deleteAlias(ForestApp.application, 1)
                Navigation.navigate(ROUTE_CODE_LOGIN)
                finish()
            }
        }
    }

    // Highlights the confirm button once every field has input
    private fun hasLegalArgs(): Boolean {
        // All four fields must be non-empty; their contents are not checked here.
        val result =
            binding.etPhone.text.isNotEmpty() && binding.etCode.text.isNotEmpty() && binding.etPwd.text.isNotEmpty() && binding.etPwdAgain.text.isNotEmpty()
        if (result) {
            binding.tvConfirm.setBackgroundResource(R.drawable.sp_change)
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.sp_btn)
        }
        return result
    }

    override fun init() {
        vm.attachView(this)
        binding.tvGetCode.setOnClickListener {
            // The phone text is passed as typed, with no local check.
            vm.getCode(binding.etPhone.text.toString())
        }
        val editTexts = listOf(binding.etPhone, binding.etCode, binding.etPwd, binding.etPwdAgain)
        for (editText in editTexts) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Called only to refresh the button background; the return value is not needed
                    // here.
                    hasLegalArgs()

                }
            })
        }
        binding.tvConfirm.setOnClickListener {
            // Repeats the fill check because a click can arrive whatever the background shows.
            if (hasLegalArgs()) {
                val pwd = binding.etPwd.text.toString()
                val pwdAgain = binding.etPwdAgain.text.toString()
                // Exact string comparison, so "abc" and "abc " count as different.
                if (pwd != pwdAgain) {
                    showToast("两次密码不一致")
                } else {
                    val phone = binding.etPhone.text.toString()
                    val code = binding.etCode.text.toString()
                    vm.setPwd(phone, code, pwd)
                }

            }
        }
    }

    private fun startCountDown() {
        // interval emits 0 through 60 because of take(61), so last runs 60, 59, … 0. At tick 0 the
        // label shows 60 seconds, and at tick 60 last is 0, which restores the label and
        // clickability.
        loginCodeDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS).take(61L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val last = (60L - (it)).toInt()
                    if (last == 0) {
                        binding.tvGetCode.text = "获取验证码"
                        binding.tvGetCode.isClickable = true
                    } else {
                        binding.tvGetCode.text = "${last}秒后重新获取"
                        binding.tvGetCode.isClickable = false

                    }
                }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only a live subscription, so the observer does not touch binding after destroy.
        if (loginCodeDisposable?.isDisposed == false) {
            loginCodeDisposable?.dispose()
        }
    }
}
