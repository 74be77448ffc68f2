/*
 * Each regional flow is a singleton with a fixed, ordered step list, so its currentIndex and step
 * states are shared across uses. advance marks the first inactive step active and moves the index;
 * reset zeroes the index and resets every step.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DriverInfoFlow private constructor(
    val stepsValue: ArrayList<Steps>,
    var currentIndex: Int = 0
) : Parcelable {
    @Parcelize
    object EU: DriverInfoFlow(arrayListOf(Steps.DriverLicense, Steps.ID, Steps.Address))

    @Parcelize
    object US: DriverInfoFlow(arrayListOf(Steps.USDriverLicense, Steps.Address))

    @Parcelize
    object ITES: DriverInfoFlow(arrayListOf(Steps.DriverLicense, Steps.ID, Steps.Address, Steps.FiscalCode))

    fun reset() {
        currentIndex = 0
        stepsValue.forEach { it.reset() }
    }

    fun advance() {
        findFirstIncomplete()?.active = true
        currentIndex++
    }

    fun findFirstIncomplete(): Steps? = stepsValue.firstOrNull { it.active == false }

    fun isCompleted(): Boolean = stepsValue.all { it.active }

    /**
     * getOrNull makes both ends return null rather than throw; for example, US at index 1 has no
     * next step.
     */
    fun getNextStep(): Steps? = stepsValue.getOrNull(currentIndex + 1)
    fun getPreviousStep(): Steps? = stepsValue.getOrNull(currentIndex - 1)
}
