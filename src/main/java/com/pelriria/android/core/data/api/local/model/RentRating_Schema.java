/*
 * Describes the RentRating table for the Orma mapper: its four columns with their SQL types and
 * flags, the create, drop and index statements, and the conversions between RentRating objects and
 * rows. Each ColumnDef built in the constructor reads its value either from a model or from a
 * cursor. The insert statement, bindArgs, convertToArgs, convertToContentValues, getColumns, the
 * default result columns and newModelFromCursor all share one column order: __last_insert, score,
 * comments, then __id. Passing a ColumnPath gives a schema with an alias, which is then used
 * wherever the table name is quoted in a query.
 */
package com.pelriria.android.core.data.api.local.model;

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

public class RentRating_Schema
    implements Schema<com.pelriria.android.core.data.api.local.model.RentRating> {

  /**
   * Built through the no-argument constructor, so this shared schema carries no alias.
   */
  public static final com.pelriria.android.core.data.api.local.model.RentRating_Schema INSTANCE =
      Schemas.b(new com.pelriria.android.core.data.api.local.model.RentRating_Schema());

  /**
   * Qualified names of the four columns in the shared order. They are filled once, at the end of
   * the constructor.
   */
  private final String[] defaultResultColumns;

  /**
   * Null when the schema is used without an alias. This selects the plain forms in
   * getEscapedTableAlias and getSelectFromTableClause.
   */
  @Nullable
  private final String alias;

  /**
   * Primary key with an automatic value. Inserts leave it out whenever withoutAutoId is true.
   */
  public final ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, Long> mId;

  public final ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, Long> mLastInsert;

  public final ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, Double> mScore;

  public final ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, String> mComments;

  /**
   * A null path makes the other constructor set alias to null.
   */
  public RentRating_Schema() {
    this((Aliases.ColumnPath)null);
  }

  /**
   * The order here must match the default result columns and the offsets read in
   * newModelFromCursor.
   */
  @Override
  @NonNull
  public List<ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, ?>> getColumns(){
    //noinspection unchecked
    return Arrays.asList(
        mLastInsert,
        mScore,
        mComments,
        mId

    );
  }

  /**
   * This single index matches the INDEXED flag that the constructor gives to mLastInsert.
   */
  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
        "CREATE INDEX `index___last_insert_on_RentRating` ON `RentRating` ("
            + "`__last_insert`"
            + ")"
    );
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns(){
    return defaultResultColumns;
  }

  @Override
  @Nullable
  public String getEscapedTableAlias() {
    // For alias r this returns `r` in backquotes. With no alias it returns null instead of an
    // empty string.
    return alias != null ? '`' + alias + '`' : null;
  }

  /**
   * Constructs the INSERT prepared statement.
   *
   * The prepared statement takes parameters in the column order and, if withoutAutoId is false, the last argument is the object id.
   */
  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    StringBuilder builder = new StringBuilder();
    builder.append("INSERT");
    // Codes 0 to 5 map to the SQLite conflict clauses, with 0 adding none. Any other code throws
    // before any SQL is built.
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

    // For example, code 5 with withoutAutoId true yields INSERT OR REPLACE INTO `RentRating`
    // (`__last_insert`,`score`,`comments`) VALUES (?,?,?).
    if (withoutAutoId) {
      builder.append(" INTO `RentRating` (`__last_insert`,`score`,`comments`) VALUES (?,?,?)");
    } else {
      builder.append(" INTO `RentRating` (`__last_insert`,`score`,`comments`,`__id`) VALUES (?,?,?,?)");
    }
    return builder.toString();
  }

  @Override
  @NonNull
  public Class<com.pelriria.android.core.data.api.local.model.RentRating> getModelClass(){
      return com.pelriria.android.core.data.api.local.model.RentRating.class;
  }

  @Override
  @NonNull
  public ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, Long> getPrimaryKey() {
    return mId;
  }

  @Override
  @NonNull
  public String getSelectFromTableClause(){
    // With alias r this gives `RentRating` AS `r`; without an alias it gives only the quoted table
    // name.
    return new StringBuilder()
        .append("`RentRating`")
        .append(alias != null ? " AS `" + alias + '`' : "")
        .toString();
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return alias;
  }

  /**
   * The alias is set first, then each column is created with this schema as its owner. The result
   * column names come last, because they are read from the finished column objects.
   */
  public RentRating_Schema(@Nullable Aliases.ColumnPath current) {
    this.alias = current != null ? current.d() : null;
    // Reads the id with getLong and no null check, since the key column is the row's integer
    // primary key.
    this.mId = new ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

      @Override
      @NonNull
      public Long get(@NonNull com.pelriria.android.core.data.api.local.model.RentRating element) {
        return element.getId();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.getLong(i);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.RentRating m) {
        return m.getId();
      }

    };
    // Marked INDEXED to match the index built in getCreateIndexStatements. Its cursor read has no
    // null check, which relies on the NOT NULL DEFAULT 0 column.
    this.mLastInsert = new ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

      @Override
      @NonNull
      public Long get(@NonNull com.pelriria.android.core.data.api.local.model.RentRating element) {
        return element.getLastInsert();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.getLong(i);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.RentRating m) {
        return m.getLastInsert();
      }

    };
    // The score is nullable. getFromCursor checks isNull, so a SQL NULL comes back as null and not
    // as a number.
    this.mScore = new ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, Double>(this, "score", Double.class, "REAL", ColumnDef.NULLABLE) {

      @Override
      @Nullable
      public Double get(@NonNull com.pelriria.android.core.data.api.local.model.RentRating element) {
        return element.getScore();
      }

      @Override
      @Nullable
      public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getDouble(i);
      }

      @Override
      @Nullable
      public Double getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.RentRating m) {
        return m.getScore();
      }

    };
    // The comments are nullable too, and they get the same isNull check before getString.
    this.mComments = new ColumnDef<com.pelriria.android.core.data.api.local.model.RentRating, String>(this, "comments", String.class, "TEXT", ColumnDef.NULLABLE) {

      @Override
      @Nullable
      public String get(@NonNull com.pelriria.android.core.data.api.local.model.RentRating element) {
        return element.getComments();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.RentRating m) {
        return m.getComments();
      }

    };
    this.defaultResultColumns = new String[]{
        mLastInsert.getQualifiedName(),
        mScore.getQualifiedName(),
        mComments.getQualifiedName(),
        mId.getQualifiedName()
          };
  }
  /**
   * Bind the model object as arguments of an prepared INSERT statement.
   *
   * @param c Database connection
   * @param stmt The statement
   * @param model The model
   * @param withoutAutoId if true, the argument doesn't contain the object id.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection c, @NonNull DatabaseStatement stmt, @NonNull RentRating model, boolean withoutAutoId){
    // Positions 1 to 3 follow the placeholder order of getInsertStatement, so the statement must
    // come from that method with the same withoutAutoId.
    stmt.w(1, model.getLastInsert());

    // The branch picks the call by whether the score is null. Either way, position 2 is always
    // bound.
    if (model.getScore() != null) {
      stmt.q(2, model.getScore());
    } else {
      stmt.A(2);
    }

    if (model.getComments() != null) {
      stmt.v(3, model.getComments());
    } else {
      stmt.A(3);
    }

    // The id goes to position 4 only when the statement has the fourth placeholder.
    if (!withoutAutoId) {
      stmt.w(4, model.getId());
    }

  }

  /**
   * Converts the model object into an array of SQL values.
   * The values are used for an prepared INSERT statement.
   *
   * @param c Database connection
   * @param model The model
   * @param withoutAutoId if true, the result doesn't contain the object id.
   * @return the values for use with INSERT
   */
  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection c, @NonNull RentRating model, boolean withoutAutoId){
    // Holds 3 slots without the id and 4 with it. A null score or null comments leaves its slot
    // null.
    Object[] result = new Object[withoutAutoId ? 3 : 4];
    result[0] = model.getLastInsert();

    if (model.getScore() != null) {
      result[1] = model.getScore();
    }

    if (model.getComments() != null) {
      result[2] = model.getComments();
    }

    if (!withoutAutoId) {
      result[3] = model.getId();
    }

    return result;
  }

  /**
   * Converts the model object into ContentValues.
   *
   * @param c Database connection
   * @param model The model
   * @param withoutAutoId if true, the result doesn't contain the object id.
   * @return the row
   */
  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection c, @NonNull RentRating model, boolean withoutAutoId){
    // Unlike convertToArgs, the nullable columns get explicit putNull. This way every column key
    // is present in the result.
    ContentValues cv = new ContentValues();

    // never null
    cv.put("__last_insert", model.getLastInsert());

    if (model.getScore() != null) {
      cv.put("score", model.getScore());
    } else {
      cv.putNull("score");
    }
    if (model.getComments() != null) {
      cv.put("comments", model.getComments());
    } else {
      cv.putNull("comments");
    }
    // With withoutAutoId true, __id is absent, so the database assigns the key.
    if (!withoutAutoId) {
      cv.put("__id", model.getId());
    }
    return cv;
  }

  @Override
  @NonNull
  public RentRating newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset){
    // Offset lets the four columns start partway into a row. For example, offset 2 reads columns
    // 2, 3, 4 and 5 as __last_insert, score, comments and __id.
    com.pelriria.android.core.data.api.local.model.RentRating instance = new com.pelriria.android.core.data.api.local.model.RentRating();

    instance.setLastInsert(

      /* never null */
        cursor.getLong(offset + 0)
    );

    instance.setScore(
      cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1)
    );
    instance.setComments(
      cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
    );
    // The id is read last, at offset + 3, matching its position in the shared column order.
    instance.setId(cursor.getLong(

      /* never null */
        offset + 3));

    return instance;
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    // Because of ON CONFLICT REPLACE on __id, inserting a row with an existing id replaces the
    // stored row rather than failing.
    return "CREATE TABLE `RentRating` (`__last_insert` INTEGER NOT NULL DEFAULT 0, "
        + "`score` REAL , `comments` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @Override
  @NonNull
  public String getDropTableStatement(){
    // IF EXISTS keeps this from failing when the table is absent.
    return "DROP TABLE IF EXISTS `RentRating`";
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`RentRating`";
  }

  @Override
  @NonNull
  public String getTableName() {
    return "RentRating";
  }
}
