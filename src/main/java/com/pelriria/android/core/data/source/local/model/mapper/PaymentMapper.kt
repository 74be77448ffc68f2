/*
 * Converts payment details between the local-storage and data-layer models for four types: a
 * payment, its parameters, a payment method and that method's parameters. Each function creates an
 * empty target with the no-argument constructor and copies fields inside also. Nested objects go
 * to the matching mapper through a safe call, so null stays null. Values such as username,
 * password, publicKey and encryptedCard are copied unchanged in both directions.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Payment
import com.pelriria.android.core.data.source.local.model.PaymentParams
import com.pelriria.android.core.data.source.local.model.PaymentMethod
import com.pelriria.android.core.data.source.local.model.PaymentMethodParams

fun Payment.toDataModel(): com.pelriria.android.core.data.model.Payment {
    return com.pelriria.android.core.data.model.Payment().also { p ->
        p.name = this@toDataModel.name
        p.params = this@toDataModel.params?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.Payment.toLocalModel(): Payment {
    return Payment().also { p ->
        p.name = this@toLocalModel.name
        p.params = this@toLocalModel.params?.toLocalModel()
    }
}

fun PaymentParams.toDataModel(): com.pelriria.android.core.data.model.PaymentParams {
    return com.pelriria.android.core.data.model.PaymentParams().also { p ->
        p.username = this@toDataModel.username
        p.basePath = this@toDataModel.basePath
        p.brandCode = this@toDataModel.brandCode
        p.googlePay = this@toDataModel.googlePay
        p.encryptedCard = this@toDataModel.encryptedCard
        p.method = this@toDataModel.method?.toDataModel()
        p.password = this@toDataModel.password
        p.publicKey = this@toDataModel.publicKey
        p.adjustReason = this@toDataModel.adjustReason
    }
}

fun com.pelriria.android.core.data.model.PaymentParams.toLocalModel(): PaymentParams {
    // Sets the same nine fields as PaymentParams.toDataModel, only in a different order. The order
    // has no effect because each line sets a distinct field.
    return PaymentParams().also { p ->
        p.basePath = this@toLocalModel.basePath
        p.brandCode = this@toLocalModel.brandCode
        p.encryptedCard = this@toLocalModel.encryptedCard
        p.googlePay = this@toLocalModel.googlePay
        p.method = this@toLocalModel.method?.toLocalModel()
        p.password = this@toLocalModel.password
        p.publicKey = this@toLocalModel.publicKey
        p.username = this@toLocalModel.username
        p.adjustReason = this@toLocalModel.adjustReason
    }
}

fun PaymentMethod.toDataModel(): com.pelriria.android.core.data.model.PaymentMethod {
    // Inside also the receiver is unchanged and the new object is only the parameter p. Bare names
    // such as params and brandCode therefore read from the source method.
    return com.pelriria.android.core.data.model.PaymentMethod().also { p ->
        p.params = params?.toDataModel()
        p.brandCode = brandCode
        p.browserInfo = browserInfo?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.PaymentMethod.toLocalModel(): PaymentMethod {
    return PaymentMethod().also { p ->
        p.brandCode = brandCode
        p.params = params?.toLocalModel()
        p.browserInfo = browserInfo?.toLocalModel()
    }
}

fun PaymentMethodParams.toDataModel(): com.pelriria.android.core.data.model.PaymentMethodParams {
    return com.pelriria.android.core.data.model.PaymentMethodParams().also { p ->
        p.brandCode = brandCode
        p.encryptedCard = encryptedCard
        p.googlePayToken = googlePayToken
        p.merchant = merchant
        p.merchantReference = merchantReference
        p.method = method?.toDataModel()
        p.shopperReference = shopperReference
        // The 3ds value moves through its getter and setter methods rather than property syntax,
        // because a Kotlin property name cannot begin with a digit.
        p.set3ds(get3ds())
    }
}

fun com.pelriria.android.core.data.model.PaymentMethodParams.toLocalModel(): PaymentMethodParams {
    return PaymentMethodParams().also { p ->
        p.brandCode = brandCode
        p.encryptedCard = encryptedCard
        p.googlePayToken = googlePayToken
        p.merchant = merchant
        p.merchantReference = merchantReference
        p.method = method?.toLocalModel()
        p.shopperReference = shopperReference
        p.set3ds(get3ds())
    }
}
