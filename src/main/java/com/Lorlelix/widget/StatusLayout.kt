/*
 * Wraps its XML children in a frame that switches between an error screen, a transparent loading
 * layer and those children. The constructor reads the StatusLayout attributes, then builds the
 * error and loading views in code and adds them first. onFinishInflate runs after the XML children
 * have been added and applies the initial status. updateStatus then sets each child's visibility
 * by comparing it against the two built views.
 */
package com.Lorlelix.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.interfaces.OnStatusLayoutClickListener
import com.Lorlelix.util.SizeUtil

/**
 * 可以用来展示不同的状态, 可显示的状态包括: 加载中, 加载错误, 内容
 */
class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private lateinit var errView: View

    /**
     * 加载中视图
     */
    private var loadingView: View

    /**
     * Index into Status.values(), so 0 to 4 are valid; the default 3 selects STATUS_LOADING.
     */
    private var initStatus: Int? = null

    /**
     * 错误提示图标
     */
    private var errImageSrc: Int = 0

    // 错误信息提示
    private lateinit var errText: String

    private var onStatusLayoutClickListener: OnStatusLayoutClickListener? = null
    /**
     * Null until the first updateStatus call, so the first call always applies its status.
     */
    private var currentStatus: Status? = null

    enum class Status {
        STATUS_EMPTY, // 空页面状态
        STATUS_NET_ERR, // 网络错误页面状态
        STATUS_DATA_ERR, // 数据有误页面状态
        STATUS_LOADING, // 数据加载中页面状态
        STATUS_CONTENT // 内容页面状态
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StatusLayout)
        initStatus = array.getInt(R.styleable.StatusLayout_initStatus, 3)
        errImageSrc = array.getResourceId(
            R.styleable.StatusLayout_errImageSrc, R.drawable.ic_status_err
        )
        errText = array.getString(R.styleable.StatusLayout_errText) ?: "网络错误"
        array.recycle()
        // Attributes must be read before this call, because buildErrView uses errImageSrc and
        // errText.
        errView = buildErrView(context)
        // Both built views fill the frame and are added before any XML child, so they sit at
        // indices 0 and 1.
        addView(errView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        loadingView = buildLoadingView(context)
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    // 应用初始状态
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applied here rather than in init because the XML children only exist once inflation
        // finishes, and they must be hidden or shown too.
        initStatus?.let {
            updateStatus(Status.values()[it])
        }

    }

    /**
     *   加载中视图, 透明背景
     */
    private fun buildLoadingView(context: Context): View {
        val layout = FrameLayout(context)
        // While loading, every other child is GONE, so only this frame's own background shows
        // through the layer.
        layout.setBackgroundColor(Color.TRANSPARENT)
        return layout
    }

    fun setupClickListener(listener: OnStatusLayoutClickListener) {
        onStatusLayoutClickListener = listener
    }

    private fun buildErrView(context: Context): View {
        val layout = LinearLayout(context)
        layout.gravity = Gravity.CENTER
        layout.orientation = LinearLayout.VERTICAL

        val basePic = ImageView(context)
        basePic.setImageResource(errImageSrc)
        val ivParams =
            LinearLayout.LayoutParams(SizeUtil.dp2px(150f).toInt(), SizeUtil.dp2px(130f).toInt())
        layout.addView(basePic, ivParams)

        // 错误信息
        val errInfo = TextView(context)
        errInfo.text = errText
        errInfo.setTextColor(Color.parseColor("#FF707070"))
        errInfo.textSize = 14f
        val tvParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        tvParams.setMargins(0, SizeUtil.dp2px(10f).toInt(), 0, 0)
        layout.addView(errInfo, tvParams)

        return layout
    }

    // 更新状态
    fun updateStatus(status: Status) {
        // Repeating the current status does nothing, so children added after the last change keep
        // their own visibility until the status changes.
        if (currentStatus == status) return
        currentStatus = status

        when (status) {

            // currentStatus is still updated above, but visibilities stay as the previous status
            // left them.
            Status.STATUS_EMPTY -> {
                // 空状态不做处理

            }
            // 网络错误----数据有误
            Status.STATUS_DATA_ERR, Status.STATUS_NET_ERR -> {
                // Both error statuses share errView, so they look the same; every other child,
                // including loadingView, is hidden.
                for (index in 0 until childCount) {
                    val view = getChildAt(index)
                    if (view == errView) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }


            Status.STATUS_LOADING -> {
                for (index in 0 until childCount) {
                    val view = getChildAt(index)
                    if (view == loadingView) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }

            // Every child except the two built views is shown, so content children that were
            // hidden in XML become visible here.
            Status.STATUS_CONTENT -> {
                for (index in 0 until childCount) {
                    val view = getChildAt(index)
                    if (view == errView || view == loadingView) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
