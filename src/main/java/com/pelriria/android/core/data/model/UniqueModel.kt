/*
 * Gives models a nullable remote id plus created and modified dates, with companion helpers to
 * find, compare and validate ids.
 */
package com.pelriria.android.core.data.model

import com.garrelor.android.common.NullSafe
import java.util.Date

interface UniqueModel : Model {

    val remoteId: String?

    var created: Date?

    var modified: Date?

    companion object {
        const val MEMBER_REMOTE_ID = "_id"
        const val MEMBER_REMOTEID = "remoteId"

        const val MEMBER_CREATED = "created"

        const val MEMBER_MODIFIED = "modified"

        // Linear scan that returns the first match; a null search id matches the first model whose
        // remoteId is null.
        fun <T : UniqueModel> findWithId(pModels: List<T>, pIdSearched: String?): T? {
            for (current in pModels) {
                if (current.remoteId == pIdSearched) {
                    return current
                }
            }
            return null
        }

        fun <T : UniqueModel> findWithId(pModels: List<T>, pWithId: T?): T? {
            return findWithId(pModels, pWithId?.remoteId)
        }

        // Both arguments go through getUniqueId, so a null model compares as a null id.
        fun <T : UniqueModel> sameId(pFirst: T?, pModels: T?): Boolean {
            return NullSafe.equal(
                    getUniqueId(pFirst),
                    getUniqueId(pModels))
        }

        fun getUniqueId(pWithId: UniqueModel?): String? = pWithId?.remoteId

        fun isValid(pUUID: String?): Boolean {
            if (pUUID == null) {
                return false
            }
            // Because the pattern is anchored, the whole string must be exactly 24 hex digits.
            return Regex("^[0-9a-fA-F]{24}\$")
                    .containsMatchIn(pUUID)
        }
    }
}
