/*
 * Holds the web page addresses the app opens; URL_USAGE_RULE and URL_USER_PRO share the same
 * value.
 */
package com.Lorlelix.module_common.config

const val URL_PRIVACY = "h5.sample-app.example/yszc.html"
const val URL_ABOUT_US = "h5.sample-app.example/gywm.html"
const val URL_COOPERATION = "h5.sample-app.example/swhz.html"
const val URL_USAGE_RULE = "h5.sample-app.example/sytk.html"
const val URL_ADVICE = "h5.sample-app.example/yjfk.html"
const val URL_USER_PRO = "h5.sample-app.example/sytk.html"
