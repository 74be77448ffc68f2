/*
 * Builds CheckDocumentViewModel from Koin with the path of a small file written under the app's
 * files directory. It then asks the view model to send that file and waits for its loading state
 * to reach Finished. The test backend is brought up first, and Koin is stopped afterwards.
 */
package com.garrelor.android.features.cod.ui.screen.checkDocument

import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cod.ui.screen.checkDocument.model.CheckDocumentLoadingState
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.io.File

/** Car on demand, subscription documents: the photo taken of a document is uploaded to the backend's media. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CheckDocumentViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun documentPhotoIsUploaded() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        // mkdirs creates the storage folder first, since writeBytes fails when the parent
        // directory is missing.
        val photo = File(app.filesDir, "storage/licence.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // As CheckDocumentComposable asks for it, with the photo's path; the screen collects its state.
        val vm = GlobalContext.get().get<CheckDocumentViewModel> { parametersOf(photo.path) }
        vm.viewModelScope.launch { vm.uiModelFlow.collect {} }
        vm.sendPhotoFromCamera()
        // settle only waits; the assert after it fails with the actual state if Finished was never
        // reached.
        settle { vm.uiModelFlow.value.loadingState == CheckDocumentLoadingState.Finished }
        assertEquals(CheckDocumentLoadingState.Finished, vm.uiModelFlow.value.loadingState)
    }
}
