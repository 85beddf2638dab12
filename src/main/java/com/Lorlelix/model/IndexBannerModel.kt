package com.Lorlelix.model

//出货--首页轮播图
data class IndexBannerModel(
    var all : Int?,
    var all_raffle : Int?,
    var box_category_id : Int?,
    var complete : Int?,
    var createtime : Int?,
    var des : String?,
    var five_cost : String?,
    var five_price : String?,
    var five_raffle : Int?,
    var id : Int?,
    var image : String?,
    var is_on : Int?,
    var is_recommend : Int?,
    var keywords : String?,
    var mini_price : String?,
    var more_raffle : Int?,
    var name : String?,
    var num : Int?,
    var one_cost : String?,
    var one_price : String?,
    var one_raffle : Int?,
    var raffle_num : Int?,
    var weigh : Int?
)
