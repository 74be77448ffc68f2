@file:JvmName("NavigableExtKt")

package com.garrelor.android.navigation.ktx

import android.app.Activity
import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.garrelor.android.navigation.direction.NavDirectionContext

/**
 * The context of a direction that carries none.
 */
val emptyNavDirectionContext = NavDirectionContext()

/**
 * The extra of the navigation context this activity was started with (the screen's Params).
 */
fun Activity.navigableArgs(): Parcelable {
    val navContext = IntentCompat.getParcelableExtra(
        intent, NavDirectionContext.NAV_DIRECTION_CONTEXT_KEY, NavDirectionContext::class.java
    ) ?: error("This activity was not started with a navigation context")
    return navContext.extra
}
