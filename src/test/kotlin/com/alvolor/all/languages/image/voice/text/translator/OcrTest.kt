package com.alvolor.all.languages.image.voice.text.translator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.RectF
import android.hardware.Camera
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.resources.ResIdBlockC
import camera.CameraSource
import com.alvolor.all.languages.image.voice.text.translator.utils.ocr.BoxGraphic
import com.alvolor.all.languages.image.voice.text.translator.utils.ocr.CameraSourcePreview
import com.alvolor.all.languages.image.voice.text.translator.utils.ocr.GraphicOverlay
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.OCRCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrTest {
    private val rapp get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.ensureRunning()
        // The phone's back camera, its sensor a quarter turn from the upright screen.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    }

    /** Home with English picked as the language to translate from, then the live text screen. */
    private fun liveScreen(): AppDriver {
        // Granted before launch, so the live screen asks for nothing.
        shadowOf(rapp).grantPermissions(Manifest.permission.CAMERA)
        val app = AppDriver().launch().tap("English").tap("Continue")
        // The sheet's search box blinks its cursor, which keeps a settle() going to its end: short
        // ones while it shows.
        app.find<View>(R.id.detailsLayout).performClick()
        app.settle(maxMillis = 1500).find<EditText>(ResIdBlockC.searchInput).setText("English")
        return app.settle(maxMillis = 1500).tap("English(English)").tap("Camera Translation").tap("Live text translation")
    }

    private val AppDriver.overlay get() = find<GraphicOverlay<*>>(R.id.graphicOverlay)

    /**
     * The host makes the preview's surface, then the camera delivers one preview frame (NV21) of
     * the upright page with [lines] (y to text) on it; waits until the detector has read it and
     * handed the buffer back to the camera.
     */
    private fun showPage(app: AppDriver, vararg lines: Pair<Int, String>): List<BoxGraphic> {
        val surface = app.find<CameraSourcePreview>(R.id.cameraPreview).surfaceView
        val holder = Shadow.extract<ShadowSurfaceView>(surface).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val source = app.find<CameraSourcePreview>(R.id.cameraPreview).cameraSource
        // !! fails the test if the camera source has no preview size yet.
        val size = source.previewSize!!
        // The page is drawn upright, height by width, then turned -90 into the sensor's frame.
        // gray:- writes one byte per pixel. For 640x480, a 480x640 page gives 307200 bytes.
        val args = listOf("/usr/bin/convert", "-size", "${size.height}x${size.width}", "xc:white", "-fill", "black", "-pointsize", "36") +
            lines.flatMap { listOf("-annotate", "+20+${it.first}", it.second) } + listOf("-rotate", "-90", "-depth", "8", "gray:-")
        val luma = ProcessBuilder(args).start().inputStream.readBytes()
        val camera = CameraSource::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(source) as Camera
        val buffers = shadowOf(camera).addedCallbackBuffers.size
        // NV21 is the luma plane, then a chroma half its size. Chroma of 128 (-128 as a byte) is
        // neutral, so the frame is grey.
        shadowOf(camera).invokePreviewCallback(luma + ByteArray(luma.size / 2) { -128 })
        val end = System.currentTimeMillis() + 30000
        // The detector runs on another thread. A buffer handed back to the camera raises the
        // count, which marks the frame as read.
        while (shadowOf(camera).addedCallbackBuffers.size == buffers && System.currentTimeMillis() < end) Thread.sleep(100)
        // Sorted top to bottom, so blocks[0] is the upper block.
        return app.overlay.graphics.filterIsInstance<BoxGraphic>().sortedBy { it.block.boundingBox.top }
    }

    /** A finger's tap at screen point x, y; settles until the translation shows or time is up. */
    private fun tap(app: AppDriver, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Down and up share one down time, making them a single tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) app.current.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        val end = System.currentTimeMillis() + 5000
        // Ends at the first TextGraphic. A tap that hits no block waits the full 5 s.
        while (app.overlay.graphics.none { it is GraphicOverlay.TextGraphic } && System.currentTimeMillis() < end) app.settle()
    }

    /** The box the overlay draws around [block], on the screen. */
    private fun box(app: AppDriver, block: BoxGraphic): RectF {
        val at = IntArray(2).also { app.overlay.getLocationOnScreen(it) }
        // translateRect maps frame coordinates to the overlay, and the offset moves them to the
        // screen.
        return block.translateRect(RectF(block.block.boundingBox)).apply { offset(at[0].toFloat(), at[1].toFloat()) }
    }

    private fun hint(app: AppDriver) = app.find<TextView>(R.id.hintText).text.toString()

    @Test
    fun liveFrameIsReadAndATapOnItsBlockShowsTheSpanishTranslation() {
        val app = liveScreen()
        assertTrue(app.current is OCRCameraActivity)

        val blocks = showPage(app, 200 to "Good morning")
        assertEquals(listOf("Good morning"), blocks.map { it.block.value })

        val box = box(app, blocks[0])
        tap(app, box.centerX(), box.centerY())
        assertEquals("Buenos días", hint(app))
        assertEquals("Buenos días", app.overlay.graphics.filterIsInstance<GraphicOverlay.TextGraphic>().single().text)
    }

    @Test
    fun wordsAreGroupedIntoBlocksAndATapTranslatesOnlyTheBlockUnderIt() {
        val app = liveScreen()
        val blocks = showPage(app, 100 to "Good morning", 145 to "my friend", 480 to "Thank you")
        assertEquals(listOf("Good morning\nmy friend", "Thank you"), blocks.map { it.block.value })

        // A tap between the blocks translates nothing; one on the lower block translates it alone.
        val upper = box(app, blocks[0])
        // The midpoint between the boxes lies in neither block.
        val lower = box(app, blocks[1])
        tap(app, upper.centerX(), (upper.bottom + lower.top) / 2)
        assertEquals("Tap a framed block of text to translate it", hint(app))
        tap(app, lower.centerX(), lower.centerY())
        assertEquals("Gracias", hint(app))
    }

    @Test
    fun withoutTheCameraPermissionThePanelAsksForItAndLeadsToTheSettings() {
        val app = AppDriver().launch().tap("English").tap("Continue").tap("Camera Translation").tap("Live text translation")
        val screen = app.current
        // The host's permission screen answers the request.
        fun answer(result: Int) = shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))).also { app.settle() }
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("Camera permission", "The camera is needed to read text live. Allow it in the app settings.", "Cancel", "Settings"), app.texts())
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", rapp.packageName, null))
        // Registered so the settings intent resolves to an activity.
        shadowOf(rapp.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "settings" } })
        app.tap("Settings")
        assertEquals(settings.data, app.outside.last().data)
        // Back from the settings without allowing it: the panel waits for a tap, asking nothing.
        app.awayAndBack()
        // Drains every activity started for a result since the settings tap.
        val started = generateSequence { shadowOf(screen).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertTrue("android.content.pm.action.REQUEST_PERMISSIONS" !in started)
        assertEquals(View.VISIBLE, app.find<View>(R.id.permissionPanel).visibility)

        app.tap("Allow camera")
        shadowOf(rapp).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(View.GONE, app.find<View>(R.id.permissionPanel).visibility)
    }
}
