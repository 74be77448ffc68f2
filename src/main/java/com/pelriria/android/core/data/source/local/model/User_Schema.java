/*
 * Maps User objects to rows of a SQLite `User` table for the Orma library, and back again. The
 * constructor builds one column definition per stored field. Each definition knows how to read its
 * value from a User, serialize it for SQL and rebuild it from a cursor: dates become INTEGER, the
 * Company and the permission list become TEXT, and the address is stored as the id of an Address
 * row. Writes pair getInsertStatement with bindArgs, convertToArgs or convertToContentValues,
 * which fill values in one shared column order. Reads select $defaultResultColumns over the LEFT
 * OUTER JOIN from getSelectFromTableClause, and newModelFromCursor rebuilds a User and its Address
 * from fixed offsets in that row.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class User_Schema implements Schema<User> {
  /**
   * Alias of this table in generated SQL. It is null when the schema was built with a null path,
   * and then getEscapedTableAlias also returns null.
   */
  private final @Nullable String $alias;

  public final ColumnDef<User, Long> mId;

  public final ColumnDef<User, Long> mLastInsert;

  public final ColumnDef<User, String> mRemoteId;

  public final ColumnDef<User, java.util.Date> mCreated;

  public final ColumnDef<User, java.util.Date> mModified;

  public final ColumnDef<User, String> mFirstName;

  public final ColumnDef<User, String> mLastName;

  public final ColumnDef<User, String> mEmail;

  public final ColumnDef<User, String> mPhoneNumber;

  /**
   * Holds the foreign key to an Address row together with a nested Address_Schema. That schema's
   * alias hangs off this table's path, so the joined Address columns get their own qualified
   * names.
   */
  public final AssociationDef<User, Address, Address_Schema> mAddress;

  public final ColumnDef<User, String> mLanguage;

  public final ColumnDef<User, String> mCountry;

  public final ColumnDef<User, Company> mCompany;

  public final ColumnDef<User, String> mCode;

  public final ColumnDef<User, ArrayList<String>> mPermissions;

  /**
   * Qualified column names in the exact order that newModelFromCursor reads them by offset, so the
   * two must change together.
   */
  private final String[] $defaultResultColumns;

  /**
   * Shared instance registered through Orma's Schemas. Nested Address rows are rebuilt here
   * through Address_Schema.INSTANCE in the same way.
   */
  public static final User_Schema INSTANCE = Schemas.register(new User_Schema());

  public User_Schema() {
    // Roots the alias path at the User table, so the joined Address table receives a nested alias
    // under it.
    this(new Aliases().createPath("User"));
  }

  /**
   * Builds the INSERT SQL for the given conflict algorithm. For example, OnConflict.REPLACE with
   * skipId true gives "INSERT OR REPLACE INTO `User` (...)" with 14 columns and 14 placeholders.
   * This column order must match the parameter indexes in bindArgs and the array slots in
   * convertToArgs.
   */
  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflict, boolean skipId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    switch (onConflict) {
      // NONE adds no conflict clause, so the table's own ON CONFLICT clauses from
      // getCreateTableStatement decide what happens.
      case OnConflict.NONE: {
        break;
      }
      case OnConflict.ROLLBACK: {
        sb.append(" OR ROLLBACK");
        break;
      }
      case OnConflict.ABORT: {
        sb.append(" OR ABORT");
        break;
      }
      case OnConflict.FAIL: {
        sb.append(" OR FAIL");
        break;
      }
      case OnConflict.IGNORE: {
        sb.append(" OR IGNORE");
        break;
      }
      case OnConflict.REPLACE: {
        sb.append(" OR REPLACE");
        break;
      }
      // Any value outside the six handled OnConflict constants fails here instead of producing
      // SQL.
      default: {
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
      }
    }
    // With skipId the `__id` column is left out, so SQLite assigns it through AUTOINCREMENT.
    // Otherwise `__id` is the 15th placeholder and is bound last.
    if (skipId) {
      sb.append(" INTO `User` (`__last_insert`,`remoteId`,`created`,`modified`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`language`,`country`,`company`,`code`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    else {
      sb.append(" INTO `User` (`__last_insert`,`remoteId`,`created`,`modified`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`language`,`country`,`company`,`code`,`permissions`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    return sb.toString();
  }

  /**
   * FROM clause used for reads. The LEFT OUTER JOIN keeps users whose address is NULL or matches
   * no Address row, and it returns NULL for every Address column in that case; the null checks in
   * mAddress.getFromCursor and newModelFromCursor rely on this.
   */
  @NonNull
  @Override
  public String getSelectFromTableClause() {
    return "`User`" + " AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Address` AS " + mAddress.associationSchema.getEscapedTableAlias() + " ON " + mAddress.getQualifiedName() + " = " + mAddress.associationSchema.mId.getQualifiedName();
  }

  /**
   * Used to construct this model schema object.
   */
  public User_Schema(@Nullable Aliases.ColumnPath path) {
    // Each ColumnDef receives the SQL name, the Java type, the SQL storage type and flags. Its get
    // method returns the field as stored in the object, getSerialized returns the value written to
    // SQL, and getFromCursor converts a cursor column back.
    Aliases.ColumnPath p;
    // Only the alias is kept from the path; the path itself is reused below to derive the Address
    // alias.
    this.$alias = (path != null)? path.getAlias() : null;
    // Primary key, flagged AUTO_VALUE and AUTOINCREMENT so inserts may omit it and let SQLite
    // assign it.
    mId = new ColumnDef<User, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull final User object) {
        return object.getId(); // long -> Long
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.getLong(columnIndex); // Long
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull final User object) {
        return object.getId(); // long -> Long
      }

    };

    // Indexed, and declared NOT NULL DEFAULT 0 in the table, which is why it is read without a
    // null check.
    mLastInsert = new ColumnDef<User, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull final User object) {
        return object.getLastInsert(); // long -> Long
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.getLong(columnIndex); // Long
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull final User object) {
        return object.getLastInsert(); // long -> Long
      }

    };

    // Unique and NOT NULL. The table declares UNIQUE ON CONFLICT REPLACE on it, so inserting a
    // second row with the same remoteId replaces the first row.
    mRemoteId = new ColumnDef<User, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
      @NonNull
      @Override
      public String get(@NonNull final User object) {
        return object.getRemoteId(); // String -> String
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.getString(columnIndex); // String
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull final User object) {
        return object.getRemoteId(); // String -> String
      }

    };

    // Dates are stored as INTEGER through BuiltInSerializers.serializeDate. A NULL column maps
    // straight to a null Date before any deserialization is tried.
    mCreated = new ColumnDef<User, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public java.util.Date get(@NonNull final User object) {
        return object.getCreated(); // java.util.Date -> java.util.Date
      }

      @Nullable
      @Override
      public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(c.getLong(columnIndex)); // java.util.Date
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull final User object) {
        return BuiltInSerializers.serializeDate(object.getCreated()); // java.util.Date -> Long
      }

    };

    // Same encoding as created, plus the index index_modified_on_User created in
    // getCreateIndexStatements.
    mModified = new ColumnDef<User, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public java.util.Date get(@NonNull final User object) {
        return object.getModified(); // java.util.Date -> java.util.Date
      }

      @Nullable
      @Override
      public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(c.getLong(columnIndex)); // java.util.Date
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull final User object) {
        return BuiltInSerializers.serializeDate(object.getModified()); // java.util.Date -> Long
      }

    };

    // Nullable TEXT columns such as this one map SQL NULL to a Java null through isNull before
    // reading the string.
    mFirstName = new ColumnDef<User, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull final User object) {
        return object.getFirstName(); // String -> String
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex); // String
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return object.getFirstName(); // String -> String
      }

    };

    mLastName = new ColumnDef<User, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull final User object) {
        return object.getLastName(); // String -> String
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex); // String
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return object.getLastName(); // String -> String
      }

    };

    mEmail = new ColumnDef<User, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull final User object) {
        return object.getEmail(); // String -> String
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex); // String
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return object.getEmail(); // String -> String
      }

    };

    mPhoneNumber = new ColumnDef<User, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull final User object) {
        return object.getPhoneNumber(); // String -> String
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex); // String
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return object.getPhoneNumber(); // String -> String
      }

    };

    // The nested path gives the joined Address table an alias below this one. With a null path,
    // the Address schema is built without an alias as well.
    p = path != null ? path.add("address", "Address") : null;
    mAddress = new AssociationDef<User, Address, Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE, new Address_Schema(p)) {
      @Nullable
      @Override
      public Address get(@NonNull final User object) {
        return object.getAddress(); // Address -> Address
      }

      @Nullable
      @Override
      public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        // columnIndex is the position of the address foreign key. In the layout of
        // $defaultResultColumns, the 13 joined Address columns follow it, with the Address id last
        // at columnIndex + 13. A NULL there means the join found no Address, so null is returned;
        // otherwise the Address is built starting at columnIndex + 1.
        return c.isNull(columnIndex + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, c, columnIndex+1); // Address
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull final User object) {
        // Only the Address id goes into the User row. The Address row's own fields are not written
        // by this schema.
        return object.getAddress() != null ? object.getAddress().getId() : null; // Address -> Long
      }

    };

    mLanguage = new ColumnDef<User, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull final User object) {
        return object.getLanguage(); // String -> String
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex); // String
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return object.getLanguage(); // String -> String
      }

    };

    mCountry = new ColumnDef<User, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull final User object) {
        return object.getCountry(); // String -> String
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex); // String
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return object.getCountry(); // String -> String
      }

    };

    // Company is held as TEXT, converted by CompanyStaticAdapter.serialize on the way in and
    // CompanyStaticAdapter.deserialize on the way out.
    mCompany = new ColumnDef<User, Company>(this, "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Company get(@NonNull final User object) {
        return object.getCompany(); // Company -> Company
      }

      @Nullable
      @Override
      public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : CompanyStaticAdapter.deserialize(c.getString(columnIndex)); // Company
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return CompanyStaticAdapter.serialize(object.getCompany()); // Company -> String
      }

    };

    mCode = new ColumnDef<User, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull final User object) {
        return object.getCode(); // String -> String
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex); // String
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return object.getCode(); // String -> String
      }

    };

    // An anonymous TypeHolder subclass keeps the full ArrayList<String> type, which a class
    // literal would erase to plain ArrayList.
    Type permissionsType = new TypeHolder<ArrayList<String>>() {}.getType(); // ArrayList<String>
    mPermissions = new ColumnDef<User, ArrayList<String>>(this, "permissions", permissionsType, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public ArrayList<String> get(@NonNull final User object) {
        return object.getPermissions(); // ArrayList<String> -> ArrayList
      }

      @Nullable
      @Override
      public ArrayList<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        // Passing ArrayList.class makes the deserialized collection an ArrayList, matching the
        // field's declared type.
        return c.isNull(columnIndex) ? null : BuiltInSerializers.deserializeStringCollection(c.getString(columnIndex), ArrayList.class); // ArrayList<String>
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull final User object) {
        return BuiltInSerializers.serializeStringCollection(object.getPermissions()); // ArrayList<String> -> String
      }

    };

    // Holds 28 entries: eight User columns, the address key at position 8, 13 Address columns
    // ending with its id at 21, five more User columns at 22 to 26, then the User id at 27. For
    // example, language sits at 22 because 8 + 1 + 13 = 22.
    $defaultResultColumns = new String[]{
        mLastInsert.getQualifiedName(),
        mRemoteId.getQualifiedName(),
        mCreated.getQualifiedName(),
        mModified.getQualifiedName(),
        mFirstName.getQualifiedName(),
        mLastName.getQualifiedName(),
        mEmail.getQualifiedName(),
        mPhoneNumber.getQualifiedName(),
        mAddress.getQualifiedName(),
        mAddress.associationSchema.mLastInsert.getQualifiedName(),
        mAddress.associationSchema.mName.getQualifiedName(),
        mAddress.associationSchema.mCity.getQualifiedName(),
        mAddress.associationSchema.mCountry.getQualifiedName(),
        mAddress.associationSchema.mPostalCode.getQualifiedName(),
        mAddress.associationSchema.mStreet.getQualifiedName(),
        mAddress.associationSchema.mStreet2.getQualifiedName(),
        mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
        mAddress.associationSchema.mLocation.getQualifiedName(),
        mAddress.associationSchema.mLatitude.getQualifiedName(),
        mAddress.associationSchema.mLongitude.getQualifiedName(),
        mAddress.associationSchema.mFormatted.getQualifiedName(),
        mAddress.associationSchema.mId.getQualifiedName(),
        mLanguage.getQualifiedName(),
        mCountry.getQualifiedName(),
        mCompany.getQualifiedName(),
        mCode.getQualifiedName(),
        mPermissions.getQualifiedName(),
        mId.getQualifiedName()
    };
  }

  /**
   * Binds one User to a statement built by getInsertStatement. Parameters 1 to 14 follow that
   * statement's column order, and parameter 15 carries `__id` only when skipId is false. Each
   * nullable field binds NULL when it is absent.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull User object, boolean skipId) {
    stmt.bindLong(1, object.getLastInsert()); // long -> Long
    stmt.bindString(2, object.getRemoteId()); // String -> String
    if (object.getCreated() != null) {
      stmt.bindLong(3,
          BuiltInSerializers.serializeDate(object.getCreated())); // java.util.Date -> Long
    }
    else {
      stmt.bindNull(3); // java.util.Date
    }
    if (object.getModified() != null) {
      stmt.bindLong(4,
          BuiltInSerializers.serializeDate(object.getModified())); // java.util.Date -> Long
    }
    else {
      stmt.bindNull(4); // java.util.Date
    }
    if (object.getFirstName() != null) {
      stmt.bindString(5,
          ((String) object.getFirstName())); // String -> String
    }
    else {
      stmt.bindNull(5); // String
    }
    if (object.getLastName() != null) {
      stmt.bindString(6,
          ((String) object.getLastName())); // String -> String
    }
    else {
      stmt.bindNull(6); // String
    }
    if (object.getEmail() != null) {
      stmt.bindString(7,
          ((String) object.getEmail())); // String -> String
    }
    else {
      stmt.bindNull(7); // String
    }
    if (object.getPhoneNumber() != null) {
      stmt.bindString(8,
          ((String) object.getPhoneNumber())); // String -> String
    }
    else {
      stmt.bindNull(8); // String
    }
    // Binds the Address id as the foreign key; the Address object itself is not written here.
    if (object.getAddress() != null) {
      stmt.bindLong(9,
          object.getAddress().getId()); // Address -> Long
    }
    else {
      stmt.bindNull(9); // Address
    }
    if (object.getLanguage() != null) {
      stmt.bindString(10,
          ((String) object.getLanguage())); // String -> String
    }
    else {
      stmt.bindNull(10); // String
    }
    if (object.getCountry() != null) {
      stmt.bindString(11,
          ((String) object.getCountry())); // String -> String
    }
    else {
      stmt.bindNull(11); // String
    }
    // The Company is bound as the TEXT produced by CompanyStaticAdapter.serialize.
    if (object.getCompany() != null) {
      stmt.bindString(12,
          ((String) CompanyStaticAdapter.serialize(object.getCompany()))); // Company -> String
    }
    else {
      stmt.bindNull(12); // Company
    }
    if (object.getCode() != null) {
      stmt.bindString(13,
          ((String) object.getCode())); // String -> String
    }
    else {
      stmt.bindNull(13); // String
    }
    // The permission list is bound as one TEXT value produced by serializeStringCollection.
    if (object.getPermissions() != null) {
      stmt.bindString(14,
          ((String) BuiltInSerializers.serializeStringCollection(object.getPermissions()))); // ArrayList<String> -> String
    }
    else {
      stmt.bindNull(14); // ArrayList<String>
    }
    // Index 15 matches the trailing `__id` placeholder, which exists only in the statement built
    // with skipId false.
    if (!skipId) {
      stmt.bindLong(15, object.getId()); // long -> Long
    }
  }

  /**
   * Produces the same values as bindArgs, but as an array, where slot i holds parameter i + 1.
   * Absent nullable fields stay as the array's default null.
   */
  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull User object, boolean skipId) {
    // Uses 14 slots when skipId is set and 15 otherwise, so that result[14] can carry the id.
    Object[] result = new Object[skipId ? 14 : 15];
    result[0] = object.getLastInsert(); // long -> Long
    if (object.getRemoteId() != null) {
      result[1] = object.getRemoteId(); // String -> String
    }
    else {
      // A null remoteId is rejected here, since the column is declared NOT NULL.
      throw new IllegalArgumentException("User.mRemoteId" + " must not be null, or use @Nullable to declare it as NULL");
    }
    if (object.getCreated() != null) {
      result[2] = BuiltInSerializers.serializeDate(object.getCreated()); // java.util.Date -> Long
    }
    if (object.getModified() != null) {
      result[3] = BuiltInSerializers.serializeDate(object.getModified()); // java.util.Date -> Long
    }
    if (object.getFirstName() != null) {
      result[4] = ((String) object.getFirstName()); // String -> String
    }
    if (object.getLastName() != null) {
      result[5] = ((String) object.getLastName()); // String -> String
    }
    if (object.getEmail() != null) {
      result[6] = ((String) object.getEmail()); // String -> String
    }
    if (object.getPhoneNumber() != null) {
      result[7] = ((String) object.getPhoneNumber()); // String -> String
    }
    if (object.getAddress() != null) {
      result[8] = object.getAddress().getId(); // Address -> Long
    }
    if (object.getLanguage() != null) {
      result[9] = ((String) object.getLanguage()); // String -> String
    }
    if (object.getCountry() != null) {
      result[10] = ((String) object.getCountry()); // String -> String
    }
    if (object.getCompany() != null) {
      result[11] = ((String) CompanyStaticAdapter.serialize(object.getCompany())); // Company -> String
    }
    if (object.getCode() != null) {
      result[12] = ((String) object.getCode()); // String -> String
    }
    if (object.getPermissions() != null) {
      result[13] = ((String) BuiltInSerializers.serializeStringCollection(object.getPermissions())); // ArrayList<String> -> String
    }
    if (!skipId) {
      result[14] = object.getId(); // long -> Long
    }
    return result;
  }

  /**
   * Builds ContentValues keyed by column name, so order does not matter here. Absent fields are
   * stored as explicit nulls, so a statement built from these values sets those columns to NULL
   * instead of leaving them out.
   */
  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull User object, boolean skipId) {
    ContentValues values = new ContentValues();
    values.put("__last_insert", object.getLastInsert()); // long -> Long
    values.put("remoteId", object.getRemoteId()); // String -> String
    if (object.getCreated() != null) {
      values.put("created", BuiltInSerializers.serializeDate(object.getCreated())); // java.util.Date -> Long
    }
    else {
      values.putNull("created");
    }
    if (object.getModified() != null) {
      values.put("modified", BuiltInSerializers.serializeDate(object.getModified())); // java.util.Date -> Long
    }
    else {
      values.putNull("modified");
    }
    if (object.getFirstName() != null) {
      values.put("firstName", ((String) object.getFirstName())); // String -> String
    }
    else {
      values.putNull("firstName");
    }
    if (object.getLastName() != null) {
      values.put("lastName", ((String) object.getLastName())); // String -> String
    }
    else {
      values.putNull("lastName");
    }
    if (object.getEmail() != null) {
      values.put("email", ((String) object.getEmail())); // String -> String
    }
    else {
      values.putNull("email");
    }
    if (object.getPhoneNumber() != null) {
      values.put("phoneNumber", ((String) object.getPhoneNumber())); // String -> String
    }
    else {
      values.putNull("phoneNumber");
    }
    if (object.getAddress() != null) {
      values.put("address", object.getAddress().getId()); // Address -> Long
    }
    else {
      values.putNull("address");
    }
    if (object.getLanguage() != null) {
      values.put("language", ((String) object.getLanguage())); // String -> String
    }
    else {
      values.putNull("language");
    }
    if (object.getCountry() != null) {
      values.put("country", ((String) object.getCountry())); // String -> String
    }
    else {
      values.putNull("country");
    }
    if (object.getCompany() != null) {
      values.put("company", ((String) CompanyStaticAdapter.serialize(object.getCompany()))); // Company -> String
    }
    else {
      values.putNull("company");
    }
    if (object.getCode() != null) {
      values.put("code", ((String) object.getCode())); // String -> String
    }
    else {
      values.putNull("code");
    }
    if (object.getPermissions() != null) {
      values.put("permissions", ((String) BuiltInSerializers.serializeStringCollection(object.getPermissions()))); // ArrayList<String> -> String
    }
    else {
      values.putNull("permissions");
    }
    // `__id` is added only when skipId is false; otherwise its value is left to AUTOINCREMENT.
    if (!skipId) {
      values.put("__id", object.getId()); // long -> Long
    }
    return values;
  }

  /**
   * Rebuilds a User from a row selected with getDefaultResultColumns, reading from startIndex
   * onward. Each offset below matches one position in $defaultResultColumns.
   */
  @NonNull
  @Override
  public User newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int startIndex) {
    User object = new User(); // empty constructor
    // __last_insert and remoteId are NOT NULL columns, so they are read without null checks.
    object.setLastInsert(c.getLong(startIndex + 0));
    object.setRemoteId(c.getString(startIndex + 1));
    object.setCreated(c.isNull(startIndex + 2) ? null : BuiltInSerializers.deserializeDate(c.getLong(startIndex + 2)));
    object.setModified(c.isNull(startIndex + 3) ? null : BuiltInSerializers.deserializeDate(c.getLong(startIndex + 3)));
    object.setFirstName(c.isNull(startIndex + 4) ? null : c.getString(startIndex + 4));
    object.setLastName(c.isNull(startIndex + 5) ? null : c.getString(startIndex + 5));
    object.setEmail(c.isNull(startIndex + 6) ? null : c.getString(startIndex + 6));
    object.setPhoneNumber(c.isNull(startIndex + 7) ? null : c.getString(startIndex + 7));
    // Offset 8 is the address key, and 8 + 13 = 21 is the joined Address id. The Address is built
    // from offset 9 only when that id is not NULL.
    object.setAddress(c.isNull(startIndex + 8 + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, c, startIndex + 8+1));
    // Offsets resume at 22, past the address key and the 13 Address columns.
    object.setLanguage(c.isNull(startIndex + 22) ? null : c.getString(startIndex + 22));
    object.setCountry(c.isNull(startIndex + 23) ? null : c.getString(startIndex + 23));
    object.setCompany(c.isNull(startIndex + 24) ? null : CompanyStaticAdapter.deserialize(c.getString(startIndex + 24)));
    object.setCode(c.isNull(startIndex + 25) ? null : c.getString(startIndex + 25));
    object.setPermissions(c.isNull(startIndex + 26) ? null : BuiltInSerializers.deserializeStringCollection(c.getString(startIndex + 26), ArrayList.class));
    // The User id is read last, at offset 27, matching the final entry of $defaultResultColumns.
    object.setId(c.getLong(startIndex + 27));
    return object;
  }

  /**
   * Returns the columns in the INSERT column order with mId last. The address entry is the
   * AssociationDef itself, not the joined Address columns.
   */
  @NonNull
  @Override
  public List<ColumnDef<User, ?>> getColumns() {
    return Arrays.<ColumnDef<User, ?>>asList(mLastInsert,
      mRemoteId,
      mCreated,
      mModified,
      mFirstName,
      mLastName,
      mEmail,
      mPhoneNumber,
      mAddress,
      mLanguage,
      mCountry,
      mCompany,
      mCode,
      mPermissions,
      mId);
  }

  /**
   * Creates one index for each column flagged INDEXED in the constructor: __last_insert, remoteId
   * and modified.
   */
  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index___last_insert_on_User` ON `User` (`__last_insert`)",
      "CREATE INDEX `index_remoteId_on_User` ON `User` (`remoteId`)",
      "CREATE INDEX `index_modified_on_User` ON `User` (`modified`)");
  }

  /**
   * The address column references Address(__id) with ON DELETE CASCADE. When SQLite enforces
   * foreign keys, deleting an Address therefore also deletes the Users that point to it. `__id`
   * uses ON CONFLICT REPLACE, so inserting a row with an existing id replaces that row.
   */
  @NonNull
  @Override
  public String getCreateTableStatement() {
    return "CREATE TABLE `User` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `language` TEXT , `country` TEXT , `company` TEXT , `code` TEXT , `permissions` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  /**
   * Returns the array built in the constructor directly, not a copy.
   */
  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `User`";
  }

  /**
   * Wraps the alias in backticks for use in qualified column names, and returns null when no alias
   * was set.
   */
  @Nullable
  @Override
  public String getEscapedTableAlias() {
    return $alias != null ? "`" + $alias + "`" : null;
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`User`";
  }

  @NonNull
  @Override
  public Class<User> getModelClass() {
    return User.class;
  }

  /**
   * The primary key is mId, the AUTOINCREMENT `__id` column.
   */
  @NonNull
  @Override
  public ColumnDef<User, Long> getPrimaryKey() {
    return mId;
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return $alias;
  }

  @NonNull
  @Override
  public String getTableName() {
    return "User";
  }
}
