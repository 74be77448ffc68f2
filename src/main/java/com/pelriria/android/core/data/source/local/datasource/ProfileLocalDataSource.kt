package com.pelriria.android.core.data.source.local.datasource

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.repository.datasource.ProfileDataSource
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.room.RoomDataSource

class ProfileLocalDataSource(
        private val orma: OrmaDatabase
): RoomDataSource, ProfileDataSource {

    /**
     * The exception propagates to whoever awaits this suspend call.
     */
    override suspend fun updateUser(
            authToken: String,
            identity: UserIdentity,
            phoneRegion: String?
    ): Result<UserIdentity> {
        TODO("Not yet implemented")
    }

    override suspend fun getUserIdentity(authToken: String): Result<UserIdentity> {
        TODO("Not yet implemented")
    }
}
