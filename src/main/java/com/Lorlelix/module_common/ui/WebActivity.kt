/*
 * Displays a web page in a WebView under an app bar titled from the title field, loading the url
 * field with JavaScript on. Both fields must be set before buildAppBar and init read them.
 */
package com.Lorlelix.module_common.ui

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.Lorlelix.base.BaseActivity
import com.Lorlelix.widget.AppBar

class WebActivity : BaseActivity() {

    @JvmField
    var title = ""

    @JvmField
    var url = ""

    private var webView: WebView? = null

    override fun setView(): View {
        // The WebView is kept in webView so init can configure it; if setView has not run, init
        // does nothing.
        return WebView(this).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }.also { this.webView = it }
    }

    override fun buildAppBar(): AppBar {
        return AppBar(this).apply {
            setTitle(title)
        }
    }

    override fun init() {
        webView?.run {
            settings.javaScriptEnabled = true
            // An empty WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an outside browser.
            webViewClient = object : WebViewClient() {}
            loadUrl(this@WebActivity.url)
        }
    }
}
