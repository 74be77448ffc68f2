/*
 * Draws one fixed drawable resource as an image, and the internal modifier keeps it usable only
 * inside this module.
 */
package com.garrelor.android.core.ui.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.core.ui.R

/**
 * Free2Move logo shown at the top of the info dialog.
 */
@Composable
internal fun FullIcon() {
    // The empty content description gives screen readers no text to announce, and the image is
    // always sized to 80 by 80 dp, whatever the drawable's own dimensions.
    Image(
        painter = painterResource(R.drawable.ic_f2m),
        contentDescription = "",
        modifier = Modifier.size(80.dp, 80.dp)
    )
}
