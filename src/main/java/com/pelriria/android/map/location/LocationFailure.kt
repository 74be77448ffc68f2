/*
 * Lists the ways a location request can fail as nested subclasses of a sealed FeatureFailure; the
 * private constructor keeps the set closed, so a when over it can be exhaustive.
 */
package com.pelriria.android.map.location

import com.garrelor.kotlin.functional.Failure

sealed class LocationFailure private constructor() : Failure.FeatureFailure() {
    class LocationNullFailure : LocationFailure()
    class LastLocationNullFailure : LocationFailure()
    class LocationSettingNotSatisfied : LocationFailure()
    class LocationSettingNotSatisfiedResolvable : LocationFailure()
    class LocationSettingApiFailure : LocationFailure()
    class MissingPermission : LocationFailure()
    class GenericFailure : com.pelriria.android.map.location.LocationFailure()
}
