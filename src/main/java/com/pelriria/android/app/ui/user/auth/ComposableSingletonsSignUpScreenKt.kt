/*
 * Holds ready-made composable lambdas for the sign-up screen: five leading icons, two styled text
 * labels and a lambda that renders the sign-up body. Each lambda is a val created once when the
 * object is first initialized, so every read of a property returns the same lambda instance. The
 * icons all share the design-system text field icon size, the labels carry ids set through withId,
 * and drawables and strings are resolved only when a lambda is composed.
 */
package com.pelriria.android.app.ui.user.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garrelor.android.designsystem.compose.components.F2MTextFieldDefaults
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primaryAlt
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R

object ComposableSingletonsSignUpScreenKt {
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it
     * rather than announce it.
     */
    val mailIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_field_mail),
            contentDescription = null,
            Modifier
                .size(F2MTextFieldDefaults.iconSize),
        )
    }
    val passwordIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_field_password),
            contentDescription = null,
            Modifier
                .size(F2MTextFieldDefaults.iconSize),
        )
    }
    val profileIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_profile_button_normal_gradient_24dp),
            contentDescription = null,
            Modifier
                .size(F2MTextFieldDefaults.iconSize),
        )
    }
    /**
     * Draws the same drawable at the same size as profileIconLambda, so the two render
     * identically.
     */
    val profileIconAltLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_profile_button_normal_gradient_24dp),
            contentDescription = null,
            Modifier
                .size(F2MTextFieldDefaults.iconSize),
        )
    }
    val discountIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_40px_discountbig2),
            contentDescription = null,
            Modifier
                .size(F2MTextFieldDefaults.iconSize),
        )
    }
    /**
     * The RowScope receiver is required because weight(1f) exists only inside a Row; with it the
     * text takes the width left after its fixed-size siblings in that row.
     */
    val b2bTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.unicorn_B2B_registration_checkboxcompany),
            Modifier
                .weight(1f)
                .withId("b2b-Text"),
            style = MaterialTheme.typography.body1,
            color = primaryAlt,
        )
    }
    /**
     * Without a row receiver it cannot use weight, so the start padding of medium spacing
     * separates it from whatever precedes it.
     */
    val gdprTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.unicorn_gdpr_communication_optin_global),
            Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .withId("news-text"),
            style = MaterialTheme.typography.body2,
            color = primaryAlt,
        )
    }
    /**
     * Renders showSignUpBody with a fixed model: the "fr" country code, its phone mask and 5
     * loyalty points, with a cancel callback that does nothing.
     */
    val signUpFormLambda: @Composable () -> Unit = {
        showSignUpBody(
            model = SignUpFormUiModel(
                phoneCountryCode = "fr",
                phoneCountryMask = "06 •• •• •• ••",
                loyaltyEventPoint = 5,
            ),
            onCancel = {},
        )
    }
}
