/*
 * Process-wide LiveData of features, which starts as an empty list.
 */
package com.pelriria.android.core.feature

import androidx.lifecycle.MutableLiveData

object FeatureRepository {
    val features: MutableLiveData<List<Feature>> =
        MutableLiveData<List<Feature>>().apply { value = ArrayList() }
}
