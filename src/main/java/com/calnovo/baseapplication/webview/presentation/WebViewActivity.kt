/*
 * Displays a single web page inside the app under a toolbar title, both read from the starting
 * intent. getCallingIntent builds that intent, so callers never handle the extra keys themselves.
 */
package com.calnovo.baseapplication.webview.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import bb.ActivityWebViewBinding
import com.calnovo.core.presentation.view.CalnovoToolbar

/** Shows the page at [EXTRA_URL] under the title [EXTRA_TITLE]. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar is made in code and placed in the layout's toolbar container. It is attached
        // as the action bar before the up button, title visibility and title are set, because
        // those calls act on the action bar.
        CalnovoToolbar(this).also { binding.toolbarWv.root.addView(it) }
            .attachTo(this).showUpButton(true).showTitle(true).setActionBarTitle(intent.getStringExtra(EXTRA_TITLE).orEmpty())
        // A plain WebViewClient makes links load inside this WebView rather than in another app.
        binding.webview.webViewClient = WebViewClient()
        // A missing URL extra loads an empty string, and a missing title extra gives an empty
        // title.
        binding.webview.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        fun getCallingIntent(context: Context, url: String, title: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title)
    }
}
