/*
 * Shows a paged, pull-to-refresh list of store history records and lets the user narrow it to a
 * date range picked in a bottom dialog. The base list class drives loading through getData and
 * getPageData, which pass the page number, plus a start/end map once both dates are set, to the
 * view model. Its three LiveData streams replace, append to, or finish loading the adapter's list.
 * The filter dialog is rebuilt on each function-button tap, and each date label keeps its chosen
 * date string in its tag, which submit checks before reloading from page one.
 */
package com.Lorlelix.module_store

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseListActivity
import com.Lorlelix.base.BaseListViewModel
import com.Lorlelix.databinding.ActivityStoreHistoryBinding
import com.Lorlelix.decoration.SingleDividerItemDecoration
import com.Lorlelix.model.StoreHistoryModel
import com.Lorlelix.module_store.adapter.StoreHistoryAdapter
import com.Lorlelix.module_store.vm.StoreHistoryViewModel
import com.Lorlelix.util.DateUtil
import com.Lorlelix.widget.AppBar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

class StoreHistoryActivity : BaseListActivity<StoreHistoryModel>() {

    private lateinit var binding: ActivityStoreHistoryBinding
    /**
     * Both dates stay null until a valid range is submitted, and after that they stay set for
     * every later refresh and page load.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private val vm: StoreHistoryViewModel by viewModels()
    private val storeHistoryAdapter: StoreHistoryAdapter = StoreHistoryAdapter()
    /**
     * Reassigned on each showDate call, and all of the dialog's listeners reach the picker through
     * this field, so they act on the most recently built dialog.
     */
    private lateinit var timePickerView: TimePickerView

    override fun setView(): View {
        binding = ActivityStoreHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            setTitle("仓库历史")
            setupFunTv("筛选")
        }
    }

    /**
     * Also called after a range is submitted, so a new filter always restarts paging from page one
     * behind the skeleton.
     */
    override fun getData() {
        super.getData()
        showSkeleton()
        getPageData(1)
    }

    override fun observerData() {
        super.observerData()
        vm.run {
            // The refresh stream swaps in a whole first page, the load stream appends the next
            // page, and the finish stream only removes the skeleton.
            refreshLiveData.observe(this@StoreHistoryActivity) {
                storeHistoryAdapter.setList(it)
            }
            loadLiveData.observe(this@StoreHistoryActivity) {
                storeHistoryAdapter.addData(it)
            }
            finishLoadLiveData.observe(this@StoreHistoryActivity) {
                this@StoreHistoryActivity.hideSkeleton()
            }
        }
    }

    override fun init() {
        setupVmRefresh(vm, binding.layoutRefresh)
        binding.run {
            recyclerHistory.run {
                layoutManager = LinearLayoutManager(this@StoreHistoryActivity)
                adapter = storeHistoryAdapter
                addItemDecoration(SingleDividerItemDecoration())
            }
        }
        storeHistoryAdapter.setEmptyView(R.layout.layout_empty)
    }

    override fun getPageData(page: Int) {
        if (startDate != null && endDate != null) {
            // The not-null assertions depend on the check above, so the filter map is sent only
            // when both ends are present.
            vm.getPageData(page, mutableMapOf("start" to startDate!!, "end" to endDate!!))
        } else {
            vm.getPageData(page)
        }
    }

    override fun onFuncClick() {
        super.onFuncClick()
        showDate()
    }

    private fun showDate() {
        // The select callback is left empty because dates reach the labels through the time change
        // listener below.
        timePickerView = TimePickerBuilder(this) { _, _ -> }
            .isDialog(true)
            .setTitleBgColor(Color.parseColor("#1a1a1a"))
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.WHITE)
            .setTextColorCenter(Color.WHITE)
            .setBgColor(Color.parseColor("#1a1a1a"))
            .setLayoutRes(R.layout.dialog_date_filter) { v ->
                val tvStartDate = v.findViewById<CheckedTextView>(R.id.tv_start_date)
                val tvEndDate = v.findViewById<CheckedTextView>(R.id.tv_end_date)
                with(tvStartDate) {
                    setOnClickListener {
                        // Switching happens only when the other label is checked, so tapping the
                        // label that is already active does nothing. On a switch, the wheel jumps
                        // to the date saved in this label's tag, if that date parses.
                        if (tvEndDate.isChecked) {
                            isChecked = true
                            tvEndDate.isChecked = false
                            val date = DateUtil.parseDate(tag?.toString())
                            if (date != null) {
                                val calendar = Calendar.getInstance()
                                calendar.time = date
                                timePickerView.setDate(calendar)
                            }
                        }
                    }
                }
                with(tvEndDate) {
                    setOnClickListener {
                        if (tvStartDate.isChecked) {
                            tvStartDate.isChecked = false
                            isChecked = true
                            val date = DateUtil.parseDate(tag?.toString())
                            if (date != null) {
                                val calendar = Calendar.getInstance()
                                calendar.time = date
                                timePickerView.setDate(calendar)
                            }
                        }
                    }
                }
                with(v) {
                    findViewById<View>(R.id.btnCancel).setOnClickListener { timePickerView.dismiss() }
                    findViewById<View>(R.id.btnSubmit).setOnClickListener {
                        // A missing tag becomes an empty string, which shows the prompt instead of
                        // reaching the parse below.
                        val start = tvStartDate.tag?.toString() ?: ""
                        val end = tvEndDate.tag?.toString() ?: ""
                        if (start.isEmpty()) {
                            showToast("请输入开始日期")
                        } else if (end.isEmpty()) {
                            showToast("请输入结束日期")
                        } else {
                            // The assertions assume any tag written by formatDate parses back to a
                            // date.
                            val startDay = DateUtil.parseDate(start)!!
                            val endDay = DateUtil.parseDate(end)!!
                            // before is strict, so a range whose start and end fall on the same
                            // day is accepted.
                            if (endDay.before(startDay)) {
                                showToast("开始日期不能超过结束日期")
                            } else {
                                // The fields are set before getData so that its getPageData(1)
                                // call already carries the new filter.
                                startDate = start
                                endDate = end
                                getData()
                                timePickerView.dismiss()
                            }
                        }
                    }
                }
            }
            .setTimeSelectChangeListener {
                val tvStartDate = timePickerView.findViewById<CheckedTextView>(R.id.tv_start_date)
                val tvEndDate = timePickerView.findViewById<CheckedTextView>(R.id.tv_end_date)
                // The wheel writes to the start label unless that label is unchecked, so whichever
                // label is checked gets both the text and the tag.
                var currentSelectTv = tvStartDate
                if (!tvStartDate.isChecked) {
                    currentSelectTv = tvEndDate
                }
                val date = DateUtil.formatDate(it.time)
                currentSelectTv.text = date
                currentSelectTv.tag = date
            }.build()

        (timePickerView.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams).apply {
            // Zero side margins, together with the window width set below, make the dialog span
            // the full screen width.
            leftMargin = 0
            rightMargin = 0
        }

        val dialog: Dialog = timePickerView.dialog
        dialog.window?.run {
            // A transparent, unpadded decor view with bottom gravity leaves only the picker layout
            // visible, anchored to the screen bottom.
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            attributes.width = resources.displayMetrics.widthPixels
        }
        dialog.show()
    }

    override fun setupSkeletonLayoutRes(): Int {
        return R.layout.skeleton_scrap
    }
}
