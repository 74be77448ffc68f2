/*
 * Defines the concrete Room database for PelririaDb: the schema of five entity tables (Country,
 * Check, Media, AppConfig, CreditCard), a check that an existing file matches that schema, and DAO
 * objects created on first use. createOpenHelper builds a RoomOpenHelper around an anonymous
 * delegate that holds the CREATE, DROP and validation logic, then hands the resulting
 * configuration to configuration.a to get the helper. The same five table names recur in the
 * CREATE statements, the DROP statements, the validation in g, the InvalidationTracker and
 * clearAllTables, so adding or renaming a table means updating each of those places. The four DAO
 * getters lock on this instance, and each one keeps a single DAO for the life of the database
 * object.
 */
package com.pelriria.android.core.data.api.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns off unchecked, cast and UnnecessaryParentheses warnings for the whole class, which is
 * final and implements PelririaDb's DAO getters and the open-helper, invalidation, clearing and
 * converter hooks.
 */
@SuppressWarnings({"unchecked", "cast", "UnnecessaryParentheses"})
public final class PelririaDb_Impl extends PelririaDb {
  // Holds the CountryDao, which stays null until getCountryDao first runs. It is volatile so that
  // a thread on the unlocked fast path sees the instance only after its construction inside the
  // synchronized block is complete.
  private volatile CountryDao _countryDao;

  // Holds the CheckDao, set once by getCheckDao using the same double-checked locking as the other
  // DAO fields.
  private volatile CheckDao _checkDao;

  // Holds the CreditCardDao, set once by getCreditCardDao; volatile for the same reason as the
  // other DAO fields.
  private volatile CreditCardDao _creditCardDao;

  // Holds the AppConfigDao, set once by getAppConfigDao; volatile for the same reason as the other
  // DAO fields.
  private volatile AppConfigDao _appConfigDao;

  // Builds the open helper in three steps: a RoomOpenHelper callback wrapping the anonymous
  // delegate below, a SupportSQLiteOpenHelper.Configuration built around that callback, and the
  // helper obtained from configuration.a. No SQL runs in this method itself.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with 7. The two strings after its body are further
    // RoomOpenHelper arguments, and the first is identical to the identity_hash text that a
    // inserts into room_master_table, so keep the two identical when either changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Creates the schema: five entity tables plus room_master_table, then writes the identity
      // row. Every CREATE uses IF NOT EXISTS, so a table that already exists keeps its rows and
      // its current columns instead of causing an error, even if those columns differ from the
      // ones listed here.
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // Country is keyed by remoteId, and every column is NOT NULL. code uses COLLATE NOCASE, so
        // comparisons and ordering on code ignore ASCII letter case; for example, 'de' and 'DE'
        // compare equal.
        _db.I("CREATE TABLE IF NOT EXISTS `Country` (`remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL COLLATE NOCASE, `cca3` TEXT NOT NULL, `currency` TEXT NOT NULL, `languages` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `phone_code` TEXT NOT NULL, `phone_mask` TEXT NOT NULL, PRIMARY KEY(`remoteId`))");
        // Check is backtick-quoted like every table here, which matters most for this name because
        // CHECK is a reserved SQL keyword. Columns are grouped by shared prefixes (modelHolder_,
        // inside_, outside_, signature_, car_, customer_, customer_address_, customer_picture_).
        // Only remoteId, type, status, checkUploadDuration and checkUploadFailure are NOT NULL, so
        // every prefixed group may be entirely null in a row.
        _db.I("CREATE TABLE IF NOT EXISTS `Check` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `date` INTEGER, `fuel` REAL, `mileage` TEXT, `comments` TEXT, `engineStarts` INTEGER, `checkUploadDuration` INTEGER NOT NULL, `checkUploadFailure` INTEGER NOT NULL, `modelHolder_name` TEXT, `modelHolder_reservationId` TEXT, `modelHolder_key` TEXT, `inside_cleanliness` TEXT, `inside_condition` TEXT, `outside_cleanliness` TEXT, `outside_condition` TEXT, `signature_date` INTEGER, `signature_picture` TEXT, `signature_latitude` REAL, `signature_longitude` REAL, `signature_present` INTEGER, `car_doors` INTEGER, `car_range` TEXT, `car_plateNumber` TEXT, `car_vin` TEXT, `car_carbox_name` TEXT, `customer_country` TEXT, `customer_language` TEXT, `customer_email` TEXT, `customer_emails` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phoneNumber` TEXT, `customer_fullName` TEXT, `customer_phoneNumberVerification_status` TEXT, `customer_phoneNumberVerification_master` TEXT, `customer_operatingSystem` TEXT, `customer_token` TEXT, `customer_address_street` TEXT, `customer_address_postalCode` TEXT, `customer_address_city` TEXT, `customer_address_country` TEXT, `customer_address_formatted` TEXT, `customer_picture_remoteId` TEXT, `customer_picture_created` INTEGER, `customer_picture_modified` INTEGER, `customer_picture_slug` TEXT, `customer_picture_type` TEXT, `customer_picture_extension` TEXT, `customer_picture_width` INTEGER, `customer_picture_height` INTEGER, `customer_picture_tags` TEXT, `customer_picture_description` TEXT, `customer_picture_latitude` REAL, `customer_picture_longitude` REAL, `customer_picture_parentId` TEXT, `customer_picture_fileToUpload` TEXT, `customer_picture_failureCount` INTEGER, `customer_picture_linked` INTEGER, `customer_picture_skip` INTEGER, `customer_picture_fileToDelete` TEXT, PRIMARY KEY(`remoteId`))");
        // Media has the same 18 column names and types as the customer_picture_ group in Check.
        // Here, though, remoteId is the NOT NULL primary key, and every other column is nullable.
        _db.I("CREATE TABLE IF NOT EXISTS `Media` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `slug` TEXT, `type` TEXT, `extension` TEXT, `width` INTEGER, `height` INTEGER, `tags` TEXT, `description` TEXT, `latitude` REAL, `longitude` REAL, `parentId` TEXT, `fileToUpload` TEXT, `failureCount` INTEGER, `linked` INTEGER, `skip` INTEGER, `fileToDelete` TEXT, PRIMARY KEY(`remoteId`))");
        // AppConfig is keyed by the text column identifier. The other seven columns are nullable,
        // so a row needs only its identifier.
        _db.I("CREATE TABLE IF NOT EXISTS `AppConfig` (`identifier` TEXT NOT NULL, `environment` TEXT, `name` TEXT, `language` TEXT, `currency` TEXT, `country` TEXT, `version` TEXT, `terms` TEXT, PRIMARY KEY(`identifier`))");
        // CreditCard is keyed by remoteId, and every column except name is NOT NULL. Expiry month
        // and year are TEXT, so SQL comparisons on them are string comparisons: '9' sorts after
        // '10'.
        _db.I("CREATE TABLE IF NOT EXISTS `CreditCard` (`remoteId` TEXT NOT NULL, `brandCode` TEXT NOT NULL, `holderName` TEXT NOT NULL, `number` TEXT NOT NULL, `aliasNumber` TEXT NOT NULL, `aliasCvv` TEXT NOT NULL, `expiryMonth` TEXT NOT NULL, `expiryYear` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`remoteId`))");
        // room_master_table has an integer primary key and a text identity_hash column. It is not
        // one of the five entity tables, so b does not drop it and clearAllTables does not empty
        // it.
        _db.I("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 means a repeated run overwrites the same row
        // instead of failing on the primary key, so this statement never adds a second row.
        _db.I("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38d25d637bcd5e271b86dd730f80d8fe')");
      }

      // Drops the five entity tables, then passes _db to b on each entry of h. IF EXISTS lets it
      // succeed even when some tables are already gone, and room_master_table is left in place.
      @Override
      public void b(SupportSQLiteDatabase _db) {
        _db.I("DROP TABLE IF EXISTS `Country`");
        _db.I("DROP TABLE IF EXISTS `Check`");
        _db.I("DROP TABLE IF EXISTS `Media`");
        _db.I("DROP TABLE IF EXISTS `AppConfig`");
        _db.I("DROP TABLE IF EXISTS `CreditCard`");
        // h may be null, in which case no entry is called. The loop reads the size once, so
        // entries appended to h while it runs are not visited.
        if (PelririaDb_Impl.this.h != null) {
          for (int _i = 0, _size = PelririaDb_Impl.this.h.size(); _i < _size; _i++) {
            PelririaDb_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Does no schema work itself; it only passes _db to a on each entry of h, with the same null
      // guard and single size read as b.
      @Override
      protected void c(SupportSQLiteDatabase _db) {
        if (PelririaDb_Impl.this.h != null) {
          for (int _i = 0, _size = PelririaDb_Impl.this.h.size(); _i < _size; _i++) {
            PelririaDb_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Stores _db in a, calls y(_db), then passes _db to c on each entry of h, strictly in that
      // order.
      @Override
      public void d(SupportSQLiteDatabase _db) {
        // a is assigned before anything else runs, so y and any entry of h that reads a will see
        // this _db and not an earlier value.
        PelririaDb_Impl.this.a = _db;
        PelririaDb_Impl.this.y(_db);
        if (PelririaDb_Impl.this.h != null) {
          for (int _i = 0, _size = PelririaDb_Impl.this.h.size(); _i < _size; _i++) {
            PelririaDb_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      // Passes _db to DBUtil.b and does nothing else.
      @Override
      public void f(SupportSQLiteDatabase _db) {
        DBUtil.b(_db);
      }

      // Checks the tables in the order Country, Check, Media, AppConfig, CreditCard. For each one
      // it builds the expected TableInfo from literal column descriptions with no foreign keys or
      // indices, then compares it with what TableInfo.a returns for the same table name. The first
      // mismatch returns a failed ValidationResult, so later tables are not checked. The failure
      // message names the table and entity class and prints the expected and found descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
        // The initial capacity 9 equals Country's column count. Each Column takes the name, the
        // SQL type, a not-null flag, a primary-key position where 0 means not part of the key, a
        // null default value and TableInfo.CREATED_FROM_ENTITY. These must agree with the CREATE
        // statement in a; for example, name is NOT NULL there and true here.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(9);
        // remoteId is the only column with position 1, matching PRIMARY KEY(`remoteId`) in the
        // CREATE statement.
        _columnsCountry.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("cca3", new TableInfo.Column("cca3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phone_code", new TableInfo.Column("phone_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phone_mask", new TableInfo.Column("phone_mask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no CREATE statement here declares foreign keys or indices;
        // adding either to a table would also require a matching entry in its set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // The found description is fetched only after the expected one is complete, so each
        // table's comparison is self-contained.
        final TableInfo _existingCountry = TableInfo.a(_db, "Country");
        // Validation stops here unless the expected and found TableInfo objects are equal; the
        // message joins both descriptions with newlines for comparison.
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(com.pelriria.android.core.data.api.local.room.entity.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // The capacity 64 matches the 64 columns of Check. Not-null flags are true only for
        // remoteId, type, status, checkUploadDuration and checkUploadFailure, as in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsCheck = new HashMap<String, TableInfo.Column>(64);
        _columnsCheck.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("fuel", new TableInfo.Column("fuel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("mileage", new TableInfo.Column("mileage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("engineStarts", new TableInfo.Column("engineStarts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // checkUploadDuration and checkUploadFailure are the only not-null INTEGER columns in
        // Check, matching INTEGER NOT NULL in a.
        _columnsCheck.put("checkUploadDuration", new TableInfo.Column("checkUploadDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("checkUploadFailure", new TableInfo.Column("checkUploadFailure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("modelHolder_name", new TableInfo.Column("modelHolder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("modelHolder_reservationId", new TableInfo.Column("modelHolder_reservationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("modelHolder_key", new TableInfo.Column("modelHolder_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("inside_cleanliness", new TableInfo.Column("inside_cleanliness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("inside_condition", new TableInfo.Column("inside_condition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("outside_cleanliness", new TableInfo.Column("outside_cleanliness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("outside_condition", new TableInfo.Column("outside_condition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("signature_date", new TableInfo.Column("signature_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("signature_picture", new TableInfo.Column("signature_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("signature_latitude", new TableInfo.Column("signature_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("signature_longitude", new TableInfo.Column("signature_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("signature_present", new TableInfo.Column("signature_present", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("car_doors", new TableInfo.Column("car_doors", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("car_range", new TableInfo.Column("car_range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("car_plateNumber", new TableInfo.Column("car_plateNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("car_vin", new TableInfo.Column("car_vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("car_carbox_name", new TableInfo.Column("car_carbox_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_country", new TableInfo.Column("customer_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_language", new TableInfo.Column("customer_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_email", new TableInfo.Column("customer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_emails", new TableInfo.Column("customer_emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_firstName", new TableInfo.Column("customer_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_lastName", new TableInfo.Column("customer_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_phoneNumber", new TableInfo.Column("customer_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_fullName", new TableInfo.Column("customer_fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_phoneNumberVerification_status", new TableInfo.Column("customer_phoneNumberVerification_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_phoneNumberVerification_master", new TableInfo.Column("customer_phoneNumberVerification_master", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_operatingSystem", new TableInfo.Column("customer_operatingSystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_token", new TableInfo.Column("customer_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_address_street", new TableInfo.Column("customer_address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_address_postalCode", new TableInfo.Column("customer_address_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_address_city", new TableInfo.Column("customer_address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_address_country", new TableInfo.Column("customer_address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_address_formatted", new TableInfo.Column("customer_address_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customer_picture_remoteId is nullable and outside the key here, whereas remoteId in
        // Media is flagged not-null with position 1.
        _columnsCheck.put("customer_picture_remoteId", new TableInfo.Column("customer_picture_remoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_created", new TableInfo.Column("customer_picture_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_modified", new TableInfo.Column("customer_picture_modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_slug", new TableInfo.Column("customer_picture_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_type", new TableInfo.Column("customer_picture_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_extension", new TableInfo.Column("customer_picture_extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_width", new TableInfo.Column("customer_picture_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_height", new TableInfo.Column("customer_picture_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_tags", new TableInfo.Column("customer_picture_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_description", new TableInfo.Column("customer_picture_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_latitude", new TableInfo.Column("customer_picture_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_longitude", new TableInfo.Column("customer_picture_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_parentId", new TableInfo.Column("customer_picture_parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_fileToUpload", new TableInfo.Column("customer_picture_fileToUpload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_failureCount", new TableInfo.Column("customer_picture_failureCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_linked", new TableInfo.Column("customer_picture_linked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_skip", new TableInfo.Column("customer_picture_skip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("customer_picture_fileToDelete", new TableInfo.Column("customer_picture_fileToDelete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheck = new HashSet<TableInfo.Index>(0);
        // Like the other tables, Check is described with no foreign keys or indices, so only its
        // columns can produce a mismatch against the expected set.
        final TableInfo _infoCheck = new TableInfo("Check", _columnsCheck, _foreignKeysCheck, _indicesCheck);
        final TableInfo _existingCheck = TableInfo.a(_db, "Check");
        if (! _infoCheck.equals(_existingCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "Check(com.pelriria.android.core.data.api.local.room.entity.Check).\n"
                  + " Expected:\n" + _infoCheck + "\n"
                  + " Found:\n" + _existingCheck);
        }
        // The capacity 18 matches Media's column count; only remoteId is not-null and part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(18);
        _columnsMedia.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("fileToUpload", new TableInfo.Column("fileToUpload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("failureCount", new TableInfo.Column("failureCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("linked", new TableInfo.Column("linked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("skip", new TableInfo.Column("skip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("fileToDelete", new TableInfo.Column("fileToDelete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("Media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.a(_db, "Media");
        if (! _infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "Media(com.pelriria.android.core.data.api.local.room.entity.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // The capacity 8 matches AppConfig's column count; only identifier is not-null and part of
        // the primary key.
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsAppConfig.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("environment", new TableInfo.Column("environment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("terms", new TableInfo.Column("terms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("AppConfig", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.a(_db, "AppConfig");
        if (! _infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfig(com.pelriria.android.core.data.api.local.room.entity.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        // The capacity 9 matches CreditCard's column count; eight columns are not-null, and only
        // name is nullable.
        final HashMap<String, TableInfo.Column> _columnsCreditCard = new HashMap<String, TableInfo.Column>(9);
        _columnsCreditCard.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("brandCode", new TableInfo.Column("brandCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("holderName", new TableInfo.Column("holderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("aliasNumber", new TableInfo.Column("aliasNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("aliasCvv", new TableInfo.Column("aliasCvv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("expiryMonth", new TableInfo.Column("expiryMonth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("expiryYear", new TableInfo.Column("expiryYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditCard = new TableInfo("CreditCard", _columnsCreditCard, _foreignKeysCreditCard, _indicesCreditCard);
        final TableInfo _existingCreditCard = TableInfo.a(_db, "CreditCard");
        if (! _infoCreditCard.equals(_existingCreditCard)) {
          return new RoomOpenHelper.ValidationResult(false, "CreditCard(com.pelriria.android.core.data.api.local.room.entity.CreditCard).\n"
                  + " Expected:\n" + _infoCreditCard + "\n"
                  + " Found:\n" + _existingCreditCard);
        }
        // Reached only when all five comparisons matched; the message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty, so this delegate hook performs no work.
      @Override
      public void e(SupportSQLiteDatabase _db) {

      }
    }, "38d25d637bcd5e271b86dd730f80d8fe", "524ecba3020ae3039556424aaf8ee14a");
    // Builds the SupportSQLiteOpenHelper.Configuration from configuration.b, configuration.c and
    // _openCallback; the callback carries the delegate defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    // The helper comes from configuration.a.a and is returned unchanged; this class keeps no field
    // referring to it.
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker with empty shadow-table and view maps, matching a schema that has no
  // virtual tables or views. It lists the five entity tables it covers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly, including case. room_master_table is
    // deliberately absent from the list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country","Check","Media","AppConfig","CreditCard");
  }

  // Empties the five entity tables without dropping them. The DELETE statements run between
  // super.e() and super.I() inside try, and super.k() sits in finally, so it runs even if a DELETE
  // throws. The finally block then requests a full WAL checkpoint and, when _db.c1() returns
  // false, a VACUUM.
  @Override
  public void clearAllTables() {
    super.c();
    // _db is obtained before the try, so if super.o().j2() throws, none of the DELETEs run and the
    // finally block is not entered.
    final SupportSQLiteDatabase _db = super.o().j2();
    try {
      super.e();
      // The order of the DELETEs does not matter because no table declares foreign keys. A DELETE
      // without WHERE removes every row but keeps the table and its columns.
      _db.I("DELETE FROM `Country`");
      _db.I("DELETE FROM `Check`");
      _db.I("DELETE FROM `Media`");
      _db.I("DELETE FROM `AppConfig`");
      _db.I("DELETE FROM `CreditCard`");
      // super.I() is reached only when all five DELETEs succeeded; any throw skips it and goes
      // straight to finally.
      super.I();
    } finally {
      super.k();
      _db.n2("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the database file so space freed by the DELETEs can be returned. SQLite
      // rejects VACUUM inside an open transaction. Here it runs only when _db.c1() is false.
      if (!_db.c1()) {
        _db.I("VACUUM");
      }
    }
  }

  // Maps each of the four DAO interfaces to the list returned by its implementation's
  // getRequiredConverters. A new HashMap is built on every call.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckDao.class, CheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditCardDao.class, CreditCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: the unlocked read returns an existing DAO without taking the
  // lock. The second null check inside synchronized(this) stops two threads that both saw null
  // from each building a CountryDao_Impl, so every call returns one shared instance built with
  // this database.
  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      // The lock is this database object, which all four getters share, so first calls to
      // different getters also wait for each other.
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // Same double-checked pattern as getCountryDao, locking on this, yielding a single CheckDao_Impl
  // per database object.
  @Override
  public CheckDao getCheckDao() {
    if (_checkDao != null) {
      return _checkDao;
    } else {
      synchronized(this) {
        if(_checkDao == null) {
          _checkDao = new CheckDao_Impl(this);
        }
        return _checkDao;
      }
    }
  }

  // Same double-checked pattern, yielding a single CreditCardDao_Impl per database object.
  @Override
  public CreditCardDao getCreditCardDao() {
    if (_creditCardDao != null) {
      return _creditCardDao;
    } else {
      synchronized(this) {
        if(_creditCardDao == null) {
          _creditCardDao = new CreditCardDao_Impl(this);
        }
        return _creditCardDao;
      }
    }
  }

  // Same double-checked pattern, yielding a single AppConfigDao_Impl per database object.
  @Override
  public AppConfigDao getAppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }
}
