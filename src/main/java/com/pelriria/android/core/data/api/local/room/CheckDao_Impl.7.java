/*
 * Rebuilds one stored check, with all of its nested parts, from a single row of the `check` table.
 * loadCheckById binds the remote id and the converted type into a pooled query and runs it against
 * __db. It then reads only the first row: plain columns go straight onto a new Check through
 * setters, and prefixed column groups become nested objects. Each nested object exists only when
 * at least one of its columns is non-null. The cursor is closed and the statement released in a
 * finally block, whether the read succeeds or throws.
 */
package com.pelriria.android.core.data.api.local.room;

import android.database.Cursor;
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
import java.util.Date;
import java.util.List;

// Room implementation of CheckDao.
public final class CheckDao_Impl extends CheckDao {
  /**
   * Database handle that loadCheckById queries through DBUtil.query; it is fixed for the life of
   * this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Adapter typed to insert Check entities, held final alongside the other adapters.
   */
  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

  /**
   * Adapter typed to delete Media entities.
   */
  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  /**
   * Adapter typed to update Check entities.
   */
  private final EntityDeletionOrUpdateAdapter<Check> __updateAdapterOfCheck;

  // Loads the check with the given remote id and type, or null when no row matches.
  @Override
  public Check loadCheckById(final String remoteId, final Check.Type type) {
    // Both placeholders are positional: the first takes the remote id and the second takes the
    // type as text. Because SQL `remoteId = NULL` never matches, a null remoteId yields no row and
    // so a null result.
    final String _sql = "SELECT * FROM `check` WHERE remoteId = ? AND type = ?";
    // The argument count 2 must equal the number of `?` placeholders in _sql. The statement taken
    // here is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as SQL NULL rather than skipped, so position 1 is always filled before
    // position 2 is bound.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    _argIndex = 2;
    // The enum is stored as text, so it goes through the same converter the table uses. If the
    // converter returns null, the type slot is bound as NULL and no row can match.
    final String _tmp = Converters.typeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.d();
    // The query runs only after both arguments are bound. The cursor it returns must be closed,
    // which the finally block below does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is taken once, before any row is read. The value-reading code below
      // uses only these ints.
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
      // Columns of embedded groups carry a prefix such as modelHolder_, inside_ or car_carbox_.
      // Renaming an embedded field means changing both the prefixed name here and the matching
      // read further down.
      final int _cursorIndexOfName = CursorUtil.e(_cursor, "modelHolder_name");
      final int _cursorIndexOfReservationId = CursorUtil.e(_cursor, "modelHolder_reservationId");
      final int _cursorIndexOfKey = CursorUtil.e(_cursor, "modelHolder_key");
      // inside_ and outside_ share the same two column suffixes. The _1 suffix on the second set
      // of index variables keeps the two Side objects apart.
      final int _cursorIndexOfCleanliness = CursorUtil.e(_cursor, "inside_cleanliness");
      final int _cursorIndexOfCondition = CursorUtil.e(_cursor, "inside_condition");
      final int _cursorIndexOfCleanliness_1 = CursorUtil.e(_cursor, "outside_cleanliness");
      final int _cursorIndexOfCondition_1 = CursorUtil.e(_cursor, "outside_condition");
      // signature_date gets the index name _cursorIndexOfDate_1 because the top-level date column
      // already took _cursorIndexOfDate.
      final int _cursorIndexOfDate_1 = CursorUtil.e(_cursor, "signature_date");
      final int _cursorIndexOfPicture = CursorUtil.e(_cursor, "signature_picture");
      final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, "signature_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, "signature_longitude");
      final int _cursorIndexOfPresent = CursorUtil.e(_cursor, "signature_present");
      final int _cursorIndexOfDoors = CursorUtil.e(_cursor, "car_doors");
      final int _cursorIndexOfRange = CursorUtil.e(_cursor, "car_range");
      final int _cursorIndexOfPlateNumber = CursorUtil.e(_cursor, "car_plateNumber");
      final int _cursorIndexOfVin = CursorUtil.e(_cursor, "car_vin");
      final int _cursorIndexOfName_1 = CursorUtil.e(_cursor, "car_carbox_name");
      // The customer_ columns run to the end of this list. They include the phone verification,
      // device, address and picture sub-groups, which are all folded into one Customer further
      // down.
      final int _cursorIndexOfCountry = CursorUtil.e(_cursor, "customer_country");
      final int _cursorIndexOfLanguage = CursorUtil.e(_cursor, "customer_language");
      final int _cursorIndexOfEmail = CursorUtil.e(_cursor, "customer_email");
      final int _cursorIndexOfEmails = CursorUtil.e(_cursor, "customer_emails");
      final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "customer_firstName");
      final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "customer_lastName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.e(_cursor, "customer_phoneNumber");
      final int _cursorIndexOfFullName = CursorUtil.e(_cursor, "customer_fullName");
      final int _cursorIndexOfStatus_1 = CursorUtil.e(_cursor, "customer_phoneNumberVerification_status");
      final int _cursorIndexOfMaster = CursorUtil.e(_cursor, "customer_phoneNumberVerification_master");
      final int _cursorIndexOfOperatingSystem = CursorUtil.e(_cursor, "customer_operatingSystem");
      final int _cursorIndexOfToken = CursorUtil.e(_cursor, "customer_token");
      final int _cursorIndexOfStreet = CursorUtil.e(_cursor, "customer_address_street");
      final int _cursorIndexOfPostalCode = CursorUtil.e(_cursor, "customer_address_postalCode");
      final int _cursorIndexOfCity = CursorUtil.e(_cursor, "customer_address_city");
      final int _cursorIndexOfCountry_1 = CursorUtil.e(_cursor, "customer_address_country");
      final int _cursorIndexOfFormatted = CursorUtil.e(_cursor, "customer_address_formatted");
      // customer_picture_ columns feed the Media object nested in Customer. Their _1 suffixes
      // separate them from the check's own remoteId, created, modified, type, latitude and
      // longitude columns.
      final int _cursorIndexOfRemoteId_1 = CursorUtil.e(_cursor, "customer_picture_remoteId");
      final int _cursorIndexOfCreated_1 = CursorUtil.e(_cursor, "customer_picture_created");
      final int _cursorIndexOfModified_1 = CursorUtil.e(_cursor, "customer_picture_modified");
      final int _cursorIndexOfSlug = CursorUtil.e(_cursor, "customer_picture_slug");
      final int _cursorIndexOfType_1 = CursorUtil.e(_cursor, "customer_picture_type");
      final int _cursorIndexOfExtension = CursorUtil.e(_cursor, "customer_picture_extension");
      final int _cursorIndexOfWidth = CursorUtil.e(_cursor, "customer_picture_width");
      final int _cursorIndexOfHeight = CursorUtil.e(_cursor, "customer_picture_height");
      final int _cursorIndexOfTags = CursorUtil.e(_cursor, "customer_picture_tags");
      final int _cursorIndexOfDescription = CursorUtil.e(_cursor, "customer_picture_description");
      final int _cursorIndexOfLatitude_1 = CursorUtil.e(_cursor, "customer_picture_latitude");
      final int _cursorIndexOfLongitude_1 = CursorUtil.e(_cursor, "customer_picture_longitude");
      final int _cursorIndexOfParentId = CursorUtil.e(_cursor, "customer_picture_parentId");
      final int _cursorIndexOfFileToUpload = CursorUtil.e(_cursor, "customer_picture_fileToUpload");
      final int _cursorIndexOfFailureCount = CursorUtil.e(_cursor, "customer_picture_failureCount");
      final int _cursorIndexOfLinked = CursorUtil.e(_cursor, "customer_picture_linked");
      final int _cursorIndexOfSkip = CursorUtil.e(_cursor, "customer_picture_skip");
      final int _cursorIndexOfFileToDelete = CursorUtil.e(_cursor, "customer_picture_fileToDelete");
      // Stays null when the query returns no row, which is what the caller gets back in that case.
      final Check _result;
      // Only the first row is read. If several rows share the same remoteId and type, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new Check();
        // Text columns are null-checked first, so a NULL cell becomes a null String instead of
        // whatever the cursor would return for it.
        _result.setRemoteId(_cursor.isNull(_cursorIndexOfRemoteId) ? null : _cursor.getString(_cursorIndexOfRemoteId));
        // Timestamps are read as boxed Long so that a NULL column reaches longToDate as null.
        // Otherwise a raw getLong would give 0 and turn a missing value into a real date.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _result.setCreated(Converters.longToDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModified);
        }
        _result.setModified(Converters.longToDate(_tmp_2));
        // Type and status are stored as text and turned back into enums by Converters. A NULL cell
        // is passed to the converter as null.
        _result.setType(Converters.stringToType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
        _result.setStatus(Converters.stringToStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.setDate(Converters.longToDate(_tmp_3));
        // Fuel keeps null distinct from 0 by calling setFuel(null) when the column is NULL, and
        // reading a float only otherwise.
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _result.setFuel(null);
        } else {
          _result.setFuel(_cursor.getFloat(_cursorIndexOfFuel));
        }
        // Mileage is stored as text and rebuilt into a distance value by
        // Converters.stringToDistance.
        _result.setMileage(Converters.stringToDistance(_cursor.isNull(_cursorIndexOfMileage) ? null : _cursor.getString(_cursorIndexOfMileage)));
        _result.setComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments));
        // engineStarts is stored as an integer. NULL stays null, 0 becomes false and any other
        // value becomes true; for example, a stored 1 yields Boolean.TRUE.
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEngineStarts);
        }
        _result.setEngineStarts(_tmp_4 == null ? null : _tmp_4 != 0);
        // These two columns are read with no null check, so a NULL there reaches the setter as 0
        // from the cursor rather than as null.
        _result.setCheckUploadDuration(_cursor.getLong(_cursorIndexOfCheckUploadDuration));
        _result.setCheckUploadFailure(_cursor.getInt(_cursorIndexOfCheckUploadFailure));
        // ModelHolder is built only when at least one of its three columns is non-null. For
        // example, name NULL, reservationId "R1" and key NULL gives ModelHolder(null, "R1", null),
        // while all three NULL gives a null modelHolder.
        final ModelHolder _tmpModelHolder;
        final boolean _tmp_5;
        _tmp_5 = _cursor.isNull(_cursorIndexOfName);
        final boolean _tmp_6;
        _tmp_6 = _cursor.isNull(_cursorIndexOfReservationId);
        final boolean _tmp_7;
        _tmp_7 = _cursor.isNull(_cursorIndexOfKey);
        if (!(_tmp_5 && _tmp_6 && _tmp_7)) {
          final ModelHolder.Name _tmpName = Converters.stringToModelName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          final String _tmpReservationId = _cursor.isNull(_cursorIndexOfReservationId) ? null : _cursor.getString(_cursorIndexOfReservationId);
          final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
          _tmpModelHolder = new ModelHolder(_tmpName, _tmpReservationId, _tmpKey);
        } else  {
          _tmpModelHolder = null;
        }
        _result.setModelHolder(_tmpModelHolder);
        // The inside Side follows the same rule: it is null only when both inside_cleanliness and
        // inside_condition are NULL. If just one is set, the other field of the Side is passed as
        // null to its converter.
        final Check.Side _tmpSide;
        final boolean _tmp_8;
        _tmp_8 = _cursor.isNull(_cursorIndexOfCleanliness);
        final boolean _tmp_9;
        _tmp_9 = _cursor.isNull(_cursorIndexOfCondition);
        if (!(_tmp_8 && _tmp_9)) {
          final Check.Cleanliness _tmpCleanliness = Converters.stringToCleanliness(_cursor.isNull(_cursorIndexOfCleanliness) ? null : _cursor.getString(_cursorIndexOfCleanliness));
          final Check.Condition _tmpCondition = Converters.stringToCondition(_cursor.isNull(_cursorIndexOfCondition) ? null : _cursor.getString(_cursorIndexOfCondition));
          _tmpSide = new Check.Side(_tmpCleanliness, _tmpCondition);
        } else  {
          _tmpSide = null;
        }
        _result.setInside(_tmpSide);
        // Same rule as for inside, but over the outside_ columns, producing the outside Side
        // independently.
        final Check.Side _tmpSide_1;
        final boolean _tmp_10;
        _tmp_10 = _cursor.isNull(_cursorIndexOfCleanliness_1);
        final boolean _tmp_11;
        _tmp_11 = _cursor.isNull(_cursorIndexOfCondition_1);
        if (!(_tmp_10 && _tmp_11)) {
          final Check.Cleanliness _tmpCleanliness_1 = Converters.stringToCleanliness(_cursor.isNull(_cursorIndexOfCleanliness_1) ? null : _cursor.getString(_cursorIndexOfCleanliness_1));
          final Check.Condition _tmpCondition_1 = Converters.stringToCondition(_cursor.isNull(_cursorIndexOfCondition_1) ? null : _cursor.getString(_cursorIndexOfCondition_1));
          _tmpSide_1 = new Check.Side(_tmpCleanliness_1, _tmpCondition_1);
        } else  {
          _tmpSide_1 = null;
        }
        _result.setOutside(_tmpSide_1);
        // A Signature exists when any of its five columns is non-null, so a row with only
        // signature_picture set still yields a Signature whose date, coordinates and present flag
        // come from NULL cells.
        final Check.Signature _tmpSignature;
        final boolean _tmp_12;
        _tmp_12 = _cursor.isNull(_cursorIndexOfDate_1);
        final boolean _tmp_13;
        _tmp_13 = _cursor.isNull(_cursorIndexOfPicture);
        final boolean _tmp_14;
        _tmp_14 = _cursor.isNull(_cursorIndexOfLatitude);
        final boolean _tmp_15;
        _tmp_15 = _cursor.isNull(_cursorIndexOfLongitude);
        final boolean _tmp_16;
        _tmp_16 = _cursor.isNull(_cursorIndexOfPresent);
        if (!(_tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16)) {
          // The signature date goes through the same boxed-Long path as the check's own
          // timestamps, so a NULL date stays null rather than becoming a zero timestamp.
          final Long _tmp_17;
          if (_cursor.isNull(_cursorIndexOfDate_1)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getLong(_cursorIndexOfDate_1);
          }
          final Date _tmpSignatureDate = Converters.longToDate(_tmp_17);
          final String _tmpPicture = _cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture);
          // Coordinates are boxed Doubles so that a missing latitude or longitude stays null
          // instead of reading as 0.0.
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          // present is a primitive boolean and is read without a null check. So when the Signature
          // is built because some other column is set, a NULL signature_present comes out as
          // false.
          final boolean _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfPresent) != 0;
          _tmpSignature = new Check.Signature(_tmpSignatureDate, _tmpPicture, _tmpLatitude, _tmpLongitude, _tmp_18);
        } else  {
          _tmpSignature = null;
        }
        _result.setSignature(_tmpSignature);
        // The Car exists when any of doors, range, plate number, VIN or carbox name is non-null.
        // All five NULL gives a null car.
        final Check.Car _tmpCar;
        final boolean _tmp_19;
        _tmp_19 = _cursor.isNull(_cursorIndexOfDoors);
        final boolean _tmp_20;
        _tmp_20 = _cursor.isNull(_cursorIndexOfRange);
        final boolean _tmp_21;
        _tmp_21 = _cursor.isNull(_cursorIndexOfPlateNumber);
        final boolean _tmp_22;
        _tmp_22 = _cursor.isNull(_cursorIndexOfVin);
        final boolean _tmp_23;
        _tmp_23 = _cursor.isNull(_cursorIndexOfName_1);
        if (!(_tmp_19 && _tmp_20 && _tmp_21 && _tmp_22 && _tmp_23)) {
          // Doors is a boxed Integer, so a NULL doors column stays null rather than reading as 0.
          final Integer _tmpDoors;
          if (_cursor.isNull(_cursorIndexOfDoors)) {
            _tmpDoors = null;
          } else {
            _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
          }
          final String _tmpRange = _cursor.isNull(_cursorIndexOfRange) ? null : _cursor.getString(_cursorIndexOfRange);
          final String _tmpPlateNumber = _cursor.isNull(_cursorIndexOfPlateNumber) ? null : _cursor.getString(_cursorIndexOfPlateNumber);
          final String _tmpVin = _cursor.isNull(_cursorIndexOfVin) ? null : _cursor.getString(_cursorIndexOfVin);
          // Inside the Car, the Carbox is built only when car_carbox_name is non-null. A car with
          // a plate number but no carbox name therefore gets a null Carbox.
          final boolean _tmp_24;
          _tmp_24 = _cursor.isNull(_cursorIndexOfName_1);
          final Check.Car.Carbox _tmp_25;
          if (!_tmp_24) {
            _tmp_25 = new Check.Car.Carbox(_cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1));
          } else {
            _tmp_25 = null;
          }
          // Constructor order is Carbox first, then doors, range, plate number and VIN. This
          // differs from the order in which the columns are read above.
          _tmpCar = new Check.Car(_tmp_25, _tmpDoors, _tmpRange, _tmpPlateNumber, _tmpVin);
        } else  {
          _tmpCar = null;
        }
        _result.setCar(_tmpCar);
        // The Customer is null only when all 35 customer_ columns are NULL, including its address,
        // verification, device and picture sub-groups. For example, a row with only
        // customer_address_city set still yields a Customer, holding an Address with just the city
        // and null for verification, device and picture.
        final Customer _tmpCustomer;
        final boolean _tmp_26;
        _tmp_26 = _cursor.isNull(_cursorIndexOfCountry);
        final boolean _tmp_27;
        _tmp_27 = _cursor.isNull(_cursorIndexOfLanguage);
        final boolean _tmp_28;
        _tmp_28 = _cursor.isNull(_cursorIndexOfEmail);
        final boolean _tmp_29;
        _tmp_29 = _cursor.isNull(_cursorIndexOfEmails);
        final boolean _tmp_30;
        _tmp_30 = _cursor.isNull(_cursorIndexOfFirstName);
        final boolean _tmp_31;
        _tmp_31 = _cursor.isNull(_cursorIndexOfLastName);
        final boolean _tmp_32;
        _tmp_32 = _cursor.isNull(_cursorIndexOfPhoneNumber);
        final boolean _tmp_33;
        _tmp_33 = _cursor.isNull(_cursorIndexOfFullName);
        final boolean _tmp_34;
        _tmp_34 = _cursor.isNull(_cursorIndexOfStatus_1);
        final boolean _tmp_35;
        _tmp_35 = _cursor.isNull(_cursorIndexOfMaster);
        final boolean _tmp_36;
        _tmp_36 = _cursor.isNull(_cursorIndexOfOperatingSystem);
        final boolean _tmp_37;
        _tmp_37 = _cursor.isNull(_cursorIndexOfToken);
        final boolean _tmp_38;
        _tmp_38 = _cursor.isNull(_cursorIndexOfStreet);
        final boolean _tmp_39;
        _tmp_39 = _cursor.isNull(_cursorIndexOfPostalCode);
        final boolean _tmp_40;
        _tmp_40 = _cursor.isNull(_cursorIndexOfCity);
        final boolean _tmp_41;
        _tmp_41 = _cursor.isNull(_cursorIndexOfCountry_1);
        final boolean _tmp_42;
        _tmp_42 = _cursor.isNull(_cursorIndexOfFormatted);
        final boolean _tmp_43;
        _tmp_43 = _cursor.isNull(_cursorIndexOfRemoteId_1);
        final boolean _tmp_44;
        _tmp_44 = _cursor.isNull(_cursorIndexOfCreated_1);
        final boolean _tmp_45;
        _tmp_45 = _cursor.isNull(_cursorIndexOfModified_1);
        final boolean _tmp_46;
        _tmp_46 = _cursor.isNull(_cursorIndexOfSlug);
        final boolean _tmp_47;
        _tmp_47 = _cursor.isNull(_cursorIndexOfType_1);
        final boolean _tmp_48;
        _tmp_48 = _cursor.isNull(_cursorIndexOfExtension);
        final boolean _tmp_49;
        _tmp_49 = _cursor.isNull(_cursorIndexOfWidth);
        final boolean _tmp_50;
        _tmp_50 = _cursor.isNull(_cursorIndexOfHeight);
        final boolean _tmp_51;
        _tmp_51 = _cursor.isNull(_cursorIndexOfTags);
        final boolean _tmp_52;
        _tmp_52 = _cursor.isNull(_cursorIndexOfDescription);
        final boolean _tmp_53;
        _tmp_53 = _cursor.isNull(_cursorIndexOfLatitude_1);
        final boolean _tmp_54;
        _tmp_54 = _cursor.isNull(_cursorIndexOfLongitude_1);
        final boolean _tmp_55;
        _tmp_55 = _cursor.isNull(_cursorIndexOfParentId);
        final boolean _tmp_56;
        _tmp_56 = _cursor.isNull(_cursorIndexOfFileToUpload);
        final boolean _tmp_57;
        _tmp_57 = _cursor.isNull(_cursorIndexOfFailureCount);
        final boolean _tmp_58;
        _tmp_58 = _cursor.isNull(_cursorIndexOfLinked);
        final boolean _tmp_59;
        _tmp_59 = _cursor.isNull(_cursorIndexOfSkip);
        final boolean _tmp_60;
        _tmp_60 = _cursor.isNull(_cursorIndexOfFileToDelete);
        if (!(_tmp_26 && _tmp_27 && _tmp_28 && _tmp_29 && _tmp_30 && _tmp_31 && _tmp_32 && _tmp_33 && _tmp_34 && _tmp_35 && _tmp_36 && _tmp_37 && _tmp_38 && _tmp_39 && _tmp_40 && _tmp_41 && _tmp_42 && _tmp_43 && _tmp_44 && _tmp_45 && _tmp_46 && _tmp_47 && _tmp_48 && _tmp_49 && _tmp_50 && _tmp_51 && _tmp_52 && _tmp_53 && _tmp_54 && _tmp_55 && _tmp_56 && _tmp_57 && _tmp_58 && _tmp_59 && _tmp_60)) {
          final String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
          final String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
          final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
          // The emails list is stored as a single text value and split back into a List by
          // Converters.stringToList. The same holds for the formatted address lines and the
          // picture tags below.
          final List<String> _tmpEmails = Converters.stringToList(_cursor.isNull(_cursorIndexOfEmails) ? null : _cursor.getString(_cursorIndexOfEmails));
          final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
          final String _tmpPhoneNumber = _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber);
          final String _tmpFullName = _cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName);
          // Within a non-null Customer, each sub-group is checked again on its own columns.
          // Verification is null when both its status and master are NULL.
          final Customer.PhoneNumberVerification _tmpPhoneNumberVerification;
          final boolean _tmp_61;
          _tmp_61 = _cursor.isNull(_cursorIndexOfStatus_1);
          final boolean _tmp_62;
          _tmp_62 = _cursor.isNull(_cursorIndexOfMaster);
          if (!(_tmp_61 && _tmp_62)) {
            final String _tmpVerificationStatus = _cursor.isNull(_cursorIndexOfStatus_1) ? null : _cursor.getString(_cursorIndexOfStatus_1);
            final String _tmpMaster = _cursor.isNull(_cursorIndexOfMaster) ? null : _cursor.getString(_cursorIndexOfMaster);
            _tmpPhoneNumberVerification = new Customer.PhoneNumberVerification(_tmpVerificationStatus, _tmpMaster);
          } else  {
            _tmpPhoneNumberVerification = null;
          }
          // The Device is built only when the operating system or the token column is non-null.
          final Customer.Device _tmpDevice;
          final boolean _tmp_63;
          _tmp_63 = _cursor.isNull(_cursorIndexOfOperatingSystem);
          final boolean _tmp_64;
          _tmp_64 = _cursor.isNull(_cursorIndexOfToken);
          if (!(_tmp_63 && _tmp_64)) {
            final String _tmpOperatingSystem = _cursor.isNull(_cursorIndexOfOperatingSystem) ? null : _cursor.getString(_cursorIndexOfOperatingSystem);
            final String _tmpToken = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
            _tmpDevice = new Customer.Device(_tmpOperatingSystem, _tmpToken);
          } else  {
            _tmpDevice = null;
          }
          // The Address is null only when all five customer_address_ columns are NULL. Its country
          // comes from the _1 index, not from the customer's own country column.
          final Address _tmpAddress;
          final boolean _tmp_65;
          _tmp_65 = _cursor.isNull(_cursorIndexOfStreet);
          final boolean _tmp_66;
          _tmp_66 = _cursor.isNull(_cursorIndexOfPostalCode);
          final boolean _tmp_67;
          _tmp_67 = _cursor.isNull(_cursorIndexOfCity);
          final boolean _tmp_68;
          _tmp_68 = _cursor.isNull(_cursorIndexOfCountry_1);
          final boolean _tmp_69;
          _tmp_69 = _cursor.isNull(_cursorIndexOfFormatted);
          if (!(_tmp_65 && _tmp_66 && _tmp_67 && _tmp_68 && _tmp_69)) {
            final String _tmpStreet = _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet);
            final String _tmpPostalCode = _cursor.isNull(_cursorIndexOfPostalCode) ? null : _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
            final String _tmpAddressCountry = _cursor.isNull(_cursorIndexOfCountry_1) ? null : _cursor.getString(_cursorIndexOfCountry_1);
            final List<String> _tmpFormatted = Converters.stringToList(_cursor.isNull(_cursorIndexOfFormatted) ? null : _cursor.getString(_cursorIndexOfFormatted));
            _tmpAddress = new Address(_tmpStreet, _tmpPostalCode, _tmpCity, _tmpAddressCountry, _tmpFormatted);
          } else  {
            _tmpAddress = null;
          }
          // The picture Media is built when any of its 18 columns is non-null. The Media's fields
          // are then read one by one with the same null handling as the top-level columns.
          final Media _tmpMedia;
          final boolean _tmp_70;
          _tmp_70 = _cursor.isNull(_cursorIndexOfRemoteId_1);
          final boolean _tmp_71;
          _tmp_71 = _cursor.isNull(_cursorIndexOfCreated_1);
          final boolean _tmp_72;
          _tmp_72 = _cursor.isNull(_cursorIndexOfModified_1);
          final boolean _tmp_73;
          _tmp_73 = _cursor.isNull(_cursorIndexOfSlug);
          final boolean _tmp_74;
          _tmp_74 = _cursor.isNull(_cursorIndexOfType_1);
          final boolean _tmp_75;
          _tmp_75 = _cursor.isNull(_cursorIndexOfExtension);
          final boolean _tmp_76;
          _tmp_76 = _cursor.isNull(_cursorIndexOfWidth);
          final boolean _tmp_77;
          _tmp_77 = _cursor.isNull(_cursorIndexOfHeight);
          final boolean _tmp_78;
          _tmp_78 = _cursor.isNull(_cursorIndexOfTags);
          final boolean _tmp_79;
          _tmp_79 = _cursor.isNull(_cursorIndexOfDescription);
          final boolean _tmp_80;
          _tmp_80 = _cursor.isNull(_cursorIndexOfLatitude_1);
          final boolean _tmp_81;
          _tmp_81 = _cursor.isNull(_cursorIndexOfLongitude_1);
          final boolean _tmp_82;
          _tmp_82 = _cursor.isNull(_cursorIndexOfParentId);
          final boolean _tmp_83;
          _tmp_83 = _cursor.isNull(_cursorIndexOfFileToUpload);
          final boolean _tmp_84;
          _tmp_84 = _cursor.isNull(_cursorIndexOfFailureCount);
          final boolean _tmp_85;
          _tmp_85 = _cursor.isNull(_cursorIndexOfLinked);
          final boolean _tmp_86;
          _tmp_86 = _cursor.isNull(_cursorIndexOfSkip);
          final boolean _tmp_87;
          _tmp_87 = _cursor.isNull(_cursorIndexOfFileToDelete);
          if (!(_tmp_70 && _tmp_71 && _tmp_72 && _tmp_73 && _tmp_74 && _tmp_75 && _tmp_76 && _tmp_77 && _tmp_78 && _tmp_79 && _tmp_80 && _tmp_81 && _tmp_82 && _tmp_83 && _tmp_84 && _tmp_85 && _tmp_86 && _tmp_87)) {
            final String _tmpMediaRemoteId = _cursor.isNull(_cursorIndexOfRemoteId_1) ? null : _cursor.getString(_cursorIndexOfRemoteId_1);
            final Long _tmp_88;
            if (_cursor.isNull(_cursorIndexOfCreated_1)) {
              _tmp_88 = null;
            } else {
              _tmp_88 = _cursor.getLong(_cursorIndexOfCreated_1);
            }
            final Date _tmpMediaCreated = Converters.longToDate(_tmp_88);
            final Long _tmp_89;
            if (_cursor.isNull(_cursorIndexOfModified_1)) {
              _tmp_89 = null;
            } else {
              _tmp_89 = _cursor.getLong(_cursorIndexOfModified_1);
            }
            final Date _tmpMediaModified = Converters.longToDate(_tmp_89);
            final String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
            final String _tmpMediaType = _cursor.isNull(_cursorIndexOfType_1) ? null : _cursor.getString(_cursorIndexOfType_1);
            // The extension is stored as text and turned back into its enum by
            // Converters.stringToExtension.
            final Media.Extension _tmpExtension = Converters.stringToExtension(_cursor.isNull(_cursorIndexOfExtension) ? null : _cursor.getString(_cursorIndexOfExtension));
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final List<String> _tmpTags = Converters.stringToList(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags));
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            final Double _tmpMediaLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
              _tmpMediaLatitude = null;
            } else {
              _tmpMediaLatitude = _cursor.getDouble(_cursorIndexOfLatitude_1);
            }
            final Double _tmpMediaLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
              _tmpMediaLongitude = null;
            } else {
              _tmpMediaLongitude = _cursor.getDouble(_cursorIndexOfLongitude_1);
            }
            final String _tmpParentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
            // File paths are stored as text and rebuilt into File objects by
            // Converters.stringToFile. The same applies to fileToDelete below.
            final File _tmpFileToUpload = Converters.stringToFile(_cursor.isNull(_cursorIndexOfFileToUpload) ? null : _cursor.getString(_cursorIndexOfFileToUpload));
            // failureCount stays a nullable Integer and is passed through as is, unlike linked and
            // skip, which are turned into Booleans.
            final Integer _tmp_90;
            if (_cursor.isNull(_cursorIndexOfFailureCount)) {
              _tmp_90 = null;
            } else {
              _tmp_90 = _cursor.getInt(_cursorIndexOfFailureCount);
            }
            final Integer _tmp_91;
            if (_cursor.isNull(_cursorIndexOfLinked)) {
              _tmp_91 = null;
            } else {
              _tmp_91 = _cursor.getInt(_cursorIndexOfLinked);
            }
            // linked uses the same integer-to-Boolean rule as engineStarts: NULL gives null, 0
            // gives false and anything else gives true.
            final Boolean _tmpLinked = _tmp_91 == null ? null : _tmp_91 != 0;
            final Integer _tmp_92;
            if (_cursor.isNull(_cursorIndexOfSkip)) {
              _tmp_92 = null;
            } else {
              _tmp_92 = _cursor.getInt(_cursorIndexOfSkip);
            }
            // skip is decoded exactly like linked.
            final Boolean _tmpSkip = _tmp_92 == null ? null : _tmp_92 != 0;
            final File _tmpFileToDelete = Converters.stringToFile(_cursor.isNull(_cursorIndexOfFileToDelete) ? null : _cursor.getString(_cursorIndexOfFileToDelete));
            // The arguments must follow the Media constructor order. The raw failure count _tmp_90
            // sits between the upload file and linked.
            _tmpMedia = new Media(_tmpMediaRemoteId, _tmpMediaCreated, _tmpMediaModified, _tmpSlug, _tmpMediaType,
                _tmpExtension, _tmpWidth, _tmpHeight, _tmpTags, _tmpDescription, _tmpMediaLatitude, _tmpMediaLongitude,
                _tmpParentId, _tmpFileToUpload, _tmp_90, _tmpLinked, _tmpSkip, _tmpFileToDelete);
          } else  {
            _tmpMedia = null;
          }
          // Customer takes its nested verification and device first and its address, picture and
          // full name near the end. This does not follow the order in which the columns were read.
          _tmpCustomer = new Customer(_tmpPhoneNumberVerification, _tmpDevice, _tmpCountry, _tmpLanguage, _tmpEmail,
              _tmpEmails, _tmpFirstName, _tmpLastName, _tmpPhoneNumber, _tmpAddress, _tmpMedia, _tmpFullName);
        } else  {
          _tmpCustomer = null;
        }
        _result.setCustomer(_tmpCustomer);
      } else {
        // Reached when moveToFirst finds no row, so the caller receives null instead of an empty
        // Check.
        _result = null;
      }
      // The return happens inside try, so the finally block still runs before the Check or null
      // reaches the caller.
      return _result;
    } finally {
      // Closing in finally frees the cursor even if a converter or constructor above throws.
      _cursor.close();
      // The statement is released after the cursor is closed. The statement must not be used again
      // after this point.
      _statement.release();
    }
  }
}
