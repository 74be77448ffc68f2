/*
 * How a vehicle is opened; isConnected is true only for SMARTPHONE.
 */
package com.pelriria.android.app.ui.rent

enum class VehicleOpening(val isConnected: Boolean) {
  SMARTPHONE(true),
  KEYS(false),
}
