/*
 * Exposes a nullable priced detail of type B, plus non-null lists of options of type O and of
 * taxes.
 */
package com.pelriria.android.core.data.model.common

import com.pelriria.android.core.data.model.AbsDetail
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Tax

interface IDetail<B : AbsDetail?, O : Option?> {
    val detail: B?
    val options: List<O>
    val taxes: List<Tax>
}
