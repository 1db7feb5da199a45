/*
 * Runs a live camera preview whose frames go to a text recognizer, and translates a recognized
 * block when the user taps it. onCreate builds the recognizer and CameraSource once. onResume
 * checks the camera permission and starts the preview after a short delay; onPause stops the
 * preview and onDestroy releases the recognizer and the preview. A tap goes from onTouchEvent
 * through the gesture detector to handleTap, which finds the BoxGraphic under the finger and
 * passes its text to translateText. A pinch ends in a zoom call, and the target-language index
 * stored in prefHelper drives both the subtitle label and each translation.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import base.BaseOcrCameraActivity
import camera.CameraSource
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.alvolor.all.languages.image.voice.text.translator.utils.ocr.BoxGraphic
import com.alvolor.all.languages.image.voice.text.translator.utils.ocr.OcrResultHandler
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet
import app.history.HistoryDatabase
import app.databinding.CameraOverlayBinding
import helpers.AppPrefs
import utils.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import prefs.PrefHelper
import app.resources.ResIdBlockC
import app.resources.ResIdBlockE
import app.tasks.TranslateTask
import utils.ViewUtils

class OCRCameraActivity : BaseOcrCameraActivity() {
    lateinit var bindingOcrCamera: CameraOverlayBinding
    private lateinit var gestureDetector: GestureDetector
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    /**
     * Built once in createCameraSource. restartCamera sets it to null after a missing permission
     * or a failed start, and nothing rebuilds it, so the camera stays off for the rest of this
     * activity instance.
     */
    private var cameraSource: CameraSource? = null
    private var textRecognizer: TextRecognizer? = null
    /**
     * Flipped by toggleTorch. createCameraSource reads it only when it builds the source, and at
     * that point it is still false.
     */
    private var torchOn = false
    @Inject
    lateinit var HistoryDatabase: HistoryDatabase
    @Inject
    lateinit var coroutineScope: CoroutineScope
    @Inject
    lateinit var prefHelper: PrefHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingOcrCamera = CameraOverlayBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(bindingOcrCamera.root)

        // With edge-to-edge drawing the content sits behind the status and navigation bars, so the
        // root gets padding equal to their insets. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(ResIdBlockC.rootLayout)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        bindingOcrCamera.startButton.setOnClickListener { requestCameraPermission() }
        bindingOcrCamera.backIcon.setOnClickListener { toggleTorch() }
        bindingOcrCamera.controlsLayout.setOnClickListener { showLanguageSheet() }
        bindingOcrCamera.flashIcon.setOnClickListener { closeActivity() }

        // Both detectors are fed from onTouchEvent. TapListener turns a confirmed single tap into
        // handleTap, and ScaleListener turns a finished pinch into a zoom.
        gestureDetector = GestureDetector(this, TapListener())
        scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())

        // The source is built here once, before any permission check; the preview itself only
        // starts later through restartCamera.
        createCameraSource()

        ViewUtils.showToast(this, getString(ResIdBlockE.ocrStartMessage))
    }

    // create camera + text scanner
    private fun createCameraSource() {
        // Any exception here leaves cameraSource null, so restartCamera has nothing to start.
        try {
            val recognizer = TextRecognizer.Builder(this).build()
            // The handler is given graphicOverlay, the same overlay that handleTap later queries
            // with graphicAt.
            recognizer.setProcessor(OcrResultHandler(bindingOcrCamera.graphicOverlay))

            // registerReceiver with a null receiver returns the last sticky
            // ACTION_DEVICE_STORAGE_LOW intent, so a non-null result means storage is currently
            // low and a toast says so. In every case the recognizer is kept and the camera is
            // still built.
            if (!recognizer.isOperational) {
                val filter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
                val hasLowStorage = registerReceiver(null, filter) != null
                if (hasLowStorage) {
                    ViewUtils.showToast(this, getString(ResIdBlockE.lowStorageError))
                }
            }

            textRecognizer = recognizer

            // Requests the back camera at 1280x1024, two frames per second and continuous
            // autofocus. torchOn is false here, so no flash mode is passed.
            cameraSource = CameraSource.Builder(this, recognizer)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(2.0f)
                .setFlashMode(if (torchOn)
                    Camera.Parameters.FLASH_MODE_TORCH
                else
                    null)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build()

        } catch (e: Exception) {
            // Ignored
        }
    }



    // update selected language text
    private fun updateLanguageLabel() {
        // The stored target-language value is used directly as an index into
        // AppPrefs.languageNames(), so it must lie inside that list's range; 87 is used when
        // nothing is stored.
        val idx = prefHelper.getInt(AppPrefs.translateToKey(), 87)
        bindingOcrCamera.subtitleText.text = AppPrefs.languageNames()[idx]
    }

    // language bottom sheet
    private fun showLanguageSheet() {
        // The sheet gets the key "translate_to", and its callback refreshes the subtitle after a
        // selection.
        LanguageSelectionBottomSheet
            .newInstance("translate_to") {
                updateLanguageLabel() // update when changed
            }
            .show(supportFragmentManager, "ocrlang")
    }

    // toggle torch flash
    private fun toggleTorch() {
        // The flag is flipped first and stays flipped even if setFlashMode throws. For example,
        // the first tap sends FLASH_MODE_TORCH and the second tap sends FLASH_MODE_OFF.
        torchOn = !torchOn
        try {
            cameraSource?.setFlashMode(
                if (torchOn)
                    Camera.Parameters.FLASH_MODE_TORCH
                else
                    Camera.Parameters.FLASH_MODE_OFF
            )
        } catch (_: Exception) {
            //Ignored
        }
    }

    private fun closeActivity() {
        finish()
    }

    // ====== Click controls ======

    // request camera permission
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission())
    { granted ->
        if (granted) {
            // On grant, the camera layout replaces the permission panel and the preview starts at
            // once, without the 500 ms delay used in onResume.
            try {
                bindingOcrCamera.apply {
                    ViewUtils.hide(permissionPanel)
                    ViewUtils.show(cameraMainLayout)
                }
                restartCamera()
            } catch (_: Exception) {
                //Ignored
            }
        } else {
            // On the first denial the flag is cleared, which also stops onResume from asking
            // again, and a dialog offers the settings page. Every later denial opens settings
            // directly.
            if (firstPermissionRequest) {
                firstPermissionRequest = false
                AppUtils.showPermissionDialog(
                    this, ResIdBlockE.permissionDialogTitle, ResIdBlockE.permissionDialogMessage
                ) {
                    openAppSettings()
                }
            } else {
                openAppSettings()
            }
        }
    }
    /**
     * Declared after permissionLauncher, but it is read only from callbacks and onResume, which
     * all run after construction.
     */
    private var firstPermissionRequest = true
    /**
     * The launcher is registered as a property initializer, which meets the rule that
     * registerForActivityResult runs before the activity is started; launch only sends the
     * request.
     */
    private fun requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    // open app settings page
    private fun openAppSettings() {
        // Opens the app's details page in system settings so the user can grant the camera
        // permission by hand. The resolveActivity check skips startActivity when no activity
        // handles the intent, which would otherwise throw ActivityNotFoundException.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", "com.alvolor.all.languages.image.voice.text.translator", null)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    // handle tap on overlay and translate the tapped text
    private fun handleTap(x: Float, y: Float): Boolean {
        // x and y are screen coordinates (rawX/rawY) passed straight to graphicAt. The result is
        // true only when a BoxGraphic with a block was found and translation started. No hit, a
        // hit that is not a BoxGraphic (the cast throws and is caught) or a null block all return
        // false.
        var textBlock: TextBlock? = null
        try {
            bindingOcrCamera.graphicOverlay?.graphicAt(x, y)?.let { result ->
                val graphic = result as BoxGraphic
                textBlock = graphic.block
                textBlock?.let { block ->
                    translateText(block.value, x, y)
                } ?: run {
                    ViewUtils.showToast(this, getString(ResIdBlockE.noTextFound))
                }

            }
        } catch (_: Exception) {
            //Ignored
        }
        return textBlock != null
    }

    private fun translateText(text: String, x: Float, y: Float) {
        // Source and target indices are read from prefHelper at tap time, defaulting to 0 and 87.
        // A non-null result goes to hintText, is drawn on the overlay at the tap point and is
        // shown as a toast, while a null result changes nothing. The insert callback receives a
        // row id, which is logged as the inserted record.
        TranslateTask(
            historyDatabase = HistoryDatabase,
            sourceText = text,
            fromLang = prefHelper.getInt(AppPrefs.translateFromKey(), 0),
            toLang = prefHelper.getInt(AppPrefs.translateToKey(), 87),
            resultCallback = { result ->
                if (result != null) {
                    bindingOcrCamera.hintText.text = result
                    bindingOcrCamera.graphicOverlay?.addText(result, x, y)
                    ViewUtils.showToast(this, result)
                }
            },
            insertCallback = { rowId ->
                if (rowId != null) {
                    ViewUtils.showToast(this, rowId.toString())
                    Log.d("TranslationAsync", "Inserted record ID: $rowId")
                }
            }
        ).execute()
    }

    override fun onPause() {
        try {
            // Stops the preview whenever the screen leaves the foreground; onResume starts it
            // again.
            bindingOcrCamera.cameraPreview.stopCamera()
        } catch (_: Exception) {
            //Ignored
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            textRecognizer?.let { recognizer ->
                coroutineScope.launch {
                    try {
                        recognizer.release()
                    } catch (_: Exception) {
                        //Ignored
                    }
                }
            }
        } catch (_: Exception) {
            //Ignored
        }
        try {
            textRecognizer = null
        } catch (_: Exception) {
            //Ignored
        }
        try {
            // Releases the camera through the preview view that restartCamera started it on.
            bindingOcrCamera.cameraPreview.releaseCameraSource()
        } catch (_: Exception) {
            //Ignored
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // While permission is missing, the camera is not started; it is asked for until the first
        // denial, then only from the panel. The permission result callback calls restartCamera
        // when access is granted.
        if (!AppUtils.hasCameraPermission(this)) {
            if (firstPermissionRequest) AppUtils.requestCameraPermission(this, permissionLauncher)
            return
        }
        try {
            ViewUtils.hide(bindingOcrCamera.permissionPanel)
            // The start is delayed by 500 ms after resume before the preview is started, unless the
            // screen has paused by then. The language label is refreshed at the same moment.
            Handler(Looper.getMainLooper()).postDelayed({
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) refreshLanguageAndStartCamera()
            }, 500)
        } catch (e: Exception) {
            ViewUtils.showToast(this@OCRCameraActivity, "camera started failed exception $e")
        }
    }

    // update title and restart camera
    private fun refreshLanguageAndStartCamera() {
        // Same lookup as updateLanguageLabel, so the label also picks up changes made while the
        // screen was away.
        val idx = prefHelper.getInt(AppPrefs.translateToKey(), 87)
        bindingOcrCamera.subtitleText.text = AppPrefs.languageNames()[idx]
        restartCamera()
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) return super.onTouchEvent(e)
        // both detectors must see every event
        val scaled = scaleGestureDetector.onTouchEvent(e)
        val tapped = gestureDetector.onTouchEvent(e)
        // Consumed if either detector handled the event; otherwise the default Activity handling
        // decides.
        return scaled
                || tapped
                || super.onTouchEvent(e)
    }

    // single tap listener for translation
    private inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return handleTap(e.rawX, e.rawY) || super.onSingleTapConfirmed(e)
        }
    }

    /**
     * onScaleBegin returns true so the gesture is tracked at all. onScale returns false, so the
     * detector keeps accumulating the span change and scaleFactor in onScaleEnd is relative to the
     * gesture's start. For example, fingers spread from 200 px to 300 px apart give 1.5, passed
     * once to zoom.
     */
    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector): Boolean = false
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            cameraSource?.zoom(detector.scaleFactor)
        }
    }

    // restart camera safely
    private fun restartCamera() {
        // Does nothing while cameraSource is null. The permission is checked again because this
        // also runs from a delayed post. A missing permission or a failed start releases the
        // source and nulls the field, and the return exits restartCamera because let is inline.
        cameraSource?.let {
            try {
                // Check permission first
                val hasCameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED

                if (!hasCameraPermission) {
                    // If permission was revoked, stop the camera
                    try {
                        it.release()
                    } catch (_: Exception) {
                        // Ignored
                    }
                    cameraSource = null
                    return
                }

                // Permission granted -> safe to start
                bindingOcrCamera.cameraPreview.start(it, bindingOcrCamera.graphicOverlay)

            } catch (_: Exception) {
                // Cleanup if something goes wrong
                try {
                    it.release()
                } catch (_: Exception) {
                    // Ignored
                }
                cameraSource = null
            }
        }
    }
}
