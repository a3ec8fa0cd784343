package com.elvivan.galvafen.ui.function.web

import android.content.Context
import androidx.core.os.bundleOf
import Router.navigateTo

/**
 * Entry for showing a web page (e.g. the virtual-background tutorial) inside the app. The page
 * itself is WebViewActivity (route /galvafen/activity/WebViewActivity), which reads "url" and
 * "title".
 */
class AgentWebViewActivity {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            context.navigateTo("/galvafen/activity/WebViewActivity", bundleOf("url" to url, "title" to title))
        }
    }
}
