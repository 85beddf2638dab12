/*
 * Lets the user type a query or tap a past query, then opens the search-result route with that
 * keyword and the current type, and closes itself. Search history comes from SearchViewModel:
 * onResume asks for it, and the observer registered in observerData rebuilds the history tags each
 * time the list emits. Both ways of searching build the same Bundle, with "key" holding the text
 * and "type" holding the type field.
 */
package com.Lorlelix.module_search.ui

import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivitySearchBinding
import com.Lorlelix.module_search.vm.SearchViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_SEARCH_RESULT
import com.Lorlelix.util.SizeUtil
import com.alibaba.android.arouter.facade.annotation.Autowired

class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    /**
     * Starts as "box" unless the injector replaces it from the launching intent, and is forwarded
     * unchanged as the "type" extra.
     */
    @Autowired
    @JvmField
    var type: String="box"
    private val vm by viewModels<SearchViewModel>()

    override fun setView(): View {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observerData() {
        super.observerData()
        vm.searchHistoryData.observe(this){
            setupSearchHistory(it)
        }
    }

    private fun setupSearchHistory(searchHistory: List<String>) {
        // Clearing first stops tags from piling up, because the history is fetched again and
        // emitted again on every onResume.
        binding.layoutHistory.removeAllViews()
        searchHistory.forEach {
            // The tagText label lets the nested Bundle apply reach this TextView, since a bare
            // this there would be the Bundle.
            val view = TextView(this).apply tagText@{
                text = it
                setTextColor(resources.getColor(R.color.white86))
                // The dp2px results are truncated to whole pixels, giving 12dp of horizontal
                // padding and 3dp of vertical padding.
                setPadding(SizeUtil.dp2px(12f).toInt(), SizeUtil.dp2px(3f).toInt(), SizeUtil.dp2px(12f).toInt(), SizeUtil.dp2px(3f).toInt())
                setTextSize(COMPLEX_UNIT_SP, 12f)
                setBackgroundResource(R.drawable.sp_search_history)
                setOnClickListener {

                   val bundle= Bundle().apply {
                       putString("key",this@tagText.text.toString())
                       putString("type",this@SearchActivity.type)
                    }
                    Navigation.navigate(ROUTE_SEARCH_RESULT, bundle)
                    // Finishing after navigating keeps this screen from sitting under the results
                    // on the back stack.
                    finish()
                }
            }
            binding.layoutHistory.addView(view)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here keeps the tags current when the user returns to this screen.
        vm.getSearchHistory()
    }

    override fun init() {
        binding.ivNavi.setOnClickListener { finish() }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->

            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                // A blank entry such as "   " only shows a toast and falls through to return
                // false.
                if (v.text.toString().isNullOrBlank()) showToast("请输入搜索内容") else {
                    val bundle= Bundle().apply {
                        putString("key",v.text.toString())
                        putString("type",this@SearchActivity.type)
                    }
                    Navigation.navigate(ROUTE_SEARCH_RESULT, bundle)
                    finish()
                    // Returning true consumes the search action, while false leaves the key event
                    // to default handling.
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // Focus the search box and open the soft keyboard once the layout is ready
        binding.etSearch.postDelayed({
            binding.etSearch.requestFocus()
            val imm=getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
           imm.showSoftInput(binding.etSearch,0)
        },300)

    }
}
