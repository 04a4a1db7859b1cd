package wd

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.audiencemedia.app2330.R

private val AppCompatActivity.progressDialog get() = window.decorView.getTag(R.id.progress_dialog) as? Dialog

fun AppCompatActivity.showProgressDialog() {
    if (progressDialog?.isShowing == true) return
    val dialog = AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).show()
    window.decorView.setTag(R.id.progress_dialog, dialog)
}

fun AppCompatActivity.hideProgressDialog() {
    progressDialog?.dismiss()
}

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

fun hideView(view: View) {
    view.visibility = View.GONE
}
