/*
 * Gold extraction screen with a quantity counter: the minus and plus buttons read the number in
 * tvNum, change it and write it back, so the text view holds the only copy of the count.
 */
package com.Lorlelix.module_forest.ui

import android.view.View
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityExchangeGoldBinding
import com.Lorlelix.widget.AppBar

class ExchangeGoldActivity : BaseActivity() {
    private lateinit var binding: ActivityExchangeGoldBinding

    override fun buildAppBar(): AppBar {
        val bar = AppBar(this)
        bar.setTitle("黄金提取")
        return bar
    }

    override fun setView(): View {
        binding = ActivityExchangeGoldBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        binding.ivReduce.setOnClickListener {
            // Empty or non-numeric text reads as 0, and the floor keeps 0 at 0 rather than going
            // to -1.
            var count = binding.tvNum.text.toString().toIntOrNull() ?: 0
            count = (count - 1).coerceAtLeast(0)
            binding.tvNum.text = count.toString()
        }

        binding.ivAdd.setOnClickListener {
            // Unlike the minus button, this has no upper limit.
            var count = binding.tvNum.text.toString().toIntOrNull() ?: 0
            count++
            binding.tvNum.text = count.toString()
        }
    }
}
