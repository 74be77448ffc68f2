/*
 * Confirmation screen whose body is empty: only the title, the close fab and the bottom close
 * button render. It keeps no state of its own, so what happens after closing is decided entirely
 * by the caller's onDone.
 */
package com.garrelor.android.features.cod.ui.screen.requestSent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R

/**
 * Confirmation shown once the get-in-touch request is sent. Closing it, by the button, the close
 * fab or system back, runs onDone.
 */
@Composable
fun requestSentComposable(onDone: () -> Unit) {
    // Intercepting back keeps the screen from popping on its own; leaving goes through onDone like
    // the other two exits.
    BackHandler { onDone() }
    // No swipe-refresh arguments are passed, and the trailing lambda is empty, so the content area
    // stays blank.
    F2MScaffoldWithSwipe(
        title = AnnotatedString(stringResource(R.string.unicorn_cod_offer_request_sent)),
        fabContent = { closeFab(onClick = onDone) },
        bottomBarContent = {
            defaultButton(
                text = stringResource(R.string.action_close),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.medium),
                testTag = "request_sent_close",
                onClick = onDone,
            )
        },
    ) {}
}
