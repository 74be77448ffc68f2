package com.pelriria.android.core.data.source.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelriria.android.core.data.source.local.model.field.MediaField
import com.pelriria.android.core.data.source.local.model.field.ParkingField
import com.pelriria.android.core.data.source.local.model.field.RentField
import com.pelriria.android.core.data.source.local.model.field.RideField
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.source.remote.common.adapter.AppAliveAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.CompanyAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.LatLngAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.MediaFieldAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.ModelHolderAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.ModelHolderEntityAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.ParkingAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RMeetingPlaceDeserializer
import com.pelriria.android.core.data.source.remote.common.adapter.RentAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RideAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RideTrackingDeserializer
import com.pelriria.android.core.data.source.remote.common.adapter.UtcDateTypeAdapter
import com.pelriria.android.core.data.source.remote.model.AppAlive
import com.pelriria.android.core.data.source.remote.model.Company
import com.pelriria.android.core.data.source.remote.model.LatLng
import com.pelriria.android.core.data.source.remote.model.RMeetingPlace
import com.pelriria.android.core.data.source.remote.model.RideTracking
import java.util.Date
import okhttp3.Response

/**
 * Each line passes one model type along with its own adapter or deserializer instance.
 */
fun makeGson(): Gson {
    return GsonBuilder().apply {
        excludeFieldsWithoutExposeAnnotation()
        registerTypeAdapter(Date::class.java, UtcDateTypeAdapter())
        registerTypeAdapter(RideTracking::class.java, RideTrackingDeserializer())
        registerTypeAdapter(RMeetingPlace::class.java, RMeetingPlaceDeserializer())
        registerTypeAdapter(RentField::class.java, RentAdapter())
        registerTypeAdapter(RideField::class.java, RideAdapter())
        registerTypeAdapter(ParkingField::class.java, ParkingAdapter())
        registerTypeAdapter(MediaField::class.java, MediaFieldAdapter())
        registerTypeAdapter(ModelHolder::class.java, ModelHolderEntityAdapter())
        // Two ModelHolder classes are in play: the Room entity imported above and this remote
        // model, which is written with its full name because the names clash. Each one gets its
        // own adapter.
        registerTypeAdapter(com.pelriria.android.core.data.source.remote.model.ModelHolder::class.java, ModelHolderAdapter())
        // Only LatLng, Company and the AppAlive list wrap their adapters in nullSafe(). A JSON
        // null for these three never reaches the adapter.
        registerTypeAdapter(LatLng::class.java, LatLngAdapter().nullSafe())
        registerTypeAdapter(Company::class.java, CompanyAdapter().nullSafe())
        // The TypeToken keeps the generic List<AppAlive.App> type, which a plain class literal
        // would lose to erasure.
        registerTypeAdapter(object: TypeToken<List<AppAlive.App>>() {}.type, AppAliveAdapter().nullSafe())
    }.create()
}

/**
 * A missing header gives false. The test is a substring match, so "public, max-age=60" passes.
 */
fun Response.hasCacheControl(): Boolean {
    val cacheControl = header("cache-control") ?: return false

    return cacheControl.contains("public") && cacheControl.contains("max-age")
}

fun Response.getUrl(): String {
    return request.url.toString()
}

fun Response.getVersionName(): String? {
    return header("version")
}
