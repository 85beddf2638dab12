/*
 * Response code constants that EasyObserver compares against BaseModel.code.
 */
package com.Lorlelix.net

const val REQUEST_SUCCESS = 1 //服务端返回正确的code为1，其他为失败
const val REQUEST_TOKEN_INVALID = 401 //token失效
