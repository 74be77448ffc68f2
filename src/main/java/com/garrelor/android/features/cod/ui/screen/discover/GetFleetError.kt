/*
 * Error type for loading a fleet, with a single case: an internet failure.
 */
package com.garrelor.android.features.cod.ui.screen.discover

sealed class GetFleetError {

    object InternetError : GetFleetError()
}
