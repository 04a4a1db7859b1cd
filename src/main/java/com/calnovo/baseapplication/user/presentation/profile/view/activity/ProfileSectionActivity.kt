package com.calnovo.baseapplication.user.presentation.profile.view.activity

import androidx.appcompat.app.AppCompatActivity

class ProfileSectionActivity : AppCompatActivity()
