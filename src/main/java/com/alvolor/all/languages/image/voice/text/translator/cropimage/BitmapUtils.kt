/*
 * Loads an image from a content uri for cropping. decodeSampledBitmap reads the bounds first, then
 * decodes again with a power-of-two sample size and reports that size. rotateBitmapByExif reads
 * the EXIF orientation from the same uri, applies the turn and mirror to a bitmap and recycles the
 * input when it makes a new one. Decode failures come out as CropImageException, while unreadable
 * EXIF counts as normal orientation.
 */
package com.alvolor.all.languages.image.voice.text.translator.cropimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

/**
 * Loading of the image to crop: a sampled-down decode of the uri and the turn / mirror its EXIF
 * orientation asks for.
 */
object BitmapUtils {

    /**
     * Each decoded pixel covers sampleSize x sampleSize source pixels, which lets callers map
     * coordinates back to the original.
     */
    class DecodeBitmapResult(val bitmap: Bitmap?, val sampleSize: Int)

    class RotateBitmapResult(
        val bitmap: Bitmap?,
        val degrees: Int,
        val flipHorizontally: Boolean,
        val flipVertically: Boolean
    )

    /**
     * Decodes the image at uri with the largest power-of-two sample size that keeps it at least
     * reqWidth x reqHeight (or whole, when it is smaller).
     */
    fun decodeSampledBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): DecodeBitmapResult {
        try {
            val resolver = context.contentResolver
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // Bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled.
            resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
            // Data that can't be read as an image leaves the bounds unset, which is reported as
            // DecodeFailedException.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw CropImageException.DecodeFailedException(uri)
            }
            var sampleSize = 1
            val halfWidth = bounds.outWidth / 2
            val halfHeight = bounds.outHeight / 2
            // Example: 4000x3000 with a request of 1000x750 gives halves of 2000x1500. Sizes 1 and
            // 2 pass, and at 4 the check 500 >= 1000 fails, so sampleSize 4 decodes to 1000x750.
            while (halfWidth / sampleSize >= reqWidth && halfHeight / sampleSize >= reqHeight) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw CropImageException.DecodeFailedException(uri)
            return DecodeBitmapResult(bitmap, sampleSize)
        } catch (e: CropImageException) {
            // A CropImageException passes through unchanged; any other error becomes
            // LoadFailedException with its message.
            throw e
        } catch (e: Exception) {
            throw CropImageException.LoadFailedException(uri, e.message)
        }
    }

    /**
     * Turns and mirrors the bitmap as the EXIF orientation of the image at uri says (none when it
     * has no readable EXIF data).
     */
    fun rotateBitmapByExif(bitmap: Bitmap?, context: Context, uri: Uri): RotateBitmapResult {
        val orientation = try {
            context.contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            // TRANSPOSE and TRANSVERSE count as 90 and 270 degree turns combined with a horizontal
            // flip.
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
            else -> 0
        }
        val flipHorizontally = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL ||
            orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE
        val flipVertically = orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL
        // With a null bitmap the orientation values are still reported so the caller can use them.
        if (bitmap == null || (degrees == 0 && !flipHorizontally && !flipVertically)) {
            return RotateBitmapResult(bitmap, degrees, flipHorizontally, flipVertically)
        }
        val matrix = Matrix().apply {
            postRotate(degrees.toFloat())
            // postScale follows postRotate, so the mirror applies after the turn.
            postScale(if (flipHorizontally) -1f else 1f, if (flipVertically) -1f else 1f)
        }
        val turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // createBitmap can return the same bitmap, so the input is recycled only when a new one
        // was made; the caller must not use the passed bitmap afterwards.
        if (turned != bitmap) bitmap.recycle()
        return RotateBitmapResult(turned, degrees, flipHorizontally, flipVertically)
    }
}
