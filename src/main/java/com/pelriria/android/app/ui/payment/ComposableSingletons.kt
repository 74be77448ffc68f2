package com.pelriria.android.app.ui.payment

import androidx.compose.runtime.Composable
import com.pelriria.android.core.data.model.RentOption

/**
 * Each lambda is an object property, so it is created once and every access returns the same
 * instance. The preview passes no-op callbacks and sets show.
 */
object OptionsBottomSheetComposableSingletons {
	/**
	 * Empty composable content.
	 */
	internal val firstPreview: @Composable () -> Unit = {}

	/**
	 * Preview of the options bottom sheet with a single test option.
	 */
	internal val secondPreview: @Composable () -> Unit = {
		OptionsBottomSheet(
			listOf(
				RentOption(
					name = "test",
				)
			),
			onCheckboxClick = {},
			onDismiss = {},
			onCancel = {},
			onProceed = {},
			show = true
		)
	}
}

/**
 * This has the same shape as the options holder: an empty lambda plus one single-option preview
 * with no-op callbacks.
 */
object TermsBottomSheetComposableSingletons {
	/**
	 * Empty composable content.
	 */
	internal val firstPreview: @Composable () -> Unit = {}

	/**
	 * Preview of the options bottom sheet with a single test option.
	 */
	internal val secondPreview: @Composable () -> Unit = {
		OptionsBottomSheet(
			listOf(
				RentOption(
					name = "test",
				)
			),
			onCheckboxClick = {},
			onDismiss = {},
			onCancel = {},
			onProceed = {},
			show = true
		)
	}
}
