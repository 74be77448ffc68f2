package com.pelriria.android.core.data.source.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds file-deletion and plate columns, recreates Country empty, and rebuilds Check with a new
 * primary key.
 */
class Migration2to3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ADD COLUMN appends the column and fills existing rows with NULL.
        database.execSQL(
            // ---- Media Table ----
            "ALTER TABLE `Media` ADD COLUMN `fileToDelete` TEXT")
        database.execSQL(
            // ---- Check Table ----
            "ALTER TABLE `Check` ADD COLUMN `car_plateNumber` TEXT")
        database.execSQL("ALTER TABLE `Check` ADD COLUMN `checkUploadFailure` INTEGER")
        database.execSQL("ALTER TABLE `Check` ADD COLUMN `customer_picture_fileToDelete` TEXT")
        // Without IF EXISTS this throws unless Country exists. Its rows are discarded, not copied.
        database.execSQL(
            "DROP TABLE `Country`")
        // COLLATE NOCASE makes equality and ordering on code ignore letter case.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL COLLATE NOCASE, `cca3` TEXT NOT NULL, `currency` TEXT NOT NULL, `languages` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `phone_code` TEXT NOT NULL, `phone_mask` TEXT NOT NULL, PRIMARY KEY(`remoteId`))")
        // SQLite's ALTER TABLE cannot change a primary key or NOT NULL, so Check is rebuilt. The
        // key becomes remoteId alone, and the modelHolder columns become nullable.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Check_TEMP` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `date` INTEGER, `fuel` REAL, `mileage` TEXT, `comments` TEXT, `engineStarts` INTEGER, `checkUploadDuration` INTEGER NOT NULL, `checkUploadFailure` INTEGER NOT NULL, `modelHolder_name` TEXT, `modelHolder_reservationId` TEXT, `modelHolder_key` TEXT, `inside_cleanliness` TEXT, `inside_condition` TEXT, `outside_cleanliness` TEXT, `outside_condition` TEXT, `signature_date` INTEGER, `signature_picture` TEXT, `signature_latitude` REAL, `signature_longitude` REAL, `signature_present` INTEGER, `car_doors` INTEGER, `car_range` TEXT, `car_plateNumber` TEXT, `car_carbox_name` TEXT, `customer_country` TEXT, `customer_language` TEXT, `customer_email` TEXT, `customer_emails` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phoneNumber` TEXT, `customer_fullName` TEXT, `customer_phoneNumberVerification_status` TEXT, `customer_phoneNumberVerification_master` TEXT, `customer_operatingSystem` TEXT, `customer_token` TEXT, `customer_address_street` TEXT, `customer_address_postalCode` TEXT, `customer_address_city` TEXT, `customer_address_country` TEXT, `customer_address_formatted` TEXT, `customer_picture_remoteId` TEXT, `customer_picture_created` INTEGER, `customer_picture_modified` INTEGER, `customer_picture_slug` TEXT, `customer_picture_type` TEXT, `customer_picture_extension` TEXT, `customer_picture_width` INTEGER, `customer_picture_height` INTEGER, `customer_picture_tags` TEXT, `customer_picture_description` TEXT, `customer_picture_latitude` REAL, `customer_picture_longitude` REAL, `customer_picture_parentId` TEXT, `customer_picture_fileToUpload` TEXT, `customer_picture_failureCount` INTEGER, `customer_picture_linked` INTEGER, `customer_picture_skip` INTEGER, `customer_picture_fileToDelete` TEXT, PRIMARY KEY(`remoteId`))")
        database.execSQL("INSERT INTO `Check_TEMP` SELECT * FROM `Check`")
        // The old table must be dropped first, since renaming onto an existing name fails.
        database.execSQL("DROP TABLE `Check`")
        database.execSQL("ALTER TABLE `Check_TEMP` RENAME TO `Check`")
    }
}
