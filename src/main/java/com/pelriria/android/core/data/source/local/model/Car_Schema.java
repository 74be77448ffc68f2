/*
 * Maps the Car model to a SQLite table through the Orma library. It holds one column descriptor
 * per stored property, the SQL that creates the table and its indexes, and the code that turns a
 * Car into insert arguments and turns a joined query row back into a Car. Plain values are stored
 * directly, Distance values go through DistanceStaticAdapter as text, booleans are stored as 1 or
 * 0, and linked MediaField, Paper and CarBox objects are stored as their ids. Reads use one SELECT
 * that left-joins every linked table, so the fixed order of defaultResultColumns decides every
 * cursor offset used when reading.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * One instance describes one aliased view of the Car table. The alias it carries decides how its
 * columns and its nested schemas' columns are told apart in a joined query.
 */
public class Car_Schema implements Schema<Car>{
  /**
   * Shared instance, built under the root alias path for Car and passed through Schemas.register
   * before it is stored.
   */
  public static final Car_Schema INSTANCE = Schemas.register(new Car_Schema());

  /**
   * Qualified names of all 86 columns that a full Car query returns, including every joined
   * table's columns. Their order fixes the cursor offsets read by newModelFromCursor and by the
   * association getFromCursor methods, so inserting a name anywhere shifts every later offset.
   */
  private final String[] defaultResultColumns;
  /**
   * Alias taken from the alias path given to the constructor, or null when no path was given.
   * getTableAlias returns it as is, and getEscapedTableAlias returns it wrapped in backticks.
   */
  @Nullable
  private final String alias;

  /**
   * Primary key __id. PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT match the table SQL, where SQLite
   * assigns the value when an insert leaves the column out. It is listed last in every column
   * order, so it is bind position 37, array index 36 and cursor offset 85.
   */
  public final ColumnDef<Car, Long> mId = new ColumnDef<Car, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
    @Override
    @NonNull
    public Long get(@NonNull Car m) {
      return m.getId();
    }

    @Override
    @NonNull
    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      // There is no isNull check because the column is the row's integer primary key, so every
      // stored row has a value.
      return c.getLong(index);
    }

    @Override
    @NonNull
    public Long getSerialized(@NonNull Car m) {
      // The stored form is the model value itself, so the serialized value simply comes from get.
      return get(m);
    }
  };

  /**
   * Indexed INTEGER column, declared NOT NULL DEFAULT 0 in the table SQL. Every write path binds
   * its value without a null check, and reads take it from the first column of the Car block.
   */
  public final ColumnDef<Car, Long> mLastInsert = new ColumnDef<Car, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
    @Override
    @NonNull
    public Long get(@NonNull Car m) {
      return m.getLastInsert();
    }

    @Override
    @NonNull
    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.getLong(index);
    }

    @Override
    @NonNull
    public Long getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Nullable TEXT column. Like the other text columns, getFromCursor tests isNull first, so a SQL
   * NULL becomes Java null instead of depending on what getString does for NULL.
   */
  public final ColumnDef<Car, String> mMake = new ColumnDef<Car, String>(this, "make", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getMake();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * The column is named model, but the Car accessors are getCarModel and setCarModel. The SQL
   * column lists and the ContentValues key use model.
   */
  public final ColumnDef<Car, String> mModel = new ColumnDef<Car, String>(this, "model", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getCarModel();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * A Distance kept in a nullable TEXT column. DistanceStaticAdapter.serialize produces the stored
   * string and deserialize rebuilds the object, so any change to that adapter's format changes how
   * rows already stored are read.
   */
  public final ColumnDef<Car, Distance> mMileage = new ColumnDef<Car, Distance>(this, "mileage", Distance.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Distance get(@NonNull Car m) {
      return m.getMileage();
    }

    @Override
    @Nullable
    public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      // The isNull check keeps a SQL NULL from reaching deserialize. A stored string is handed to
      // the adapter unchanged.
      return c.isNull(index) ? null : DistanceStaticAdapter.deserialize(c.getString(index));
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      // getSerialized returns a String, not a Distance, because the value written to the database
      // is the adapter's text form.
      return DistanceStaticAdapter.serialize(get(m));
    }
  };

  /**
   * Nullable INTEGER held as an Integer. getFromCursor tests isNull first, so an unknown door
   * count reads back as null instead of whatever getInt yields for NULL.
   */
  public final ColumnDef<Car, Integer> mDoors = new ColumnDef<Car, Integer>(this, "doors", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Integer get(@NonNull Car m) {
      return m.getDoors();
    }

    @Override
    @Nullable
    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      // getInt narrows the stored integer to int. bindArgs writes the value with bindLong from an
      // Integer, so values written here always fit.
      return c.isNull(index) ? null : c.getInt(index);
    }

    @Override
    @Nullable
    public Integer getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Seat count, written at bind position 6 and array index 5, and read back at cursor offset 5.
   */
  public final ColumnDef<Car, Integer> mSeats = new ColumnDef<Car, Integer>(this, "seats", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Integer get(@NonNull Car m) {
      return m.getSeats();
    }

    @Override
    @Nullable
    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getInt(index);
    }

    @Override
    @Nullable
    public Integer getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * The column name keeps the camel case spelling maxSeats. The CREATE TABLE text, both insert
   * column lists and the ContentValues key repeat that spelling, so all of them must change
   * together.
   */
  public final ColumnDef<Car, Integer> mMaxSeats = new ColumnDef<Car, Integer>(this, "maxSeats", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Integer get(@NonNull Car m) {
      return m.getMaxSeats();
    }

    @Override
    @Nullable
    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getInt(index);
    }

    @Override
    @Nullable
    public Integer getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Stored next to maxSeats as a separate nullable INTEGER. Nothing here checks that minSeats is
   * not larger than maxSeats.
   */
  public final ColumnDef<Car, Integer> mMinSeats = new ColumnDef<Car, Integer>(this, "minSeats", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Integer get(@NonNull Car m) {
      return m.getMinSeats();
    }

    @Override
    @Nullable
    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getInt(index);
    }

    @Override
    @Nullable
    public Integer getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Luggage count at cursor offset 8. It is the last of the five integer columns that sit together
   * at offsets 4 to 8.
   */
  public final ColumnDef<Car, Integer> mLuggage = new ColumnDef<Car, Integer>(this, "luggage", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Integer get(@NonNull Car m) {
      return m.getLuggage();
    }

    @Override
    @Nullable
    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getInt(index);
    }

    @Override
    @Nullable
    public Integer getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Plain nullable TEXT, written at bind position 10 and array index 9, and read at cursor offset
   * 9. Nothing here restricts which strings are stored.
   */
  public final ColumnDef<Car, String> mFuel = new ColumnDef<Car, String>(this, "fuel", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getFuel();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Second Distance column, using the same DistanceStaticAdapter round trip as mileage. It is
   * written at bind position 11 and read at cursor offset 10.
   */
  public final ColumnDef<Car, Distance> mAutonomy = new ColumnDef<Car, Distance>(this, "autonomy", Distance.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Distance get(@NonNull Car m) {
      return m.getAutonomy();
    }

    @Override
    @Nullable
    public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      // As with mileage, NULL is caught before the adapter sees it.
      return c.isNull(index) ? null : DistanceStaticAdapter.deserialize(c.getString(index));
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return DistanceStaticAdapter.serialize(get(m));
    }
  };

  /**
   * Unlike autonomy, range is kept as a raw string with no adapter. Every statement here wraps
   * column names in backticks, so the name range is not read as SQL syntax.
   */
  public final ColumnDef<Car, String> mRange = new ColumnDef<Car, String>(this, "range", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getRange();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Free-text transmission value, written at bind position 13 and read at offset 12.
   */
  public final ColumnDef<Car, String> mTransmission = new ColumnDef<Car, String>(this, "transmission", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getTransmission();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Colour string at offset 13. It is the last plain column before the picture link block starts
   * at offset 14.
   */
  public final ColumnDef<Car, String> mColor = new ColumnDef<Car, String>(this, "color", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getColor();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Link to a MediaField row, stored as that row's id in the picture INTEGER column. It is
   * assigned in the constructor, because its nested schema needs the alias path that only the
   * constructor receives.
   */
  public final AssociationDef<Car, MediaField, MediaField_Schema> mPictureField;

  /**
   * Kept as a plain string column, unlike picture and mapMarker, which are linked MediaField rows.
   * Its offset, 18, comes right after the four-column picture block.
   */
  public final ColumnDef<Car, String> mFleetLogo = new ColumnDef<Car, String>(this, "fleetLogo", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getFleetLogo();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Second MediaField link. The same table is joined again under a separate alias, and its foreign
   * key and three joined columns sit at offsets 19 to 22.
   */
  public final AssociationDef<Car, MediaField, MediaField_Schema> mInsuranceField;

  /**
   * Link to a Paper row. Paper itself links two MediaField rows, so its joined block spans 14
   * columns, offsets 23 to 36.
   */
  public final AssociationDef<Car, Paper, Paper_Schema> mRegistration;

  /**
   * Indexed nullable TEXT. The INDEXED flag matches index_plateNumber_on_Car in
   * getCreateIndexStatements, which serves queries that filter on this column.
   */
  public final ColumnDef<Car, String> mPlateNumber = new ColumnDef<Car, String>(this, "plateNumber", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getPlateNumber();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Nullable text at cursor offset 38, bind position 20 and array index 19.
   */
  public final ColumnDef<Car, String> mCode = new ColumnDef<Car, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getCode();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Indexed in the same way as plateNumber, through index_vin_on_Car.
   */
  public final ColumnDef<Car, String> mVin = new ColumnDef<Car, String>(this, "vin", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getVin();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Car-level country at offset 40. The registration Paper has its own country column at offset
   * 33, and the two values are stored separately.
   */
  public final ColumnDef<Car, String> mCountry = new ColumnDef<Car, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getCountry();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Nullable INTEGER year. It is read with getInt at offset 41 and bound with bindLong at position
   * 23.
   */
  public final ColumnDef<Car, Integer> mYear = new ColumnDef<Car, Integer>(this, "year", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Integer get(@NonNull Car m) {
      return m.getYear();
    }

    @Override
    @Nullable
    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getInt(index);
    }

    @Override
    @Nullable
    public Integer getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Nullable text at offset 42. It is the last plain column before the CarBox block begins at
   * offset 43.
   */
  public final ColumnDef<Car, String> mDriverSeatingPosition = new ColumnDef<Car, String>(this, "driverSeatingPosition", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public String get(@NonNull Car m) {
      return m.getDriverSeatingPosition();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getString(index);
    }

    @Override
    @Nullable
    public String getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Link to a CarBox row. CarBox links a CarBoxParams row, which links three more tables, so the
   * whole chain occupies offsets 43 to 70, the widest block in the row.
   */
  public final AssociationDef<Car, CarBox, CarBox_Schema> mCarBox;

  /**
   * Declared BOOLEAN in the table SQL. bindArgs and convertToArgs write 1 or 0, and reads treat
   * any non-zero integer as true; for example, a stored 2 reads back as true.
   */
  public final ColumnDef<Car, Boolean> mAirConditioning = new ColumnDef<Car, Boolean>(this, "airConditioning", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.getAirConditioning();
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      // NULL stays null, so true, false and unknown all survive a round trip.
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Nullable flag with the same 1 or 0 encoding, at bind position 27 and cursor offset 72.
   */
  public final ColumnDef<Car, Boolean> mCruiseControl = new ColumnDef<Car, Boolean>(this, "cruiseControl", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.getCruiseControl();
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Nullable flag at cursor offset 73, encoded the same way as airConditioning.
   */
  public final ColumnDef<Car, Boolean> mGps = new ColumnDef<Car, Boolean>(this, "gps", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.getGps();
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Nullable flag at offset 74, written as 1 or 0 at bind position 29.
   */
  public final ColumnDef<Car, Boolean> mRearViewCamera = new ColumnDef<Car, Boolean>(this, "rearViewCamera", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.getRearViewCamera();
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * The last of the five adjacent flags at offsets 71 to 75.
   */
  public final ColumnDef<Car, Boolean> mTrailerHitch = new ColumnDef<Car, Boolean>(this, "trailerHitch", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.getTrailerHitch();
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Battery value stored as a nullable INTEGER at offset 76. Nothing here limits its range.
   */
  public final ColumnDef<Car, Integer> mBattery = new ColumnDef<Car, Integer>(this, "battery", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Integer get(@NonNull Car m) {
      return m.getBattery();
    }

    @Override
    @Nullable
    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getInt(index);
    }

    @Override
    @Nullable
    public Integer getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Third MediaField link, joined last. Its foreign key and joined columns occupy offsets 77 to
   * 80.
   */
  public final AssociationDef<Car, MediaField, MediaField_Schema> mMapMarkerField;

  /**
   * The column is named babySeat, but the value is the Car field mHasBabySeat, read and written
   * directly rather than through accessors. That field must stay visible to this package.
   */
  public final ColumnDef<Car, Boolean> mHasBabySeat = new ColumnDef<Car, Boolean>(this, "babySeat", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.mHasBabySeat;
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Column boosterSeat backed by the field mHasBoosterSeat. Like babySeat, it is read at a fixed
   * offset, here 82, and written as 1 or 0.
   */
  public final ColumnDef<Car, Boolean> mHasBoosterSeat = new ColumnDef<Car, Boolean>(this, "boosterSeat", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.mHasBoosterSeat;
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Column freeFloating backed by the field mIsFreeFloating. Every write path and
   * newModelFromCursor touch the field directly.
   */
  public final ColumnDef<Car, Boolean> mIsFreeFloating = new ColumnDef<Car, Boolean>(this, "freeFloating", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.mIsFreeFloating;
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Last data column before __id. It is bind position 36 and cursor offset 84, and it goes through
   * the getDiscounted and setDiscounted accessors.
   */
  public final ColumnDef<Car, Boolean> mDiscounted = new ColumnDef<Car, Boolean>(this, "discounted", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
    @Override
    @Nullable
    public Boolean get(@NonNull Car m) {
      return m.getDiscounted();
    }

    @Override
    @Nullable
    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
      return c.isNull(index) ? null : c.getLong(index) != 0;
    }

    @Override
    @Nullable
    public Boolean getSerialized(@NonNull Car m) {
      return get(m);
    }
  };

  /**
   * Builds the schema under the root alias path for the Car table, the form INSTANCE uses.
   */
  public Car_Schema() {
    this(new Aliases().createPath("Car"));
  }

  /**
   * Field initialisers for the plain columns run before this body. Only the association fields,
   * which need objectPath for their nested schemas, are set here, and defaultResultColumns comes
   * last because it reads those nested schemas. A null path leaves alias null and passes null to
   * each nested schema's constructor.
   */
  public Car_Schema(@Nullable Aliases.ColumnPath objectPath) {
    this.alias = (objectPath != null) ? objectPath.getAlias() : null;
    // associated schemas get their own aliases so that joined tables can be told apart
    this.mPictureField = new AssociationDef<Car, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(objectPath != null ? objectPath.add("picture", "MediaField") : null)) {
      @Override
      @Nullable
      public MediaField get(@NonNull Car m) {
        return m.getPictureField();
      }

      @Override
      @Nullable
      public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
        // A left join leaves every MediaField column NULL when no row matches. The null test is
        // therefore on the joined __id at index + 3, after the foreign key, __last_insert and
        // uniqueId, and reading starts at index + 1. For picture, index 14 tests offset 17 and
        // reads from offset 15.
        return c.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, index+1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Car m) {
        // Only the linked MediaField's id is written, because that is what the picture column
        // stores.
        return get(m).getId();
      }
    };
    this.mInsuranceField = new AssociationDef<Car, MediaField, MediaField_Schema>(this, "insurance", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(objectPath != null ? objectPath.add("insurance", "MediaField") : null)) {
      @Override
      @Nullable
      public MediaField get(@NonNull Car m) {
        return m.getInsuranceField();
      }

      @Override
      @Nullable
      public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
        // Same layout as picture: with insurance at index 19, offset 22 is tested and the
        // MediaField is read from offset 20.
        return c.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, index+1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Car m) {
        return get(m).getId();
      }
    };
    this.mRegistration = new AssociationDef<Car, Paper, Paper_Schema>(this, "registration", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema(objectPath != null ? objectPath.add("registration", "Paper") : null)) {
      @Override
      @Nullable
      public Paper get(@NonNull Car m) {
        return m.getRegistration();
      }

      @Override
      @Nullable
      public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
        // Paper's block has 13 columns after the foreign key, with its own __id last, so index +
        // 13 is tested. At index 23 that is offset 36, and the Paper is read from offset 24.
        return c.isNull(index + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, index+1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Car m) {
        return get(m).getId();
      }
    };
    this.mCarBox = new AssociationDef<Car, CarBox, CarBox_Schema>(this, "carbox", CarBox.class, "INTEGER", ColumnDef.NULLABLE, new CarBox_Schema(objectPath != null ? objectPath.add("carbox", "CarBox") : null)) {
      @Override
      @Nullable
      public CarBox get(@NonNull Car m) {
        return m.getCarBox();
      }

      @Override
      @Nullable
      public CarBox getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
        // CarBox's __id ends its 27-column block, which includes the nested params, token,
        // key-user and key columns. At index 43 the test is on offset 70 and reading starts at
        // offset 44.
        return c.isNull(index + 27) ? null : CarBox_Schema.INSTANCE.newModelFromCursor(conn, c, index+1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Car m) {
        return get(m).getId();
      }
    };
    this.mMapMarkerField = new AssociationDef<Car, MediaField, MediaField_Schema>(this, "mapMarker", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(objectPath != null ? objectPath.add("mapMarker", "MediaField") : null)) {
      @Override
      @Nullable
      public MediaField get(@NonNull Car m) {
        return m.getMapMarkerField();
      }

      @Override
      @Nullable
      public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
        // With mapMarker at index 77, offset 80 is tested and the MediaField is read from offset
        // 78.
        return c.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, index+1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Car m) {
        return get(m).getId();
      }
    };
    // Each linked table's columns follow right after its foreign key, nested links are expanded in
    // place, and each table's own __id closes its block. This gives 86 names, from __last_insert
    // at 0 to the Car __id at 85, and every offset in newModelFromCursor depends on this order.
    this.defaultResultColumns = new String[]{
        this.mLastInsert.getQualifiedName(),
        this.mMake.getQualifiedName(),
        this.mModel.getQualifiedName(),
        this.mMileage.getQualifiedName(),
        this.mDoors.getQualifiedName(),
        this.mSeats.getQualifiedName(),
        this.mMaxSeats.getQualifiedName(),
        this.mMinSeats.getQualifiedName(),
        this.mLuggage.getQualifiedName(),
        this.mFuel.getQualifiedName(),
        this.mAutonomy.getQualifiedName(),
        this.mRange.getQualifiedName(),
        this.mTransmission.getQualifiedName(),
        this.mColor.getQualifiedName(),
        this.mPictureField.getQualifiedName(),
        this.mPictureField.associationSchema.mLastInsert.getQualifiedName(),
        this.mPictureField.associationSchema.mUniqueId.getQualifiedName(),
        this.mPictureField.associationSchema.mId.getQualifiedName(),
        this.mFleetLogo.getQualifiedName(),
        this.mInsuranceField.getQualifiedName(),
        this.mInsuranceField.associationSchema.mLastInsert.getQualifiedName(),
        this.mInsuranceField.associationSchema.mUniqueId.getQualifiedName(),
        this.mInsuranceField.associationSchema.mId.getQualifiedName(),
        this.mRegistration.getQualifiedName(),
        this.mRegistration.associationSchema.mLastInsert.getQualifiedName(),
        this.mRegistration.associationSchema.mRectoField.getQualifiedName(),
        this.mRegistration.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
        this.mRegistration.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
        this.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
        this.mRegistration.associationSchema.mVersoField.getQualifiedName(),
        this.mRegistration.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
        this.mRegistration.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
        this.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
        this.mRegistration.associationSchema.mCountry.getQualifiedName(),
        this.mRegistration.associationSchema.mExpiry.getQualifiedName(),
        this.mRegistration.associationSchema.mNumber.getQualifiedName(),
        this.mRegistration.associationSchema.mId.getQualifiedName(),
        this.mPlateNumber.getQualifiedName(),
        this.mCode.getQualifiedName(),
        this.mVin.getQualifiedName(),
        this.mCountry.getQualifiedName(),
        this.mYear.getQualifiedName(),
        this.mDriverSeatingPosition.getQualifiedName(),
        this.mCarBox.getQualifiedName(),
        this.mCarBox.associationSchema.mLastInsert.getQualifiedName(),
        this.mCarBox.associationSchema.mName.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mName.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mDeviceQnr.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mDeviceId.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mLastInsert.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mToken.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mSessionKey.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mLastInsert.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mUserId.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mLastInsert.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mKeyId.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mCidpu.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mMelrivioBoxId.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mMelrivioSessionKey.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mMelrivioToken.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mStatus.getQualifiedName(),
        this.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
        this.mCarBox.associationSchema.mId.getQualifiedName(),
        this.mAirConditioning.getQualifiedName(),
        this.mCruiseControl.getQualifiedName(),
        this.mGps.getQualifiedName(),
        this.mRearViewCamera.getQualifiedName(),
        this.mTrailerHitch.getQualifiedName(),
        this.mBattery.getQualifiedName(),
        this.mMapMarkerField.getQualifiedName(),
        this.mMapMarkerField.associationSchema.mLastInsert.getQualifiedName(),
        this.mMapMarkerField.associationSchema.mUniqueId.getQualifiedName(),
        this.mMapMarkerField.associationSchema.mId.getQualifiedName(),
        this.mHasBabySeat.getQualifiedName(),
        this.mHasBoosterSeat.getQualifiedName(),
        this.mIsFreeFloating.getQualifiedName(),
        this.mDiscounted.getQualifiedName(),
        this.mId.getQualifiedName(),
    };
  }

  @Override
  @NonNull
  public Class<Car> getModelClass() {
    // The model type this schema builds in newModelFromCursor.
    return Car.class;
  }

  @Override
  @NonNull
  public String getTableName() {
    // Bare table name; getEscapedTableName returns the backticked form used inside SQL text.
    return "Car";
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`Car`";
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Backticks the alias for use in SQL. When there is no alias the result is null.
    return (alias != null) ? "`"+alias+"`" : null;
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    // IF EXISTS keeps the drop from failing when the table was never created.
    return "DROP TABLE IF EXISTS `Car`";
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // Column order matches getColumns and the insert lists, with __id last. ON CONFLICT REPLACE on
    // the key means an insert whose __id already exists replaces the old row instead of failing.
    // The four link columns cascade, so when SQLite enforces foreign keys, deleting or renumbering
    // a referenced MediaField, Paper or CarBox row deletes or updates this Car row as well.
    return "CREATE TABLE `Car` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `make` TEXT , `model` TEXT , `mileage` TEXT , `doors` INTEGER , `seats` INTEGER , `maxSeats` INTEGER , `minSeats` INTEGER , `luggage` INTEGER , `fuel` TEXT , `autonomy` TEXT , `range` TEXT , `transmission` TEXT , `color` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `fleetLogo` TEXT , `insurance` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `registration` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `plateNumber` TEXT , `code` TEXT , `vin` TEXT , `country` TEXT , `year` INTEGER , `driverSeatingPosition` TEXT , `carbox` INTEGER REFERENCES `CarBox`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `airConditioning` BOOLEAN , `cruiseControl` BOOLEAN , `gps` BOOLEAN , `rearViewCamera` BOOLEAN , `trailerHitch` BOOLEAN , `battery` INTEGER , `mapMarker` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `babySeat` BOOLEAN , `boosterSeat` BOOLEAN , `freeFloating` BOOLEAN , `discounted` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // One index for each column flagged INDEXED: __last_insert, plateNumber and vin.
    return Arrays.asList(
        ("CREATE INDEX `index___last_insert_on_Car` ON `Car` (`__last_insert`)"),
        ("CREATE INDEX `index_plateNumber_on_Car` ON `Car` (`plateNumber`)"),
        ("CREATE INDEX `index_vin_on_Car` ON `Car` (`vin`)")
    );
  }

  @NonNull
  @Override
  public List<com.github.gfx.android.orma.ColumnDef<Car, ?>> getColumns() {
    // Lists the 37 columns of the Car table itself, in insert order. Each link appears as a single
    // foreign-key column here, while defaultResultColumns also expands the joined tables.
    return Arrays.<com.github.gfx.android.orma.ColumnDef<Car, ?>>asList(
      mLastInsert,
      mMake,
      mModel,
      mMileage,
      mDoors,
      mSeats,
      mMaxSeats,
      mMinSeats,
      mLuggage,
      mFuel,
      mAutonomy,
      mRange,
      mTransmission,
      mColor,
      mPictureField,
      mFleetLogo,
      mInsuranceField,
      mRegistration,
      mPlateNumber,
      mCode,
      mVin,
      mCountry,
      mYear,
      mDriverSeatingPosition,
      mCarBox,
      mAirConditioning,
      mCruiseControl,
      mGps,
      mRearViewCamera,
      mTrailerHitch,
      mBattery,
      mMapMarkerField,
      mHasBabySeat,
      mHasBoosterSeat,
      mIsFreeFloating,
      mDiscounted,
      mId
    );
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    // Returns the array built in the constructor itself, not a copy.
    return defaultResultColumns;
  }

  @Override
  @NonNull
  public ColumnDef<Car, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int algorithm, final boolean excludePrimaryKey) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // OnConflict values: 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
    switch (algorithm) {
    	case 0:
    	break;
    	case 1:
    		sb.append(" OR ROLLBACK");
    	break;
    	case 2:
    		sb.append(" OR ABORT");
    	break;
    	case 3:
    		sb.append(" OR FAIL");
    	break;
    	case 4:
    		sb.append(" OR IGNORE");
    	break;
    	case 5:
    		sb.append(" OR REPLACE");
    	break;
    	default:
    	// Any other value is rejected before SQL is built, so a bad flag fails here rather than
    	// inside SQLite.
    	throw new IllegalArgumentException("Invalid OnConflict algorithm: " + algorithm);
    }
    // Leaving out __id lets SQLite assign it through AUTOINCREMENT, and the statement then has 36
    // placeholders. bindArgs or convertToArgs must be called with the same excludePrimaryKey value
    // so the argument count matches.
    if (excludePrimaryKey) {
      sb.append(" INTO `Car` (`__last_insert`,`make`,`model`,`mileage`,`doors`,`seats`,`maxSeats`,`minSeats`,`luggage`,`fuel`,`autonomy`,`range`,`transmission`,`color`,`picture`,`fleetLogo`,`insurance`,`registration`,`plateNumber`,`code`,`vin`,`country`,`year`,`driverSeatingPosition`,`carbox`,`airConditioning`,`cruiseControl`,`gps`,`rearViewCamera`,`trailerHitch`,`battery`,`mapMarker`,`babySeat`,`boosterSeat`,`freeFloating`,`discounted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      sb.append(" INTO `Car` (`__last_insert`,`make`,`model`,`mileage`,`doors`,`seats`,`maxSeats`,`minSeats`,`luggage`,`fuel`,`autonomy`,`range`,`transmission`,`color`,`picture`,`fleetLogo`,`insurance`,`registration`,`plateNumber`,`code`,`vin`,`country`,`year`,`driverSeatingPosition`,`carbox`,`airConditioning`,`cruiseControl`,`gps`,`rearViewCamera`,`trailerHitch`,`battery`,`mapMarker`,`babySeat`,`boosterSeat`,`freeFloating`,`discounted`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    return sb.toString();
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // Starts from Car under its alias and left-joins eleven tables, each under its nested schema's
    // alias. MediaField is joined five times (picture, insurance, the registration's recto and
    // verso, and mapMarker), plus Paper, CarBox, CarBoxParams and the three tables CarBoxParams
    // links. Left joins keep a Car whose link columns are NULL or match no row.
    return "`Car` AS "+getEscapedTableAlias()+" LEFT OUTER JOIN `MediaField` AS "+mPictureField.associationSchema.getEscapedTableAlias()+" ON "+mPictureField.getQualifiedName()+" = "+mPictureField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mInsuranceField.associationSchema.getEscapedTableAlias()+" ON "+mInsuranceField.getQualifiedName()+" = "+mInsuranceField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `Paper` AS "+mRegistration.associationSchema.getEscapedTableAlias()+" ON "+mRegistration.getQualifiedName()+" = "+mRegistration.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()+" ON "+mRegistration.associationSchema.mRectoField.getQualifiedName()+" = "+mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()+" ON "+mRegistration.associationSchema.mVersoField.getQualifiedName()+" = "+mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `CarBox` AS "+mCarBox.associationSchema.getEscapedTableAlias()+" ON "+mCarBox.getQualifiedName()+" = "+mCarBox.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `CarBoxParams` AS "+mCarBox.associationSchema.mParams.associationSchema.getEscapedTableAlias()+" ON "+mCarBox.associationSchema.mParams.getQualifiedName()+" = "+mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS "+mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias()+" ON "+mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName()+" = "+mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `CarBoxKeyUser` AS "+mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias()+" ON "+mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName()+" = "+mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `CarBoxMibKey` AS "+mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias()+" ON "+mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName()+" = "+mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mMapMarkerField.associationSchema.getEscapedTableAlias()+" ON "+mMapMarkerField.getQualifiedName()+" = "+mMapMarkerField.associationSchema.mId.getQualifiedName();
  }

  /**
   * Binds a Car to a statement from getInsertStatement. Positions are 1-based and follow its
   * column list, so __last_insert is 1, discounted is 36 and __id is 37. Each absent value is
   * bound with bindNull, so reusing the statement for another Car cannot carry an old value into
   * that position.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull final Car model, final boolean excludePrimaryKey) {
    // Bound without a null check, since the column is declared NOT NULL.
    stmt.bindLong(1, model.getLastInsert());
    if (model.getMake() != null) {
      stmt.bindString(2, model.getMake());
    } else {
      stmt.bindNull(2);
    }
    if (model.getCarModel() != null) {
      stmt.bindString(3, model.getCarModel());
    } else {
      stmt.bindNull(3);
    }
    if (model.getMileage() != null) {
      // Distance values are bound as the adapter's string, matching the TEXT column.
      stmt.bindString(4, DistanceStaticAdapter.serialize(model.getMileage()));
    } else {
      stmt.bindNull(4);
    }
    if (model.getDoors() != null) {
      // The Integer is widened to long for bindLong.
      stmt.bindLong(5, model.getDoors());
    } else {
      stmt.bindNull(5);
    }
    if (model.getSeats() != null) {
      stmt.bindLong(6, model.getSeats());
    } else {
      stmt.bindNull(6);
    }
    if (model.getMaxSeats() != null) {
      stmt.bindLong(7, model.getMaxSeats());
    } else {
      stmt.bindNull(7);
    }
    if (model.getMinSeats() != null) {
      stmt.bindLong(8, model.getMinSeats());
    } else {
      stmt.bindNull(8);
    }
    if (model.getLuggage() != null) {
      stmt.bindLong(9, model.getLuggage());
    } else {
      stmt.bindNull(9);
    }
    if (model.getFuel() != null) {
      stmt.bindString(10, model.getFuel());
    } else {
      stmt.bindNull(10);
    }
    if (model.getAutonomy() != null) {
      stmt.bindString(11, DistanceStaticAdapter.serialize(model.getAutonomy()));
    } else {
      stmt.bindNull(11);
    }
    if (model.getRange() != null) {
      stmt.bindString(12, model.getRange());
    } else {
      stmt.bindNull(12);
    }
    if (model.getTransmission() != null) {
      stmt.bindString(13, model.getTransmission());
    } else {
      stmt.bindNull(13);
    }
    if (model.getColor() != null) {
      stmt.bindString(14, model.getColor());
    } else {
      stmt.bindNull(14);
    }
    if (model.getPictureField() != null) {
      // Only the linked MediaField's id is stored. Because the column references MediaField(__id),
      // that row is expected to exist with this id.
      stmt.bindLong(15, model.getPictureField().getId());
    } else {
      stmt.bindNull(15);
    }
    if (model.getFleetLogo() != null) {
      stmt.bindString(16, model.getFleetLogo());
    } else {
      stmt.bindNull(16);
    }
    if (model.getInsuranceField() != null) {
      stmt.bindLong(17, model.getInsuranceField().getId());
    } else {
      stmt.bindNull(17);
    }
    if (model.getRegistration() != null) {
      // Stores the Paper's id; the Paper's own links are not written here.
      stmt.bindLong(18, model.getRegistration().getId());
    } else {
      stmt.bindNull(18);
    }
    if (model.getPlateNumber() != null) {
      stmt.bindString(19, model.getPlateNumber());
    } else {
      stmt.bindNull(19);
    }
    if (model.getCode() != null) {
      stmt.bindString(20, model.getCode());
    } else {
      stmt.bindNull(20);
    }
    if (model.getVin() != null) {
      stmt.bindString(21, model.getVin());
    } else {
      stmt.bindNull(21);
    }
    if (model.getCountry() != null) {
      stmt.bindString(22, model.getCountry());
    } else {
      stmt.bindNull(22);
    }
    if (model.getYear() != null) {
      stmt.bindLong(23, model.getYear());
    } else {
      stmt.bindNull(23);
    }
    if (model.getDriverSeatingPosition() != null) {
      stmt.bindString(24, model.getDriverSeatingPosition());
    } else {
      stmt.bindNull(24);
    }
    if (model.getCarBox() != null) {
      // Stores the CarBox's id only; the CarBox and its nested rows are not written here.
      stmt.bindLong(25, model.getCarBox().getId());
    } else {
      stmt.bindNull(25);
    }
    if (model.getAirConditioning() != null) {
      // Booleans become 1 or 0, and null stays SQL NULL.
      stmt.bindLong(26, model.getAirConditioning() ? 1 : 0);
    } else {
      stmt.bindNull(26);
    }
    if (model.getCruiseControl() != null) {
      stmt.bindLong(27, model.getCruiseControl() ? 1 : 0);
    } else {
      stmt.bindNull(27);
    }
    if (model.getGps() != null) {
      stmt.bindLong(28, model.getGps() ? 1 : 0);
    } else {
      stmt.bindNull(28);
    }
    if (model.getRearViewCamera() != null) {
      stmt.bindLong(29, model.getRearViewCamera() ? 1 : 0);
    } else {
      stmt.bindNull(29);
    }
    if (model.getTrailerHitch() != null) {
      stmt.bindLong(30, model.getTrailerHitch() ? 1 : 0);
    } else {
      stmt.bindNull(30);
    }
    if (model.getBattery() != null) {
      stmt.bindLong(31, model.getBattery());
    } else {
      stmt.bindNull(31);
    }
    if (model.getMapMarkerField() != null) {
      stmt.bindLong(32, model.getMapMarkerField().getId());
    } else {
      stmt.bindNull(32);
    }
    // Read from the field rather than a getter, as in the matching column definition.
    if (model.mHasBabySeat != null) {
      stmt.bindLong(33, model.mHasBabySeat ? 1 : 0);
    } else {
      stmt.bindNull(33);
    }
    if (model.mHasBoosterSeat != null) {
      stmt.bindLong(34, model.mHasBoosterSeat ? 1 : 0);
    } else {
      stmt.bindNull(34);
    }
    if (model.mIsFreeFloating != null) {
      stmt.bindLong(35, model.mIsFreeFloating ? 1 : 0);
    } else {
      stmt.bindNull(35);
    }
    if (model.getDiscounted() != null) {
      stmt.bindLong(36, model.getDiscounted() ? 1 : 0);
    } else {
      stmt.bindNull(36);
    }
    // Position 37 exists only in the statement that includes __id.
    if (!excludePrimaryKey) {
      stmt.bindLong(37, model.getId());
    }
  }

  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull final Car model, final boolean excludePrimaryKey) {
    // The array length follows excludePrimaryKey: 36 or 37. Indexes are 0-based, one less than the
    // bind positions in bindArgs, and any slot left unset stays null because Java fills a new
    // Object array with null.
    final Object[] args = new Object[excludePrimaryKey ? 36 : 37];
    // Always set, matching the NOT NULL column.
    args[0] = model.getLastInsert();
    if (model.getMake() != null) {
      args[1] = model.getMake();
    }
    if (model.getCarModel() != null) {
      args[2] = model.getCarModel();
    }
    if (model.getMileage() != null) {
      // Holds the adapter's string, not the Distance object.
      args[3] = DistanceStaticAdapter.serialize(model.getMileage());
    }
    if (model.getDoors() != null) {
      args[4] = model.getDoors();
    }
    if (model.getSeats() != null) {
      args[5] = model.getSeats();
    }
    if (model.getMaxSeats() != null) {
      args[6] = model.getMaxSeats();
    }
    if (model.getMinSeats() != null) {
      args[7] = model.getMinSeats();
    }
    if (model.getLuggage() != null) {
      args[8] = model.getLuggage();
    }
    if (model.getFuel() != null) {
      args[9] = model.getFuel();
    }
    if (model.getAutonomy() != null) {
      args[10] = DistanceStaticAdapter.serialize(model.getAutonomy());
    }
    if (model.getRange() != null) {
      args[11] = model.getRange();
    }
    if (model.getTransmission() != null) {
      args[12] = model.getTransmission();
    }
    if (model.getColor() != null) {
      args[13] = model.getColor();
    }
    if (model.getPictureField() != null) {
      // Holds the linked row's id, as bindArgs does at position 15.
      args[14] = model.getPictureField().getId();
    }
    if (model.getFleetLogo() != null) {
      args[15] = model.getFleetLogo();
    }
    if (model.getInsuranceField() != null) {
      args[16] = model.getInsuranceField().getId();
    }
    if (model.getRegistration() != null) {
      args[17] = model.getRegistration().getId();
    }
    if (model.getPlateNumber() != null) {
      args[18] = model.getPlateNumber();
    }
    if (model.getCode() != null) {
      args[19] = model.getCode();
    }
    if (model.getVin() != null) {
      args[20] = model.getVin();
    }
    if (model.getCountry() != null) {
      args[21] = model.getCountry();
    }
    if (model.getYear() != null) {
      args[22] = model.getYear();
    }
    if (model.getDriverSeatingPosition() != null) {
      args[23] = model.getDriverSeatingPosition();
    }
    if (model.getCarBox() != null) {
      args[24] = model.getCarBox().getId();
    }
    if (model.getAirConditioning() != null) {
      // Booleans go in as the Integer 1 or 0, the same encoding bindArgs uses.
      args[25] = model.getAirConditioning() ? 1 : 0;
    }
    if (model.getCruiseControl() != null) {
      args[26] = model.getCruiseControl() ? 1 : 0;
    }
    if (model.getGps() != null) {
      args[27] = model.getGps() ? 1 : 0;
    }
    if (model.getRearViewCamera() != null) {
      args[28] = model.getRearViewCamera() ? 1 : 0;
    }
    if (model.getTrailerHitch() != null) {
      args[29] = model.getTrailerHitch() ? 1 : 0;
    }
    if (model.getBattery() != null) {
      args[30] = model.getBattery();
    }
    if (model.getMapMarkerField() != null) {
      args[31] = model.getMapMarkerField().getId();
    }
    if (model.mHasBabySeat != null) {
      // The field is read directly here as well, matching bindArgs.
      args[32] = model.mHasBabySeat ? 1 : 0;
    }
    if (model.mHasBoosterSeat != null) {
      args[33] = model.mHasBoosterSeat ? 1 : 0;
    }
    if (model.mIsFreeFloating != null) {
      args[34] = model.mIsFreeFloating ? 1 : 0;
    }
    if (model.getDiscounted() != null) {
      args[35] = model.getDiscounted() ? 1 : 0;
    }
    if (!excludePrimaryKey) {
      // Index 36 exists only in the 37-slot array.
      args[36] = model.getId();
    }
    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull final Car model, final boolean excludePrimaryKey) {
    // Keys are bare column names, not qualified or aliased ones, because these values address the
    // Car table on its own.
    ContentValues values = new ContentValues();
    // Always present, matching the NOT NULL column.
    values.put("__last_insert", model.getLastInsert());
    if (model.getMake() != null) {
      values.put("make", model.getMake());
    } else {
      // putNull records an explicit NULL, so an update built from these values clears the column
      // instead of leaving the old value in place.
      values.putNull("make");
    }
    if (model.getCarModel() != null) {
      values.put("model", model.getCarModel());
    } else {
      values.putNull("model");
    }
    if (model.getMileage() != null) {
      // Same adapter string as in bindArgs, so every write path stores one text form.
      values.put("mileage", DistanceStaticAdapter.serialize(model.getMileage()));
    } else {
      values.putNull("mileage");
    }
    if (model.getDoors() != null) {
      values.put("doors", model.getDoors());
    } else {
      values.putNull("doors");
    }
    if (model.getSeats() != null) {
      values.put("seats", model.getSeats());
    } else {
      values.putNull("seats");
    }
    if (model.getMaxSeats() != null) {
      values.put("maxSeats", model.getMaxSeats());
    } else {
      values.putNull("maxSeats");
    }
    if (model.getMinSeats() != null) {
      values.put("minSeats", model.getMinSeats());
    } else {
      values.putNull("minSeats");
    }
    if (model.getLuggage() != null) {
      values.put("luggage", model.getLuggage());
    } else {
      values.putNull("luggage");
    }
    if (model.getFuel() != null) {
      values.put("fuel", model.getFuel());
    } else {
      values.putNull("fuel");
    }
    if (model.getAutonomy() != null) {
      values.put("autonomy", DistanceStaticAdapter.serialize(model.getAutonomy()));
    } else {
      values.putNull("autonomy");
    }
    if (model.getRange() != null) {
      values.put("range", model.getRange());
    } else {
      values.putNull("range");
    }
    if (model.getTransmission() != null) {
      values.put("transmission", model.getTransmission());
    } else {
      values.putNull("transmission");
    }
    if (model.getColor() != null) {
      values.put("color", model.getColor());
    } else {
      values.putNull("color");
    }
    if (model.getPictureField() != null) {
      // Holds the linked MediaField's id, the value that the foreign key references.
      values.put("picture", model.getPictureField().getId());
    } else {
      values.putNull("picture");
    }
    if (model.getFleetLogo() != null) {
      values.put("fleetLogo", model.getFleetLogo());
    } else {
      values.putNull("fleetLogo");
    }
    if (model.getInsuranceField() != null) {
      values.put("insurance", model.getInsuranceField().getId());
    } else {
      values.putNull("insurance");
    }
    if (model.getRegistration() != null) {
      values.put("registration", model.getRegistration().getId());
    } else {
      values.putNull("registration");
    }
    if (model.getPlateNumber() != null) {
      values.put("plateNumber", model.getPlateNumber());
    } else {
      values.putNull("plateNumber");
    }
    if (model.getCode() != null) {
      values.put("code", model.getCode());
    } else {
      values.putNull("code");
    }
    if (model.getVin() != null) {
      values.put("vin", model.getVin());
    } else {
      values.putNull("vin");
    }
    if (model.getCountry() != null) {
      values.put("country", model.getCountry());
    } else {
      values.putNull("country");
    }
    if (model.getYear() != null) {
      values.put("year", model.getYear());
    } else {
      values.putNull("year");
    }
    if (model.getDriverSeatingPosition() != null) {
      values.put("driverSeatingPosition", model.getDriverSeatingPosition());
    } else {
      values.putNull("driverSeatingPosition");
    }
    if (model.getCarBox() != null) {
      values.put("carbox", model.getCarBox().getId());
    } else {
      values.putNull("carbox");
    }
    if (model.getAirConditioning() != null) {
      // Unlike bindArgs and convertToArgs, booleans are put as Boolean objects, not as the 1 or 0
      // those methods write.
      values.put("airConditioning", model.getAirConditioning());
    } else {
      values.putNull("airConditioning");
    }
    if (model.getCruiseControl() != null) {
      values.put("cruiseControl", model.getCruiseControl());
    } else {
      values.putNull("cruiseControl");
    }
    if (model.getGps() != null) {
      values.put("gps", model.getGps());
    } else {
      values.putNull("gps");
    }
    if (model.getRearViewCamera() != null) {
      values.put("rearViewCamera", model.getRearViewCamera());
    } else {
      values.putNull("rearViewCamera");
    }
    if (model.getTrailerHitch() != null) {
      values.put("trailerHitch", model.getTrailerHitch());
    } else {
      values.putNull("trailerHitch");
    }
    if (model.getBattery() != null) {
      values.put("battery", model.getBattery());
    } else {
      values.putNull("battery");
    }
    if (model.getMapMarkerField() != null) {
      values.put("mapMarker", model.getMapMarkerField().getId());
    } else {
      values.putNull("mapMarker");
    }
    if (model.mHasBabySeat != null) {
      // The field is read directly here as well.
      values.put("babySeat", model.mHasBabySeat);
    } else {
      values.putNull("babySeat");
    }
    if (model.mHasBoosterSeat != null) {
      values.put("boosterSeat", model.mHasBoosterSeat);
    } else {
      values.putNull("boosterSeat");
    }
    if (model.mIsFreeFloating != null) {
      values.put("freeFloating", model.mIsFreeFloating);
    } else {
      values.putNull("freeFloating");
    }
    if (model.getDiscounted() != null) {
      values.put("discounted", model.getDiscounted());
    } else {
      values.putNull("discounted");
    }
    if (!excludePrimaryKey) {
      // __id goes in only when the caller keeps the key. Leaving it out lets SQLite assign one on
      // insert.
      values.put("__id", model.getId());
    }
    return values;
  }

  /**
   * Rebuilds a Car from one joined row, starting at offset so that a Car block can sit inside a
   * wider row; offset 0 reads a plain Car query. The block spans 86 columns, from offset to offset
   * + 85, in the order of defaultResultColumns.
   */
  @NonNull
  @Override
  public Car newModelFromCursor(@NonNull OrmaConnection conn, @NonNull final Cursor c, final int offset) {
    final Car model = new Car();
    // No isNull check, matching the NOT NULL DEFAULT 0 column.
    model.setLastInsert(c.getLong(offset+0));
    model.setMake(c.isNull(offset+1) ? null : c.getString(offset+1));
    model.setCarModel(c.isNull(offset+2) ? null : c.getString(offset+2));
    // The Distance is rebuilt only from a non-NULL string.
    model.setMileage(c.isNull(offset+3) ? null : DistanceStaticAdapter.deserialize(c.getString(offset+3)));
    // The isNull test keeps an unknown count as null.
    model.setDoors(c.isNull(offset+4) ? null : c.getInt(offset+4));
    model.setSeats(c.isNull(offset+5) ? null : c.getInt(offset+5));
    model.setMaxSeats(c.isNull(offset+6) ? null : c.getInt(offset+6));
    model.setMinSeats(c.isNull(offset+7) ? null : c.getInt(offset+7));
    model.setLuggage(c.isNull(offset+8) ? null : c.getInt(offset+8));
    model.setFuel(c.isNull(offset+9) ? null : c.getString(offset+9));
    model.setAutonomy(c.isNull(offset+10) ? null : DistanceStaticAdapter.deserialize(c.getString(offset+10)));
    model.setRange(c.isNull(offset+11) ? null : c.getString(offset+11));
    model.setTransmission(c.isNull(offset+12) ? null : c.getString(offset+12));
    model.setColor(c.isNull(offset+13) ? null : c.getString(offset+13));
    // The foreign key at offset 14 is skipped. The joined MediaField's __id at 17 shows whether a
    // row matched, the nested read starts at 15, and fleetLogo resumes at 18.
    model.setPictureField(c.isNull(offset + 17) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 15));
    model.setFleetLogo(c.isNull(offset+18) ? null : c.getString(offset+18));
    // Insurance block: the key at 19 is skipped, __id at 22 is tested, and the read starts at 20.
    model.setInsuranceField(c.isNull(offset + 22) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 20));
    // The Paper block runs from 23 to 36. The nested read from 24 covers its two MediaField
    // sub-blocks, and plateNumber resumes at 37.
    model.setRegistration(c.isNull(offset + 36) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 24));
    model.setPlateNumber(c.isNull(offset+37) ? null : c.getString(offset+37));
    model.setCode(c.isNull(offset+38) ? null : c.getString(offset+38));
    model.setVin(c.isNull(offset+39) ? null : c.getString(offset+39));
    model.setCountry(c.isNull(offset+40) ? null : c.getString(offset+40));
    model.setYear(c.isNull(offset+41) ? null : c.getInt(offset+41));
    model.setDriverSeatingPosition(c.isNull(offset+42) ? null : c.getString(offset+42));
    // The CarBox block spans 43 to 70, including its params and three linked tables. __id at 70
    // decides null, reading starts at 44, and airConditioning resumes at 71.
    model.setCarBox(c.isNull(offset + 70) ? null : CarBox_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 44));
    // Any non-zero integer reads as true.
    model.setAirConditioning(c.isNull(offset+71) ? null : c.getLong(offset+71) != 0);
    model.setCruiseControl(c.isNull(offset+72) ? null : c.getLong(offset+72) != 0);
    model.setGps(c.isNull(offset+73) ? null : c.getLong(offset+73) != 0);
    model.setRearViewCamera(c.isNull(offset+74) ? null : c.getLong(offset+74) != 0);
    model.setTrailerHitch(c.isNull(offset+75) ? null : c.getLong(offset+75) != 0);
    model.setBattery(c.isNull(offset+76) ? null : c.getInt(offset+76));
    // mapMarker block: the key at 77 is skipped, __id at 80 is tested, and the read starts at 78.
    model.setMapMarkerField(c.isNull(offset + 80) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 78));
    // These three flags are assigned straight to Car fields rather than through setters.
    model.mHasBabySeat = c.isNull(offset+81) ? null : c.getLong(offset+81) != 0;
    model.mHasBoosterSeat = c.isNull(offset+82) ? null : c.getLong(offset+82) != 0;
    model.mIsFreeFloating = c.isNull(offset+83) ? null : c.getLong(offset+83) != 0;
    model.setDiscounted(c.isNull(offset+84) ? null : c.getLong(offset+84) != 0);
    // The key comes last, at offset 85, and is read without a null check because every stored row
    // has one.
    model.setId(c.getLong(offset+85));
    return model;
  }

}
