/*
 * Saves local models through Model.save into the Orm database and reads them back with the
 * generated relation selectors. It checks that a deposit keeps its nested card and that saving the
 * same model twice leaves one row. It also checks that fees and media survive the trip through the
 * local mappers and that a deleted model is no longer found. The database is deleted after each
 * test, so every test starts empty.
 */
package com.pelriria.android.core.data.source.local

import androidx.test.core.app.ApplicationProvider
import com.pelriria.android.core.data.source.local.model.Deposit
import com.pelriria.android.core.data.source.local.model.DepositPaymentCard
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.Price
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrmTest {
    private val db = Orm.get(ApplicationProvider.getApplicationContext())

    @After
    fun deleteDatabase() = Orm.delete(ApplicationProvider.getApplicationContext())

    /**
     * Builds an unsaved deposit with a validated card; only its status and the holder's name vary
     * between tests.
     */
    private fun deposit(status: String, holder: String) = Deposit().apply {
        this.status = status
        // The local Price takes the currency first; the data model's Price used further down takes
        // the amount first.
        amount = Price("EUR", 30000)
        card = DepositPaymentCard().apply {
            holderName = holder
            number = "**** 4242"
            this.status = DepositPaymentCard.STATUS_VALIDATED
        }
    }

    @Test
    fun depositIsStoredAndReadBackWithItsCard() {
        val deposit = deposit(Deposit.STATUS_AUTHORIZED, "Jane Doe")
        Model.save(db, deposit)

        val stored = db.relationOfDeposit().selector().mIdEq(deposit.id).value()
        assertEquals(Deposit.STATUS_AUTHORIZED, stored.status)
        assertEquals(Price("EUR", 30000), stored.amount)
        assertEquals("Jane Doe", stored.card!!.holderName)
        // The card read back carries the same id, so the single save call stored it along with the
        // deposit.
        assertEquals(deposit.card!!.id, stored.card!!.id)
    }

    @Test
    fun savingAStoredModelAgainReplacesItsRow() {
        val deposit = deposit(Deposit.STATUS_PENDING, "Jane Doe")
        Model.save(db, deposit)
        deposit.status = Deposit.STATUS_CAPTURED
        Model.save(db, deposit)

        // The second save of the same instance, which kept its id from the first, overwrites the
        // row instead of adding one: one row remains, holding the new status.
        assertEquals(1, db.relationOfDeposit().selector().count())
        assertEquals(Deposit.STATUS_CAPTURED, db.relationOfDeposit().selector().value().status)
    }

    @Test
    fun feeStoredThroughTheLocalMapperKeepsItsNamePricesAndQuantity() {
        val fee = com.pelriria.android.core.data.model.Fee(
            price = com.pelriria.android.core.data.model.Price(1500, "EUR"),
            total = com.pelriria.android.core.data.model.Price(3000, "EUR"),
            name = "Baby seat",
            quantity = 2
        ).toLocalModel()
        Model.save(db, fee)

        val stored = db.relationOfFee().selector().mIdEq(fee.id).value().toDataModel()
        assertEquals("Baby seat", stored.name)
        assertEquals(2, stored.quantity)
        assertEquals(1500, stored.price!!.amount)
        assertEquals(3000, stored.total!!.amount)
    }

    @Test
    fun mediaStoredThroughTheLocalMapperKeepsItsId() {
        val media = com.pelriria.android.core.data.model.Media.fromFile(java.io.File("edl/photo.jpg"))!!.toLocalModel()
        Model.save(db, media)

        // The remote id read back is the path the media was made from.
        assertEquals("edl/photo.jpg", db.relationOfMedia().selector().mIdEq(media.id).value().toDataModel().remoteId)
    }

    @Test
    fun deletedModelIsGone() {
        val deposit = deposit(Deposit.STATUS_RELEASED, "Jane Doe")
        Model.save(db, deposit)
        deposit.delete(db)

        assertNull(db.relationOfDeposit().selector().mIdEq(deposit.id).valueOrNull())
    }
}
