package com.Lorlelix.module_mine

import android.view.View
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity() {

  private lateinit var binging:ActivityLoginBinding
  override fun setView(): View {
    binging = ActivityLoginBinding.inflate(layoutInflater)
    return binging.root
  }

  /**
   * Nothing is wired after inflating, so the screen shows only its layout.
   */
  override fun init() {
  }
}
