package com.Lorlelix

import android.os.Handler
import android.os.Looper
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivitySplashBinding
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_MAIN

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * The handler uses the main looper, so navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun setView() = ActivitySplashBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun init() {
        // Opens the main screen after a fixed 1000 ms delay and leaves the splash, so Back from
        // the main screen exits.
        handler.postDelayed({
            Navigation.navigate(ROUTE_MAIN)
            finish()
        }, 1000)
    }

    // A splash that is recreated or closed within the delay does not navigate; a recreated one
    // posts its own.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Back is ignored while the splash screen is shown
    override fun onBackPressed() {

    }

}
