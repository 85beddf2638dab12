/*
 * Shows the user's score, three tappable section rows and a paged two-column grid of recommended
 * goods. On first visibility it attaches the view model to the host activity, builds the section
 * rows from functionList, links the collapsing header text's alpha to the app bar offset, and
 * wires up navigation. getData shows a skeleton and asks for page 1, and later pages go through
 * getPageData. The observers send refresh results to replace the adapter's list, load results to
 * append, and share, sign-in and task results to dialogs. The score comes from the activity-scoped
 * MainViewModel.
 */
package com.Lorlelix.module_forest

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.MallRecommendGoodsAdapter
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.ForestFragmentBinding
import com.Lorlelix.dialog.InviteFriendDialog
import com.Lorlelix.dialog.ShareDialog
import com.Lorlelix.dialog.SignInDialog
import com.Lorlelix.dialog.TaskDialog
import com.Lorlelix.interfaces.Callback
import com.Lorlelix.model.GoodsInfoModel
import com.Lorlelix.model.MineFunctionModel
import com.Lorlelix.module_common.vm.MainViewModel
import com.Lorlelix.route.Navigation
import com.Lorlelix.route.ROUTE_EXCHANGE_GOLD
import com.Lorlelix.route.ROUTE_MALL_MORE_GOODS
import com.Lorlelix.util.SizeUtil
import com.Lorlelix.widget.SectionView
import kotlin.math.abs
import kotlin.math.min

//森林
class ForestFragment : BaseListFragment<GoodsInfoModel>() {
    companion object {
        fun newInstance() = ForestFragment()
    }

    val viewModel: ForestViewModel by viewModels()
    private lateinit var binding: ForestFragmentBinding
    private val mainVm: MainViewModel by activityViewModels()
    /**
     * The one adapter fed by both refreshLiveData, which replaces its list, and loadLiveData,
     * which appends to it.
     */
    private var recommendAdapter = MallRecommendGoodsAdapter()
    /**
     * Only the first row has top padding and top corner radii, and only the last has bottom ones,
     * so the three rows stack into one rounded card with no rounded corners between them.
     */
    private var functionList = listOf(
        MineFunctionModel(
            imgSrc = R.drawable.ic_way_sign,
            title = "每日签到",
            paddingTop = 16f,
            topLeftRadius = 8f,
            topRightRadius = 8f
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_way_task,
            title = "任务中心"
        ),
        MineFunctionModel(
            imgSrc = R.drawable.ic_way_invite,
            title = "邀请好友",
            paddingBottom = 16f,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f
        )
    )

    override fun setupSkeletonLayoutRes() = R.layout.skeleton_layout_mall

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ForestFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The cast throws ClassCastException unless the host activity is a BaseActivity.
        viewModel.attachView(requireActivity() as BaseActivity)
        binding.tvChange.setOnClickListener {
            Navigation.navigate(ROUTE_EXCHANGE_GOLD)
        }
        val margin = SizeUtil.dp2px(16f).toInt()
        val statusBarHeight = SizeUtil.getStatusBarHeight(requireContext())
        val scrollDistance = SizeUtil.dp2px(50f)
        // The top padding equals the status bar height, so the collapsing score text sits below
        // the status bar. The bottom value of 24 is raw pixels, not dp.
        binding.tvNumScale.setPadding(margin, statusBarHeight, margin, 24)
        functionList.forEach {
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val sectionView = SectionView(requireContext())
            sectionView.setSectionPrefixImgSrc(it.imgSrc)
            // The click action is chosen by the row's drawable id. A row whose image matches none
            // of these cases gets no listener.
            when (it.imgSrc) {
                R.drawable.ic_way_sign -> sectionView.setOnClickListener {
                    viewModel.getSignRecord()
                }
                R.drawable.ic_way_invite -> sectionView.setOnClickListener {
                    InviteFriendDialog.show(
                        requireContext(),
                        callback = object : Callback<Boolean> {
                            // The Boolean is ignored. Share info is fetched on every call, and the
                            // result opens ShareDialog through shareInfoLiveData.
                            override fun onCall(t: Boolean?) {
                                viewModel.getShareInfo()
                            }
                        })
                }
                R.drawable.ic_way_task -> sectionView.setOnClickListener {
                    viewModel.getTasks()
                }
            }
            sectionView.setPadding(
                SizeUtil.dp2px(it.paddingStart).toInt(),
                SizeUtil.dp2px(it.paddingTop).toInt(),
                SizeUtil.dp2px(it.paddingEnd).toInt(),
                SizeUtil.dp2px(it.paddingBottom).toInt()
            )
            sectionView.sectionTextView.text = it.title
            sectionView.setSectionIvMoreSrc(it.icArrowSrc)
            // Each corner repeats one value, so its x and y radii are equal. Corners given 0f in
            // the model stay square.
            val radius = floatArrayOf(
                SizeUtil.dp2px(it.topLeftRadius), SizeUtil.dp2px(it.topLeftRadius),
                SizeUtil.dp2px(it.topRightRadius), SizeUtil.dp2px(it.topRightRadius),
                SizeUtil.dp2px(it.bottomLeftRadius), SizeUtil.dp2px(it.bottomLeftRadius),
                SizeUtil.dp2px(it.bottomRightRadius), SizeUtil.dp2px(it.bottomRightRadius)
            )
            val shape = RoundRectShape(radius, null, null)
            val shapeDrawable = ShapeDrawable(shape)
            shapeDrawable.paint.color = sectionView.resources.getColor(R.color.color_fun_bg)
            sectionView.background = shapeDrawable
            binding.layoutWays.addView(sectionView, layoutParams)
        }
        binding.layoutBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val rate = abs(verticalOffset) / (2 * scrollDistance)
            binding.tvNumScale.alpha = min(1f, rate)
        }

        binding.tvMore.setOnClickListener {
            Navigation.navigate(ROUTE_MALL_MORE_GOODS, needLogin = true)
        }
        //推荐商品
        with(binding.recyclerRecommendGoods) {
            layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
            )
            adapter = recommendAdapter
        }
        recommendAdapter.setOnItemClickListener { _, view, position ->
            Navigation.navigateToGoodsDetail(recommendAdapter.data[position].id ?: 0)
        }
    }


    override fun getData() {
        super.getData()
        // The skeleton stays up until recommendedGoodsResultData emits, which hides it below.
        showSkeleton()
        viewModel.getPageData(1)
    }

    /**
     * Pages after the first skip the skeleton and go straight to the view model.
     */
    override fun getPageData(page: Int) {
        viewModel.getPageData(page)
    }

    override fun setupObservers() {
        super.setupObservers()
        mainVm.userInfoLiveData.observe(this) {
            // A null user info leaves both score texts as they were. Otherwise the expanded header
            // and the collapsing text show the same score.
            it?.let {
                binding.tvNum.text = it.score
                binding.tvNumScale.text = it.score
            }
        }
        viewModel.shareInfoLiveData.observe(this) {
            ShareDialog.show(
                requireContext(),
                it.invite_url ?: "", "", "邀请好友",
                "立即获得3000森林币"
            )
        }
        viewModel.signRecordLiveData.observe(this) {
            SignInDialog.show(requireContext(), it)
        }
        viewModel.tasksData.observe(this) {
            TaskDialog.show(requireContext(), it)
        }
        viewModel.refreshLiveData.observe(this) {
            recommendAdapter.setList(it)
        }
        viewModel.loadLiveData.observe(this) {
            recommendAdapter.addData(it)
        }
        viewModel.recommendedGoodsResultData.observe(this){
            hideSkeleton()
        }
    }
}
