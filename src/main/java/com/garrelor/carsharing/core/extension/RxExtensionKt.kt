/*
 * Helpers that move work onto RxJava schedulers and retry failing Flowables.
 */
package com.garrelor.carsharing.core.extension

import android.util.Log

import com.pelriria.android.map.geocode.util.logger.Logger

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <OutputType> runInBackground(
    background: () -> OutputType,
    callback: (OutputType) -> Unit
): Disposable {
    // Errors are only logged and never reach callback; the caller keeps the returned Disposable to
    // stop delivery.
    return Observable.fromCallable { background() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ callback(it) }, { Log.e("doInBackground()", it.message, it) })
}

// Retries up to [times] times, logging the error and waiting 2 s before each retry
fun Flowable<*>.retryFor(times: Int): Flowable<*> {
    return retry(times.toLong()) { error ->
        Logger.i(
            tag = javaClass.simpleName,
            message = "Couldn't perform action, Retrying!",
            throwable = error
        )
        // The predicate always returns true, so only times limits the retries; the sleep blocks
        // whichever thread delivered the error.
        Thread.sleep(2000)
        true
    }
}
