/*
 * Settings subclass that only adds a held Android Context.
 */
package com.garrelor.analytics.android

import android.content.Context
import com.garrelor.analytics.AnalyticsSettings

class AndroidAnalyticsSettings(val context: Context) : AnalyticsSettings() {
}
