package com.alvolor.all.languages.image.voice.text.translator

import java.io.File
import java.net.Socket
import java.net.URI

/**
 * Starts stubs/translate_server.py (the stand-in translation, speech and dictionary service) once
 * per JVM unless one already answers at the address the app is pointed at.
 */
object StubServer {
    /**
     * Overridden with -Dtranslator.server. The port in this URL is also the port the script is
     * told to use.
     */
    val url: String = System.getProperty("translator.server", "http://localhost:8089")

    private var process: Process? = null

    @Synchronized
    fun ensureRunning() {
        if (answers()) return
        // The URL must name its port explicitly. Without one, URI.port is -1.
        val port = URI(url).port.toString()
        val script = File("stubs/translate_server.py").absolutePath
        process = ProcessBuilder("python3", script, "--port", port).redirectErrorStream(true)
            .redirectOutput(File(System.getProperty("java.io.tmpdir"), "translate_server.log")).start()
        // Ends the script together with the JVM.
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        // Polls every 100 ms for up to 20000 ms, and fails at once if the script has already
        // exited.
        val end = System.currentTimeMillis() + 20000
        while (!answers()) {
            check(System.currentTimeMillis() < end && process!!.isAlive) { "the stub server did not start" }
            Thread.sleep(100)
        }
    }

    private fun answers(): Boolean = try {
        val uri = URI(url)
        // A TCP connect that succeeds counts as answering. No HTTP request is sent.
        Socket(uri.host, uri.port).use { true }
    } catch (e: Exception) {
        false
    }
}
