/*
 * Vehicle categories, each paired with a string name; GRAND maps to "grand-tourer".
 */
package com.pelriria.android.app.ui.rent

enum class VehicleType(val vehicle: String) {
  MINI("mini"),
  ECONOMY("economy"),
  COMPACT("compact"),
  FAMILY("family"),
  GRAND("grand-tourer"),
  COMMERCIAL("commercial"),
  LUXURY("luxury")
}
