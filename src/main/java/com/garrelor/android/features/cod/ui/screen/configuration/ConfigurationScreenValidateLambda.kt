/*
 * Builds the bottom bar with the validate button and a summary above it: the full name, the
 * monthly price and a formatted note carrying the fees price. Tapping the summary's detail link
 * writes MemberShipFees into the shared sheetType, opens the modal bottom sheet on the given scope
 * and records an analytics event. Nothing is drawn when hideValidateButton is true.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.garrelor.analytics.Analytics
import com.garrelor.android.designsystem.compose.components.BottomBarCarInfoContent
import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.analytics.events.CodOpenMembershipFeesPopup
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationUiModel
import com.pelriria.android.core.common.getFormattedHtml
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfigurationScreenValidateLambda(
    private val hideValidateButton: Boolean,
    private val model: ConfigurationUiModel,
    private val onValidate: () -> Unit,
    private val firstName: String,
    private val lastName: String,
    private val showInfo: Boolean,
    private val scope: CoroutineScope,
    private val sheetType: MutableState<BottomSheetType>,
    private val sheetState: ModalBottomSheetState
) {
    /**
     * An operator invoke, so an instance is called like a function. Unlike the content and error
     * lambdas, it needs no AnimatedVisibilityScope receiver.
     */
    @Composable
    operator fun invoke() {
        // With hideValidateButton true, the bar, its summary and the way into the fees sheet are
        // all absent.
        if (!hideValidateButton) {
            // The button stays tappable only while model.enableValidateButton is true.
            BottomBarCustom(
                buttonText = stringResource(id = R.string.action_validate),
                onButtonClicked = onValidate,
                isEnabled = model.enableValidateButton,
                testTag = "bottom_info_validate_button",
                topContent = {
                    val feesInOneMonth = getFormattedHtml(
                        LocalContext.current,
                        R.string.unicorn_cod_configure_footer_subscriptionfees,
                        model.feesPrice
                    )
                    BottomBarCarInfoContent(
                        carName = "$firstName $lastName",
                        isStatusVisible = showInfo,
                        displayPrice = model.pricePerMonth,
                        displayNotes = feesInOneMonth.toAnnotatedString(),
                        testTag = "bottom_info",
                        onMoreDetailTap = {
                            setBottomSheetType(sheetType, BottomSheetType.MemberShipFees)
                            scope.launch {
                                // launch returns at once, so the analytics event below is tracked
                                // as soon as the tap happens, without waiting for the sheet
                                // animation to finish.
                                sheetState.show()
                            }
                            Analytics.track(CodOpenMembershipFeesPopup())
                        }
                    )
                },
            )
        }
    }
}
