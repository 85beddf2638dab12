/*
 * Shows a titled store screen whose content comes entirely from the inflated ActivityStoreBinding
 * layout; init adds no behaviour of its own.
 */
package com.Lorlelix.module_store

import android.view.View

import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityStoreBinding
import com.Lorlelix.widget.AppBar

class StoreActivity : BaseActivity() {
    private lateinit var binding: ActivityStoreBinding

    override fun setView(): View {
        binding = ActivityStoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar = AppBar(this).apply { setTitle("仓库") }
    override fun init() {
    }
}
