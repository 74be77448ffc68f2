/*
 * Maps the Country model to the SQLite table `Country` for Orma. Each column definition converts
 * one field between the model, a query cursor and its stored form, and the bulk methods write or
 * rebuild a whole row. Reads use a LEFT OUTER JOIN with `CountryPhone`, so the default result
 * columns, the join clause and the fixed cursor offsets in newModelFromCursor must keep the same
 * order. Writes pair getInsertStatement with bindArgs, convertToArgs or convertToContentValues,
 * which emit the same twelve columns in the same order and add `__id` last only when modifyAll is
 * false.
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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Every column and the association are built in the constructor, because each needs `this` and the
 * alias path. The constructor also fixes the select column order that the cursor readers depend
 * on.
 */
public class Country_Schema implements Schema<Country> {
  /**
   * Auto-incremented primary key in `__id`. It is left out of inserts when modifyAll is true, so
   * SQLite assigns it.
   */
  public final ColumnDef<Country, Long> mId;

  /**
   * Indexed, non-null `__last_insert` column; the create statement gives it DEFAULT 0.
   */
  public final ColumnDef<Country, Long> mLastInsert;

  /**
   * Non-null key in column `remoteId`, declared UNIQUE ON CONFLICT REPLACE, so inserting an
   * existing remoteId replaces that row.
   */
  public final ColumnDef<Country, String> mRemoteId;

  public final ColumnDef<Country, Date> mCreated;

  public final ColumnDef<Country, Date> mModified;

  public final ColumnDef<Country, String> mLocaleName;

  /**
   * Foreign key in column `phone` that points at `CountryPhone.__id`. The nested schema supplies
   * the joined columns read back with a country.
   */
  public final AssociationDef<Country, CountryPhone, CountryPhone_Schema> mPhone;

  /**
   * Stored in the column named `code`, not `cca2`; that column is indexed.
   */
  public final ColumnDef<Country, String> mCca2;

  public final ColumnDef<Country, String> mCca3;

  public final ColumnDef<Country, String> mCurrency;

  /**
   * A list of strings flattened into one TEXT column.
   */
  public final ColumnDef<Country, List<String>> mLanguages;

  /**
   * Declared BOOLEAN, but written as 1 or 0 through bindArgs and convertToArgs, and read back as
   * true for any nonzero value.
   */
  public final ColumnDef<Country, Boolean> mEnabled;

  public final ColumnDef<Country, String> mPhoneNumber;

  /**
   * Qualified names in the exact order newModelFromCursor reads by index; built once in the
   * constructor.
   */
  private final String[] defaultResultColumns;

  /**
   * Table alias taken from the path; null when the constructor gets a null path.
   */
  @Nullable
  private final String alias;

  /**
   * Uses a fresh alias path rooted at "Country", so qualified names carry an alias.
   */
  public Country_Schema() {
    this(new Aliases().createPath("Country"));
  }

  /**
   * The path decides this table's alias and is extended for the phone join, so each joined table
   * gets its own alias.
   */
  public Country_Schema(@Nullable Aliases.ColumnPath path) {
    alias = path != null ? path.getAlias() : null;
    // Reads `__id` with getLong and no null check, because the primary key is always present in a
    // stored row.
    mId = new ColumnDef<Country, Long>(this, "__id", long.class, "INTEGER", (ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE) | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull Country m) {
        return m.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Country m) {
        return m.getId();
      }
    };

    // Non-null column, so it is read and written as a primitive long with no null branch.
    mLastInsert = new ColumnDef<Country, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull Country m) {
        return m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Country m) {
        return m.getLastInsert();
      }
    };

    // Read with getString and no isNull check, matching the NOT NULL constraint in the create
    // statement.
    mRemoteId = new ColumnDef<Country, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
      @NonNull
      @Override
      public String get(@NonNull Country m) {
        return m.getRemoteId();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        return cursor.getString(columnIndex);
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull Country m) {
        return m.getRemoteId();
      }
    };

    // Stored as INTEGER via BuiltInSerializers.serializeDate; getSerialized returns that Long
    // rather than the Date.
    mCreated = new ColumnDef<Country, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Date get(@NonNull Country m) {
        return m.getCreated();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        // Dates are stored as INTEGER through BuiltInSerializers.serializeDate and read back with f. SQL NULL
        // becomes a null Date.
        return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Country m) {
        return BuiltInSerializers.serializeDate(m.getCreated());
      }
    };

    mModified = new ColumnDef<Country, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public Date get(@NonNull Country m) {
        return m.getModified();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Country m) {
        return BuiltInSerializers.serializeDate(m.getModified());
      }
    };

    // Column `name` backs the model's getName and setName, though the field is called mLocaleName.
    mLocaleName = new ColumnDef<Country, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Country m) {
        return m.getName();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Country m) {
        return m.getName();
      }
    };

    // The nested CountryPhone_Schema is built from path.add("phone", "CountryPhone"), so the
    // joined table has an alias separate from Country's.
    mPhone = new AssociationDef<Country, CountryPhone, CountryPhone_Schema>(this,
        "phone", CountryPhone.class, "INTEGER", ColumnDef.NULLABLE,
        new CountryPhone_Schema(path != null ? path.add("phone", "CountryPhone") : null)) {
      @Nullable
      @Override
      public CountryPhone get(@NonNull Country m) {
        return m.getPhone();
      }

      @Nullable
      @Override
      public CountryPhone getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        // columnIndex is the `phone` column. For example, at index 5 the joined
        // `CountryPhone.__id` sits at 4+5=9 and the joined row starts at 1+5=6. A NULL joined id
        // means the LEFT OUTER JOIN found no phone, which gives null.
        return cursor.isNull(4 + columnIndex) ? null : (com.pelriria.android.core.data.source.local.model.CountryPhone_Schema.INSTANCE).newModelFromCursor(conn, cursor, 1 + columnIndex);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Country m) {
        // Only the phone's id is stored; the CountryPhone row itself must already exist for the
        // reference to resolve.
        return m.getPhone() != null ? m.getPhone().getId() : null;
      }
    };

    mCca2 = new ColumnDef<Country, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public String get(@NonNull Country m) {
        return m.getCca2();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Country m) {
        return m.getCca2();
      }
    };

    mCca3 = new ColumnDef<Country, String>(this, "cca3", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Country m) {
        return m.getCca3();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Country m) {
        return m.getCca3();
      }
    };

    mCurrency = new ColumnDef<Country, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Country m) {
        return m.getCurrency();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Country m) {
        return m.getCurrency();
      }
    };

    // The list is stored as a single TEXT value written by BuiltInSerializers.serializeStringCollection and read by k.
    mLanguages = new ColumnDef<Country, List<String>>(this, "languages", new TypeHolder<List<String>>(){}.getType(), "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public List<String> get(@NonNull Country m) {
        return m.getLanguages();
      }

      @Nullable
      @Override
      public List<String> getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        // A NULL column stays null, and deserializeStringList turns the stored TEXT back into a
        // list.
        return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(columnIndex));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Country m) {
        // Passes getLanguages straight to serializeStringCollection with no null guard here; the
        // bulk writers check for null before calling it.
        return BuiltInSerializers.serializeStringCollection(m.getLanguages());
      }
    };

    mEnabled = new ColumnDef<Country, Boolean>(this, "enabled", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Boolean get(@NonNull Country m) {
        return m.getEnabled();
      }

      @Nullable
      @Override
      public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int columnIndex) {
        // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
        return cursor.isNull(columnIndex) ? null : (cursor.getLong(columnIndex) != 0);
      }

      @Nullable
      @Override
      public Boolean getSerialized(@NonNull Country m) {
        return m.getEnabled();
      }
    };

    mPhoneNumber = new ColumnDef<Country, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Country m) {
        return m.getPhoneNumber();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor, int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Country m) {
        return m.getPhoneNumber();
      }
    };

    // The order follows the table columns, with the four joined CountryPhone columns placed right
    // after `phone`. Moving any entry shifts every cursor index in newModelFromCursor.
    defaultResultColumns = new String[] {
      mLastInsert.getQualifiedName(),
      mRemoteId.getQualifiedName(),
      mCreated.getQualifiedName(),
      mModified.getQualifiedName(),
      mLocaleName.getQualifiedName(),
      mPhone.getQualifiedName(),
      mPhone.associationSchema.mLastInsert.getQualifiedName(),
      mPhone.associationSchema.mCode.getQualifiedName(),
      mPhone.associationSchema.mMask.getQualifiedName(),
      mPhone.associationSchema.mId.getQualifiedName(),
      mCca2.getQualifiedName(),
      mCca3.getQualifiedName(),
      mCurrency.getQualifiedName(),
      mLanguages.getQualifiedName(),
      mEnabled.getQualifiedName(),
      mPhoneNumber.getQualifiedName(),
      mId.getQualifiedName(),
    };
  }

  @Override
  @NonNull
  public String getTableName() {
    return "Country";
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return alias;
  }

  @Override
  @NonNull
  public Class<Country> getModelClass() {
    return Country.class;
  }

  /**
   * Binds 1-based parameters that match the `?` order from getInsertStatement: twelve data
   * columns, then `__id` as parameter 13 when modifyAll is false.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull Country model, boolean modifyAll) {
    // `__last_insert` and `remoteId` are bound with no null branch, unlike the nullable columns
    // below.
    stmt.bindLong(1, model.getLastInsert());

    stmt.bindString(2, model.getRemoteId());

    if (model.getCreated() != null) {
      stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
    } else {
      stmt.bindNull(3);
    }

    if (model.getModified() != null) {
      stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
    } else {
      stmt.bindNull(4);
    }

    if (model.getName() != null) {
      stmt.bindString(5, model.getName());
    } else {
      stmt.bindNull(5);
    }

    if (model.getPhone() != null) {
      stmt.bindLong(6, model.getPhone().getId());
    } else {
      stmt.bindNull(6);
    }

    if (model.getCca2() != null) {
      stmt.bindString(7, model.getCca2());
    } else {
      stmt.bindNull(7);
    }

    if (model.getCca3() != null) {
      stmt.bindString(8, model.getCca3());
    } else {
      stmt.bindNull(8);
    }

    if (model.getCurrency() != null) {
      stmt.bindString(9, model.getCurrency());
    } else {
      stmt.bindNull(9);
    }

    if (model.getLanguages() != null) {
      stmt.bindString(10, BuiltInSerializers.serializeStringCollection(model.getLanguages()));
    } else {
      stmt.bindNull(10);
    }

    if (model.getEnabled() != null) {
      stmt.bindLong(11, model.getEnabled() ? 1 : 0);
    } else {
      stmt.bindNull(11);
    }

    if (model.getPhoneNumber() != null) {
      stmt.bindString(12, model.getPhoneNumber());
    } else {
      stmt.bindNull(12);
    }

    // With modifyAll false, the insert statement lists `__id`, so the model's id fills the
    // thirteenth placeholder.
    if (!modifyAll) {
      stmt.bindLong(13, model.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Country model,
      boolean modifyAll) {
    // Twelve slots for the data columns, plus one for `__id` when modifyAll is false. Nullable
    // fields left unset stay null in the array.
    Object[] args = new Object[modifyAll ? 12 : 13];
    args[0] = model.getLastInsert();
    if (model.getRemoteId() != null) {
      args[1] = model.getRemoteId();
    } else {
      // remoteId is the one column whose null raises an error here, which matches its NOT NULL
      // constraint.
      throw new IllegalArgumentException("Country.mRemoteId must not be null, or use @Nullable to declare it as NULL");
    }

    if (model.getCreated() != null) {
      args[2] = BuiltInSerializers.serializeDate(model.getCreated());
    }
    if (model.getModified() != null) {
      args[3] = BuiltInSerializers.serializeDate(model.getModified());
    }
    if (model.getName() != null) {
      args[4] = model.getName();
    }
    if (model.getPhone() != null) {
      args[5] = model.getPhone().getId();
    }
    if (model.getCca2() != null) {
      args[6] = model.getCca2();
    }
    if (model.getCca3() != null) {
      args[7] = model.getCca3();
    }
    if (model.getCurrency() != null) {
      args[8] = model.getCurrency();
    }
    if (model.getLanguages() != null) {
      args[9] = BuiltInSerializers.serializeStringCollection(model.getLanguages());
    }
    if (model.getEnabled() != null) {
      args[10] = model.getEnabled() ? 1 : 0;
    }
    if (model.getPhoneNumber() != null) {
      args[11] = model.getPhoneNumber();
    }
    // args[12] is the thirteenth parameter, matching the `__id` placeholder added when modifyAll
    // is false.
    if (!modifyAll) {
      args[12] = model.getId();
    }
    return args;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
      @NonNull Country model, boolean modifyAll) {
    // Keys are the table column names, so the model fields map to `name` and `code` rather than
    // field names. Null fields get explicit putNull entries.
    ContentValues values = new ContentValues();
    values.put("__last_insert",
        model.getLastInsert()
    );

    values.put("remoteId",
        model.getRemoteId()
    );

    if (model.getCreated() != null) {
      values.put("created",
          BuiltInSerializers.serializeDate(model.getCreated())
      );
    } else {
      values.putNull("created");
    }

    if (model.getModified() != null) {
      values.put("modified",
          BuiltInSerializers.serializeDate(model.getModified())
      );
    } else {
      values.putNull("modified");
    }

    if (model.getName() != null) {
      values.put("name",
          model.getName()
      );
    } else {
      values.putNull("name");
    }

    if (model.getPhone() != null) {
      values.put("phone",
          model.getPhone().getId()
      );
    } else {
      values.putNull("phone");
    }

    if (model.getCca2() != null) {
      values.put("code",
          model.getCca2()
      );
    } else {
      values.putNull("code");
    }

    if (model.getCca3() != null) {
      values.put("cca3",
          model.getCca3()
      );
    } else {
      values.putNull("cca3");
    }

    if (model.getCurrency() != null) {
      values.put("currency",
          model.getCurrency()
      );
    } else {
      values.putNull("currency");
    }

    if (model.getLanguages() != null) {
      values.put("languages",
          BuiltInSerializers.serializeStringCollection(model.getLanguages())
      );
    } else {
      values.putNull("languages");
    }

    if (model.getEnabled() != null) {
      // Puts the Boolean itself; the other writers convert it to 1 or 0.
      values.put("enabled",
          model.getEnabled()
      );
    } else {
      values.putNull("enabled");
    }

    if (model.getPhoneNumber() != null) {
      values.put("phoneNumber",
          model.getPhoneNumber()
      );
    } else {
      values.putNull("phoneNumber");
    }

    // `__id` is included only when modifyAll is false, the same rule the other writers follow.
    if (!modifyAll) {
      values.put("__id",
          model.getId()
      );
    }
    return values;
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflict, boolean modifyAll) {
    StringBuilder stringBuilder = new StringBuilder();
    // Maps the OnConflict codes 0 to 5 to the matching SQLite INSERT variants; any other value
    // throws IllegalArgumentException.
    switch(onConflict) {
      case 0:
      stringBuilder.append("INSERT");
      break;
      case 1:
      stringBuilder.append("INSERT OR ROLLBACK");
      break;
      case 2:
      stringBuilder.append("INSERT OR ABORT");
      break;
      case 3:
      stringBuilder.append("INSERT OR FAIL");
      break;
      case 4:
      stringBuilder.append("INSERT OR IGNORE");
      break;
      case 5:
      stringBuilder.append("INSERT OR REPLACE");
      break;
      default:
      throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }
    // With modifyAll true, `__id` is omitted so AUTOINCREMENT assigns it; otherwise it is the last
    // column, matching where bindArgs and convertToArgs place the id.
    if (modifyAll) {
      stringBuilder.append(" INTO `Country` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`phone`,`code`,`cca3`,`currency`,`languages`,`enabled`,`phoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      stringBuilder.append(" INTO `Country` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`phone`,`code`,`cca3`,`currency`,`languages`,`enabled`,`phoneNumber`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }

    return stringBuilder.toString();
  }

  @Override
  @NonNull
  public Country newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
      int offset) {
    // Expects the cursor laid out like defaultResultColumns, starting at offset. With offset 0,
    // Country fields sit at 0 to 4, the joined CountryPhone columns at 5+1 to 5+4 (6 to 9), the
    // rest at 10 to 15, and `__id` at 16.
    final Country model = new Country();
    model.setLastInsert(cursor.getLong(0 + offset));
    model.setRemoteId(cursor.getString(1 + offset));
    model.setCreated(cursor.isNull(2 + offset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(2 + offset)));
    model.setModified(cursor.isNull(3 + offset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(3 + offset)));
    model.setName(cursor.isNull(4 + offset) ? null : cursor.getString(4 + offset));
    // Index 9 is the joined `CountryPhone.__id`; when it is NULL there was no matching phone.
    // Otherwise the phone is built from index 6 using the shared CountryPhone_Schema.INSTANCE.
    model.setPhone(cursor.isNull(4 + 5 + offset) ? null : CountryPhone_Schema.INSTANCE.newModelFromCursor(conn, cursor, 1 + 5 + offset));
    model.setCca2(cursor.isNull(5 + 5 + offset) ? null : cursor.getString(5 + 5 + offset));
    model.setCca3(cursor.isNull(6 + 5 + offset) ? null : cursor.getString(6 + 5 + offset));
    model.setCurrency(cursor.isNull(7 + 5 + offset) ? null : cursor.getString(7 + 5 + offset));
    model.setLanguages(cursor.isNull(8 + 5 + offset) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(8 + 5 + offset)));
    model.setEnabled(cursor.isNull(9 + 5 + offset) ? null : (cursor.getLong(9 + 5 + offset) != 0));
    model.setPhoneNumber(cursor.isNull(10 + 5 + offset) ? null : cursor.getString(10 + 5 + offset));
    // `__id` is the last result column, so it is read at 11+5+offset.
    model.setId(cursor.getLong(11 + 5 + offset));
    return model;
  }

  @Override
  @NonNull
  public List<ColumnDef<Country, ?>> getColumns() {
    // Same order as the insert column list, with mId last; the joined CountryPhone columns are not
    // included.
    return Arrays.asList(
      mLastInsert,
      mRemoteId,
      mCreated,
      mModified,
      mLocaleName,
      mPhone,
      mCca2,
      mCca3,
      mCurrency,
      mLanguages,
      mEnabled,
      mPhoneNumber,
      mId
    );
  }

  @Override
  @NonNull
  public ColumnDef<Country, Long> getPrimaryKey() {
    return mId;
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // A LEFT OUTER JOIN keeps countries with no phone; their joined columns come back NULL. The ON
    // clause compares the `phone` foreign key with the joined table's `__id`.
    return "`Country` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `CountryPhone` AS " + mPhone.associationSchema.getEscapedTableAlias() + " ON " + mPhone.getQualifiedName() + " = " + mPhone.associationSchema.mId.getQualifiedName();
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // `phone` references `CountryPhone` with ON DELETE CASCADE, so where SQLite foreign keys are
    // enforced, deleting a phone row also deletes the countries that point at it. Both `remoteId`
    // and `__id` replace existing rows on conflict.
    return "CREATE TABLE `Country` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `name` TEXT , `phone` INTEGER REFERENCES `CountryPhone`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `code` TEXT , `cca3` TEXT , `currency` TEXT , `languages` TEXT , `enabled` BOOLEAN , `phoneNumber` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`Country`";
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `Country`";
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // One index for each column flagged INDEXED: `__last_insert`, `remoteId`, `modified` and
    // `code`.
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_Country` ON `Country` (`__last_insert`)",
      "CREATE INDEX `index_remoteId_on_Country` ON `Country` (`remoteId`)",
      "CREATE INDEX `index_modified_on_Country` ON `Country` (`modified`)",
      "CREATE INDEX `index_code_on_Country` ON `Country` (`code`)"
    );
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Backticks make the alias a quoted identifier; with no alias this returns null.
    return alias != null ? "`" + alias + "`" : null;
  }

  /**
   * Shared instance registered through Schemas.register at class load.
   */
  public static final Country_Schema INSTANCE = Schemas.register(new Country_Schema());
}
