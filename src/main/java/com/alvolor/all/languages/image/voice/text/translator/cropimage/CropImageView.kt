/*
 * Keeps the crop rectangle in bitmap pixels and maps it to view coordinates through imageMatrix.
 * updateMatrix rebuilds that matrix whenever the image or the view size changes. A touch-down
 * decides which edges are grabbed, or whether the whole rectangle moves. Each move is divided by
 * the fit scale and applied by dragBy, which keeps the rectangle inside the image and above a
 * minimum size. Loading runs through CropImageTask, which reports back to onBitmapLoaded; a new
 * load cancels the pending one.
 */
package com.alvolor.all.languages.image.voice.text.translator.cropimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows an image fitted into the view with a crop rectangle over it: dragging inside the rectangle
 * moves it, dragging near an edge or a corner resizes it. The rectangle starts as the whole image;
 * getCroppedImage returns the part of the image inside it.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    /**
     * The running load, cancelled when another uri is set.
     */
    private var loadTask: CropImageTask? = null

    /** The crop rectangle, in the bitmap's pixels. */
    private val cropRect = RectF()

    private val imageMatrix = Matrix()
    /**
     * View pixels per image pixel, set by updateMatrix; touch movement is divided by it to get
     * image pixels.
     */
    private var scale = 1f

    private val density = resources.displayMetrics.density
    /**
     * View-pixel distance within which a touch grabs an edge (24 dp).
     */
    private val touchRadius = 24 * density
    /**
     * Minimum crop side in view pixels (48 dp), converted to image pixels in dragBy.
     */
    private val minCropSize = 48 * density

    private val dimPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /**
     * The gesture the current touch drives, set on down and cleared on up or cancel.
     */
    private var moving = false
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private var lastX = 0f
    private var lastY = 0f

    /** Loads the image at uri off the main thread; onBitmapLoaded shows it. */
    fun setImageUriAsync(uri: Uri) {
        loadTask?.cancel()
        // Clears the old image and rectangle at once, so nothing stale is drawn or cropped while
        // loading.
        bitmap = null
        cropRect.setEmpty()
        invalidate()
        loadTask = CropImageTask(context, this, uri).also { it.start() }
    }

    /** Called by the load task on the main thread with the decoded image or the error. */
    fun onBitmapLoaded(result: CropImageTask.CropResult) {
        loadTask = null
        // On failure the view stays empty, because setImageUriAsync has already cleared it.
        if (result.error != null || result.bitmap == null) {
            Log.e(TAG, "could not load ${result.uri}", result.error)
            return
        }
        val loaded = result.bitmap
        bitmap = loaded
        cropRect.set(0f, 0f, loaded.width.toFloat(), loaded.height.toFloat())
        updateMatrix()
        invalidate()
    }

    /** The part of the image inside the crop rectangle, or null while no image is loaded. */
    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        // Rounded and clamped so the crop is at least 1x1 inside the image. In a 100x80 image,
        // left 99.6 rounds to 100 and is clamped to 99, giving a 1-pixel-wide crop.
        val left = cropRect.left.roundToInt().coerceIn(0, source.width - 1)
        val top = cropRect.top.roundToInt().coerceIn(0, source.height - 1)
        val right = cropRect.right.roundToInt().coerceIn(left + 1, source.width)
        val bottom = cropRect.bottom.roundToInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Refits on resize; this does nothing before an image is loaded.
        updateMatrix()
    }

    /** Fits the image into the view, centred, inside the padding. */
    private fun updateMatrix() {
        val image = bitmap ?: return
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        // Before layout the area is zero, so the matrix keeps its old values.
        if (availableWidth <= 0 || availableHeight <= 0) return
        // Example: a 2000x1000 image in a 1000x1000 area gives scale 0.5, drawn at 1000x500 and
        // moved down 250 to centre it.
        scale = min(availableWidth / image.width, availableHeight / image.height)
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(
            paddingLeft + (availableWidth - image.width * scale) / 2,
            paddingTop + (availableHeight - image.height * scale) / 2
        )
    }

    /**
     * The crop rectangle in view coordinates, used for drawing and hit-testing.
     */
    private fun viewCropRect(): RectF = RectF().also { imageMatrix.mapRect(it, cropRect) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        canvas.drawBitmap(image, imageMatrix, null)
        val imageRect = RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()).also { imageMatrix.mapRect(it) }
        val crop = viewCropRect()
        // Four dim strips cover the image outside the crop: above, below, and left and right
        // between the crop's top and bottom.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, crop.top, dimPaint)
        canvas.drawRect(imageRect.left, crop.bottom, imageRect.right, imageRect.bottom, dimPaint)
        canvas.drawRect(imageRect.left, crop.top, crop.left, crop.bottom, dimPaint)
        canvas.drawRect(crop.right, crop.top, imageRect.right, crop.bottom, dimPaint)
        canvas.drawRect(crop, borderPaint)
        val handle = 6 * density
        for (x in floatArrayOf(crop.left, crop.right)) {
            for (y in floatArrayOf(crop.top, crop.bottom)) {
                canvas.drawCircle(x, y, handle, handlePaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val crop = viewCropRect()
                val x = event.x
                val y = event.y
                // An edge is grabbed only near its line and within the rectangle's extent plus
                // touchRadius; a corner grabs two edges. In a small rectangle, left wins over
                // right and top over bottom.
                val withinY = y > crop.top - touchRadius && y < crop.bottom + touchRadius
                val withinX = x > crop.left - touchRadius && x < crop.right + touchRadius
                dragLeft = withinY && abs(x - crop.left) < touchRadius
                dragRight = withinY && !dragLeft && abs(x - crop.right) < touchRadius
                dragTop = withinX && abs(y - crop.top) < touchRadius
                dragBottom = withinX && !dragTop && abs(y - crop.bottom) < touchRadius
                moving = !dragLeft && !dragRight && !dragTop && !dragBottom && crop.contains(x, y)
                // A touch away from both the edges and the inside returns false, so the view
                // leaves that gesture alone.
                if (!moving && !dragLeft && !dragRight && !dragTop && !dragBottom) return false
                lastX = x
                lastY = y
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // View delta divided by scale gives image pixels: at scale 0.5, 10 view pixels
                // move 20 image pixels.
                dragBy((event.x - lastX) / scale, (event.y - lastY) / scale)
                lastX = event.x
                lastY = event.y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moving = false
                dragLeft = false
                dragTop = false
                dragRight = false
                dragBottom = false
                return true
            }
        }
        // Other actions, such as a second pointer, get the default handling.
        return super.onTouchEvent(event)
    }

    /** Moves the rectangle or its dragged edges by dx, dy image pixels, inside the image. */
    private fun dragBy(dx: Float, dy: Float) {
        val image = bitmap ?: return
        val imageWidth = image.width.toFloat()
        val imageHeight = image.height.toFloat()
        if (moving) {
            // Offsets are clamped so the whole rectangle stays inside the image and keeps its
            // size.
            val offsetX = dx.coerceIn(-cropRect.left, imageWidth - cropRect.right)
            val offsetY = dy.coerceIn(-cropRect.top, imageHeight - cropRect.bottom)
            cropRect.offset(offsetX, offsetY)
            return
        }
        // Minimum side in image pixels, never larger than the image's shorter side. At density 2
        // and scale 0.5, 48 dp is 96 view pixels or 192 image pixels, and a 150-pixel-wide image
        // caps it at 150.
        val minSize = min(minCropSize / scale, min(imageWidth, imageHeight))
        // Each dragged edge stays inside the image and at least minSize away from the opposite
        // edge.
        if (dragLeft) cropRect.left = (cropRect.left + dx).coerceIn(0f, maxOf(0f, cropRect.right - minSize))
        if (dragRight) cropRect.right = (cropRect.right + dx).coerceIn(min(cropRect.left + minSize, imageWidth), imageWidth)
        if (dragTop) cropRect.top = (cropRect.top + dy).coerceIn(0f, maxOf(0f, cropRect.bottom - minSize))
        if (dragBottom) cropRect.bottom = (cropRect.bottom + dy).coerceIn(min(cropRect.top + minSize, imageHeight), imageHeight)
    }

    companion object {
        private const val TAG = "CropImageView"
    }
}
