package com.calnovo.baseapplication.aycrsubscriptionpage.presentation

import androidx.appcompat.app.AppCompatActivity

class AycrStartReadingActivity : AppCompatActivity()
