/*
 * Hosts one BoxOrderListFragment in fg_box, created with "all" and "box". The activity itself only
 * sets the title and inflates the layout.
 */
package com.Lorlelix.module_order

import android.view.View
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityBoxOrderListBinding
import com.Lorlelix.widget.AppBar

class BoxOrderListActivity : BaseActivity() {
    private lateinit var binding: ActivityBoxOrderListBinding

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            setTitle("盲盒订单")
        }
    }

    override fun setView(): View {
        binding = ActivityBoxOrderListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * R.id.fg_box must be in the layout that setView inflates. The fragment is added on each call
     * to init, not replaced.
     */
    override fun init() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fg_box, BoxOrderListFragment.newInstance("all", "box"))
            .commit()
    }
}
