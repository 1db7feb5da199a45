package com.alvolor.all.languages.image.voice.text.translator

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Plays the part of Android's activity manager for the app under Robolectric: starts the screens
 * the app asks for, brings back the one below when the top one finishes, runs the main looper
 * until the app settles, and reads what the user would see.
 */
class AppDriver(private val onScreen: (AppDriver) -> Unit = {}) {
    // Bottom to top. The last controller is the screen the user sees.
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** Intents the app started that go outside it (no component: browser, share sheet, recogniser ...). */
    val outside = ArrayList<Intent>()

    val current: Activity get() = stack.last().get()

    /** Starts the app as the launcher does, with its launcher activity. */
    fun launch(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    fun start(intent: Intent) {
        // The screen below is paused and stopped, as when a new activity covers it.
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() creates, starts, resumes and shows the screen, so it is fully on screen before
        // onScreen runs.
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        onScreen(this)
    }

    /**
     * Runs the main looper until the app settles: background work gets quietMillis of real time
     * to post its results, then the clock moves on to the next delayed task (at most
     * maxClockMillis in all, so a cursor's blinking does not keep it going), until nothing is
     * queued, started or finished any more.
     */
    fun settle(quietMillis: Long = 500, maxMillis: Long = 60000, maxClockMillis: Long = 15000): AppDriver {
        val looper = shadowOf(Looper.getMainLooper())
        // Two limits: end is in real time, clockEnd in looper time, which runToNextTask jumps
        // forward.
        val end = System.currentTimeMillis() + maxMillis
        val clockEnd = SystemClock.uptimeMillis() + maxClockMillis
        var quietSince = System.currentTimeMillis()
        var justAdvanced = false
        while (System.currentTimeMillis() < end) {
            var changed = false
            if (!looper.isIdle) {
                // Runs what is already due without moving the clock.
                looper.idle()
                changed = true
            }
            // Each call removes the intent it returns, so each one the app started is handled
            // once.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                if (next.component != null) start(next) else outside.add(next)
                changed = true
            }
            // A loop, because a screen brought back may itself be finishing.
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                // The screen below comes back through restart and resume, as on a device.
                stack.lastOrNull()?.restart()?.resume()
                changed = true
            }
            // Every screen has finished, so the app is closed and there is nothing left to run.
            if (stack.isEmpty()) return this
            if (changed) {
                quietSince = System.currentTimeMillis()
                justAdvanced = false
            } else if (System.currentTimeMillis() - quietSince >= (if (justAdvanced) 50 else quietMillis)) {
                val at = looper.nextScheduledTaskTime
                // Zero means nothing is scheduled. A task past clockEnd, such as a blinking
                // cursor, is left unrun.
                if (at.isZero || at.toMillis() > clockEnd) return this
                looper.runToNextTask()
                quietSince = System.currentTimeMillis()
                justAdvanced = true
                // Skips the sleep, so the looper is checked right after the jump.
                continue
            }
            // A short sleep lets background threads post without a busy spin.
            Thread.sleep(20)
        }
        // Reached when maxMillis of real time runs out. It returns without failing the test.
        return this
    }

    val finished: Boolean get() = stack.isEmpty()

    /** Re-creates the screen on top, as a rotation does. */
    fun recreate(): AppDriver {
        // Keeps the same controller, so the stack still points at this screen after the rotation.
        stack.last().recreate()
        return settle()
    }

    /** Leaves the app for another one (the settings, say) and comes back to the screen on top. */
    fun awayAndBack(): AppDriver {
        // The full pause, stop, restart and resume cycle of coming back from another app.
        stack.last().pause().stop().restart().resume()
        return settle()
    }

    /** The dialog or sheet shown on top, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    // A showing dialog wins, so taps and texts go to it rather than the screen under it.
    private fun root(): View = dialog()?.window?.decorView ?: current.window.decorView

    /** The texts shown in the dialog on top, or on the screen when none shows, in layout order. */
    fun texts(): List<String> = texts(root())

    /** The texts the screen itself shows, under any dialog. */
    fun screenTexts(): List<String> = texts(current.window.decorView)

    private fun texts(view: View) =
        visibleViews(view).filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /**
     * Taps the shown text [text] as a finger would: the nearest control around it that reacts to
     * a tap (the text itself, the row holding it, or the button in that row). An empty text box is
     * found by its hint, an icon by its content description; where the text shows more than once,
     * one that is a control or sits in one goes before a plain label.
     */
    fun tap(text: String): AppDriver {
        // Matches the whole trimmed text, not part of it.
        val views = visibleViews(root()).filter { shown(it) == text }
        val view = views.firstOrNull { isControl(it) } ?: views.firstOrNull()
            ?: throw AssertionError("\"$text\" is not on screen: ${texts()}")
        return tap(view)
    }

    // A TextView with no text falls back to its hint. Other views use their content description.
    private fun shown(view: View): String =
        ((view as? TextView)?.run { text.ifEmpty { hint } } ?: view.contentDescription)?.toString()?.trim().orEmpty()

    // Walks up through the parents, so a label inside a clickable row counts as a control.
    private fun isControl(view: View): Boolean =
        generateSequence(view) { it.parent as? View }.any { it.hasOnClickListeners() && it.isEnabled }

    fun tap(view: View): AppDriver {
        var around: View? = view
        while (around != null) {
            // Searches this view's own subtree first, so the nearest reacting view wins. Only then
            // does the search widen to the parent.
            val control = visibleViews(around).firstOrNull { it.hasOnClickListeners() && it.isEnabled }
            if (control != null) {
                // The settle that follows lets whatever the click started run before the test
                // looks.
                control.performClick()
                return settle()
            }
            around = around.parent as? View
        }
        throw AssertionError("nothing reacts to a tap on $view")
    }

    /** Types text into the first text box shown (in the dialog on top, if one shows). */
    fun type(text: String): AppDriver {
        val box = visibleViews(root()).filterIsInstance<android.widget.EditText>().firstOrNull()
            ?: throw AssertionError("no text box on screen: ${texts()}")
        // Focus comes first, as after a user's tap, so focus listeners run before the text
        // changes.
        box.requestFocus()
        box.setText(text)
        return settle()
    }

    // Looks in the dialog first, then in the screen under it.
    fun <T : View> find(id: Int): T = root().findViewById<T>(id) ?: current.findViewById(id)

    private fun visibleViews(view: View): List<View> {
        // A hidden parent hides all its children, so none of them is collected.
        if (view.visibility != View.VISIBLE) return emptyList()
        val views = arrayListOf(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) views += visibleViews(view.getChildAt(i))
        return views
    }

    companion object {
        /** Installs the device's speech recogniser: an app that answers RECOGNIZE_SPEECH. */
        fun installSpeechRecogniser() {
            // Only registered with the package manager. No code behind it runs.
            val recogniser = android.content.ComponentName("com.example.recogniser", "com.example.recogniser.Listen")
            val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
            packages.addActivityIfNotPresent(recogniser)
            // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, so the filter must
            // list it to match.
            packages.addIntentFilterForActivity(recogniser,
                android.content.IntentFilter(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }

        /**
         * On a device Retrofit sees the Android runtime and answers on the main thread; shows it
         * the same runtime before the app first builds a client (Retrofit decides once per class
         * loader, so call this before any screen that uses it opens).
         */
        fun useDeviceRuntimeForRetrofit() {
            // setProperty returns the previous value, which is put back two lines down.
            val vm = System.setProperty("java.vm.name", "Dalvik")
            // Building a Retrofit.Builder is enough for Retrofit to settle on its platform.
            retrofit2.Retrofit.Builder()
            System.setProperty("java.vm.name", vm)
        }
    }
}
