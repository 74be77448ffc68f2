/*
 * Shows the ic_field_mail drawable at F2MTextFieldDefaults.iconSize with no description, the same
 * output as composeMailIcon and composeMailIconSecond.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garrelor.android.designsystem.R

// ComposableSingletons$TextFieldsKt lambda-4
object ComposableSingletonsTextFieldsKt4 {
    @Composable
    fun composeMailIconThird() {
        // Null contentDescription makes this icon decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_field_mail),
            contentDescription = null,
            modifier = Modifier.size(F2MTextFieldDefaults.iconSize),
        )
    }
}
