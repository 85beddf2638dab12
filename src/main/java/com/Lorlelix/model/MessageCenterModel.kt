package com.Lorlelix.model

//消息中心--列表
data class MessageCenterModel(
    var activity : MessageModel?,
    var express : MessageModel?,
    var notice : MessageModel?,
    var service : MessageModel?
)
