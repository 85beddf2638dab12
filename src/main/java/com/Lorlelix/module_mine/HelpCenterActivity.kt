/*
 * Shows the help center's question list and switches it between two categories, "faq" and "skill",
 * using two tab views. The type field holds the current category: getData sends it to
 * HelpCenterViewModel, and each helpLiveData result replaces the adapter's list. Tapping "yes" or
 * "no" on an item submits feedback for that item's id. A "no" answer in helpFeedbackLiveData opens
 * Navigation.navigateToMQ, while tapping elsewhere on an item expands or collapses it.
 */
package com.Lorlelix.module_mine

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityHelpCenterBinding
import com.Lorlelix.module_mine.adapter.FAQAdapter
import com.Lorlelix.module_mine.vm.HelpCenterViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.widget.AppBar

class HelpCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityHelpCenterBinding

    private val vm by viewModels<HelpCenterViewModel>()

    /**
     * Category sent with every request. It starts as "faq", so the first load fetches that list.
     */
    private var type = "faq"

    private val faqAdapter = FAQAdapter()

    override fun setView(): View {
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply { setTitle("帮助中心") }
    }

    override fun getData() {
        super.getData()
        vm.getHelpCenter(type)
    }

    override fun observerData() {
        super.observerData()
        vm.helpLiveData.observe(this) { faqAdapter.setList(it) }
        // Only a "class" value of "no" in the feedback result leads to navigateToMQ. Any other
        // value is ignored.
        vm.helpFeedbackLiveData.observe(this) { if (it["class"] == "no") Navigation.navigateToMQ(this) }
    }

    override fun init() {
        binding.recyclerQa.apply {
            layoutManager = LinearLayoutManager(this@HelpCenterActivity)
            adapter = faqAdapter
        }
        faqAdapter.addChildClickViewIds(R.id.tv_yes, R.id.tv_no)
        faqAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = faqAdapter.data[position].id?.toString() ?: ""
            when (view.id) {
                R.id.tv_yes -> vm.submitHelp(id, "yes")
                R.id.tv_no -> vm.submitHelp(id, "no")
                else -> {}
            }
        }
        // Taps that land outside tv_yes and tv_no expand or collapse the item at that position.
        faqAdapter.setOnItemClickListener { adapter, view, position ->
            faqAdapter.toggleExpandedStatus(position)
        }

        binding.tvFaq.setOnClickListener {
            // The guard skips reloading when the active tab is tapped again. type is set before
            // getData so the request uses the new category.
            if (type != "faq") {
                type = "faq"
                toggleStyle(true)
                getData()
            }
        }

        binding.tvSkill.setOnClickListener {
            if (type != "skill") {
                type = "skill"
                toggleStyle(false)
                getData()
            }
        }
    }

    /**
     * The selected tab gets color_5F4000 text on the sp_change background, and the other tab gets
     * white86 text on a transparent background.
     */
    private fun toggleStyle(isFaq: Boolean) {
        val whiteColor = ContextCompat.getColor(this, R.color.white86)
        val primaryColor = ContextCompat.getColor(this, R.color.color_5F4000)
        binding.tvFaq.apply {
            setTextColor(if (isFaq) primaryColor else whiteColor)
            setBackgroundResource(if (isFaq) R.drawable.sp_change else R.color.transparent)
        }
        binding.tvSkill.apply {
            setTextColor(if (isFaq) whiteColor else primaryColor)
            setBackgroundResource(if (isFaq) R.color.transparent else R.drawable.sp_change)
        }
    }
}
