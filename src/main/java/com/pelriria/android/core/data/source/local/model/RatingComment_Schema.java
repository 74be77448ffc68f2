/*
 * Describes the RatingComment table to the Orma library. It holds the column definitions, the SQL
 * to create and drop the table and its index, the INSERT statement text, and conversions from a
 * model to a row as an argument array, as ContentValues or as bound statement parameters, plus
 * reading a model back from a cursor. All of these list columns in the same order, __last_insert
 * first through note, with __id last, and the positions used by convertToArgs, bindArgs and
 * newModelFromCursor depend on that order. Because __id is last, skipPrimaryKey can drop it
 * without shifting any other position. An alias, when given, changes only how the table is named
 * in queries.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class RatingComment_Schema
    implements Schema<RatingComment> {

    /**
     * Single schema with no alias, registered with Schemas when the class is initialized.
     */
    public static final RatingComment_Schema INSTANCE = Schemas.register(new RatingComment_Schema());

    /**
     * Alias taken from the column path, or null when no path is given. It drives getTableAlias,
     * getEscapedTableAlias and the AS clause in getSelectFromTableClause.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<RatingComment, Long> mId;
    public final ColumnDef<RatingComment, Long> mLastInsert;
    public final ColumnDef<RatingComment, String> mStatus;
    public final ColumnDef<RatingComment, String> mAuthor;
    public final ColumnDef<RatingComment, String> mComment;
    public final ColumnDef<RatingComment, Date> mDate;
    public final ColumnDef<RatingComment, String> mLanguage;
    public final ColumnDef<RatingComment, Integer> mNote;

    private final String[] $defaultResultColumns;


    public RatingComment_Schema() {
        this(null);
    }

    /**
     * Each column is an anonymous ColumnDef that reads the value from a model (get), converts it
     * for storage (getSerialized) and reads it from a cursor (getFromCursor). The result-column
     * array is filled last because it calls getQualifiedName on every column, so all of them must
     * exist first.
     */
    public RatingComment_Schema(@Nullable Aliases.ColumnPath path) {
        $alias = path != null ? path.getAlias() : null;

        // The primary key is flagged as auto-valued and autoincrementing, so an insert that skips
        // it lets SQLite assign the id. Its cursor read has no null check because an INTEGER
        // PRIMARY KEY column cannot hold NULL.
        mId = new ColumnDef<RatingComment, Long>(this,
            "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long getSerialized(@NonNull RatingComment m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long get(@NonNull RatingComment m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection db, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }
        };
        // Indexed (see getCreateIndexStatements) and declared NOT NULL DEFAULT 0 in the table SQL,
        // so it is read with getLong and no null check.
        mLastInsert = new ColumnDef<RatingComment, Long>(this,
            "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long getSerialized(@NonNull RatingComment m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long get(@NonNull RatingComment m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection db, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }
        };
        // Nullable TEXT column. The cursor read checks isNull before reading, the same pattern
        // every nullable column below follows.
        mStatus = new ColumnDef<RatingComment, String>(this,
            "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String getSerialized(@NonNull RatingComment m) {
                return m.getStatus();
            }

            @Override
            @Nullable
            public String get(@NonNull RatingComment m) {
                return m.getStatus();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection db, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
        };
        mAuthor = new ColumnDef<RatingComment, String>(this,
            "author", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String getSerialized(@NonNull RatingComment m) {
                return m.getAuthor();
            }

            @Override
            @Nullable
            public String get(@NonNull RatingComment m) {
                return m.getAuthor();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection db, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
        };
        mComment = new ColumnDef<RatingComment, String>(this,
            "comment", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String getSerialized(@NonNull RatingComment m) {
                return m.getComment();
            }

            @Override
            @Nullable
            public String get(@NonNull RatingComment m) {
                return m.getComment();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection db, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
        };
        // Stored as INTEGER although the model type is Date. getSerialized converts through
        // BuiltInSerializers.serializeDate, and getFromCursor converts back with deserializeDate,
        // returning null for a NULL cell.
        mDate = new ColumnDef<RatingComment, Date>(this,
            "date", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long getSerialized(@NonNull RatingComment m) {
                return BuiltInSerializers.serializeDate(m.getDate());
            }

            @Override
            @Nullable
            public Date get(@NonNull RatingComment m) {
                return m.getDate();
            }

            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection db, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(c.getLong(index));
            }
        };
        mLanguage = new ColumnDef<RatingComment, String>(this,
            "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String getSerialized(@NonNull RatingComment m) {
                return m.getLanguage();
            }

            @Override
            @Nullable
            public String get(@NonNull RatingComment m) {
                return m.getLanguage();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection db, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
        };
        // Boxed Integer so that an absent note stays null. The isNull check keeps a NULL cell from
        // being read through getInt.
        mNote = new ColumnDef<RatingComment, Integer>(this,
            "note", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer getSerialized(@NonNull RatingComment m) {
                return m.getNote();
            }

            @Override
            @Nullable
            public Integer get(@NonNull RatingComment m) {
                return m.getNote();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection db, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getInt(index);
            }
        };

        // This order sets the cursor positions that newModelFromCursor reads: __last_insert at
        // offset 0, status through note at offsets 1 to 6, and __id at 7.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mStatus.getQualifiedName(),
            mAuthor.getQualifiedName(),
            mComment.getQualifiedName(),
            mDate.getQualifiedName(),
            mLanguage.getQualifiedName(),
            mNote.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @NonNull
    public Class<RatingComment> getModelClass() {
        return RatingComment.class;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backquotes the alias for use in SQL. With no alias it returns null, not an empty string.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RatingComment";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RatingComment`";
    }

    @Override
    @NonNull
    public ColumnDef<RatingComment, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Example: with alias r this yields `RatingComment` AS `r`; with no alias it yields just
        // `RatingComment`.
        return new StringBuilder().append("`RatingComment`").append($alias != null ? " AS `" + $alias + "`" : "").toString();
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RatingComment`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id uses ON CONFLICT REPLACE, so inserting a row whose __id already exists replaces the
        // old row instead of failing. __last_insert defaults to 0 when an insert leaves it out.
        return "CREATE TABLE `RatingComment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `status` TEXT , `author` TEXT , `comment` TEXT , `date` INTEGER , `language` TEXT , `note` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<ColumnDef<RatingComment, ?>> getColumns() {
        // Same order as the default result columns and the INSERT column list.
        return Arrays.<ColumnDef<RatingComment, ?>>asList(
            mLastInsert, mStatus, mAuthor, mComment, mDate, mLanguage, mNote, mId
        );
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection db,
                                  @NonNull RatingComment m,
                                  boolean skipPrimaryKey) {
        // Seven slots without __id and eight with it. The id goes last, so the other positions
        // match the INSERT column list in both cases.
        int length = skipPrimaryKey ? 7 : 8;
        Object[] array = new Object[length];
        int index = 0;
        array[index++] = m.getLastInsert();
        // A null field only advances index, leaving that slot at the array's default null.
        // Example: with status null, index goes from 1 to 2 and array[1] stays null, so status is
        // passed as NULL.
        if (m.getStatus() != null) {
            array[index++] = m.getStatus();
        } else {
            index++;
        }
        if (m.getAuthor() != null) {
            array[index++] = m.getAuthor();
        } else {
            index++;
        }
        if (m.getComment() != null) {
            array[index++] = m.getComment();
        } else {
            index++;
        }
        if (m.getDate() != null) {
            array[index++] = BuiltInSerializers.serializeDate(m.getDate());
        } else {
            index++;
        }
        if (m.getLanguage() != null) {
            array[index++] = m.getLanguage();
        } else {
            index++;
        }
        if (m.getNote() != null) {
            array[index++] = m.getNote();
        } else {
            index++;
        }
        if (!skipPrimaryKey) {
            array[index++] = m.getId();
        }
        return array;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection db,
                                                @NonNull RatingComment m,
                                                boolean skipPrimaryKey) {
        ContentValues values = new ContentValues();
        // __last_insert is written unconditionally. Each nullable field uses putNull, so a missing
        // value is written as NULL rather than left out of the values.
        values.put("__last_insert", m.getLastInsert());
        if (m.getStatus() != null) {
            values.put("status", m.getStatus());
        } else {
            values.putNull("status");
        }
        if (m.getAuthor() != null) {
            values.put("author", m.getAuthor());
        } else {
            values.putNull("author");
        }
        if (m.getComment() != null) {
            values.put("comment", m.getComment());
        } else {
            values.putNull("comment");
        }
        if (m.getDate() != null) {
            values.put("date", BuiltInSerializers.serializeDate(m.getDate()));
        } else {
            values.putNull("date");
        }
        if (m.getLanguage() != null) {
            values.put("language", m.getLanguage());
        } else {
            values.putNull("language");
        }
        if (m.getNote() != null) {
            values.put("note", m.getNote());
        } else {
            values.putNull("note");
        }
        // __id is added only when it is not skipped. Keys here are plain column names, unlike the
        // backquoted keys in RatingComment_Relation.upsertWithoutTransaction.
        if (!skipPrimaryKey) {
            values.put("__id", m.getId());
        }
        return values;
    }


    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index, on __last_insert, the column that the relation and deleter filter and order
        // on besides __id.
        return Arrays.<String>asList(
            "CREATE INDEX `index___last_insert_on_RatingComment` ON `RatingComment` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onconflict, boolean skipPrimaryKey) {
        // onconflict chooses the SQLite conflict clause: 0 adds none, 1 to 5 add ROLLBACK, ABORT,
        // FAIL, IGNORE or REPLACE, and any other value throws. Example: (5, true) gives INSERT OR
        // REPLACE INTO `RatingComment` with the seven non-id columns and seven placeholders.
        StringBuilder sql = new StringBuilder().append("INSERT");
        switch (onconflict) {
            case 0:
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onconflict);
        }
        // The placeholder count matches the column count, and bindArgs fills the placeholders by
        // position.
        if (skipPrimaryKey) {
            sql.append(" INTO `RatingComment` (`__last_insert`,`status`,`author`,`comment`,`date`,`language`,`note`) VALUES (?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `RatingComment` (`__last_insert`,`status`,`author`,`comment`,`date`,`language`,`note`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection db,
                         @NonNull DatabaseStatement stmt,
                         @NonNull RatingComment m,
                         boolean skipPrimaryKey) {
        // Statement parameters are 1-based, so __last_insert is 1 and __id, when bound, is 8. Each
        // null field is bound as NULL because SQLite keeps earlier bindings on a reused statement
        // until they are replaced.
        stmt.bindLong(1, m.getLastInsert());
        if (m.getStatus() != null) {
            stmt.bindString(2, m.getStatus());
        } else {
            stmt.bindNull(2);
        }
        if (m.getAuthor() != null) {
            stmt.bindString(3, m.getAuthor());
        } else {
            stmt.bindNull(3);
        }
        if (m.getComment() != null) {
            stmt.bindString(4, m.getComment());
        } else {
            stmt.bindNull(4);
        }
        if (m.getDate() != null) {
            stmt.bindLong(5, BuiltInSerializers.serializeDate(m.getDate()));
        } else {
            stmt.bindNull(5);
        }
        if (m.getLanguage() != null) {
            stmt.bindString(6, m.getLanguage());
        } else {
            stmt.bindNull(6);
        }
        if (m.getNote() != null) {
            // The Integer note is bound through bindLong.
            stmt.bindLong(7, m.getNote().intValue());
        } else {
            stmt.bindNull(7);
        }
        if (!skipPrimaryKey) {
            stmt.bindLong(8, m.getId());
        }
    }

    @Override
    @NonNull
    public RatingComment newModelFromCursor(@NonNull OrmaConnection db,
                                            @NonNull Cursor cursor,
                                            int offset) {
        // offset is where this table's columns start in the cursor, so the same method can read a
        // row out of a wider result. The offsets follow the default result column order.
        RatingComment m = new RatingComment();
        // __last_insert and __id are read without null checks because both columns are non-null in
        // the table definition.
        m.setLastInsert(cursor.getLong(offset + 0));
        m.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        m.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        m.setComment(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        m.setDate(cursor.isNull(offset + 4) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 4)));
        m.setLanguage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        m.setNote(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        m.setId(cursor.getLong(offset + 7));
        return m;
    }
}
