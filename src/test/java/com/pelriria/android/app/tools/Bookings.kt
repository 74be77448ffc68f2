package com.pelriria.android.app.tools

import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.DriverIdentity
import com.pelriria.android.core.data.source.remote.model.Payment
import com.pelriria.android.core.data.source.remote.model.PaymentMethod
import com.pelriria.android.core.data.source.remote.model.PaymentMethodParams
import com.pelriria.android.core.data.source.remote.model.PaymentParams
import com.pelriria.android.core.data.source.remote.model.Rent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals

/** A signed-in customer with a paid rent at the backend stand-in, made through the app's own APIs. */
object Bookings {
    /** Searches rents at [spot] (Paris Gare de Lyon) from [from] to [to] (ms) and pays the first offer (of the car [model]); returns the paid rent. */
    fun paidRent(token: String, from: Long, to: Long, spot: String = """{"latitude":48.8443,"longitude":2.3744}""", model: String? = null): Rent {
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val conditions = """{"from":{"spot":$spot,"date":"${day.format(Date(from))}"},"to":{"spot":$spot,"date":"${day.format(Date(to))}"}}"""
        val offer = Remote.rent().searchRents(Remote.auth(token), conditions, "", "").execute().body()!!.first { model == null || it.car?.carModel == model }
        // The driver the booking funnel puts on the rent, and a card as PaymentRepository sends it.
        offer.customer = DriverIdentity().apply { email = "alice@pelriria.example"; firstName = "Alice"; lastName = "Martin"; phoneNumber = "+33612345678" }
        val card = PaymentMethodParams().apply { encryptedCard = """{"aliasNumber": "411111xxxxxx1111", "holderName": "Alice Martin"}""" }
        offer.payment = Payment().apply { params = PaymentParams().apply { method = PaymentMethod().apply { brandCode = "card"; params = card } } }
        val paid = Remote.rent().pay(offer.remoteId!!, "app://paid", offer).execute().body()!!
        assertEquals("paid", paid.status)
        return paid
    }

}
