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

import b7.K_2
import b7.Y_2
import b7.g_2

import c.s_2

import com.alvolor.all.languages.image.voice.text.translator.cropimage.CropImageView

import dialogs.LoadingDialog

import recognition.ImageTextRecognizer

import utils.AppUtils

import o0.f_2

import x0.X_2
import x0.w0_2

class CropImageActivity : InjectableCropImageActivity() {

    // ********************************************Variables***************************************
    lateinit var bindingCropImg: CropBinding
    lateinit var progressDialog: LoadingDialog

    // *************************Life Cycle Methods***********************************************
    // ********************************************OnCreate****************************************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        s_2.b(this)

        bindingCropImg = CropBinding.inflate(layoutInflater)
        setContentView(bindingCropImg.root)
        // Pads the root view by the system bar insets so the crop content is not drawn under the
        // status or navigation bars. The insets are passed back unchanged.
        X_2.z0(findViewById(ResIdBlockC.main)) { v: View, insets: w0_2? ->
            val systemBars: f_2 = insets?.f(w0_2.l_2.d())!!
            v.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d)
            insets
        }

        // ********************************************Crop Screen***************************************
        bindingCropImg.cropImage.let { img ->

            AppUtils.imageUri?.let { uri ->
                img.setImageUriAsync(uri)
                Log.d("cropfailed", "img: " + AppUtils.imageUri)
            }
        }

        // *************************************Cropping Methods*****************************************
        bindingCropImg.rotateButton.setOnClickListener { onCropClick(bindingCropImg) }
    }

    private fun onCropClick(bindingCropImg: CropBinding) {
        // Start background execution

        try {
            val croppedImage: Bitmap? = bindingCropImg.cropImage.let {
                it.getCroppedImage()
            }
            // When there is no crop bitmap, nothing is scheduled, so handleRecognizedText never
            // runs for this click.
            if (croppedImage != null) {
                g_2.d(K_2.a(Y_2.b()), null, null) {

                    val languageFuture = ImageTextRecognizer({ inputText ->
                        handleRecognizedText(inputText)
                    }, croppedImage)
                    languageFuture.recognize()

                }
            }

        } catch (e: Exception) {
            Log.d("cropfailed", "error: " + e.message)
            // The catch only covers getting the crop and scheduling the job. If recognition fails
            // after it has been scheduled, the error does not land here.
            progressDialog.dismissLoading()
        }
    }

    private fun handleRecognizedText(text: String) {
        // An empty result shows a toast and keeps the user on the crop screen instead of opening
        // translation.
        if (text.length == 0) {
            AppUtils.showToast(
                this@CropImageActivity, getString(
                    ResIdBlockE.noTextFound
                )
            )
        } else {
            try {
                AppUtils.setRecognizedText(text)
                val intent: Intent =
                    Intent(this@CropImageActivity, TranslationMainActivity::class.java)
                // The extra "text" carries the value "crop" rather than the recognized string. The
                // string itself goes through AppUtils.setRecognizedText before the launch.
                intent.putExtra("text", "crop")
                this@CropImageActivity.startActivity(intent)


            } catch (e: Exception) {
            }
        }
        // Runs on both the empty and non-empty paths, so the loading dialog is closed once
        // recognition reports back. If the copy or launch throws, the catch above swallows the
        // error and this line still runs.
        progressDialog.dismissLoading()
    }

}
