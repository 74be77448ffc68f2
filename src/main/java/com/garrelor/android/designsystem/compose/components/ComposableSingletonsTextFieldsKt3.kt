/*
 * Renders the mail drawable as an Icon with the same painter, size and description as
 * composeMailIcon, so any change to one should be made to both.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garrelor.android.designsystem.R

// ComposableSingletons$TextFieldsKt lambda-3
object ComposableSingletonsTextFieldsKt3 {
    @Composable
    fun composeMailIconSecond() {
        // With contentDescription null, screen readers announce nothing for this icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_field_mail),
            contentDescription = null,
            modifier = Modifier.size(F2MTextFieldDefaults.iconSize),
        )
    }
}
