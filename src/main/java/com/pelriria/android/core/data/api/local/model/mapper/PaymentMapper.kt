/*
 * Converts payment objects between the local model and the data model, in both directions and one
 * field at a time. Each mapper creates an empty target with its no-argument constructor and sets
 * its properties inside also, which returns the filled object. Nested parts are converted by the
 * mapper for their own type through a safe call. The chain runs from Payment to its params, then
 * to a method, then to that method's params.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Payment as LocalPayment
import com.pelriria.android.core.data.api.local.model.PaymentMethod as LocalPaymentMethod
import com.pelriria.android.core.data.api.local.model.PaymentMethodParams as LocalPaymentMethodParams
import com.pelriria.android.core.data.api.local.model.PaymentParams as LocalPaymentParams
import com.pelriria.android.core.data.model.Payment
import com.pelriria.android.core.data.model.PaymentMethod
import com.pelriria.android.core.data.model.PaymentMethodParams
import com.pelriria.android.core.data.model.PaymentParams

/**
 * A null params leaves the result's params null instead of an empty params object.
 */
fun LocalPayment.toDataModel() = Payment().also {
    it.name = name
    it.params = params?.toDataModel()
}

fun Payment.toLocalModel() = LocalPayment().also {
    it.name = name
    it.params = params?.toLocalModel()
}

fun LocalPaymentParams.toDataModel() = PaymentParams().also {
    it.username = username
    it.basePath = basePath
    it.brandCode = brandCode
    it.googlePay = googlePay
    it.encryptedCard = encryptedCard
    // Only method goes through its own mapper here. All other fields pass across unchanged.
    it.method = method?.toDataModel()
    it.password = password
    it.publicKey = publicKey
}

fun PaymentParams.toLocalModel() = LocalPaymentParams().also {
    it.basePath = basePath
    it.brandCode = brandCode
    it.encryptedCard = encryptedCard
    it.googlePay = googlePay
    it.method = method?.toLocalModel()
    it.password = password
    it.publicKey = publicKey
    it.username = username
}

fun LocalPaymentMethod.toDataModel() = PaymentMethod().also {
    it.params = params?.toDataModel()
    it.brandCode = brandCode
    // browserInfo gets the same null-preserving safe call as params.
    it.browserInfo = browserInfo?.toDataModel()
}

fun PaymentMethod.toLocalModel() = LocalPaymentMethod().also {
    it.brandCode = brandCode
    it.params = params?.toLocalModel()
    it.browserInfo = browserInfo?.toLocalModel()
}

fun LocalPaymentMethodParams.toDataModel() = PaymentMethodParams().also {
    it.brandCode = brandCode
    it.encryptedCard = encryptedCard
    it.googlePayToken = googlePayToken
    it.merchant = merchant
    it.merchantReference = merchantReference
    it.method = method?.toDataModel()
    it.shopperReference = shopperReference
    // The backticked name is used as it stands on both sides.
    it.`3ds` = `3ds`
}

fun PaymentMethodParams.toLocalModel() = LocalPaymentMethodParams().also {
    it.brandCode = brandCode
    it.encryptedCard = encryptedCard
    it.googlePayToken = googlePayToken
    it.merchant = merchant
    it.merchantReference = merchantReference
    it.method = method?.toLocalModel()
    it.shopperReference = shopperReference
    it.`3ds` = `3ds`
}
