/*
 * Lets the user bind a new phone number by requesting a verification code and then submitting the
 * number with that code through ChangePhoneViewModel. Text watchers on both input fields re-run
 * the same non-empty check that gates the confirm click, so the button background tracks whether
 * submission is possible. When getCodeLiveData emits true, an RxJava interval on the main thread
 * counts down from 60 and keeps the code button unclickable until it reaches zero. The
 * subscription is kept in a field so onDestroy can dispose it, and a true changePhoneLiveData
 * shows a toast and finishes the screen.
 */
package com.Lorlelix.module_mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityChangePhoneBinding
import com.Lorlelix.module_mine.vm.ChangePhoneViewModel
import com.Lorlelix.widget.AppBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ChangePhoneActivity : BaseActivity() {

    private val vm by viewModels<ChangePhoneViewModel>()
    private var changePhoneCodeDisposable: Disposable? = null

    private lateinit var binding: ActivityChangePhoneBinding

    override fun setView(): View {
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply { setTitle("绑定手机") }
    }

    override fun init() {
        attachView(vm)
        binding.tvGetCode.setOnClickListener {
            vm.getCode(binding.etPhone.text.toString())
        }
        // Both fields get the same watcher, so editing either one re-evaluates the button state.
        listOf(
            binding.etPhone,
            binding.etCode
        ).forEach {
            it.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    hasLegalArgs()
                }

            })
        }
        binding.tvConfirm.setOnClickListener {
            if (hasLegalArgs()){
                vm.changePhone(
                    binding.etPhone.text.toString(),
                    binding.etCode.text.toString()
                )
            }
        }
    }
    /**
     * Returns true only when both fields are non-empty, with no format check. It swaps the confirm
     * background as a side effect, so the watchers call it for the visual update and ignore the
     * result.
     */
    private fun hasLegalArgs(): Boolean{
        val flag = binding.etPhone.text.isNotEmpty() && binding.etCode.text.isNotEmpty()
        if (flag){
            binding.tvConfirm.setBackgroundResource(R.drawable.sp_change)
        }else{
            binding.tvConfirm.setBackgroundResource(R.drawable.sp_btn)
        }
        return flag
    }
    override fun observerData() {
        super.observerData()
        vm.getCodeLiveData.observe(this){
            if(it){
                startCountDown()
            }
        }
        vm.changePhoneLiveData.observe(this){
            if (it){
                showToast("绑定成功")
                finish()
            }
        }
    }
    private fun startCountDown(){
        // With zero initial delay, tick 0 fires at once, and take(61) stops after tick 60. Tick 0
        // shows 60 seconds and tick 60 gives count 0, which restores the label and clickability.
        changePhoneCodeDisposable = Observable.interval(0,1, TimeUnit.SECONDS)
            .take(61)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val count = (60 - it).toInt()
                if (count == 0){
                    binding.tvGetCode.text = "获取验证码"
                    binding.tvGetCode.isClickable = true
                    // Returning here skips the countdown text so the restored label is not
                    // overwritten.
                    return@subscribe
                }
                binding.tvGetCode.text = "${count}秒后重新获取"
                binding.tvGetCode.isClickable = false
            }
    }

    /**
     * Disposing stops the interval so its subscriber no longer writes to binding after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        changePhoneCodeDisposable?.apply {
            if (!isDisposed){
                dispose()
            }
        }
    }
}
