/*
 * Entry screen whose only action sends the user to the login route.
 */
package com.Lorlelix.module_mine

import android.view.View
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityWelcomeBinding
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_CODE_LOGIN

class WelcomeActivity : BaseActivity() {
    private lateinit var binding: ActivityWelcomeBinding

    override fun init() {
        // binding is filled in setView; if init ran before it, this lateinit access would throw.
        binding.tvLogin.setOnClickListener {
            Navigation.navigate(ROUTE_CODE_LOGIN)
        }
    }

    override fun setView(): View {
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        return binding.root
    }
}
