/*
 * Runs one observable query over the `check` table and maps each result row into a `Check` with
 * its nested value objects. The query method wraps the read-and-map work in a `Callable`, which it
 * hands to `database.n().f` together with the table name "check" and `false`, and returns whatever
 * that call gives as the `LiveData`. Each run of the `Callable` reads the rows through one pooled
 * statement and builds a nested object only when at least one of its flattened columns is
 * non-null. The statement is shared by every run and goes back to Room's pool only when the
 * `Callable` is finalized. The three adapter fields are Room's insert and delete-or-update binders
 * for `Check` and `Media` rows.
 */
package com.pelriria.android.core.data.api.local.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelriria.android.core.data.api.local.room.entity.Address;
import com.pelriria.android.core.data.api.local.room.entity.Check;
import com.pelriria.android.core.data.api.local.room.entity.Customer;
import com.pelriria.android.core.data.api.local.room.entity.Media;
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

// Room-generated implementation of CheckDao.
public final class CheckDao_Impl extends CheckDao {
  /**
   * The same database object is used twice: to build the observable result and, on each run of the
   * `Callable`, to run the query through `DBUtil.query`.
   */
  private final RoomDatabase database;

  /**
   * Room insertion adapter typed for `Check` entities, so it binds a `Check`'s fields into insert
   * statements for the `check` table.
   */
  private final EntityInsertionAdapter<Check> checkInsertionAdapter;

  /**
   * Room delete-or-update adapter typed for `Media` entities.
   */
  private final EntityDeletionOrUpdateAdapter<Media> mediaDeletionOrUpdateAdapter;

  /**
   * Room delete-or-update adapter typed for `Check` entities; it is a separate field from the
   * insertion adapter because Room keeps insert and update/delete binding in different adapter
   * types.
   */
  private final EntityDeletionOrUpdateAdapter<Check> checkDeletionOrUpdateAdapter;

  // Observes checks with status 'processing' from the last 24 hours, oldest first, and turns
  // each result row into a Check with its nested parts.
  @Override
  public LiveData<List<Check>> loadRecentProcessingChecks() {
    // The status and the 24-hour window are SQL literals, so nothing is bound at run time.
    // `strftime('%s', 'now', '-24 hour')` is SQLite's Unix-seconds text for the moment 24 hours
    // before the query runs, so the cutoff moves forward on every re-run.
    final String _sql = "SELECT * FROM `check` WHERE status = 'processing' AND strftime(created) >= strftime('%s', 'now', '-24 hour') ORDER BY created ASC";
    // The argument count is 0 because the SQL has no `?` placeholders. The acquired statement is
    // held by the anonymous `Callable` below and released only in its `finalize`, so repeated runs
    // of `call()` reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `Callable` is not run here; this line only hands it over with the table name "check" and
    // `false`, and the returned object is what callers observe.
    return database.n().f(new String[]{"check"}, false, new Callable<List<Check>>() {
      @Override
      public List<Check> call() throws Exception {
        // Each run opens a fresh cursor over the shared statement, so every run sees the rows as
        // they are at that moment rather than an earlier snapshot.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        // Everything that reads the cursor sits inside this try so the `finally` closes the cursor
        // on both return and exception.
        try {
          // Each column name is passed to `CursorUtil.e`, and the int it returns is used below as
          // that column's index for every `isNull`/`get*` call. The lookups run once per query
          // run, not once per row.
          final int _cursorIndexOfRemoteId = CursorUtil.e(_cursor, "remoteId");
          final int _cursorIndexOfCreated = CursorUtil.e(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.e(_cursor, "modified");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
          final int _cursorIndexOfFuel = CursorUtil.e(_cursor, "fuel");
          final int _cursorIndexOfMileage = CursorUtil.e(_cursor, "mileage");
          final int _cursorIndexOfComments = CursorUtil.e(_cursor, "comments");
          final int _cursorIndexOfEngineStarts = CursorUtil.e(_cursor, "engineStarts");
          final int _cursorIndexOfCheckUploadDuration = CursorUtil.e(_cursor, "checkUploadDuration");
          final int _cursorIndexOfCheckUploadFailure = CursorUtil.e(_cursor, "checkUploadFailure");
          // Columns with a `modelHolder_` prefix are the flattened fields of the `ModelHolder`
          // object.
          final int _cursorIndexOfModelHolderName = CursorUtil.e(_cursor, "modelHolder_name");
          final int _cursorIndexOfModelHolderReservationId = CursorUtil.e(_cursor, "modelHolder_reservationId");
          final int _cursorIndexOfModelHolderKey = CursorUtil.e(_cursor, "modelHolder_key");
          // `inside_` and `outside_` columns each hold the two fields of one `Check.Side`. Both
          // sides share the same shape and are read by the same pattern below.
          final int _cursorIndexOfInsideCleanliness = CursorUtil.e(_cursor, "inside_cleanliness");
          final int _cursorIndexOfInsideCondition = CursorUtil.e(_cursor, "inside_condition");
          final int _cursorIndexOfOutsideCleanliness = CursorUtil.e(_cursor, "outside_cleanliness");
          final int _cursorIndexOfOutsideCondition = CursorUtil.e(_cursor, "outside_condition");
          // Five `signature_` columns make up one `Check.Signature`. `signature_present` also
          // counts when deciding whether a signature exists.
          final int _cursorIndexOfSignatureDate = CursorUtil.e(_cursor, "signature_date");
          final int _cursorIndexOfSignaturePicture = CursorUtil.e(_cursor, "signature_picture");
          final int _cursorIndexOfSignatureLatitude = CursorUtil.e(_cursor, "signature_latitude");
          final int _cursorIndexOfSignatureLongitude = CursorUtil.e(_cursor, "signature_longitude");
          final int _cursorIndexOfSignaturePresent = CursorUtil.e(_cursor, "signature_present");
          // Four `car_` columns plus `car_carbox_name` make up `Check.Car`. The last of these is
          // itself a nested `Carbox` one level deeper.
          final int _cursorIndexOfCarDoors = CursorUtil.e(_cursor, "car_doors");
          final int _cursorIndexOfCarRange = CursorUtil.e(_cursor, "car_range");
          final int _cursorIndexOfCarPlateNumber = CursorUtil.e(_cursor, "car_plateNumber");
          final int _cursorIndexOfCarVin = CursorUtil.e(_cursor, "car_vin");
          final int _cursorIndexOfCarCarboxName = CursorUtil.e(_cursor, "car_carbox_name");
          // Every `customer_` column, including those with the deeper
          // `customer_phoneNumberVerification_`, `customer_address_` and `customer_picture_`
          // prefixes, belongs to the nested `Customer`, so the whole customer tree lives in this
          // one row.
          final int _cursorIndexOfCustomerCountry = CursorUtil.e(_cursor, "customer_country");
          final int _cursorIndexOfCustomerLanguage = CursorUtil.e(_cursor, "customer_language");
          final int _cursorIndexOfCustomerEmail = CursorUtil.e(_cursor, "customer_email");
          final int _cursorIndexOfCustomerEmails = CursorUtil.e(_cursor, "customer_emails");
          final int _cursorIndexOfCustomerFirstName = CursorUtil.e(_cursor, "customer_firstName");
          final int _cursorIndexOfCustomerLastName = CursorUtil.e(_cursor, "customer_lastName");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.e(_cursor, "customer_phoneNumber");
          final int _cursorIndexOfCustomerFullName = CursorUtil.e(_cursor, "customer_fullName");
          final int _cursorIndexOfCustomerPhoneNumberVerificationStatus = CursorUtil.e(_cursor, "customer_phoneNumberVerification_status");
          final int _cursorIndexOfCustomerPhoneNumberVerificationMaster = CursorUtil.e(_cursor, "customer_phoneNumberVerification_master");
          final int _cursorIndexOfCustomerOperatingSystem = CursorUtil.e(_cursor, "customer_operatingSystem");
          final int _cursorIndexOfCustomerToken = CursorUtil.e(_cursor, "customer_token");
          final int _cursorIndexOfCustomerAddressStreet = CursorUtil.e(_cursor, "customer_address_street");
          final int _cursorIndexOfCustomerAddressPostalCode = CursorUtil.e(_cursor, "customer_address_postalCode");
          final int _cursorIndexOfCustomerAddressCity = CursorUtil.e(_cursor, "customer_address_city");
          final int _cursorIndexOfCustomerAddressCountry = CursorUtil.e(_cursor, "customer_address_country");
          final int _cursorIndexOfCustomerAddressFormatted = CursorUtil.e(_cursor, "customer_address_formatted");
          final int _cursorIndexOfCustomerPictureRemoteId = CursorUtil.e(_cursor, "customer_picture_remoteId");
          final int _cursorIndexOfCustomerPictureCreated = CursorUtil.e(_cursor, "customer_picture_created");
          final int _cursorIndexOfCustomerPictureModified = CursorUtil.e(_cursor, "customer_picture_modified");
          final int _cursorIndexOfCustomerPictureSlug = CursorUtil.e(_cursor, "customer_picture_slug");
          final int _cursorIndexOfCustomerPictureType = CursorUtil.e(_cursor, "customer_picture_type");
          final int _cursorIndexOfCustomerPictureExtension = CursorUtil.e(_cursor, "customer_picture_extension");
          final int _cursorIndexOfCustomerPictureWidth = CursorUtil.e(_cursor, "customer_picture_width");
          final int _cursorIndexOfCustomerPictureHeight = CursorUtil.e(_cursor, "customer_picture_height");
          final int _cursorIndexOfCustomerPictureTags = CursorUtil.e(_cursor, "customer_picture_tags");
          final int _cursorIndexOfCustomerPictureDescription = CursorUtil.e(_cursor, "customer_picture_description");
          final int _cursorIndexOfCustomerPictureLatitude = CursorUtil.e(_cursor, "customer_picture_latitude");
          final int _cursorIndexOfCustomerPictureLongitude = CursorUtil.e(_cursor, "customer_picture_longitude");
          final int _cursorIndexOfCustomerPictureParentId = CursorUtil.e(_cursor, "customer_picture_parentId");
          final int _cursorIndexOfCustomerPictureFileToUpload = CursorUtil.e(_cursor, "customer_picture_fileToUpload");
          final int _cursorIndexOfCustomerPictureFailureCount = CursorUtil.e(_cursor, "customer_picture_failureCount");
          final int _cursorIndexOfCustomerPictureLinked = CursorUtil.e(_cursor, "customer_picture_linked");
          final int _cursorIndexOfCustomerPictureSkip = CursorUtil.e(_cursor, "customer_picture_skip");
          final int _cursorIndexOfCustomerPictureFileToDelete = CursorUtil.e(_cursor, "customer_picture_fileToDelete");
          // The cursor's row count sizes the list up front. An empty result gives an empty list,
          // never `null`.
          final List<Check> _result = new ArrayList<Check>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Every nested object is assembled before the `Check` itself so all of them can be
            // attached by setters after the scalar fields.
            final ModelHolder _tmpModelHolder;
            // A `ModelHolder` is built only if at least one of its three columns is non-null. With
            // name and key `NULL` but reservationId set, for example, it is still built with two
            // null parts; only when all three are `NULL` does the check get a `null` holder.
            if (!(_cursor.isNull(_cursorIndexOfModelHolderName) && _cursor.isNull(_cursorIndexOfModelHolderReservationId) && _cursor.isNull(_cursorIndexOfModelHolderKey))) {
              final String _tmpModelHolderName;
              if (_cursor.isNull(_cursorIndexOfModelHolderName)) {
                _tmpModelHolderName = null;
              } else {
                _tmpModelHolderName = _cursor.getString(_cursorIndexOfModelHolderName);
              }
              // The name is converted even when it is `null`, so whatever `stringToModelName`
              // gives for `null` becomes the holder's name.
              final ModelHolder.Name _tmp_1 = Converters.stringToModelName(_tmpModelHolderName);
              final String _tmpModelHolderReservationId;
              if (_cursor.isNull(_cursorIndexOfModelHolderReservationId)) {
                _tmpModelHolderReservationId = null;
              } else {
                _tmpModelHolderReservationId = _cursor.getString(_cursorIndexOfModelHolderReservationId);
              }
              final String _tmpModelHolderKey;
              if (_cursor.isNull(_cursorIndexOfModelHolderKey)) {
                _tmpModelHolderKey = null;
              } else {
                _tmpModelHolderKey = _cursor.getString(_cursorIndexOfModelHolderKey);
              }
              _tmpModelHolder = new ModelHolder(_tmp_1,_tmpModelHolderReservationId,_tmpModelHolderKey);
            }  else  {
              _tmpModelHolder = null;
            }
            final Check.Side _tmpInside;
            // Same rule as for the holder, with two columns: a side exists unless both its
            // cleanliness and condition are `NULL`, so a row with only `inside_condition` set
            // yields a `Side` whose cleanliness comes from converting `null`.
            if (!(_cursor.isNull(_cursorIndexOfInsideCleanliness) && _cursor.isNull(_cursorIndexOfInsideCondition))) {
              final String _tmpInsideCleanliness;
              if (_cursor.isNull(_cursorIndexOfInsideCleanliness)) {
                _tmpInsideCleanliness = null;
              } else {
                _tmpInsideCleanliness = _cursor.getString(_cursorIndexOfInsideCleanliness);
              }
              final Check.Cleanliness _tmp_2 = Converters.stringToCleanliness(_tmpInsideCleanliness);
              // Condition is read inline: a `NULL` column passes `null` to the converter instead
              // of calling `getString`.
              final Check.Condition _tmp_3 = Converters.stringToCondition(_cursor.isNull(_cursorIndexOfInsideCondition) ? null : _cursor.getString(_cursorIndexOfInsideCondition));
              _tmpInside = new Check.Side(_tmp_2,_tmp_3);
            }  else  {
              _tmpInside = null;
            }
            final Check.Side _tmpOutside;
            // The outside side repeats the inside logic against the `outside_` columns, so the two
            // sides can independently be present or `null`.
            if (!(_cursor.isNull(_cursorIndexOfOutsideCleanliness) && _cursor.isNull(_cursorIndexOfOutsideCondition))) {
              final String _tmpOutsideCleanliness;
              if (_cursor.isNull(_cursorIndexOfOutsideCleanliness)) {
                _tmpOutsideCleanliness = null;
              } else {
                _tmpOutsideCleanliness = _cursor.getString(_cursorIndexOfOutsideCleanliness);
              }
              final Check.Cleanliness _tmp_4 = Converters.stringToCleanliness(_tmpOutsideCleanliness);
              final Check.Condition _tmp_5 = Converters.stringToCondition(_cursor.isNull(_cursorIndexOfOutsideCondition) ? null : _cursor.getString(_cursorIndexOfOutsideCondition));
              _tmpOutside = new Check.Side(_tmp_4,_tmp_5);
            }  else  {
              _tmpOutside = null;
            }
            final Check.Signature _tmpSignature;
            // A signature object exists if any of its five columns, `signature_present` included,
            // is non-null.
            if (!(_cursor.isNull(_cursorIndexOfSignatureDate) && _cursor.isNull(_cursorIndexOfSignaturePicture) && _cursor.isNull(_cursorIndexOfSignatureLatitude) && _cursor.isNull(_cursorIndexOfSignatureLongitude) && _cursor.isNull(_cursorIndexOfSignaturePresent))) {
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfSignatureDate);
              }
              // The stored date is a `Long`, so a `NULL` date column reaches the converter as
              // `null` rather than as 0.
              final Date _tmp_7 = Converters.longToDate(_tmp_6);
              final String _tmpSignaturePicture;
              if (_cursor.isNull(_cursorIndexOfSignaturePicture)) {
                _tmpSignaturePicture = null;
              } else {
                _tmpSignaturePicture = _cursor.getString(_cursorIndexOfSignaturePicture);
              }
              final Double _tmpSignatureLatitude;
              if (_cursor.isNull(_cursorIndexOfSignatureLatitude)) {
                _tmpSignatureLatitude = null;
              } else {
                _tmpSignatureLatitude = _cursor.getDouble(_cursorIndexOfSignatureLatitude);
              }
              final Double _tmpSignatureLongitude;
              if (_cursor.isNull(_cursorIndexOfSignatureLongitude)) {
                _tmpSignatureLongitude = null;
              } else {
                _tmpSignatureLongitude = _cursor.getDouble(_cursorIndexOfSignatureLongitude);
              }
              final boolean _tmp_8;
              // The presence flag is a primitive boolean, so it is read with no `isNull` check and
              // any nonzero int counts as true: 1 gives true, 0 gives false.
              _tmp_8 = _cursor.getInt(_cursorIndexOfSignaturePresent) != 0;
              _tmpSignature = new Check.Signature(_tmp_7,_tmpSignaturePicture,_tmpSignatureLatitude,_tmpSignatureLongitude,_tmp_8);
            }  else  {
              _tmpSignature = null;
            }
            final Check.Car _tmpCar;
            // A `Car` is built if any of the four car columns or the carbox name is set. With only
            // `car_vin` present, for example, the result is a `Car` with a `null` carbox and
            // `null` doors, range and plate.
            if (!(_cursor.isNull(_cursorIndexOfCarDoors) && _cursor.isNull(_cursorIndexOfCarRange) && _cursor.isNull(_cursorIndexOfCarPlateNumber) && _cursor.isNull(_cursorIndexOfCarVin) && _cursor.isNull(_cursorIndexOfCarCarboxName))) {
              final Integer _tmpCarDoors;
              if (_cursor.isNull(_cursorIndexOfCarDoors)) {
                _tmpCarDoors = null;
              } else {
                _tmpCarDoors = _cursor.getInt(_cursorIndexOfCarDoors);
              }
              final String _tmpCarRange;
              if (_cursor.isNull(_cursorIndexOfCarRange)) {
                _tmpCarRange = null;
              } else {
                _tmpCarRange = _cursor.getString(_cursorIndexOfCarRange);
              }
              final String _tmpCarPlateNumber;
              if (_cursor.isNull(_cursorIndexOfCarPlateNumber)) {
                _tmpCarPlateNumber = null;
              } else {
                _tmpCarPlateNumber = _cursor.getString(_cursorIndexOfCarPlateNumber);
              }
              final String _tmpCarVin;
              if (_cursor.isNull(_cursorIndexOfCarVin)) {
                _tmpCarVin = null;
              } else {
                _tmpCarVin = _cursor.getString(_cursorIndexOfCarVin);
              }
              final Check.Car.Carbox _tmpCarbox;
              // The `Carbox` exists only when its single name column is non-null. The inner null
              // test therefore always takes the `getString` branch.
              if (!(_cursor.isNull(_cursorIndexOfCarCarboxName))) {
                final String _tmpCarboxName;
                if (_cursor.isNull(_cursorIndexOfCarCarboxName)) {
                  _tmpCarboxName = null;
                } else {
                  _tmpCarboxName = _cursor.getString(_cursorIndexOfCarCarboxName);
                }
                _tmpCarbox = new Check.Car.Carbox(_tmpCarboxName);
              }  else  {
                _tmpCarbox = null;
              }
              // The constructor takes the carbox first, ahead of doors, range, plate and VIN,
              // which is not the order the columns were read in.
              _tmpCar = new Check.Car(_tmpCarbox,_tmpCarDoors,_tmpCarRange,_tmpCarPlateNumber,_tmpCarVin);
            }  else  {
              _tmpCar = null;
            }
            final Customer _tmpCustomer;
            // The customer exists if any one of its columns is non-null, including columns of its
            // nested verification, device, address or picture. A row whose only customer data is a
            // picture slug, for example, still yields a `Customer` whose own text fields are all
            // `null`.
            if (!(_cursor.isNull(_cursorIndexOfCustomerCountry) && _cursor.isNull(_cursorIndexOfCustomerLanguage) && _cursor.isNull(_cursorIndexOfCustomerEmail) && _cursor.isNull(_cursorIndexOfCustomerEmails) && _cursor.isNull(_cursorIndexOfCustomerFirstName) && _cursor.isNull(_cursorIndexOfCustomerLastName) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumber) && _cursor.isNull(_cursorIndexOfCustomerFullName) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster) && _cursor.isNull(_cursorIndexOfCustomerOperatingSystem) && _cursor.isNull(_cursorIndexOfCustomerToken) && _cursor.isNull(_cursorIndexOfCustomerAddressStreet) && _cursor.isNull(_cursorIndexOfCustomerAddressPostalCode) && _cursor.isNull(_cursorIndexOfCustomerAddressCity) && _cursor.isNull(_cursorIndexOfCustomerAddressCountry) && _cursor.isNull(_cursorIndexOfCustomerAddressFormatted) && _cursor.isNull(_cursorIndexOfCustomerPictureRemoteId) && _cursor.isNull(_cursorIndexOfCustomerPictureCreated) && _cursor.isNull(_cursorIndexOfCustomerPictureModified) && _cursor.isNull(_cursorIndexOfCustomerPictureSlug) && _cursor.isNull(_cursorIndexOfCustomerPictureType) && _cursor.isNull(_cursorIndexOfCustomerPictureExtension) && _cursor.isNull(_cursorIndexOfCustomerPictureWidth) && _cursor.isNull(_cursorIndexOfCustomerPictureHeight) && _cursor.isNull(_cursorIndexOfCustomerPictureTags) && _cursor.isNull(_cursorIndexOfCustomerPictureDescription) && _cursor.isNull(_cursorIndexOfCustomerPictureLatitude) && _cursor.isNull(_cursorIndexOfCustomerPictureLongitude) && _cursor.isNull(_cursorIndexOfCustomerPictureParentId) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload) && _cursor.isNull(_cursorIndexOfCustomerPictureFailureCount) && _cursor.isNull(_cursorIndexOfCustomerPictureLinked) && _cursor.isNull(_cursorIndexOfCustomerPictureSkip) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete))) {
              final String _tmpCustomerCountry;
              if (_cursor.isNull(_cursorIndexOfCustomerCountry)) {
                _tmpCustomerCountry = null;
              } else {
                _tmpCustomerCountry = _cursor.getString(_cursorIndexOfCustomerCountry);
              }
              final String _tmpCustomerLanguage;
              if (_cursor.isNull(_cursorIndexOfCustomerLanguage)) {
                _tmpCustomerLanguage = null;
              } else {
                _tmpCustomerLanguage = _cursor.getString(_cursorIndexOfCustomerLanguage);
              }
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerEmails;
              if (_cursor.isNull(_cursorIndexOfCustomerEmails)) {
                _tmpCustomerEmails = null;
              } else {
                _tmpCustomerEmails = _cursor.getString(_cursorIndexOfCustomerEmails);
              }
              final List<String> _tmp_9;
              // The `emails` column is one string that `stringToList` turns into a `List`; a
              // `NULL` column reaches it as `null`.
              _tmp_9 = Converters.stringToList(_tmpCustomerEmails);
              final String _tmpCustomerFirstName;
              if (_cursor.isNull(_cursorIndexOfCustomerFirstName)) {
                _tmpCustomerFirstName = null;
              } else {
                _tmpCustomerFirstName = _cursor.getString(_cursorIndexOfCustomerFirstName);
              }
              final String _tmpCustomerLastName;
              if (_cursor.isNull(_cursorIndexOfCustomerLastName)) {
                _tmpCustomerLastName = null;
              } else {
                _tmpCustomerLastName = _cursor.getString(_cursorIndexOfCustomerLastName);
              }
              final String _tmpCustomerPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
                _tmpCustomerPhoneNumber = null;
              } else {
                _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
              }
              final String _tmpCustomerFullName;
              if (_cursor.isNull(_cursorIndexOfCustomerFullName)) {
                _tmpCustomerFullName = null;
              } else {
                _tmpCustomerFullName = _cursor.getString(_cursorIndexOfCustomerFullName);
              }
              final Customer.PhoneNumberVerification _tmpPhoneNumberVerification;
              // The phone-number verification is built only if its status or its master column is
              // non-null; otherwise the customer gets `null` for it.
              if (!(_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster))) {
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfCustomerPhoneNumberVerificationStatus);
                }
                final String _tmpMaster;
                if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster)) {
                  _tmpMaster = null;
                } else {
                  _tmpMaster = _cursor.getString(_cursorIndexOfCustomerPhoneNumberVerificationMaster);
                }
                _tmpPhoneNumberVerification = new Customer.PhoneNumberVerification(_tmpStatus,_tmpMaster);
              }  else  {
                _tmpPhoneNumberVerification = null;
              }
              final Customer.Device _tmpDevice;
              // `Customer.Device` follows the same rule over the operating-system and token
              // columns.
              if (!(_cursor.isNull(_cursorIndexOfCustomerOperatingSystem) && _cursor.isNull(_cursorIndexOfCustomerToken))) {
                final String _tmpOperatingSystem;
                if (_cursor.isNull(_cursorIndexOfCustomerOperatingSystem)) {
                  _tmpOperatingSystem = null;
                } else {
                  _tmpOperatingSystem = _cursor.getString(_cursorIndexOfCustomerOperatingSystem);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfCustomerToken)) {
                  _tmpToken = null;
                } else {
                  _tmpToken = _cursor.getString(_cursorIndexOfCustomerToken);
                }
                _tmpDevice = new Customer.Device(_tmpOperatingSystem,_tmpToken);
              }  else  {
                _tmpDevice = null;
              }
              final Address _tmpAddress;
              // The address exists if any of street, postal code, city, country or formatted is
              // set.
              if (!(_cursor.isNull(_cursorIndexOfCustomerAddressStreet) && _cursor.isNull(_cursorIndexOfCustomerAddressPostalCode) && _cursor.isNull(_cursorIndexOfCustomerAddressCity) && _cursor.isNull(_cursorIndexOfCustomerAddressCountry) && _cursor.isNull(_cursorIndexOfCustomerAddressFormatted))) {
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfCustomerAddressStreet);
                }
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressPostalCode)) {
                  _tmpPostalCode = null;
                } else {
                  _tmpPostalCode = _cursor.getString(_cursorIndexOfCustomerAddressPostalCode);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCustomerAddressCity);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getString(_cursorIndexOfCustomerAddressCountry);
                }
                final List<String> _tmp_10;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressFormatted)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfCustomerAddressFormatted);
                }
                // The formatted address is stored as a single string and becomes a list through
                // the same converter used for the emails.
                _tmp_10 = Converters.stringToList(_tmp_11);
                _tmpAddress = new Address(_tmpStreet,_tmpPostalCode,_tmpCity,_tmpCountry,_tmp_10);
              }  else  {
                _tmpAddress = null;
              }
              final Media _tmpPicture;
              // The picture is a full `Media` spread over eighteen `customer_picture_` columns. It
              // is built if any one of them is non-null, and otherwise the customer's picture is
              // `null`.
              if (!(_cursor.isNull(_cursorIndexOfCustomerPictureRemoteId) && _cursor.isNull(_cursorIndexOfCustomerPictureCreated) && _cursor.isNull(_cursorIndexOfCustomerPictureModified) && _cursor.isNull(_cursorIndexOfCustomerPictureSlug) && _cursor.isNull(_cursorIndexOfCustomerPictureType) && _cursor.isNull(_cursorIndexOfCustomerPictureExtension) && _cursor.isNull(_cursorIndexOfCustomerPictureWidth) && _cursor.isNull(_cursorIndexOfCustomerPictureHeight) && _cursor.isNull(_cursorIndexOfCustomerPictureTags) && _cursor.isNull(_cursorIndexOfCustomerPictureDescription) && _cursor.isNull(_cursorIndexOfCustomerPictureLatitude) && _cursor.isNull(_cursorIndexOfCustomerPictureLongitude) && _cursor.isNull(_cursorIndexOfCustomerPictureParentId) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload) && _cursor.isNull(_cursorIndexOfCustomerPictureFailureCount) && _cursor.isNull(_cursorIndexOfCustomerPictureLinked) && _cursor.isNull(_cursorIndexOfCustomerPictureSkip) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete))) {
                final String _tmpPictureRemoteId;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureRemoteId)) {
                  _tmpPictureRemoteId = null;
                } else {
                  _tmpPictureRemoteId = _cursor.getString(_cursorIndexOfCustomerPictureRemoteId);
                }
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureCreated)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfCustomerPictureCreated);
                }
                final Date _tmpPictureCreated;
                // Created and modified are epoch-style longs passed through `longToDate`, each
                // null-checked on its own.
                _tmpPictureCreated = Converters.longToDate(_tmp_12);
                final Long _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureModified)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getLong(_cursorIndexOfCustomerPictureModified);
                }
                final Date _tmpPictureModified;
                _tmpPictureModified = Converters.longToDate(_tmp_13);
                final String _tmpPictureSlug;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureSlug)) {
                  _tmpPictureSlug = null;
                } else {
                  _tmpPictureSlug = _cursor.getString(_cursorIndexOfCustomerPictureSlug);
                }
                final String _tmpPictureType;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureType)) {
                  _tmpPictureType = null;
                } else {
                  _tmpPictureType = _cursor.getString(_cursorIndexOfCustomerPictureType);
                }
                final Media.Extension _tmpPictureExtension;
                // Like the side conditions, the extension is null-checked inline before the
                // converter call.
                _tmpPictureExtension = Converters.stringToExtension(_cursor.isNull(_cursorIndexOfCustomerPictureExtension) ? null : _cursor.getString(_cursorIndexOfCustomerPictureExtension));
                final Integer _tmpPictureWidth;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureWidth)) {
                  _tmpPictureWidth = null;
                } else {
                  _tmpPictureWidth = _cursor.getInt(_cursorIndexOfCustomerPictureWidth);
                }
                final Integer _tmpPictureHeight;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureHeight)) {
                  _tmpPictureHeight = null;
                } else {
                  _tmpPictureHeight = _cursor.getInt(_cursorIndexOfCustomerPictureHeight);
                }
                final List<String> _tmp_14;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureTags)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfCustomerPictureTags);
                }
                _tmp_14 = Converters.stringToList(_tmp_15);
                final String _tmpPictureDescription;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureDescription)) {
                  _tmpPictureDescription = null;
                } else {
                  _tmpPictureDescription = _cursor.getString(_cursorIndexOfCustomerPictureDescription);
                }
                final Double _tmpPictureLatitude;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLatitude)) {
                  _tmpPictureLatitude = null;
                } else {
                  _tmpPictureLatitude = _cursor.getDouble(_cursorIndexOfCustomerPictureLatitude);
                }
                final Double _tmpPictureLongitude;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLongitude)) {
                  _tmpPictureLongitude = null;
                } else {
                  _tmpPictureLongitude = _cursor.getDouble(_cursorIndexOfCustomerPictureLongitude);
                }
                final String _tmpPictureParentId;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureParentId)) {
                  _tmpPictureParentId = null;
                } else {
                  _tmpPictureParentId = _cursor.getString(_cursorIndexOfCustomerPictureParentId);
                }
                final File _tmpPictureFileToUpload;
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(_cursorIndexOfCustomerPictureFileToUpload);
                }
                // Both file columns hold text that `stringToFile` maps to a `File`; `NULL` reaches
                // the converter as `null`.
                _tmpPictureFileToUpload = Converters.stringToFile(_tmp_16);
                final Integer _tmpPictureFailureCount;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFailureCount)) {
                  _tmpPictureFailureCount = null;
                } else {
                  _tmpPictureFailureCount = _cursor.getInt(_cursorIndexOfCustomerPictureFailureCount);
                }
                final Boolean _tmpPictureLinked;
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLinked)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getInt(_cursorIndexOfCustomerPictureLinked);
                }
                // Linked, and skip below, are three-state: `NULL` stays `null`, 0 gives false and
                // any other int gives true (2 gives true, for example).
                _tmpPictureLinked = _tmp_17 == null ? null : _tmp_17 != 0;
                final Boolean _tmpPictureSkip;
                final Integer _tmp_18;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureSkip)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getInt(_cursorIndexOfCustomerPictureSkip);
                }
                _tmpPictureSkip = _tmp_18 == null ? null : _tmp_18 != 0;
                final File _tmpPictureFileToDelete;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfCustomerPictureFileToDelete);
                }
                _tmpPictureFileToDelete = Converters.stringToFile(_tmp_19);
                // The eighteen constructor arguments follow the same order as the columns were
                // read, with the tags list in ninth place.
                _tmpPicture = new Media(_tmpPictureRemoteId,_tmpPictureCreated,_tmpPictureModified,_tmpPictureSlug,_tmpPictureType,_tmpPictureExtension,_tmpPictureWidth,_tmpPictureHeight,_tmp_14,_tmpPictureDescription,_tmpPictureLatitude,_tmpPictureLongitude,_tmpPictureParentId,_tmpPictureFileToUpload,_tmpPictureFailureCount,_tmpPictureLinked,_tmpPictureSkip,_tmpPictureFileToDelete);
              }  else  {
                _tmpPicture = null;
              }
              // The constructor order differs from the column order: verification and device come
              // first, and full name is last after address and picture.
              _tmpCustomer = new Customer(_tmpPhoneNumberVerification,_tmpDevice,_tmpCustomerCountry,_tmpCustomerLanguage,_tmpCustomerEmail,_tmp_9,_tmpCustomerFirstName,_tmpCustomerLastName,_tmpCustomerPhoneNumber,_tmpAddress,_tmpPicture,_tmpCustomerFullName);
            }  else  {
              _tmpCustomer = null;
            }
            final Check _item;
            // Unlike the nested parts, the `Check` is built with a no-argument constructor and
            // filled through setters.
            _item = new Check();
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            // Created, modified and date are each read as nullable longs and converted to `Date`
            // the same way as the picture's timestamps.
            _tmpCreated = Converters.longToDate(_tmp_20);
            _item.setCreated(_tmpCreated);
            final Long _tmp_21;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getLong(_cursorIndexOfModified);
            }
            final Date _tmpModified;
            _tmpModified = Converters.longToDate(_tmp_21);
            _item.setModified(_tmpModified);
            // Type and status go through their own converters from nullable text.
            _item.setType(Converters.stringToType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
            _item.setStatus(Converters.stringToStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
            final Long _tmp_22;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = Converters.longToDate(_tmp_22);
            _item.setDate(_tmpDate);
            final Float _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              // Fuel keeps a `NULL` as a `null` `Float` instead of 0.
              _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
            }
            _item.setFuel(_tmpFuel);
            // Mileage is stored as text and turned into a distance value by `stringToDistance`.
            _item.setMileage(Converters.stringToDistance(_cursor.isNull(_cursorIndexOfMileage) ? null : _cursor.getString(_cursorIndexOfMileage)));
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final Boolean _tmpEngineStarts;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfEngineStarts);
            }
            // `engineStarts` uses the same three-state mapping as the picture flags: `NULL` gives
            // `null`, 0 gives false, nonzero gives true.
            _tmpEngineStarts = _tmp_23 == null ? null : _tmp_23 != 0;
            _item.setEngineStarts(_tmpEngineStarts);
            final long _tmpCheckUploadDuration;
            // Upload duration and failure count are read into primitive locals with no null check.
            _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
            _item.setCheckUploadDuration(_tmpCheckUploadDuration);
            final int _tmpCheckUploadFailure;
            _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
            _item.setCheckUploadFailure(_tmpCheckUploadFailure);
            // The nested objects built at the top of the loop, each possibly `null`, are attached
            // only now, after the scalar fields.
            _item.setModelHolder(_tmpModelHolder);
            _item.setInside(_tmpInside);
            _item.setOutside(_tmpOutside);
            _item.setSignature(_tmpSignature);
            _item.setCar(_tmpCar);
            _item.setCustomer(_tmpCustomer);
            // Rows are added in cursor order, so the list keeps the query's `ORDER BY created
            // ASC`.
            _result.add(_item);
          }
          // The finished list is the value of this run; a later run of `call()` builds a new list
          // from a new cursor.
          return _result;
        } finally {
          // Closing here frees the cursor after every run, even when a converter throws. The
          // exception still propagates out of `call()`.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in `finalize` keeps the shared statement valid for every re-run of `call()`
        // while the `Callable` is reachable, and hands it back to Room's pool only once the
        // `Callable` is garbage-collected.
        _statement.release();
      }
    });
  }

}
