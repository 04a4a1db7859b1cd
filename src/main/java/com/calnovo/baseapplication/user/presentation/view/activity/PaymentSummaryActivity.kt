/*
 * Shows either the payment summary or the call to action, never both, based on one
 * Billing.hasPaymentMethod call made in onCreate. The layout's progress bar and error view are
 * hidden from the start because no loading state is used here. The add button opens the
 * payment-methods URL from resources in any app that handles ACTION_VIEW.
 */
package com.calnovo.baseapplication.user.presentation.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bb.ActivityPaymentSummaryBinding
import billing.Billing
import com.audiencemedia.app2330.R
import com.calnovo.core.presentation.view.CalnovoToolbar

/**
 * The store account's payment method; without one, a call to action to add it.
 */
class PaymentSummaryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPaymentSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalnovoToolbar(this).also(binding.appBar.root::addView).attachTo(this).showUpButton(true).setActionBarTitle(getString(R.string.payment_summary_title))
        binding.progressBar.visibility = View.GONE
        binding.errorViewId.root.visibility = View.GONE
        // Checked only once, so adding a method elsewhere and coming back doesn't change the views
        // until the activity is created again.
        val hasPaymentMethod = Billing.hasPaymentMethod()
        binding.paymentSummaryViewId.root.visibility = if (hasPaymentMethod) View.VISIBLE else View.GONE
        with(binding.paymentMethodCallToActionId) {
            root.visibility = if (hasPaymentMethod) View.GONE else View.VISIBLE
            addPaymentTitleTv.setText(R.string.payment_method_missing_title)
            addPaymentMessageTv.setText(R.string.payment_method_missing_message)
            addPaymentButton.setText(R.string.payment_method_add)
            addPaymentButton.setOnClickListener {
                // startActivity throws ActivityNotFoundException if no installed app can view the
                // URL.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.payment_methods_url))))
            }
        }
    }
}
