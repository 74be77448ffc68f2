/*
 * Loads feature classes by name through reflection, initializes each one with the application,
 * then publishes the list to the LiveData shared with FeatureRegistry. Classes that fail to load,
 * or that are not Features, are skipped, so the list can be empty.
 */
package com.pelriria.android.core.feature

import android.app.Application
import android.util.Log

object FeatureManager {
    private fun addFeature(
        features: ArrayList<Feature>,
        className: String
    ) {
        val feature: Feature = loadFeature(className) ?: return
        features.add(
            feature
        )
    }

    private fun loadFeature(pluginClassName: String): Feature? {
        var plugin: Feature? = null
        try {
            // Needs a no-argument constructor. A missing class or a throwing constructor is logged
            // and gives null, and so does a non-Feature instance.
            val pluginClass = Class.forName(pluginClassName)
            val pluginInstance = pluginClass.newInstance()
            if (pluginInstance is Feature) {
                plugin = pluginInstance
            }
        } catch (e: Exception) {
            Log.w("PluginRegistration", "$pluginClassName not found", e)
        }
        return plugin
    }

    fun registerFeatures(
        application: Application,
        pluginRegistry: FeatureRegistry
    ) {
        val features = ArrayList<Feature>()
        addFeature(features, "com.garrelor.carsharing.CarsharingFeature")

        for (feature in features) {
            feature.initialize(application)
        }
        // Setting value on LiveData must happen on the main thread.
        pluginRegistry.features.value = features
    }
}
