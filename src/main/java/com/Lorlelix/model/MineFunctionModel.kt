package com.Lorlelix.model

import com.Lorlelix.R

/**
 * 个人中心的功能model
 *
 */
data class MineFunctionModel(
    //图片
    var imgSrc: Int,
    //标题
    var title: String,
    //跳转到哪个页面
    var routeName: String = "",
    //marginTop
    var marginTop: Float = 0f,
    var marginBottom: Float = 0f,
    //padding
    var paddingTop: Float = 12f,
    var paddingStart: Float = 12f,
    var paddingEnd: Float = 12f,
    var paddingBottom: Float = 12f,

    //背景圆角（左上、右上、左下、右下）
    var topLeftRadius: Float = 0f,
    var topRightRadius: Float = 0f,
    var bottomLeftRadius: Float = 0f,
    var bottomRightRadius: Float = 0f,

    //右侧箭头
    var icArrowSrc: Int = R.drawable.ic_arrow_right_small,
)
