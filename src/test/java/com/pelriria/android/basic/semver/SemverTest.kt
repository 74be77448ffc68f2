package com.pelriria.android.basic.semver

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The splash blocks the app when the installed version is lower than the backend's minimum. */
class SemverTest {
    @Test
    fun comparesNumbersNotText() {
        assertTrue(Semver("2.27.0").isLowerThan("2.100.0"))
        assertFalse(Semver("2.27.0").isLowerThan("2.27"))
        assertTrue(Semver("2.27.0-rc.1").isLowerThan("2.27.0"))
    }
}
