/*
 * Shows the subscription steps of an order: a view model is obtained through Koin from the loading
 * flag and the order flow, its UI state is collected and handed to a stateless screen, and that
 * screen's callbacks are mapped back onto the caller's navigation lambdas. The screen wraps a
 * scaffold in a modal bottom sheet that lists the required documents; a step card opens the sheet,
 * and its close button or back closes it. The document upload step runs as a separate activity
 * whose OK result moves the view model to the delivery planning step and, when a work id comes
 * back, refreshes the driver info status on each change of that work. Other steps are handed to
 * the caller as a web address.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.FloatingActionButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.work.WorkManager
import com.garrelor.android.designsystem.compose.components.CardWithImageOffset
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.TypeFabAlignment
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.navigation.driverInfo.DriverInfoDirection
import com.garrelor.android.features.cod.ui.screen.configuration.composables.SimplePopupWithInfo
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.OneStepUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepSubscriptionUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepsUi
import com.garrelor.android.navigation.ktx.requireIntent
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.util.UUID

/**
 * Renders the screen with a default model, blank vehicle texts and no-op callbacks, so no view
 * model or Koin setup is needed.
 */
@Preview
@Composable
private fun PreviewStepSubscriptionScreen() {
    Free2MoveTheme {
        StepSubscriptionScreen(vehicleBrand = "",
                               vehicleModel = "",
                               priceWithCurrency = "",
                               vehicleImageUrl = "",
                               model = StepSubscriptionUiModel(),
                               onEditClicked = { },
                               onBackClicked = { },
                               onStepClicked = { },
                               onFabClicked = { },
                               goToHomeClicked = { },
                               onSkipClick = { })
    }
}

/**
 * Lays out the vehicle image card with the steps inside a vertically scrollable column; the
 * modifier argument goes to the card, not to the column.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun StepCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    model: StepSubscriptionUiModel,
    onStepClicked: (OneStepUiModel) -> Unit,
    onEditClicked: (OneStepUiModel) -> Unit,
) {
    // Remembered so the scroll position survives recomposition of this card.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.verticalScroll(
            scrollState,
        )
    ) {
        // The image description is a fixed key string, not localized text. The steps crossfade
        // whenever model.steps changes by equality, so a new list with the same contents does not
        // animate.
        CardWithImageOffset(modifier = modifier,
                            imageUrl = imageUrl,
                            imageDescription = "step_subscription_vehicle_image",
                            content = {
                                AnimatedContent(targetState = model.steps,
                                                transitionSpec = { fadeIn() with fadeOut() },
                                                content = { _ ->
                                                    // The info icon opens the required documents
                                                    // sheet; a step's button runs the step.
                                                    with(StepCardSteps(model, onEditClicked, model.currentStep.ordinal, onStepClicked)) {
                                                        // The current step is passed as its ordinal, so the
                                                        // declaration order of StepsUi decides the number
                                                        // StepCardSteps receives.
                                                        composeSteps(model.displayShimmer)
                                                    }
                                                })
                            })
    }
}

/**
 * All data arrives through parameters and every user action leaves through a callback; only the
 * bottom sheet's state is held here. A step's info action never leaves this function: it only
 * opens the sheet. While displayLoading is true the loader is drawn and the card is still drawn
 * with it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun StepSubscriptionScreen(
    vehicleBrand: String,
    vehicleModel: String,
    priceWithCurrency: String,
    vehicleImageUrl: String? = null,
    model: StepSubscriptionUiModel,
    onEditClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onStepClicked: (OneStepUiModel) -> Unit,
    onFabClicked: () -> Unit,
    goToHomeClicked: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Showing and hiding the sheet are suspending animations, so click handlers launch them in
    // this composition-bound scope instead of calling them directly.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden, and skipHalfExpanded makes show() go straight to full expansion instead of
    // stopping halfway.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // An open bottom sheet is closed first; otherwise back leaves the screen.
    BackHandler {
        // isVisible is true whenever the sheet's current value is not Hidden, so a back press
        // during the opening animation also hides it.
        if (bottomSheetState.isVisible) {
            coroutineScope.launch {
                bottomSheetState.hide()
            }
        } else {
            onBackClicked()
        }
    }

    // The sheet content is fixed: a title, a subtitle and four document lines from string
    // resources, with test tags prefixed "require_documents". The title joins brand and model with
    // a space, so "A" and "B" give "A B", and two blanks give a single space.
    ModalBottomSheetLayout(sheetState = bottomSheetState,
                           sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                           sheetBackgroundColor = Color.White,
                           sheetContent = {
                               SimplePopupWithInfo(title = stringResource(R.string.unicorn_cod_required_doc_title),
                                                   subtitle = stringResource(R.string.unicorn_cod_required_doc_subtitle),
                                                   items = listOf(stringResource(R.string.unicorn_cod_required_doc_info_1),
                                                                     stringResource(R.string.unicorn_cod_required_doc_info_2),
                                                                     stringResource(R.string.unicorn_cod_required_doc_info_3),
                                                                     stringResource(R.string.unicorn_cod_required_doc_info_4)),
                                                   testTagPrefix = "require_documents",
                                                   onCloseClick = {
                                                       coroutineScope.launch {
                                                           // Closing only hides the sheet; no callback leaves
                                                           // the screen.
                                                           bottomSheetState.hide()
                                                       }
                                                   })
                           },
                           content = {
                               F2MScaffoldWithSwipe(title = AnnotatedString(stringResource(R.string.unicorn_cod_whereami_title,
                                                                                "$vehicleBrand $vehicleModel")),
                                                         titleSize = 14.sp,
                                                         fabContent = if (model.error == null) {
                                                             {
                                                                 // The edit button exists only when model.error is
                                                                 // null; with an error the button is dropped and the
                                                                 // alignment falls back to Normal.
                                                                 FloatingActionButton(onClick = onFabClicked) {
                                                                     Icon(imageVector = Icons.Default.Edit,
                                                                          contentDescription = null)
                                                                 }
                                                             }
                                                         } else null,
                                                         fabAlignment =
                                                         if (model.error == null) TypeFabAlignment.TopAlignedWithTopContent
                                                         else TypeFabAlignment.Normal,
                                                         topContent = {
                                                             Row(verticalAlignment = Alignment.CenterVertically) {
                                                                 // Unlike system back, this arrow calls onBackClicked
                                                                 // at once without first checking whether the sheet
                                                                 // is open.
                                                                 IconButton(onClick = onBackClicked) {
                                                                     Icon(imageVector = Icons.Default.ArrowBack,
                                                                          contentDescription = null)
                                                                 }
                                                                 // The price text doubles as the edit action through
                                                                 // the clickable modifier.
                                                                 Text(text = priceWithCurrency,
                                                                      modifier = Modifier.clickable(onClick = onEditClicked))
                                                             }
                                                         },
                                                         bottomContent = {
                                                             TextButton(onClick = onSkipClick) {
                                                                 // The close icon runs the skip action, not a back
                                                                 // navigation.
                                                                 Icon(imageVector = Icons.Default.Close,
                                                                      contentDescription = null)
                                                             }
                                                         },
                                                         content = {
                                                             if (model.displayLoading) F2mScreenLoader()
                                                             StepCard(imageUrl = vehicleImageUrl.orEmpty(),
                                                                      model = model,
                                                                      onStepClicked = onStepClicked,
                                                                      onEditClicked = {
                                                                          coroutineScope.launch {
                                                                              // The OneStepUiModel given by the card is ignored
                                                                              // here; every step's info action opens the same
                                                                              // documents sheet.
                                                                              bottomSheetState.show()
                                                                          }
                                                                      })
                                                         }
                               )
                           })
}

/**
 * Stateful entry point: the view model defaults to a Koin instance but can be passed in, and the
 * caller's callbacks receive plain strings, the offer id for editing and a redirect address for
 * steps.
 */
@Composable
fun StepsSubscriptionComposable(
    displayLoading: Boolean,
    codOrderFlow: CodOrderFlowUiModel,
    model: StepsSubscriptionViewModel = koinViewModel {
        // Both values are passed to the view model only at creation; a ViewModel is kept in its
        // store across recomposition, so later changes to these arguments do not reach an existing
        // instance.
        parametersOf(displayLoading, codOrderFlow)
    },
    onEditClicked: (String) -> Unit,
    onFabClicked: () -> Unit,
    onStepClicked: (String) -> Unit,
    goToHomeClicked: () -> Unit,
    onSkipClick: () -> Unit
) {
    val viewModel = model
    val context = LocalContext.current
    // The launcher callback is registered once but may run after later recompositions, so it reads
    // the lifecycle owner through this updated state.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Every new state emitted by the view model recomposes the screen with the new model.
    val state by viewModel.uiState.collectAsState()
    // Registered before any launch so the result of the driver info activity is delivered here,
    // including after a configuration change.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The step advances as soon as the result is OK, even when no work id comes back.
            viewModel.setStep(StepsUi.PlanDelivery)
            // The safe cast yields null when the extra is missing or is not a UUID, and then
            // nothing is observed.
            val uuid = result.data?.getSerializableExtra("extra.key.workId") as? UUID
            uuid?.let {
                // The observer is tied to the lifecycle owner, and every emission of the work
                // info, the first one included, triggers a status refresh, so a single upload can
                // cause several refreshes as the work changes state.
                WorkManager.getInstance(context).getWorkInfoByIdLiveData(it).observe(lifecycleOwner.value) {
                    viewModel.refreshDriverInfoStatus()
                }
            }
        }
    }
    // Vehicle texts come from the order flow, not from the view model state. Back, from both the
    // arrow and the system back, is forwarded to the caller's onFabClicked. Both the price text
    // and the screen's edit button go to onEditClicked with the offer id, and with a null offer id
    // the click is ignored.
    StepSubscriptionScreen(
        vehicleBrand = codOrderFlow.vehicleBrandValue,
        vehicleModel = codOrderFlow.vehicleModelValue,
        priceWithCurrency = codOrderFlow.priceWithCurrencyValue,
        vehicleImageUrl = codOrderFlow.vehicleImageUrlValue,
        model = state,
        onEditClicked = {
            viewModel.offerId?.let { onEditClicked(it) }
        },
        onBackClicked = onFabClicked,
        onStepClicked = { step ->
            when (step.step) {
                // Upload runs the driver info activity in the COD flow, with the view model's
                // remoteId as draft id; its result comes back through the launcher above.
                StepsUi.UploadDocs -> {
                    launcher.launch(
                        DriverInfoDirection.DriverInfo(
                            isCodFlow = true,
                            draftId = viewModel.remoteId
                        ).requireIntent()
                    )
                }

                else -> {
                    // The other steps continue on the order's web page; without one the click is
                    // ignored.
                    viewModel.redirectUrl?.let { onStepClicked(it) }
                }
            }
        },
        onFabClicked = {
            viewModel.offerId?.let { onEditClicked(it) }
        },
        goToHomeClicked = goToHomeClicked,
        onSkipClick = onSkipClick,
    )
}
