/*
 * Reads Check rows from the `check` table through Room and turns each one into a Check object
 * along with its embedded parts. The one query here binds a reservation id and a type, then hands
 * a Callable to the database's invalidation tracker. The tracker wraps that Callable in LiveData,
 * which runs the query again whenever the `check` table changes. Each run opens a cursor, finds
 * every column index by name, and builds the nested objects (model holder, inside and outside
 * sides, signature, car, and customer with its address and picture) from their prefixed columns.
 * It then fills the Check through setters. One bound statement is shared by all runs and is
 * released only when the Callable is finalized.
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

import java.util.List;
import java.util.concurrent.Callable;

/**
 * CheckDao subclass backed by a RoomDatabase. It holds the database plus Room adapters for
 * inserting Check, deleting or updating Media, and deleting or updating Check; the query shown
 * reads only through the database.
 */
@SuppressWarnings("unchecked")
public final class CheckDao_Impl extends CheckDao {
  /**
   * Database handle used both to run the query and to reach its invalidation tracker, which drives
   * the LiveData below.
   */
  private final RoomDatabase __db;

  /**
   * Room insertion adapter that binds a Check's fields into an INSERT statement and executes it.
   */
  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

  /**
   * Room adapter that binds a Media entity's key into a DELETE or UPDATE statement, so it acts on
   * Media rows rather than Check rows.
   */
  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  /**
   * Room adapter that binds a Check's key into a DELETE or UPDATE statement for Check rows.
   */
  private final EntityDeletionOrUpdateAdapter<Check> __deletionAdapterOfCheck;

  // Observes the first check of the given type for a model holder's reservation id.
  @Override
  public LiveData<Check> getCheckLiveData(final String modelHolderId, final Check.Type type) {
    // Two placeholders are filled in order: index 1 for the reservation id, index 2 for the type
    // text. In SQL, `column = NULL` is never true, so if either bound value is NULL no row matches
    // and the LiveData holds null.
    final String _sql = "SELECT * FROM `check` WHERE modelHolder_reservationId = ? AND type = ?";
    // Acquires a pooled statement sized for two arguments. It stays bound for the whole life of
    // the LiveData, because every rerun of the Callable reads from this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as SQL NULL instead of calling bindString with null. The query still
    // runs, but by the SQL rule above it matches nothing.
    if (modelHolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelHolderId);
    }
    // The argument index is set explicitly for the second placeholder, so the binding order must
    // match the order of the `?` marks in _sql.
    _argIndex = 2;
    // The enum is turned into its stored text by Converters.typeToString before binding. That text
    // must equal the stored `type` value exactly for a row to match, and a null result is bound as
    // NULL.
    final String _tmp = Converters.typeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The tracker watches only the `check` table, and false means the read is not wrapped in a
    // transaction. Any insert, update or delete on that table invalidates the LiveData, and the
    // Callable below computes a fresh value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check"}, false, new Callable<Check>() {
      @Override
      public Check call() throws Exception {
        // Each run opens a new cursor over the shared statement. The finally block closes it even
        // if mapping throws, so cursors do not pile up across reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per run, before any row is read.
          // getColumnIndexOrThrow throws if a column is missing, so a table lacking any listed
          // column fails the whole read instead of returning a partly filled Check.
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          // created, modified and date are stored as integers and become Date objects further down
          // through Converters.longToDate.
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfEngineStarts = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStarts");
          final int _cursorIndexOfCheckUploadDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "checkUploadDuration");
          final int _cursorIndexOfCheckUploadFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "checkUploadFailure");
          // Embedded objects are flattened with prefixes: modelHolder_, inside_, outside_,
          // signature_, car_ (with car_carbox_ inside it) and customer_ (with customer_address_
          // and customer_picture_ inside it). The _1 suffixes only tell apart indices whose bare
          // names repeat, such as cleanliness, condition, date or country.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_name");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_reservationId");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_key");
          final int _cursorIndexOfCleanliness = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_cleanliness");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_condition");
          final int _cursorIndexOfCleanliness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_cleanliness");
          final int _cursorIndexOfCondition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_condition");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_date");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_picture");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_longitude");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_present");
          final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "car_doors");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "car_range");
          final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_plateNumber");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vin");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "car_carbox_name");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_country");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_language");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_emails");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_lastName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumber");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_fullName");
          // The phone verification fields carry their own phoneNumberVerification_ prefix under
          // customer_.
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumberVerification_status");
          final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumberVerification_master");
          // The Customer.Device fields are stored as customer_operatingSystem and customer_token,
          // with no prefix of their own.
          final int _cursorIndexOfOperatingSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_operatingSystem");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_token");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_street");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_postalCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_city");
          final int _cursorIndexOfCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_country");
          final int _cursorIndexOfFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_formatted");
          // The customer's picture is a whole Media value flattened into 18 customer_picture_
          // columns, which makes it the largest embedded group.
          final int _cursorIndexOfRemoteId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_remoteId");
          final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_created");
          final int _cursorIndexOfModified_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_modified");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_slug");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_type");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_extension");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_height");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_tags");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_description");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_longitude");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_parentId");
          final int _cursorIndexOfFileToUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_fileToUpload");
          final int _cursorIndexOfFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_failureCount");
          final int _cursorIndexOfLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_linked");
          final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_skip");
          final int _cursorIndexOfFileToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_fileToDelete");
          final Check _result;
          // Only the first row is mapped and any further matching rows are ignored. An empty
          // result skips all mapping and sets the LiveData value to null.
          if(_cursor.moveToFirst()) {
            final ModelHolder _tmpModelHolder;
            // An embedded object is built when at least one of its columns is non-null, and stays
            // null only when all of them are NULL. Because the WHERE clause compares
            // modelHolder_reservationId with a bound value, any matched row has that column
            // non-null, so this branch builds a ModelHolder for every row the query returns.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfKey))) {
              final ModelHolder.Name _tmpName;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfName);
              }
              // The raw text, or null, goes to Converters.stringToModelName, which decides how a
              // stored name maps to ModelHolder.Name.
              _tmpName = Converters.stringToModelName(_tmp);
              final String _tmpReservationId;
              if (_cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservationId = null;
              } else {
                _tmpReservationId = _cursor.getString(_cursorIndexOfReservationId);
              }
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
              }
              // The constructor arguments are positional (name, reservation id, key). All three
              // are Strings apart from the name, so swapping the last two would still compile but
              // store values in the wrong fields.
              _tmpModelHolder = new ModelHolder(_tmpName,_tmpReservationId,_tmpKey);
            }  else  {
              _tmpModelHolder = null;
            }
            final Check.Side _tmpInside;
            // The inside side is built if either cleanliness or condition is present. For example,
            // inside_cleanliness NULL with inside_condition set gives a Side whose cleanliness is
            // whatever Converters.stringToCleanliness returns for null.
            if (!(_cursor.isNull(_cursorIndexOfCleanliness) && _cursor.isNull(_cursorIndexOfCondition))) {
              final Check.Cleanliness _tmpCleanliness;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCleanliness)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCleanliness);
              }
              _tmpCleanliness = Converters.stringToCleanliness(_tmp_1);
              final Check.Condition _tmpCondition;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCondition)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCondition);
              }
              _tmpCondition = Converters.stringToCondition(_tmp_2);
              // Both values pass through their converters before the Side is built, so the Side
              // holds enum-like types, not raw column text.
              _tmpInside = new Check.Side(_tmpCleanliness,_tmpCondition);
            }  else  {
              _tmpInside = null;
            }
            final Check.Side _tmpOutside;
            // The outside side repeats the inside logic using the _1 indices. Using the unsuffixed
            // indices here would copy the inside values into the outside side.
            if (!(_cursor.isNull(_cursorIndexOfCleanliness_1) && _cursor.isNull(_cursorIndexOfCondition_1))) {
              final Check.Cleanliness _tmpCleanliness_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCleanliness_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCleanliness_1);
              }
              _tmpCleanliness_1 = Converters.stringToCleanliness(_tmp_3);
              final Check.Condition _tmpCondition_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCondition_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCondition_1);
              }
              _tmpCondition_1 = Converters.stringToCondition(_tmp_4);
              // The outside Side is built from outside_ columns only, independently of whether
              // inside was null.
              _tmpOutside = new Check.Side(_tmpCleanliness_1,_tmpCondition_1);
            }  else  {
              _tmpOutside = null;
            }
            final Check.Signature _tmpSignature;
            // The signature exists if any of its five columns is non-null. A row whose only
            // signature value is a picture path still gets a Signature with null date and
            // coordinates.
            if (!(_cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfPicture) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPresent))) {
              final java.util.Date _tmpDate;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDate_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfDate_1);
              }
              // A NULL signature_date passes null to Converters.longToDate; otherwise the stored
              // integer is converted into a Date.
              _tmpDate = Converters.longToDate(_tmp_5);
              final String _tmpPicture;
              if (_cursor.isNull(_cursorIndexOfPicture)) {
                _tmpPicture = null;
              } else {
                _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
              }
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                // Latitude and longitude are boxed Doubles, so a missing coordinate stays null
                // rather than becoming 0.0.
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final boolean _tmpPresent;
              final int _tmp_6;
              // signature_present is read with getInt and no null check, unlike the other
              // signature columns. Any non-zero value becomes true, so 1 gives true and 0 gives
              // false.
              _tmp_6 = _cursor.getInt(_cursorIndexOfPresent);
              _tmpPresent = _tmp_6 != 0;
              // The Signature constructor takes date, picture, latitude, longitude and present in
              // that order. Latitude and longitude are both Double, so swapping them would compile
              // silently.
              _tmpSignature = new Check.Signature(_tmpDate,_tmpPicture,_tmpLatitude,_tmpLongitude,_tmpPresent);
            }  else  {
              _tmpSignature = null;
            }
            final Check.Car _tmpCar;
            // The car is built if doors, range, plate number, VIN or carbox name is non-null. Its
            // nested Carbox is decided separately just below.
            if (!(_cursor.isNull(_cursorIndexOfDoors) && _cursor.isNull(_cursorIndexOfRange) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfVin) && _cursor.isNull(_cursorIndexOfName_1))) {
              final Integer _tmpDoors;
              if (_cursor.isNull(_cursorIndexOfDoors)) {
                _tmpDoors = null;
              } else {
                // Doors is a boxed Integer, so a NULL column keeps the count null rather than 0.
                _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
              }
              final String _tmpRange;
              if (_cursor.isNull(_cursorIndexOfRange)) {
                _tmpRange = null;
              } else {
                _tmpRange = _cursor.getString(_cursorIndexOfRange);
              }
              final String _tmpPlateNumber;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber = null;
              } else {
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpVin;
              if (_cursor.isNull(_cursorIndexOfVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = _cursor.getString(_cursorIndexOfVin);
              }
              final Check.Car.Carbox _tmpCarbox;
              // Carbox has a single column, so it exists exactly when car_carbox_name is non-null.
              // For example, a car with only car_doors set gets a Car with a null Carbox.
              if (!(_cursor.isNull(_cursorIndexOfName_1))) {
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpCarbox = new Check.Car.Carbox(_tmpName_1);
              }  else  {
                _tmpCarbox = null;
              }
              // The Car constructor takes the Carbox first and then doors, range, plate number and
              // VIN. This order differs from the column order above.
              _tmpCar = new Check.Car(_tmpCarbox,_tmpDoors,_tmpRange,_tmpPlateNumber,_tmpVin);
            }  else  {
              _tmpCar = null;
            }
            final Customer _tmpCustomer;
            // A Customer exists if any of its 35 columns is non-null, counting the columns of its
            // nested verification, device, address and picture. For example, only
            // customer_address_city set yields a Customer whose own strings are null, with an
            // Address holding just the city and null verification, device and picture.
            if (!(_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfOperatingSystem) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfFormatted) && _cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final List<String> _tmpEmails;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfEmails);
              }
              // customer_emails holds a whole list as one string. Converters.stringToList rebuilds
              // it and receives null when the column is NULL.
              _tmpEmails = Converters.stringToList(_tmp_7);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final Customer.PhoneNumberVerification _tmpPhoneNumberVerification;
              // Phone verification is built when either status or master is non-null, and it stays
              // null if both are NULL.
              if (!(_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMaster))) {
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus_1);
                }
                final String _tmpMaster;
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                  _tmpMaster = null;
                } else {
                  _tmpMaster = _cursor.getString(_cursorIndexOfMaster);
                }
                // Both verification values are kept as plain strings; no converter is applied to
                // status or master.
                _tmpPhoneNumberVerification = new Customer.PhoneNumberVerification(_tmpStatus,_tmpMaster);
              }  else  {
                _tmpPhoneNumberVerification = null;
              }
              final Customer.Device _tmpOperatingSystem;
              // A Customer.Device is built from the operatingSystem and token columns when either
              // one is non-null.
              if (!(_cursor.isNull(_cursorIndexOfOperatingSystem) && _cursor.isNull(_cursorIndexOfToken))) {
                final String _tmpOperatingSystem_1;
                if (_cursor.isNull(_cursorIndexOfOperatingSystem)) {
                  _tmpOperatingSystem_1 = null;
                } else {
                  _tmpOperatingSystem_1 = _cursor.getString(_cursorIndexOfOperatingSystem);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                  _tmpToken = null;
                } else {
                  _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                _tmpOperatingSystem = new Customer.Device(_tmpOperatingSystem_1,_tmpToken);
              }  else  {
                _tmpOperatingSystem = null;
              }
              final Address _tmpAddress;
              // The address is built when any of street, postal code, city, country or formatted
              // is non-null. Its country is read through the _1 index so it is not confused with
              // the customer's own country.
              if (!(_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfFormatted))) {
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                  _tmpPostalCode = null;
                } else {
                  _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpCountry_1;
                if (_cursor.isNull(_cursorIndexOfCountry_1)) {
                  _tmpCountry_1 = null;
                } else {
                  _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry_1);
                }
                final List<String> _tmpFormatted;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfFormatted)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfFormatted);
                }
                // The formatted address is another serialized list and is rebuilt by the same
                // Converters.stringToList used for emails.
                _tmpFormatted = Converters.stringToList(_tmp_8);
                // Address arguments go street, postal code, city, country, then the formatted
                // list.
                _tmpAddress = new Address(_tmpStreet,_tmpPostalCode,_tmpCity,_tmpCountry_1,_tmpFormatted);
              }  else  {
                _tmpAddress = null;
              }
              final Media _tmpPicture_1;
              // The picture Media is built if any of its 18 columns is non-null. A row with only
              // customer_picture_slug set still produces a Media with every other field null.
              if (!(_cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
                final String _tmpRemoteId;
                if (_cursor.isNull(_cursorIndexOfRemoteId_1)) {
                  _tmpRemoteId = null;
                } else {
                  _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId_1);
                }
                final java.util.Date _tmpCreated;
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfCreated_1)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfCreated_1);
                }
                // The picture's created and modified dates come from its own prefixed columns, not
                // the Check's created and modified columns read later.
                _tmpCreated = Converters.longToDate(_tmp_9);
                final java.util.Date _tmpModified;
                final Long _tmp_10;
                if (_cursor.isNull(_cursorIndexOfModified_1)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getLong(_cursorIndexOfModified_1);
                }
                _tmpModified = Converters.longToDate(_tmp_10);
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpType_1;
                if (_cursor.isNull(_cursorIndexOfType_1)) {
                  _tmpType_1 = null;
                } else {
                  _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                }
                final Media.Extension _tmpExtension;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfExtension);
                }
                // The extension text is mapped to Media.Extension by Converters.stringToExtension.
                // The type, by contrast, is kept as a raw string.
                _tmpExtension = Converters.stringToExtension(_tmp_11);
                final Integer _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                  _tmpWidth = null;
                } else {
                  // Width and height are boxed Integers, so unknown dimensions stay null rather
                  // than 0.
                  _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                }
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                  _tmpHeight = null;
                } else {
                  _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                }
                final List<String> _tmpTags;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfTags);
                }
                // Tags use the same list converter as emails and formatted.
                _tmpTags = Converters.stringToList(_tmp_12);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Double _tmpLatitude_1;
                if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
                  _tmpLatitude_1 = null;
                } else {
                  _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
                }
                final Double _tmpLongitude_1;
                if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
                  _tmpLongitude_1 = null;
                } else {
                  _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
                }
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                  _tmpParentId = null;
                } else {
                  _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final java.io.File _tmpFileToUpload;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfFileToUpload)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfFileToUpload);
                }
                // File paths are stored as text and turned into java.io.File by
                // Converters.stringToFile. fileToDelete below follows the same path.
                _tmpFileToUpload = Converters.stringToFile(_tmp_13);
                final Integer _tmpFailureCount;
                if (_cursor.isNull(_cursorIndexOfFailureCount)) {
                  _tmpFailureCount = null;
                } else {
                  // failureCount is nullable here, unlike the Check's own checkUploadFailure,
                  // which is read as a primitive int.
                  _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
                }
                final Boolean _tmpLinked;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfLinked)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfLinked);
                }
                // Nullable booleans keep three states: NULL stays null, 0 becomes false, and any
                // other integer, such as 1 or 2, becomes true.
                _tmpLinked = _tmp_14 == null ? null : _tmp_14 != 0;
                final Boolean _tmpSkip;
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfSkip)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfSkip);
                }
                // skip uses the same three-state mapping as linked.
                _tmpSkip = _tmp_15 == null ? null : _tmp_15 != 0;
                final java.io.File _tmpFileToDelete;
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfFileToDelete)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(_cursorIndexOfFileToDelete);
                }
                _tmpFileToDelete = Converters.stringToFile(_tmp_16);
                // Media takes 18 positional arguments in this exact order. Several neighbours
                // share a type (two Dates, two Integers, two Doubles, two Files, two Booleans), so
                // a reorder compiles but misplaces values.
                _tmpPicture_1 = new Media(_tmpRemoteId,_tmpCreated,_tmpModified,_tmpSlug,_tmpType_1,_tmpExtension,_tmpWidth,_tmpHeight,_tmpTags,_tmpDescription,_tmpLatitude_1,_tmpLongitude_1,_tmpParentId,_tmpFileToUpload,_tmpFailureCount,_tmpLinked,_tmpSkip,_tmpFileToDelete);
              }  else  {
                _tmpPicture_1 = null;
              }
              // The Customer constructor takes verification and device first, then the plain
              // fields, with address and picture placed before fullName. This order is not the
              // column order.
              _tmpCustomer = new Customer(_tmpPhoneNumberVerification,_tmpOperatingSystem,_tmpCountry,_tmpLanguage,_tmpEmail,_tmpEmails,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpAddress,_tmpPicture_1,_tmpFullName);
            }  else  {
              _tmpCustomer = null;
            }
            // Check is created with its no-argument constructor and filled through setters, while
            // its embedded parts are built through constructors. Those parts were built above and
            // are attached at the end.
            _result = new Check();
            final String _tmpRemoteId_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId_1 = null;
            } else {
              _tmpRemoteId_1 = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result.setRemoteId(_tmpRemoteId_1);
            final java.util.Date _tmpCreated_1;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // Check dates follow the same integer-to-Date conversion as the nested dates. A NULL
            // column passes null to the converter.
            _tmpCreated_1 = Converters.longToDate(_tmp_17);
            _result.setCreated(_tmpCreated_1);
            final java.util.Date _tmpModified_1;
            final Long _tmp_18;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified_1 = Converters.longToDate(_tmp_18);
            _result.setModified(_tmpModified_1);
            final Check.Type _tmpType_2;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfType);
            }
            // The stored type text is mapped back through Converters.stringToType, the reverse
            // direction of the typeToString call used for binding.
            _tmpType_2 = Converters.stringToType(_tmp_19);
            _result.setType(_tmpType_2);
            final Check.Status _tmpStatus_1;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status text is mapped through Converters.stringToStatus. It is read from the
            // unsuffixed status index, not the customer verification's status_1.
            _tmpStatus_1 = Converters.stringToStatus(_tmp_20);
            _result.setStatus(_tmpStatus_1);
            final java.util.Date _tmpDate_1;
            final Long _tmp_21;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate_1 = Converters.longToDate(_tmp_21);
            _result.setDate(_tmpDate_1);
            final Float _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              // Fuel is a boxed Float, so an unrecorded level stays null instead of reading as 0.
              _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
            }
            _result.setFuel(_tmpFuel);
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfMileage);
            }
            // Mileage is stored as text and converted by Converters.stringToDistance before being
            // set. A NULL column passes null to that converter.
            _result.setMileage(Converters.stringToDistance(_tmp_22));
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _result.setComments(_tmpComments);
            final Boolean _tmpEngineStarts;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfEngineStarts);
            }
            // engineStarts keeps the three-state mapping: NULL means unknown, 0 means false, and
            // non-zero means true.
            _tmpEngineStarts = _tmp_23 == null ? null : _tmp_23 != 0;
            _result.setEngineStarts(_tmpEngineStarts);
            // checkUploadDuration and checkUploadFailure are read as primitives with no null
            // check, and are set into primitive long and int properties of Check.
            final long _tmpCheckUploadDuration;
            _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
            _result.setCheckUploadDuration(_tmpCheckUploadDuration);
            final int _tmpCheckUploadFailure;
            _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
            _result.setCheckUploadFailure(_tmpCheckUploadFailure);
            // The embedded objects built above are attached here. Any that were left null because
            // all of their columns were NULL are set as null on the Check.
            _result.setModelHolder(_tmpModelHolder);
            _result.setInside(_tmpInside);
            _result.setOutside(_tmpOutside);
            _result.setSignature(_tmpSignature);
            _result.setCar(_tmpCar);
            _result.setCustomer(_tmpCustomer);
          } else {
            _result = null;
          }
          // The value returned here becomes the LiveData's new value: a filled Check, or null when
          // no row matched.
          return _result;
        } finally {
          // The cursor is closed on every path, but the statement is not. The statement must
          // remain bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to Room's pool only when the Callable is
        // garbage-collected. Every rerun of call() reads from this same statement, so releasing it
        // after a single run would leave later runs without their bound arguments.
        _statement.release();
      }
    });
  }
}
