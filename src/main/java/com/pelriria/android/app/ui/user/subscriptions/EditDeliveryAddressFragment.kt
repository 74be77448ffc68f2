package com.pelriria.android.app.ui.user.subscriptions

/**
 * The sender and the listener must use this same key pair.
 */
const val requestKey = "request.key.detailsDeliveryAddress"
const val resultKey = "result.key.detailsDeliveryAddress"
