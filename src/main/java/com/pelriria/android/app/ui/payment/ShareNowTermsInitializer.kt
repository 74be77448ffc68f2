/*
 * Supplies a fresh MutableLiveData for terms, holding null until a value is set.
 */
package com.pelriria.android.app.ui.payment

import androidx.lifecycle.MutableLiveData
import com.pelriria.android.core.data.model.Terms

object ShareNowTermsInitializer : () -> MutableLiveData<Terms?> {
    override fun invoke(): MutableLiveData<Terms?> = MutableLiveData()
}
