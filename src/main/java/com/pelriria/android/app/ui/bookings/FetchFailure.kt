/*
 * Adds a memberless subtype of Failure.FeatureFailure, distinguishable from other failures only by
 * its class.
 */
package com.pelriria.android.app.ui.bookings

import com.pelriria.android.basic.core.Failure

class FetchFailure : Failure.FeatureFailure()
