package com.garrelor.android.features.carsharing.ui.carsharing.cancellation

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark
import com.garrelor.android.features.carsharing.R

// Placeholder of the free-text "other" field of the cancellation survey
val otherFieldPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.unicorn_carsharing_cancel_survey_otherfield),
        style = MaterialTheme.typography.body1.copy(color = onSurfaceDark)
    )
}

// Sample content showing the cancellation screen without a callback
val cancelCarsharingPreviewContent: @Composable () -> Unit = {
    CancelCarsharingScreen(null) { }
}
