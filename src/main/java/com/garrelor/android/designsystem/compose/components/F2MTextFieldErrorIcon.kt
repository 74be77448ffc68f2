/*
 * Draws the text-field error icon as a fixed 24dp Material Icon loaded from a drawable resource.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.R

internal object F2MTextFieldErrorIcon {
    @Composable
    fun content() {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_error_24dp),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
        )
    }
}
