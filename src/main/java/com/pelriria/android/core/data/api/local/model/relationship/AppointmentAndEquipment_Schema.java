/*
 * Describes the AppointmentAndEquipment table to the ORM: its DDL, its index, the four column
 * definitions, and the conversions between a model, statement arguments, ContentValues and cursor
 * rows. Every conversion uses one column order: __last_insert, model1, model2, __id. This matches
 * getColumns, the insert column list and defaultResultColumns, so positions 1 to 4 and offsets 0
 * to 3 line up. The withoutAutoId flag drops the trailing __id everywhere it appears. An optional
 * alias, fixed at construction from a column path, qualifies the column names and the FROM clause.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class AppointmentAndEquipment_Schema implements Schema<AppointmentAndEquipment> {
  /**
   * Shared instance without an alias, passed through Schemas.b on creation.
   */
  public static final AppointmentAndEquipment_Schema INSTANCE =
      Schemas.b(new AppointmentAndEquipment_Schema());

  /**
   * All four column definitions are built in the path constructor, which also fixes their
   * qualified names.
   */
  public final ColumnDef<AppointmentAndEquipment, Long> mLastInsert;

  public final ColumnDef<AppointmentAndEquipment, Long> mId1;

  public final ColumnDef<AppointmentAndEquipment, Long> mId2;

  public final ColumnDef<AppointmentAndEquipment, Long> mId;

  /**
   * Qualified names of the four columns in the shared column order, built only after the column
   * definitions exist.
   */
  private final String[] defaultResultColumns;

  @Nullable
  private final String alias;

  public AppointmentAndEquipment_Schema() {
    // Delegates with a null path, giving an unaliased schema like INSTANCE.
    this((Aliases.ColumnPath)null);
  }

  @Override
  @NonNull
  public Class<AppointmentAndEquipment> getModelClass() {
    return AppointmentAndEquipment.class;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "AppointmentAndEquipment";
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`AppointmentAndEquipment`";
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `AppointmentAndEquipment`";
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    // UNIQUE (model1, model2) ON CONFLICT REPLACE makes a second row with the same pair of ids
    // delete the earlier row. In SQLite, rows where either id is NULL never collide under this
    // constraint.
    return "CREATE TABLE `AppointmentAndEquipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
  }

  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    // Index on __last_insert, matching the INDEXED flag of that column definition.
    return Arrays.asList("CREATE INDEX `index___last_insert_on_AppointmentAndEquipment` ON `AppointmentAndEquipment` (`__last_insert`)");
  }

  @Override
  @NonNull
  public List<ColumnDef<AppointmentAndEquipment, ?>> getColumns() {
    return Arrays.asList(this.mLastInsert, this.mId1, this.mId2, this.mId);
  }

  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull AppointmentAndEquipment model, boolean withoutAutoId) {
    // Bind positions follow the insert statement's column order; the null branches handle the
    // nullable model1 and model2 at positions 2 and 3.
    statement.w(1, model.getLastInsert());
    if (model.getId1() != null) {
      statement.w(2, model.getId1());
    } else {
      statement.A(2);
    }
    if (model.getId2() != null) {
      statement.w(3, model.getId2());
    } else {
      statement.A(3);
    }
    // With withoutAutoId the statement has only three placeholders, so position 4 must not be
    // bound.
    if (!withoutAutoId) {
      statement.w(4, model.getId());
    }
  }

  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    StringBuilder builder = new StringBuilder();

    builder.append("INSERT");
    // Codes 0 to 5 map to plain INSERT and the five SQLite conflict clauses; any other code throws
    // before any SQL is built. For example, code 5 with withoutAutoId true gives INSERT OR REPLACE
    // INTO `AppointmentAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
    switch (onConflictAlgorithm) {
      case 0:
        break;
      case 1:
        builder.append(" OR ROLLBACK");
        break;
      case 2:
        builder.append(" OR ABORT");
        break;
      case 3:
        builder.append(" OR FAIL");
        break;
      case 4:
        builder.append(" OR IGNORE");
        break;
      case 5:
        builder.append(" OR REPLACE");
        break;
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
    }
    if (withoutAutoId) {
      builder.append(" INTO `AppointmentAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
    } else {
      builder.append(" INTO `AppointmentAndEquipment` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
    }

    return builder.toString();
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppointmentAndEquipment model, boolean withoutAutoId) {
    // Length 3 or 4 matches the placeholder count; a null model1 or model2 leaves its slot at the
    // array's default null.
    Object[] args = new Object[withoutAutoId ? 3 : 4];
    args[0] = model.getLastInsert();
    if (model.getId1() != null) {
      args[1] = model.getId1();
    }
    if (model.getId2() != null) {
      args[2] = model.getId2();
    }
    if (!withoutAutoId) {
      args[3] = model.getId();
    }
    return args;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                              @NonNull AppointmentAndEquipment model,
                                              boolean withoutAutoId) {
    // Null ids are written with putNull, so the key is present and the column is set to NULL
    // rather than left out.
    ContentValues values = new ContentValues();
    values.put("__last_insert", Long.valueOf(model.getLastInsert()));
    if (model.getId1() != null) {
        values.put("model1", model.getId1());
    } else {
        values.putNull("model1");
    }
    if (model.getId2() != null) {
        values.put("model2", model.getId2());
    } else {
        values.putNull("model2");
    }
    if (!withoutAutoId) {
    values.put("__id", Long.valueOf(model.getId()));
    }
    return values;
  }

  @Override
  @NonNull
  public AppointmentAndEquipment newModelFromCursor(@NonNull OrmaConnection conn,
                                                    @NonNull Cursor cursor,
                                                    int offset) {
    // Reads four consecutive columns starting at offset in the default result order, so offset 4
    // reads columns 4 to 7. isNull is checked first for model1 and model2, so NULL becomes a null
    // Long.
    AppointmentAndEquipment model = new AppointmentAndEquipment();
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setId1(cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)));
    model.setId2(cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)));
    model.setId(cursor.getLong(offset + 3));
    return model;
  }

  @Override
  @NonNull
  public ColumnDef<AppointmentAndEquipment, Long> getPrimaryKey() {
    return mId;
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // For example, alias a gives `a`.
    return alias != null ? ("`" + alias + "`") : null;
  }

  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // With alias a this returns `AppointmentAndEquipment` AS `a`.
    return "`AppointmentAndEquipment`" + (alias != null ? " AS `" + alias + "`" : "");
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }
  public AppointmentAndEquipment_Schema(@Nullable Aliases.ColumnPath path) {
    // The alias comes from the path's d call; a null path gives no alias.
    alias = path != null ? path.d() : null;
    // Primary key flagged as an automatic, autoincrementing value; get and getSerialized box the
    // model's long id unchanged for the INTEGER column.
    mId = new ColumnDef<AppointmentAndEquipment, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull AppointmentAndEquipment model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull AppointmentAndEquipment model) {
        return model.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return cursor.getLong(offset);
      }
    };
    mLastInsert = new ColumnDef<AppointmentAndEquipment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull AppointmentAndEquipment model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull AppointmentAndEquipment model) {
        return model.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return cursor.getLong(offset);
      }
    };
    // model1 is NULLABLE and typed Long, so unlike __id and __last_insert its cursor read checks
    // isNull and can return null; model2 below works the same way.
    mId1 = new ColumnDef<AppointmentAndEquipment, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Long get(@NonNull AppointmentAndEquipment model) {
        return model.getId1();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull AppointmentAndEquipment model) {
        return model.getId1();
      }

      @Nullable
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset));
      }
    };
    mId2 = new ColumnDef<AppointmentAndEquipment, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Long get(@NonNull AppointmentAndEquipment model) {
        return model.getId2();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull AppointmentAndEquipment model) {
        return model.getId2();
      }

      @Nullable
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset));
      }
    };
    // Must come after all four ColumnDef assignments, since a final field read before its
    // assignment here would still be null and throw.
    defaultResultColumns = new String[] {
        mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()
    };
  }
}
