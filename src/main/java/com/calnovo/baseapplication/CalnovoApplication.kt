package com.calnovo.baseapplication

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CalnovoApplication : Hilt_CalnovoApplication()
