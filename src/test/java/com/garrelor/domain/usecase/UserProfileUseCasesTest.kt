package com.garrelor.domain.usecase

import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.domain.model.IUserData
import com.garrelor.domain.model.User
import com.garrelor.domain.model.UserIdentity
import com.garrelor.domain.usecase.GetUserProfileUseCase.GetUserProfilePolicy
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile screens read the user with its identity and driver info, and edit the identity. */
// Robolectric: kotlinx-coroutines-test looks up android.os.Build, which only the sandbox provides.
@RunWith(RobolectricTestRunner::class)
class UserProfileUseCasesTest {
    private val stored = UserIdentity(IUserData(firstName = "Carol", lastName = "Doe", email = "carol@pelriria.example", phoneNumber = "+33612345678", language = "fr"))
    private val driverInfo = DriverInfo(status = DriverInfoStatus.Validated, remoteId = "di-1")

    @Test
    fun fullProfileFailsOnlyWhenBothLookupsFail() = runTest {
        val identityDown = Result.Error(Failure.ServerError(500))
        val users = FakeUserRepository(Result.Success(User("token")), identity = identityDown)
        val drivers = FakeDriverInfoRepository(current = Result.Success(driverInfo))
        val full = GetUserProfileUseCase.GetUserProfile(users, drivers)

        // The identity lookup failed, the driver info came: the profile carries the driver info.
        assertEquals(Result.Success(User("token", driverInfo = driverInfo)), full.execute(GetUserProfileUseCase.Params()))
        // Asked for the identity alone, the same failure fails the profile.
        assertSame(identityDown, full.execute(GetUserProfileUseCase.Params(GetUserProfilePolicy.UserInfoOnly)))
        // Both failing: the identity's error is the one returned.
        drivers.current = Result.Error(Failure.NetworkConnection())
        assertSame(identityDown, full.execute(GetUserProfileUseCase.Params()))
    }

    @Test
    fun identityUpdateKeepsWhatIsNotGiven() = runTest {
        val users = FakeUserRepository(Result.Success(User("token", stored)))
        val update = UpdateUserIdentityUseCase.UpdateUserIdentity(users)

        update.execute(UpdateUserIdentityUseCase.Params(firstname = null, lastname = "", phoneRegion = "FR", phoneNumber = null, address = null))
        val (token, sent, region) = users.updates.single()
        assertEquals("token", token)
        assertEquals("FR", region)
        assertEquals("Carol", sent.firstName)
        assertEquals("", sent.lastName)
        assertEquals("+33612345678", sent.phoneNumber)
        assertEquals("carol@pelriria.example", sent.email)
        assertEquals("fr", sent.language)

        // A user without an identity is not updated.
        users.user = Result.Success(User("token"))
        val result = update.execute(UpdateUserIdentityUseCase.Params("A", "B", null, null, null))
        assertTrue((result as Result.Error).failure is Failure.GenericError)
        assertEquals(1, users.updates.size)
    }
}
