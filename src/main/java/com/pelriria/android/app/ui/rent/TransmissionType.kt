/*
 * Transmission choices, each carrying its lowercase string form in transmission.
 */
package com.pelriria.android.app.ui.rent

enum class TransmissionType(val transmission: String) {
  AUTOMATIC("automatic"),
  MANUAL("manual")
}
