/*
 * Holds the state of a screen that uploads one document file. The path and the loading state sit
 * in two private state flows that are merged into uiModelFlow, so the screen observes one model.
 * setPath can change the path at any time, and sendPhotoFromCamera reads whichever path is current
 * when its coroutine runs. The loading state then goes Loading, then Finished or back to None.
 */
package com.garrelor.android.features.cod.ui.screen.checkDocument

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.designsystem.compose.components.LoaderExt
import com.garrelor.android.features.cod.domain.usecase.PostFileUseCase
import com.garrelor.android.features.cod.ui.screen.checkDocument.model.CheckDocumentLoadingState
import com.garrelor.android.features.cod.ui.screen.checkDocument.model.CheckDocumentUiModel
import com.garrelor.domain.model.Media
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CheckDocumentViewModel(
    app: Application,
    initialPath: String,
    private val postFileUseCase: PostFileUseCase,
) : AndroidViewModel(app) {
    private val pathFlow: MutableStateFlow<String> = MutableStateFlow(initialPath)
    private val loadingStateFlow: MutableStateFlow<CheckDocumentLoadingState> =
        MutableStateFlow(CheckDocumentLoadingState.None)

    /**
     * Re-emits whenever either flow changes. Lazily starts on the first collector and runs until
     * viewModelScope ends; until the first combined value, readers get the default
     * CheckDocumentUiModel().
     */
    val uiModelFlow: StateFlow<CheckDocumentUiModel> = combine(
        pathFlow,
        loadingStateFlow,
    ) { path, loadingState ->
        CheckDocumentUiModel(
            loadingState = loadingState,
            path = path,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = CheckDocumentUiModel(),
    )

    private suspend fun sendMedia(media: Media) {
        println("todo send media $media")
    }

    fun sendPhotoFromCamera() {
        viewModelScope.launch(Dispatchers.IO) {
            // Set before the path check, so even a rejected path briefly shows Loading before
            // returning to None.
            loadingStateFlow.value = CheckDocumentLoadingState.Loading
            val startTime = System.currentTimeMillis()
            val path = pathFlow.value
            // Only paths containing "storage" are uploaded; "/data/user/0/app/file.jpg" resets to
            // None with no upload.
            if (!path.contains("storage")) {
                loadingStateFlow.value = CheckDocumentLoadingState.None
                return@launch
            }
            // Left carries the uploaded media, Right the error
            postFileUseCase.uploadFile(File(path)).fold({ media ->
                LoaderExt.ensureMinimumDelay(startTime)
                sendMedia(media)
                loadingStateFlow.value = CheckDocumentLoadingState.Finished
            }, {
                LoaderExt.ensureMinimumDelay(startTime)
                loadingStateFlow.value = CheckDocumentLoadingState.None
            })
        }
    }

    fun setPath(path: String) {
        pathFlow.value = path
    }
}
