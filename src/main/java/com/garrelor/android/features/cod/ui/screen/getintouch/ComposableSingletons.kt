/*
 * Holds prebuilt composable lambdas for the get-in-touch screen: white full-screen loaders for
 * animated content, field icons, and a sample form. Because each lambda is a val on an object,
 * every caller reuses one instance per property. The last lambda renders the form with a French
 * phone mask and empty callbacks.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.garrelor.android.designsystem.compose.components.F2MTextFieldDefaults
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.getintouch.model.GetInTouchUiModel
import com.pelriria.android.core.common.getFormattedHtml

internal object ComposableSingletons {
    /**
     * Nested object groups lambdas used by the get-in-touch composable; callers reach them as
     * ComposableSingletons.GetInTouchComposableKt.name.
     */
    internal object GetInTouchComposableKt {
        /**
         * The AnimatedVisibilityScope receiver limits use to slots that supply that scope. The
         * HTML string is resolved through LocalContext at composition, then turned into an
         * AnnotatedString so its formatting survives.
         */
        val webflowRedirectionContent: @Composable AnimatedVisibilityScope.() -> Unit = {
            F2mScreenLoader(
                color = Color.White,
                message = getFormattedHtml(
                    LocalContext.current,
                    resourceId = R.string.unicorn_cod_webflow_redirection_us
                ).toAnnotatedString()
            )
        }

        /**
         * Same loader as the redirection one, differing only in the string resource shown while
         * the request is in progress.
         */
        val loadingProgressContent: @Composable AnimatedVisibilityScope.() -> Unit = {
            F2mScreenLoader(
                color = Color.White,
                message = getFormattedHtml(
                    LocalContext.current,
                    resourceId = R.string.unicorn_cod_offer_request_progress
                ).toAnnotatedString()
            )
        }

        /**
         * Passes no message, so only the spinner on the white loader appears.
         */
        val loaderSpinnerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
            F2mScreenLoader(color = Color.White)
        }

        /**
         * A null contentDescription marks the icon as decorative, so accessibility services skip
         * it; size matches the text field icon slot.
         */
        val profileIconContent: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_field_profil),
                contentDescription = null,
                modifier = Modifier.size(F2MTextFieldDefaults.iconSize)
            )
        }

        /**
         * Draws the same drawable at the same size as profileIconContent.
         */
        val profileIconAltContent: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_field_profil),
                contentDescription = null,
                modifier = Modifier.size(F2MTextFieldDefaults.iconSize)
            )
        }

        /**
         * Uses the shared icon size so the mail field lines up with the profile fields.
         */
        val mailIconContent: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_field_mail),
                contentDescription = null,
                modifier = Modifier.size(F2MTextFieldDefaults.iconSize)
            )
        }

        // Form shown with sample data and no-op callbacks
        val formPreviewContent: @Composable () -> Unit = {
            showGetInTouchScreen(
                uiModel = GetInTouchUiModel(
                    phoneCountryCode = "fr",
                    phoneCountryMask = "06 •• •• •• ••"
                ),
                isReasonChoiceListDisplayed = false,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
}
