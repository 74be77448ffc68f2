/*
 * Derives display values from the view state and item statuses: completion progress as the summed
 * weight of valid items, and a drawable and a theme colour for each status.
 */
@file:JvmName("ProfileCompletionDetailsViewStateKt")

package com.pelriria.android.app.ui.user.profile.completion.details

import androidx.annotation.FloatRange
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.onError
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.profile.completion.details.ItemStatus.MISSING
import com.pelriria.android.app.ui.user.profile.completion.details.ItemStatus.PENDING
import com.pelriria.android.app.ui.user.profile.completion.details.ItemStatus.VALID

@FloatRange(
    from = 0.0,
    to = 1.0
)
/**
 * With the default weights summing to 1.0, the four Ride items plus Address being valid give 0.5 +
 * 0.2 = 0.7, and no valid item gives 0.
 */
fun ProfileCompletionDetailsViewState.getCompletionProgress(): Float = sections
    .flatMap { it.items }
    .filter { it.status == ItemStatus.VALID }
    .map { it.weight }
    .sum()

fun ItemStatus.getStatusIconRes() = when (this) {
    MISSING -> R.drawable.ic_field_erreur
    PENDING -> R.drawable.ic_tags_time14px
    VALID -> R.drawable.ic_field_check
}

fun ItemStatus.getStatusColor() = when (this) {
    MISSING -> onError
    PENDING -> greyBase
    VALID -> onSurfaceDark
}
