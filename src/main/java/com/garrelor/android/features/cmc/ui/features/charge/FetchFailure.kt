/*
 * Declares FetchFailure, a feature-level Failure subtype that carries no data of its own.
 */
package com.garrelor.android.features.cmc.ui.features.charge

import com.garrelor.kotlin.functional.Failure

class FetchFailure : Failure.FeatureFailure()
