/*
 * Reads the name through NullSafe.getOrDefault with an empty-string fallback.
 */
package com.pelriria.android.core.data.model.common

import com.garrelor.android.common.NullSafe

interface IName {
    var name: String?

    companion object {
        fun print(name: IName?): String? {
            return NullSafe.getOrDefault({
                name!!.name
            }, "")
        }
    }
}
