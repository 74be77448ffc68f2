package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Number picker: the label, then the picked number between two buttons that step to the previous
 * and the next value of pickerNumberRange. A button is disabled at its end of the range, and both
 * are while the number is not in the range.
 */
@Composable
fun Picker(
    modifier: Modifier = Modifier,
    pickerNumber: Int,
    onPickerNumberChange: (Int) -> Unit,
    pickerNumberRange: List<Int>,
    label: String,
    testTag: String? = null,
) {
    val index = pickerNumberRange.indexOf(pickerNumber)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body1)
        IconButton(
            onClick = { onPickerNumberChange(pickerNumberRange[index - 1]) },
            enabled = index > 0
        ) {
            Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "picker_previous")
        }
        Text(text = pickerNumber.toString(), style = MaterialTheme.typography.h5)
        IconButton(
            onClick = { onPickerNumberChange(pickerNumberRange[index + 1]) },
            enabled = index >= 0 && index < pickerNumberRange.lastIndex
        ) {
            Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = "picker_next")
        }
    }
}
