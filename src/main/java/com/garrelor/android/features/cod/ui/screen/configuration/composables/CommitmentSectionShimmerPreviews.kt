/*
 * Renders CommitmentSectionShimmer with its default arguments as a preview lambda.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.composables

import androidx.compose.runtime.Composable

val CommitmentShimmerPreview: @Composable () -> Unit
    @Composable get() = {
        CommitmentSectionShimmer()
    }
