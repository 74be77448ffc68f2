/*
 * Shows pass offers through PassOfferList, and only when the offer list is non-empty. The class is
 * called like a composable function: invoke checks the list, then renderPassItem reads the current
 * fleet and offer index states. It also bundles the shared scope, selection, labels and sheet
 * state into helper objects and passes all of it on.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.pelriria.android.core.domain.model.PassOffer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class OfferListContent(
    private val offers: List<PassOffer>,
    private val columns: Int,
    private val onOfferClick: (PassOffer) -> Unit,
    private val offerIndexes: MutableState<List<Int>>,
    private val pagerState: PagerState,
    private val fleetIndexes: MutableState<List<Int>>,
    private val scope: CoroutineScope,
    private val selectedIndex: MutableState<Int>,
    private val labels: MutableState<List<String>>,
    private val sheetState: ModalBottomSheetState,
    private val offersRef: Ref.ObjectRef<List<PassOffer>>,
) {

	@Composable
	operator fun invoke() {
		// With an empty list nothing is composed, not even the LazyColumn.
		if (offers.isNotEmpty()) {
			LazyColumn {
				// The whole offer list is one lazy item, so it is composed as a single unit.
				item {
					renderPassItem()
				}
			}
		}
	}

	@OptIn(ExperimentalPagerApi::class)
	@Composable
	private fun renderPassItem() {
		// With several columns only the leading edge is padded.
		val modifier = Modifier
			.fillMaxWidth()
			.then(
				if (columns > 1) Modifier.padding(start = MaterialTheme.spacing.horizontalMargin) else Modifier.padding(
					horizontal = MaterialTheme.spacing.horizontalMargin
				)
			)
		// Reading .value here makes this composable recompose whenever these states change.
		val fleet = fleetIndexes.value
		val indexes = offerIndexes.value
		// Both objects are rebuilt on every recomposition, unlike resetCallback.
		val itemsLoaded = PassFleetsLoaded(scope, selectedIndex, labels, sheetState)
		val offersLoaded = PassOffersLoaded(offersRef, scope, labels, selectedIndex, sheetState)
		// The same ResetOfferIndex is kept until offerIndexes or pagerState is a different object.
		val resetCallback = remember(offerIndexes, pagerState) {
			ResetOfferIndex(
				offerIndexes,
				pagerState
			)
		}
		PassOfferList(
			modifier,
			offers,
			itemsLoaded,
			offersLoaded,
			onOfferClick,
			fleet,
			indexes,
			resetCallback,
			pagerState
		)
	}
}
