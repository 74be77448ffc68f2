/*
 * Base type for plug-in features, holding title, subtitle and icon resource ids plus a prefix.
 * FeatureManager calls initialize on each loaded instance before publishing it.
 */
package com.pelriria.android.core.feature

import android.app.Application
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class Feature(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @DrawableRes val icon: Int,
    val prefix: String
) {

    abstract fun initialize(application: Application)

    @Throws(IllegalAccessException::class)
    abstract fun register(context: Context)
}
