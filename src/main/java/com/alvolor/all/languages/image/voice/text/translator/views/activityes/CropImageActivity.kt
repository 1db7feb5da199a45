/*
 * Shows the image at AppUtils.imageUri in a crop view and, when the rotate button is tapped, crops
 * the current selection and runs text recognition on it in a background coroutine. The
 * recognizer's callback then either shows a "no text found" toast or stores the text in
 * CommonUtils and opens TranslationMainActivity. The binding is inflated in onCreate before any
 * listener uses it, and the progress dialog is dismissed once the recognition callback has run.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View

import app.databinding.CropBinding
import app.inject.InjectableCropImageActivity
import app.resources.ResIdBlockC
import app.resources.ResIdBlockE

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.activity.enableEdgeToEdge

import com.alvolor.all.languages.image.voice.text.translator.cropimage.CropImageView

import app.dialogs.LoadingDialog

import recognition.ImageTextRecognizer

import utils.AppUtils
import utils.CommonUtils
import utils.ViewUtils

import androidx.core.graphics.Insets

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class CropImageActivity : InjectableCropImageActivity() {

    // ********************************************Variables***************************************
    lateinit var bindingCropImg: CropBinding
    lateinit var progressDialog: LoadingDialog

    // *************************Life Cycle Methods***********************************************
    // ********************************************OnCreate****************************************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        bindingCropImg = CropBinding.inflate(layoutInflater)
        setContentView(bindingCropImg.root)
        // Pads the root view by the system bar insets so that, with edge-to-edge enabled, the
        // content does not sit under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResIdBlockC.main)) { v: View, insets: WindowInsetsCompat? ->
            val systemBars: Insets = insets?.getInsets(WindowInsetsCompat.Type.systemBars())!!
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // ********************************************Crop Screen***************************************
        bindingCropImg.cropImageView.let { img ->

            AppUtils.imageUri?.let { uri ->
                img.setImageUriAsync(uri)
                // Only reached when AppUtils.imageUri is non-null; otherwise the crop view gets no
                // image.
                Log.d("cropfailed", "img: " + AppUtils.imageUri)
            }
        }

        // *************************************Cropping Methods*****************************************
        bindingCropImg.rotate.setOnClickListener { onCropClick(bindingCropImg) }
    }

    /**
     * A null crop result does nothing. Exceptions from getting the crop or starting the coroutine
     * are logged and dismiss the dialog, but failures inside the launched coroutine are not caught
     * here, because launch returns immediately.
     */
    private fun onCropClick(bindingCropImg: CropBinding) {
        // Start background execution

        try {
            val croppedImage: Bitmap? = bindingCropImg.cropImageView.let {
                it.getCroppedImage()
            }
            if (croppedImage != null) {
                // Recognition runs on Dispatchers.IO, so the click handler returns at once and the
                // result arrives through the callback.
                CoroutineScope(Dispatchers.IO).launch {

                    val recognizer = ImageTextRecognizer({ inputText ->
                        handleRecognizedText(inputText)
                    }, croppedImage)
                    recognizer.recognize()

                }
            }

        } catch (e: Exception) {
            Log.d("cropfailed", "error: " + e.message)
            progressDialog.dismiss()
        }
    }

    private fun handleRecognizedText(text: String) {
        // An empty result only shows a toast and stays on this screen.
        if (text.length == 0) {
            ViewUtils.showToast(
                this@CropImageActivity, getString(
                    ResIdBlockE.noTextFound
                )
            )
        } else {
            try {
                CommonUtils.setRecognizedText(text)
                val intent: Intent =
                    Intent(this@CropImageActivity, TranslationMainActivity::class.java)
                // The recognized text travels through CommonUtils, not the intent, which carries
                // only the marker "crop" under the key "text".
                intent.putExtra("text", "crop")
                this@CropImageActivity.startActivity(intent)


            } catch (e: Exception) {
            }
        }
        // Runs on both branches, so the dialog closes whether or not text was found.
        progressDialog.dismiss()
    }

}
