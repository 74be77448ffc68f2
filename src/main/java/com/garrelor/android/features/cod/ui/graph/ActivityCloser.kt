/*
 * Callable that finishes the given context when it is a ComponentActivity, and otherwise does
 * nothing.
 */
package com.garrelor.android.features.cod.ui.graph

import android.content.Context
import androidx.activity.ComponentActivity

class ActivityCloser(private val context: Context) : () -> Unit {
    override fun invoke() {
        (context as? ComponentActivity)?.finish()
    }
}
