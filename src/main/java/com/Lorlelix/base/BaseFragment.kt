/*
 * Base fragment that defers first-time work to the first onResume. At that point onFirstVisible,
 * setupObservers and getData run once each, in that order, guarded by hasVisible. It can supply
 * its own content view, a skeleton placeholder tracked by isShowing, and AppBar clicks that finish
 * the host activity.
 */
package com.Lorlelix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.Lorlelix.util.ToastUtil
import com.Lorlelix.widget.AppBar
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import org.greenrobot.eventbus.EventBus

open class BaseFragment : Fragment(), AppBar.OnAppBarClickListener {

    /**
     * Becomes true after the first onResume work has run, so later resumes skip it.
     */
    var hasVisible = false
    private var contentView: View? = null
    private var isShowing: Boolean = false
    private var skeletonScreen: ViewSkeletonScreen? = null
    override fun onResume() {
        super.onResume()
        if (!hasVisible) {
            onFirstVisible()
            setupObservers()
            getData()
            hasVisible = true

            // Registration happens on the first resume and unregistration in onDestroy; both
            // follow needRegister.
            if (needRegister()) {
                EventBus.getDefault().register(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needRegister()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null setView falls back to Fragment's default onCreateView.
        setView()?.let {
            contentView = it
            return contentView
        }?: run {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    open fun setupObservers() {}

    /**
     * 需要设置layout的时候重写
     */
    open fun setView(): View? {
        return null
    }

    /**
     * 首次可见时执行
     */
    open fun onFirstVisible() {}

    open fun getData() {}
    open fun needRegister() = false

    override fun onNaviClick() {
        activity?.finish()
	}

    override fun onFuncClick() {}


    /**
     * skeletonView defaults to the fragment's root view. isShowing makes repeated calls do nothing
     * until hideSkeleton. The first screen built is reused, so a different skeletonView passed
     * later has no effect.
     */
    fun showSkeleton(skeletonView: View? = null) {
        if (isShowing.not()){
            if (skeletonScreen == null) {
                skeletonScreen = Skeleton.bind(skeletonView?: view)
                    .color(android.R.color.darker_gray)
                    .angle(0)
                    .load(setupSkeletonLayoutRes())
                    .duration(1000)
                    .shimmer(true)
                    .show()
            } else
                skeletonScreen!!.show()

            isShowing = true
        }
    }

    @LayoutRes
    open fun setupSkeletonLayoutRes() = 0

    /**
     * Hides only a skeleton that showSkeleton marked as showing.
     */
    fun hideSkeleton() {
        if (isShowing) {
            skeletonScreen?.hide()
            isShowing = false
        }
    }

    fun showToast(msg: String?) {
        ToastUtil.showToast(msg)
    }

    fun setupAppBar(appBar: AppBar) {
        appBar.setupClickListener(this)
    }
}
