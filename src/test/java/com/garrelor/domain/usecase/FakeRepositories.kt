/*
 * Fakes of the domain's user, driver-info, device and log repositories for the use-case tests.
 * Each one answers from a field the test sets and records every write call in a list the test
 * reads back. A test builds a use case on these fakes, runs it, then checks the recorded lists and
 * the returned Result. The answer fields are vars, so a test can change an answer between calls,
 * and the lists are never cleared, so they build up across calls on one instance.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.model.DriverIdentity
import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.model.DriverInfoForCodModel
import com.garrelor.domain.model.User
import com.garrelor.domain.model.UserIdentity
import com.garrelor.domain.repository.DeviceRepository
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.domain.repository.NimdaLogRepository
import com.garrelor.domain.repository.UserRepository
import com.garrelor.kotlin.functional.Result

/** The user repository of the domain's interface, answering what the test gives it and keeping what it is sent. */
class FakeUserRepository(
    var user: Result<User>,
    var identity: Result<User> = user,
) : UserRepository {
    /**
     * Each call's user id, identity and password, in call order, so a test can count the updates
     * made on this instance.
     */
    val updates = ArrayList<Triple<String, UserIdentity, String?>>()
    override suspend fun getUser() = user
    override suspend fun getUserIdentity(userId: String) = identity
    /**
     * Logged in only while user is a Success, so changing user changes this too.
     */
    override fun isLoggedIn() = user is Result.Success
    /**
     * Records the call first, then always succeeds with a User built from the arguments, so the
     * caller gets back what it sent.
     */
    override suspend fun updateUser(userId: String, userIdentity: UserIdentity, password: String?): Result<User> {
        updates += Triple(userId, userIdentity, password)
        return Result.Success(User(userId, userIdentity))
    }
}

/**
 * current defaults to a network failure, so there is no driver info unless the test sets it.
 */
class FakeDriverInfoRepository(
    var current: Result<DriverInfo> = Result.Error(com.garrelor.kotlin.functional.Failure.NetworkConnection()),
    var uploadAnswer: (DriverIdentity) -> Result<DriverIdentity> = { Result.Success(it) },
) : DriverInfoRepository {
    val uploaded = ArrayList<DriverIdentity>()
    // All three lookups, and updateDriverInfoForCod, answer the same current value whatever user
    // id is passed.
    override suspend fun getCurrentDriverInfo() = current
    override suspend fun getDriverInfo(userId: String?) = current
    override suspend fun getDriverInfoRemote(userId: String?) = current
    // Records before answering, so uploaded holds the attempt even when uploadAnswer returns an
    // error; by default the identity comes back unchanged.
    override suspend fun updateDriverIdentity(driverIdentity: DriverIdentity): Result<DriverIdentity> {
        uploaded += driverIdentity
        return uploadAnswer(driverIdentity)
    }
    override suspend fun updateDriverInfoForCod(userId: String, driverInfo: DriverInfoForCodModel) = current
}

class FakeDeviceRepository : DeviceRepository {
    val registered = ArrayList<Pair<String, String>>()
    override suspend fun registerDevice(deviceId: String, token: String): Result<Unit> {
        registered += deviceId to token
        return Result.Success(Unit)
    }
}

class FakeLogRepository : NimdaLogRepository {
    val entries = ArrayList<Pair<String, String>>()
    override fun logEntry(barcode: String, remoteId: String) {
        entries += barcode to remoteId
    }
}
