package com.calnovo.baseapplication.newsstands.presentation

import androidx.appcompat.app.AppCompatActivity

class InternationalStoresActivity : AppCompatActivity()
