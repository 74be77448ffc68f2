/*
 * Converts payment requests between the remote source models and the data-layer models in both
 * directions. There is one extension function per type and direction, all named toDataModel or
 * toRemoteModel and told apart by receiver type. Each builds an empty target, copies every field,
 * and converts nested objects with the matching function through a safe call, so a null child
 * stays null. Conversion runs from Payment to its params, then to the method and that method's
 * params. Their method field leads back into method conversion, so nesting is followed as deep as
 * the source object goes.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Payment as DataPayment
import com.pelriria.android.core.data.model.PaymentMethod as DataPaymentMethod
import com.pelriria.android.core.data.model.PaymentMethodParams as DataPaymentMethodParams
import com.pelriria.android.core.data.model.PaymentParams as DataPaymentParams
import com.pelriria.android.core.data.source.remote.model.Payment
import com.pelriria.android.core.data.source.remote.model.PaymentMethod
import com.pelriria.android.core.data.source.remote.model.PaymentMethodParams
import com.pelriria.android.core.data.source.remote.model.PaymentParams

fun Payment.toDataModel(): DataPayment {
    val payment = DataPayment()
    payment.name = name
    payment.params = params?.toDataModel()
    return payment
}

fun DataPayment.toRemoteModel(): Payment {
    val payment = Payment()
    payment.name = name
    payment.params = params?.toRemoteModel()
    return payment
}

fun PaymentParams.toDataModel(): DataPaymentParams {
    val params = DataPaymentParams()
    params.username = username
    params.basePath = basePath
    params.brandCode = brandCode
    params.encryptedCard = encryptedCard
    params.googlePay = googlePay
    // method is the only field here that needs conversion; the username, password, public key and
    // other values are copied unchanged.
    params.method = method?.toDataModel()
    params.password = password
    params.publicKey = publicKey
    params.adjustReason = adjustReason
    return params
}

fun DataPaymentParams.toRemoteModel(): PaymentParams {
    val params = PaymentParams()
    params.basePath = basePath
    params.brandCode = brandCode
    params.encryptedCard = encryptedCard
    params.googlePay = googlePay
    params.method = method?.toRemoteModel()
    params.password = password
    params.publicKey = publicKey
    params.username = username
    params.adjustReason = adjustReason
    return params
}

fun PaymentMethod.toDataModel(): DataPaymentMethod {
    val method = DataPaymentMethod()
    method.params = params?.toDataModel()
    method.brandCode = brandCode
    // browserInfo goes through its own toDataModel, so browser details come across only when that
    // object is present.
    method.browserInfo = browserInfo?.toDataModel()
    return method
}

fun DataPaymentMethod.toRemoteModel(): PaymentMethod {
    val method = PaymentMethod()
    method.brandCode = brandCode
    method.params = params?.toRemoteModel()
    method.browserInfo = browserInfo?.toRemoteModel()
    return method
}

fun PaymentMethodParams.toDataModel(): DataPaymentMethodParams {
    val params = DataPaymentMethodParams()
    params.brandCode = brandCode
    params.encryptedCard = encryptedCard
    params.googlePayToken = googlePayToken
    params.merchant = merchant
    params.merchantReference = merchantReference
    // This recurses back into PaymentMethod.toDataModel, which converts its params again; the
    // recursion stops at the first null method or params.
    params.method = method?.toDataModel()
    params.shopperReference = shopperReference
    // The digit-led name is reached through its get and set functions.
    params.set3ds(get3ds())
    return params
}

fun DataPaymentMethodParams.toRemoteModel(): PaymentMethodParams {
    val params = PaymentMethodParams()
    params.brandCode = brandCode
    params.encryptedCard = encryptedCard
    params.googlePayToken = googlePayToken
    params.merchant = merchant
    params.merchantReference = merchantReference
    params.method = method?.toRemoteModel()
    params.shopperReference = shopperReference
    // The 3ds value is copied the same way as in toDataModel, so it survives a round trip.
    params.set3ds(get3ds())
    return params
}
