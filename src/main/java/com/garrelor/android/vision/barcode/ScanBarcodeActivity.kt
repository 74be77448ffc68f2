/*
 * Shows a back-camera preview and sends camera frames to a vision image processor that draws onto
 * a graphic overlay. onCreate builds the lens selector, finds both views, observes the camera
 * provider and asks for camera permission. Once the provider is present and permission is granted,
 * restartCamera unbinds everything, then binds the preview use case followed by the analysis use
 * case. The analyzer runs on the main thread. On the first frame after each bind it reports the
 * frame size to the overlay, then it passes every frame to the processor. Subclasses can replace
 * the processor and the layout.
 */
package com.garrelor.android.vision.barcode

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.garrelor.android.vision.CameraXViewModel
import com.garrelor.android.vision.GraphicOverlay
import com.garrelor.android.vision.R
import com.garrelor.android.vision.VisionImageProcessor
import com.garrelor.android.vision.preference.PreferenceUtils
import com.google.mlkit.common.MlKitException
import com.pelriria.android.basic.logger.Log

/** Live barcode scanning screen using CameraX.  */
open class ScanBarcodeActivity : AppCompatActivity(),
    OnRequestPermissionsResultCallback {
    private var previewView: PreviewView? = null
    private var graphicOverlay: GraphicOverlay? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Replaced on every analysis bind after the previous one is stopped; onDestroy stops the last
     * one.
     */
    private var imageProcessor: VisionImageProcessor? = null
    /**
     * Set true on each analysis bind so that only the next frame reports its size to the overlay.
     */
    private var needsImageSourceInfo = false

    // Only the back camera is used.
    private var cameraSelector: CameraSelector? = null
    /**
     * Because this is fixed to the back lens, the analyzer's flip flag is always false.
     */
    private val lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Called on each analysis bind. If it throws, a toast is shown and analysis stays unbound.
     */
    protected open fun createImageProcessor(context: Context): VisionImageProcessor =
        DemoBarcodeScannerProcessor(context)

    /**
     * Does nothing until the provider has arrived. unbindAll clears the old use cases so they
     * don't stay bound beside the new ones.
     */
    private fun restartCamera() {
        cameraProvider?.apply {
            unbindAll()

            bindPreviewUseCase()
            bindAnalysisUseCase()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun bindAnalysisUseCase() {
        cameraProvider ?: return // No camera provider

        // The old analysis is unbound and its processor stopped before replacements are built, so
        // the old processor is not left running.
        imageAnalysis?.let { cameraProvider!!.unbind(it) }
        imageProcessor?.stop()

        imageProcessor =
            try {
                createImageProcessor(this)
            } catch (e: Exception) {
                Toast.makeText(
                    applicationContext,
                    "Can not create image processor: " + e.localizedMessage,
                    Toast.LENGTH_LONG
                )
                    .show()
                // Returns before any analysis use case is built, so no frames are analysed.
                return
            }
        val builder = ImageAnalysis.Builder()
        // A stored resolution for this lens wins; only when it is null is the 700×700 fallback
        // requested.
        PreferenceUtils.getCameraXTargetResolution(this, lensFacing)?.let {
            builder.setTargetResolution(Size(it.width, it.height))
        }
            ?: builder.setTargetResolution(Size(TARGET_WIDTH, TARGET_HEIGHT))

        imageAnalysis = builder.build()

        needsImageSourceInfo = true
        // The main executor keeps overlay updates and toasts on the UI thread.
        imageAnalysis?.setAnalyzer(ContextCompat.getMainExecutor(this)) { imageProxy ->
            if (needsImageSourceInfo) {
                val isImageFlipped = lensFacing == CameraSelector.LENS_FACING_FRONT
                // For 90 or 270 degrees, width and height are swapped, so a 640×480 frame is
                // reported as 480×640 to match the upright image.
                if (imageProxy.imageInfo.rotationDegrees == 0 || imageProxy.imageInfo.rotationDegrees == 180) {
                    graphicOverlay!!.setImageSourceInfo(
                        imageProxy.width,
                        imageProxy.height,
                        isImageFlipped
                    )
                } else {
                    graphicOverlay!!.setImageSourceInfo(
                        imageProxy.height,
                        imageProxy.width,
                        isImageFlipped
                    )
                }
                needsImageSourceInfo = false
            }
            try {
                // Only MlKitException is caught, and it is shown as a short toast; other
                // exceptions propagate.
                imageProcessor!!.processImageProxy(imageProxy, graphicOverlay!!)
            } catch (e: MlKitException) {
                Toast.makeText(applicationContext, e.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }

        try {
            // Analysis is bound on its own beside the preview. Bind failures are only logged,
            // which leaves analysis unbound.
            cameraProvider?.bindToLifecycle(
                this,
                cameraSelector!!,
                imageAnalysis
            )
        } catch (illegalStateException: IllegalStateException) {
            Log.info(
                TAG,
                illegalStateException.message ?: ""
            )
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.info(
                TAG,
                illegalArgumentException.message ?: ""
            )
        }
    }

    private fun bindPreviewUseCase() {
        // When the live viewport preference is off, no preview is bound and only analysis runs.
        if (!PreferenceUtils.isCameraLiveViewport(this)) {
            return
        }
        cameraProvider ?: return // No camera provider
        if (preview != null) {
            cameraProvider!!.unbind(preview)
        }

        val builder = Preview.Builder()
        PreferenceUtils.getCameraXTargetResolution(this, lensFacing)?.let {
            builder.setTargetResolution(Size(it.width, it.height))
        }
            ?: builder.setTargetResolution(Size(TARGET_WIDTH, TARGET_HEIGHT))
        preview = builder.build()
        preview!!.setSurfaceProvider(previewView!!.surfaceProvider)
        // Unlike the analysis bind, exceptions here are not caught and propagate to
        // restartCamera's caller.
        cameraProvider!!.bindToLifecycle(
            this,
            cameraSelector!!,
            preview
        )
    }

    /**
     * The request is sent only if camera permission is missing; the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun requestCameraPermission() {
        val permissions = ArrayList<String>()
        if (!isPermissionGranted(
                this,
                Manifest.permission.CAMERA
            )) {
            permissions.add(Manifest.permission.CAMERA)
        }
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissions.toTypedArray(),
                PERMISSION_REQUEST_CODE
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PreferenceUtils.hideInfo(this)

        // Built first because both bind methods dereference it with !!.
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        setUpLayout()

        previewView = findViewById(R.id.preview_view)
        // Failing early here guarantees the !! uses of both views later on.
        if (previewView == null) {
            throw IllegalStateException("previewView is null")
        }

        graphicOverlay = findViewById(R.id.graphic_overlay)
        if (graphicOverlay == null) {
            throw IllegalStateException("graphicOverlay is null")
        }

        val viewModelProvider = ViewModelProvider(
            this,
            AndroidViewModelFactory.getInstance(application)
        )

        // The provider may arrive before or after permission is granted. Each path restarts the
        // camera only when the other condition already holds.
        viewModelProvider
            .get(CameraXViewModel::class.java)
            .processCameraProvider
            ?.observe(
                this
            ) { provider: ProcessCameraProvider? ->
                cameraProvider = provider
                if (isCameraPermissionGranted()) {
                    restartCamera()
                }
            }

        if (!isCameraPermissionGranted()) {
            requestCameraPermission()
        }
    }

    /**
     * An overriding layout must contain preview_view and graphic_overlay, or onCreate throws.
     */
    protected open fun setUpLayout() {
        setContentView(R.layout.activity_vision_camerax_live_preview)
    }

    override fun onDestroy() {
        // The processor is stopped before the activity is torn down.
        imageProcessor?.stop()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The request code and results are not inspected; permission is re-checked directly. If
        // the provider is still null, restartCamera does nothing and the observer binds later.
        if (isCameraPermissionGranted()) {
            restartCamera()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun isCameraPermissionGranted(): Boolean {
        return isPermissionGranted(this, Manifest.permission.CAMERA)
    }

    /**
     * Returns true only when the check equals PERMISSION_GRANTED.
     */
    private fun isPermissionGranted(context: Context,permission: String): Boolean {
        return if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            false
        }
    }


    companion object {
        /**
         * Passed to requestPermissions but never compared in the result handler.
         */
        private const val PERMISSION_REQUEST_CODE = 13
        private const val TAG = "ScanBarcodeActivity"
        /**
         * Fallback target size used by both the preview and analysis builders.
         */
        private const val TARGET_WIDTH = 700
        private const val TARGET_HEIGHT = 700
    }
}
