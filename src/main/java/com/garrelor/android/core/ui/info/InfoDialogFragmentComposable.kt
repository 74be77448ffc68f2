/*
 * Draws IconTransferShutdown, a wide rounded card holding a centred row of two raised cards joined
 * by an arrow. The left card shows FullIcon and the right card loads the image at iconUrl. The
 * caller picks only the modifier and the URL; sizes, paddings, elevations and the arrow colour are
 * fixed here.
 */
package com.garrelor.android.core.ui.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.core.ui.R
import com.garrelor.android.designsystem.compose.components.ImageWithShimmerAndPlaceHolder

/**
 * Centred row of three cards: FullIcon (the Free2Move logo), a tinted forward arrow, then the image loaded from
 * iconUrl.
 */
@Composable
internal fun IconTransferShutdown(
    modifier: Modifier = Modifier,
    iconUrl: String
) {
    val shape = RoundedCornerShape(15.dp)

    // The caller's modifier comes first, then full width with 40 dp of horizontal padding, so on a
    // 360 dp wide parent the card itself is 280 dp wide.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        shape = shape
    ) {
        // Centres the three items on both axes with 20 dp above and below them; the gaps between
        // items come only from the 24 dp paddings on the two inner cards.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Card(
                modifier = modifier.padding(end = 24.dp),
                shape = RoundedCornerShape(15.dp),
                elevation = 15.dp
            ) {
                FullIcon()
            }

            // A fixed 24 dp arrow drawable whose own colours are replaced by a tint filter with an
            // opaque RGB colour.
            Image(
                painter = painterResource(R.drawable.ic_arrow_forward_primary_24dp),
                contentDescription = "",
                Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(Color(141, 134, 182, 255))
            )

            Card(
                modifier = modifier.padding(start = 24.dp),
                shape = RoundedCornerShape(15.dp),
                elevation = 15.dp
            ) {
                // The loaded image is fixed at 80 dp and cropped to fill that square, and the
                // broken-image drawable is passed as its placeholder resource.
                ImageWithShimmerAndPlaceHolder(
                    modifier = Modifier.size(80.dp),
                    url = iconUrl,
                    contentDescription = "subscription_esolution_image",
                    placeholderRes = R.drawable.ic_broken_image_gray_24dp,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
