/*
 * Maps the Address model onto one SQLite table for the Orma library. It holds the table and index
 * DDL, builds INSERT statements, and moves Address fields into prepared statements, argument
 * arrays and ContentValues, and back out of cursor rows. These conversions share one fixed column
 * order: `__last_insert` first, then the eleven nullable fields, with `__id` last. The positional
 * binders, the argument array, getColumns and defaultResultColumns therefore have to stay aligned.
 * Each ColumnDef built in the constructor reads one field from a model or from a cursor, and
 * `location` and `formatted` go through string serializers in both directions.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class Address_Schema implements Schema<Address> {

  /**
   * Built with no alias through the no-argument constructor and passed through Schemas.register
   * before it is stored. Aliased schemas come from the other constructor instead.
   */
  public static final Address_Schema INSTANCE = Schemas.register(new Address_Schema());

  /**
   * Null means the table is used unaliased. getEscapedTableAlias and getSelectFromTableClause both
   * branch on this.
   */
  @Nullable
  private final String alias;

  /**
   * Filled once at the end of the constructor, in the same order as getColumns and the DDL.
   * newModelFromCursor reads a row by this position, from offset+0 for `__last_insert` to
   * offset+12 for `__id`.
   */
  private final String[] defaultResultColumns;

  /**
   * Primary key flagged PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT, matching the `__id INTEGER
   * PRIMARY KEY ... AUTOINCREMENT` clause of the DDL.
   */
  public final ColumnDef<Address, Long> mId;

  /**
   * The only indexed column. The DDL declares it NOT NULL DEFAULT 0, and getCreateIndexStatements
   * builds its single index.
   */
  public final ColumnDef<Address, Long> mLastInsert;

  public final ColumnDef<Address, String> mName;

  public final ColumnDef<Address, String> mCity;

  public final ColumnDef<Address, String> mCountry;

  public final ColumnDef<Address, String> mPostalCode;

  public final ColumnDef<Address, String> mStreet;

  public final ColumnDef<Address, String> mStreet2;

  public final ColumnDef<Address, String> mAdditionalInfo;

  /**
   * Stored as TEXT through LatLngStaticAdapter. The latitude and longitude REAL columns are
   * written separately from their own getters.
   */
  public final ColumnDef<Address, LatLng> mLocation;

  public final ColumnDef<Address, Double> mLatitude;

  public final ColumnDef<Address, Double> mLongitude;

  /**
   * The whole list is stored as a single TEXT value through BuiltInSerializers.
   */
  public final ColumnDef<Address, List<String>> mFormatted;

  @NonNull
  public String getTableName() {
    return "Address";
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return alias;
  }

  @Nullable
  public String getEscapedTableAlias() {
    // Wraps the alias in backticks so it is quoted as an identifier, and returns null when there
    // is no alias.
    return alias != null ? ("`" + alias + "`") : null;
  }

  @NonNull
  public String getEscapedTableName() {
    return "`Address`";
  }

  @NonNull
  public String getSelectFromTableClause() {
    // With alias "a" this yields "`Address` AS `a`". Without an alias it yields just "`Address`".
    return "`Address`" + (alias != null ? (" AS `" + alias + "`") : "");
  }

  @NonNull
  public Class<Address> getModelClass() {
    return Address.class;
  }

  @NonNull
  public ColumnDef<Address, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  public List<ColumnDef<Address, ?>> getColumns() {
    // The order matches the DDL, with mId last. Keep it aligned with defaultResultColumns and the
    // column lists in getInsertStatement.
    return Arrays.asList(mLastInsert, mName, mCity, mCountry, mPostalCode, mStreet, mStreet2, mAdditionalInfo, mLocation, mLatitude, mLongitude, mFormatted, mId);
  }

  @NonNull
  public String getCreateTableStatement() {
    // Because of ON CONFLICT REPLACE on the primary key, a plain INSERT whose `__id` already
    // exists replaces the old row instead of failing.
    return "CREATE TABLE `Address` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `city` TEXT , `country` TEXT , `postalCode` TEXT , `street` TEXT , `street2` TEXT , `additionalInfo` TEXT , `location` TEXT , `latitude` REAL , `longitude` REAL , `formatted` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @NonNull
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index___last_insert_on_Address` ON `Address` (`__last_insert`)");
  }

  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `Address`";
  }

  /**
   * Builds "INSERT [OR clause] INTO `Address` (...) VALUES (...)". With excludeId true, `__id` is
   * left out of both lists so SQLite assigns the key itself.
   */
  @NonNull
  public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("INSERT");
    // Codes 0 to 5 map to the SQLite conflict clauses, and 0 appends nothing, so the table's own
    // conflict rule applies. For example, onConflict 4 with excludeId true yields "INSERT OR
    // IGNORE INTO `Address` (...twelve columns) VALUES" followed by twelve placeholders.
    switch (onConflict) {
      case 0:
        // Do nothing.
        break;
      case 1:
        stringBuilder.append(" OR ROLLBACK");
        break;
      case 2:
        stringBuilder.append(" OR ABORT");
        break;
      case 3:
        stringBuilder.append(" OR FAIL");
        break;
      case 4:
        stringBuilder.append(" OR IGNORE");
        break;
      case 5:
        stringBuilder.append(" OR REPLACE");
        break;
      default:
        // Any other code throws before any SQL is returned.
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }
    // The placeholder count, 12 or 13, must match the indices that bindArgs binds for the same
    // excludeId value.
    if (excludeId) {
      stringBuilder.append(" INTO `Address` (`__last_insert`,`name`,`city`,`country`,`postalCode`,`street`,`street2`,`additionalInfo`,`location`,`latitude`,`longitude`,`formatted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      stringBuilder.append(" INTO `Address` (`__last_insert`,`name`,`city`,`country`,`postalCode`,`street`,`street2`,`additionalInfo`,`location`,`latitude`,`longitude`,`formatted`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    return stringBuilder.toString();
  }

  /**
   * Assigns a model object into a prepared statement. It is used for INSERT.
   *
   * @param stmt a statement to be bound
   * @param obj a source model object
   * @param excludeId true to exclude the primary key
   */
  public void bindArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull com.github.gfx.android.orma.core.DatabaseStatement stmt, @NonNull Address obj, boolean excludeId) {
    // Binding indices are 1-based. Index n fills the n-th column in getInsertStatement's list, so
    // `__last_insert` is 1 and `__id` is 13.
    stmt.bindLong(1, obj.getLastInsert());
    // Each absent nullable field gets bindNull, so every placeholder from 2 to 12 is bound on
    // every call.
    if (obj.getName() != null) {
      stmt.bindString(2, obj.getName());
    } else {
      stmt.bindNull(2);
    }
    if (obj.getCity() != null) {
      stmt.bindString(3, obj.getCity());
    } else {
      stmt.bindNull(3);
    }
    if (obj.getCountry() != null) {
      stmt.bindString(4, obj.getCountry());
    } else {
      stmt.bindNull(4);
    }
    if (obj.getPostalCode() != null) {
      stmt.bindString(5, obj.getPostalCode());
    } else {
      stmt.bindNull(5);
    }
    if (obj.getStreet() != null) {
      stmt.bindString(6, obj.getStreet());
    } else {
      stmt.bindNull(6);
    }
    if (obj.getStreet2() != null) {
      stmt.bindString(7, obj.getStreet2());
    } else {
      stmt.bindNull(7);
    }
    if (obj.getAdditionalInfo() != null) {
      stmt.bindString(8, obj.getAdditionalInfo());
    } else {
      stmt.bindNull(8);
    }
    if (obj.getLocation() != null) {
      // LatLng is turned into a string by the adapter, so it fits the TEXT column that
      // newModelFromCursor later deserializes.
      stmt.bindString(9, com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter.serialize(obj.getLocation()));
    } else {
      stmt.bindNull(9);
    }
    if (obj.getLatitude() != null) {
      // The Double getter is unboxed for bindDouble only after the null check, which avoids
      // unboxing a null.
      stmt.bindDouble(10, obj.getLatitude());
    } else {
      stmt.bindNull(10);
    }
    if (obj.getLongitude() != null) {
      stmt.bindDouble(11, obj.getLongitude());
    } else {
      stmt.bindNull(11);
    }
    if (obj.getFormatted() != null) {
      // The list is joined into one string. newModelFromCursor reverses this with
      // deserializeStringList.
      stmt.bindString(12, com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(obj.getFormatted()));
    } else {
      stmt.bindNull(12);
    }
    // When excludeId is true, placeholder 13 is never touched, matching the 12-placeholder
    // statement.
    if (!excludeId) {
      stmt.bindLong(13, obj.getId());
    }
  }

  /**
   * Converts a model object into an array of bindArgs-compatible object for INSERT.
   *
   * @param obj a source model object
   * @param excludeId true to exclude the primary key
   */
  @NonNull
  public Object[] convertToArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Address obj, boolean excludeId) {
    // Slots are 0-based, so result[i] pairs with placeholder i+1. With excludeId false there are
    // 13 slots and the id goes in result[12]. Absent fields stay as the array's default null.
    Object[] result = new Object[excludeId ? 12 : 13];
    result[0] = obj.getLastInsert();
    if (obj.getName() != null) {
      result[1] = obj.getName();
    }
    if (obj.getCity() != null) {
      result[2] = obj.getCity();
    }
    if (obj.getCountry() != null) {
      result[3] = obj.getCountry();
    }
    if (obj.getPostalCode() != null) {
      result[4] = obj.getPostalCode();
    }
    if (obj.getStreet() != null) {
      result[5] = obj.getStreet();
    }
    if (obj.getStreet2() != null) {
      result[6] = obj.getStreet2();
    }
    if (obj.getAdditionalInfo() != null) {
      result[7] = obj.getAdditionalInfo();
    }
    // The serialized string is stored rather than the LatLng itself, the same value bindArgs binds
    // at index 9.
    if (obj.getLocation() != null) {
      result[8] = com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter.serialize(obj.getLocation());
    }
    if (obj.getLatitude() != null) {
      result[9] = obj.getLatitude();
    }
    if (obj.getLongitude() != null) {
      result[10] = obj.getLongitude();
    }
    if (obj.getFormatted() != null) {
      result[11] = com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(obj.getFormatted());
    }
    // Only written when the array has the thirteenth slot. Writing it for a 12-slot array would
    // throw ArrayIndexOutOfBoundsException.
    if (!excludeId) {
      result[12] = obj.getId();
    }
    return result;
  }

  /**
   * @param obj a source model object
   * @param excludeId true to exclude the primary key
   */
  @NonNull
  public ContentValues convertToContentValues(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Address obj, boolean excludeId) {
    // Keys are the column names. Unlike convertToArgs, absent fields are written with putNull, so
    // every nullable key is always present.
    ContentValues values = new ContentValues();
    values.put("__last_insert", obj.getLastInsert());
    if (obj.getName() != null) {
      values.put("name", obj.getName());
    } else {
      values.putNull("name");
    }
    if (obj.getCity() != null) {
      values.put("city", obj.getCity());
    } else {
      values.putNull("city");
    }
    if (obj.getCountry() != null) {
      values.put("country", obj.getCountry());
    } else {
      values.putNull("country");
    }
    if (obj.getPostalCode() != null) {
      values.put("postalCode", obj.getPostalCode());
    } else {
      values.putNull("postalCode");
    }
    if (obj.getStreet() != null) {
      values.put("street", obj.getStreet());
    } else {
      values.putNull("street");
    }
    if (obj.getStreet2() != null) {
      values.put("street2", obj.getStreet2());
    } else {
      values.putNull("street2");
    }
    if (obj.getAdditionalInfo() != null) {
      values.put("additionalInfo", obj.getAdditionalInfo());
    } else {
      values.putNull("additionalInfo");
    }
    if (obj.getLocation() != null) {
      values.put("location", com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter.serialize(obj.getLocation()));
    } else {
      values.putNull("location");
    }
    if (obj.getLatitude() != null) {
      values.put("latitude", obj.getLatitude());
    } else {
      values.putNull("latitude");
    }
    if (obj.getLongitude() != null) {
      values.put("longitude", obj.getLongitude());
    } else {
      values.putNull("longitude");
    }
    if (obj.getFormatted() != null) {
      values.put("formatted", com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(obj.getFormatted()));
    } else {
      values.putNull("formatted");
    }
    // With excludeId true, `__id` is omitted entirely, so the value written never includes it.
    if (!excludeId) {
      values.put("__id", obj.getId());
    }
    return values;
  }

  /**
   * Creates a model object from a Cursor row.
   *
   * @param cursor a cursor
   * @param offset a column offset
   */
  @NonNull
  public Address newModelFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
    // Reads thirteen columns by position starting at offset, so the offset lets these columns
    // start anywhere in the row. With offset 3, `__last_insert` comes from column 3 and `__id`
    // from column 15.
    Address obj = new Address();
    // Read without a null check because the DDL makes this column NOT NULL with default 0. The
    // same holds for `__id` as the integer primary key.
    obj.setLastInsert(cursor.getLong(offset + 0));
    obj.setName((cursor.isNull(offset + 1)) ? null : cursor.getString(offset + 1));
    obj.setCity((cursor.isNull(offset + 2)) ? null : cursor.getString(offset + 2));
    obj.setCountry((cursor.isNull(offset + 3)) ? null : cursor.getString(offset + 3));
    obj.setPostalCode((cursor.isNull(offset + 4)) ? null : cursor.getString(offset + 4));
    obj.setStreet((cursor.isNull(offset + 5)) ? null : cursor.getString(offset + 5));
    obj.setStreet2((cursor.isNull(offset + 6)) ? null : cursor.getString(offset + 6));
    obj.setAdditionalInfo((cursor.isNull(offset + 7)) ? null : cursor.getString(offset + 7));
    // A NULL column yields a null location. Otherwise the stored text is converted back through
    // the same adapter that wrote it.
    obj.setLocation((cursor.isNull(offset + 8)) ? null : com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter.deserialize(cursor.getString(offset + 8)));
    // The isNull check keeps an SQL NULL from becoming 0.0, which cursor.getDouble would otherwise
    // return.
    obj.setLatitude((cursor.isNull(offset + 9)) ? null : cursor.getDouble(offset + 9));
    obj.setLongitude((cursor.isNull(offset + 10)) ? null : cursor.getDouble(offset + 10));
    // Rebuilds the list from the text written by serializeStringCollection.
    obj.setFormatted((cursor.isNull(offset + 11)) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeStringList(cursor.getString(offset + 11)));
    obj.setId(cursor.getLong(offset + 12));
    return obj;
  }

  /**
   * Takes the alias from the column path, or null when there is none, then builds every ColumnDef
   * before defaultResultColumns, which reads them.
   */
  public Address_Schema(@Nullable Aliases.ColumnPath alias) {
    this.alias = (alias != null) ? alias.getAlias() : null;

    // Each anonymous ColumnDef supplies three accessors. get returns the model value,
    // getFromCursor reads the single column at the given offset, and getSerialized returns the
    // value in its stored form.
    this.mId = new ColumnDef<Address, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
      @Override
      @NonNull
      public Long get(@NonNull Address obj) {
        return obj.getId();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // No null check because the primary key column cannot hold NULL.
        return cursor.getLong(offset);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull Address obj) {
        return obj.getId();
      }
    };
    this.mLastInsert = new ColumnDef<Address, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @Override
      @NonNull
      public Long get(@NonNull Address obj) {
        return obj.getLastInsert();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return cursor.getLong(offset);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull Address obj) {
        return obj.getLastInsert();
      }
    };
    this.mName = new ColumnDef<Address, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Address obj) {
        return obj.getName();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Returns null for an SQL NULL instead of passing it to getString.
        return (cursor.isNull(offset)) ? null : cursor.getString(offset);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        return obj.getName();
      }
    };
    this.mCity = new ColumnDef<Address, String>(this, "city", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Address obj) {
        return obj.getCity();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return (cursor.isNull(offset)) ? null : cursor.getString(offset);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        return obj.getCity();
      }
    };
    this.mCountry = new ColumnDef<Address, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Address obj) {
        return obj.getCountry();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return (cursor.isNull(offset)) ? null : cursor.getString(offset);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        return obj.getCountry();
      }
    };
    this.mPostalCode = new ColumnDef<Address, String>(this, "postalCode", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Address obj) {
        return obj.getPostalCode();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return (cursor.isNull(offset)) ? null : cursor.getString(offset);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        return obj.getPostalCode();
      }
    };
    this.mStreet = new ColumnDef<Address, String>(this, "street", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Address obj) {
        return obj.getStreet();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return (cursor.isNull(offset)) ? null : cursor.getString(offset);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        return obj.getStreet();
      }
    };
    this.mStreet2 = new ColumnDef<Address, String>(this, "street2", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Address obj) {
        return obj.getStreet2();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return (cursor.isNull(offset)) ? null : cursor.getString(offset);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        return obj.getStreet2();
      }
    };
    this.mAdditionalInfo = new ColumnDef<Address, String>(this, "additionalInfo", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Address obj) {
        return obj.getAdditionalInfo();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return (cursor.isNull(offset)) ? null : cursor.getString(offset);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        return obj.getAdditionalInfo();
      }
    };
    this.mLocation = new ColumnDef<Address, LatLng>(this, "location", LatLng.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public LatLng get(@NonNull Address obj) {
        return obj.getLocation();
      }

      @Override
      @Nullable
      public LatLng getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Returns null for NULL. Otherwise it deserializes the stored text into a LatLng, just as
        // newModelFromCursor does.
        return (cursor.isNull(offset)) ? null : com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter.deserialize(cursor.getString(offset));
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        // Returns the adapter's String form, not a LatLng, which is why this override's return
        // type differs from get.
        return com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter.serialize(obj.getLocation());
      }
    };
    this.mLatitude = new ColumnDef<Address, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Double get(@NonNull Address obj) {
        return obj.getLatitude();
      }

      @Override
      @Nullable
      public Double getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The isNull check preserves a missing value as null rather than 0.0.
        return (cursor.isNull(offset)) ? null : cursor.getDouble(offset);
      }

      @Override
      @Nullable
      public Double getSerialized(@NonNull Address obj) {
        return obj.getLatitude();
      }
    };
    this.mLongitude = new ColumnDef<Address, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Double get(@NonNull Address obj) {
        return obj.getLongitude();
      }

      @Override
      @Nullable
      public Double getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return (cursor.isNull(offset)) ? null : cursor.getDouble(offset);
      }

      @Override
      @Nullable
      public Double getSerialized(@NonNull Address obj) {
        return obj.getLongitude();
      }
    };
    // The anonymous TypeHolder subclass captures the generic type List<String>, which a plain
    // class literal cannot express.
    this.mFormatted = new ColumnDef<Address, List<String>>(this, "formatted", new com.github.gfx.android.orma.internal.TypeHolder<List<String>>(){}.getType(), "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public List<String> get(@NonNull Address obj) {
        return obj.getFormatted();
      }

      @Override
      @Nullable
      public List<String> getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Converts the stored text back into a list, or returns null when the column is NULL.
        return (cursor.isNull(offset)) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeStringList(cursor.getString(offset));
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Address obj) {
        // Returns the joined string form of the list, the same value bindArgs and convertToArgs
        // store.
        return com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(obj.getFormatted());
      }
    };

    // Must run after every ColumnDef field is assigned, since it calls getQualifiedName on each.
    // The order here is the positional contract for newModelFromCursor.
    defaultResultColumns = new String[] {
        mLastInsert.getQualifiedName(),
        mName.getQualifiedName(),
        mCity.getQualifiedName(),
        mCountry.getQualifiedName(),
        mPostalCode.getQualifiedName(),
        mStreet.getQualifiedName(),
        mStreet2.getQualifiedName(),
        mAdditionalInfo.getQualifiedName(),
        mLocation.getQualifiedName(),
        mLatitude.getQualifiedName(),
        mLongitude.getQualifiedName(),
        mFormatted.getQualifiedName(),
        mId.getQualifiedName(),

    };
  }

  /**
   * Used for INSTANCE, which yields a schema with a null alias.
   */
  public Address_Schema() {
    this(null);
  }
}
