/*
 * Brings a version-1 Room database to version 2 by creating four tables: Check, Media, AppConfig
 * and Log. Every statement uses IF NOT EXISTS, so a table already present under one of these names
 * keeps its old schema and rows. No data is moved, and the new tables start empty.
 */
package com.pelriria.android.core.data.api.local.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1to2 : Migration(1, 2) {
    /**
     * Runs the four CREATE statements in sequence; none of them references another table, so their
     * order does not matter.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Check is backquoted because CHECK is an SQL keyword. The composite key allows one row
        // per reservation and type, so a second row with the same modelHolder_reservationId and
        // type conflicts on insert. Migration2to3 later moves the key to remoteId.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Check` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `date` INTEGER, `fuel` REAL, `mileage` TEXT, `comments` TEXT, `engineStarts` INTEGER, `checkUploadDuration` INTEGER NOT NULL, `modelHolder_name` TEXT NOT NULL, `modelHolder_reservationId` TEXT NOT NULL, `modelHolder_key` TEXT, `inside_cleanliness` TEXT, `inside_condition` TEXT, `outside_cleanliness` TEXT, `outside_condition` TEXT, `signature_date` INTEGER, `signature_picture` TEXT, `signature_latitude` REAL, `signature_longitude` REAL, `signature_present` INTEGER, `car_doors` INTEGER, `car_range` TEXT, `car_carbox_name` TEXT, `customer_country` TEXT, `customer_language` TEXT, `customer_email` TEXT, `customer_emails` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phoneNumber` TEXT, `customer_fullName` TEXT, `customer_phoneNumberVerification_status` TEXT, `customer_phoneNumberVerification_master` TEXT, `customer_operatingSystem` TEXT, `customer_token` TEXT, `customer_address_street` TEXT, `customer_address_postalCode` TEXT, `customer_address_city` TEXT, `customer_address_country` TEXT, `customer_address_formatted` TEXT, `customer_picture_remoteId` TEXT, `customer_picture_created` INTEGER, `customer_picture_modified` INTEGER, `customer_picture_slug` TEXT, `customer_picture_type` TEXT, `customer_picture_extension` TEXT, `customer_picture_width` INTEGER, `customer_picture_height` INTEGER, `customer_picture_tags` TEXT, `customer_picture_description` TEXT, `customer_picture_latitude` REAL, `customer_picture_longitude` REAL, `customer_picture_parentId` TEXT, `customer_picture_fileToUpload` TEXT, `customer_picture_failureCount` INTEGER, `customer_picture_linked` INTEGER, `customer_picture_skip` INTEGER, PRIMARY KEY(`modelHolder_reservationId`, `type`))")
        // The seventeen Media columns match the seventeen customer_picture_ columns of Check one
        // for one. Migration2to3 adds fileToDelete to both tables, which keeps the two layouts in
        // step.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `slug` TEXT, `type` TEXT, `extension` TEXT, `width` INTEGER, `height` INTEGER, `tags` TEXT, `description` TEXT, `latitude` REAL, `longitude` REAL, `parentId` TEXT, `fileToUpload` TEXT, `failureCount` INTEGER, `linked` INTEGER, `skip` INTEGER, PRIMARY KEY(`remoteId`))")
        // Only identifier is required, and it is the key, so there is at most one row per
        // identifier.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppConfig` (`identifier` TEXT NOT NULL, `environment` TEXT, `name` TEXT, `language` TEXT, `currency` TEXT, `country` TEXT, `version` TEXT, `terms` TEXT, PRIMARY KEY(`identifier`))")
        // AUTOINCREMENT makes SQLite hand out ever-increasing ids that are never reused, even
        // after deletes. Migration5to6 drops this table again.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `created` INTEGER, `topic` TEXT, `level` TEXT NOT NULL, `data_mId` INTEGER, `data_mLastInsert` INTEGER, `data_error` TEXT, `data_mileage` INTEGER, `data_fuel` INTEGER, `data_networkInfo` TEXT, `data_screenHeightInPixels` INTEGER, `data_screenScale` TEXT, `data_screenWidthInPixels` INTEGER, `data_userCountry` TEXT, `data_userCurrency` TEXT, `data_userLanguage` TEXT, `data_appVersion` TEXT, `data_carrierCountry` TEXT, `data_carrierName` TEXT, `data_appBuildNumber` TEXT, `data_appId` TEXT, `data_appName` TEXT, `data_datetime` INTEGER, `data_deviceManufacturer` TEXT, `data_deviceModel` TEXT, `data_osName` TEXT, `data_osVersion` TEXT, `modelHolder_name` TEXT NOT NULL, `modelHolder_reservationId` TEXT NOT NULL, `modelHolder_key` TEXT)")
    }
}
