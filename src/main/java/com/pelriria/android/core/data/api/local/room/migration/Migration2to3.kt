/*
 * Moves the schema from version 2 to 3. It appends new nullable or defaulted columns to Media and
 * Check, and recreates Country empty with a new layout. It then rebuilds Check so that its key
 * becomes remoteId and so that modelHolder_name and modelHolder_reservationId may be null. The
 * ALTER steps must run before the rebuild, because the copy selects the added columns from the old
 * Check by name.
 */
package com.pelriria.android.core.data.api.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2to3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ADD COLUMN appends at the end of the table, so existing Media rows read NULL here. This
        // matches customer_picture_fileToDelete, which is added to Check below.
        database.execSQL("ALTER TABLE `Media` ADD COLUMN `fileToDelete` TEXT")

        database.execSQL("ALTER TABLE `Check` ADD COLUMN `car_plateNumber` TEXT")

        // SQLite refuses to add a NOT NULL column without a non-null default. DEFAULT 0 also fills
        // every existing row, so the later copy into Check_TEMP does not fail, even though
        // Check_TEMP declares this column NOT NULL with no default.
        database.execSQL("ALTER TABLE `Check` ADD COLUMN `checkUploadFailure` INTEGER NOT NULL DEFAULT 0")

        database.execSQL("ALTER TABLE `Check` ADD COLUMN `customer_picture_fileToDelete` TEXT")

        // There is no IF EXISTS, so a version-2 database without a Country table makes this
        // migration throw. Its rows are lost, since the new table is created empty.
        database.execSQL("DROP TABLE `Country`")

        // COLLATE NOCASE makes comparisons on code ignore ASCII case, so a lookup for 'fr' matches
        // a row stored as 'FR'. Every column is NOT NULL, so each inserted row needs a value for
        // all nine.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL COLLATE NOCASE, `cca3` TEXT NOT NULL, `currency` TEXT NOT NULL, `languages` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `phone_code` TEXT NOT NULL, `phone_mask` TEXT NOT NULL, PRIMARY KEY(`remoteId`))")

        // Rebuild Check through a temporary table to change its column constraints
        database.execSQL("CREATE TABLE IF NOT EXISTS `Check_TEMP` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `date` INTEGER, `fuel` REAL, `mileage` TEXT, `comments` TEXT, `engineStarts` INTEGER, `checkUploadDuration` INTEGER NOT NULL, `checkUploadFailure` INTEGER NOT NULL, `modelHolder_name` TEXT, `modelHolder_reservationId` TEXT, `modelHolder_key` TEXT, `inside_cleanliness` TEXT, `inside_condition` TEXT, `outside_cleanliness` TEXT, `outside_condition` TEXT, `signature_date` INTEGER, `signature_picture` TEXT, `signature_latitude` REAL, `signature_longitude` REAL, `signature_present` INTEGER, `car_doors` INTEGER, `car_range` TEXT, `car_plateNumber` TEXT, `car_carbox_name` TEXT, `customer_country` TEXT, `customer_language` TEXT, `customer_email` TEXT, `customer_emails` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phoneNumber` TEXT, `customer_fullName` TEXT, `customer_phoneNumberVerification_status` TEXT, `customer_phoneNumberVerification_master` TEXT, `customer_operatingSystem` TEXT, `customer_token` TEXT, `customer_address_street` TEXT, `customer_address_postalCode` TEXT, `customer_address_city` TEXT, `customer_address_country` TEXT, `customer_address_formatted` TEXT, `customer_picture_remoteId` TEXT, `customer_picture_created` INTEGER, `customer_picture_modified` INTEGER, `customer_picture_slug` TEXT, `customer_picture_type` TEXT, `customer_picture_extension` TEXT, `customer_picture_width` INTEGER, `customer_picture_height` INTEGER, `customer_picture_tags` TEXT, `customer_picture_description` TEXT, `customer_picture_latitude` REAL, `customer_picture_longitude` REAL, `customer_picture_parentId` TEXT, `customer_picture_fileToUpload` TEXT, `customer_picture_failureCount` INTEGER, `customer_picture_linked` INTEGER, `customer_picture_skip` INTEGER, `customer_picture_fileToDelete` TEXT, PRIMARY KEY(`remoteId`))")
        // Columns are copied by name, as the added ones sit at the end of Check but mid-table in
        // Check_TEMP. Rows that share a remoteId break the new primary key.
        val columns = "`remoteId`, `created`, `modified`, `type`, `status`, `date`, `fuel`, `mileage`, `comments`, `engineStarts`, `checkUploadDuration`, `checkUploadFailure`, `modelHolder_name`, `modelHolder_reservationId`, `modelHolder_key`, `inside_cleanliness`, `inside_condition`, `outside_cleanliness`, `outside_condition`, `signature_date`, `signature_picture`, `signature_latitude`, `signature_longitude`, `signature_present`, `car_doors`, `car_range`, `car_plateNumber`, `car_carbox_name`, `customer_country`, `customer_language`, `customer_email`, `customer_emails`, `customer_firstName`, `customer_lastName`, `customer_phoneNumber`, `customer_fullName`, `customer_phoneNumberVerification_status`, `customer_phoneNumberVerification_master`, `customer_operatingSystem`, `customer_token`, `customer_address_street`, `customer_address_postalCode`, `customer_address_city`, `customer_address_country`, `customer_address_formatted`, `customer_picture_remoteId`, `customer_picture_created`, `customer_picture_modified`, `customer_picture_slug`, `customer_picture_type`, `customer_picture_extension`, `customer_picture_width`, `customer_picture_height`, `customer_picture_tags`, `customer_picture_description`, `customer_picture_latitude`, `customer_picture_longitude`, `customer_picture_parentId`, `customer_picture_fileToUpload`, `customer_picture_failureCount`, `customer_picture_linked`, `customer_picture_skip`, `customer_picture_fileToDelete`"
        // Copies every row in one statement. A NOT NULL or key conflict throws here, before the
        // drop below runs, so Check is still in place.
        database.execSQL("INSERT INTO `Check_TEMP` ($columns) SELECT $columns FROM `Check`")
        // Check must be dropped before the rename, since Check_TEMP cannot take a name that is
        // still in use.
        database.execSQL("DROP TABLE `Check`")
        // After the rename, the table keeps the Check_TEMP schema, so the new constraints apply
        // under the name Check.
        database.execSQL("ALTER TABLE `Check_TEMP` RENAME TO `Check`")
    }
}
