/*
 * Feeds CommitmentSection two sample commitments and a mileage list that depends on which
 * commitment is chosen. Three pieces of remembered state drive it: the mileage list on show, the
 * selected commitment index and the selected mileage index. Choosing a commitment looks up its
 * position in initialData, swaps in the matching mileage list and resets the mileage choice.
 * Choosing a mileage looks up its position in the list that belongs to the current commitment.
 * Positions are found with indexOf, which compares by equals and returns -1 when the item is
 * absent.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.garrelor.android.features.cod.ui.screen.configuration.model.CommitmentUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.MileageUiModel

val CommitmentSectionPreview: @Composable () -> Unit
    @Composable get() = {

        val initialData: List<CommitmentUiModel> =
            listOf(
                CommitmentUiModel(
                    title = "No commitment",
                    standardPriceWithCurrency = "310€/month"
                ),
                CommitmentUiModel(
                    title = "12 month",
                    standardPriceWithCurrency = "340€/month"
                )
            )

        val initialMileageNoCommitments: List<MileageUiModel> =
            listOf(
                MileageUiModel(
                    id = "O",
                    monthlyAmountWithTaxes = 0,
                    title = "850 mi",
                    priceToAdd = "included"
                ),
                MileageUiModel(
                    id = "1",
                    monthlyAmountWithTaxes = 0,
                    title = "1350 mi",
                    priceToAdd = "+20€/month"
                ),
                MileageUiModel(
                    id = "2",
                    monthlyAmountWithTaxes = 0,
                    title = "1350 mi",
                    priceToAdd = "+20€/month"
                ),
                MileageUiModel(
                    id = "3",
                    monthlyAmountWithTaxes = 0,
                    title = "1350 mi",
                    priceToAdd = "+20€/month"
                ),
                MileageUiModel(
                    id = "4",
                    monthlyAmountWithTaxes = 0,
                    title = "1350 mi",
                    priceToAdd = "+20€/month"
                )
            )

        val initialMileageTwelveMonths: List<MileageUiModel> =
            listOf(
                MileageUiModel(
                    id = "3",
                    monthlyAmountWithTaxes = 0,
                    title = "1000 mi",
                    priceToAdd = "included"
                ),
                MileageUiModel(
                    id = "4",
                    monthlyAmountWithTaxes = 0,
                    title = "1500 mi",
                    priceToAdd = "+20€/month"
                )
            )

        val mileages: MutableState<List<MileageUiModel>> =
            remember { mutableStateOf(initialMileageNoCommitments) }

        val selectedCommitmentIndex = remember {
            // Starts on the first commitment, which matches the initial mileage list of
            // no-commitment options.
            mutableStateOf(0)
        }

        val selectedMileageIndex = remember {
            // Starts on the first mileage entry of whichever list is shown.
            mutableStateOf(0)
        }
        CommitmentSection(
            commitments = initialData,
            selectedCommitmentIndex = selectedCommitmentIndex.value,
            onCommitmentSelected = {
                if (selectedCommitmentIndex.value != initialData.indexOf(it))
                {
                    // Reached only when the index actually changes, so re-selecting the current
                    // commitment keeps the chosen mileage.
                    selectedCommitmentIndex.value = initialData.indexOf(it)
                    // Index 0 shows the five no-commitment options and 1 the two twelve-month
                    // options. Any other index, including -1 for an item not in initialData, shows
                    // an empty list.
                    when (selectedCommitmentIndex.value)
                    {
                        0 -> mileages.value = initialMileageNoCommitments
                        1 -> mileages.value = initialMileageTwelveMonths
                        else -> mileages.value = emptyList()
                    }
                    // The reset is needed because the old index can point past the new list. For
                    // example, index 4 in the five-item list has no entry in the two-item
                    // twelve-month list.
                    selectedMileageIndex.value = 0
                }

            },
            mileages = mileages.value,
            selectedMileageIndex = selectedMileageIndex.value,
            onMileageSelected = {
                when (selectedCommitmentIndex.value)
                {
                    // The lookup list must match the commitment that is selected, or the index
                    // would refer to the wrong list.
                    0 -> selectedMileageIndex.value = initialMileageNoCommitments.indexOf(it)
                    1 -> selectedMileageIndex.value = initialMileageTwelveMonths.indexOf(it)
                    else -> selectedMileageIndex.value = -1
                }

            }
        )
    }
