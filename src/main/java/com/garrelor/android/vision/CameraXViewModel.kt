package com.garrelor.android.vision

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelriria.android.basic.logger.Log
import java.util.concurrent.ExecutionException

/** Holds the CameraX provider of the process, delivered once it is ready. */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {
    private val cameraProvider = MutableLiveData<ProcessCameraProvider>()

    /** Emits the provider when CameraX has started; nothing is emitted if it fails to start. */
    val processCameraProvider: LiveData<ProcessCameraProvider>?
        get() = cameraProvider

    init {
        val future = ProcessCameraProvider.getInstance(application)
        future.addListener(
            {
                try {
                    cameraProvider.value = future.get()
                } catch (e: ExecutionException) {
                    Log.error(TAG, "Unhandled exception", e)
                } catch (e: InterruptedException) {
                    Log.error(TAG, "Unhandled exception", e)
                }
            },
            ContextCompat.getMainExecutor(application)
        )
    }

    companion object {
        private const val TAG = "CameraXViewModel"
    }
}
