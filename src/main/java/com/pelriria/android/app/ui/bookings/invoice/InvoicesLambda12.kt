/*
 * Supplies a receiver-free composable with a full-width default button, padded 16 dp on every side
 * and labelled from a string resource.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.pelriria.android.app.R

/**
 * The label comes from stringResource at composition time, so it follows the current
 * configuration. Having no LazyItemScope receiver, it cannot be passed to item().
 */
@Suppress("FunctionName")
internal object InvoicesLambda12 {
    // INSTANCE
    @JvmField
    val lambda: @Composable () -> Unit = {
        defaultButton(
            text = stringResource(R.string.unicorn_noinvoicescreen_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClick = { },
        )
    }
}
