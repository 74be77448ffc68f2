/*
 * Runs UploadDriverInfo on the fakes and checks four things: the identity it sends to the
 * driver-info repository, whether it registers the device, whether it logs the barcode, and what
 * it returns. Each test makes one execute call, so uploaded must hold exactly one identity.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.model.DriverIdentity
import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.domain.model.IUserData
import com.garrelor.domain.model.Paper
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding driver info (ID, licence, photos) ends with this upload, from the profile and from car on demand. */
// Robolectric: kotlinx-coroutines-test looks up android.os.Build, which only the sandbox provides.
@RunWith(RobolectricTestRunner::class)
class UploadDriverInfoTest {
    /**
     * JUnit creates a new instance for each test, so these fakes start empty every time.
     */
    private val drivers = FakeDriverInfoRepository()
    private val devices = FakeDeviceRepository()
    private val log = FakeLogRepository()
    private val upload = UploadDriverInfoUseCase.UploadDriverInfo(drivers, devices, log)

    /**
     * The licence and ID card carry different numbers, so a test can tell which one was sent as
     * the ID card; origin is set so that any replacement or clearing of it shows.
     */
    private fun identity(licenceCountry: String) = DriverIdentity(
        remoteId = "user-7",
        data = IUserData(firstName = "Carol"),
        driverInfo = DriverInfo(
            status = DriverInfoStatus.Pending,
            license = Paper(null, null, licenceCountry, null, "L-123"),
            idCard = Paper(null, null, licenceCountry, null, "ID-9"),
            barcode = "PDF417",
            origin = "earlier",
            remoteId = "di-1",
        ),
    )

    @Test
    fun revalidatingAnAmericanLicenceFromCarOnDemand() = runTest {
        val result = upload.execute(UploadDriverInfoUseCase.Params(true, identity("US"), "android", "push-token", isCodFlow = true))

        val sent = drivers.uploaded.single()
        // The remote id is replaced by revalidate, and the log entry pairs the barcode with that
        // same id.
        assertEquals("revalidate", sent.remoteId)
        // In the US and Canada the licence stands as the ID card.
        assertEquals("L-123", sent.driverInfo!!.idCard!!.number)
        assertEquals("free2move-car-on-demand", sent.driverInfo!!.origin)
        assertEquals(listOf("android" to "push-token"), devices.registered)
        assertEquals(listOf("PDF417" to "revalidate"), log.entries)
        // The use case returns the repository's answer itself, which here is the identity that was
        // sent.
        assertSame(sent, (result as Result.Success).data)
    }

    @Test
    fun aFailedUploadIsReturnedAndNotLogged() = runTest {
        // The same error instance must come back unchanged from execute.
        val refused = Result.Error(Failure.ServerError(400))
        drivers.uploadAnswer = { refused }

        val result = upload.execute(UploadDriverInfoUseCase.Params(false, identity("FR"), deviceOperatingSystem = "android"))

        val sent = drivers.uploaded.single()
        // Outside car on demand with an FR licence, the remote id and the ID card are kept, and
        // origin is cleared.
        assertEquals("user-7", sent.remoteId)
        assertEquals("ID-9", sent.driverInfo!!.idCard!!.number)
        assertNull(sent.driverInfo!!.origin)
        // No token: the device is not registered.
        assertTrue(devices.registered.isEmpty())
        // The barcode is logged only after a successful upload.
        assertTrue(log.entries.isEmpty())
        assertSame(refused, result)
    }
}
