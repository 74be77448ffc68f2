/*
 * Maps Media objects onto the SQLite table `Media` for the Orma library. It holds one ColumnDef
 * per stored property, the DDL for the table and its indexes, the code that turns a Media into
 * statement arguments or ContentValues, and the code that turns a cursor row back into a Media.
 * Every column list here keeps one fixed order, with `__last_insert` first and `__id` last:
 * defaultResultColumns, getColumns, the INSERT column list, the bind indexes in bindArgs, the
 * array slots in convertToArgs and the cursor offsets in newModelFromCursor. newModelFromCursor
 * reads by position, so a row must be selected with getDefaultResultColumns for its offsets to
 * line up. Adding, removing or reordering a column means changing all of these places together,
 * along with the CREATE TABLE text.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.pelriria.android.core.data.source.local.adapter.FileAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Schema and operations of {@link Media}
 *
 * @see com.pelriria.android.core.data.source.local.model.Media
 */
public class Media_Schema implements com.github.gfx.android.orma.Schema<Media> {

    /**
     * Shared unaliased instance, built once when the class loads. The new schema is passed to
     * Schemas.register, and that call's return value is stored here.
     */
    public static final Media_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new Media_Schema());

    /**
     * Table alias for queries that name this table more than once or alongside others. It is null
     * for INSTANCE, and then the select clause and escaped alias leave it out.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key `__id`, flagged AUTO_VALUE and AUTOINCREMENT. Inserts built with withoutRowId
     * leave it out, so SQLite assigns it.
     */
    @NonNull
    public final ColumnDef<Media, Long> mId;

    /**
     * Indexed INTEGER with DEFAULT 0 in the DDL. Every write path here supplies the model's value,
     * so that default applies only to rows inserted by other means.
     */
    @NonNull
    public final ColumnDef<Media, Long> mLastInsert;

    /**
     * Remote identifier and the only UNIQUE column. With ON CONFLICT REPLACE in the DDL, inserting
     * a row whose remoteId already exists removes the old row instead of failing.
     */
    @NonNull
    public final ColumnDef<Media, String> mRemoteId;

    @NonNull
    public final ColumnDef<Media, java.util.Date> mCreated;

    @NonNull
    public final ColumnDef<Media, java.util.Date> mModified;

    @NonNull
    public final ColumnDef<Media, String> mName;

    @NonNull
    public final ColumnDef<Media, String> mSlug;

    @NonNull
    public final ColumnDef<Media, String> mType;

    @NonNull
    public final ColumnDef<Media, String> mExtension;

    @NonNull
    public final ColumnDef<Media, Integer> mWidth;

    @NonNull
    public final ColumnDef<Media, Integer> mHeight;

    /**
     * Kept as one TEXT value rather than separate rows. The list is serialized into a single
     * string on write and parsed back on read.
     */
    @NonNull
    public final ColumnDef<Media, java.util.List<String>> mTags;

    @NonNull
    public final ColumnDef<Media, String> mDescription;

    @NonNull
    public final ColumnDef<Media, Double> mLatitude;

    @NonNull
    public final ColumnDef<Media, Double> mLongitude;

    /**
     * A java.io.File stored as TEXT through FileAdapter. The column is indexed, matching
     * index_fileToUpload_on_Media.
     */
    @NonNull
    public final ColumnDef<Media, File> mFileToUpload;

    @NonNull
    public final ColumnDef<Media, Integer> mFailureCount;

    @NonNull
    public final ColumnDef<Media, Boolean> mSkip;

    /**
     * Nullable Boolean with three states: true, false and NULL. Unlike mSkip, it is boxed in the
     * model.
     */
    @NonNull
    public final ColumnDef<Media, Boolean> mFileLinked;

    /**
     * Qualified column names in the order newModelFromCursor expects. The array is built once in
     * the constructor, so each query gets the same array.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds the unaliased schema that INSTANCE holds.
     */
    public Media_Schema() {
        this(null);
    }

    /**
     * Creates every column definition against this instance, so each ColumnDef's qualified name
     * can carry the alias. Pass null for the plain table.
     */
    public Media_Schema(@Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath alias) {
        // Only the alias string is kept; the ColumnPath itself is not stored.
        this.alias = (alias != null) ? alias.getAlias() : null;

        // Read and written as a plain long with no NULL check. An INTEGER PRIMARY KEY column in
        // SQLite is the rowid and always holds a value.
        mId = new ColumnDef<Media, Long>(this, "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Media m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            // getSerialized gives the value in its stored form. For plain columns like this one it
            // is the same as get.
            @NonNull
            @Override
            public Long getSerialized(@NonNull Media m) {
                return m.getId();
            }
        };

        // The DDL declares this NOT NULL DEFAULT 0, so it is read without an isNull check.
        mLastInsert = new ColumnDef<Media, Long>(this, "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Media m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Media m) {
                return m.getLastInsert();
            }
        };

        // Read with getString and no isNull check, since the DDL declares the column NOT NULL.
        mRemoteId = new ColumnDef<Media, String>(this, "remoteId",
                String.class,
                "TEXT",
                ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            @Override
            public String get(@NonNull Media m) {
                return m.getRemoteId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getRemoteId();
            }
        };

        // Dates are kept as INTEGER. getSerialized returns the Long from
        // BuiltInSerializers.serializeDate rather than a Date, which is why its return type
        // differs from get.
        mCreated = new ColumnDef<Media, java.util.Date>(this, "created",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Media m) {
                return m.getCreated();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull check keeps a NULL cell as a null Date. Otherwise the result would
                // depend on what getLong returns for NULL, which Cursor leaves to the
                // implementation.
                return cursor.isNull(index) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Media m) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(m.getCreated());
            }
        };

        // Same encoding as mCreated, but indexed, matching index_modified_on_Media.
        mModified = new ColumnDef<Media, java.util.Date>(this, "modified",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Media m) {
                return m.getModified();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Media m) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(m.getModified());
            }
        };

        // The nullable TEXT columns name, slug, type, extension and description all follow this
        // pattern: the string passes through unchanged, and a NULL cell reads back as null.
        mName = new ColumnDef<Media, String>(this, "name",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getName();
            }
        };

        mSlug = new ColumnDef<Media, String>(this, "slug",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getSlug();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getSlug();
            }
        };

        mType = new ColumnDef<Media, String>(this, "type",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getType();
            }
        };

        mExtension = new ColumnDef<Media, String>(this, "extension",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getExtension();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getExtension();
            }
        };

        // Declared with Integer.class and NULLABLE, so a missing width is stored as NULL rather
        // than 0. mHeight works the same way.
        mWidth = new ColumnDef<Media, Integer>(this, "width",
                Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Media m) {
                return m.getWidth();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Media m) {
                return m.getWidth();
            }
        };

        mHeight = new ColumnDef<Media, Integer>(this, "height",
                Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Media m) {
                return m.getHeight();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Media m) {
                return m.getHeight();
            }
        };

        // A class literal cannot carry List<String>, so an anonymous TypeHolder subclass captures
        // the full generic type and getType returns it.
        mTags = new ColumnDef<Media, java.util.List<String>>(this, "tags",
                new com.github.gfx.android.orma.internal.TypeHolder<java.util.List<String>>() {}.getType(),
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.List<String> get(@NonNull Media m) {
                return m.getTags();
            }

            @Nullable
            @Override
            public java.util.List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeStringList(cursor.getString(index));
            }

            // Returns the serialized String rather than the List; that string is what the TEXT
            // column receives.
            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(m.getTags());
            }
        };

        mDescription = new ColumnDef<Media, String>(this, "description",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Media m) {
                return m.getDescription();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return m.getDescription();
            }
        };

        // Coordinates are REAL, and latitude and longitude are each nullable on their own, so one
        // can be set while the other is NULL.
        mLatitude = new ColumnDef<Media, Double>(this, "latitude",
                Double.class,
                "REAL",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Media m) {
                return m.getLatitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Media m) {
                return m.getLatitude();
            }
        };

        mLongitude = new ColumnDef<Media, Double>(this, "longitude",
                Double.class,
                "REAL",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Media m) {
                return m.getLongitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Media m) {
                return m.getLongitude();
            }
        };

        mFileToUpload = new ColumnDef<Media, File>(this, "fileToUpload",
                File.class,
                "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public File get(@NonNull Media m) {
                return m.getFileToUpload();
            }

            @Nullable
            @Override
            public File getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // FileAdapter rebuilds the File from the stored text and is called only for
                // non-NULL cells.
                return cursor.isNull(index) ? null : FileAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Media m) {
                return FileAdapter.serialize(m.getFileToUpload());
            }
        };

        // Declared with primitive int.class and without NULLABLE, matching `failureCount INTEGER
        // NOT NULL`, so every row carries a number.
        mFailureCount = new ColumnDef<Media, Integer>(this, "failureCount",
                int.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Integer get(@NonNull Media m) {
                return m.getFailureCount();
            }

            @NonNull
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }

            @NonNull
            @Override
            public Integer getSerialized(@NonNull Media m) {
                return m.getFailureCount();
            }
        };

        // A flags value of 0 means neither nullable nor indexed. The DDL has `skip BOOLEAN NOT
        // NULL`.
        mSkip = new ColumnDef<Media, Boolean>(this, "skip",
                boolean.class,
                "BOOLEAN",
                0) {
            @NonNull
            @Override
            public Boolean get(@NonNull Media m) {
                return m.isSkip();
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The value is read as a number and any non-zero value counts as true. The write
                // paths store 1 or 0.
                return cursor.getLong(index) != 0;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull Media m) {
                return m.isSkip();
            }
        };

        mFileLinked = new ColumnDef<Media, Boolean>(this, "fileLinked",
                Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Media m) {
                return m.isFileLinked();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell stays null; otherwise 0 gives false and any other number gives true.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Media m) {
                return m.isFileLinked();
            }
        };

        // This order must match getColumns, the INSERT column list and the offsets in
        // newModelFromCursor. For example, slot 16 is `skip`: it is read at offset + 16 and bound
        // at parameter index 17.
        defaultResultColumns = new String[]{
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
                mId.getQualifiedName()};
    }

    /**
     * Backtick-quoted name for embedding in SQL; getTableName returns the bare name.
     */
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Media`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Media";
    }

    @Override
    @NonNull
    public ColumnDef<Media, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Builds a new fixed-size list on each call, in the same order as defaultResultColumns.
     */
    @NonNull
    @Override
    public List<ColumnDef<Media, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mName, mSlug, mType, mExtension, mWidth, mHeight, mTags, mDescription, mLatitude, mLongitude, mFileToUpload, mFailureCount, mSkip, mFileLinked, mId);
    }

    @NonNull
    @Override
    public Class<Media> getModelClass() {
        return Media.class;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * The DDL holds the constraints that the ColumnDef flags describe. It sets NOT NULL on
     * __last_insert (default 0), remoteId, failureCount and skip, adds UNIQUE ON CONFLICT REPLACE
     * on remoteId, and gives __id PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT. Because remoteId
     * replaces on conflict, a second insert with the same remoteId deletes the earlier row along
     * with its __id. The new row then takes the __id the insert supplies, or one SQLite assigns.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `Media` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `name` TEXT , `slug` TEXT , `type` TEXT , `extension` TEXT , `width` INTEGER , `height` INTEGER , `tags` TEXT , `description` TEXT , `latitude` REAL , `longitude` REAL , `fileToUpload` TEXT , `failureCount` INTEGER NOT NULL, `skip` BOOLEAN NOT NULL, `fileLinked` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * One CREATE INDEX per column flagged INDEXED: __last_insert, remoteId, modified, fileToUpload
     * and failureCount.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Media` ON `Media` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Media` ON `Media` (`remoteId`)", "CREATE INDEX `index_modified_on_Media` ON `Media` (`modified`)", "CREATE INDEX `index_fileToUpload_on_Media` ON `Media` (`fileToUpload`)", "CREATE INDEX `index_failureCount_on_Media` ON `Media` (`failureCount`)");
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    /**
     * Example: alias "a" gives "`a`". With no alias the result is null, not a quoted empty name.
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return (alias != null) ? '`' + alias + '`' : null;
    }

    /**
     * IF EXISTS lets this statement run even when the table is absent.
     */
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Media`";
    }

    /**
     * Example: with alias "a" this returns "`Media` AS `a`"; with no alias it returns just
     * "`Media`".
     */
    @Override
    public String getSelectFromTableClause() {
        return ("`Media`" + (alias != null ? (" AS `" + alias + "`") : ""));
    }

    /**
     * Builds the INSERT text for the given conflict algorithm. The placeholder count must match
     * what bindArgs or convertToArgs supplies for the same withoutRowId value.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutRowId) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Values 0 to 5 map to plain INSERT, OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE and OR
        // REPLACE; for example, 4 yields "INSERT OR IGNORE INTO `Media` ...". Any other value
        // throws IllegalArgumentException before the column list is added.
        switch (onConflict) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out `__id` and its placeholder gives 18 parameters and lets AUTOINCREMENT choose
        // the key. Otherwise there are 19 parameters, with the model's id last.
        if (withoutRowId) {
            sql.append(" INTO `Media` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`slug`,`type`,`extension`,`width`,`height`,`tags`,`description`,`latitude`,`longitude`,`fileToUpload`,`failureCount`,`skip`,`fileLinked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `Media` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`slug`,`type`,`extension`,`width`,`height`,`tags`,`description`,`latitude`,`longitude`,`fileToUpload`,`failureCount`,`skip`,`fileLinked`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    /**
     * Binds parameters by 1-based index in the INSERT column order, so parameter n takes the
     * column in defaultResultColumns slot n - 1. Each nullable column is bound as NULL explicitly
     * when the model value is null.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Media m, boolean withoutRowId) {
        stmt.bindLong(1, m.getLastInsert());
        // remoteId, a NOT NULL column, is bound without the null branch the nullable columns use.
        stmt.bindString(2, m.getRemoteId());
        if (m.getCreated() != null) {
            stmt.bindLong(3, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(m.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (m.getModified() != null) {
            stmt.bindLong(4, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(m.getModified()));
        } else {
            stmt.bindNull(4);
        }
        if (m.getName() != null) {
            stmt.bindString(5, m.getName());
        } else {
            stmt.bindNull(5);
        }
        if (m.getSlug() != null) {
            stmt.bindString(6, m.getSlug());
        } else {
            stmt.bindNull(6);
        }
        if (m.getType() != null) {
            stmt.bindString(7, m.getType());
        } else {
            stmt.bindNull(7);
        }
        if (m.getExtension() != null) {
            stmt.bindString(8, m.getExtension());
        } else {
            stmt.bindNull(8);
        }
        if (m.getWidth() != null) {
            stmt.bindLong(9, m.getWidth());
        } else {
            stmt.bindNull(9);
        }
        if (m.getHeight() != null) {
            stmt.bindLong(10, m.getHeight());
        } else {
            stmt.bindNull(10);
        }
        if (m.getTags() != null) {
            stmt.bindString(11, com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(m.getTags()));
        } else {
            stmt.bindNull(11);
        }
        if (m.getDescription() != null) {
            stmt.bindString(12, m.getDescription());
        } else {
            stmt.bindNull(12);
        }
        if (m.getLatitude() != null) {
            stmt.bindDouble(13, m.getLatitude());
        } else {
            stmt.bindNull(13);
        }
        if (m.getLongitude() != null) {
            stmt.bindDouble(14, m.getLongitude());
        } else {
            stmt.bindNull(14);
        }
        if (m.getFileToUpload() != null) {
            stmt.bindString(15, FileAdapter.serialize(m.getFileToUpload()));
        } else {
            stmt.bindNull(15);
        }
        stmt.bindLong(16, m.getFailureCount());
        // Booleans are bound as 1 or 0, matching the non-zero test used when reading.
        stmt.bindLong(17, m.isSkip() ? 1 : 0);
        if (m.isFileLinked() != null) {
            stmt.bindLong(18, m.isFileLinked() ? 1 : 0);
        } else {
            stmt.bindNull(18);
        }
        // Parameter 19 exists only in the statement built with withoutRowId false, so this flag
        // must match the one passed to getInsertStatement.
        if (!withoutRowId) {
            stmt.bindLong(19, m.getId());
        }
    }

    /**
     * Produces the same values as bindArgs as a plain 0-based array, so slot i holds parameter i +
     * 1. Null model values are simply not assigned, because a new Object[] starts with every slot
     * null.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Media m, boolean withoutRowId) {
        // 18 slots without the id and 19 with it, matching the placeholder counts in
        // getInsertStatement.
        Object[] result = new Object[withoutRowId ? 18 : 19];
        result[0] = m.getLastInsert();
        // A null remoteId throws IllegalArgumentException here, before any SQL runs, rather than
        // reaching the NOT NULL column.
        if (m.getRemoteId() != null) {
            result[1] = m.getRemoteId();
        } else {
            throw new IllegalArgumentException("Media.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.getCreated() != null) {
            result[2] = com.github.gfx.android.orma.BuiltInSerializers.serializeDate(m.getCreated());
        }
        if (m.getModified() != null) {
            result[3] = com.github.gfx.android.orma.BuiltInSerializers.serializeDate(m.getModified());
        }
        if (m.getName() != null) {
            result[4] = m.getName();
        }
        if (m.getSlug() != null) {
            result[5] = m.getSlug();
        }
        if (m.getType() != null) {
            result[6] = m.getType();
        }
        if (m.getExtension() != null) {
            result[7] = m.getExtension();
        }
        if (m.getWidth() != null) {
            result[8] = m.getWidth();
        }
        if (m.getHeight() != null) {
            result[9] = m.getHeight();
        }
        if (m.getTags() != null) {
            result[10] = com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(m.getTags());
        }
        if (m.getDescription() != null) {
            result[11] = m.getDescription();
        }
        if (m.getLatitude() != null) {
            result[12] = m.getLatitude();
        }
        if (m.getLongitude() != null) {
            result[13] = m.getLongitude();
        }
        if (m.getFileToUpload() != null) {
            result[14] = FileAdapter.serialize(m.getFileToUpload());
        }
        result[15] = m.getFailureCount();
        // Stored as the number 1 or 0, the same encoding bindArgs uses.
        result[16] = m.isSkip() ? 1 : 0;
        if (m.isFileLinked() != null) {
            result[17] = m.isFileLinked() ? 1 : 0;
        }
        if (!withoutRowId) {
            result[18] = m.getId();
        }
        return result;
    }

    /**
     * Fills ContentValues keyed by column name. Nullable columns get putNull explicitly, so a null
     * model value is written as NULL; leaving a key out would leave that column out of the
     * statement altogether.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Media m, boolean withoutRowId) {
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", m.getLastInsert());
        cv.put("remoteId", m.getRemoteId());
        if (m.getCreated() != null) {
            cv.put("created", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(m.getCreated()));
        } else {
            cv.putNull("created");
        }
        if (m.getModified() != null) {
            cv.put("modified", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(m.getModified()));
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
            cv.put("tags", com.github.gfx.android.orma.BuiltInSerializers.serializeStringCollection(m.getTags()));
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
        // Booleans are put here as Boolean objects, not converted to 1 or 0 as in bindArgs and
        // convertToArgs.
        cv.put("skip", m.isSkip());
        if (m.isFileLinked() != null) {
            cv.put("fileLinked", m.isFileLinked());
        } else {
            cv.putNull("fileLinked");
        }
        // With withoutRowId the `__id` key is absent, so the database assigns the key.
        if (!withoutRowId) {
            cv.put("__id", m.getId());
        }
        return cv;
    }

    /**
     * Reads a row whose columns start at offset and follow defaultResultColumns order; offset lets
     * this table's columns begin later in the cursor. Example: with offset 0, `remoteId` is read
     * from column 1 and `__id` from column 18.
     */
    @NonNull
    @Override
    public Media newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        Media m = new Media();
        m.setLastInsert(c.getLong(offset + 0));
        // No isNull check here, since remoteId is NOT NULL; the same holds for __last_insert,
        // failureCount, skip and __id.
        m.setRemoteId(c.getString(offset + 1));
        m.setCreated(c.isNull(offset + 2) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(c.getLong(offset + 2)));
        m.setModified(c.isNull(offset + 3) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(c.getLong(offset + 3)));
        m.setName(c.isNull(offset + 4) ? null : c.getString(offset + 4));
        m.setSlug(c.isNull(offset + 5) ? null : c.getString(offset + 5));
        m.setType(c.isNull(offset + 6) ? null : c.getString(offset + 6));
        m.setExtension(c.isNull(offset + 7) ? null : c.getString(offset + 7));
        m.setWidth(c.isNull(offset + 8) ? null : c.getInt(offset + 8));
        m.setHeight(c.isNull(offset + 9) ? null : c.getInt(offset + 9));
        m.setTags(c.isNull(offset + 10) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeStringList(c.getString(offset + 10)));
        m.setDescription(c.isNull(offset + 11) ? null : c.getString(offset + 11));
        m.setLatitude(c.isNull(offset + 12) ? null : c.getDouble(offset + 12));
        m.setLongitude(c.isNull(offset + 13) ? null : c.getDouble(offset + 13));
        m.setFileToUpload(c.isNull(offset + 14) ? null : FileAdapter.deserialize(c.getString(offset + 14)));
        m.setFailureCount(c.getInt(offset + 15));
        // Uses the same non-zero test as mSkip.getFromCursor, so reading here and reading through
        // the ColumnDef give the same result.
        m.setSkip(c.getLong(offset + 16) != 0);
        // Keeps all three states: NULL becomes null, 0 becomes false and any other number becomes
        // true.
        m.setFileLinked(c.isNull(offset + 17) ? null : c.getLong(offset + 17) != 0);
        // `__id` is last in the column order, hence offset + 18.
        m.setId(c.getLong(offset + 18));
        return m;
    }
}
