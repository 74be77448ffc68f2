/*
 * Shows a city picker screen. The entry composable gets loading, error and city state from a
 * Koin-provided view model and passes them, with the navigation callbacks and the view model's
 * refresh, to a stateless screen that can also be previewed on its own. That screen layers a
 * loader, an animated two-column city grid and an error box. Pull-to-refresh and the error box's
 * retry both call the same refresh. Picking a city logs an analytics event built from its code
 * before calling the caller's handler.
 */
package com.garrelor.android.features.cod.ui.screen.selectCity

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.selectCity.composable.City
import com.garrelor.android.features.cod.ui.screen.selectCity.model.CityUiModel
import org.koin.androidx.compose.getViewModel
import unnamed.GenericErrorBox

@Composable
fun SelectYourCityComposable(
   onFabClicked: () -> Unit,
   onCityClicked: (CityUiModel) -> Unit,
   goToHomeClicked: () -> Unit,
) {
   val viewModel =
      getViewModel<SelectYourCityViewModel>()

   val loading by viewModel.loading.collectAsState()
   // errorEvent is observed as LiveData, so it reads null until it first emits. loading and cities
   // use collectAsState with no initial value, which only works on StateFlow, so they always hold
   // a current value.
   val error by viewModel.errorEvent.observeAsState()
   val cities by viewModel.cities.collectAsState()

   // System back does the same as the back FAB, so both ways of leaving go through onFabClicked.
   BackHandler { onFabClicked() }

   SelectYourCityScreen(
      loading,
      error,
      cities,
      onFabClicked,
      onCityClicked,
      goToHomeClicked,
      viewModel::refresh
   )
}

/**
 * The screen holds no state of its own. visible only turns the loader on, and the cities and error
 * nullability decide which content block shows.
 */
@Composable
internal fun SelectYourCityScreen(
   visible: Boolean,
   error: GenericUiError?,
   cities: List<CityUiModel>?,
   onFabClicked: () -> Unit,
   onCityClicked: (CityUiModel) -> Unit,
   goToHomeClicked: () -> Unit,
   onRetry: () -> Unit,
) {
   F2MScaffoldWithSwipe(
      modifier = Modifier
         .fillMaxSize()
         .semantics(true) {},
      fabContent = { backFab(onClick = onFabClicked) },
      onRefresh = onRetry,
      title = AnnotatedString(stringResource(R.string.unicorn_cod_selectyourcity_title)),
      titleSize = 25.sp
   ) {
      // The loader is drawn alongside the content rather than instead of it, so it can appear over
      // an already shown list or error while a refresh runs.
      if (visible) F2mScreenLoader()
      AnimatedVisibility(
         visible = cities != null,
         enter = fadeIn(initialAlpha = 0f) + expandVertically(),
      ) {
         // This repeats the visibility condition because AnimatedVisibility keeps its content
         // composed during the exit animation, when cities may already be null. The check also
         // smart-casts cities to non-null.
         if (cities != null) {
            CitySection(
               modifier = Modifier.padding(horizontal = 20.dp),
               cities = cities,
               onCityClicked = {
                  OldAnalytics.trackEvent("cod_select_${it.code}")
                  onCityClicked(it)
               }
            )
         }
      }

      // The error box appears only while no city list exists. An error that arrives after cities
      // have loaded leaves the grid in place.
      AnimatedVisibility(
         visible = error != null && cities == null,
         enter = fadeIn(initialAlpha = 0f) + expandVertically(),
      ) {
         if (error != null) {
            GenericErrorBox(
               modifier = Modifier
                  .fillMaxWidth()
                  .padding(
                     horizontal = MaterialTheme.spacing.horizontalPadding
                  ),
               error = error,
               goToHomeClicked = goToHomeClicked,
               onRefresh = onRetry
            )
         }
      }
   }
}

@Composable
private fun CitySection(
   modifier: Modifier = Modifier,
   cities: List<CityUiModel>,
   onCityClicked: (CityUiModel) -> Unit,
) {
   // The grid uses two fixed columns, and the 60dp bottom content padding leaves empty space after
   // the last row.
   LazyVerticalGrid(
      modifier = modifier.semantics(true) {  },
      columns = GridCells.Fixed(2),
      horizontalArrangement = Arrangement.SpaceBetween,
      contentPadding = PaddingValues(
         bottom = 60.dp
      )
   ) {
      itemsIndexed(cities) { index, item ->

         val isLastColumn = index % 2 == 0

         // Even indices fall in the first column. For example, indices 0 and 2 get 7.5dp end
         // padding, while 1 and 3 get 7.5dp start padding, which together make a 15dp gap between
         // the columns.
         val paddingStart = if (isLastColumn) 0.dp else 7.5.dp
         val paddingEnd = if (isLastColumn) 7.5.dp else 0.dp

         City(
            modifier = Modifier
               .padding(
                  start = paddingStart,
                  top = 0.dp,
                  end = paddingEnd,
                  bottom = 20.dp
               )
               .withId("city_${item.city}"),
            item = item,
            onCityClicked = onCityClicked
         )
      }
   }
}

/**
 * Previews the loader shown over four cities with no error, and every callback does nothing.
 */
@Preview
@Composable
fun PreviewSelectYourCityScreen() {
   Free2MoveTheme {
      SelectYourCityScreen(
         visible = true,
         error = null,
         cities = listOf(
            CityUiModel("a", null, "Paris", "a", null),
            CityUiModel("v", null, "Lyon", "v", null),
            CityUiModel("w", null, "Marseille", "w", null),
            CityUiModel("x", null, "Lille", "x", null)
         ),
         onFabClicked = {},
         onCityClicked = {},
         goToHomeClicked = {},
         onRetry = {},
      )
   }
}
