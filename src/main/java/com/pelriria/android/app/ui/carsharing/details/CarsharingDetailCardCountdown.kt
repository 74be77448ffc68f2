/*
 * Counts down an item's remaining seconds, writing timer text into a Compose state once a second,
 * then sets the flag state when the count ends.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class CarsharingDetailCardCountdown(
	private val item: DetailsViewItem,
	private val text: MutableState<String>,
	private val flag: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val seconds: Long = item.remainingTime
		// A negative remaining time sets the flag at once and writes no text.
		if (0 > seconds) {
			flag.value = true
			return
		}
		var timer: Long = seconds
		while (true) {
			text.value = item.getBookingTimerText(timer)
			delay(1000)
			// Example: with 2 seconds, the texts for 2, 1 and 0 each show for a second before the
			// flag is set.
			if (timer == 0L)
				break
			timer--
		}
		flag.value = true
	}
}
