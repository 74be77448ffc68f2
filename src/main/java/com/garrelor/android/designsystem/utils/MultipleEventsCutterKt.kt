/*
 * Companion factory that returns a new debouncer, each with its own timer.
 */
@file:JvmName("MultipleEventsCutterKt")

package com.garrelor.android.designsystem.utils

fun MultipleEventsCutter.Companion.createMultipleEventsCutter(): MultipleEventsCutter {
    return MultipleEventsCutterImpl()
}
