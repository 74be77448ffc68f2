/*
 * Draws a white elevated card holding two titled, horizontally scrolling rows of toggle options:
 * one for commitment terms and one for included mileage. The composable keeps no state of its own.
 * The caller supplies both lists and the index to highlight in each. A tap reports the tapped
 * model through a callback, and the card only shows the change once the caller passes back a new
 * index. A preview at the end renders the card with sample data.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.ToggleOptionSelector
import com.garrelor.android.designsystem.compose.components.largeWidth
import com.garrelor.android.designsystem.compose.components.smallWidth
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.configuration.model.CommitmentUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.MileageUiModel

/**
 * Stateless section. Each row highlights the item whose list position equals its selected index.
 * An index outside the list, such as -1, highlights nothing. An empty list leaves an empty row,
 * but its title still shows.
 */
@Composable
fun CommitmentSection(
    modifier: Modifier = Modifier,
    commitments: List<CommitmentUiModel>,
    selectedCommitmentIndex: Int,
    onCommitmentSelected: (CommitmentUiModel) -> Unit,
    mileages: List<MileageUiModel>,
    selectedMileageIndex: Int,
    onMileageSelected: (MileageUiModel) -> Unit
) {
    // Read once from the theme so that every padding and gap below uses the same spacing scale.
    val spacing = MaterialTheme.spacing

    Card(
        modifier = modifier,
        backgroundColor = Color.White,
        elevation = 12.dp
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The withId tags give tests a stable handle on each title, separate from the option
            // items.
            Text(
                modifier = Modifier
                    .withId("commitment_title")
                    .padding(start = spacing.medium, top = spacing.medium),
                text = stringResource(id = R.string.unicorn_cod_configure_commitment_title),
                style = MaterialTheme.typography.body1.copy(color = primaryDark)
            )

            Spacer(Modifier.height(spacing.small))

            // The content padding matches the title's start padding, so the first option lines up
            // with the title text.
            LazyRow(
                contentPadding = PaddingValues(horizontal = spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(spacing.extraLarge)
            ) {
                // Selection is decided by position. With selectedCommitmentIndex = 1 and the items
                // ["24m", "36m"], only "36m" is selected. The callback passes the model rather
                // than the index, so the caller must map it back to a position. Every item shares
                // the tag "commitment_element" and is also given its index.
                itemsIndexed(commitments) { index, commitment ->
                    ToggleOptionSelector(
                        modifier = Modifier
                            .width(largeWidth)
                            .height(smallWidth),
                        topText = commitment.title,
                        bottomText = commitment.standardPriceWithCurrency,
                        selected = index == selectedCommitmentIndex,
                        testTag = "commitment_element",
                        onSelected = { onCommitmentSelected(commitment) },
                        index = index
                    )
                }
            }

            Spacer(Modifier.height(spacing.small))

            // The divider is a faded grey line at 0.2 alpha, inset to match the content padding,
            // that separates the commitment row from the mileage row.
            Divider(
                modifier = Modifier.padding(horizontal = spacing.medium),
                color = surfaceGrey.copy(alpha = 0.2f)
            )

            Spacer(Modifier.height(spacing.small))

            Text(
                modifier = Modifier
                    .withId("mileage_title")
                    .padding(start = spacing.medium),
                text = stringResource(id = R.string.unicorn_cod_configure_mileage_included_title),
                style = MaterialTheme.typography.body1.copy(color = primaryDark)
            )

            // This gap uses spacing.large, larger than the spacing.small gap under the commitment
            // title.
            Spacer(Modifier.height(spacing.large))

            LazyRow(
                contentPadding = PaddingValues(horizontal = spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(spacing.extraLarge)
            ) {
                // Works the same way as the commitment row, but the bottom line shows the
                // mileage's priceToAdd, and items share the tag "mileage_element".
                itemsIndexed(mileages) { index, mileage ->
                    ToggleOptionSelector(
                        modifier = Modifier
                            .width(largeWidth)
                            .height(smallWidth),
                        topText = mileage.title,
                        bottomText = mileage.priceToAdd,
                        selected = index == selectedMileageIndex,
                        testTag = "mileage_element",
                        onSelected = { onMileageSelected(mileage) },
                        index = index
                    )
                }
            }

            // Bottom padding, so the last row does not touch the card's edge.
            Spacer(Modifier.height(spacing.medium))
        }
    }
}

/**
 * The preview selects the second item of each two-item list. Its callbacks are empty, so tapping
 * in the preview never moves the highlight.
 */
@Preview
@Composable
private fun PreviewCommitmentSection() {
    Free2MoveTheme {
        val commitments = ArrayList<CommitmentUiModel>()
        commitments.add(CommitmentUiModel("24m", "338$"))
        commitments.add(CommitmentUiModel("36m", "308$"))

        val mileages = ArrayList<MileageUiModel>()
        mileages.add(MileageUiModel("1M5", 0, "5k mil 24m", "+50$"))
        mileages.add(MileageUiModel("2M5", 0, "13k mil pa", "+100$"))

        CommitmentSection(
            commitments = commitments,
            selectedCommitmentIndex = 1,
            onCommitmentSelected = {},
            mileages = mileages,
            selectedMileageIndex = 1,
            onMileageSelected = {}
        )
    }
}
