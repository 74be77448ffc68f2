/*
 * Adds a Job extension that cancels the job only while it is active.
 */
@file:JvmName("UseCaseKt")

package com.pelriria.android.basic.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

fun Job.cancelIfActive(cause: CancellationException? = null) {
    if(this.isActive){
        this.cancel(cause)
    }
}
