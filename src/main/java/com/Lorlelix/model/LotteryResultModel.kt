package com.Lorlelix.model

//出货--抽奖结果
data class LotteryResultModel(
    var createtime : Int?,
    var goods_image : String?,
    var goods_num : Int?,
    var goods_price : String?,
    var goods_title : String?,
    var id : Int?,
    var mode : String?
)
