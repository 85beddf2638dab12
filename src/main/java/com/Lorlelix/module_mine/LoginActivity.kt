/*
 * Inflates the login layout and returns its root as the activity's view. init does no further
 * setup.
 */
package com.Lorlelix.module_mine

import android.view.View
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity() {

  private lateinit var binding:ActivityLoginBinding
  override fun setView(): View {
    binding = ActivityLoginBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun init() {
  }
}
