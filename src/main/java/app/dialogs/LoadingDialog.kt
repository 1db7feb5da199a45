/*
 * Shows an uncancellable progress dialog, built in code, over an activity and removes it again.
 * One instance holds at most one dialog at a time.
 */
package app.dialogs

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * A small modal "please wait" dialog over the given screen.
 */
class LoadingDialog(private val activity: Activity) {
    private var dialog: AlertDialog? = null

    @JvmOverloads
    fun show(title: String? = null, message: String? = null) {
        if (activity.isFinishing || dialog?.isShowing == true) return
        // Converts 24 density-independent pixels to pixels, e.g. 36 px at density 1.5.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply {
                text = message ?: "Please wait…"
                setPadding(padding, 0, 0, 0)
            })
        }
        dialog = AlertDialog.Builder(activity).setTitle(title).setView(content).setCancelable(false).show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        // Clearing the reference lets the next show build a fresh dialog. A second dismiss then
        // does nothing.
        dialog = null
    }
}
