package com.pelriria.android.core.data.source.local.room

import androidx.test.core.app.ApplicationProvider
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.local.room.entity.CreditCard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PelririaDbTest {
    private fun card(id: String, holder: String) =
        CreditCard(id, "visa", holder, "**** 4242", "alias-4242", "alias-cvv", "12", "2030", null)

    @Test
    fun storedCardIsReadBackAndReplacedUnderTheSameKey() = runBlocking {
        val dao = PelririaDb.getInstance(ApplicationProvider.getApplicationContext()).creditCardDao()
        dao.insert(card("card-1", "Jane Doe"))
        dao.insert(card("card-1", "John Doe"))

        val cards = dao.getCreditCards()
        assertEquals(1, cards.size)
        assertEquals("John Doe", cards[0].holderName)
    }

    @Test
    fun countryIsFoundByItsThreeLetterCode() = runBlocking {
        val dao = PelririaDb.getInstance(ApplicationProvider.getApplicationContext()).countryDao()
        dao.insert(Country("it-1", "Italy", Country.Phone("+39", "### ### ####"), "IT", "ITA", "EUR", listOf("it"), true))

        assertEquals("IT", dao.getCountryByCca3("ITA")?.code)
    }
}
