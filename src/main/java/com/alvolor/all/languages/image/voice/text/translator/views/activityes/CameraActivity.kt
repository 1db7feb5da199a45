/*
 * Runs a screen that shows the back camera and lets the user either take a photo or pick one from
 * the gallery, then puts the result's Uri in AppUtils.imageUri and opens CropImageActivity.
 * onResume checks the camera permission: when it is held, startCamera runs after a delay, and when
 * it is not, permissionLauncher asks for it, and denials lead to the app's settings page.
 * startCamera works out the rotation and the aspect ratio, then binds a preview and an
 * ImageCapture once the camera provider is ready. The header shows the source and target languages
 * read from prefHelper, and they are read again after each language bottom sheet closes.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.alvolor.all.languages.image.voice.text.translator.R
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet
import app.databinding.CameraScreenBinding
import helpers.AnalyticsLogger
import helpers.AppPrefs
import utils.AppUtils
import app.dialogs.LoadingDialog
import app.inject.InjectableCameraActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import prefs.PrefHelper
import utils.ViewUtils

class CameraActivity : InjectableCameraActivity() {
    /**
     * Inflated in onCreate; the permission callback, onResume and startCamera all read it, so they
     * depend on onCreate having run first.
     */
    lateinit var bindingCamFrag: CameraScreenBinding
    @Inject
    lateinit var progressDialog: LoadingDialog
    @Inject
    lateinit var prefHelper: PrefHelper

    /**
     * Set only by bindCameraUseCases; until the first bind it is null, so the torch button's safe
     * call does nothing.
     */
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    private lateinit var imageCapture: ImageCapture
    /**
     * A single background thread that receives the takePicture callbacks, so any UI work inside
     * them has to hop to the main thread.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Stays true until the first denial; it decides whether a denial shows the explanation dialog
     * or goes straight to settings, and whether onResume asks again on its own.
     */
    private var firstPermissionRequest = true

    /**
     * Only a non-null Uri leads to cropping; picking becomes true again whether or not the user
     * picked something.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            progressDialog.show()
            AppUtils.imageUri = uri
            progressDialog.dismiss()
            startActivity(Intent(this, CropImageActivity::class.java))
        }
        AppUtils.picking = true
    }
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
        if (granted) {
            try {
                ViewUtils.hide(bindingCamFrag.permissionPanel)
                ViewUtils.show(bindingCamFrag.cameraMainLayout)
                startCamera()
            } catch (e: Exception) {
            }
        } else {
            // The first denial shows a dialog whose action opens settings; every later denial
            // opens settings without asking.
            if (firstPermissionRequest) {
                firstPermissionRequest = false
                AppUtils.showPermissionDialog(this@CameraActivity, R.string.permissionTitle, R.string.permissionMessage) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A package: Uri made from this app's packageName opens this app's own
                        // details page; the resolveActivity check skips startActivity when nothing
                        // can handle the intent.
                        data = Uri.fromParts("package", packageName, null)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
                }
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (intent.resolveActivity(packageManager) != null) startActivity(intent)
            }
        }
    }

    /**
     * Only wires up the views; the camera starts from onResume or from a granted permission, not
     * from here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingCamFrag = CameraScreenBinding.inflate(layoutInflater)
        bindingCamFrag.also {
            setContentView(it.root)
            updateLanguageLabels()

            // bottomBar picks the "translate_to" language; the callback refreshes both labels so
            // the header shows the new choice.
            it.bottomBar.setOnClickListener { view ->
                LanguageSelectionBottomSheet
                    .newInstance("translate_to") {
                        updateLanguageLabels()
                    }.show(supportFragmentManager, "ocrlang")
            }

            // controls picks the "translate_from" language, shown through the same label refresh.
            it.controls.setOnClickListener {
                LanguageSelectionBottomSheet
                    .newInstance("translate_from") {
                        updateLanguageLabels()
                    }.show(supportFragmentManager, "ocrlang")
            }

            // The permission panel's button asks again, even after firstPermissionRequest has
            // turned false.
            it.button.setOnClickListener {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
            // The dialog shown here is dismissed by takePhoto's callbacks or by its catch.
            it.galleryIcon.setOnClickListener {
                progressDialog.show()
                takePhoto()
            }
            val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Null if the device reports no cameras; the value is not used afterward.
            val cameraId = cameraManager.cameraIdList.firstOrNull()
            it.back.setOnClickListener {
                onBackPressed()
            }
            it.switchButton.setOnClickListener {
                pickImageFromGallery()
            }
            // Holds the value the next tap sends: it starts true, so the first tap turns the torch
            // on and the second turns it off.
            var isFlashOn = true
            it.topIcon.setOnClickListener {
                cameraControl?.enableTorch(isFlashOn)
                isFlashOn = !isFlashOn
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog in case a capture or pick is still showing it when the activity is
        // destroyed, and ends the capture thread.
        progressDialog.dismiss()
        executor.shutdown()
    }

    override fun onResume() {
        super.onResume()

        if (AppUtils.hasCameraPermission(this)) {
            try {
                ViewUtils.hide(bindingCamFrag.permissionPanel)
                // startCamera runs half a second later on the main thread, and it runs again on
                // every resume; bindCameraUseCases unbinds first, so each run replaces the earlier
                // use cases instead of adding to them.
                Handler(mainLooper).postDelayed({ startCamera() }, 500)
            } catch (e: Exception) {
            }
        } else {
            // Asks on resume until the first denial; after that only the panel's button asks.
            if (firstPermissionRequest) AppUtils.requestCameraPermission(this, permissionLauncher)
        }
    }

    private fun pickImageFromGallery() {
        // Cleared before the picker opens and set back to true in galleryLauncher's callback.
        AppUtils.picking = false
        AnalyticsLogger.logEvent(this, "IMAGE_PICK_CAMERA")
        galleryLauncher.launch("image/*")
    }
    private fun startCamera() {
        try {
            // Requires the back lens; if the device has none, the bind fails inside
            // bindCameraUseCases and no preview appears.
            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            // The same rotation goes to both the preview and the capture; if previewView has no
            // display yet, this throws and the outer catch leaves the camera unbound.
            val rotation = bindingCamFrag.previewView.display.rotation

            val metrics = DisplayMetrics()
            try {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    bindingCamFrag.previewView.display?.getRealMetrics(metrics)
                } else {
                    bindingCamFrag.previewView.display?.getMetrics(metrics)
                }
            } catch (e: UnsupportedOperationException) {
                // Falls back to the view's own pixel size when the display cannot report metrics.
                metrics.widthPixels = bindingCamFrag.previewView.width
                metrics.heightPixels = bindingCamFrag.previewView.height
            } catch (e: Exception) {
            }
            val aspectRatio = calculateAspectRatio(metrics.widthPixels, metrics.heightPixels)

            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            // The listener runs on the main executor once the provider is ready, so the get() call
            // in bindCameraUseCases returns without blocking.
            cameraProviderFuture.addListener({
                bindCameraUseCases(cameraProviderFuture, aspectRatio, rotation, this@CameraActivity, cameraSelector)
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
        }
    }

    // Picks whichever of 4:3 or 16:9 lies closer to the screen's ratio.
    private fun calculateAspectRatio(width: Int, height: Int): Int {
        // For example, 1080 by 2340 gives a ratio of about 2.17, which is 0.39 from 16:9 and 0.83
        // from 4:3, so 16:9 is chosen. If both sides are 0, the ratio is NaN, the comparison fails
        // and 16:9 is returned; if only one side is 0, the ratio is infinite and 4:3 wins, because
        // infinity <= infinity holds.
        val previewRatio = max(width, height).toDouble() / min(width, height)

        return if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, aspectRatio: Int, rotation: Int, lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector) {
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()
            .also { it.setSurfaceProvider(bindingCamFrag.previewView.surfaceProvider) }
        // This is assigned only here; takePhoto before the first bind throws on the lateinit, and
        // its catch closes the progress dialog.
        imageCapture = createImageCapture(aspectRatio, rotation)

        // Unbinding first means a repeated start never stacks a second preview or capture onto the
        // same lifecycle.
        cameraProvider.unbindAll()
        try {
            val camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
            cameraControl = camera.cameraControl
            cameraInfo = camera.cameraInfo
            // Linear zoom runs from 0 to 1 across the camera's zoom range, so 0.5 starts the
            // preview halfway zoomed in.
            cameraControl?.setLinearZoom(0.5f)
        } catch (e: Exception) {
        }
    }
    private fun takePhoto() {
        try {
            // The name comes from the current time down to milliseconds plus .png, so captures in
            // different milliseconds get different files.
            val file = createFile(getOutputDirectory(this), "yyyy-MM-dd-HH-mm-ss-SSS", ".png")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
            // Both callbacks run on executor rather than the main thread, which is why the toasts
            // go through runOnUiThread.
            imageCapture.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri
                    if (savedUri != null) {
                        AppUtils.imageUri = savedUri
                        progressDialog.dismiss()
                        startActivity(Intent(this@CameraActivity, CropImageActivity::class.java))
                    } else {
                        runOnUiThread { ViewUtils.showToast(this@CameraActivity, resources.getString(R.string.errorMessage)) }
                    }
                }
                override fun onError(exception: ImageCaptureException) {
                    progressDialog.dismiss()
                    runOnUiThread { ViewUtils.showToast(this@CameraActivity, resources.getString(R.string.errorMessage)) }
                    Log.d("error", exception.localizedMessage ?: "")
                }
            })
        } catch (e: Exception) {
            progressDialog.dismiss()
        }
    }
    /**
     * Only builds the path; nothing is written until the capture saves into it.
     */
    private fun createFile(baseFolder: File, format: String, extension: String): File {
        return File(baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension)
    }
    private fun createImageCapture(aspectRatio: Int, rotation: Int): ImageCapture {
        return ImageCapture.Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()
    }
    private fun getOutputDirectory(context: Context): File {
        // The folder lives in app-specific external storage, and mkdirs does nothing if it already
        // exists.
        val mediaDir = File(context.getExternalFilesDir(null), "Intelligible OCR").also { it.mkdirs() }
        return mediaDir
    }
    private fun updateLanguageLabels() {
        // Stored ints are used as indexes into languageNames(); when nothing is saved, the target
        // defaults to 87 and the source to 0.
        bindingCamFrag.hintSubtitle.text = AppPrefs.languageNames()[prefHelper.getInt(AppPrefs.translateToKey(), 87)]
        bindingCamFrag.hintTitle.text = AppPrefs.languageNames()[prefHelper.getInt(AppPrefs.translateFromKey(), 0)]
    }
}
