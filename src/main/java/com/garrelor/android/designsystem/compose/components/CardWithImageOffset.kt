/*
 * Draws a white elevated card with an image overlapping its top edge, then caller content below
 * the image. The image and content sit in one column, and the card is a background constrained to
 * that column. As a result the card grows with the content and starts halfway down the image. The
 * preview shows the default image size with one line of text.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * With this default, the card's top edge sits 90.dp below the image's top edge.
 */
private val defaultSize = 180.dp

@Composable
fun CardWithImageOffset(
    modifier: Modifier = Modifier,
    imageSize: Dp = defaultSize,
    imageUrl: String?,
    imageDescription: String = "CarSection",
    content: @Composable () -> Unit,
) {
    // The card spans the width it is given: both refs fill the constraints, which a wrapping
    // layout leaves at zero width (the card and its content drew nothing).
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // The card ref has no content of its own; the car ref is the column, and both the card's
        // top and bottom are tied to it.
        val (card, car) = createRefs()

        Card(
            modifier = Modifier
                .constrainAs(card) {
                    width = Dimension.fillToConstraints
                    linkTo(start = parent.start, end = parent.end)
                    // The card's height is the column height minus half the image: a 300.dp column
                    // with a 180.dp image gives a 210.dp card.
                    height = Dimension.fillToConstraints
                    // The card starts at half the image height so the image overlaps its top edge.
                    linkTo(
                        top = car.top,
                        bottom = car.bottom,
                        topMargin = imageSize / 2
                    )
                },
            backgroundColor = Color.White,
            elevation = 12.dp,
        ) {
        }

        // The column is declared after the card, so it is drawn above it and the image shows over
        // the card's edge.
        Column(
            modifier = Modifier
                .constrainAs(car) {
                    width = Dimension.fillToConstraints
                    linkTo(start = parent.start, end = parent.end)
                    // With only a top link, the column wraps its content, and that height sets
                    // both the layout and the card.
                    top.linkTo(parent.top)
                }
                .padding(horizontal = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            ImageWithShimmerAndPlaceHolder(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(imageSize),
                url = imageUrl,
                contentDescription = imageDescription,
                contentScale = ContentScale.Fit,
            )

            // The spacers separate the image from the content and keep a bottom gap inside the
            // card.
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.small))
            content()
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))
        }
    }
}

@Preview
@Composable
private fun PreviewCarSection() {
    // The preview uses the default image size and description with a single line of text.
    Free2MoveTheme {
        CardWithImageOffset(
            imageUrl = "https://images.example/car.png",
        ) {
            Row {
                Text("This is the content text.")
            }
        }
    }
}
