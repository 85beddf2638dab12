/*
 * Builds a row from the widget_section layout with a title, a content text, an optional leading
 * icon and an optional trailing more icon, drawn on a rounded background. The constructor reads
 * the SectionView attributes, styles the inflated views and then builds the background shape.
 * After that, the accessors look views up by id on each call, so callers can restyle them
 * directly. The leading and trailing icons follow the same rule: resource id 0 hides the view.
 */
package com.Lorlelix.widget

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R
import com.Lorlelix.util.SizeUtil
import kotlin.math.max

/**
 * 配置SectionView样式, 实现SectionView显示
 */
class SectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Must run before anything below, since the text view properties and the icon setters find
        // their views among these inflated children.
        LayoutInflater.from(context).inflate(R.layout.widget_section, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.SectionView)
        // section配置参数
        val sectionTitle: String = array.getString(R.styleable.SectionView_sectionTitle) ?: ""
        val contentText: String = array.getString(R.styleable.SectionView_contentText) ?: ""
        val ivMoreSrc: Int = array.getResourceId(R.styleable.SectionView_ivMoreSrc, 0)
        val sectionPrefixSrc: Int =
            array.getResourceId(R.styleable.SectionView_SectionPrefixSrc, 0)
        // A default of 0 is a fully transparent color, so without bgColor the rounded shape paints
        // nothing visible.
        val bgColor: Int = array.getColor(R.styleable.SectionView_bgColor, 0)
        // roundAll acts as a floor: each corner below uses the larger of roundAll and its own
        // radius.
        val roundAll: Int = array.getDimensionPixelSize(R.styleable.SectionView_roundAll, 0)
        val leftTopRound: Int =
            array.getDimensionPixelSize(R.styleable.SectionView_leftTopRound, 0)
        val rightTopRound: Int =
            array.getDimensionPixelSize(R.styleable.SectionView_rightTopRound, 0)
        val leftDownRound: Int =
            array.getDimensionPixelSize(R.styleable.SectionView_leftDownRound, 0)
        val rightDownRound: Int =
            array.getDimensionPixelSize(R.styleable.SectionView_rightDownRound, 0)
        // 文字颜色配置
        val sectionTitleColor: Int = array.getColor(
            R.styleable.SectionView_sectionTitleColor,
            context.resources.getColor(R.color.white86)
        )
        // Pixel size from getDimensionPixelSize; when the attribute is absent, the default is 14f
        // passed through SizeUtil.dp2px.
        val sectionTitleSize: Int = array.getDimensionPixelSize(
            R.styleable.SectionView_sectionTitleSize,
            SizeUtil.dp2px(14f).toInt()
        )

        val contentTitleColor: Int = array.getColor(
            R.styleable.SectionView_contentTitleColor,
            context.resources.getColor(R.color.white86)
        )
        val contentTitleSize: Int = array.getDimensionPixelSize(
            R.styleable.SectionView_contentTitleSize,
            SizeUtil.dp2px(14f).toInt()
        )

        // sectionTextView is a getter with no backing field, so using it before its declaration
        // works; it looks up tv_section in the layout inflated above.
        sectionTextView.apply {
            text = sectionTitle
            setTextColor(sectionTitleColor)
            // COMPLEX_UNIT_PX is used because the size read above is already in pixels, while the
            // default sp unit would scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, sectionTitleSize.toFloat())
        }

        sectionContentText.apply {
            text = contentText
            setTextColor(contentTitleColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTitleSize.toFloat())
        }

        setSectionPrefixImgSrc(sectionPrefixSrc)
        setSectionIvMoreSrc(ivMoreSrc)
        array.recycle()

        // Bg Color && Round
        val drawable = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    max(roundAll, leftTopRound).toFloat(),
                    max(roundAll, leftTopRound).toFloat(),
                    max(roundAll, rightTopRound).toFloat(),
                    max(roundAll, rightTopRound).toFloat(),
                    max(roundAll, rightDownRound).toFloat(),
                    max(roundAll, rightDownRound).toFloat(),
                    max(roundAll, leftDownRound).toFloat(),
                    max(roundAll, leftDownRound).toFloat()
                ), null, null
            )
        )
        // The radii array holds x and y pairs for top-left, top-right, bottom-right and
        // bottom-left; e.g. roundAll 8px with leftTopRound 16px gives 16 at top-left and 8
        // elsewhere. With null inset and inner radii, the shape is a solid fill in this paint
        // color.
        drawable.paint.color = bgColor
        background = drawable
    }

    val sectionTextView: TextView
        get() = findViewById<TextView>(R.id.tv_section)

    fun getSectionPrefixView(): ImageView {
        return findViewById<ImageView>(R.id.iv_section)
    }

    fun getSectionIvMore(): ImageView {
        return findViewById<ImageView>(R.id.iv_more)
    }

    val sectionContentText: TextView
        get() = findViewById<TextView>(R.id.tv_content)

    /**
     * Resource id 0 means no image, and the view is set to GONE so it takes no space; any other id
     * is set and shown.
     */
    fun setSectionPrefixImgSrc(src: Int) {
        if (src == 0) {
            getSectionPrefixView().visibility = GONE
        } else {
            getSectionPrefixView().setImageResource(src)
            getSectionPrefixView().visibility = VISIBLE
        }
    }

    fun setSectionIvMoreSrc(src: Int) {

        if (src == 0) {
            getSectionIvMore().visibility = GONE
        } else {
            getSectionIvMore().setImageResource(src)
            getSectionIvMore().visibility = VISIBLE
        }
    }
}
