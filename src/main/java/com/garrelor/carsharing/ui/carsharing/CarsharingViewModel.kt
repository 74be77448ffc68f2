package com.garrelor.carsharing.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing

/**
 * True only when car, carBox, params and melrivioToken are all non-null.
 */
internal val Carsharing.hasMelrivioToken: Boolean
    get() = car?.carBox?.params?.melrivioToken != null
