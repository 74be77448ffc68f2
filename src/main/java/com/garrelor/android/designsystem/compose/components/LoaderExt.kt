package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.delay

/**
 * Both 800 literals must change together, or the wait can go negative or fall short of the
 * intended floor.
 */
@StabilityInferred(parameters = 0)
object LoaderExt {
    // Suspends for whatever remains of 800 ms since startTimeMillis.
    suspend fun ensureMinimumDelay(startTimeMillis: Long) {
        delay(800L - (System.currentTimeMillis() - startTimeMillis).coerceAtMost(800L))
    }
}
