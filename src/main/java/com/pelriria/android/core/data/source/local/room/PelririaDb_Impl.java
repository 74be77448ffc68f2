/*
 * Maps the PelririaDb schema onto SQLite through Room's open-helper machinery. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and checks ten data tables plus
 * room_master_table. Its open hook stores the live connection in the inherited mDatabase field and
 * starts change tracking before running the registered mCallbacks. createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables each name the same ten tables, so
 * a table added to one list has to be added to every other. The five DAO accessors each build
 * their implementation lazily, once per database instance, using double-checked locking over
 * volatile fields.
 */
package com.pelriria.android.core.data.source.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds the PelririaDb schema of ten tables to SQLite. It creates, validates and empties those
 * tables and hands out one DAO instance per database.
 */
public final class PelririaDb_Impl extends PelririaDb {
  /**
   * Lazily filled cache for countryDao(). It starts null and is written only inside
   * synchronized(this). It is volatile so that a thread reading it as non-null outside the lock
   * also sees a fully constructed CountryDao_Impl.
   */
  private volatile CountryDao _countryDao;

  /**
   * Lazy cache behind checkDao(), following the same write-once-under-lock rule as _countryDao.
   */
  private volatile CheckDao _checkDao;

  /**
   * Lazy cache behind creditCardDao(), following the same write-once-under-lock rule.
   */
  private volatile CreditCardDao _creditCardDao;

  /**
   * Lazy cache behind loyaltyProgramDao(), following the same write-once-under-lock rule.
   */
  private volatile LoyaltyProgramDao _loyaltyProgramDao;

  /**
   * Lazy cache behind codOrderDao(), following the same write-once-under-lock rule.
   */
  private volatile CodOrderDao _codOrderDao;

  /**
   * RoomDatabase calls this during initialization with the builder's configuration. It only
   * assembles the helper. SupportSQLiteOpenHelper opens the file on the first getReadableDatabase
   * or getWritableDatabase call, and that is when the delegate methods below actually run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 10 is the schema version the file is created at or migrated up to. The first
    // hash literal passed after the delegate is the same literal that createAllTables writes into
    // room_master_table. On open, RoomOpenHelper compares the stored value with both literals
    // passed here and rejects the file when neither matches. The DDL, that insert and these
    // arguments must therefore change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs for a fresh file. RoomOpenHelper also runs it right after dropAllTables during a
      // destructive migration. IF NOT EXISTS makes each statement harmless when the table is
      // already present. An existing table with a different shape is left untouched, though, and
      // only onValidateSchema catches it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // COLLATE NOCASE makes = comparisons and ORDER BY on `code` ignore ASCII letter case, so
        // 'fr' and 'FR' compare equal. Every column of Country is NOT NULL, and remoteId is the
        // single-column key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL COLLATE NOCASE, `cca3` TEXT NOT NULL, `currency` TEXT NOT NULL, `languages` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `phone_code` TEXT NOT NULL, `phone_mask` TEXT NOT NULL, PRIMARY KEY(`remoteId`))");
        // The backquotes are required because CHECK is an SQL keyword, and every statement here
        // that names this table quotes it the same way. The prefixed groups (modelHolder_,
        // inside_, outside_, signature_, car_, customer_, customer_address_, customer_picture_)
        // are all nullable flat columns of this one row. The customer_picture_ group repeats
        // Media's eighteen columns with the same names and types under the prefix, except that its
        // remoteId is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Check` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `date` INTEGER, `fuel` REAL, `mileage` TEXT, `comments` TEXT, `engineStarts` INTEGER, `checkUploadDuration` INTEGER NOT NULL, `checkUploadFailure` INTEGER NOT NULL, `modelHolder_name` TEXT, `modelHolder_reservationId` TEXT, `modelHolder_key` TEXT, `inside_cleanliness` TEXT, `inside_condition` TEXT, `outside_cleanliness` TEXT, `outside_condition` TEXT, `signature_date` INTEGER, `signature_picture` TEXT, `signature_latitude` REAL, `signature_longitude` REAL, `signature_present` INTEGER, `car_doors` INTEGER, `car_range` TEXT, `car_plateNumber` TEXT, `car_vin` TEXT, `car_carbox_name` TEXT, `customer_country` TEXT, `customer_language` TEXT, `customer_email` TEXT, `customer_emails` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phoneNumber` TEXT, `customer_fullName` TEXT, `customer_phoneNumberVerification_status` TEXT, `customer_phoneNumberVerification_master` TEXT, `customer_operatingSystem` TEXT, `customer_token` TEXT, `customer_address_street` TEXT, `customer_address_postalCode` TEXT, `customer_address_city` TEXT, `customer_address_country` TEXT, `customer_address_formatted` TEXT, `customer_picture_remoteId` TEXT, `customer_picture_created` INTEGER, `customer_picture_modified` INTEGER, `customer_picture_slug` TEXT, `customer_picture_type` TEXT, `customer_picture_extension` TEXT, `customer_picture_width` INTEGER, `customer_picture_height` INTEGER, `customer_picture_tags` TEXT, `customer_picture_description` TEXT, `customer_picture_latitude` REAL, `customer_picture_longitude` REAL, `customer_picture_parentId` TEXT, `customer_picture_fileToUpload` TEXT, `customer_picture_failureCount` INTEGER, `customer_picture_linked` INTEGER, `customer_picture_skip` INTEGER, `customer_picture_fileToDelete` TEXT, PRIMARY KEY(`remoteId`))");
        // Media uses the same remoteId TEXT key as Country and Check. Only that key is NOT NULL,
        // so a row may carry nothing but its id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`remoteId` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `slug` TEXT, `type` TEXT, `extension` TEXT, `width` INTEGER, `height` INTEGER, `tags` TEXT, `description` TEXT, `latitude` REAL, `longitude` REAL, `parentId` TEXT, `fileToUpload` TEXT, `failureCount` INTEGER, `linked` INTEGER, `skip` INTEGER, `fileToDelete` TEXT, PRIMARY KEY(`remoteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditCard` (`remoteId` TEXT NOT NULL, `brandCode` TEXT NOT NULL, `holderName` TEXT NOT NULL, `number` TEXT NOT NULL, `aliasNumber` TEXT NOT NULL, `aliasCvv` TEXT NOT NULL, `expiryMonth` TEXT NOT NULL, `expiryYear` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`remoteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyInfo` (`id` TEXT NOT NULL, `rankCode` TEXT NOT NULL, `totalPoints` INTEGER NOT NULL, `totalCoins` INTEGER NOT NULL, `currentRankRemainingPoints` INTEGER NOT NULL, `nextRankRemainingPoints` INTEGER, `expiryDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyEvent` (`eventCode` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `ratio` REAL, `fixed` INTEGER, `category` TEXT NOT NULL, `quota` INTEGER NOT NULL, PRIMARY KEY(`eventCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyRank` (`rankCode` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `threshold` INTEGER NOT NULL, PRIMARY KEY(`rankCode`))");
        // This is the only integer-keyed table. INTEGER PRIMARY KEY makes `id` the rowid, and
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows by recording the highest id
        // in sqlite_sequence. New ids therefore keep rising even after clearAllTables has deleted
        // every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Executed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `executedEventCode` TEXT NOT NULL, `at` INTEGER NOT NULL, `point` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyBenefit` (`id` TEXT NOT NULL, `service` TEXT NOT NULL, `description` TEXT NOT NULL, `benefitedRankCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by userId, so the table holds at most one row per user. orderId, vehicleUrl,
        // insuranceId and insuranceRate are its only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CodOrderFlowEntity` (`userId` TEXT NOT NULL, `orderId` TEXT, `vehicleBrand` TEXT NOT NULL, `vehicleModel` TEXT NOT NULL, `priceWithCurrency` TEXT NOT NULL, `vehicleUrl` TEXT, `vehicleId` TEXT NOT NULL, `priceId` TEXT NOT NULL, `insuranceId` TEXT, `insuranceRate` REAL, PRIMARY KEY(`userId`))");
        // Room's bookkeeping table is kept apart from the ten data tables. dropAllTables and
        // clearAllTables never touch it, and it is not passed to the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row for that id. Re-running
        // createAllTables after a destructive migration therefore overwrites the stored hash
        // instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe7bcedd9f1370d35b926fbcf82d1a24')");
      }

      // Drops the ten data tables but leaves room_master_table, then notifies each registered
      // callback through onDestructiveMigration. RoomOpenHelper follows this with createAllTables,
      // so the tables come back empty and every earlier row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The order of the drops does not matter, because no table declares a foreign key to
        // another.
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `Check`");
        _db.execSQL("DROP TABLE IF EXISTS `Media`");
        _db.execSQL("DROP TABLE IF EXISTS `CreditCard`");
        _db.execSQL("DROP TABLE IF EXISTS `LoyaltyInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `LoyaltyEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `LoyaltyRank`");
        _db.execSQL("DROP TABLE IF EXISTS `Executed`");
        _db.execSQL("DROP TABLE IF EXISTS `LoyaltyBenefit`");
        _db.execSQL("DROP TABLE IF EXISTS `CodOrderFlowEntity`");
        // mCallbacks is inherited from RoomDatabase and may be null, hence the guard. The indexed
        // loop visits the callbacks in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables has built the tables. It
      // just forwards to the registered callbacks, so they can seed or inspect the new, empty
      // tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration and its validation. The order matters.
      // mDatabase is assigned first so the RoomDatabase holds the live connection. Change tracking
      // is then set up on that connection. Only after that do user callbacks run, so a callback
      // that queries or observes tables finds tracking already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. Without this step, observers of those tables would not be
        // told about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the sync triggers Room keeps for FTS tables, if
      // any exist, so the migration SQL runs without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Works on whatever triggers the file currently has, so it is also harmless when there are
        // none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty. The tracker in createInvalidationTracker lists no FTS shadow tables and no views,
      // so there is nothing to restore after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds an expected TableInfo for each table and compares it with TableInfo.read of the
      // live file, one table at a time in a fixed order. It returns at the first mismatch, so a
      // broken LoyaltyRank is reported only if the six tables checked before it match.
      // RoomOpenHelper calls this after migrations and when creation finds a non-empty file, and
      // it turns an invalid result into an error carrying the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each descriptor takes, in order: the name, the declared type, whether it is NOT NULL,
        // its position in the primary key (1 for the single key column, 0 for all others), and the
        // default value (null, since none is declared). For example, `name` is "TEXT", true, 0
        // because the DDL says `name` TEXT NOT NULL and it is not part of the key. The map's
        // initial capacity equals the column count, 9 here.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(9);
        _columnsCountry.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("cca3", new TableInfo.Column("cca3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phone_code", new TableInfo.Column("phone_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phone_mask", new TableInfo.Column("phone_mask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the DDL declares no foreign keys or indices for this table.
        // The same holds for every table checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // Reads the table's current shape from the open file. A table that does not exist reads
        // back with no columns, so it fails the comparison below instead of throwing here.
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        // On a mismatch, the message names the table and its entity class and prints both the
        // expected and the found description. Comparing the two is the quickest way to see which
        // column a migration left with the wrong type, key position or nullability.
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(com.pelriria.android.core.data.source.local.room.entity.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // Check's 64 descriptors mirror its DDL column for column. Only remoteId, type, status,
        // checkUploadDuration and checkUploadFailure are NOT NULL, and every other column is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsCheck = new HashMap<String, TableInfo.Column>(64);
        _columnsCheck.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false because `created` is declared INTEGER without NOT NULL. If a migration
        // declared it NOT NULL, the live column would disagree with this flag and validation would
        // fail.
        _columnsCheck.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("fuel", new TableInfo.Column("fuel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("mileage", new TableInfo.Column("mileage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheck.put("engineStarts", new TableInfo.Column("engineStarts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One of the two NOT NULL integer columns in Check, alongside checkUploadFailure. The flag
        // true here has to match the NOT NULL in the CREATE statement.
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
        final TableInfo _infoCheck = new TableInfo("Check", _columnsCheck, _foreignKeysCheck, _indicesCheck);
        final TableInfo _existingCheck = TableInfo.read(_db, "Check");
        if (!_infoCheck.equals(_existingCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "Check(com.pelriria.android.core.data.source.local.room.entity.Check).\n"
                  + " Expected:\n" + _infoCheck + "\n"
                  + " Found:\n" + _existingCheck);
        }
        // For Media, only remoteId is NOT NULL. The other seventeen descriptors are nullable,
        // matching the DDL.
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
        final TableInfo _existingMedia = TableInfo.read(_db, "Media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "Media(com.pelriria.android.core.data.source.local.room.entity.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // CreditCard has remoteId as its key, and every column except `name` is NOT NULL.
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
        final TableInfo _existingCreditCard = TableInfo.read(_db, "CreditCard");
        if (!_infoCreditCard.equals(_existingCreditCard)) {
          return new RoomOpenHelper.ValidationResult(false, "CreditCard(com.pelriria.android.core.data.source.local.room.entity.CreditCard).\n"
                  + " Expected:\n" + _infoCreditCard + "\n"
                  + " Found:\n" + _existingCreditCard);
        }
        // LoyaltyInfo is keyed by `id`. Its only nullable column is nextRankRemainingPoints; the
        // other integer counters and expiryDate are required.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsLoyaltyInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyInfo.put("rankCode", new TableInfo.Column("rankCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyInfo.put("totalPoints", new TableInfo.Column("totalPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyInfo.put("totalCoins", new TableInfo.Column("totalCoins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyInfo.put("currentRankRemainingPoints", new TableInfo.Column("currentRankRemainingPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyInfo.put("nextRankRemainingPoints", new TableInfo.Column("nextRankRemainingPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyInfo.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyInfo = new TableInfo("LoyaltyInfo", _columnsLoyaltyInfo, _foreignKeysLoyaltyInfo, _indicesLoyaltyInfo);
        final TableInfo _existingLoyaltyInfo = TableInfo.read(_db, "LoyaltyInfo");
        if (!_infoLoyaltyInfo.equals(_existingLoyaltyInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyInfo(com.pelriria.android.core.data.source.local.room.entity.LoyaltyInfo).\n"
                  + " Expected:\n" + _infoLoyaltyInfo + "\n"
                  + " Found:\n" + _existingLoyaltyInfo);
        }
        // LoyaltyEvent is keyed by eventCode with position 1, so `id` here is an ordinary required
        // column with position 0. ratio and fixed are its only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyEvent = new HashMap<String, TableInfo.Column>(8);
        _columnsLoyaltyEvent.put("eventCode", new TableInfo.Column("eventCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyEvent.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyEvent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyEvent.put("ratio", new TableInfo.Column("ratio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyEvent.put("fixed", new TableInfo.Column("fixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyEvent.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyEvent.put("quota", new TableInfo.Column("quota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyEvent = new TableInfo("LoyaltyEvent", _columnsLoyaltyEvent, _foreignKeysLoyaltyEvent, _indicesLoyaltyEvent);
        final TableInfo _existingLoyaltyEvent = TableInfo.read(_db, "LoyaltyEvent");
        if (!_infoLoyaltyEvent.equals(_existingLoyaltyEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyEvent(com.pelriria.android.core.data.source.local.room.entity.LoyaltyEvent).\n"
                  + " Expected:\n" + _infoLoyaltyEvent + "\n"
                  + " Found:\n" + _existingLoyaltyEvent);
        }
        // LoyaltyRank likewise uses rankCode as its key and keeps `id` as a plain required column.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyRank = new HashMap<String, TableInfo.Column>(4);
        _columnsLoyaltyRank.put("rankCode", new TableInfo.Column("rankCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyRank.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyRank.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyRank.put("threshold", new TableInfo.Column("threshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyRank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyRank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyRank = new TableInfo("LoyaltyRank", _columnsLoyaltyRank, _foreignKeysLoyaltyRank, _indicesLoyaltyRank);
        final TableInfo _existingLoyaltyRank = TableInfo.read(_db, "LoyaltyRank");
        if (!_infoLoyaltyRank.equals(_existingLoyaltyRank)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyRank(com.pelriria.android.core.data.source.local.room.entity.LoyaltyRank).\n"
                  + " Expected:\n" + _infoLoyaltyRank + "\n"
                  + " Found:\n" + _existingLoyaltyRank);
        }
        // The descriptor for `id` is INTEGER with key position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT. The descriptor has no AUTOINCREMENT flag, so that keyword is not part of
        // this comparison.
        final HashMap<String, TableInfo.Column> _columnsExecuted = new HashMap<String, TableInfo.Column>(4);
        _columnsExecuted.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecuted.put("executedEventCode", new TableInfo.Column("executedEventCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecuted.put("at", new TableInfo.Column("at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecuted.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExecuted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExecuted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExecuted = new TableInfo("Executed", _columnsExecuted, _foreignKeysExecuted, _indicesExecuted);
        final TableInfo _existingExecuted = TableInfo.read(_db, "Executed");
        if (!_infoExecuted.equals(_existingExecuted)) {
          return new RoomOpenHelper.ValidationResult(false, "Executed(com.pelriria.android.core.data.source.local.room.entity.Executed).\n"
                  + " Expected:\n" + _infoExecuted + "\n"
                  + " Found:\n" + _existingExecuted);
        }
        // LoyaltyBenefit has four required TEXT columns and is keyed by `id`.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyBenefit = new HashMap<String, TableInfo.Column>(4);
        _columnsLoyaltyBenefit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyBenefit.put("service", new TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyBenefit.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyBenefit.put("benefitedRankCode", new TableInfo.Column("benefitedRankCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyBenefit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyBenefit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyBenefit = new TableInfo("LoyaltyBenefit", _columnsLoyaltyBenefit, _foreignKeysLoyaltyBenefit, _indicesLoyaltyBenefit);
        final TableInfo _existingLoyaltyBenefit = TableInfo.read(_db, "LoyaltyBenefit");
        if (!_infoLoyaltyBenefit.equals(_existingLoyaltyBenefit)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyBenefit(com.pelriria.android.core.data.source.local.room.entity.LoyaltyBenefit).\n"
                  + " Expected:\n" + _infoLoyaltyBenefit + "\n"
                  + " Found:\n" + _existingLoyaltyBenefit);
        }
        // This is the last table checked. Getting through it without a mismatch is the only way to
        // reach the valid result below.
        final HashMap<String, TableInfo.Column> _columnsCodOrderFlowEntity = new HashMap<String, TableInfo.Column>(10);
        // userId is the key with position 1, matching the CREATE statement's PRIMARY
        // KEY(`userId`).
        _columnsCodOrderFlowEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("vehicleBrand", new TableInfo.Column("vehicleBrand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("vehicleModel", new TableInfo.Column("vehicleModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("priceWithCurrency", new TableInfo.Column("priceWithCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("vehicleUrl", new TableInfo.Column("vehicleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("priceId", new TableInfo.Column("priceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("insuranceId", new TableInfo.Column("insuranceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodOrderFlowEntity.put("insuranceRate", new TableInfo.Column("insuranceRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCodOrderFlowEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCodOrderFlowEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCodOrderFlowEntity = new TableInfo("CodOrderFlowEntity", _columnsCodOrderFlowEntity, _foreignKeysCodOrderFlowEntity, _indicesCodOrderFlowEntity);
        final TableInfo _existingCodOrderFlowEntity = TableInfo.read(_db, "CodOrderFlowEntity");
        if (!_infoCodOrderFlowEntity.equals(_existingCodOrderFlowEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CodOrderFlowEntity(com.pelriria.android.core.data.source.local.room.entity.CodOrderFlowEntity).\n"
                  + " Expected:\n" + _infoCodOrderFlowEntity + "\n"
                  + " Found:\n" + _existingCodOrderFlowEntity);
        }
        // All ten comparisons have passed. The message is null because it is needed only for
        // failures.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fe7bcedd9f1370d35b926fbcf82d1a24", "e9e214fd7f630619ccef17c127b92008");
    // The database name comes from the builder configuration; SupportSQLiteOpenHelper treats a
    // null name as an in-memory database. The callback is the RoomOpenHelper built above, so every
    // create, upgrade and open goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is whichever one the builder configured. Creating the helper does not open a
    // connection yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes the tracker watches, so observers of queries on them are told to
   * re-run. The names must match the created tables. The empty shadow-table and view maps mean no
   * FTS tables or views are tracked.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country","Check","Media","CreditCard","LoyaltyInfo","LoyaltyEvent","LoyaltyRank","Executed","LoyaltyBenefit","CodOrderFlowEntity");
  }

  /**
   * Deletes every row in the ten data tables within one transaction, keeping the tables themselves
   * and room_master_table. The schema, the identity hash and the AUTOINCREMENT counter for
   * Executed all survive.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and the VACUUM below can take noticeable time.
    super.assertNotMainThread();
    // If this is the first access, opening the writable database here may itself run creation or
    // migration through the delegate.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try/finally ensures endTransaction runs even if a DELETE throws. Without
    // setTransactionSuccessful, the transaction then rolls back and all ten tables keep their
    // rows. Because the checkpoint and VACUUM are in the finally block, they run after a failed
    // delete as well.
    try {
      // Goes through RoomDatabase instead of the raw connection, so that ending the transaction
      // lets the invalidation tracker notify observers of the emptied tables.
      super.beginTransaction();
      // A DELETE with no WHERE clause removes all rows. The order of the ten deletes does not
      // matter, since no foreign keys link these tables.
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Check`");
      _db.execSQL("DELETE FROM `Media`");
      _db.execSQL("DELETE FROM `CreditCard`");
      _db.execSQL("DELETE FROM `LoyaltyInfo`");
      _db.execSQL("DELETE FROM `LoyaltyEvent`");
      _db.execSQL("DELETE FROM `LoyaltyRank`");
      _db.execSQL("DELETE FROM `Executed`");
      _db.execSQL("DELETE FROM `LoyaltyBenefit`");
      _db.execSQL("DELETE FROM `CodOrderFlowEntity`");
      // Marks the batch for commit. Execution reaches this line only if all ten DELETEs succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. If this method was called inside a caller's transaction, that outer
      // transaction is still open afterwards.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the VACUUM is skipped while an outer
      // transaction is open. In that case the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation reports needing. Room
   * checks this map against the converters registered on the builder during initialization and
   * fails when a required one is missing.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every entry below pairs a DAO interface with its own implementation's list. A new DAO whose
    // implementation needs converters has to be added here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckDao.class, CheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditCardDao.class, CreditCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyProgramDao.class, LoyaltyProgramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CodOrderDao.class, CodOrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The set is empty because none of the auto-migrations returned below needs a spec class. Room
   * therefore has no spec instances to create or to require from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The incoming spec map is not read, which fits the empty set above. Room combines the returned
   * migrations with any passed to the builder when it looks for a path up to version 10.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // These cover 7→8, 8→9 and 9→10. A file at version 8, for example, runs 8_9 and then 9_10
    // before onValidateSchema. A file below version 7 has no path through this list and depends on
    // builder migrations or destructive fallback.
    return Arrays.asList(new PelririaDb_AutoMigration_7_8_Impl(), new PelririaDb_AutoMigration_8_9_Impl(), new PelririaDb_AutoMigration_9_10_Impl());
  }

  /**
   * Uses double-checked locking. The unlocked read serves the common case without contention. The
   * first callers race into synchronized(this), where the re-check lets only one of them construct
   * CountryDao_Impl, and the volatile write publishes the finished object. Every later call
   * returns that same instance.
   */
  @Override
  public CountryDao countryDao() {
    // Fast path that takes no lock once the field has been set.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // unlocked read and entering the monitor.
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        // Returned from inside the lock, so this thread sees either its own instance or the one
        // the winning thread stored.
        return _countryDao;
      }
    }
  }

  /**
   * Same pattern as countryDao(). All five getters lock this database object, so concurrent first
   * calls to different getters briefly wait on each other.
   */
  @Override
  public CheckDao checkDao() {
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

  /**
   * Same lazy, once-per-database construction for CreditCardDao_Impl.
   */
  @Override
  public CreditCardDao creditCardDao() {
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

  /**
   * Same lazy, once-per-database construction for LoyaltyProgramDao_Impl.
   */
  @Override
  public LoyaltyProgramDao loyaltyProgramDao() {
    if (_loyaltyProgramDao != null) {
      return _loyaltyProgramDao;
    } else {
      synchronized(this) {
        if(_loyaltyProgramDao == null) {
          _loyaltyProgramDao = new LoyaltyProgramDao_Impl(this);
        }
        return _loyaltyProgramDao;
      }
    }
  }

  /**
   * Same lazy, once-per-database construction for CodOrderDao_Impl.
   */
  @Override
  public CodOrderDao codOrderDao() {
    if (_codOrderDao != null) {
      return _codOrderDao;
    } else {
      synchronized(this) {
        if(_codOrderDao == null) {
          _codOrderDao = new CodOrderDao_Impl(this);
        }
        return _codOrderDao;
      }
    }
  }
}
