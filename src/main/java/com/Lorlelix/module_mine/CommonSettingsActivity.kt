/*
 * Shows the general settings screen: logout behind a confirmation dialog, a vibrate switch stored
 * through ConfigUtil, a privacy-policy web page, and two switches mirrored from the view model.
 * getData asks CommonSettingsViewModel for the current settings. The observer then sets each
 * switch checked only when its field equals "1". The checked-change listeners registered in init
 * forward user toggles back to the view model.
 */
package com.Lorlelix.module_mine

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityCommonSettingsBinding
import com.Lorlelix.dialog.ConfirmDialog
import com.Lorlelix.module_mine.vm.CommonSettingsViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_MAIN
import com.Lorlelix.util.ConfigUtil
import com.Lorlelix.util.LoginInfoUtil
import com.Lorlelix.widget.AppBar

class CommonSettingsActivity : BaseActivity(){

    private val vm by viewModels<CommonSettingsViewModel>()

    private lateinit var binding: ActivityCommonSettingsBinding

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply { setTitle("通用设置") }
    }

    override fun setView(): View {
        binding = ActivityCommonSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getData() {
        super.getData()
        vm.getCommonSettings()
    }

    override fun observerData() {
        super.observerData()
        vm.commonSettingsLiveData.observe(this){
            // Setting isChecked to a different value invokes the checked-change listener
            // registered in init, which calls the matching view model toggle.
            binding.switchBox.isChecked = it.box == "1"
            binding.switchExpress.isChecked = it.express == "1"
        }
    }

    override fun init() {
        binding.tvLogout.setOnClickListener {
            ConfirmDialog.show(this,"是否退出登录"){
                // Login info is cleared before navigating, so the screen reached through
                // ROUTE_MAIN starts without the old session.
                LoginInfoUtil.clearInfo()
                showToast("退出成功")
                // FLAG_ACTIVITY_CLEAR_TASK is passed so that back navigation does not lead into
                // the logged-out session's screens.
                Navigation.navigate(ROUTE_MAIN, flags = Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        // The initial state is read from ConfigUtil, and each click flips the stored value rather
        // than reading isChecked.
        binding.switchVibrate.isChecked = ConfigUtil.hasVibrate()
        binding.switchVibrate.setOnClickListener {
            ConfigUtil.toggleVibrate()
        }
        binding.sectionPrivacy.setOnClickListener {
            Navigation.navigateToWeb("用户隐私政策","h5.app.example/yszc.html")
        }
        binding.switchBox.setOnCheckedChangeListener { buttonView, isChecked ->
            vm.toggleBoxRecommend(isChecked)
        }
        binding.switchExpress.setOnCheckedChangeListener { buttonView, isChecked ->
            vm.toggleExpressInfo(isChecked)
        }
    }
}
