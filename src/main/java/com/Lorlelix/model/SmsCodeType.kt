/*
 * Holds string keys naming the purpose of an SMS code request.
 */
package com.Lorlelix.model

object SmsCodeType {
    const val TYPE_RESET_PWD = "resetpwd" //重置密码
    const val TYPE_CHANGE_PWD = "changepwd" //修改密码
    const val TYPE_SMS_LOGIN = "mobilelogin" //短信验证码登录
    const val TYPE_CHANGE_MOBILE = "changemobile" //修改手机号
}
