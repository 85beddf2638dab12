/*
 * Shows the account-security screen, whose set-password and change-phone rows each open their own
 * route. The phone row's text is bound to the view model's user-info LiveData, and the user info
 * is requested again in every onResume. As a result, a number changed on the phone screen appears
 * once the user returns here.
 */
package com.Lorlelix.module_mine

import android.view.View
import androidx.activity.viewModels
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityAccountSecurityBinding
import com.Lorlelix.module_mine.vm.AccountSecurityViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_CHANGE_PHONE
import com.Lorlelix.route.ROUTE_SET_PWD
import com.Lorlelix.widget.AppBar

class AccountSecurityActivity : BaseActivity() {
    /**
     * Assigned only in setView, so setView must run before init or observerData read it.
     */
    private lateinit var binding: ActivityAccountSecurityBinding
    private val vm by viewModels<AccountSecurityViewModel>()
    override fun setView(): View {
        binding = ActivityAccountSecurityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar? {
        return AppBar(this).apply { setTitle("账户安全") }
    }



    override fun observerData() {
        super.observerData()
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started.
        vm.userInfoLiveData.observe(this){
            binding.sectionPhone.sectionContentText.text=it.mobile
        }
    }


    override fun onResume() {
        super.onResume()
        vm.getUserInfo()
    }


    override fun init() {
        binding.sectionSetPwd.setOnClickListener {
            Navigation.navigate(ROUTE_SET_PWD)
        }
        binding.sectionPhone.setOnClickListener {
            Navigation.navigate(ROUTE_CHANGE_PHONE)
        }
    }
}
