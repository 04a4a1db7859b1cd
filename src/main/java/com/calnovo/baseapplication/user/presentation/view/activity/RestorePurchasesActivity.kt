package com.calnovo.baseapplication.user.presentation.view.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import billing.Billing
import com.audiencemedia.app2330.R

/**
 * Asks the store for the purchases of its account and tells the user the outcome.
 */
class RestorePurchasesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val restored = Billing.restorePurchases()
        val message = if (restored.isEmpty()) getString(R.string.restore_purchases_nothing) else getString(R.string.restore_purchases_done, restored.size)
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        finish()
    }
}
