/*
 * Checks that Files.getResourceUri builds an android.resource URI from the app's package, the
 * resource type and the entry name, here for the app_name string.
 */
package com.pelriria.android.basic

import androidx.test.core.app.ApplicationProvider
import com.pelriria.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    @Test
    fun resourceUriNamesTheAppResource() {
        val uri = Files.getResourceUri(ApplicationProvider.getApplicationContext(), R.string.app_name)
        assertEquals("android.resource://com.pelriria.android.app/string/app_name", uri.toString())
    }
}
