/*
 * Hosts five tab pages in a pager switched only by a bottom navigation bar, and runs a chain of
 * startup dialogs. Each resume refreshes user info and reloads the config, whose vibrateFeedback
 * flag decides whether tab taps vibrate and animate. After getData asks the view model about
 * shutdown, the observers chain: true shows the shutdown dialog, false starts a version check, and
 * a null version result or the update dialog's closing lambda requests the sign-in dialog. Link
 * URIs from launch or onNewIntent open goods or box details unless shutdown is active.
 */
package com.Lorlelix

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.SparseIntArray
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.get
import com.Lorlelix.adapter.MainTabAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.base.BaseFragment
import com.Lorlelix.databinding.ActivityMainBinding
import com.Lorlelix.dialog.SignInDialog
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.module_common.vm.MainViewModel
import com.Lorlelix.module_forest.ForestFragment
import com.Lorlelix.module_index.IndexFragment
import com.Lorlelix.module_index.dialog.ShutDownDialog
import com.Lorlelix.module_index.dialog.VersionUpdateDialog
import com.Lorlelix.module_mall.MallFragment
import com.Lorlelix.module_mine.MineFragment
import com.Lorlelix.module_store.StoreFragment
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_CODE_LOGIN
import com.Lorlelix.util.ConfigModel
import com.Lorlelix.util.ConfigUtil
import com.Lorlelix.util.EVENT_UPDATE_USER_INFO
import com.Lorlelix.util.LoginInfoUtil
import com.Lorlelix.util.MessageEvent
import com.Lorlelix.util.VersionUpdateUtil
import com.Lorlelix.util.showLog
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.umeng.socialize.UMShareAPI
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    override fun setView() = ActivityMainBinding.inflate(layoutInflater).apply { binding = this }.root

    override fun needRegister(): Boolean {
        return true
    }

    private val mainVm by viewModels<MainViewModel>()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The binding may not exist yet if the view was never created
        if (this::binding.isInitialized) {
            // Records whether the index tab is selected, so restore can show or hide ivIndex the
            // same way the tab listener does.
            outState.putBoolean("showBig", binding.bottomNav.selectedItemId == R.id.page_index)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val showBig = savedInstanceState.getBoolean("showBig", false)
        // A missing key defaults to false, which hides ivIndex.
        binding.ivIndex.visibility = if (showBig) View.VISIBLE else View.GONE
    }

    /**
     * The order must match the item-id-to-position map built in init: index 0 is IndexFragment and
     * 4 is MineFragment.
     */
    private val fragments: List<BaseFragment> = listOf(
        IndexFragment.newInstance(),
        MallFragment.newInstance(),
        ForestFragment.newInstance(),
        StoreFragment.newInstance(),
        MineFragment.newInstance()
    )
    private lateinit var vibrator: Vibrator
    /**
     * Stays null until the first onResume, and while null every vibrateFeedback check is false, so
     * taps neither vibrate nor animate.
     */
    private var configModel: ConfigModel? = null
    override fun onResume() {
        super.onResume()
        mainVm.getUserInfo()
        configModel = ConfigUtil.getConfig()
    }

    /**
     * Only EVENT_UPDATE_USER_INFO has an effect here, and any other message is ignored.
     */
    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent.msg) {
            EVENT_UPDATE_USER_INFO -> {
                mainVm.getUserInfo()
            }
        }
    }

    private fun vibrate() {
        if (vibrator.hasVibrator()) {
            // Gives a 50 ms pulse, and only on devices that report a vibrator.
            vibrator.vibrate(50)
        }

    }

    override fun init() {
        intent.data?.let {
            MobclickLink.handleUMLinkURI(this, it, linkAdapter)
        }
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val pagers = SparseIntArray()
        pagers.put(R.id.page_index, 0)
        pagers.put(R.id.page_mall, 1)
        pagers.put(R.id.page_forest, 2)
        pagers.put(R.id.page_store, 3)
        pagers.put(R.id.page_mine, 4)
        // With five fragments the limit is 4, so every page stays attached and keeps its state
        // across tab switches.
        binding.pagerMain.offscreenPageLimit = fragments.size - 1
        binding.pagerMain.adapter = MainTabAdapter(this, fragments)
        // Swiping is disabled, so pages change only through the bottom bar.
        binding.pagerMain.isUserInputEnabled = false
        // A null tint list lets each icon keep its own colors.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnNavigationItemSelectedListener {
            if (configModel?.vibrateFeedback == true) {
                vibrate()
                animBottom(pagers.get(it.itemId))
            }
            // Forest and store need a login. Returning false keeps the current selection and opens
            // login instead, but vibration and animation have already run by this point.
            if (setOf(R.id.page_forest, R.id.page_store).contains(it.itemId) && !LoginInfoUtil.hasLogin()) {
                Navigation.navigate(ROUTE_CODE_LOGIN)
                return@setOnNavigationItemSelectedListener false
            }

            when (it.itemId) {
                R.id.page_index -> {
                    binding.ivIndex.visibility = View.VISIBLE
                    if (configModel?.vibrateFeedback == true) {
                        animView(binding.ivIndex)
                    }
                }
                else -> {
                    binding.ivIndex.visibility = View.GONE
                }
            }
            // Maps the item id to the pager position, for example page_store to 3. False jumps
            // straight to the page without a scroll animation.
            binding.pagerMain.setCurrentItem(pagers.get(it.itemId), false)
            return@setOnNavigationItemSelectedListener true
        }
    }

    override fun getData() {
        super.getData()
        mainVm.handleShutDown()
    }

    override fun observerData() {
        super.observerData()
        // A true value stops the chain at the shutdown dialog, and false continues with the
        // version check.
        mainVm.shutDownLiveData.observe(this) {
            if (it) {
                ShutDownDialog.show(this)
            } else {
                mainVm.handleVersionUpdate()
            }
        }
        mainVm.versionLiveData.observe(this) {
            if (it == null) {
                mainVm.handleSignDialog()
                return@observe
            }
            VersionUpdateDialog.show(this, it, object : Callback<String> {
                override fun onCall(t: String?) {
                    // A missing url is passed on as an empty string.
                    VersionUpdateUtil.updateApp(this@MainActivity, it.url ?: "")
                }
            }) {
                mainVm.handleSignDialog()
            }
        }
        mainVm.signInLiveData.observe(this) {
            SignInDialog.show(this, it)
        }
    }

    private fun animView(v: View) {
        // Both axes scale 0.8, then 1, then 1.2, then back to 1 over the 400 ms set below, giving
        // a short bounce.
        val scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.8f, 1f, 1.2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.8f, 1f, 1.2f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 400
        animatorSet.start()
    }

    /**
     * Takes the pager position as the child index in the menu view, so it relies on the menu order
     * matching the pagers map. Any lookup or cast failure is only logged.
     */
    private fun animBottom(index: Int) {
        try {
            val bottomNavigationView = binding.bottomNav
            val item =
                (bottomNavigationView[0] as BottomNavigationMenuView).getChildAt(index)
            val itemView = item as BottomNavigationItemView
            val v = itemView[0]
            animView(v)
        } catch (e: Exception) {
            showLog(e)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        var index = -1
        intent?.extras?.let {
            index = it.getInt("index", -1)
        }
        // Any index extra other than -1 selects the store tab, which also runs the listener and
        // its login check.
        if (index != -1) {
            binding.bottomNav.selectedItemId = R.id.page_store
        }
        intent?.data?.let {
            MobclickLink.handleUMLinkURI(this, it, linkAdapter)
        }
    }

    private val linkAdapter: UMLinkListener = object : UMLinkListener {
        override fun onError(error: String?) {
        }

        override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {

        }

        override fun onLink(path: String?, map: HashMap<String, String>?) {
            // Links are dropped while shutdown is active, so no detail page opens over the
            // shutdown dialog.
            if (mainVm.shutDownLiveData.value == true) return
            // A missing or non-numeric id becomes -1, and the box_id branch below does the same.
            if (path == "/main/goods") {
                //链接详情
                Navigation.navigateToGoodsDetail(
                    map?.get("id")?.toIntOrNull() ?: -1
                )
            } else if (path == "/main/box") {
                //盲盒
                Navigation.navigateToBoxDetail(map?.get("box_id")?.toIntOrNull() ?: -1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the share SDK so it can complete its own flows.
        UMShareAPI.get(this@MainActivity).onActivityResult(requestCode, resultCode, data)
    }

    private var backTime = 0L

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // Two presses within 2000 ms exit. For example, a press at 0 ms shows the toast, another
        // at 1500 ms calls super, but a second press at 2500 ms would only toast again.
        if (now - backTime > 2000) {
            showToast("再按一次退回桌面")
            backTime = now
        } else super.onBackPressed()
    }

    /**
     * Selecting the store tab goes through the listener, login check included, and the position is
     * then posted for the store page to read.
     */
    fun navigateToStore(position: Int) {
        binding.bottomNav.selectedItemId = R.id.page_store
        mainVm.storeIndexLiveData.value = position
    }
}
