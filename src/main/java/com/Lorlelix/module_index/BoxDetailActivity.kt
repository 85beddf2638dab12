/*
 * Shows one box's details and routes the user's actions on it to the view model and to dialogs.
 * The header texts, image and item grid are filled from boxDetailData, and every dialog opened
 * later reads that LiveData's latest value, so an action taken before the first load passes null
 * or returns early. Clicks from the views registered with this activity go through onClick, which
 * first sends users who are not logged in to the login route. caseId starts null, is replaced by
 * the case picked in ChangeBoxDialog, and is sent on every reload, including reloads from the
 * refresh event.
 */
package com.Lorlelix.module_index

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.databinding.ActivityBoxDetailBinding
import com.Lorlelix.dialog.ShareDialog
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.module_index.adapter.BoxAdapter
import com.Lorlelix.module_index.dialog.BoxDetailDialog
import com.Lorlelix.module_index.dialog.BoxRuleDialog
import com.Lorlelix.module_index.dialog.ChangeBoxDialog
import com.Lorlelix.module_index.dialog.HoldBoxDialog
import com.Lorlelix.module_index.dialog.LotteryRecordDialog
import com.Lorlelix.module_index.dialog.LotteryResultDialog
import com.Lorlelix.module_index.dialog.PayBoxDialogFragment
import com.Lorlelix.module_index.vm.BoxDetailViewModel
import com.Lorlelix.route.ROUTE_CODE_LOGIN
import com.Lorlelix.util.ConfigUtil
import com.Lorlelix.util.EVENT_REFRESH_BOX
import com.Lorlelix.util.LoginInfoUtil
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.corner8Options
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.Subscribe

class BoxDetailActivity : BaseActivity(), View.OnClickListener {

    // Filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id = 0
    /**
     * Assigned in setView; any earlier access to it throws, because it is lateinit.
     */
    private lateinit var binding: ActivityBoxDetailBinding
    private var boxAdapter = BoxAdapter()
    /**
     * Sent with id on every reload, so a case picked once stays selected when a refresh event
     * arrives.
     */
    private var caseId: Int? = null
    private val vm by viewModels<BoxDetailViewModel>()

    override fun getData() {
        super.getData()
        vm.getBoxDetail(id, caseId)
    }

    override fun observerData() {
        super.observerData()
        vm.boxDetailData.observe(this) {
            Glide.with(this).load(it.box?.image ?: "").apply(corner8Options).into(binding.ivCurrentImg)
            binding.tvName.text = it.box?.name
            binding.tvPrice.text = "¥${it.box?.one_price}/发"
            binding.tvCost.text = "总价值：¥${it.box?.total_price}"
            binding.tvNum.text = "剩余${it.box?.surplus}发/共${it.box?.all}发"
            // A null case list clears the grid instead of keeping the previous box's items.
            boxAdapter.setList(it.case ?: arrayListOf())
            binding.tvGetSubtitle.text = "该箱剩余${it.box?.surplus}发，抱箱可获得以下所有物品"
        }
        vm.tryPlayResultData.observe(this) {
            // Passes the detail value that is current when the result arrives, not the one current
            // when the button was pressed.
            LotteryResultDialog.show(this, it, vm.boxDetailData.value, true)
        }
        vm.lotteryRecordData.observe(this) { list ->
            LotteryRecordDialog.show(this, list.toMutableList())
        }
        // Both the buy-all and hold-box buttons fill this LiveData, so both open the same dialog.
        vm.holdBoxPriceLiveData.observe(this) {
            HoldBoxDialog.show(this, vm.boxDetailData.value, it)
        }
    }

    override fun setView(): View {
        binding = ActivityBoxDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        vm.attachView(this)
        setupStatusLayout(binding.layoutStatus)
        // Shows the rules on entry until they are agreed to, while the rule button can show them
        // again at any time.
        if (!ConfigUtil.hasAgreeBoxRule()) {
            BoxRuleDialog.show(this)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvBoxRule.setOnClickListener {
            BoxRuleDialog.show(this)
        }
        binding.tvHoldBox.setOnClickListener(this)
        binding.tvBuyAll.setOnClickListener(this)
        binding.tvChangeBox.setOnClickListener(this)
        // Three columns, and nested scrolling is off, so the grid does not take part in a parent's
        // nested scrolling.
        binding.recyclerBottom.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerBottom.adapter = boxAdapter
        binding.recyclerBottom.isNestedScrollingEnabled = false
        binding.ivShare.setOnClickListener(this)
        binding.tvLotteryRecord.setOnClickListener(this)
        binding.tvPlayTry.setOnClickListener(this)
        binding.tvOneShot.setOnClickListener(this)
        binding.tvFiveShot.setOnClickListener(this)
        // This lambda is not routed through onClick, so it opens without the login check.
        binding.viewHolder.setOnClickListener {
            BoxDetailDialog.show(this, vm.boxDetailData.value)
        }
    }

    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent.msg) {
            // Only this event reloads the page, and every other message is ignored.
            EVENT_REFRESH_BOX -> getData()
            else -> {}
        }
    }

    override fun needRegister(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        // Covers every view that uses this activity as its listener, while back, rule and
        // viewHolder have their own lambdas.
        if (!LoginInfoUtil.hasLogin()) {
            ARouter.getInstance().build(ROUTE_CODE_LOGIN)
                .navigation()
            return
        }
        when (v!!.id) {
            R.id.tv_play_try -> {
                // The result comes back through tryPlayResultData and is shown by its observer.
                vm.tryPlay(vm.boxDetailData.value?.box?.case_id?.toString() ?: "")
            }
            R.id.tv_one_shot -> {
                // The one-shot and five-shot buttons differ only in the third argument, false here
                // and true below, and isFull is false for both.
                PayBoxDialogFragment().show(supportFragmentManager, "pay", false, isFull = false, vm.boxDetailData.value)
            }
            R.id.tv_five_shot -> {
                PayBoxDialogFragment().show(supportFragmentManager, "pay", true, isFull = false, vm.boxDetailData.value)
            }
            R.id.tv_lottery_record -> {
                // The list comes back through lotteryRecordData, and a missing case_id is sent as
                // 0.
                vm.getLotteryRecord(vm.boxDetailData.value?.box?.case_id ?: 0)
            }
            R.id.iv_share -> {
                // Share, buy-all, hold and change-box all do nothing until details have loaded.
                val value = vm.boxDetailData.value ?: return
                // For box id 7 and case_id 3, this gives a URL ending in box_id=7&case_id=3, and a
                // null field appears as the text null.
                val url = "http://m.app-share.example/#/pages/manghe/index?box_id=${value.box?.id}&case_id=${value.box?.case_id}"
                val imageUrl = value.box?.image ?: ""
                val desc = value.box?.name ?: ""
                // name goes into ShareDialog's description slot and des into its title slot.
                val title = value.box?.des ?: ""
                ShareDialog.show(this, url, imageUrl, desc, title)
            }
            R.id.tv_buy_all, R.id.tv_hold_box -> {
                val value = vm.boxDetailData.value ?: return
                vm.getHoldBoxPrice(value.box?.case_id ?: 0)
            }
            R.id.tv_change_box -> {
                val value = vm.boxDetailData.value ?: return
                ChangeBoxDialog.show(this, value, object : Callback<Int?> {
                    override fun onCall(t: Int?) {
                        // caseId is stored before getData so that the reload requests the picked
                        // case, and a null result reloads with no case id.
                        caseId = t
                        getData()
                    }
                })
            }
        }

    }
}
