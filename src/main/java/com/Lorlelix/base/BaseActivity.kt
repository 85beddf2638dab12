/*
 * Base screen that builds its content view in onCreate, optionally stacked under an AppBar, then
 * calls init, observerData and getData in that order. It implements IView, so attached
 * BaseViewModel instances can drive a skeleton placeholder, a loading dialog, a StatusLayout and
 * toasts through it. View models added with attachView are detached in onDestroy. EventBus
 * registration follows needRegister in both onCreate and onDestroy.
 */
package com.Lorlelix.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.Lorlelix.R
import com.Lorlelix.interfaces.IView
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.widget.AppBar
import com.Lorlelix.widget.StatusLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity :
    AppCompatActivity(),
    IView,
    AppBar.OnAppBarClickListener {

    /**
     * Attached view models in registration order; detachView walks this list.
     */
    private val viewModels = mutableListOf<BaseViewModel>()
    /**
     * Content view returned by setView. It is assigned in onCreate and is the view the skeleton is
     * bound to.
     */
    private lateinit var view: View
    private var statusLayout: StatusLayout? = null
    private var loadingDialog: AlertDialog? = null
    private var skeletonScreen: ViewSkeletonScreen? = null

    /**
     * Adding the same instance again does nothing, so viewModel.attachView runs once per model.
     */
    fun attachView(viewModel: BaseViewModel) {
        if (!viewModels.contains(viewModel)) {
            viewModels.add(viewModel)
            viewModel.attachView(this)
        }
    }

    /**
     * 设置加载动画
     */
    override fun showSkeleton() {
        // The skeleton screen is built on first use and reused afterwards, so later calls show it
        // again over the same view with the same layout.
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(view)
                .color(android.R.color.darker_gray)
                .angle(0)
                .load(setupSkeletonLayoutRes())
                .duration(1000)
                .shimmer(true)
                .show()
        } else
            skeletonScreen!!.show()
    }

    /**
     * 设置加载动画布局文件
     */
    @LayoutRes
    open fun setupSkeletonLayoutRes() = 0

    /**
     * 解除加载动画
     */
    override fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    override fun showLoading(force: Boolean) {
        if (loadingDialog == null) {
            // The dialog is created once and reused. Its window gets a transparent background and
            // zero decor padding, so only the inflated dialog_loading layout is visible.
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val v = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            loadingDialog!!.setView(v)
            loadingDialog?.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView.setPadding(0, 0, 0, 0)
            }
        }

        // Nothing is shown once the activity is destroyed, and a dialog that is already showing is
        // left alone.
        if (isDestroyed.not()) {
            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                // force inverts cancelability, so showLoading(true) blocks dismissal by back press
                // and by outside touch.
                loadingDialog?.setCancelable(!force)
                loadingDialog?.setCanceledOnTouchOutside(!force)
                loadingDialog?.show()
            }
        }
    }

    /**
     * Until this is called, switchStatus does nothing because statusLayout stays null.
     */
    fun setupStatusLayout(statusLayout: StatusLayout) {
        this.statusLayout = statusLayout
    }

    /**
     * 显示当前页面状态
     */
    override fun switchStatus(status: StatusLayout.Status) {
        statusLayout?.updateStatus(status)
    }

    /**
     * 解除一个页面下所有绑定的 ViewModel
     */
    fun detachView() {
        // Calls detachView on every model added through attachView; onDestroy invokes this.
        if (viewModels.isNotEmpty()) {
            for (model in viewModels) {
                model.detachView()
            }
        }
    }

    /**
     * 显示信息
     */
    override fun showToast(msg: String?) {
        ToastUtil.showToast(msg)
    }

    /**
     * 隐藏 Loading
     */
    override fun hideLoading() {
        // Only dismisses a dialog that exists and is showing, and never after the activity is
        // destroyed.
        if (isDestroyed.not()) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.navigationBarColor = ContextCompat.getColor(this@BaseActivity, R.color.bottomNaviBgColor)
        window.statusBarColor = ContextCompat.getColor(this@BaseActivity, R.color.transparent)
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate but before setView and init, so injected fields are
        // already set when those run.
        ARouter.getInstance().inject(this)
        if (needRegister()){
            EventBus.getDefault().register(this)
        }

        // With an AppBar, the root is a vertical LinearLayout holding the bar at its own height
        // and the content view at height 0 with weight 1, so the content fills the remaining
        // space. Without an AppBar, the content view is the root.
        buildAppBar()?.apply bar@{
            view = setView()
            // Routes bar clicks here: onNaviClick finishes the activity and onFuncClick does
            // nothing unless overridden.
            setupClickListener(this@BaseActivity)

            this@BaseActivity.setContentView(LinearLayout(this@BaseActivity).apply {
                orientation = LinearLayout.VERTICAL
                addView(this@bar)
                addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0).apply {
                    weight = 1f
                })
            })
        }?: kotlin.run {
            view = setView()
            this@BaseActivity.setContentView(view)
        }

        // init runs first, on a view that already exists. observerData then subscribes before
        // getData starts loading.
        init()
        observerData()
        getData()
    }

    override fun onNaviClick() {
        finish()
    }

    override fun onFuncClick() {
    }

    override fun onDestroy() {
        detachView()
        // A loading dialog still showing would leak its window with this page.
        loadingDialog?.dismiss()
        super.onDestroy()
        // Unregistration checks needRegister again, so it must return the same value it returned
        // in onCreate.
        if (needRegister()) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * 设定当前页面的内容视图
     */
    abstract fun setView(): View

    /**
     * Returning a non-null AppBar makes onCreate place the content view beneath it.
     */
    open fun buildAppBar(): AppBar? {
        return null
    }

    open fun needRegister() = false

    /**
     * showContent, showEmpty and showError are empty unless a subclass overrides them.
     */
    override fun showContent() {}

    override fun showEmpty() {}

    override fun showError(exception: Exception) {}

    /**
     * 初始化控件
     */
    abstract fun init()


    open fun observerData() {}

    open fun getData() {}
}
