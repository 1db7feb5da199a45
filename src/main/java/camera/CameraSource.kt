/*
 * Opens the first camera that faces the chosen way and picks the supported preview size and fps
 * range nearest to the requested ones. It sets NV21 frames and a rotation worked out from the
 * sensor and screen angles. The preview callback puts each filled buffer into a one-slot queue and
 * hands any older waiting buffer back to the camera. A worker thread started by start takes frames
 * from that queue, wraps them as Vision Frames for the detector and returns each buffer. Public
 * calls that touch the camera hold one lock, and stop ends the worker before it releases the
 * camera.
 */
package camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.android.gms.common.images.Size
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ArrayBlockingQueue
import kotlin.math.abs

/**
 * Runs the device camera (android.hardware.Camera) on a preview surface and hands its preview
 * frames, the latest one at a time, to a Vision detector on a thread of its own.
 */
@Suppress("DEPRECATION")
class CameraSource private constructor(
    private val context: Context,
    private val detector: Detector<*>,
    val cameraFacing: Int,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
    private val requestedFps: Float,
    private var flashMode: String?,
    private val focusMode: String?
) {
    /**
     * Guards start, stop, release, setFlashMode and zoom so that opening, closing and parameter
     * changes never interleave; processFrames does not take it.
     */
    private val lock = Any()
    /**
     * Volatile because the worker reads it to return buffers while start and stop set it under the
     * lock.
     */
    @Volatile
    private var camera: Camera? = null
    /**
     * Quarter turns, angle / 90, so 0 to 3, matching Frame's ROTATION_ values; written in
     * openCamera and read by the worker for each frame.
     */
    @Volatile
    private var rotation = Frame.ROTATION_0
    /**
     * The worker running processFrames between start and stop, null otherwise.
     */
    private var processingThread: Thread? = null

    /** Holds the frame waiting for the detector; a newer frame replaces it. */
    private val pendingFrame = ArrayBlockingQueue<ByteArray>(1)

    /** The preview size the camera runs at, null while it is not started. */
    var previewSize: Size? = null
        /**
         * Set in openCamera before the worker starts, which reads it once; cleared by stop and by
         * a failed start.
         */
        private set

    /**
     * Defaults are the back camera, 1024x768, 30 fps and no flash or focus mode; each setter
     * returns this for chaining.
     */
    class Builder(private val context: Context, private val detector: Detector<*>) {
        private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
        private var width = 1024
        private var height = 768
        private var fps = 30.0f
        private var flashMode: String? = null
        private var focusMode: String? = null

        fun setFacing(facing: Int): Builder {
            // Any value other than back or front makes require throw IllegalArgumentException.
            require(facing == Camera.CameraInfo.CAMERA_FACING_BACK || facing == Camera.CameraInfo.CAMERA_FACING_FRONT) { "Invalid camera: $facing" }
            this.facing = facing
            return this
        }

        fun setRequestedPreviewSize(width: Int, height: Int): Builder {
            // Only a target: openCamera picks the nearest size the camera supports.
            require(width > 0 && height > 0) { "Invalid preview size: ${width}x$height" }
            this.width = width
            this.height = height
            return this
        }

        fun setRequestedFps(fps: Float): Builder {
            // Later multiplied by 1000 to match the camera's fps range units, so 30.0 becomes
            // 30000.
            require(fps > 0) { "Invalid fps: $fps" }
            this.fps = fps
            return this
        }

        /**
         * Null leaves the camera's mode as it is, and openCamera silently skips a mode the camera
         * doesn't list.
         */
        fun setFlashMode(mode: String?): Builder {
            flashMode = mode
            return this
        }

        fun setFocusMode(mode: String?): Builder {
            focusMode = mode
            return this
        }

        fun build(): CameraSource =
            CameraSource(context, detector, facing, width, height, fps, flashMode, focusMode)
    }

    /** Opens the camera, shows its preview on the holder's surface and starts feeding the detector. */
    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        synchronized(lock) {
            // A second start while the camera is running does nothing and returns this.
            if (camera != null) return this
            val opened = openCamera()
            try {
                opened.setPreviewDisplay(holder)
                opened.startPreview()
            } catch (e: Exception) {
                // On failure the opened camera is released, camera stays null and the error is
                // rethrown as an IOException, wrapping non-IO errors, so a later start can try
                // again.
                opened.release()
                previewSize = null
                throw e as? IOException ?: IOException(e)
            }
            // Assigned only once the preview runs, so the worker's addCallbackBuffer calls target
            // a working camera.
            camera = opened
            // Started after openCamera has set previewSize; processFrames would return at once
            // without it.
            processingThread = Thread { processFrames() }.also { it.start() }
            return this
        }
    }

    /** Stops the preview and the detection and closes the camera; start may open it again. */
    fun stop() {
        synchronized(lock) {
            processingThread?.let {
                // The interrupt wakes the worker from take(), and join waits for it to leave so it
                // no longer touches the camera once it is released. If the stopping thread is
                // itself interrupted while joining, its flag is restored.
                it.interrupt()
                try {
                    it.join()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            processingThread = null
            // Drops a waiting buffer so that a restart never passes a frame of the closed camera
            // to the detector.
            pendingFrame.clear()
            camera?.let {
                it.stopPreview()
                // Removing the callback before release stops new frames from entering the queue.
                it.setPreviewCallbackWithBuffer(null)
                try {
                    it.setPreviewDisplay(null)
                } catch (e: IOException) {
                    Log.w(TAG, "could not clear the preview display: $e")
                }
                it.release()
            }
            camera = null
            previewSize = null
        }
    }

    /** Stops the camera and releases the detector. */
    fun release() {
        synchronized(lock) {
            // stop takes the same lock again, which synchronized allows because it is reentrant.
            stop()
            detector.release()
        }
    }

    /** Sets the camera's flash mode (Camera.Parameters.FLASH_MODE_...); false when the camera can't. */
    fun setFlashMode(mode: String): Boolean {
        synchronized(lock) {
            // Kept even without an open camera, so the next openCamera applies it when supported;
            // the call returns false in that case.
            flashMode = mode
            val cam = camera ?: return false
            val parameters = cam.parameters
            // An unsupported mode, or a camera with no flash list, returns false and leaves the
            // camera as it was.
            if (parameters.supportedFlashModes?.contains(mode) != true) return false
            parameters.flashMode = mode
            cam.parameters = parameters
            return true
        }
    }

    /** Scales the zoom by the factor (a pinch's scale); returns the zoom index now set. */
    fun zoom(scale: Float): Int {
        synchronized(lock) {
            val cam = camera ?: return 0
            val parameters = cam.parameters
            if (!parameters.isZoomSupported) return 0
            val ratios = parameters.zoomRatios
            // zoomRatios are in hundredths, with 100 meaning 1x. Example: ratios 100, 150, 200,
            // 300 at index 1 with scale 1.5 give a target of 225, so index 2 (200, off by 25) wins
            // over 300 (off by 75).
            val target = ratios[parameters.zoom] * scale
            var best = 0
            for (i in 0..parameters.maxZoom) {
                // The comparison is strict, so on a tie the lower index is kept.
                if (abs(ratios[i] - target) < abs(ratios[best] - target)) best = i
            }
            parameters.zoom = best
            cam.parameters = parameters
            return best
        }
    }

    /**
     * Called under the lock from start; it throws IOException when no camera faces the requested
     * way.
     */
    private fun openCamera(): Camera {
        val info = Camera.CameraInfo()
        var cameraId = -1
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == cameraFacing) {
                cameraId = i
                break
            }
        }
        if (cameraId == -1) throw IOException("Could not find requested camera.")
        val opened = Camera.open(cameraId)
        val parameters = opened.parameters

        // Nearest by the summed side differences: for 1024x768, 960x720 (64+48=112) wins over
        // 1280x720 (256+48=304). An empty list releases the camera and throws.
        val size = parameters.supportedPreviewSizes
            .minByOrNull { abs(it.width - requestedWidth) + abs(it.height - requestedHeight) }
            ?: run {
                opened.release()
                throw IOException("Could not find suitable preview size.")
            }
        parameters.setPreviewSize(size.width, size.height)
        previewSize = Size(size.width, size.height)

        // Both ends of each range are compared with the target: for 30 fps, 30000..30000 (distance
        // 0) beats 15000..30000 (15000). Without a list the camera keeps its default range.
        val fpsTarget = (requestedFps * 1000).toInt()
        parameters.supportedPreviewFpsRange
            ?.minByOrNull { abs(fpsTarget - it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) + abs(fpsTarget - it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]) }
            ?.let { parameters.setPreviewFpsRange(it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]) }
        parameters.previewFormat = ImageFormat.NV21

        // The frames come in the sensor's orientation: the detector turns them upright by the
        // angle between the sensor and the screen.
        val screenDegrees = when ((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val angle: Int
        val displayAngle: Int
        // Example: a back sensor at 90 with the screen at 90 gives angle 0. A front sensor at 270
        // with the screen at 0 gives angle 270 and display angle 90, offsetting the front
        // preview's mirroring.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + screenDegrees) % 360
            displayAngle = (360 - angle) % 360
        } else {
            angle = (info.orientation - screenDegrees + 360) % 360
            displayAngle = angle
        }
        rotation = angle / 90
        opened.setDisplayOrientation(displayAngle)
        parameters.setRotation(angle)

        // Each mode is applied only when the camera lists it as supported.
        focusMode?.let { if (parameters.supportedFocusModes?.contains(it) == true) parameters.focusMode = it }
        flashMode?.let { if (parameters.supportedFlashModes?.contains(it) == true) parameters.flashMode = it }
        opened.parameters = parameters

        // NV21 uses 12 bits per pixel, so 640x480 needs 460800 bytes; one more byte is added.
        val bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1
        // Frames arrive only while the camera holds a free buffer; with three, one can wait in the
        // queue, one be in the detector and one be filled.
        repeat(3) { opened.addCallbackBuffer(ByteArray(bufferSize)) }
        opened.setPreviewCallbackWithBuffer { data, cam ->
            // Only the latest frame waits for the detector; an older one goes back to the camera.
            pendingFrame.poll()?.let { cam.addCallbackBuffer(it) }
            // Only this callback adds to the queue, and the slot has just been emptied, so the
            // offer has room.
            pendingFrame.offer(data)
        }
        return opened
    }

    /** Detects the frames one after another until the thread is interrupted. */
    private fun processFrames() {
        // Read once, since the size stays fixed until stop ends this thread.
        val size = previewSize ?: return
        while (!Thread.currentThread().isInterrupted) {
            val data = try {
                // take blocks until a frame arrives, and the interrupt from stop ends the loop
                // here.
                pendingFrame.take()
            } catch (e: InterruptedException) {
                return
            }
            try {
                val frame = Frame.Builder()
                    .setImageData(ByteBuffer.wrap(data), size.width, size.height, ImageFormat.NV21)
                    .setRotation(rotation)
                    .build()
                detector.receiveFrame(frame)
            } catch (e: Exception) {
                // A failing frame is logged and the loop goes on with the next one.
                Log.e(TAG, "frame detection failed", e)
            } finally {
                // The buffer goes back to the camera in every case; after stop the camera is null
                // and the buffer is dropped.
                camera?.addCallbackBuffer(data)
            }
        }
    }

    companion object {
        private const val TAG = "CameraSource"
    }
}
