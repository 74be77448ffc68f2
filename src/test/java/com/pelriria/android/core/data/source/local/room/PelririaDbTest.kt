/*
 * Exercises the Room database. A card inserted twice under one key leaves only the second, a
 * country is found by its three-letter code, and the string-list converters round-trip. A database
 * written by hand at schema version 2 opens through the migration chain with a check's embedded
 * columns intact.
 */
package com.pelriria.android.core.data.source.local.room

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.local.room.entity.CreditCard
import com.pelriria.android.core.data.source.local.room.migration.Migration1to2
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
        // Same id as above, so this insert replaces the first card: one row remains, holding the
        // second holder's name.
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

    @Test
    fun stringListsReadBackAsStored() {
        val address = listOf("12, rue de la Paix", "75002 Paris")
        assertEquals(address, Converters.toStringList(Converters.fromStringlist(address)))
        // An empty list must come back as an empty list too.
        assertEquals(emptyList<String>(), Converters.toStringList(Converters.fromStringlist(emptyList())))
    }

    @Test
    fun checkStoredAtVersion2KeepsItsColumnsThroughTheUpgrade() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Callback at version 2: the file is new, so only onCreate runs and onUpgrade can stay
        // empty. It builds the tables with Migration1to2, then adds a minimal Country table and
        // one Check row.
        val v2 = object : SupportSQLiteOpenHelper.Callback(2) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                Migration1to2().migrate(db)
                db.execSQL("CREATE TABLE `Country` (`code` TEXT)")
                // Check is quoted because CHECK is an SQL keyword. The car_, customer_ and
                // modelHolder_ prefixes are columns of embedded objects, read back below as
                // check.car.carbox and check.customer.
                db.execSQL("INSERT INTO `Check` (`remoteId`, `type`, `status`, `checkUploadDuration`, `modelHolder_name`, `modelHolder_reservationId`, `car_range`, `car_carbox_name`, `customer_email`) VALUES ('c-1', 'in', 'draft', 0, 'Rent', 'r-1', '300', 'box-7', 'jane@example.com')")
            }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // Opening the writable database and closing it writes the version-2 file before Room opens
        // the same name.
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name("v2.db").callback(v2).build()).writableDatabase.close()
        // Room finds the file at version 2 and runs the listed migrations from there up to its own
        // version; allowMainThreadQueries lets the test query on its own thread.
        val db = Room.databaseBuilder(context, PelririaDb::class.java, "v2.db").allowMainThreadQueries().addMigrations(
            PelririaDb.MIGRATION_1_2, PelririaDb.MIGRATION_2_3, PelririaDb.MIGRATION_3_4, PelririaDb.MIGRATION_4_5, PelririaDb.MIGRATION_5_6, PelririaDb.MIGRATION_6_7
        ).build()

        // The row's type value 'in' is looked up as Check.Type.IN.
        val check = db.checkDao().loadCheckByID("c-1", Check.Type.IN)!!
        assertEquals("box-7", check.car?.carbox?.name)
        assertEquals("jane@example.com", check.customer?.email)
        db.close()
    }
}
