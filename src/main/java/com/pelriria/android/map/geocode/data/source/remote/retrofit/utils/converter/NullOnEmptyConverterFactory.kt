package com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads an empty response body as null instead of failing; other bodies go to the next converter
 * for the type.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else delegate.convert(body) }
    }
}
