/*
 * Renders one city as a 160dp square tile for the city selection screen, with an image on top, a
 * white label underneath and the whole tile clickable. City takes a CityUiModel and passes that
 * same item back through onCityClicked, so the caller decides what a selection does.
 */
package com.garrelor.android.features.cod.ui.screen.selectCity.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.ImageWithShimmerAndPlaceHolder
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.selectCity.model.CityUiModel
import com.garrelor.android.features.cod.ui.screen.selectCity.model.PreviewMocks

@Composable
internal fun City(
    modifier: Modifier = Modifier,
    item: CityUiModel,
    onCityClicked: (CityUiModel) -> Unit
) {
    // Clipping before clickable keeps the ripple inside the theme's medium shape. Merging
    // descendant semantics lets accessibility services treat the image and text as one clickable
    // node.
    Column(
        modifier = modifier
            .size(160.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onCityClicked(item) }
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
    ) {
        // The 0.7 and 0.3 weights split the 160dp height, giving the image about 112dp and the
        // label about 48dp.
        ImageWithShimmerAndPlaceHolder(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.7f),
            url = item.imageUrl,
            contentDescription = "image_${item.city}",
            placeholderRes = R.drawable.ic_map_placeholder,
        )
        // The test id embeds the city name, so two items with the same name get the same id.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.3f)
                .background(Color.White)
                .withId("city_name_${item.city}"),
        ) {
            // The text fills the box's width and is centered, so longer names wrap as centered
            // lines.
            Text(
                text = item.city,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
internal fun PreviewCity() {
    Free2MoveTheme {
        // The empty click handler means taps in the preview do nothing.
        City(
            item = PreviewMocks.instance.city,
            onCityClicked = {}
        )
    }
}
