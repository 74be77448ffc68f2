package com.pelriria.android.core.data.model

interface AbsPayment : Model {
    companion object {
        /**
         * Key names for name and params.
         */
        const val MEMBER_NAME: String = "name"
        const val MEMBER_PARAMS: String = "params"
    }

    var name: String?
    var params: PaymentParams?
}
