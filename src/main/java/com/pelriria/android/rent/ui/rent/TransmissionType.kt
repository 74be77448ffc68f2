package com.pelriria.android.rent.ui.rent

/**
 * Each constant carries a lowercase transmission string that differs from its enum name.
 */
enum class TransmissionType(val transmission: String) {
  AUTOMATIC("automatic"),
  MANUAL("manual")
}
