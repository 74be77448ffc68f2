/*
 * Maps the Media model onto a SQLite table named Media for the Orma library, in both directions.
 * Each column is an anonymous ColumnDef that can read its value from a Media, read it back from a
 * Cursor, and give the form that is stored. The schema also supplies the CREATE TABLE and CREATE
 * INDEX text, the INSERT text, and three ways to turn a Media into write arguments: a bound
 * statement, an Object array or ContentValues. One column order is shared by the DDL, getColumns,
 * defaultResultColumns, the insert column list, the argument positions and the cursor offsets in
 * newModelFromCursor: the eighteen data columns come first and __id is last. That order must be
 * changed everywhere at once.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.github.gfx.android.orma.internal.TypeHolder;
import com.pelriria.android.core.data.api.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * One instance describes one appearance of the Media table in SQL. An instance built with a column
 * path carries an alias, and that alias changes the escaped alias and the FROM clause.
 */
public class Media_Schema implements Schema<Media> {

    /**
     * Shared schema built through the no-arg constructor, which passes a null path, so this
     * instance has no alias and selects from the bare table name.
     */
    public static final Media_Schema INSTANCE;

    static {
        INSTANCE = Schemas.b(new Media_Schema());
    }

    /**
     * Null when no column path was given. getEscapedTableAlias, getTableAlias and
     * getSelectFromTableClause all branch on it.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key flagged as auto-valued. When withoutAutoId is true, the insert paths leave it
     * out so SQLite's AUTOINCREMENT assigns it.
     */
    public final ColumnDef<Media,Long> mId;

    /**
     * Non-null long. The DDL declares it NOT NULL DEFAULT 0, so getFromCursor reads it without an
     * isNull check. It is indexed, and its index is the first entry in getCreateIndexStatements.
     */
    public final ColumnDef<Media,Long> mLastInsert;

    /**
     * The DDL declares it UNIQUE ON CONFLICT REPLACE NOT NULL. In SQLite, inserting a second row
     * with an existing remoteId deletes the old row, together with its __id, before the new row is
     * stored.
     */
    public final ColumnDef<Media,String> mRemoteId;

    /**
     * Nullable and stored in an INTEGER column. getSerialized returns a Long, not a Date, so the
     * stored form differs from the model type.
     */
    public final ColumnDef<Media,java.util.Date> mCreated;

    public final ColumnDef<Media,java.util.Date> mModified;

    public final ColumnDef<Media,String> mName;

    public final ColumnDef<Media,String> mSlug;

    public final ColumnDef<Media,String> mType;

    public final ColumnDef<Media,String> mExtension;

    public final ColumnDef<Media,Integer> mWidth;

    public final ColumnDef<Media,Integer> mHeight;

    /**
     * The model holds a list, but the DDL stores it in a single TEXT column. Reads and writes pass
     * it through BuiltInSerializers.
     */
    public final ColumnDef<Media,List<String>> mTags;

    public final ColumnDef<Media,String> mDescription;

    public final ColumnDef<Media,Double> mLatitude;

    public final ColumnDef<Media,Double> mLongitude;

    /**
     * The model holds a File, but the column stores TEXT produced by FileAdapter.serialize. It is
     * nullable and indexed.
     */
    public final ColumnDef<Media,File> mFileToUpload;

    /**
     * Primitive int with no NULLABLE flag, matching NOT NULL in the DDL. It is indexed.
     */
    public final ColumnDef<Media,Integer> mFailureCount;

    /**
     * Flags are 0, so the column is neither nullable nor indexed. The DDL declares it BOOLEAN NOT
     * NULL.
     */
    public final ColumnDef<Media,Boolean> mSkip;

    /**
     * Boxed Boolean, so it has three states: null, true and false. Every write path checks for
     * null before unboxing it.
     */
    public final ColumnDef<Media,Boolean> mFileLinked;

    /**
     * Qualified column names in the same order that newModelFromCursor reads by offset. The getter
     * returns this same array on every call.
     */
    private final String[] defaultResultColumns;

    public Media_Schema() {
        this(null);
    }

    /**
     * Every ColumnDef is built first because the defaultResultColumns array at the end calls
     * getQualifiedName on each of them. Each def receives this schema as its first argument.
     */
    public Media_Schema(@Nullable Aliases.ColumnPath current) {
        this.alias = current != null ? current.d() : null;

        // get and getSerialized return the same Long, because the id needs no conversion.
        // getFromCursor reads it directly because a primary key column is never NULL in a result
        // row.
        mId = new ColumnDef<Media,Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Media m) {
                return m.getId();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull Media m) {
                return m.getId();
            }
        };


        mLastInsert = new ColumnDef<Media,Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Media m) {
                return m.getLastInsert();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull Media m) {
                return m.getLastInsert();
            }
        };


        // No isNull check in getFromCursor, because the column is NOT NULL. convertToArgs enforces
        // the same rule on writes by throwing when remoteId is null.
        mRemoteId = new ColumnDef<Media,String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            @Override
            public String get(@NonNull Media m) {
                return m.getRemoteId();
            }
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getString(index);
            }
            @NonNull
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getRemoteId();
            }
        };


        // getFromCursor checks isNull first, so a NULL column gives a null Date instead of passing
        // a cursor value to BuiltInSerializers. getSerialized returns Long, matching the INTEGER
        // column type.
        mCreated = new ColumnDef<Media,java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Media m) {
                return m.getCreated();
            }
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : BuiltInSerializers.f(c.getLong(index));
            }
            @Nullable
            @Override
            public Long getSerialized(@NonNull Media m) {
                return BuiltInSerializers.s(m.getCreated());
            }
        };


        // Same Date handling as created, plus the INDEXED flag. That flag corresponds to
        // index_modified_on_Media in getCreateIndexStatements.
        mModified = new ColumnDef<Media,java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Media m) {
                return m.getModified();
            }
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : BuiltInSerializers.f(c.getLong(index));
            }
            @Nullable
            @Override
            public Long getSerialized(@NonNull Media m) {
                return BuiltInSerializers.s(m.getModified());
            }
        };


        // Plain nullable text. get and getSerialized return the same value, and getFromCursor
        // turns a NULL column into null. slug, type, extension and description below follow the
        // same pattern.
        mName = new ColumnDef<Media,String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getName();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getName();
            }
        };


        mSlug = new ColumnDef<Media,String>(this, "slug", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getSlug();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getSlug();
            }
        };


        mType = new ColumnDef<Media,String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getType();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getType();
            }
        };


        mExtension = new ColumnDef<Media,String>(this, "extension", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getExtension();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getExtension();
            }
        };


        // Boxed Integer type so the column can be absent. getInt is only called after isNull has
        // been checked, so a NULL column stays null in the model. height uses the same pattern.
        mWidth = new ColumnDef<Media,Integer>(this, "width", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Media m) {
                return m.getWidth();
            }
            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getInt(index);
            }
            @Nullable
            @Override
            public Integer getSerialized(@NonNull Media m) {
                return m.getWidth();
            }
        };


        mHeight = new ColumnDef<Media,Integer>(this, "height", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Media m) {
                return m.getHeight();
            }
            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getInt(index);
            }
            @Nullable
            @Override
            public Integer getSerialized(@NonNull Media m) {
                return m.getHeight();
            }
        };


        // TypeHolder is subclassed anonymously because a class literal cannot express the generic
        // type List<String>. The anonymous subclass keeps the full generic type available at run
        // time.
        mTags = new ColumnDef<Media,List<String>>(this, "tags", new TypeHolder<List<String>>() {}.getType(), "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public List<String> get(@NonNull Media m) {
                return m.getTags();
            }
            @Nullable
            @Override
            public List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : BuiltInSerializers.k(c.getString(index));
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return BuiltInSerializers.x(m.getTags());
            }
        };


        mDescription = new ColumnDef<Media,String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getDescription();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getDescription();
            }
        };


        // Stored as REAL and read with getDouble only when the column is not NULL. longitude uses
        // the same pattern.
        mLatitude = new ColumnDef<Media,Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Media m) {
                return m.getLatitude();
            }
            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getDouble(index);
            }
            @Nullable
            @Override
            public Double getSerialized(@NonNull Media m) {
                return m.getLatitude();
            }
        };


        mLongitude = new ColumnDef<Media,Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Media m) {
                return m.getLongitude();
            }
            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getDouble(index);
            }
            @Nullable
            @Override
            public Double getSerialized(@NonNull Media m) {
                return m.getLongitude();
            }
        };


        // getFromCursor returns null for a NULL column and only otherwise calls
        // FileAdapter.deserialize. getSerialized returns the String from FileAdapter.serialize,
        // not a File.
        mFileToUpload = new ColumnDef<Media,File>(this, "fileToUpload", File.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public File get(@NonNull Media m) {
                return m.getFileToUpload();
            }
            @Nullable
            @Override
            public File getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : FileAdapter.deserialize(c.getString(index));
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return FileAdapter.serialize(m.getFileToUpload());
            }
        };


        // Declared with int.class and no NULLABLE flag, so getFromCursor reads it directly. get
        // and getSerialized autobox the model's int.
        mFailureCount = new ColumnDef<Media,Integer>(this, "failureCount", int.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Integer get(@NonNull Media m) {
                return m.getFailureCount();
            }
            @NonNull
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getInt(index);
            }
            @NonNull
            @Override
            public Integer getSerialized(@NonNull Media m) {
                return m.getFailureCount();
            }
        };


        // The column is read as a long and compared with zero. A stored 0 gives false, while both
        // 1 and 2 give true.
        mSkip = new ColumnDef<Media,Boolean>(this, "skip", boolean.class, "BOOLEAN", 0) {
            @NonNull
            @Override
            public Boolean get(@NonNull Media m) {
                return m.isSkip();
            }
            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index) != 0L;
            }
            @NonNull
            @Override
            public Boolean getSerialized(@NonNull Media m) {
                return m.isSkip();
            }
        };


        // Same nonzero test as skip, but guarded by isNull. A NULL column yields null rather than
        // false.
        mFileLinked = new ColumnDef<Media,Boolean>(this, "fileLinked", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Media m) {
                return m.isFileLinked();
            }
            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getLong(index) != 0L;
            }
            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Media m) {
                return m.isFileLinked();
            }
        };
        // mId is placed last, at index 18, which is the offset newModelFromCursor uses for setId.
        // Inserting a column anywhere in this list shifts every later cursor offset.
        this.defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mRemoteId.getQualifiedName(),
            mCreated.getQualifiedName(),
            mModified.getQualifiedName(),
            mName.getQualifiedName(),
            mSlug.getQualifiedName(),
            mType.getQualifiedName(),
            mExtension.getQualifiedName(),
            mWidth.getQualifiedName(),
            mHeight.getQualifiedName(),
            mTags.getQualifiedName(),
            mDescription.getQualifiedName(),
            mLatitude.getQualifiedName(),
            mLongitude.getQualifiedName(),
            mFileToUpload.getQualifiedName(),
            mFailureCount.getQualifiedName(),
            mSkip.getQualifiedName(),
            mFileLinked.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backticks quote the identifier for SQLite.
        return "`Media`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // For example, alias m yields `m`. A null alias yields null, not an empty quoted name.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Media";
    }

    @NonNull
    @Override
    public ColumnDef<Media, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One statement for each column flagged INDEXED: __last_insert, remoteId, modified,
        // fileToUpload and failureCount. They refer to `Media`, so they must run after
        // getCreateTableStatement.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Media` ON `Media` (`__last_insert`)",
            "CREATE INDEX `index_remoteId_on_Media` ON `Media` (`remoteId`)",
            "CREATE INDEX `index_modified_on_Media` ON `Media` (`modified`)",
            "CREATE INDEX `index_fileToUpload_on_Media` ON `Media` (`fileToUpload`)",
            "CREATE INDEX `index_failureCount_on_Media` ON `Media` (`failureCount`)"
        );
    }

    @NonNull
    @Override
    public List<ColumnDef<Media, ?>> getColumns() {
        // Same order as defaultResultColumns and the DDL, with the data columns first and mId
        // last.
        return Arrays.<ColumnDef<Media, ?>>asList(mLastInsert, mRemoteId, mCreated, mModified, mName, mSlug, mType, mExtension, mWidth, mHeight, mTags, mDescription, mLatitude, mLongitude, mFileToUpload, mFailureCount, mSkip, mFileLinked, mId);
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Column constraints mirror the ColumnDef flags. Only __last_insert, remoteId,
        // failureCount and skip are NOT NULL, and __id is declared last with ON CONFLICT REPLACE
        // AUTOINCREMENT.
        return  "CREATE TABLE `Media` (`__last_insert` INTEGER NOT NULL DEFAULT 0, "
                + "`remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER "
                + ", `modified` INTEGER "
                + ", `name` TEXT "
                + ", `slug` TEXT "
                + ", `type` TEXT "
                + ", `extension` TEXT "
                + ", `width` INTEGER "
                + ", `height` INTEGER "
                + ", `tags` TEXT "
                + ", `description` TEXT "
                + ", `latitude` REAL "
                + ", `longitude` REAL "
                + ", `fileToUpload` TEXT "
                + ", `failureCount` INTEGER NOT NULL, "
                + "`skip` BOOLEAN NOT NULL, `fileLinked` BOOLEAN "
                + ", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed when the table is absent.
        return  "DROP TABLE IF EXISTS `Media`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // The array is not copied, so every caller shares it. Writing into it changes what later
        // calls return.
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For example, alias m gives `Media` AS `m`, while a null alias gives just `Media`.
        return "`Media`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public Class<Media> getModelClass() {
        return Media.class;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the OnConflict code to an SQLite conflict clause. Code 0 leaves plain INSERT, and
        // code 5 produces INSERT OR REPLACE INTO `Media` followed by the column list.
        switch (onConflictAlgorithm) {
            case 0:
                // do nothing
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
                // Any code outside 0 to 5, such as 6 or -1, throws before any SQL text is
                // finished.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // With withoutAutoId, __id and its placeholder are dropped, leaving 18 columns and 18
        // question marks. Otherwise there are 19 of each. bindArgs and convertToArgs use the same
        // flag to match this count.
        if (withoutAutoId) {
            sb.append(" INTO `Media` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`slug`,`type`,`extension`,`width`,`height`,`tags`,`description`,`latitude`,`longitude`,`fileToUpload`,`failureCount`,`skip`,`fileLinked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Media` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`slug`,`type`,`extension`,`width`,`height`,`tags`,`description`,`latitude`,`longitude`,`fileToUpload`,`failureCount`,`skip`,`fileLinked`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Media m, boolean withoutAutoId) {
        // Positions are 1-based and follow the insert column list. __last_insert and remoteId are
        // passed without a null check.
        stmt.w(1, m.getLastInsert());
        stmt.v(2, m.getRemoteId());
        // Each nullable column takes its own else branch, which calls A with the same position
        // when the field is null. Because of this, every placeholder up to 18 is always addressed.
        if (m.getCreated() != null) {
            stmt.w(3, BuiltInSerializers.s(m.getCreated()));
        } else {
            stmt.A(3);
        }
        if (m.getModified() != null) {
            stmt.w(4, BuiltInSerializers.s(m.getModified()));
        } else {
            stmt.A(4);
        }
        if (m.getName() != null) {
            stmt.v(5, m.getName());
        } else {
            stmt.A(5);
        }
        if (m.getSlug() != null) {
            stmt.v(6, m.getSlug());
        } else {
            stmt.A(6);
        }
        if (m.getType() != null) {
            stmt.v(7, m.getType());
        } else {
            stmt.A(7);
        }
        if (m.getExtension() != null) {
            stmt.v(8, m.getExtension());
        } else {
            stmt.A(8);
        }
        if (m.getWidth() != null) {
            stmt.w(9, m.getWidth());
        } else {
            stmt.A(9);
        }
        if (m.getHeight() != null) {
            stmt.w(10, m.getHeight());
        } else {
            stmt.A(10);
        }
        if (m.getTags() != null) {
            stmt.v(11, BuiltInSerializers.x(m.getTags()));
        } else {
            stmt.A(11);
        }
        if (m.getDescription() != null) {
            stmt.v(12, m.getDescription());
        } else {
            stmt.A(12);
        }
        if (m.getLatitude() != null) {
            stmt.q(13, m.getLatitude());
        } else {
            stmt.A(13);
        }
        if (m.getLongitude() != null) {
            stmt.q(14, m.getLongitude());
        } else {
            stmt.A(14);
        }
        if (m.getFileToUpload() != null) {
            stmt.v(15, FileAdapter.serialize(m.getFileToUpload()));
        } else {
            stmt.A(15);
        }
        stmt.w(16, m.getFailureCount());
        // skip is written as 1L or 0L, and newModelFromCursor reads it back through the nonzero
        // test.
        stmt.w(17, m.isSkip() ? 1L : 0L);
        // isFileLinked returns a Boolean. It is checked for null before the ternary unboxes it,
        // because unboxing null throws NullPointerException.
        if (m.isFileLinked() != null) {
            stmt.w(18, m.isFileLinked() ? 1L : 0L);
        } else {
            stmt.A(18);
        }
        // Position 19 exists only in the statement built with withoutAutoId false. Binding it in
        // the other form would address a placeholder that the statement does not have.
        if (!withoutAutoId) {
            stmt.w(19, m.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Media m, boolean withoutAutoId) {
        // 18 or 19 slots, matching the placeholder count. Nullable fields that are null are simply
        // not assigned, so their slots keep Java's default null.
        Object[] args = new Object[withoutAutoId ? 18 : 19];
        args[0] = m.getLastInsert();
        // remoteId is the only field checked here. A null value throws IllegalArgumentException
        // instead of producing an argument array that breaks the NOT NULL constraint.
        if (m.getRemoteId() == null) {
            throw new IllegalArgumentException("Media.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = m.getRemoteId();
        if (m.getCreated() != null) {
            args[2] = BuiltInSerializers.s(m.getCreated());
        }
        if (m.getModified() != null) {
            args[3] = BuiltInSerializers.s(m.getModified());
        }
        if (m.getName() != null) {
            args[4] = m.getName();
        }
        if (m.getSlug() != null) {
            args[5] = m.getSlug();
        }
        if (m.getType() != null) {
            args[6] = m.getType();
        }
        if (m.getExtension() != null) {
            args[7] = m.getExtension();
        }
        if (m.getWidth() != null) {
            args[8] = m.getWidth();
        }
        if (m.getHeight() != null) {
            args[9] = m.getHeight();
        }
        if (m.getTags() != null) {
            args[10] = BuiltInSerializers.x(m.getTags());
        }
        if (m.getDescription() != null) {
            args[11] = m.getDescription();
        }
        if (m.getLatitude() != null) {
            args[12] = m.getLatitude();
        }
        if (m.getLongitude() != null) {
            args[13] = m.getLongitude();
        }
        if (m.getFileToUpload() != null) {
            args[14] = FileAdapter.serialize(m.getFileToUpload());
        }
        args[15] = m.getFailureCount();
        // skip becomes Integer 1 or 0 here, while bindArgs uses Long 1L or 0L. Both map true to 1.
        args[16] = m.isSkip() ? 1 : 0;
        if (m.isFileLinked() != null) {
            args[17] = m.isFileLinked() ? 1 : 0;
        }
        if (!withoutAutoId) {
            args[18] = m.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Media m, boolean withoutAutoId) {
        // Values are keyed by column name, so order does not matter here. Null fields still get an
        // explicit putNull, so the key is present and an update through these values sets the
        // column to NULL instead of leaving it unchanged.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", m.getLastInsert());
        cv.put("remoteId", m.getRemoteId());
        if (m.getCreated() != null) {
            cv.put("created", BuiltInSerializers.s(m.getCreated()));
        } else {
            cv.putNull("created");
        }
        if (m.getModified() != null) {
            cv.put("modified", BuiltInSerializers.s(m.getModified()));
        } else {
            cv.putNull("modified");
        }
        if (m.getName() != null) {
            cv.put("name", m.getName());
        } else {
            cv.putNull("name");
        }
        if (m.getSlug() != null) {
            cv.put("slug", m.getSlug());
        } else {
            cv.putNull("slug");
        }
        if (m.getType() != null) {
            cv.put("type", m.getType());
        } else {
            cv.putNull("type");
        }
        if (m.getExtension() != null) {
            cv.put("extension", m.getExtension());
        } else {
            cv.putNull("extension");
        }
        if (m.getWidth() != null) {
            cv.put("width", m.getWidth());
        } else {
            cv.putNull("width");
        }
        if (m.getHeight() != null) {
            cv.put("height", m.getHeight());
        } else {
            cv.putNull("height");
        }
        if (m.getTags() != null) {
            cv.put("tags", BuiltInSerializers.x(m.getTags()));
        } else {
            cv.putNull("tags");
        }
        if (m.getDescription() != null) {
            cv.put("description", m.getDescription());
        } else {
            cv.putNull("description");
        }
        if (m.getLatitude() != null) {
            cv.put("latitude", m.getLatitude());
        } else {
            cv.putNull("latitude");
        }
        if (m.getLongitude() != null) {
            cv.put("longitude", m.getLongitude());
        } else {
            cv.putNull("longitude");
        }
        if (m.getFileToUpload() != null) {
            cv.put("fileToUpload", FileAdapter.serialize(m.getFileToUpload()));
        } else {
            cv.putNull("fileToUpload");
        }
        cv.put("failureCount", m.getFailureCount());
        // skip and fileLinked are put as Booleans, without the 1 and 0 conversion used by the
        // other two write paths.
        cv.put("skip", m.isSkip());
        if (m.isFileLinked() != null) {
            cv.put("fileLinked", m.isFileLinked());
        } else {
            cv.putNull("fileLinked");
        }
        if (!withoutAutoId) {
            // __id is added only when the auto id is not being left to the database, matching the
            // other write paths.
            cv.put("__id", m.getId());
        }
        return cv;
    }

    @NonNull
    @Override
    public Media newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int _start) {
        // Every read is relative to _start, so this table's columns can begin anywhere in the row.
        // For example, with _start 5, remoteId comes from index 6 and the id from 23.
        Media m = new Media();
        // __last_insert and remoteId are NOT NULL columns, so they are read without an isNull
        // check. The same holds for failureCount, skip and id further down.
        m.setLastInsert(c.getLong(_start + 0));
        m.setRemoteId(c.getString(_start + 1));
        m.setCreated(c.isNull(_start + 2) ? null : BuiltInSerializers.f(c.getLong(_start + 2)));
        m.setModified(c.isNull(_start + 3) ? null : BuiltInSerializers.f(c.getLong(_start + 3)));
        m.setName(c.isNull(_start + 4) ? null : c.getString(_start + 4));
        m.setSlug(c.isNull(_start + 5) ? null : c.getString(_start + 5));
        m.setType(c.isNull(_start + 6) ? null : c.getString(_start + 6));
        m.setExtension(c.isNull(_start + 7) ? null : c.getString(_start + 7));
        m.setWidth(c.isNull(_start + 8) ? null : c.getInt(_start + 8));
        m.setHeight(c.isNull(_start + 9) ? null : c.getInt(_start + 9));
        // Tags are deserialized only when the TEXT column is not NULL. A NULL column gives a null
        // list.
        m.setTags(c.isNull(_start + 10) ? null : BuiltInSerializers.k(c.getString(_start + 10)));
        m.setDescription(c.isNull(_start + 11) ? null : c.getString(_start + 11));
        m.setLatitude(c.isNull(_start + 12) ? null : c.getDouble(_start + 12));
        m.setLongitude(c.isNull(_start + 13) ? null : c.getDouble(_start + 13));
        m.setFileToUpload(c.isNull(_start + 14) ? null : FileAdapter.deserialize(c.getString(_start + 14)));
        m.setFailureCount(c.getInt(_start + 15));
        // Nonzero means true, so a stored 1 or any other nonzero value sets skip.
        m.setSkip(c.getLong(_start + 16) != 0L);
        m.setFileLinked(c.isNull(_start + 17) ? null : c.getLong(_start + 17) != 0L);
        // Id is read last, at offset 18, matching its final position in defaultResultColumns and
        // getColumns.
        m.setId(c.getLong(_start + 18));
        return m;
    }
}
