/*
 * Maps AppConfig objects to the SQLite `AppConfig` table for the Orma library. It holds the table
 * and index DDL, one column definition per column, the SQL text, and converters in both
 * directions. The constructor builds a ColumnDef for each plain column and an AssociationDef for
 * each foreign key (services, logo, colors); each AssociationDef carries a nested schema for its
 * joined table. Writes go through getInsertStatement and then bindArgs, convertToArgs or
 * convertToContentValues, which all share one column order with `__id` last. Reads pair
 * getSelectFromTableClause with defaultResultColumns, and newModelFromCursor depends on that exact
 * 25-column order to find each value and each joined model by offset.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AppConfig_Schema implements Schema<AppConfig> {
  /**
   * Single shared schema built through the no-argument constructor, in the same way this file
   * reads the joined tables through AppConfigServices_Schema.INSTANCE and the others.
   */
  public static final AppConfig_Schema INSTANCE = Schemas.b(new AppConfig_Schema());

  /**
   * Unescaped alias used to qualify this table's column names and the FROM clause; it is null when
   * the constructor received a null path.
   */
  @Nullable
  private final String alias;

  public final ColumnDef<AppConfig, Long> mId;

  public final ColumnDef<AppConfig, Long> mLastInsert;

  public final ColumnDef<AppConfig, String> mRemoteId;

  public final ColumnDef<AppConfig, Date> mCreated;

  public final ColumnDef<AppConfig, Date> mModified;

  public final ColumnDef<AppConfig, Integer> mApiVersion;

  public final ColumnDef<AppConfig, String> mName;

  /**
   * Stores only the referenced AppConfigServices `__id` in the `services` column; the nested
   * schema describes the joined table's columns.
   */
  public final AssociationDef<AppConfig, AppConfigServices, AppConfigServices_Schema> mServices;

  public final ColumnDef<AppConfig, String> mHomepage;

  public final AssociationDef<AppConfig, MediaField, MediaField_Schema> mLogoField;

  public final AssociationDef<AppConfig, Color, Color_Schema> mColors;

  public final ColumnDef<AppConfig, String> mTermsOfServicePage;

  public final ColumnDef<AppConfig, String> mCardsPushApi;

  /**
   * Qualified column names in the order newModelFromCursor reads them, with each joined table's
   * columns placed right after its foreign-key column.
   */
  private final String[] defaultResultColumns;

  /**
   * Returns a table name.
   *
   * @return "AppConfig"
   */
  @NonNull
  @Override
  public String getTableName() {
    return "AppConfig";
  }

  /**
   * Returns a table name escaped with back quotes.
   *
   * @return "`AppConfig`"
   */
  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`AppConfig`";
  }

  public AppConfig_Schema() {
    this(new Aliases().a("AppConfig"));
  }

  /**
   * Returns as a list of {@code ColumnDef<AppConfig, ?>}
   */
  @NonNull
  @Override
  public List<ColumnDef<AppConfig, ?>> getColumns() {
    // `__id` is last here, as in the INSERT column list, so bind positions 1 to 13 and these
    // definitions line up.
    return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mApiVersion, mName, mServices, mHomepage, mLogoField, mColors, mTermsOfServicePage, mCardsPushApi, mId);
  }

  /**
   * Returns as a list of create INDEX statements.
   */
  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // One index for each column whose definition carries ColumnDef.INDEXED in the constructor:
    // `__last_insert`, `remoteId` and `modified`.
    return Arrays.asList("CREATE INDEX `index___last_insert_on_AppConfig` ON `AppConfig` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_AppConfig` ON `AppConfig` (`remoteId`)", "CREATE INDEX `index_modified_on_AppConfig` ON `AppConfig` (`modified`)");
  }

  /**
   * Returns a CREATE TABLE statement for this table.
   */
  @NonNull
  @Override
  public String getCreateTableStatement() {
    // Because of UNIQUE ON CONFLICT REPLACE on `remoteId`, a second row with the same remoteId
    // replaces the earlier one even under plain INSERT (algorithm 0). When SQLite foreign-key
    // enforcement is on, deleting a referenced services, logo or colors row also deletes this row
    // through ON DELETE CASCADE.
    return "CREATE TABLE `AppConfig` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `apiVersion` INTEGER , `name` TEXT , `services` INTEGER REFERENCES `AppConfigServices`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `homepage` TEXT , `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `colors` INTEGER REFERENCES `Color`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `termsOfServicePage` TEXT , `cardsPushApi` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  /**
   * Returns a DROP TABLE IF EXISTS statement for this table.
   */
  @NonNull
  @Override
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `AppConfig`";
  }

  /**
   * Returns the definition of a primary key.
   *
   * @return the {@code __id} column
   */
  @NonNull
  @Override
  public ColumnDef<AppConfig, Long> getPrimaryKey() {
    return mId;
  }

  /**
   * Returns the aliased AppConfig table joined with its services, logo and colors tables.
   */
  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // LEFT OUTER JOIN keeps AppConfig rows whose foreign key is null or has no match. The joined
    // columns then come back as NULL, which is what the isNull checks in newModelFromCursor test
    // to leave an association unset.
    return "`AppConfig` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `AppConfigServices` AS " + mServices.associationSchema.getEscapedTableAlias() + " ON " + mServices.getQualifiedName() + " = " + mServices.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mLogoField.associationSchema.getEscapedTableAlias() + " ON " + mLogoField.getQualifiedName() + " = " + mLogoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Color` AS " + mColors.associationSchema.getEscapedTableAlias() + " ON " + mColors.getQualifiedName() + " = " + mColors.associationSchema.mId.getQualifiedName();
  }

  /**
   * Returns a raw table alias. It's an unescaped string.
   */
  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  /**
   * Returns a table alias escaped with back quotes. It's null if table alias is unset.
   */
  @Nullable
  @Override
  public String getEscapedTableAlias() {
    return alias != null ? "`" + alias + "`" : null;
  }

  /**
   * Every nested schema gets a path derived from current, and so does the alias; with a null
   * current, the alias and the paths handed to the nested schemas are all null.
   * defaultResultColumns is filled last because it reads qualified names from every definition and
   * nested schema created before it.
   */
  public AppConfig_Schema(@Nullable Aliases.ColumnPath current) {
    alias = (current != null) ? current.d() : null;
    // The flags match INTEGER PRIMARY KEY AUTOINCREMENT in the DDL, so an insert that omits the
    // primary key lets SQLite assign the id.
    mId = new ColumnDef<AppConfig, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull AppConfig model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull AppConfig model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
          int columnIndex) {
        return c.getLong(columnIndex);
      }
    };
    mLastInsert = new ColumnDef<AppConfig, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull AppConfig model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull AppConfig model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
          int columnIndex) {
        return c.getLong(columnIndex);
      }
    };
    // Unlike the other text columns, this one is not NULLABLE, which matches NOT NULL in the DDL;
    // that is why its getFromCursor has no isNull check.
    mRemoteId = new ColumnDef<AppConfig, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
      @NonNull
      @Override
      public String get(@NonNull AppConfig model) {
        return model.getRemoteId();
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull AppConfig model) {
        return model.getRemoteId();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.getString(columnIndex);
      }
    };
    // The Date goes into an INTEGER column: getSerialized yields the Long to store, and
    // getFromCursor turns SQL NULL into null before converting the stored long back.
    mCreated = new ColumnDef<AppConfig, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Date get(@NonNull AppConfig model) {
        return model.getCreated();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull AppConfig model) {
        return BuiltInSerializers.s(model.getCreated());
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : BuiltInSerializers.f(c.getLong(columnIndex));
      }
    };
    mModified = new ColumnDef<AppConfig, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public Date get(@NonNull AppConfig model) {
        return model.getModified();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull AppConfig model) {
        return BuiltInSerializers.s(model.getModified());
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : BuiltInSerializers.f(c.getLong(columnIndex));
      }
    };
    mApiVersion = new ColumnDef<AppConfig, Integer>(this, "apiVersion", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Integer get(@NonNull AppConfig model) {
        return model.getApiVersion();
      }

      @Nullable
      @Override
      public Integer getSerialized(@NonNull AppConfig model) {
        return model.getApiVersion();
      }

      @Nullable
      @Override
      public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getInt(columnIndex);
      }
    };
    mName = new ColumnDef<AppConfig, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull AppConfig model) {
        return model.getName();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull AppConfig model) {
        return model.getName();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex);
      }
    };
    // Here offset is the cursor index of the `services` foreign-key column. The joined model
    // starts at offset+1, and its `__id` sits at offset+5, after `__last_insert`, travel, rent and
    // park in defaultResultColumns.
    mServices = new AssociationDef<AppConfig, AppConfigServices, AppConfigServices_Schema>(this, "services", AppConfigServices.class, "INTEGER", ColumnDef.NULLABLE, new AppConfigServices_Schema((current != null) ? current.a("services", "AppConfigServices") : null)) {
      @Nullable
      @Override
      public AppConfigServices get(@NonNull AppConfig model) {
        return model.getServices();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull AppConfig model) {
        return model.getServices().getId();
      }

      @Nullable
      @Override
      public AppConfigServices getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
          int offset) {
        // For an AppConfig row read from index 0, the foreign key is at 6, the NULL test is at 11
        // and the nested model is read starting at 7.
        return c.isNull(offset + 5) ? null : AppConfigServices_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 1);
      }
    };
    mHomepage = new ColumnDef<AppConfig, String>(this, "homepage", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull AppConfig model) {
        return model.getHomepage();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull AppConfig model) {
        return model.getHomepage();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex);
      }
    };
    // The joined MediaField contributes `__last_insert`, uniqueId and `__id` after the foreign
    // key, so its `__id` is at offset+3.
    mLogoField = new AssociationDef<AppConfig, MediaField, MediaField_Schema>(this, "logo", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema((current != null) ? current.a("logo", "MediaField") : null)) {
      @Nullable
      @Override
      public MediaField get(@NonNull AppConfig model) {
        return model.getLogoField();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull AppConfig model) {
        return model.getLogoField().getId();
      }

      @Nullable
      @Override
      public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        return c.isNull(offset + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 1);
      }
    };
    // The joined Color contributes `__last_insert`, primary, secondary and `__id`, so
    // getFromCursor tests offset+4 for a missing row.
    mColors = new AssociationDef<AppConfig, Color, Color_Schema>(this, "colors", Color.class, "INTEGER", ColumnDef.NULLABLE, new Color_Schema((current != null) ? current.a("colors", "Color") : null)) {
      @Nullable
      @Override
      public Color get(@NonNull AppConfig model) {
        return model.getColors();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull AppConfig model) {
        return model.getColors().getId();
      }

      @Nullable
      @Override
      public Color getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        return c.isNull(offset + 4) ? null : Color_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 1);
      }
    };
    mTermsOfServicePage = new ColumnDef<AppConfig, String>(this, "termsOfServicePage", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull AppConfig model) {
        return model.getTermsOfServicePage();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull AppConfig model) {
        return model.getTermsOfServicePage();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex);
      }
    };
    mCardsPushApi = new ColumnDef<AppConfig, String>(this, "cardsPushApi", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull AppConfig model) {
        return model.getCardsPushApi();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull AppConfig model) {
        return model.getCardsPushApi();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        return c.isNull(columnIndex) ? null : c.getString(columnIndex);
      }
    };
    // 25 entries in total: AppConfig's own columns at 0–5, 12, 13, 17 and 22–24; services' table
    // at 7–11; MediaField at 14–16; Color at 18–21. Changing this order means updating every
    // offset in newModelFromCursor and in the association getFromCursor methods.
    defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mRemoteId.getQualifiedName(), mCreated.getQualifiedName(), mModified.getQualifiedName(), mApiVersion.getQualifiedName(), mName.getQualifiedName(), mServices.getQualifiedName(), mServices.associationSchema.mLastInsert.getQualifiedName(), mServices.associationSchema.mTravel.getQualifiedName(), mServices.associationSchema.mRent.getQualifiedName(), mServices.associationSchema.mPark.getQualifiedName(), mServices.associationSchema.mId.getQualifiedName(), mHomepage.getQualifiedName(), mLogoField.getQualifiedName(), mLogoField.associationSchema.mLastInsert.getQualifiedName(), mLogoField.associationSchema.mUniqueId.getQualifiedName(), mLogoField.associationSchema.mId.getQualifiedName(), mColors.getQualifiedName(), mColors.associationSchema.mLastInsert.getQualifiedName(), mColors.associationSchema.mPrimary.getQualifiedName(), mColors.associationSchema.mSecondary.getQualifiedName(), mColors.associationSchema.mId.getQualifiedName(), mTermsOfServicePage.getQualifiedName(), mCardsPushApi.getQualifiedName(), mId.getQualifiedName()};
  }

  /**
   * Returns an INSERT statement for AppConfig.
   *
   * @param algorithm The algorithm to resolve CONFLICT. NONE to do nothing.
   * @param omitPrimaryKey true to omit the primary key column in the statement.
   * @return The INSERT statement for AppConfig
   */
  @NonNull
  @Override
  public String getInsertStatement(
      @OnConflict int algorithm, boolean omitPrimaryKey) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");

    // Algorithms 0 to 5 map to no clause, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; any other
    // value throws. For example, 4 with omitPrimaryKey true gives "INSERT OR IGNORE INTO
    // `AppConfig` (…12 columns…) VALUES (12 placeholders)".
    switch (algorithm) {
    case 0: {
      // no conflict clause
      break;
    }
    case 1: {
      sb.append(" OR ROLLBACK");
      break;
    }
    case 2: {
      sb.append(" OR ABORT");
      break;
    }
    case 3: {
      sb.append(" OR FAIL");
      break;
    }
    case 4: {
      sb.append(" OR IGNORE");
      break;
    }
    case 5: {
      sb.append(" OR REPLACE");
      break;
    }
    default: {
      throw new IllegalArgumentException("Invalid OnConflict algorithm: " + algorithm);
    }
    }

    // The 12- or 13-placeholder form must be chosen with the same omitPrimaryKey value later
    // passed to bindArgs or convertToArgs, or the argument count will not match.
    if (omitPrimaryKey) {
      sb.append(" INTO `AppConfig` (`__last_insert`,`remoteId`,`created`,`modified`,`apiVersion`,`name`,`services`,`homepage`,`logo`,`colors`,`termsOfServicePage`,`cardsPushApi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      sb.append(" INTO `AppConfig` (`__last_insert`,`remoteId`,`created`,`modified`,`apiVersion`,`name`,`services`,`homepage`,`logo`,`colors`,`termsOfServicePage`,`cardsPushApi`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }

    return sb.toString();
  }

  /**
   * Returns a model class.
   */
  @NonNull
  @Override
  public Class<AppConfig> getModelClass() {
    return AppConfig.class;
  }

  /**
   * Binds values to a {@code statement} generated from the insert statement generated by {@code getInsertStatement(CONFLICT_NONE, false)}
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement,
      @NonNull AppConfig model, boolean omitPrimaryKey) {
    // Positions are 1-based and follow the INSERT column list exactly. Each nullable value takes
    // its own branch when it is null, so every placeholder from 3 to 12 gets a value in both
    // cases.
    statement.w(1, model.getLastInsert());
    statement.v(2, model.getRemoteId());
    if (model.getCreated() != null) {
      statement.w(3, BuiltInSerializers.s(model.getCreated()));
    } else {
      statement.A(3);
    }
    if (model.getModified() != null) {
      statement.w(4, BuiltInSerializers.s(model.getModified()));
    } else {
      statement.A(4);
    }
    if (model.getApiVersion() != null) {
      statement.w(5, model.getApiVersion().intValue());
    } else {
      statement.A(5);
    }
    if (model.getName() != null) {
      statement.v(6, model.getName());
    } else {
      statement.A(6);
    }
    // Only the referenced model's getId() is written, so the join can later find the referenced
    // row only if a row with that id is stored in its table.
    if (model.getServices() != null) {
      statement.w(7, model.getServices().getId());
    } else {
      statement.A(7);
    }
    if (model.getHomepage() != null) {
      statement.v(8, model.getHomepage());
    } else {
      statement.A(8);
    }
    if (model.getLogoField() != null) {
      statement.w(9, model.getLogoField().getId());
    } else {
      statement.A(9);
    }
    if (model.getColors() != null) {
      statement.w(10, model.getColors().getId());
    } else {
      statement.A(10);
    }
    if (model.getTermsOfServicePage() != null) {
      statement.v(11, model.getTermsOfServicePage());
    } else {
      statement.A(11);
    }
    if (model.getCardsPushApi() != null) {
      statement.v(12, model.getCardsPushApi());
    } else {
      statement.A(12);
    }
    // Position 13 exists only in the statement built with omitPrimaryKey false, so both calls must
    // use the same flag.
    if (!omitPrimaryKey) {
      statement.w(13, model.getId());
    }
  }

  /**
   * Converts a {@code object} to an array of arguments for using {@code statement} generated from the insert statement generated by {@code getInsertStatement(CONFLICT_NONE, false)}
   */
  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppConfig model, boolean omitPrimaryKey) {
    // Zero-based index i holds the value for placeholder i+1. Entries for null fields are skipped
    // and stay null from array creation.
    Object[] args = new Object[omitPrimaryKey ? 12 : 13];
    args[0] = model.getLastInsert();
    // The `remoteId` column is NOT NULL, so a missing value is rejected here rather than by the
    // database.
    if (model.getRemoteId() == null) {
      throw new IllegalArgumentException("AppConfig.mRemoteId must not be null, or use @Nullable to declare it as NULL");
    }
    args[1] = model.getRemoteId();
    if (model.getCreated() != null) {
      args[2] = BuiltInSerializers.s(model.getCreated());
    }
    if (model.getModified() != null) {
      args[3] = BuiltInSerializers.s(model.getModified());
    }
    if (model.getApiVersion() != null) {
      args[4] = model.getApiVersion();
    }
    if (model.getName() != null) {
      args[5] = model.getName();
    }
    if (model.getServices() != null) {
      args[6] = model.getServices().getId();
    }
    if (model.getHomepage() != null) {
      args[7] = model.getHomepage();
    }
    if (model.getLogoField() != null) {
      args[8] = model.getLogoField().getId();
    }
    if (model.getColors() != null) {
      args[9] = model.getColors().getId();
    }
    if (model.getTermsOfServicePage() != null) {
      args[10] = model.getTermsOfServicePage();
    }
    if (model.getCardsPushApi() != null) {
      args[11] = model.getCardsPushApi();
    }
    if (!omitPrimaryKey) {
      args[12] = model.getId();
    }

    return args;
  }

  /**
   * Converts a {@code object} to {@code ContentValues} 
   */
  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AppConfig model, boolean omitPrimaryKey) {
    // Unlike convertToArgs, null fields are stored as explicit nulls, so every column except an
    // omitted `__id` appears in the result; an update built from these values clears those
    // columns.
    ContentValues values = new ContentValues();
    values.put("__last_insert", model.getLastInsert());
    values.put("remoteId", model.getRemoteId());
    if (model.getCreated() != null) {
      values.put("created", BuiltInSerializers.s(model.getCreated()));
    } else {
      values.putNull("created");
    }
    if (model.getModified() != null) {
      values.put("modified", BuiltInSerializers.s(model.getModified()));
    } else {
      values.putNull("modified");
    }
    if (model.getApiVersion() != null) {
      values.put("apiVersion", model.getApiVersion());
    } else {
      values.putNull("apiVersion");
    }
    if (model.getName() != null) {
      values.put("name", model.getName());
    } else {
      values.putNull("name");
    }
    if (model.getServices() != null) {
      values.put("services", model.getServices().getId());
    } else {
      values.putNull("services");
    }
    if (model.getHomepage() != null) {
      values.put("homepage", model.getHomepage());
    } else {
      values.putNull("homepage");
    }
    if (model.getLogoField() != null) {
      values.put("logo", model.getLogoField().getId());
    } else {
      values.putNull("logo");
    }
    if (model.getColors() != null) {
      values.put("colors", model.getColors().getId());
    } else {
      values.putNull("colors");
    }
    if (model.getTermsOfServicePage() != null) {
      values.put("termsOfServicePage", model.getTermsOfServicePage());
    } else {
      values.putNull("termsOfServicePage");
    }
    if (model.getCardsPushApi() != null) {
      values.put("cardsPushApi", model.getCardsPushApi());
    } else {
      values.putNull("cardsPushApi");
    }
    if (!omitPrimaryKey) {
      values.put("__id", model.getId());
    }

    return values;
  }

  /**
   * Returns an instance of {@code AppConfig} created from the current row of {@code cursor}.
   *
   * @param cursor prepared-cursor for {@code this}
   */
  @NonNull
  @Override
  public AppConfig newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
      int offset) {
    // Reads the 25-column layout of defaultResultColumns, starting at offset so the same code
    // works when AppConfig is itself embedded in another query. With offset 0: homepage at 12,
    // terms at 22, cardsPushApi at 23, `__id` at 24.
    AppConfig model = new AppConfig();
    // `__last_insert`, remoteId and `__id` are read without isNull checks because the DDL declares
    // them NOT NULL or as the primary key.
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setRemoteId(cursor.getString(offset + 1));
    model.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.f(cursor.getLong(offset + 2)));
    model.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.f(cursor.getLong(offset + 3)));
    model.setApiVersion(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    model.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    // The joined `__id` at offset+11 is NULL when no services row matched; otherwise the nested
    // schema's INSTANCE reads that table's five columns starting at offset+7.
    model.setServices(cursor.isNull(offset + 6 + 5) ? null : AppConfigServices_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 6 + 1));
    model.setHomepage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    // The MediaField `__id` at offset+16 decides presence; its three columns start at offset+14.
    model.setLogoField(cursor.isNull(offset + 13 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 13 + 1));
    // The Color `__id` at offset+21 decides presence; its four columns start at offset+18.
    model.setColors(cursor.isNull(offset + 17 + 4) ? null : Color_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 17 + 1));
    model.setTermsOfServicePage(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    model.setCardsPushApi(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    model.setId(cursor.getLong(offset + 24));
    return model;
  }
}
