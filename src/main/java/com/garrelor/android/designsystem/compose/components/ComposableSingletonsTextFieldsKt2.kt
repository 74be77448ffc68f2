/*
 * Draws the ic_field_mail drawable as a Material Icon sized by the shared
 * F2MTextFieldDefaults.iconSize, so changing that value resizes this icon too.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garrelor.android.designsystem.R

// ComposableSingletons$TextFieldsKt lambda-2
object ComposableSingletonsTextFieldsKt2 {
    @Composable
    fun composeMailIcon() {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_field_mail),
            contentDescription = null,
            modifier = Modifier.size(F2MTextFieldDefaults.iconSize),
        )
    }
}
