/*
 * Returns the holder's email; the trailing !! throws when getOrNull yields null.
 */
package com.pelriria.android.core.data.model.common

import com.garrelor.android.common.NullSafe

interface IEmail {
    val email: String?

    companion object {
        fun print(email: IEmail?): String {
            return NullSafe.getOrNull {
                email!!.email
            }!!
        }
    }
}
