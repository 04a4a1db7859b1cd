package com.calnovo.baseapplication.user.presentation.view.activity

import androidx.appcompat.app.AppCompatActivity

class PaymentSummaryActivity : AppCompatActivity()
