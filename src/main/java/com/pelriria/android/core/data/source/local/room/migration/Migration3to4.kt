/*
 * Moves schema 3 to 4 by adding car_vin to Check and then rebuilding Check through Check_TEMP so
 * that car_vin sits right after car_plateNumber. Check_TEMP repeats the version-3 layout with that
 * one column more, keeping remoteId as the key and the modelHolder columns nullable. The steps run
 * in a fixed order: add, create, copy, drop, rename.
 */
package com.pelriria.android.core.data.source.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Registered with Room for the 3 to 4 step; the statements run in one transaction, so a failure
 * leaves the version-3 tables untouched.
 */
class Migration3to4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ADD COLUMN can only append, so car_vin first lands at the end with NULL in every
        // existing row; it must exist before the SELECT below names it.
        database.execSQL(
            // ---- Check Table ----
            "ALTER TABLE `Check` ADD COLUMN `car_vin` TEXT")
        // The name Check_TEMP is free here because the 2 to 3 step renamed its temporary table to
        // Check.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Check_TEMP` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `date` INTEGER, `fuel` REAL, `mileage` TEXT, `comments` TEXT, `engineStarts` INTEGER, `checkUploadDuration` INTEGER NOT NULL, `checkUploadFailure` INTEGER NOT NULL, `modelHolder_name` TEXT, `modelHolder_reservationId` TEXT, `modelHolder_key` TEXT, `inside_cleanliness` TEXT, `inside_condition` TEXT, `outside_cleanliness` TEXT, `outside_condition` TEXT, `signature_date` INTEGER, `signature_picture` TEXT, `signature_latitude` REAL, `signature_longitude` REAL, `signature_present` INTEGER, `car_doors` INTEGER, `car_range` TEXT, `car_plateNumber` TEXT, `car_vin` TEXT, `car_carbox_name` TEXT, `customer_country` TEXT, `customer_language` TEXT, `customer_email` TEXT, `customer_emails` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phoneNumber` TEXT, `customer_fullName` TEXT, `customer_phoneNumberVerification_status` TEXT, `customer_phoneNumberVerification_master` TEXT, `customer_operatingSystem` TEXT, `customer_token` TEXT, `customer_address_street` TEXT, `customer_address_postalCode` TEXT, `customer_address_city` TEXT, `customer_address_country` TEXT, `customer_address_formatted` TEXT, `customer_picture_remoteId` TEXT, `customer_picture_created` INTEGER, `customer_picture_modified` INTEGER, `customer_picture_slug` TEXT, `customer_picture_type` TEXT, `customer_picture_extension` TEXT, `customer_picture_width` INTEGER, `customer_picture_height` INTEGER, `customer_picture_tags` TEXT, `customer_picture_description` TEXT, `customer_picture_latitude` REAL, `customer_picture_longitude` REAL, `customer_picture_parentId` TEXT, `customer_picture_fileToUpload` TEXT, `customer_picture_failureCount` INTEGER, `customer_picture_linked` INTEGER, `customer_picture_skip` INTEGER, `customer_picture_fileToDelete` TEXT, PRIMARY KEY(`remoteId`))")
        // Copied by name: car_vin sits at the end of Check but after car_plateNumber in Check_TEMP.
        val columns = "`remoteId`, `created`, `modified`, `type`, `status`, `date`, `fuel`, `mileage`, `comments`, `engineStarts`, `checkUploadDuration`, `checkUploadFailure`, `modelHolder_name`, `modelHolder_reservationId`, `modelHolder_key`, `inside_cleanliness`, `inside_condition`, `outside_cleanliness`, `outside_condition`, `signature_date`, `signature_picture`, `signature_latitude`, `signature_longitude`, `signature_present`, `car_doors`, `car_range`, `car_plateNumber`, `car_vin`, `car_carbox_name`, `customer_country`, `customer_language`, `customer_email`, `customer_emails`, `customer_firstName`, `customer_lastName`, `customer_phoneNumber`, `customer_fullName`, `customer_phoneNumberVerification_status`, `customer_phoneNumberVerification_master`, `customer_operatingSystem`, `customer_token`, `customer_address_street`, `customer_address_postalCode`, `customer_address_city`, `customer_address_country`, `customer_address_formatted`, `customer_picture_remoteId`, `customer_picture_created`, `customer_picture_modified`, `customer_picture_slug`, `customer_picture_type`, `customer_picture_extension`, `customer_picture_width`, `customer_picture_height`, `customer_picture_tags`, `customer_picture_description`, `customer_picture_latitude`, `customer_picture_longitude`, `customer_picture_parentId`, `customer_picture_fileToUpload`, `customer_picture_failureCount`, `customer_picture_linked`, `customer_picture_skip`, `customer_picture_fileToDelete`"
        // Check already has remoteId as its key, so no two rows collide on the new key; each row
        // is copied with car_vin still NULL.
        database.execSQL("INSERT INTO `Check_TEMP` ($columns) SELECT $columns FROM `Check`")
        // Dropped after the copy and before the rename, since RENAME TO cannot take a name that is
        // still in use.
        database.execSQL("DROP TABLE `Check`")
        // Check now has the version-4 layout, and every other column keeps the values it held
        // under version 3.
        database.execSQL("ALTER TABLE `Check_TEMP` RENAME TO `Check`")
    }
}
