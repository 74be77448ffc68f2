/*
 * Converts payment objects between the remote API model and the data model in both directions,
 * filling a new object made with a no-argument constructor inside also, one property at a time.
 * Nested objects go through the matching mapper of the same direction: Payment reaches
 * PaymentParams, which reaches PaymentMethod, whose params reach PaymentMethodParams, which can
 * point back to a PaymentMethod. The calls therefore recurse until a nested reference is null.
 * Safe calls keep a null nested object null instead of turning it into an empty one.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.PaymentMethod
import com.pelriria.android.core.data.api.remote.model.PaymentMethodParams
import com.pelriria.android.core.data.api.remote.model.PaymentParams
import com.pelriria.android.core.data.model.Payment

internal fun com.pelriria.android.core.data.api.remote.model.Payment.toDataModel(): Payment {
    return Payment().also { dataModel ->
        dataModel.name = this.name
        // A null params stays null; otherwise it goes through the PaymentParams mapper below,
        // which in turn maps its method.
        dataModel.params = this.params?.toDataModel()
    }
}

internal fun Payment.toRemoteModel(): com.pelriria.android.core.data.api.remote.model.Payment {
    return com.pelriria.android.core.data.api.remote.model.Payment().also { remoteModel ->
        remoteModel.name = this.name
        remoteModel.params = this.params?.toRemoteModel()
    }
}

internal fun PaymentParams.toDataModel(): com.pelriria.android.core.data.model.PaymentParams {
    return com.pelriria.android.core.data.model.PaymentParams().also { dataModel ->
        dataModel.username = this.username
        dataModel.basePath = this.basePath
        dataModel.brandCode = this.brandCode
        dataModel.encryptedCard = this.encryptedCard
        dataModel.googlePay = this.googlePay
        // Continues the chain into PaymentMethod.toDataModel; the method's params can hold another
        // method, so the recursion stops only at the first null.
        dataModel.method = this.method?.toDataModel()
        dataModel.password = this.password
        dataModel.publicKey = this.publicKey
    }
}

internal fun com.pelriria.android.core.data.model.PaymentParams.toRemoteModel(): PaymentParams {
    return PaymentParams().also { remoteModel ->
        remoteModel.basePath = this.basePath
        remoteModel.brandCode = this.brandCode
        remoteModel.encryptedCard = this.encryptedCard
        remoteModel.googlePay = this.googlePay
        remoteModel.method = this.method?.toRemoteModel()
        remoteModel.password = this.password
        remoteModel.publicKey = this.publicKey
        remoteModel.username = this.username
    }
}

internal fun PaymentMethod.toDataModel(): com.pelriria.android.core.data.model.PaymentMethod {
    return com.pelriria.android.core.data.model.PaymentMethod().also { dataModel ->
        dataModel.params = this.params?.toDataModel()
        dataModel.brandCode = this.brandCode
        // browserInfo is converted with its own toDataModel extension and, like params, is left
        // null when absent.
        dataModel.browserInfo = this.browserInfo?.toDataModel()
    }
}

internal fun com.pelriria.android.core.data.model.PaymentMethod.toRemoteModel(): PaymentMethod {
    return PaymentMethod().also { remoteModel ->
        remoteModel.brandCode = this.brandCode
        remoteModel.params = this.params?.toRemoteModel()
        remoteModel.browserInfo = this.browserInfo?.toRemoteModel()
    }
}

internal fun PaymentMethodParams.toDataModel(): com.pelriria.android.core.data.model.PaymentMethodParams {
    return com.pelriria.android.core.data.model.PaymentMethodParams().also { dataModel ->
        dataModel.brandCode = this.brandCode
        dataModel.encryptedCard = this.encryptedCard
        dataModel.googlePayToken = this.googlePayToken
        dataModel.merchant = this.merchant
        dataModel.merchantReference = this.merchantReference
        dataModel.method = this.method?.toDataModel()
        dataModel.shopperReference = this.shopperReference
        // Backticks are needed because the name 3ds starts with a digit; the value is copied
        // unchanged in both directions.
        dataModel.`3ds` = this.`3ds`
    }
}

internal fun com.pelriria.android.core.data.model.PaymentMethodParams.toRemoteModel(): PaymentMethodParams {
    return PaymentMethodParams().also { remoteModel ->
        remoteModel.brandCode = this.brandCode
        remoteModel.encryptedCard = this.encryptedCard
        remoteModel.googlePayToken = this.googlePayToken
        remoteModel.merchant = this.merchant
        remoteModel.merchantReference = this.merchantReference
        // Points back to PaymentMethod.toRemoteModel, closing the mutual recursion between the two
        // method mappers in the remote direction.
        remoteModel.method = this.method?.toRemoteModel()
        remoteModel.shopperReference = this.shopperReference
        remoteModel.`3ds` = this.`3ds`
    }
}
