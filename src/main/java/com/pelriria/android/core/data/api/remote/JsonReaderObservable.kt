/*
 * Reads a JSON array eagerly while the object is being constructed. Gson converts each element
 * into the given element type, and the ReplaySubject replays every item and the completion signal
 * to each observer that subscribes later.
 */
package com.pelriria.android.core.data.api.remote

import android.util.Log
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.ReplaySubject
import java.io.IOException
import java.lang.reflect.Type

class JsonReaderObservable<T> @Throws(IOException::class) constructor(
    elementType: Type,
    gson: Gson,
    private val reader: JsonReader
) : Observable<T>() {
    private val subject = ReplaySubject.create<T>()

    /**
     * Subscribes the [Observer] to the subject fed with the items read from the JSON array
     */
    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    /**
     * The whole array is consumed before the constructor returns. Reader or Gson failures
     * therefore propagate out of construction instead of reaching observers through onError.
     */
    init {
        reader.beginArray()
        while (reader.hasNext()) {
            Log.v("JsonReader", "new item")
            subject.onNext(gson.fromJson<T>(reader, elementType))
        }
        reader.endArray()
        subject.onComplete()
    }
}
