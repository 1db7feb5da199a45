/*
 * Follows a picture from the gallery or the camera screen through the crop screen and text
 * recognition into the translator's input box. Pictures are drawn on the fly by running
 * ImageMagick's convert into the app's cache, so the tests need that tool at /usr/bin/convert.
 * StubServer is started before every test. The camera tests register a fake back camera before the
 * screen opens and answer its permission request by handing a result to the activity it started.
 * readCrop polls with short settles until the translator opens, a toast appears or 30 seconds
 * pass.
 */
package com.alvolor.all.languages.image.voice.text.translator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.exifinterface.media.ExifInterface
import com.alvolor.all.languages.image.voice.text.translator.cropimage.CropImageView
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CropImageActivity
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.TranslationMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import kotlin.math.min

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageTranslationTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val rapp get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StubServer.ensureRunning()

    /** A 600x200 picture with the lines printed one under the other, as a file in the app's cache. */
    private fun picture(name: String, vararg lines: String, extra: List<String> = emptyList()): Uri {
        // Files go into the app's cache directory, where the screens under test can open them by
        // file URI.
        val file = File(rapp.cacheDir, name)
        val args = arrayListOf("/usr/bin/convert", "-size", "600x200", "xc:white", "-fill", "black", "-pointsize", "48")
        // Line i gets its baseline at y = 80 + 80·i, so two lines sit at 80 and 160, both inside
        // the 200-pixel height.
        lines.forEachIndexed { i, line -> args += listOf("-annotate", "+30+${80 + 80 * i}", line) }
        // The extra options come before the output path so they act on the drawn canvas; a nonzero
        // exit code fails the test here instead of later.
        assertEquals(0, ProcessBuilder(args + extra + file.path).start().waitFor())
        return Uri.fromFile(file)
    }

    private fun hub() = AppDriver().launch().tap("English").tap("Continue").tap("Camera Translation")

    /** Taps [button] on the current screen and hands back [uri] as the gallery picker's result. */
    private fun pick(app: AppDriver, button: View, uri: Uri): AppDriver {
        // The screen is captured before the tap, because the result has to go to the activity that
        // asked for it.
        val screen = app.current
        app.tap(button)
        // This expects the tap to have started an activity for result; otherwise
        // nextStartedActivityForResult is null and the test fails here.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        return app.settle()
    }

    /**
     * Taps the crop screen's button and settles until the text is read (tesseract outlasts one
     * settle); short settles, since the translator's blinking cursor never lets one end early.
     */
    private fun readCrop(app: AppDriver) {
        app.find<View>(R.id.rotate).performClick()
        val end = System.currentTimeMillis() + 30000
        // The loop stops on the first of three events: the translator opens, a toast appears, or
        // 30 seconds pass.
        while (app.current !is TranslationMainActivity && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            app.settle(maxMillis = 2000)
        }
    }

    private fun translatorBox(app: AppDriver) = app.find<EditText>(R.id.translateEt).text.toString()

    @Test
    fun galleryPictureIsCroppedAndItsTextLandsInTheTranslator() {
        val app = hub()
        pick(app, app.find(R.id.targetCard), picture("words.png", "Good morning"))
        assertTrue(app.current is CropImageActivity)

        readCrop(app)
        // The translator screen was opened with "crop" as its "text" extra, which marks where the
        // text came from.
        assertEquals("crop", app.current.intent.getStringExtra("text"))
        assertEquals("Good morning", translatorBox(app))
    }

    @Test
    fun pictureWithoutTextGivesTheNoTextMessage() {
        val app = hub()
        pick(app, app.find(R.id.targetCard), picture("blank.png"))

        readCrop(app)
        assertEquals("No text found in the image", ShadowToast.getTextOfLatestToast())
        assertTrue(app.current is CropImageActivity)
    }

    @Test
    fun cropTurnsThePictureUprightByExifAndReadsOnlyTheFramedPart() {
        // Stored a quarter turn back, as a camera held upright writes it, with EXIF saying so.
        val uri = picture("turned.jpg", "Good morning", "my friend", extra = listOf("-rotate", "-90"))
        // The EXIF orientation tag says the stored pixels must be turned a quarter turn to be
        // upright.
        ExifInterface(uri.path!!).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_ROTATE_90}") }.saveAttributes()
        // As the hub and the camera screen open the crop screen.
        utils.AppUtils.imageUri = uri
        // The crop screen takes its picture from AppUtils.imageUri, which is why that is set
        // before the start.
        val app = AppDriver().apply { start(Intent(rapp, CropImageActivity::class.java)) }.settle()
        val crop = app.find<CropImageView>(R.id.crop_image_view)
        // The stored picture is 200 wide after the -90 rotation, so a full-frame crop 600 wide
        // shows the EXIF turn was applied.
        assertEquals(600, crop.getCroppedImage()!!.width)

        // Drag the frame's top edge down to the middle of the picture.
        val inner = crop.height - crop.paddingTop - crop.paddingBottom
        // The picture is fitted into the padded area. For example, an inner area of 1000×800 gives
        // min(1000/600, 800/200) = min(1.667, 4) = 1.667.
        val scale = min((crop.width - crop.paddingLeft - crop.paddingRight) / 600f, inner / 200f)
        // The fitted picture is centred vertically, so its top edge lies half of the unused height
        // below the top padding.
        val top = crop.paddingTop + (inner - 200 * scale) / 2
        val t = SystemClock.uptimeMillis()
        // The frame's top edge is dragged from the picture's top to its row 100, the vertical
        // middle.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to top, MotionEvent.ACTION_MOVE to top + 100 * scale, MotionEvent.ACTION_UP to top + 100 * scale)) {
            crop.dispatchTouchEvent(MotionEvent.obtain(t, t, action, crop.width / 2f, y, 0))
        }
        // Rows 100 to 200 remain in the frame, which holds only the second line, whose baseline is
        // at 160.
        assertEquals(100, crop.getCroppedImage()!!.height)

        readCrop(app)
        // Only the framed second line reaches the translator.
        assertEquals("my friend", translatorBox(app))
    }

    /** A back camera as CameraX reads it: facing, sensor turn, level, the sizes it streams (HAL BLOB, YUV, PRIVATE). */
    private fun withBackCamera() {
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The same 1280×960 size is offered for all three output formats.
        val size = Size(1280, 960)
        shadowOf(chars).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21, size).addOutputSize(0x23, size).addOutputSize(0x22, size).build())
        }
        // The camera is registered under id "0", so CameraX can find one back camera when the
        // screen binds.
        shadowOf(rapp.getSystemService(CameraManager::class.java)).addCamera("0", chars)
    }

    @Test
    fun cameraScreenAsksForTheCameraThenTakesGalleryPicturesAndWaitsForTheShutter() {
        withBackCamera()
        val app = hub().tap("Take a photo")
        val screen = app.current
        assertTrue(screen is CameraActivity)
        // The host's permission screen answers the request.
        fun answer(result: Int) = shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))).also { app.settle() }
        // Denying the request shows the dialog whose texts are checked next.
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("Camera permission", "The camera is needed to translate what it sees. Allow it in the app settings.", "Cancel", "Settings"), app.texts())
        app.tap("Cancel")
        // Cancel closes the dialog but keeps the permission panel showing.
        assertEquals(View.VISIBLE, app.find<View>(R.id.permissionPanel).visibility)

        app.tap("Allow camera")
        // The grant is set before the answer, so a permission check made while handling the result
        // agrees with it.
        shadowOf(rapp).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(View.GONE, app.find<View>(R.id.permissionPanel).visibility)
        // With the panel gone, only the title and the two language labels remain as screen texts.
        assertEquals(listOf("Camera Translation", "Afrikaans", "Spanish"), app.texts())

        // On this screen the view with id switchButton opens the gallery picker.
        pick(app, app.find(R.id.switchButton), picture("words.png", "Good morning"))
        assertTrue(app.current is CropImageActivity)
        // Backing out of the crop screen returns to the camera screen for the shutter step.
        app.current.onBackPressed()

        // The shutter asks CameraX for a picture and waits for it; no picture comes here.
        app.settle().tap(app.find<View>(R.id.galleryIcon))
        // The wait dialog is the only text on screen, because no picture ever arrives.
        assertEquals(listOf("Please wait…"), app.texts())
    }

    @Test
    fun aShutterTapBeforeTheCameraIsReadyLeavesNoWaitShowing() {
        withBackCamera()
        shadowOf(rapp).grantPermissions(Manifest.permission.CAMERA)
        // There is no settle after start, so the camera is not yet bound when the shutter is
        // tapped.
        val app = AppDriver().apply { start(Intent(rapp, CameraActivity::class.java)) }
        app.find<View>(R.id.galleryIcon).performClick()
        // A tap that comes too early must not leave a wait dialog behind.
        assertEquals(null, app.dialog())
    }
}
