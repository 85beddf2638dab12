/*
 * Shared app constants, where each event constant's string value equals its own name.
 */
package com.Lorlelix.util

/**
 * Application级别的常量
 */
const val WX_APP_ID = "YOUR_WX_APP_ID"
const val EVENT_UPDATE_USER_INFO = "EVENT_UPDATE_USER_INFO"
const val EVENT_REFRESH_BOX = "EVENT_REFRESH_BOX"
const val EVENT_REFRESH_STORE_FRAGMENTS = "EVENT_REFRESH_STORE_FRAGMENTS"
const val EVENT_REFRESH_STORE_GOODS = "EVENT_REFRESH_STORE_GOODS"
const val EVENT_WX_PAY_RESULT = "EVENT_WX_PAY_RESULT"
