/*
 * Reads a document picked in a file explorer through the content resolver, uploads its bytes with
 * the use case, and publishes progress in uiState. sendDocumentFromFileExplorer sets Loading
 * first, then ends in Finished after a successful upload, or in None when the path is rejected,
 * the stream can't be opened or the upload fails. Each update replaces uiState with a new
 * TakePictureUiModel.
 */
package com.garrelor.android.features.cod.ui.screen.takePicture

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.designsystem.compose.components.LoaderExt
import com.garrelor.android.features.cod.domain.usecase.PostRawDataUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.screen.takePicture.model.TakePictureLoadingState
import com.garrelor.android.features.cod.ui.screen.takePicture.model.TakePictureUiModel
import com.garrelor.domain.model.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TakePictureViewModel(
    app: Application,
    private val postRawDataCase: PostRawDataUseCase,
) : AndroidViewModel(app) {

    private val app: Application = app

    val uiState = MutableStateFlow(TakePictureUiModel())

    private suspend fun sendMedia(media: Media) {
        println("todo send media $media")
    }

    fun sendDocumentFromFileExplorer(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            uiState.value = TakePictureUiModel(loadingState = TakePictureLoadingState.Loading)
            // Taken before any I/O so both upload branches can pass it to
            // LoaderExt.ensureMinimumDelay.
            val startTime = System.currentTimeMillis()
            // Only content URIs can be opened through the content resolver
            if (!path.startsWith("content")) {
                // A rejected path, for example one starting with "file", ends quietly in None with
                // no error state.
                uiState.value = TakePictureUiModel(loadingState = TakePictureLoadingState.None)
                return@launch
            }
            // An exception from opening becomes null, so it reaches the runIfNull branch and
            // resets to None instead of failing the coroutine.
            val stream = try {
                app.contentResolver.openInputStream(Uri.parse(path))
            } catch (e: Exception) {
                null
            }
            stream?.use {
                // The whole document is read into memory at once.
                val bytes = it.readBytes()
                postRawDataCase.uploadRawData(
                    bytes
                ).fold(
                    { media: Media ->
                        LoaderExt.ensureMinimumDelay(startTime)
                        it.close()
                        sendMedia(media)
                        uiState.value =
                            TakePictureUiModel(loadingState = TakePictureLoadingState.Finished)
                    },
                    { _: UseCaseError ->
                        LoaderExt.ensureMinimumDelay(startTime)
                        uiState.value =
                            TakePictureUiModel(loadingState = TakePictureLoadingState.None)
                        it.close()
                    }
                )
            }.runIfNull {
                uiState.value =
                    TakePictureUiModel(loadingState = TakePictureLoadingState.None)
            }
        }
    }
}
