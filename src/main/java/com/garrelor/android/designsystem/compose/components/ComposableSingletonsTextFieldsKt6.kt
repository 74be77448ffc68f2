/*
 * Draws the mail drawable as an Icon at F2MTextFieldDefaults.iconSize, with the same painter, size
 * and null description as the other mail icon composables.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garrelor.android.designsystem.R

// ComposableSingletons$TextFieldsKt lambda-6
object ComposableSingletonsTextFieldsKt6 {
    @Composable
    fun composeMailIconFourth() {
        // Because contentDescription is null, the icon is treated as decorative and not read
        // aloud.
        Icon(
            painter = painterResource(id = R.drawable.ic_field_mail),
            contentDescription = null,
            modifier = Modifier.size(F2MTextFieldDefaults.iconSize),
        )
    }
}
