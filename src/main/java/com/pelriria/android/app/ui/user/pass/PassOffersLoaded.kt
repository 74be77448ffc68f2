/*
 * Callback for loaded offers: it stores the offers in a shared Ref, stores the item labels as
 * strings, switches to mode 1, then opens the sheet. PassOptionSelected reads the same Ref to find
 * the chosen offer, so the list must be stored before a pick.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import com.pelriria.android.core.domain.model.PassOffer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PASS Offers Loaded Callback
 */
@Suppress("FunctionName")
internal class PassOffersLoaded @OptIn(ExperimentalMaterialApi::class) constructor(
    private val offers: Ref.ObjectRef<List<PassOffer>>,
    private val scope: CoroutineScope,
    private val fleetNames: MutableState<List<String>>,
    private val selectedIndex: MutableState<Int>,
    private val sheetState: ModalBottomSheetState
) : (List<AnnotatedString>, List<PassOffer>) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(items: List<AnnotatedString>, passOffers: List<PassOffer>) {
        // Writing through the Ref is visible to every holder of it, but it is not Compose state
        // and triggers no recomposition.
        offers.element = passOffers
        fleetNames.value = items.map { it.toString() }
        // Mode 1 makes PassOptionSelected treat a pick as an offer index.
        selectedIndex.value = 1

        scope.launch {
            showSheet(sheetState)
        }
    }
}
