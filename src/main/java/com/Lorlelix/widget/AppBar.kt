/*
 * Builds a top bar from the widget_app_bar layout, inflated into itself, with a navigation icon, a
 * title and a function slot that can hold text, an icon or both. The constructor reads the AppBar
 * attributes once to fill these views, and the public methods change them later by looking each
 * view up again by id. Clicks on the navigation icon go to onNaviClick, and clicks on either
 * function view go to onFuncClick, both on one shared listener. That listener is read at click
 * time, so setupClickListener may be called after construction.
 */
package com.Lorlelix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.Lorlelix.R

/**
 * 简单实现一个顶部导航栏
 */
class AppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnAppBarClickListener {
        fun onNaviClick()
        fun onFuncClick()
    }

    /**
     * Null until setupClickListener is called; until then every click handler does nothing because
     * of the safe call.
     */
    private var onAppBarClickListener: OnAppBarClickListener? = null

    init {
        // Attaching to this view must come first, because every findViewById below and in the
        // public methods searches these inflated children.
        LayoutInflater.from(context).inflate(R.layout.widget_app_bar, this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.AppBar)
        val title = ta.getString(R.styleable.AppBar_title)
        val showNavi = ta.getBoolean(R.styleable.AppBar_show_navi, true)
        val naviIcon =
            ta.getResourceId(R.styleable.AppBar_navi_icon, R.drawable.ic_back_arrow_white)
        val functionText = ta.getString(R.styleable.AppBar_funcion_text)
        val funcIconRes = ta.getResourceId(R.styleable.AppBar_func_icon, 0)
        ta.recycle()

        setTitle(title ?: "")

        val tvFunc = funcText()
        val ivNavi = findViewById<ImageView>(R.id.iv_navi)
        if (showNavi) {
            ivNavi.visibility = View.VISIBLE
            ivNavi.setImageResource(naviIcon)
        } else {
            ivNavi.visibility = View.GONE
        }

        ivNavi.setOnClickListener {
            onAppBarClickListener?.onNaviClick()
        }

        if (functionText != null) {
            tvFunc.text = functionText
            tvFunc.setOnClickListener {
                onAppBarClickListener?.onFuncClick()
            }
        }

        // Zero is the attribute default and means no icon, so iv_func keeps the visibility set in
        // the layout.
        if (funcIconRes > 0) {
            val ivFunc = findViewById<ImageView>(R.id.iv_func)
            ivFunc.setImageResource(funcIconRes)
            ivFunc.visibility = View.VISIBLE
            ivFunc.setOnClickListener {
                onAppBarClickListener?.onFuncClick()
            }
        }
    }

    fun funcText(): TextView {
        return findViewById(R.id.tv_func)
    }

    fun showNavi(show: Boolean) {
        findViewById<ImageView>(R.id.iv_navi).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.tv_title).text = title
    }

    /**
     * Shows iv_func and binds its click to onFuncClick, replacing any earlier click listener on
     * that view.
     */
    fun setupFunIv(id: Int) {
        val ivFunc = findViewById<ImageView>(R.id.iv_func)
        ivFunc.setImageResource(id)
        ivFunc.visibility = View.VISIBLE
        ivFunc.setOnClickListener { onAppBarClickListener?.onFuncClick() }

    }

    fun setupFunTv(text: String) {
        val tvFunc = findViewById<TextView>(R.id.tv_func)
        tvFunc.text = text
        tvFunc.visibility = View.VISIBLE
        tvFunc.setOnClickListener { onAppBarClickListener?.onFuncClick() }

    }

    fun setupClickListener(onAppBarClickListener: OnAppBarClickListener) {
        this.onAppBarClickListener = onAppBarClickListener
    }
}
