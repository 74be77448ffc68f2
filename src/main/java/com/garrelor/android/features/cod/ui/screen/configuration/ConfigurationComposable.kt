/*
 * Builds the offer configuration screen. An entry composable takes the navigation arguments, gets
 * the view model from Koin, collects its UI state and passes plain values and callbacks to a
 * stateless screen. The screen wraps a swipe scaffold in a modal bottom sheet. The sheet shows
 * either a membership-fees info popup or an assurance-rate picker, chosen by a remembered enum
 * that is set just before the sheet is shown. The scrollable content shows shimmers while loading,
 * then the car image, the commitment and mileage choices and the assurance choice, and each
 * selection goes back to the view model. Validation opens step details for a logged-in user and
 * otherwise launches sign-in, carrying on after a successful result.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.CardWithImageOffset
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.DropDownBottomMenuItemsDoubleText
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.TypeFabAlignment
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.navigation.signinup.SignInUpDirection
import com.garrelor.android.features.cod.ui.screen.configuration.composables.AssuranceSection
import com.garrelor.android.features.cod.ui.screen.configuration.composables.AssuranceSectionShimmer
import com.garrelor.android.features.cod.ui.screen.configuration.composables.CommitmentSection
import com.garrelor.android.features.cod.ui.screen.configuration.composables.CommitmentSectionShimmer
import com.garrelor.android.features.cod.ui.screen.configuration.composables.SimplePopupWithInfo
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceRateUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.CommitmentUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.MileageUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable.CarSectionShimmer
import com.garrelor.android.navigation.ktx.requireIntent
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Connects navigation to the view model. Selection callbacks go straight to it, and both
 * validation paths pass the configuration ids it builds together with the current monthly price
 * from the collected state.
 */
@Composable
fun ConfigurationComposable(
    shouldShowBack: Boolean,
    offerId: String,
    vehicleBrand: String,
    vehicleModel: String,
    vehiclePrice: Int,
    vehiclePriceFirstMonth: String?,
    currency: String?,
    vehicleImageUrl: String?,
    initialPriceId: String?,
    initialInsuranceId: String?,
    showChangeCar: Boolean,
    initialInsuranceRate: Float?,
    onBackToDiscoverClick: () -> Unit,
    popBackStack: () -> Unit,
    openVehicleOffers: () -> Unit,
    openStepDetailsScreen: (ConfigurationIdsModel, String) -> Unit,
    model: ConfigurationViewModel = koinViewModel {
        // These values are passed by position. Keep this order in line with how the view-model
        // definition reads them (the view model's constructor order). vehicleBrand, vehicleModel,
        // the image and showChangeCar are not passed to the view model; only the screen uses them.
        // The subtitle is left null: the view model fills it from the offer when it loads one.
        parametersOf(
            shouldShowBack,
            offerId,
            vehiclePrice,
            vehiclePriceFirstMonth,
            currency,
            null,
            initialPriceId,
            initialInsuranceId,
            initialInsuranceRate
        )
    }
) {
    // State is collected from the view model. Reading state.value inside a callback gives the
    // value at click or result time, not the value seen when the UI was composed.
    val state = model.uiState.collectAsState()
    // Sign-in runs as a separate activity. Its result continues to step details only when the code
    // is RESULT_OK and the view model now reports a logged-in user. A cancelled result or a user
    // who is still logged out leaves the screen unchanged, with nothing else done.
    val signInLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK && model.isUserLogged()) {
                // This is the same navigation the logged-in validation path performs, using the
                // ids and price current when the result arrives.
                openStepDetailsScreen(model.buildConfigurationIds(), state.value.pricePerMonth)
            }
        }
    )
    // These three flags are read from the view model each time this function runs and are passed
    // down as plain booleans.
    val isLoading = model.isLoading()
    val isDetailsLoading = model.isDetailsLoading()
    val isConfigLoading = model.isConfigLoading()

    // The imageUrl argument replaces the state's imageUrl in a copy on every recomposition, so the
    // state's own value never reaches the screen. The close FAB and the back handler both end in
    // popBackStack.
    ConfigurationScreen(
        vehicleBrand = vehicleBrand,
        vehicleModel = vehicleModel,
        isLoading = isLoading,
        isDetailsLoading = isDetailsLoading,
        isConfigLoading = isConfigLoading,
        model = state.value.copy(imageUrl = vehicleImageUrl),
        showChangeCar = showChangeCar,
        goToHomeClicked = onBackToDiscoverClick,
        onFabClicked = popBackStack,
        onBackClicked = popBackStack,
        onChangeVehicleClicked = openVehicleOffers,
        onValidateClicked = {
            when {
                // A logged-in user goes straight to step details. Otherwise the sign-in intent is
                // launched with fromCod set, and the launcher's result handler above finishes the
                // same navigation.
                model.isUserLogged() -> openStepDetailsScreen(model.buildConfigurationIds(), state.value.pricePerMonth)
                else -> signInLauncher.launch(
                    SignInUpDirection.SignInUp(
                        fromCod = true
                    ).requireIntent()
                )
            }
        },
        onCommitmentSelected = {
            model.selectCommitment(it)
        },
        onMileageSelected = {
            model.selectMileage(it)
        },
        onAssuranceSelected = {
            model.selectAssurance(it)
        },
        onAssuranceRateSelected = {
            model.selectRate(it)
        }
    )
}

/**
 * Scrollable body with three fade-animated slots. Inside each AnimatedContent lambda the flag is
 * that slot's own target state. During a fade, the outgoing content still draws with the old value
 * while the incoming content draws with the new one.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun ConfigurationContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isDetailsLoading: Boolean,
    model: ConfigurationUiModel,
    onCommitmentSelected: (CommitmentUiModel) -> Unit,
    onMileageSelected: (MileageUiModel) -> Unit,
    onAssuranceSelected: (AssuranceUiModel) -> Unit,
    onAssuranceRateClick: (() -> Unit)? = null
) {
    Column(
        modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Car slot: a shimmer while isLoading is true, otherwise the image card with an empty
        // content block.
        AnimatedContent(
            targetState = isLoading,
            transitionSpec = { fadeIn() with fadeOut() }
        ) {
            if (it) {
                CarSectionShimmer()
            } else {
                CardWithImageOffset(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = model.imageUrl,
                    imageDescription = "trim_and_engine_vehicle_image"
                ) {}
            }
        }

        // Commitment slot: a shimmer while loading. Once loaded, nothing is drawn if the
        // commitment list is empty. Each Pair holds a list and the selected index into it, and
        // both are passed through unchanged.
        AnimatedContent(
            targetState = isDetailsLoading,
            transitionSpec = { fadeIn() with fadeOut() }
        ) { isLoading ->
            if (isLoading) {
                CommitmentSectionShimmer(
                    modifier = Modifier.fillMaxWidth()
                )
            } else if (model.commitments.first.isNotEmpty()) {
                CommitmentSection(
                    commitments = model.commitments.first,
                    selectedCommitmentIndex = model.commitments.second,
                    onCommitmentSelected = onCommitmentSelected,
                    mileages = model.mileages.first,
                    selectedMileageIndex = model.mileages.second,
                    onMileageSelected = onMileageSelected
                )
            }
        }

        // Assurance slot, driven by the same flag as the commitment slot, so both swap in and out
        // together.
        AnimatedContent(
            targetState = isDetailsLoading,
            transitionSpec = { fadeIn() with fadeOut() }
        ) { isLoading ->
            if (isLoading) {
                AssuranceSectionShimmer(
                    modifier = Modifier.fillMaxWidth()
                )
            } else if (model.assurances.first.isNotEmpty()) {
                // A negative selected index (second) means no commitment is chosen, so the assurance counts
                // as unselected. Only the negative case is guarded; any non-negative index must be
                // inside commitments.first.
                val isAssuranceSelected =
                    model.commitments.second >= 0 && model.commitments.first[model.commitments.second].isAssuranceMandatory
                // A negative rate index passes a null rate. Any other index must lie within
                // assuranceRates.first, or the list lookup throws.
                val assuranceRate =
                    if (model.assuranceRates.second >= 0) model.assuranceRates.first[model.assuranceRates.second] else null
                // showDetails is true only when the selected commitment marks assurance as
                // mandatory. For example, commitments = ([a, b], 1) with b mandatory gives true,
                // while an index of -1 gives false without reading the list.
                AssuranceSection(
                    assurances = model.assurances.first,
                    selectedIndex = model.assurances.second,
                    onAssuranceSelected = onAssuranceSelected,
                    showDetails = isAssuranceSelected,
                    insuranceRate = assuranceRate,
                    onAssuranceRateClick = onAssuranceRateClick
                )
            }
        }

        Text(
            modifier = Modifier.withId("configure_non_contractual"),
            text = stringResource(id = R.string.unicorn_cod_detailedoffer_noncontractual_pictures),
            style = MaterialTheme.typography.body1.copy(color = Color.White, textAlign = TextAlign.Center)
        )

        // This fixed blank space adds 200dp to the scroll range below the notice.
        Spacer(modifier = Modifier.height(200.dp))
    }

}

/**
 * Stateless screen. It owns only the sheet state, a coroutine scope for showing and hiding the
 * sheet, and the choice of sheet content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ConfigurationScreen(
    vehicleBrand: String,
    vehicleModel: String,
    isLoading: Boolean,
    isDetailsLoading: Boolean,
    isConfigLoading: Boolean,
    model: ConfigurationUiModel,
    showChangeCar: Boolean,
    onFabClicked: () -> Unit,
    goToHomeClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onValidateClicked: () -> Unit,
    onChangeVehicleClicked: () -> Unit,
    onCommitmentSelected: (CommitmentUiModel) -> Unit,
    onMileageSelected: (MileageUiModel) -> Unit,
    onAssuranceSelected: (AssuranceUiModel) -> Unit,
    onAssuranceRateSelected: (AssuranceRateUiModel) -> Unit
) {
    // skipHalfExpanded makes show() open the sheet fully instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Set before every show() call so the sheet content matches the button that opened it. It
    // keeps its last value after the sheet hides.
    var bottomSheetType by remember { mutableStateOf(BottomSheetType.MemberShipFees) }


    // System back closes an open sheet first. Only when the sheet is hidden does it act like the
    // close FAB.
    BackHandler {
        if (sheetState.isVisible) {
            coroutineScope.launch { sheetState.hide() }
        } else {
            onFabClicked()
        }
    }

    // an error without any mileage offer keeps the fab in place and disables the swipe
    val isError = model.error != null && model.mileages.first.isEmpty()

    // The sheet draws on a transparent background with only its top corners rounded, so any
    // visible surface comes from the sheet content itself.
    ModalBottomSheetLayout(
        sheetContent = {
            when (bottomSheetType) {
                // Static info popup built from string resources. Its close button only hides the
                // sheet.
                BottomSheetType.MemberShipFees ->
                    SimplePopupWithInfo(
                        title = stringResource(id = R.string.unicorn_cod_membership_fees_popup_title),
                        subtitle = stringResource(id = R.string.unicorn_cod_membership_fees_popup_text),
                        otherSubtitle = stringResource(id = R.string.unicorn_cod_membership_fees_popup_text_requirements),
                        items = mutableListOf(
                            stringResource(id = R.string.unicorn_cod_membership_fees_popup_text_requirements_1),
                            stringResource(id = R.string.unicorn_cod_membership_fees_popup_text_requirements_2),
                            stringResource(id = R.string.unicorn_cod_membership_fees_popup_text_requirements_3)
                        ),
                        testTagPrefix = "fees",
                        onCloseClick = { coroutineScope.launch { sheetState.hide() } }
                    )
                BottomSheetType.AssuranceRate -> {
                    // The sheet lists each rate as a pair of title and priceToAdd. The picked
                    // position indexes back into assuranceRates.first, so the list must not change
                    // while the sheet is open. The sheet hides after every pick.
                    DropDownBottomMenuItemsDoubleText(items = model.assuranceRates.first.map { it.rateDisplayed to it.discount }, selectedIndex = model.assuranceRates.second, id = "configuration_discount", onItemSelected = {
                        onAssuranceRateSelected(model.assuranceRates.first[it])
                        coroutineScope.launch { sheetState.hide() }
                    }, modifier = Modifier
                        .fillMaxWidth())
                }
                else -> {}
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
        sheetBackgroundColor = Color.Transparent
    ) {
        // When isError is true, the scaffold keeps the FAB in its normal place, stops the title
        // from collapsing, uses a 0.5 swipe fraction instead of 0.6 and drops the bottom bar. For
        // example, an error with two mileages loaded is not isError, so the full screen stays.
        F2MScaffoldWithSwipe(
            title = AnnotatedString(stringResource(R.string.unicorn_cod_configure_your_offer_title)),
            fabContent = {
                FloatingActionButton(onClick = onFabClicked) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            fabAlignment = if (isError) TypeFabAlignment.Normal else TypeFabAlignment.TopAlignedWithTopContent,
            isTitleCollapsible = !isError,
            swipeFraction = if (isError) 0.5f else 0.6f,
            topContent = {
                if (showChangeCar) {
                    // The edit button appears only when showChangeCar is set.
                    IconButton(onClick = onChangeVehicleClicked) {
                        Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                    }
                }
            },
            bottomContent = {
                if (!isError) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "$vehicleBrand $vehicleModel")
                        // Opens the membership-fees popup by choosing its sheet type before
                        // showing the sheet.
                        IconButton(onClick = {
                            bottomSheetType = BottomSheetType.MemberShipFees
                            coroutineScope.launch { sheetState.show() }
                        }) {
                            Icon(imageVector = Icons.Default.Info, contentDescription = null)
                        }
                        // Validation stays disabled while isDetailsLoading is true.
                        Button(onClick = onValidateClicked, enabled = !isDetailsLoading) {
                            Text(text = stringResource(R.string.unicorn_cod_configure_your_offer_title))
                        }
                    }
                }
            }
        ) {
            // The loader is drawn in addition to whatever follows, not in place of it.
            if (isLoading) F2mScreenLoader()
            // On error the body holds only a home button; otherwise the configuration content is
            // shown.
            if (isError) {
                IconButton(onClick = goToHomeClicked) {
                    Icon(imageVector = Icons.Default.Home, contentDescription = null)
                }
            } else {
                // The content gets isDetailsLoading as its car-slot flag and isConfigLoading as
                // the flag for its commitment and assurance slots. Its rate-click callback selects
                // the rate sheet and then shows it.
                ConfigurationContent(
                    isLoading = isDetailsLoading,
                    isDetailsLoading = isConfigLoading,
                    model = model,
                    onCommitmentSelected = onCommitmentSelected,
                    onMileageSelected = onMileageSelected,
                    onAssuranceSelected = onAssuranceSelected,
                    onAssuranceRateClick = {
                        bottomSheetType = BottomSheetType.AssuranceRate
                        coroutineScope.launch { sheetState.show() }
                    }
                )
            }
        }
    }


}

/**
 * Preview with one selected commitment and every loading flag off. The other fields are left to
 * the model's defaults.
 */
@Preview
@Composable
private fun PreviewConfigurationScreen() {
    Free2MoveTheme {
        ConfigurationScreen(
            vehicleBrand = "brand",
            vehicleModel = "model",
            isLoading = false,
            isDetailsLoading = false,
            isConfigLoading = false,
            model = ConfigurationUiModel(
                imageUrl = "image url",
                commitments = Pair(listOf(CommitmentUiModel("Two Years Of Commitment", "", isNoCommitment = true)), 0),
            ),
            showChangeCar = false,
            goToHomeClicked = {},
            onFabClicked = {},
            onBackClicked = {},
            onChangeVehicleClicked = {},
            onValidateClicked = {},
            onCommitmentSelected = {},
            onMileageSelected = {},
            onAssuranceSelected = {},
            onAssuranceRateSelected = {}
        )
    }
}

/**
 * Passes the same arguments as the preview above.
 */
@Preview
@Composable
private fun PreviewConfigurationScreenError() {
    Free2MoveTheme {
        ConfigurationScreen(
            vehicleBrand = "brand",
            vehicleModel = "model",
            isLoading = false,
            isDetailsLoading = false,
            isConfigLoading = false,
            model = ConfigurationUiModel(
                imageUrl = "image url",
                commitments = Pair(listOf(CommitmentUiModel("Two Years Of Commitment", "", isNoCommitment = true)), 0),
            ),
            showChangeCar = false,
            goToHomeClicked = {},
            onFabClicked = {},
            onBackClicked = {},
            onChangeVehicleClicked = {},
            onValidateClicked = {},
            onCommitmentSelected = {},
            onMileageSelected = {},
            onAssuranceSelected = {},
            onAssuranceRateSelected = {}
        )
    }
}

/**
 * With isLoading and isDetailsLoading on, the loader shows, the car slot shows its shimmer and
 * validation is disabled. Because isConfigLoading is off, the commitment section renders from the
 * sample model.
 */
@Preview
@Composable
private fun PreviewConfigurationScreenShimmer() {
    Free2MoveTheme {
        ConfigurationScreen(
            vehicleBrand = "brand",
            vehicleModel = "model",
            isLoading = true,
            isDetailsLoading = true,
            isConfigLoading = false,
            model = ConfigurationUiModel(
                imageUrl = "image url",
                commitments = Pair(listOf(CommitmentUiModel("Two Years Of Commitment", "", isNoCommitment = true)), 0),
            ),
            showChangeCar = false,
            goToHomeClicked = {},
            onFabClicked = {},
            onBackClicked = {},
            onChangeVehicleClicked = {},
            onValidateClicked = {},
            onCommitmentSelected = {},
            onMileageSelected = {},
            onAssuranceSelected = {},
            onAssuranceRateSelected = {}
        )
    }
}
