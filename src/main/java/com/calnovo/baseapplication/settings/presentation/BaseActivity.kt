package com.calnovo.baseapplication.settings.presentation

import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    /** The view with [id]; throws when the content has none. */
    override fun <T : View> findViewById(id: Int): T = requireNotNull(super.findViewById(id)) { "No view with id $id" }
}
