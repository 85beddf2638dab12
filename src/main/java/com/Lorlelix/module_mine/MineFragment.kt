/*
 * Builds the account screen: a header with the user's avatar, nickname, formatted mobile number
 * and four counters, and a column of rounded menu rows built at runtime from functionList. User
 * data comes from the activity-scoped MainViewModel's userInfoLiveData, while the fragment's own
 * MineViewModel emits sign-in records and share info, each of which opens a dialog. onFirstVisible
 * attaches that view model to the host activity, then wires the click handlers and builds the
 * rows. Most taps go through Navigation.needLoginCallback, then navigate by route, open a web page
 * listed in urlArray, or show a dialog. Scrolling fades in a second copy of the avatar.
 */
package com.Lorlelix.module_mine

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.Lorlelix.MainActivity
import com.Lorlelix.R
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.base.BaseFragment
import com.Lorlelix.databinding.MineFragmentBinding
import com.Lorlelix.dialog.InviteFriendDialog
import com.Lorlelix.dialog.ShareDialog
import com.Lorlelix.dialog.SignInDialog
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.interfaces.LoginCallback
import com.Lorlelix.model.MineFunctionModel
import com.Lorlelix.model.UserInfoModel
import com.Lorlelix.module_common.vm.MainViewModel
import com.Lorlelix.module_mine.dialog.ExchangeCDKDialog
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_ACCOUNT_SECURITY
import com.Lorlelix.route.ROUTE_ADDRESS_LIST
import com.Lorlelix.route.ROUTE_BOX_ORDER_CENTER
import com.Lorlelix.route.ROUTE_COMMON_SETTINGS
import com.Lorlelix.route.ROUTE_COUPON_LIST
import com.Lorlelix.route.ROUTE_FOREST_DETAIL
import com.Lorlelix.route.ROUTE_HELP_CENTER
import com.Lorlelix.route.ROUTE_MSG_CENTER
import com.Lorlelix.route.ROUTE_ORDER_CENTER
import com.Lorlelix.route.ROUTE_TASK
import com.Lorlelix.util.LoginInfoUtil
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.util.circleAvatarOptions
import com.Lorlelix.util.formatPhone
import com.Lorlelix.widget.SectionView
import com.bumptech.glide.Glide

class MineFragment : BaseFragment() {
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Set only in onCreateView, so every other member that touches the views must run after the
     * view has been created.
     */
    private lateinit var binding: MineFragmentBinding
    /**
     * Scoped to this fragment; it emits the sign-in record and share info that setupObservers
     * turns into dialogs.
     */
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Shared with the host activity, so user info fetched elsewhere in the activity also updates
     * this header.
     */
    private val mainVm by activityViewModels<MainViewModel>()

    /**
     * Maps a row's icon resource id to a web page address; the row click handler checks membership
     * with indexOfKey, so a row opens a web page only if its imgSrc is a key here. All four keys
     * belong to rows in the last menu group.
     */
    internal val urlArray = SparseArray<String>().apply {
        put(
            R.drawable.ic_fun_rules, "h5.example/sytk.html"
        )
        put(R.drawable.ic_fun_advice, "h5.example/yjfk.html")
        put(
            R.drawable.ic_fun_cooperation,
            "h5.example/swhz.html", //商务合作
        )
        put(R.drawable.ic_fun_about, "h5.example/gywm.html")
    }

    /**
     * Rows are grouped into cards by their styling: the first row of a group has marginTop 12 and
     * top radii 8, the last has bottom radii 8 and paddingBottom 16, and inner rows keep square
     * corners so adjacent rows join. For example, ic_fun_order through ic_fun_forest_coin form one
     * four-row card. The settings row carries both top and bottom styling, so it stands alone as a
     * one-row card.
     */
    private var functionList = listOf<MineFunctionModel>(
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_sign,
            title = "每日签到",
            marginTop = 12f,
            paddingStart = 16f,
            topLeftRadius = 8f,
            topRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_task,
            title = "任务中心",
            routeName = ROUTE_TASK
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_personal,
            title = "邀请好友",
            routeName = ROUTE_TASK,
            paddingBottom = 16f,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_order,
            title = "商城订单",
            routeName = ROUTE_ORDER_CENTER,
            marginTop = 12f,
            paddingStart = 16f,
            topLeftRadius = 8f,
            topRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_order_box,
            title = "盲盒订单",
            routeName = ROUTE_BOX_ORDER_CENTER
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_address,
            title = "地址管理",
            routeName = ROUTE_ADDRESS_LIST
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_forest_coin,
            title = "森林币明细",
            routeName = ROUTE_FOREST_DETAIL,
            paddingBottom = 16f,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_account,
            title = "账户安全",
            routeName = ROUTE_ACCOUNT_SECURITY,
            marginTop = 12f,
            paddingStart = 16f,
            topLeftRadius = 8f,
            topRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_coupon,
            title = "优惠券",
            routeName = ROUTE_COUPON_LIST
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_cdk,
            title = "CDK兑换",
            paddingBottom = 16f,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_setting,
            title = "通用设置",
            routeName = ROUTE_COMMON_SETTINGS,
            marginTop = 12f,
            paddingStart = 16f,
            paddingBottom = 16f,
            topLeftRadius = 8f,
            topRightRadius = 8f,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_help,
            title = "使用帮助",
            routeName = ROUTE_HELP_CENTER,
            marginTop = 12f,
            paddingStart = 16f,
            topLeftRadius = 8f,
            topRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_rules,
            title = "使用条款"
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_advice,
            title = "意见反馈"
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_cooperation,
            title = "商务合作"
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_fun_about,
            title = "关于我们",
            marginBottom = 12f,
            paddingBottom = 16f,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MineFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Observers use the fragment itself as lifecycle owner; each emission of the two MineViewModel
     * streams opens a new dialog.
     */
    override fun setupObservers() {
        super.setupObservers()
        mainVm.userInfoLiveData.observe(this) {
            setupHeaderInfo()
            // setupHeaderInfo runs first so visibility matches login state; a null user info only
            // updates visibility and leaves the earlier texts and avatar in place.
            it?.let { userInfoModel -> setupUserinfo(userInfoModel) }
        }
        viewModel.signRecordLiveData.observe(this) {
            SignInDialog.show(requireContext(), it)
        }
        viewModel.shareInfoLiveData.observe(this) {
            // A missing invite_url falls back to an empty string, so the dialog still opens.
            ShareDialog.show(
                requireContext(),
                it.invite_url ?: "",
                "",
                "邀请好友",
                "立即获得3000森林币"
            )
        }
    }

    /**
     * The same avatar is loaded into both ivAvatar and ivAvatarScale, the copy whose alpha follows
     * scrolling; a null avatar becomes an empty string before it reaches Glide. The four counters
     * are shown as received, without formatting.
     */
    private fun setupUserinfo(userInfoModel: UserInfoModel) {
        Glide.with(requireContext()).load(userInfoModel.avatar ?: "")
            .apply(circleAvatarOptions).into(binding.ivAvatar)
        Glide.with(requireContext()).load(userInfoModel.avatar ?: "")
            .apply(circleAvatarOptions).into(binding.ivAvatarScale)
        binding.tvNickname.text = userInfoModel.nickname
        binding.tvNo.text = formatPhone(userInfoModel.mobile)
        binding.layoutNumbers.tvForestNum.text = userInfoModel.score
        binding.layoutNumbers.tvFragmentNum.text = userInfoModel.fragment
        binding.layoutNumbers.tvStockNum.text = userInfoModel.stock
        binding.layoutNumbers.tvDeliveryNum.text = userInfoModel.deliver
    }

    /**
     * Login state is read from LoginInfoUtil rather than from the user info, so the header can
     * hide the number and counters even while user info is still cached.
     */
    private fun setupHeaderInfo() {
        if (LoginInfoUtil.hasLogin()) {
            binding.tvNo.isVisible = true
            binding.layoutNumbers.root.isVisible = true
            binding.tvEdit.isVisible = true
            binding.ivEdit.isVisible = true
        } else {
            binding.tvNo.isVisible = false
            binding.layoutNumbers.root.isVisible = false
            binding.tvEdit.isVisible = false
            binding.ivEdit.isVisible = false
            // Only the logged-out branch sets the nickname; when logged in it comes from
            // setupUserinfo.
            binding.tvNickname.text = "点击登录"
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Runs before any click handler can fire, so requests made from the handlers have the
        // activity attached. The host must be a BaseActivity, and the store shortcuts below also
        // require a MainActivity; any other host throws ClassCastException.
        viewModel.attachView(requireActivity() as BaseActivity)
        setupHeaderInfo()
        setAvatarAlpha()
        binding.layoutNumbers.viewForestNum.setOnClickListener {
            Navigation.navigate(ROUTE_FOREST_DETAIL)
        }
        binding.layoutNumbers.viewFragmentNum.setOnClickListener {
            (requireActivity() as MainActivity).navigateToStore(1)
        }
        binding.layoutNumbers.viewStockNum.setOnClickListener {
            (requireActivity() as MainActivity).navigateToStore(0)
        }
        binding.layoutNumbers.viewDeliveryNum.setOnClickListener {
            // Passes the same orderType bundle as the ic_fun_order row, so both entry points open
            // the order center alike.
            Navigation.navigate(
                ROUTE_ORDER_CENTER,
                Bundle().apply { putString("orderType", "mall") }
            )
        }
        binding.ivMsg.setOnClickListener {
            Navigation.navigate(ROUTE_MSG_CENTER)
        }
        binding.ivCustomer.setOnClickListener {
            Navigation.navigateToMQ(requireContext())
        }
        binding.viewTagEdit.setOnClickListener {
            // With no cached user info, a tap only requests it and shows no dialog; the edit
            // dialog opens on a later tap once userInfoLiveData holds a value.
            Navigation.needLoginCallback(object : LoginCallback {
                override fun onLogin() {
                    if (mainVm.userInfoLiveData.value == null) {
                        mainVm.getUserInfo()
                    } else {
                        //修改用户信息
                        val dialog = EditInfoDialogFragment()
                        dialog.show(
                            requireActivity().supportFragmentManager,
                            "editInfo",
                            mainVm.userInfoLiveData.value!!
                        )
                    }
                }
            })
        }
        // viewTagInfo and ivAvatarScale share the same handler as viewTagEdit.
        arrayOf<View>(
            binding.viewTagInfo, binding.ivAvatarScale
        ).forEach {
            it.setOnClickListener {
                Navigation.needLoginCallback(object : LoginCallback {
                    override fun onLogin() {
                        if (mainVm.userInfoLiveData.value == null) {
                            mainVm.getUserInfo()
                        } else {
                            //修改用户信息
                            val dialog = EditInfoDialogFragment()
                            dialog.show(
                                requireActivity().supportFragmentManager,
                                "editInfo",
                                mainVm.userInfoLiveData.value!!
                            )
                        }
                    }
                })
            }
        }
        // Each run appends one SectionView per functionList entry to layoutFunctions without
        // clearing it first.
        functionList.forEach { model ->
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins and paddings are converted from dp and truncated to whole pixels by toInt.
            params.setMargins(
                0,
                SizeUtil.dp2px(model.marginTop).toInt(),
                0,
                SizeUtil.dp2px(model.marginBottom).toInt()
            )
            binding.layoutFunctions.addView(SectionView(requireContext()).apply {
                setSectionPrefixImgSrc(model.imgSrc)
                setPadding(
                    SizeUtil.dp2px(model.paddingStart).toInt(),
                    SizeUtil.dp2px(model.paddingTop).toInt(),
                    SizeUtil.dp2px(model.paddingEnd).toInt(),
                    SizeUtil.dp2px(model.paddingBottom).toInt()
                )
                setOnClickListener {
                    Navigation.needLoginCallback(object : LoginCallback {
                        override fun onLogin() {
                            // Branch order decides the action: ic_fun_personal has ROUTE_TASK as
                            // its route but shows the invite dialog, because its branch is tested
                            // before the route fallback, and web rows are matched before any route
                            // check. The invite dialog's callback asks for share info whatever
                            // Boolean it receives, and the answer reaches shareInfoLiveData, which
                            // opens ShareDialog.
                            if (model.imgSrc == R.drawable.ic_fun_sign) {
                                viewModel.getSignRecord()
                            } else if (model.imgSrc == R.drawable.ic_fun_personal) {
                                InviteFriendDialog.show(
                                    requireContext(),
                                    object : Callback<Boolean> {
                                        override fun onCall(t: Boolean?) {
                                            viewModel.getShareInfo()
                                        }
                                    }
                                )
                            } else if (model.imgSrc == R.drawable.ic_fun_cdk) {
                                ExchangeCDKDialog().show(requireActivity().supportFragmentManager, "cdk")
                            } else if (urlArray.indexOfKey(model.imgSrc) >= 0) {
                                Navigation.navigateToWeb(
                                    model.title,
                                    urlArray.get(model.imgSrc)
                                )
                            } else if (model.imgSrc == R.drawable.ic_fun_order) {
                                // ic_fun_order differs from the generic route branch only by
                                // adding the orderType extra.
                                Navigation.navigate(
                                    model.routeName,
                                    Bundle().apply { putString("orderType", "mall") }
                                )
                            } else if (model.imgSrc == R.drawable.ic_fun_order_box) {
                                Navigation.navigate(model.routeName)
                            } else if (model.routeName.isNotEmpty()) {
                                Navigation.navigate(model.routeName)
                            }
                        }
                    })
                }
                sectionTextView.text = model.title
                setSectionIvMoreSrc(model.icArrowSrc)
                // RoundRectShape takes eight values, an x and y radius per corner, so each model
                // radius is repeated twice; null inner shapes make the drawable a solid filled
                // rectangle.
                background =
                    ShapeDrawable(
                        RoundRectShape(
                            floatArrayOf(
                                SizeUtil.dp2px(model.topLeftRadius),
                                SizeUtil.dp2px(model.topLeftRadius),
                                SizeUtil.dp2px(model.topRightRadius),
                                SizeUtil.dp2px(model.topRightRadius),
                                SizeUtil.dp2px(model.bottomLeftRadius),
                                SizeUtil.dp2px(model.bottomLeftRadius),
                                SizeUtil.dp2px(model.bottomRightRadius),
                                SizeUtil.dp2px(model.bottomRightRadius)
                            ), null, null
                        )
                    ).apply {
                        // Every row shares this one fill color, so the only visible split between
                        // cards is the top margin.
                        paint.color = resources.getColor(R.color.color_fun_bg)
                    }
            }, params)
        }
    }

    private fun setAvatarAlpha() {
        // Both values are in pixels. With 3 px per dp, min is 54 and maxScroll 192, so alpha is
        // (scrollY − 54) / 384: 0 at scrollY 54, 0.5 at 246, and clamped to 1 from 438 onward.
        val maxScroll = SizeUtil.dp2px(64f)
        val min = SizeUtil.dp2px(18f)
        binding.scrollContent.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val alpha: Float = (scrollY - min).div(maxScroll * 2f)
            // Clamping keeps alpha in 0..1, because scroll positions below min give negative
            // values and long scrolls give values above 1.
            binding.ivAvatarScale.alpha = alpha.coerceAtMost(1f).coerceAtLeast(0f)
        }
    }
}
