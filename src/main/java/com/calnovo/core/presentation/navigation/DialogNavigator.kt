/*
 * Shows Material alert dialogs on the scope's activity, with every text given as a string
 * resource. Both public methods build the same titled dialog with a positive button through
 * builder. The two-button form adds a negative button before showing.
 */
package com.calnovo.core.presentation.navigation

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One instance per activity scope, bound to the activity it was created with.
 */
@ActivityScoped
class DialogNavigator @Inject constructor(private val activity: Activity) {

    /**
     * When cancelable is false, back presses and taps outside do not dismiss the dialog, so a
     * button must be pressed.
     */
    fun showOneButtonDialog(
        @StringRes message: Int,
        @StringRes title: Int,
        @StringRes positive: Int,
        onPositive: (DialogInterface, Int) -> Unit,
        cancelable: Boolean,
    ) {
        builder(message, title, positive, onPositive, cancelable).show()
    }

    fun showTwoButtonDialog(
        @StringRes message: Int,
        @StringRes title: Int,
        @StringRes positive: Int,
        onPositive: (DialogInterface, Int) -> Unit,
        onNegative: (DialogInterface, Int) -> Unit,
        cancelable: Boolean,
    ) {
        // The negative label is always the platform's localized cancel text; callers choose only
        // its action.
        builder(message, title, positive, onPositive, cancelable)
            .setNegativeButton(android.R.string.cancel, onNegative)
            .show()
    }

    private fun builder(
        message: Int,
        title: Int,
        positive: Int,
        onPositive: (DialogInterface, Int) -> Unit,
        cancelable: Boolean,
    ) = MaterialAlertDialogBuilder(activity)
        .setMessage(message)
        .setTitle(title)
        .setPositiveButton(positive, onPositive)
        .setCancelable(cancelable)
}
