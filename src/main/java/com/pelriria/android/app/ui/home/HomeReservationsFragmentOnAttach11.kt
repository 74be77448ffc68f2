/*
 * A GenericProgress callback bound to the given dialog activity, with no behavior of its own.
 */
package com.pelriria.android.app.ui.home

import com.garrelor.android.core.ui.loader.GenericProgress
import com.pelriria.android.core.ui.activity.DialogActivity

class HomeReservationsFragmentOnAttach11 constructor(
    activity: DialogActivity?
) : GenericProgress.Callback(activity) {
}
