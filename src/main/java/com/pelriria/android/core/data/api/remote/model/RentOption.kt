/*
 * Declares RentOption as a subclass of Option with no members of its own.
 */
package com.pelriria.android.core.data.api.remote.model

class RentOption: Option()
