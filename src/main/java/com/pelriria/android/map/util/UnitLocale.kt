package com.pelriria.android.map.util

import java.util.Locale

abstract class UnitLocale {
  companion object {
    private const val liberiaCode = "LR"
    private const val liberiaBrCode = "LBR"
    private const val usCode = "US"
    private const val usaCode = "USA"
    private const val myanmarCode = "MM"
    private const val myanmarIsoCode = "MMR"

    val imperial = object : UnitLocale() {
      private val feetPerMile: Long = 5280
      // Values within 525 ft of a mile, so between 4755 and 5805 ft, print as "1 mile".
      private val tolerance: Long = 525

      // show feet instead of yards if it's less than 300 feet
      private val shortThreshold: Long = 300
      private val feetPerMeter = 3.28084
      private val feetPerYard: Long = 3

      private val feetUnit = "feet"
      private val yardsUnit = "yards"
      private val milesUnit = "miles"

      // The input is in kilometres, so it is scaled by 1000 before converting. For example, 1 km
      // is 3280.84 ft, which prints as "1094 yards".
      override fun formatRounded(kilometers: Long): String {
        val distanceInFeet: Double = (kilometers * 1000) * this.feetPerMeter

        return if (distanceInFeet < this.shortThreshold)  {
          // Short distance, show it in feet
          "%.0f $feetUnit".format(distanceInFeet)
        } else if (distanceInFeet < this.feetPerMile - this.tolerance)  {
          // Otherwise, convert it in yards
          val distanceInYards: Double = distanceInFeet / this.feetPerYard
          "%.0f $yardsUnit".format(distanceInYards)
        } else if (distanceInFeet > this.feetPerMile - this.tolerance && distanceInFeet < this.feetPerMile + this.tolerance) {
          // If it is within the tolerance around 1 mile, format it as 1 mile
          "1 mile"
        } else {
          // Otherwise, it must be in miles and show it as such
          val distanceInMiles: Double = distanceInFeet / this.feetPerMile
          "%.0f $milesUnit".format(distanceInMiles)
        }
      }

      // The input is already in metres. For example, 500 m is 1640.42 ft, which prints as "546.8
      // yards", and 1600 m is 5249.3 ft, which prints as "1 mile".
      override fun formatDecimal(meters: Long): String {
        val distanceInFeet: Double = meters * this.feetPerMeter

        return if (distanceInFeet < this.shortThreshold) {
          // If it is less than 300 feet, show it in feet
          "%.0f $feetUnit".format(distanceInFeet)
        } else if (distanceInFeet < this.feetPerMile - this.tolerance) {
          // Otherwise, convert it in yards
          val distanceInYards: Double = distanceInFeet / this.feetPerYard
          "%.1f $yardsUnit".format(distanceInYards)
        } else if (distanceInFeet > this.feetPerMile - this.tolerance && distanceInFeet < this.feetPerMile + this.tolerance) {
          // If it is within the tolerance around 1 mile, format it as 1 mile
          "1 mile"
        } else {
          // Otherwise, it must be in miles and show it as such
          val distanceInMiles: Double = distanceInFeet / this.feetPerMile
          "%.1f $milesUnit".format(distanceInMiles)
        }
      }
    }

    private val Metric = object : UnitLocale() {
      private val kilometerUnit = "km"
      private val meterUnit = "m"

      // Exactly 1 km does not pass the > 1000 test and prints as "1000 m". From 2 km upward the
      // value prints in km.
      override fun formatRounded(kilometers: Long): String {
        val meters = (kilometers * 1000).toDouble()
        return if (meters > 1000.0) {
          // If more than 1,000 m, convert to km
          "%.0f $kilometerUnit".format(meters / 1000)
        } else {
          "%.0f $meterUnit".format(meters)
        }
      }

      // For example, 1500 prints as "1.5 km" and 1000 prints as "1000 m". These formats use the
      // default locale, so the decimal separator may be a comma.
      override fun formatDecimal(meters: Long): String {
        return if (meters > 1000.0) {
          // If more than 1,000 m, convert to km
          "%.1f $kilometerUnit".format(meters / 1000.0)
        } else {
          "%.0f $meterUnit".format(meters.toDouble())
        }
      }
    }

    fun fromDefaultLocale(): UnitLocale {
      val defaultLocale: Locale = Locale.getDefault()
      return fromLocale(defaultLocale)
    }

    /**
     * Both alpha-2 and alpha-3 codes are matched. Any other value, including an empty country,
     * falls back to Metric.
     */
    fun fromLocale(locale: Locale): UnitLocale {
      return when (locale.country.uppercase(locale)) {
        this.liberiaCode,
        this.liberiaBrCode,
        this.usCode,
        this.usaCode,
        this.myanmarCode,
        this.myanmarIsoCode -> this.imperial
        else -> this.Metric
      }
    }
  }

  abstract fun formatRounded(kilometers: Long): String

  abstract fun formatDecimal(meters: Long): String
}
