package com.alvolor.all.languages.image.voice.text.translator

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app in Robolectric the way a phone does: the application from the manifest, then the
 * launcher activity, with the main looper run until the app settles and the stub server running.
 * It prints the screen reached and the texts it shows, then does each action given in the system
 * property app.actions (space separated) and prints again: "tap:<text>" taps what shows that text
 * ("_" stands for a space), "type:<text>" types into the text box shown, "back" presses back, "relaunch" starts the app again from the launcher.
 * Each print shows the toast shown since the last one, if any.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        StubServer.ensureRunning()
        AppDriver.useDeviceRuntimeForRetrofit()
        // The callback prints the screen the launcher first opens, before the main looper settles;
        // the next print shows where the app ends up.
        val driver = AppDriver { show(it, "it opened") }.launch()
        show(driver, "settled")
        // Read here: Robolectric runs this test in its own class loader, apart from main's.
        val actions = System.getProperty("app.actions", "").split(" ").filter { it.isNotEmpty() }
        for (action in actions) {
            when {
                // Actions are split on spaces, so "_" carries a space inside one:
                // "tap:Good_morning" taps "Good morning".
                action.startsWith("tap:") -> driver.tap(action.removePrefix("tap:").replace('_', ' '))
                action.startsWith("type:") -> driver.type(action.removePrefix("type:").replace('_', ' '))
                action == "back" -> {
                    driver.current.onBackPressed()
                    driver.settle()
                }
                action == "relaunch" -> driver.launch()
                else -> throw IllegalArgumentException("unknown action $action")
            }
            show(driver, "after $action")
        }
    }

    /**
     * Compared by identity, so each toast is printed once even if a later toast shows the same
     * text.
     */
    private var toastShown: android.widget.Toast? = null

    private fun show(driver: AppDriver, action: String) {
        println("== $action")
        val toast = ShadowToast.getLatestToast()
        if (toast != null && toast !== toastShown) {
            toastShown = toast
            println("toast: " + ShadowToast.getTextOfLatestToast())
        }
        // Once the app has closed, no screen is printed.
        if (driver.finished) {
            println("the app has closed")
            return
        }
        println("screen: " + driver.current.javaClass.simpleName)
        driver.screenTexts().forEach { println("  " + it) }
        if (driver.dialog() != null) {
            println("dialog on top:")
            driver.texts().forEach { println("  " + it) }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Arguments come before any actions already in the property. The joined list is passed
            // as a property because the test reads it from its own class loader.
            System.setProperty("app.actions", (args.toList() + System.getProperty("app.actions", "")).joinToString(" "))
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 only when the test passed, so a script can check the result.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
