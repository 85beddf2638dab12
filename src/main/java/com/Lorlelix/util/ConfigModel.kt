/*
 * Settings record defaulting to no sign date, no agreement, vibration on.
 */
package com.Lorlelix.util

data class ConfigModel(
    var signDate: String = "",
    var hasAgreeBox: Boolean = false,
    var vibrateFeedback: Boolean = true
)
