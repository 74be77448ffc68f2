/*
 * Suspends a coroutine until a Play services Task finishes. It returns the task's result, rethrows
 * its exception, or throws CancellationException when the task was canceled.
 */
package com.pelriria.android.core.ui.worker

import com.google.android.gms.tasks.Task

import java.util.concurrent.CancellationException

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Task<T>.awaitTask(): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // For a pending task, a completion listener resumes the coroutine once; a canceled task
    // cancels the continuation instead of resuming it.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                if (isCanceled) cont.cancel() else cont.resume(result)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}
