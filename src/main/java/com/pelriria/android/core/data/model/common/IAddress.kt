/*
 * Passes the holder's address, read inside NullSafe.getOrNull, to Address.print for formatting;
 * JvmStatic exposes print as a static method to Java callers.
 */
package com.pelriria.android.core.data.model.common

import com.garrelor.android.common.NullSafe
import com.pelriria.android.core.data.model.Address
import kotlin.jvm.JvmStatic

interface IAddress {
    val address: Address?

    companion object {
        @JvmStatic
        fun print(address: IAddress?): String {
            return Address.print(
                    NullSafe.getOrNull {
                        address!!.address
                    }
            )
        }
    }
}
