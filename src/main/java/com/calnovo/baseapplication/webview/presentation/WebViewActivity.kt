package com.calnovo.baseapplication.webview.presentation

import androidx.appcompat.app.AppCompatActivity

class WebViewActivity : AppCompatActivity()
