/*
 * Handles a pick from the sheet, storing it in per-page index lists at the pager's current page.
 * The selectedIndex mode decides the meaning: 0 stores a fleet index and resets that page's offer
 * index to -1, while 1 stores an offer index and reports the chosen offer. Each branch copies the
 * list before changing it, so the state gets a new instance.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.pelriria.android.core.domain.model.PassOffer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Suppress("FunctionName")
internal class PassOptionSelected(
    private val offers: Ref.ObjectRef<List<PassOffer>>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val selectedIndex: MutableState<Int>,
    private val fleetIndexes: MutableState<List<Int>>,
    private val offerIndexes: MutableState<List<Int>>,
    private val sheetState: ModalBottomSheetState
) : (Int) -> Unit {
    override fun invoke(index: Int): Unit = when (selectedIndex.value) {
        0 -> {
            // Each list needs an entry for the current page, or the set throws
            // IndexOutOfBoundsException.
            fleetIndexes.value = (
                fleetIndexes.value.toMutableList().also { list ->
                    list[pagerState.currentPage] = index
                }
            )
            // -1 marks the page as having no chosen offer after its fleet changes.
            offerIndexes.value = (
                offerIndexes.value.toMutableList().also { list ->
                    list[pagerState.currentPage] = -1
                }
            )
        }
        1 -> {
            offerIndexes.value = (
                offerIndexes.value.toMutableList().also { list ->
                    list[pagerState.currentPage] = index
                }
            )

            // Reads the index just stored; for example, page 2 holding 3 reads offers.element[3].
            trackPassViewed(offers.element[offerIndexes.value[pagerState.currentPage]])
        }
        else -> Unit
    }.also {
        // This runs after every branch, including an unknown mode.
        scope.launch {
            sheetState.show()
        }
    }
}
