/*
 * Defines the app's Room database: its entity set, schema version 10 and the upgrade path to it,
 * plus a lazily built singleton shared across the process. The first call to getInstance builds
 * the database under a lock, then copies draft and processing checks out of the older Orm store
 * into Room Check and Media rows, inserting each in a background coroutine and deleting the old
 * record afterwards. Opening the database launches a coroutine that fills the country table from a
 * bundled JSON asset when the country DAO reports it unpopulated. Other code reaches the tables
 * only through the abstract DAO accessors, which Room implements.
 */
package com.pelriria.android.core.data.source.local.room

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.CheckCarIdentity
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.Side
import com.pelriria.android.core.data.source.local.model.Signature
import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.local.room.entity.CodOrderFlowEntity
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.local.room.entity.CreditCard
import com.pelriria.android.core.data.source.local.room.entity.Customer
import com.pelriria.android.core.data.source.local.room.entity.Distance
import com.pelriria.android.core.data.source.local.room.entity.Executed
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyBenefit
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyEvent
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyInfo
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyRank
import com.pelriria.android.core.data.source.local.room.entity.Media
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.source.local.room.migration.Migration1to2
import com.pelriria.android.core.data.source.local.room.migration.Migration2to3
import com.pelriria.android.core.data.source.local.room.migration.Migration3to4
import com.pelriria.android.core.data.source.local.room.migration.Migration4to5
import com.pelriria.android.core.data.source.local.room.migration.Migration5to6
import com.pelriria.android.core.data.source.local.room.migration.Migration6to7
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Version 10 is reached in two stages: versions 1 through 7 upgrade through the hand-written
 * Migration objects registered in buildDatabase, and 7 through 10 through the auto migrations
 * declared here. exportSchema = true makes Room write the schema JSON that auto migrations are
 * computed from.
 */
@Database(
    entities                = [
        Country::class,
        Check::class,
        Media::class,
        CreditCard::class,
        LoyaltyInfo::class,
        LoyaltyEvent::class,
        LoyaltyRank::class,
        Executed::class,
        LoyaltyBenefit::class,
        CodOrderFlowEntity::class
    ],
    version                 = 10,
    autoMigrations          = [
        AutoMigration (from = 7, to = 8, spec = PelririaDb.AutoMigration7to8::class),
        AutoMigration (from = 8, to = 9),
        AutoMigration (from = 9, to = 10)
    ],
    exportSchema            = true
)
/**
 * Registers Converters so Room can store and read entity fields whose types are not plain SQLite
 * columns.
 */
@TypeConverters(Converters::class)
abstract class PelririaDb : RoomDatabase() {

    /**
     * Spec for the 7 to 8 auto migration: the AppConfig table is dropped during that step rather
     * than carried forward.
     */
    @DeleteTable(tableName = "AppConfig")
    class AutoMigration7to8 : AutoMigrationSpec

    companion object {

        // For Singleton instantiation
        @Volatile private var INSTANCE: PelririaDb? = null

        // Migration
        val MIGRATION_1_2       = Migration1to2()
        /**
         * Each step covers one version jump, so a database at version 3, for example, runs 3→4
         * through 6→7 and then the 7→8, 8→9 and 9→10 auto migrations in order.
         */
        val MIGRATION_2_3       = Migration2to3()
        val MIGRATION_3_4       = Migration3to4()
        val MIGRATION_4_5       = Migration4to5()
        val MIGRATION_5_6       = Migration5to6()
        val MIGRATION_6_7       = Migration6to7()

        /**
         * Only getInstance calls this, inside its lock, so the builder runs at most once per
         * process.
         */
        private fun buildDatabase(context: Context): PelririaDb {
            // Uses the application context so the database does not hold on to whichever Activity
            // or Service first asked for it; the file name pelriria.db must stay the same or
            // existing installs would open a new, empty database.
            return Room
                .databaseBuilder(context.applicationContext, PelririaDb::class.java, "pelriria.db")
                .addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7
                )
                .addCallback(object: RoomDatabase.Callback() {
                    // Runs each time Room opens the underlying connection, which is on first real
                    // access, not inside build().
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        Log.debug("ROOM", "OPEN")
                        // Moved to a coroutine so the asset read and inserts do not run on the
                        // thread opening the database; by then INSTANCE is set, so getInstance
                        // returns at once without rebuilding.
                        GlobalScope.launch {
                            if (!getInstance(context).countryDao().isPopulated()) {
                                populateCountries(context)
                            }
                        }
                    }
                })
                .build()
        }

        /**
         * Reads old-format checks through Orm and rewrites each as a Room Check with its pictures,
         * filling every field the old model lacks with a fixed default.
         */
        private fun migrateOldChecks(context: Context) {
            val database = Orm.get(context)
            // A failing query is logged and treated as nothing to migrate, so database creation
            // still completes.
            val checks = try {
                database
                    .selectFromCheck()
                    .mStatusIn(
                        "draft",
                        "processing"
                    )
                    .toList()
                    .run { Model.load(this) }
            } catch (e: Exception) {
                Log.error(e)
                null
            }

            if (checks != null) {
                checks.forEach { check ->
                    val newId     = ""

                    val checkCreated = check.created
                    val checkModified = check.modified
                    // Each enum lookup matches the stored string against the enum's value and
                    // falls back to a default, so a null or unrecognised type becomes IN and an
                    // unrecognised status becomes DRAFT.
                    val checkType = Check.Type.values().find { it.value == check.type } ?: Check.Type.IN
                    val checkStatus = Check.Status.values().find { it.value == check.status } ?: Check.Status.DRAFT
                    val checkDate = check.date

                    val holder = check.modelHolder
                    // With no holder the Check still gets one: name Rent, an empty reservation id
                    // and a null key.
                    val checkModelHolderName = ModelHolder.Name.values().find { it.value == holder?.name } ?: ModelHolder.Name.Rent
                    val checkModelHolderReservationId = holder?.reservationId ?: ""
                    val checkModelHolderKey = holder?.key

                    val checkFuel: Float? = check.fuel
                    // Mileage is never null afterwards: an old check with no mileage gets
                    // Distance(0.0, KM), and one with value 1200 but no unit becomes
                    // Distance(1200.0, KM).
                    val checkDistanceValue: Double = check.mileage?.value?.toDouble() ?: 0.0
                    val checkDistanceUnit = Distance.Unit.values().find { it.value == check.mileage?.unit } ?: Distance.Unit.KM
                    val checkDistance: Distance? = Distance(checkDistanceValue, checkDistanceUnit)
                    val checkComments: String? = check.comments

                    val checkInside: Side? = check.inside
                    // A missing inside or outside side yields CLEAN and UNUSED, so both sides are
                    // always present on the new Check.
                    val checkInsideCleanliness: Check.Cleanliness = Check.Cleanliness.values().find { it.value == checkInside?.cleanliness } ?: Check.Cleanliness.CLEAN
                    val checkInsideCondition: Check.Condition = Check.Condition.values().find { it.value == checkInside?.condition } ?: Check.Condition.UNUSED
                    val checkInsideValue: Check.Side = Check.Side(checkInsideCleanliness, checkInsideCondition)

                    val checkOutside: Side? = check.outside
                    val checkOutsideCleanliness: Check.Cleanliness = Check.Cleanliness.values().find { it.value == checkOutside?.cleanliness } ?: Check.Cleanliness.CLEAN
                    val checkOutsideCondition: Check.Condition = Check.Condition.values().find { it.value == checkOutside?.condition } ?: Check.Condition.UNUSED
                    val checkOutsideValue: Check.Side = Check.Side(checkOutsideCleanliness, checkOutsideCondition)

                    val checkSignature: Signature? = check.signature
                    val checkSignatureDate: Date? = checkSignature?.date
                    val checkSignaturePicture: String? = checkSignature?.picture
                    val checkSignatureLatitude: Double? = checkSignature?.latitude
                    val checkSignatureLongitude: Double? = checkSignature?.longitude
                    // Check.Signature is always built; with no old signature its date, picture and
                    // coordinates are null while present defaults to true.
                    val checkSignaturePresent: Boolean = checkSignature?.present ?: true

                    val checkCar: CheckCarIdentity? = check.car
                    // The carbox number has no source in the old model and starts as an empty
                    // string; doors, range, plate and VIN are copied as they are, null when the
                    // car is missing.
                    val checkCarboxNumber: Check.Car.Carbox = Check.Car.Carbox("")
                    val checkCarDoors: Int? = checkCar?.doors
                    val checkCarRange: String? = checkCar?.range
                    val checkCarPlateNumber: String? = checkCar?.plateNumber
                    val checkCarVin: String? = checkCar?.vin

                    val customer = check.customer
                    // Verification, device and organization id have no old equivalent and get
                    // empty strings; customerEmails always holds one entry, the email or an empty
                    // string, so the list is never empty.
                    val customerPhoneNumberVerification = Customer.PhoneNumberVerification("", "")
                    val customerDevice = Customer.Device("", "")
                    val customerOrganizationId = ""
                    val customerLanguage = customer?.language
                    val customerEmail = customer?.email
                    val customerEmails = listOf(customerEmail ?: "")
                    val customerFirstName = customer?.firstName
                    val customerLastName = customer?.lastName
                    val customerPhoneNumber = customer?.phoneNumber

                    val newCheck = Check(
                        remoteId = newId,
                        created  = checkCreated,
                        modified = checkModified,
                        type     = checkType,
                        status   = checkStatus,
                        date     = checkDate,
                        modelHolder = ModelHolder(
                            checkModelHolderName,
                            checkModelHolderReservationId,
                            checkModelHolderKey
                        ),
                        fuel       = checkFuel,
                        mileage    = checkDistance,
                        comments   = checkComments,
                        inside     = checkInsideValue,
                        outside    = checkOutsideValue,
                        signature  = Check.Signature(
                            checkSignatureDate,
                            checkSignaturePicture,
                            checkSignatureLatitude,
                            checkSignatureLongitude,
                            checkSignaturePresent
                        ),
                        pictures    = null,
                        car        = Check.Car(
                            checkCarboxNumber,
                            checkCarDoors,
                            checkCarRange,
                            checkCarPlateNumber,
                            checkCarVin
                        ),
                        customer   = Customer(
                            customerPhoneNumberVerification,
                            customerDevice,
                            customerOrganizationId,
                            customerLanguage,
                            customerEmail,
                            customerEmails,
                            customerFirstName,
                            customerLastName,
                            customerPhoneNumber,
                            null,
                            null,
                            null
                        ),
                        engineStarts = true,
                    )
                    // Replaces the placeholder id before the pictures are built, because each
                    // Media copies newCheck.remoteId as its parentId; moving this below the picture
                    // loop would leave them pointing at the placeholder.
                    newCheck.remoteId = newCheck.makeLocalId()

                    // Each old picture becomes a Media keeping its remote id, timestamps and
                    // metadata, with parentId set to the new check's local id.
                    val picturesList = ArrayList<Media>()
                    check.pictures.forEach { pict ->
                        val mediaRemoteId = pict.remoteId
                        val mediaCreated = pict.created
                        val mediaModified = pict.modified
                        val mediaSlug = pict.slug
                        // A missing MIME type becomes image/jpeg, and an unmatched extension falls
                        // back to JPEG.
                        val mediaType = pict.type ?: "image/jpeg"
                        val mediaExtension = Media.Extension.values().find { it.value == pict.extension } ?: Media.Extension.JPEG
                        val mediaWidth = pict.width
                        val mediaHeight = pict.height
                        val mediaTags = pict.tags
                        val mediaDescription = pict.description
                        val mediaLatitude = pict.latitude
                        val mediaLongitude = pict.longitude
                        val mediaOwnerId = newCheck.remoteId
                        // Both fileToUpload and fileToDelete take the old fileToUpload, and every
                        // copied picture starts with failureCount 0 and skip = false.
                        val mediaPath = pict.fileToUpload
                        val mediaRotation = 0
                        val mediaIsFileLinked = pict.isFileLinked
                        val mediaUltimateSourcePath = pict.fileToUpload
                        val mediaUploaded = false

                        val media = Media(
                            remoteId              = mediaRemoteId,
                            created               = mediaCreated,
                            modified              = mediaModified,
                            slug                  = mediaSlug,
                            type                  = mediaType,
                            extension             = mediaExtension,
                            width                 = mediaWidth,
                            height                = mediaHeight,
                            tags                  = mediaTags,
                            description           = mediaDescription,
                            latitude              = mediaLatitude,
                            longitude             = mediaLongitude,
                            parentId              = mediaOwnerId,
                            fileToUpload          = mediaPath,
                            failureCount          = mediaRotation,
                            linked                = mediaIsFileLinked,
                            skip                  = mediaUploaded,
                            fileToDelete          = mediaUltimateSourcePath,
                        )
                        picturesList.add(media)
                    }
                    // Assigned after the loop so insertWithPictures receives the whole list in one
                    // call.
                    newCheck.pictures = picturesList

                    // One coroutine per check, so checks may be written in any order; within a
                    // coroutine deleteCascade runs only after insertWithPictures returns without
                    // throwing, so a failed insert leaves the old record in place to be found
                    // again the next time the singleton is built.
                    GlobalScope.launch {
                        val dao = getInstance(context).checkDao()
                        dao.insertWithPictures(newCheck)
                        check.deleteCascade()
                    }
                }
            }
        }

        /**
         * Parses assets/countries.json into Country rows with Gson and hands the whole list to
         * insertCountries; use closes the reader even if parsing throws.
         */
        suspend fun populateCountries(context: Context) {
            Log.info("ROOM", "POPULATE COUNTRIES")
            // The TypeToken keeps the List<Country> element type, which Gson would otherwise lose
            // to erasure and parse as generic maps.
            val itemType = object : TypeToken<List<Country>>() {}.type
            getInstance(context).countryDao().run {
                insertCountries(
                    InputStreamReader(
                        context.assets.open("countries.json"),
                        StandardCharsets.UTF_8
                    ).use { reader ->
                        Gson().fromJson<List<Country>>(reader, itemType)
                    }
                )
            }
        }

        //
        // Singleton
        //
        fun getInstance(context: Context): PelririaDb {
            // Fast path: once the instance exists, callers return it without taking the lock.
            INSTANCE?.let { return it }
            // Locks on the companion object; the second null check stops two threads that both
            // missed the fast path from each building a database.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = buildDatabase(context)
                    INSTANCE = instance
                    // Runs only in the call that built the instance, inside the lock, so the Orm
                    // query blocks that caller until it finishes, while the Room inserts proceed
                    // later in coroutines.
                    migrateOldChecks(context)
                }
                return instance
            }
        }
    }

    /**
     * Room generates each DAO implementation; callers get them from the singleton, as the
     * coroutines above do.
     */
    abstract fun countryDao(): CountryDao
    abstract fun checkDao(): CheckDao
    abstract fun creditCardDao(): CreditCardDao
    abstract fun codOrderDao(): CodOrderDao
    abstract fun loyaltyProgramDao(): LoyaltyProgramDao

}
