/*
 * ViewModel that exposes the same LiveData instance FeatureRepository holds, not a copy.
 */
package com.pelriria.android.core.feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeatureRegistry : ViewModel() {
    val features: MutableLiveData<List<Feature>> = FeatureRepository.features
}
