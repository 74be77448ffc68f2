/*
 * Builds the combined sign-in and sign-up screen. The public SignInUpComposable reads the loyalty
 * state and error message from the sign-up view model, takes the Facebook callback manager from
 * its view model, and passes these with the caller's click handlers to a private, stateless
 * screen. That screen places a card of provider buttons inside a swipeable scaffold, with a close
 * button, an optional skip button and, when a Remote Config flag is on, a loyalty reward row. For
 * Facebook, a custom icon button runs the caller's handler and then clicks a hidden SDK
 * LoginButton, whose result goes to the shared callback manager.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.garrelor.android.designsystem.compose.animation.F2MDefaultAnimation
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.ErrorLabel
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.greyFaded
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.auth.SignUpViewModel
import com.pelriria.android.app.ui.user.auth.login.viewModel.FacebookSignInViewModel
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.getFormattedHtml
import java.util.Locale

private val dividerColor = Color(0xFFB5B7E8)
private val facebookButtonColor = Color(0xFF4469B0)
private val googleButtonColor = Color.White
private val googleButtonBorderColor = Color(0xFFB1B1B1)
private val emailButtonColor = primary
/**
 * buttonWidth is passed to size(), so it sets both width and height and every provider button is a
 * 50 dp square.
 */
private val buttonWidth = 50.dp
private val buttonCornerRadius = 10.dp
private val iconSize = 24.dp

/**
 * Takes all data as parameters and sends every action out through a callback. A null onSkipClick
 * removes the skip button. onLoyaltyInfoClicked goes unchanged to the loyalty row, where null
 * keeps the row's content hidden.
 */
@Composable
private fun SignInUpScreen(
    message: String? = null,
    callbackManager: CallbackManager,
    onSkipClick: (() -> Unit)? = null,
    onBackClick: () -> Unit,
    onFacebookClicked: () -> Unit,
    onGoogleClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onLoyaltyInfoClicked: (() -> Unit)?
) {
    val context = LocalContext.current

    // imePadding keeps the scaffold above the soft keyboard while it is open.
    F2MScaffoldWithSwipe (
        modifier = Modifier.imePadding(),
        title = context.getFormattedHtml(R.string.unicorn_login_title).toAnnotatedString(),
        fabContent = if (onSkipClick != null) {
            {
                hollowButton(
                    text = stringResource(R.string.unicorn_registration_newaccount_button_skip),
                    modifier = Modifier.wrapContentWidth(),
                    backgroundColor = Color.White,
                    testTag = "skip_button",
                    onClick = onSkipClick
                )
            }
        } else {
            // With no skip handler the scaffold gets null here, not an empty lambda.
            null
        },
        headerContent = {
            closeFab(
                onClick = onBackClick
            )
        },
        bottomBarContent = {
            if (Firebase.remoteConfig.getBoolean("isLoyaltyProgramEnabled")) {
                // The flag is read each time the bottom bar composes. Remote Config returns false
                // for a key with no value, so in that case the row is left out entirely.
                LoyaltyProgramInfoReward(onLoyaltyInfoClicked)
            }
        },
        content = {
            SignInUpCard(
                modifier = Modifier
                    .fillMaxWidth(),
                callbackManager = callbackManager,
                message = message,
                onFacebookClicked = onFacebookClicked,
                onGoogleClicked = onGoogleClicked,
                onEmailClicked = onEmailClicked,
                onLoginClicked = onLoginClicked
            )
        }
    )
}

/**
 * The card holds the error label, the three provider buttons, an "or" divider and the login
 * button. Only the Facebook button goes through the hidden SDK view. The Google and email buttons,
 * and the login button, call their handlers directly.
 */
@Composable
private fun SignInUpCard(
    modifier: Modifier = Modifier,
    callbackManager: CallbackManager,
    message: String? = null,
    onFacebookClicked: () -> Unit,
    onGoogleClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onLoginClicked: () -> Unit
) {
    Card(
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.regular),
        backgroundColor = Color.White,
        elevation = 12.dp
    ) {
        val context = LocalContext.current
        // remember keeps one LoginButton across recompositions. The view that AndroidView attaches
        // is then the same instance that the custom button clicks below. Without it, each
        // recomposition would build a new view that is not in the hierarchy.
        val button = remember { LoginButton(context) }

        // Hidden Facebook button, clicked programmatically from the custom Facebook button
        AndroidView(
            factory = { button },
            update = {
                button.setPermissions("email")
                button.setVisibility(View.GONE)
                button.registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(result: LoginResult) {

                        }

                        override fun onCancel() {}

                        // Errors from the SDK are only logged. The message shown in this card
                        // comes from the view model's error LiveData, not from this callback.
                        override fun onError(error: FacebookException) {
                            Log.error(error)
                        }

                    }
                )
            }
        )

        Column (
            modifier = Modifier.padding(all = MaterialTheme.spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(
                visible = message != null,
            ) {
                Column {
                    // When message turns null, this content stays composed until the exit
                    // animation ends, so the empty-string fallback keeps ErrorLabel fed with a
                    // non-null value.
                    ErrorLabel(message ?: "", Modifier.fillMaxWidth())

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.regular))
                }
            }

            Text(
                text = stringResource(R.string.account_notconnected_action_register),
                modifier = Modifier.withId("sign_up_choose_connection_title"),
                style = MaterialTheme.typography.subtitle1.copy(color = greyFaded)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.regular))

            // The three square buttons are spaced by the regular spacing, and the Row wraps their
            // combined width.
            Row (
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.regular)
            ) {
                SignInButton(
                    backgroundColor = facebookButtonColor,
                    contentColor = Color.White,
                    iconRes = R.drawable.ic_facebook,
                    tag = "fake_facebook_sign_up_button"
                ) {
                    // The caller's handler runs first. The hidden LoginButton's click then starts
                    // the SDK login with the email permission set in update.
                    onFacebookClicked()

                    button.performClick()
                }

                // Only this button passes a borderColor, so only it gets a 1 dp outline. With no
                // contentColor, its icon is drawn untinted and keeps the drawable's own colours.
                SignInButton(
                    backgroundColor = googleButtonColor,
                    borderColor = googleButtonBorderColor,
                    iconRes = R.drawable.ic_google,
                    tag = "gmail_sign_up_button",
                    onClick = onGoogleClicked
                )

                // The Facebook and email buttons tint their icons white, so each drawable shows as
                // a single colour on its coloured background.
                SignInButton(
                    backgroundColor = emailButtonColor,
                    contentColor = Color.White,
                    iconRes = R.drawable.ic_mail,
                    tag = "sign_up_button",
                    onClick = onEmailClicked
                )
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.regular))

            Row (
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two dividers have equal weight, so they split the width left over by the
                // text evenly and keep the word centred.
                Divider(modifier = Modifier.weight(1f), color = dividerColor)

                // Uppercasing follows the device's default locale, so locale-specific rules apply,
                // such as Turkish mapping i to İ.
                Text(
                    text = stringResource(R.string.unicorn_registration_login_or).uppercase(
                        Locale.getDefault()
                    ),
                    style = MaterialTheme.typography.body2.copy(color = greyFaded)
                )

                Divider(modifier = Modifier.weight(1f), color = dividerColor)

            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.regular))

            // This is the only full-width text button in the card, and it maps to onSignInClicked
            // in the public entry point.
            defaultButton(
                text = stringResource(R.string.unicorn_login_button),
                testTag = "login_button",
                onClick = onLoginClicked
            )
        }
    }
}

/**
 * The button is an icon-only square with 10 dp corners. A null borderColor gives border = null, so
 * there is no outline. A null contentColor gives Color.Unspecified, which leaves the icon
 * untinted. The icon has a null contentDescription, so it adds no accessibility label.
 */
@Composable
fun SignInButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    borderColor: Color? = null,
    contentColor: Color? = null,
    @DrawableRes iconRes: Int,
    tag: String? = "SignInButton",
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.size(buttonWidth).withId(tag),
        shape = RoundedCornerShape(buttonCornerRadius),
        border = borderColor?.let { BorderStroke(1.dp, it) },
        colors =  ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor
        )
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = contentColor ?: Color.Unspecified
        )
    }
}

/**
 * message and onSkipClick keep their null defaults here, so the preview shows no error label and
 * no skip button. A fresh CallbackManager is enough to compose the card.
 */
@Composable
@Preview
private fun PreviewSignInUp() {
    Free2MoveTheme {
        SignInUpScreen(
            callbackManager = CallbackManager.Factory.create(),
            onBackClick = {},
            onFacebookClicked = {},
            onGoogleClicked = {},
            onEmailClicked = {},
            onLoginClicked = {},
            onLoyaltyInfoClicked = {}
        )
    }
}

/**
 * The caller's names differ from the screen's: onSignUpClicked goes to the email button, and
 * onSignInClicked goes to the login button. The hidden LoginButton registers on the callback
 * manager owned by facebookViewModel.
 */
@Composable
fun SignInUpComposable(
    viewModel: SignUpViewModel,
    facebookViewModel: FacebookSignInViewModel,
    onSkipClick: (() -> Unit)? = null,
    onBackClick: () -> Unit,
    onFacebookClicked: () -> Unit,
    onGoogleClicked: () -> Unit,
    onSignUpClicked: () -> Unit,
    onSignInClicked: () -> Unit,
    onLoyaltyInfoClicked: () -> Unit
) {
    // Both observed values start as null before the LiveData emits. The loyalty row therefore
    // stays hidden and no error shows until a value arrives.
    val loyaltyInfo by viewModel.loyalty.observeAsState(null)
    val message by viewModel.error.observeAsState()

    // The loyalty row gets a click handler only when the loyalty event exists and done is
    // exactly false. A null loyaltyInfo, a null event or an expired event all pass null, which
    // hides the row.
    SignInUpScreen(
        message = message,
        callbackManager = facebookViewModel.getCallbackManager(),
        onSkipClick = onSkipClick,
        onBackClick = onBackClick,
        onFacebookClicked = onFacebookClicked,
        onGoogleClicked = onGoogleClicked,
        onEmailClicked = onSignUpClicked,
        onLoginClicked = onSignInClicked,
        onLoyaltyInfoClicked = onLoyaltyInfoClicked.takeIf { loyaltyInfo?.event?.done == false }
    )
}

@Composable
@Preview
private fun PreviewLoyaltyProgramInfoReward() {
    // A non-null onClick is passed so that the row's content is visible in the preview.
    Free2MoveTheme {
        LoyaltyProgramInfoReward {

        }
    }
}

/**
 * The Box reserves its minimum height even while the row is hidden, so the space is already taken
 * when the row animates in. Example: with a 20 sp line height at font scale 1 and a medium spacing
 * of 16 dp, the minimum is 20 × 3 + 16 × 2 = 92 dp.
 */
@Composable
private fun LoyaltyProgramInfoReward(
    onClick: (() -> Unit)?
) {
    Box(
        modifier = Modifier
            .padding(top = MaterialTheme.spacing.large)
            .fillMaxWidth()
            // Room for three lines of text plus the row's vertical padding
            .heightIn(
                min = with(LocalDensity.current) {
                    MaterialTheme.typography.subtitle2.lineHeight.toDp()
                } * 3 + MaterialTheme.spacing.medium * 2
            )
    ) {
        // Only the enter transition is customised, so hiding uses AnimatedVisibility's default
        // exit.
        AnimatedVisibility(
            visible = onClick != null,
            enter = F2MDefaultAnimation.enterTransition
        ) {
            // clickable comes after background and padding, so the touch area is the padded inner
            // region, not the whole tinted background. The ?: {} fallback exists because clickable
            // needs a non-null lambda.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White.copy(alpha = 0.1f),
                        RoundedCornerShape(5.dp)
                    )
                    .padding(
                        horizontal = MaterialTheme.spacing.small,
                        vertical = MaterialTheme.spacing.medium
                    )
                    .clickable(
                        enabled = onClick != null,
                        onClick = onClick ?: {}
                    ),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                verticalAlignment = Alignment.Top

            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_24px_reward24px),
                    contentDescription = "",
                    tint = Color.White.copy(alpha = 0.7f)
                )

                // weight(1f) gives the text whatever width the two icons leave, so long text
                // wraps. The Row's Top alignment keeps both icons level with the first line.
                Text(
                    text = stringResource(R.string.unicorn_loyalty_program_create_account_page_text),
                    style = MaterialTheme.typography.subtitle2,
                    color = Color.White.copy(alpha = 0.7f),
                    modifier = Modifier
                        .weight(1f)
                        .withId("loyalty_title")
                )

                // This icon is fixed at 24 dp. The reward icon on the left has no size modifier
                // and takes its size from Icon's default.
                Icon(
                    painter = painterResource(R.drawable.ic_18px_information),
                    contentDescription = "loyalty_icon",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White.copy(alpha = 0.7f)
                )
            }
        }
    }
}
