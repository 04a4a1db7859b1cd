package com.calnovo.baseapplication.home.presentation.view.activity

import androidx.appcompat.app.AppCompatActivity

class HomeActivity : AppCompatActivity()
