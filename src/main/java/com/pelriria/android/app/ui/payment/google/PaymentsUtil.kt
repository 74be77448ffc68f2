package com.pelriria.android.app.ui.payment.google

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.pelriria.android.core.data.model.GooglePay
import com.pelriria.android.core.data.model.Reservation
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Contains helper methods for dealing with the Payments API.
 */
object PaymentsUtil {

  private val CENTS_DIVISOR = BigDecimal(100)
  private val baseRequest: JSONObject = JSONObject().apply {
    put("apiVersion", 2)
    put("apiVersionMinor", 0)
  }
  /**
   * Card brands and auth methods are read once, when the object is first used.
   */
  private val allowedCardNetworks: JSONArray = JSONArray(Constants.INSTANCE.getCardBrands())
  private val allowedAuthMethods: JSONArray = JSONArray(Constants.INSTANCE.getAuthMethods())

  /**
   * CARD payment method with the allowed auth methods and card networks, requiring a full
   * billing address.
   */
  private fun cardPaymentMethod(): JSONObject {
    val cardPaymentMethod = JSONObject()
    val parameters = JSONObject()

    parameters.put("allowedAuthMethods", allowedAuthMethods)
    parameters.put("allowedCardNetworks", allowedCardNetworks)
    parameters.put("billingAddressRequired", true)

    val billingAddressParameters = JSONObject()
    billingAddressParameters.put("format", "FULL")

    parameters.put("billingAddressParameters", billingAddressParameters)

    cardPaymentMethod.put("type", "CARD")
    cardPaymentMethod.put("parameters", parameters)

    return cardPaymentMethod
  }

  /**
   * Provide Google Pay API with a payment amount, currency, and amount status.
   *
   * @return information about the requested payment.
   * @throws JSONException
   */
  @Throws(JSONException::class)
  private fun createTransactionInfo(
    totalPrice: String,
    countryCode: String,
    currencyCode: String
  ): JSONObject {
    val transactionInfo = JSONObject()

    transactionInfo.put("totalPrice", totalPrice)
    // The price is passed through unchanged, so the caller must format it, e.g. with
    // centsToString, and it is declared final.
    transactionInfo.put("totalPriceStatus", "FINAL")
    transactionInfo.put("countryCode", countryCode)
    transactionInfo.put("currencyCode", currencyCode)

    return transactionInfo
  }

  @Throws(JSONException::class)
  private fun createMerchantInfo(): JSONObject {
    return JSONObject().put("merchantName", "Sample Merchant")
  }

  /**
   * CARD payment method completed with the gateway tokenization of [pay].
   */
  private fun createPaymentMethod(pay: GooglePay): JSONObject {
    val cardPaymentMethod = cardPaymentMethod()
    cardPaymentMethod.put(
        "tokenizationSpecification", createTokenizationSpecification(pay))

    return cardPaymentMethod
  }

  /**
   * Payment gateway tokenization built from the gateway info of [pay].
   */
  private fun createTokenizationSpecification(pay: GooglePay): JSONObject {
    val tokenizationSpecification = JSONObject()
    tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
    // A JSONException here propagates to createPaymentDataRequest, which then returns null.
    tokenizationSpecification.put("parameters", JSONObject(pay.toGatewayInfo()))

    return tokenizationSpecification
  }

  /**
   * Creates an instance of [PaymentsClient] for the configured environment.
   *
   * @param activity is used by the SDK to display UI components as needed.
   */
  fun createPaymentsClient(activity: Activity): PaymentsClient {
    // The Wallet environment comes from Constants.INSTANCE.getVersion().
    val walletOptions: Wallet.WalletOptions =
        Wallet.WalletOptions.Builder().setEnvironment(Constants.INSTANCE.getVersion()).build()
    return Wallet.getPaymentsClient(activity, walletOptions)
  }

  fun createIsReadyToPayRequest(): JSONObject? {
    var isReadyToPayRequest: JSONObject? = null
    try {
      // Copies baseRequest through its string form so the shared object is never mutated.
      isReadyToPayRequest = JSONObject(baseRequest.toString())

      isReadyToPayRequest.put(
          "allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
    } catch (e: JSONException) {
      // A null result means the request could not be built, and callers must handle it.
      isReadyToPayRequest = null
    }

    return isReadyToPayRequest
  }

  /**
   * Provide Google Pay API with a payment amount, currency, and amount status.
   *
   * @param price
   * @param reservation the reservation
   * @return JSON object representing a `PaymentDataRequest` object or null if it could not
   * be built.
   */
  fun createPaymentDataRequest(price: String, reservation: Reservation): JSONObject? {
    try {
      val paymentDataRequest: JSONObject =
        JSONObject(baseRequest.toString())

      paymentDataRequest.put(
          "allowedPaymentMethods",
          JSONArray().put(createPaymentMethod(reservation.payment?.params?.googlePay ?: GooglePay(
              "",
              ""
          )))
      )

      // Defaults to France and euros when the reservation lacks them.
      val country = reservation.userIdentifiable?.country ?: "FR"
      val currency = reservation.currency ?: "EUR"

      paymentDataRequest.put("transactionInfo", createTransactionInfo(price, country, currency))
      paymentDataRequest.put("merchantInfo", createMerchantInfo())

      paymentDataRequest.put("shippingAddressRequired", false)

      return paymentDataRequest
    } catch (e: JSONException) {
      return null
    }
  }

  fun getCentsDivisor(): BigDecimal {
    return CENTS_DIVISOR
  }
}
