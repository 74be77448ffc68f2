/*
 * Defines the app's Room database and hands out one shared instance per process. The first
 * getDatabase call builds it, with migrations up to version 7 and an open callback that loads
 * countries from an asset when the table is empty. That same call then copies draft and processing
 * checks from the Orma store into Room. The seeding and each copied check run in GlobalScope
 * coroutines that call getDatabase again, so they depend on INSTANCE being set before they run.
 */
package com.pelriria.android.core.data.api.local.room

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelriria.android.core.Logs
import com.pelriria.android.core.data.api.local.Orm
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.OrmaDatabase
import com.pelriria.android.core.data.api.local.room.entity.AppConfig
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Country
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.api.local.room.entity.Customer
import com.pelriria.android.core.data.api.local.room.entity.Distance
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.api.local.room.migration.Migration1to2
import com.pelriria.android.core.data.api.local.room.migration.Migration2to3
import com.pelriria.android.core.data.api.local.room.migration.Migration3to4
import com.pelriria.android.core.data.api.local.room.migration.Migration4to5
import com.pelriria.android.core.data.api.local.room.migration.Migration5to6
import com.pelriria.android.core.data.api.local.room.migration.Migration6to7
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * The version must equal the end version of the last registered migration. Room throws on open
 * when an installed database has no migration path to this number, because no destructive fallback
 * is configured.
 */
@Database(
    version = 7,
    exportSchema = true,
    entities = [
        Country::class,
        Check::class,
        Media::class,
        AppConfig::class,
        CreditCard::class,
    ]
)
@TypeConverters(Converters::class)
abstract class PelririaDb : RoomDatabase() {
    /**
     * Room generates the implementations of these DAO accessors; all callers reach them through
     * the instance from getDatabase.
     */
    abstract fun countryDao(): CountryDao
    abstract fun checkDao(): CheckDao
    abstract fun appConfigDao(): AppConfigDao
    abstract fun creditCardDao(): CreditCardDao

    companion object {
        /**
         * Each object covers one version step, and Room chains them. For example, a device still
         * on version 3 runs 3to4, 4to5, 5to6 and 6to7 in that order.
         */
        val migration1to2 = Migration1to2()
        val migration2to3 = Migration2to3()
        val migration3to4 = Migration3to4()
        val migration4to5 = Migration4to5()
        val migration5to6 = Migration5to6()
        val migration6to7 = Migration6to7()

        /**
         * Volatile makes the write done inside the lock visible to threads that take the unlocked
         * first check.
         */
        @Volatile
        private var INSTANCE: PelririaDb? = null
        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops a second build by a thread that waited on the lock.
         */
        fun getDatabase(context: Context): PelririaDb {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        // INSTANCE is assigned before migrateOldChecks runs, so the coroutines it
                        // launches get this instance from getDatabase and do not wait on the lock.
                        // The Orma read runs on the caller's thread while the lock is held, and
                        // only on the first call in each process.
                        INSTANCE = buildDatabase(context)
                        migrateOldChecks(context)
                    }
                }
            }
            // Only getDatabase writes INSTANCE, and it never sets it back to null, so it is
            // non-null here.
            return INSTANCE!!
        }

        private fun buildDatabase(context: Context): PelririaDb {
            // The application context keeps the singleton from holding an Activity. Changing the
            // file name would open a separate, empty database.
            return Room
                .databaseBuilder(
                    context.applicationContext,
                    PelririaDb::class.java,
                    "pelriria.db"
                )
                .addMigrations(
                    migration1to2,
                    migration2to3,
                    migration3to4,
                    migration4to5,
                    migration5to6,
                    migration6to7,
                )
                // Fills the country table on open if it is still empty
                .addCallback(object : RoomDatabase.Callback() {
                    // onOpen runs on every open, not only on creation, which is why the country
                    // count is checked before seeding.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        Log.e("ROOM", "OPEN")
                        // The work runs in a coroutine because hasCountries and insertAll are
                        // called from a suspend context, and GlobalScope keeps it independent of
                        // any screen's lifecycle.
                        GlobalScope.launch {
                            if (!getDatabase(context).countryDao().hasCountries()) {
                                populateCountries2(context)
                            }
                        }
                    }
                })
                .build()
        }

        // Moves the pending checks of the old Orma database into Room
        private fun migrateOldChecks(context: Context) {
            val ormDatabase: OrmaDatabase = Orm.get(context)
            // Only records in draft or processing status are read. Any exception while loading is
            // recorded and turns into null, so no check is migrated on that run.
            val oldChecks = try {
                Model.load(
                    ormDatabase.selectFromCheck()
                        .mStatusIn("draft", "processing")
                        .toList()
                )
            } catch (e: Exception) {
                Logs.recordException(e)

                null
            }
            oldChecks?.forEach { oldCheck ->
                val dateCreated = oldCheck.created
                val dateUpdated = oldCheck.modified
                // Each old string is matched against an enum's value, with a fixed fallback. An
                // unknown or null type becomes IN, and an unknown status becomes DRAFT.
                val type = Check.Type.values().firstOrNull { it.value == oldCheck.type }
                    ?: Check.Type.IN
                val status = Check.Status.values().firstOrNull { it.value == oldCheck.status }
                    ?: Check.Status.DRAFT
                val dateRemote = oldCheck.date
                // A missing holder becomes Rent with an empty reservation id; the key stays
                // nullable.
                val modelHolder = ModelHolder(
                    ModelHolder.Name.values()
                        .firstOrNull { it.value == oldCheck.modelHolder?.name }
                        ?: ModelHolder.Name.Rent,
                    oldCheck.modelHolder?.reservationId ?: "",
                    oldCheck.modelHolder?.key
                )
                val selectedFuel = oldCheck.fuel
                // Missing mileage becomes zero kilometres. For example, a null mileage gives
                // Distance(0.0, KM).
                val odometer = Distance(
                    oldCheck.mileage?.value?.toDouble() ?: 0.0,
                    Distance.Unit.values()
                        .firstOrNull { it.value == oldCheck.mileage?.unit }
                        ?: Distance.Unit.KM
                )
                val comments = oldCheck.comments
                // Missing cleanliness or condition on either side falls back to CLEAN and UNUSED.
                val checkInterior = Check.Side(
                    Check.Cleanliness.values()
                        .firstOrNull { it.value == oldCheck.inside?.cleanliness }
                        ?: Check.Cleanliness.CLEAN,
                    Check.Condition.values()
                        .firstOrNull { it.value == oldCheck.inside?.condition }
                        ?: Check.Condition.UNUSED,
                )
                val checkExterior = Check.Side(
                    Check.Cleanliness.values()
                        .firstOrNull { it.value == oldCheck.outside?.cleanliness }
                        ?: Check.Cleanliness.CLEAN,
                    Check.Condition.values()
                        .firstOrNull { it.value == oldCheck.outside?.condition }
                        ?: Check.Condition.UNUSED,
                )
                // When the old record has no signature, present defaults to true while the other
                // fields stay null.
                val signature = Check.Signature(
                    oldCheck.signature?.date,
                    oldCheck.signature?.picture,
                    oldCheck.signature?.latitude,
                    oldCheck.signature?.longitude,
                    oldCheck.signature?.present ?: true
                )
                val carBox = Check.Car.Carbox("")
                val car = Check.Car(
                    carBox,
                    oldCheck.car?.doors,
                    oldCheck.car?.range,
                    oldCheck.car?.plateNumber,
                    oldCheck.car?.vin,
                )
                // Fields the old record lacks are filled with empty strings or nulls. The email
                // list always has one element, so a null email gives a list holding null.
                val customer = Customer(
                    Customer.PhoneNumberVerification("", ""),
                    Customer.Device("", ""),
                    "",
                    oldCheck.customer?.language,
                    oldCheck.customer?.email,
                    listOf(oldCheck.customer?.email),
                    oldCheck.customer?.firstName,
                    oldCheck.customer?.lastName,
                    oldCheck.customer?.phoneNumber,
                    null,
                    null,
                    null,
                )
                val check = Check(
                    remoteId = "",
                    dateCreated,
                    dateUpdated,
                    type,
                    status,
                    dateRemote,
                    modelHolder,
                    selectedFuel,
                    odometer,
                    comments,
                    checkInterior,
                    checkExterior,
                    signature,
                    null,
                    car = car,
                    customer = customer,
                    true,
                )
                // The id must be in place before the medias are built, because each Media is
                // created with check.remoteId.
                check.remoteId = check.makeLocalId()
                val medias = mutableListOf<Media>()
                // A missing picture type becomes image/jpeg, and an unknown extension becomes
                // JPEG.
                oldCheck.pictures.forEach { oldMedia ->
                    medias.add(
                        Media(
                            oldMedia.remoteId,
                            oldMedia.created,
                            oldMedia.modified,
                            oldMedia.slug,
                            oldMedia.type ?: "image/jpeg",
                            Media.Extension.values()
                                .firstOrNull { it.value == oldMedia.extension }
                                ?: Media.Extension.JPEG,
                            oldMedia.width,
                            oldMedia.height,
                            oldMedia.tags,
                            oldMedia.description,
                            oldMedia.latitude,
                            oldMedia.longitude,
                            check.remoteId,
                            oldMedia.fileToUpload,
                            0,
                            oldMedia.isFileLinked,
                            false,
                            oldMedia.fileToUpload,
                        )
                    )
                }
                check.pictures = medias
                // Each check gets its own coroutine. The old record is deleted only after
                // insertWithPictures returns without throwing. If the insert fails, the draft
                // stays in Orma and is read again on the next process start.
                GlobalScope.launch {
                    getDatabase(context).checkDao().insertWithPictures(check)

                    oldCheck.deleteCascade()
                }
            }
        }

        /**
         * Reads countries.json from assets as UTF-8, parses it with Gson and inserts the whole
         * list in one DAO call. use closes the reader even when parsing throws.
         */
        private suspend fun populateCountries2(context: Context) {
            Log.e("ROOM", "POPULATE COUNTRIES")

            // The TypeToken carries the List<Country> element type, which generic erasure would
            // otherwise lose, so Gson builds Country objects.
            val listType = object : TypeToken<List<Country>>() {}.type
            getDatabase(context).countryDao().insertAll(
                InputStreamReader(
                    context.assets.open("countries.json"),
                    StandardCharsets.UTF_8
                ).use { reader ->
                    Gson().fromJson<List<Country>>(reader, listType)
                }
            )
        }
    }
}
