package com.calnovo.baseapplication.issue.presentation.view.activity

import androidx.appcompat.app.AppCompatActivity

class MagazineProfileActivity : AppCompatActivity()
