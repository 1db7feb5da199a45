package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alvolor.all.languages.image.voice.text.translator.R

/**
 * Small view helpers: visibility, toasts, logging and starting screens.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE, not INVISIBLE: the view takes no space.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        if (visible) show(view) else hide(view)
    }

    /**
     * Input of only spaces counts as no text.
     */
    @JvmStatic
    fun hasText(editText: EditText): Boolean = editText.text.toString().trim().isNotEmpty()

    @JvmStatic
    fun isEmpty(editText: EditText): Boolean = !hasText(editText)

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Logs a debug message under the caller's class name. */
    @JvmStatic
    fun log(context: Context, message: String) {
        Log.d(context.javaClass.simpleName, message)
    }

    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    /** Marks a view as belonging to the selected row: the primary colour behind it. */
    @JvmStatic
    fun setSelectedStyle(view: View) {
        // The colour is resolved through the view's own context, so that context's configuration,
        // such as night mode, picks it.
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.primary))
    }

    @JvmStatic
    fun setUnselectedStyle(view: View) {
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    /** Starts the screen cls with the extras the block puts, and closes this one when finish. */
    @JvmStatic
    fun startsActivity(activity: Activity, cls: Class<*>, finish: Boolean = false, extras: Intent.() -> Unit = {}) {
        // The extras block runs on the new Intent before it is started.
        activity.startActivity(Intent(activity, cls).apply(extras))
        // finish() follows startActivity, so the new screen opens before this one closes.
        if (finish) activity.finish()
    }
}
