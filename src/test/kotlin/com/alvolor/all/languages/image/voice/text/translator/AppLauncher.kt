package com.alvolor.all.languages.image.voice.text.translator

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in Robolectric the way a phone does: the application from the manifest, then the
 * launcher activity, with the main looper run until the app settles and the stub server running.
 * It prints the screen reached and the texts it shows, then does each action given on the command line and prints again:
 * "tap:<text>" taps what shows that text, "back" presses back, "relaunch" starts the app again
 * from the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        StubServer.ensureRunning()
        val driver = AppDriver().launch()
        show(driver, "start")
        for (action in actions) {
            when {
                action.startsWith("tap:") -> driver.tap(action.removePrefix("tap:"))
                action == "back" -> driver.current.onBackPressedDispatcher.onBackPressed().also { driver.settle() }
                action == "relaunch" -> driver.launch()
                else -> throw IllegalArgumentException("unknown action $action")
            }
            show(driver, action)
        }
    }

    private fun show(driver: AppDriver, action: String) {
        println("== after $action")
        if (driver.finished) {
            println("the app has closed")
            return
        }
        println("screen: " + driver.current.javaClass.simpleName + (driver.dialog()?.let { " (with a dialog on top)" } ?: ""))
        driver.texts().forEach { println("  " + it) }
    }

    companion object {
        private var actions: List<String> = emptyList()

        @JvmStatic
        fun main(args: Array<String>) {
            actions = args.toList()
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
