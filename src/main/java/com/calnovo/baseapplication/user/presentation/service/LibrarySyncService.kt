package com.calnovo.baseapplication.user.presentation.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class LibrarySyncService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
