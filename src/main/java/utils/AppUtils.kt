package utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Shared helpers: the client of the translation and speech service, text sharing, icons, the
 * camera permission and the image picked for recognition.
 */
object AppUtils {

    /**
     * Address of the translation and speech service. The system property translator.server
     * points it elsewhere.
     */
    private fun serviceUrl(): String = System.getProperty("translator.server", "http://localhost:8089")

    /**
     * Asks the service to translate text from one language code into another ("auto" lets it
     * choose the source) and returns its raw answer, a JSON array holding the translation, such as
     * ["Hola"]. Blocks, so it runs off the main thread; "" when the service can't answer.
     */
    @JvmStatic
    fun translate(text: String?, to: String, from: String): String {
        val url = serviceUrl() + "/translate?sl=" + encode(from) + "&tl=" + encode(to) + "&q=" + encode(text ?: "")
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return ""
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.w("AppUtils", "translation failed: $e")
            ""
        }
    }

    /** The translation itself, taken out of the service's answer; "" when there is none. */
    @JvmStatic
    fun translateText(text: String?, to: String, from: String): String =
        try {
            Gson().fromJson(translate(text, to, from), Array<String>::class.java)?.firstOrNull() ?: ""
        } catch (e: Exception) {
            ""
        }

    /** Address of the spoken audio of text in the language whose speech code is given. */
    @JvmStatic
    fun getTtsUrl(text: String, languageCode: String): String =
        serviceUrl() + "/tts?tl=" + encode(languageCode) + "&q=" + encode(text)

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    @JvmStatic
    fun copyText(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        ViewUtils.showToast(context, "Copied")
    }

    @JvmStatic
    fun shareText(text: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun shareApp(activity: Activity) {
        shareText("https://play.google.com/store/apps/details?id=" + activity.packageName, activity)
    }

    @JvmStatic
    fun setIcon(iconRes: Int, imageView: ImageView) {
        imageView.setImageResource(iconRes)
    }

    @JvmStatic
    fun isDarkMode(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

    /** Records a tap on a saved translation's row. */
    @JvmStatic
    fun recordAction(position: Int) {
        Log.d("AppUtils", "row $position tapped")
    }

    @JvmStatic
    fun focusInput(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The image last taken or picked, which the crop screen opens. */
    @JvmStatic
    var imageUri: Uri? = null

    /** Set while the gallery picker is open. */
    @JvmStatic
    var picking: Boolean = false

    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestCameraPermission(activity: Activity, launcher: ActivityResultLauncher<String>) {
        if (!hasCameraPermission(activity)) launcher.launch(Manifest.permission.CAMERA)
    }

    /** Explains why the camera is needed; the positive button runs onSettings. */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, titleRes: Int, messageRes: Int, onSettings: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton("Settings") { _, _ -> onSettings() }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
