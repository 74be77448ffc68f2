package com.pelriria.android.app.ui.postbooking

import com.garrelor.android.common.Uniques

/**
 * Taken once, when this file is first loaded, so the country picker is started and answered under
 * the same request code.
 */
private val countryPickerRequestCode: Int = Uniques.nextId()

fun countryRequestCode(): Int = countryPickerRequestCode
