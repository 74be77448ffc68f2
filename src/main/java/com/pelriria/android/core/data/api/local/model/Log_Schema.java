/*
 * Maps the Log model onto the SQLite table `Log` for the Orma library. Its column definitions read
 * and write each model property, and its methods produce the table and index DDL, the INSERT text,
 * the bound arguments and the joined SELECT source. Writing uses one fixed column order shared by
 * getInsertStatement, bindArgs, convertToArgs and convertToContentValues: __last_insert, remoteId,
 * created, modified, modelHolder, level, message, sender, topic, then __id, which is dropped when
 * withoutAutoId is true. Reading uses a wider order held in defaultResultColumns, where each
 * association's foreign key is followed by the joined columns of its target.
 * getSelectFromTableClause supplies the joins that make those columns exist, and
 * newModelFromCursor depends on that order position by position, so the three must change
 * together.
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

import java.util.Arrays;
import java.util.List;

/**
 * Schema class for {@link Log}.
 */
public class Log_Schema implements Schema<Log> {
    /**
     * The singleton instance of {@link Log_Schema}.
     */
    public static final Log_Schema INSTANCE = Schemas.b(new Log_Schema());

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final ColumnDef<Log, Long> mId;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final ColumnDef<Log, java.util.Date> mCreated;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final ColumnDef<Log, String> mRemoteId;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final AssociationDef<Log, ModelHolder, ModelHolder_Schema> mModelHolder;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final ColumnDef<Log, Long> mLastInsert;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final ColumnDef<Log, String> mTopic;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final ColumnDef<Log, java.util.Date> mModified;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final ColumnDef<Log, String> mLevel;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final ColumnDef<Log, String> mMessage;

    /**
     * The column definitions.
     *
     * @see #getColumns()
     */
    public final AssociationDef<Log, UserIdentity, UserIdentity_Schema> mSender;

    /**
     * Qualified names of the 38 columns a default query selects, in the exact positions
     * newModelFromCursor reads. Log's own columns appear here with each association's foreign key
     * followed immediately by the joined target's columns, and the sender's Address is nested
     * inside the sender block. Built once in the constructor.
     */
    private final String[] defaultResultColumns;

    /**
     * The alias of table name if present, otherwise NULL.
     */
    @Nullable
    private final String alias;

    /**
     * Delegates to the other constructor with a path made from "Log". When that path is non-null,
     * the association schemas are also built with paths derived from it instead of null.
     */
    public Log_Schema() {
        this(new Aliases().a("Log"));
    }

    /**
     * Constructs a {@link Log_Schema}.
     *
     * @param tableAlias the table alias or null.
     */
    public Log_Schema(@Nullable Aliases.ColumnPath tableAlias) {
        // A null path gives a null alias, so getTableAlias and getEscapedTableAlias then return
        // null and the nested association schemas are built without one as well.
        alias = tableAlias != null ? tableAlias.d() : null;
        // Primary key __id is flagged auto-value and autoincrement, so inserts can leave it out
        // (withoutAutoId) and let SQLite assign it. It is read with getLong without an isNull
        // check, since the key column always holds a value.
        mId = new ColumnDef<Log, Long>(this,
                "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Log model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Log model) {
                return model.getId();
            }
        };

        // __last_insert is an indexed INTEGER, declared NOT NULL DEFAULT 0 in the DDL; get and
        // getSerialized return the same value because no conversion is needed.
        mLastInsert = new ColumnDef<Log, Long>(this,
                "__last_insert", long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Log model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Log model) {
                return model.getLastInsert();
            }
        };

        // remoteId is indexed and UNIQUE, and the DDL adds ON CONFLICT REPLACE, so inserting a
        // second Log with an existing remoteId replaces the earlier row instead of failing.
        mRemoteId = new ColumnDef<Log, String>(this,
                "remoteId", String.class, "TEXT",
                ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Log model) {
                return model.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Log model) {
                return model.getRemoteId();
            }
        };

        // created is a nullable Date kept in an INTEGER column. getFromCursor maps SQL NULL to
        // null before turning the stored long into a Date through BuiltInSerializers, and
        // getSerialized hands the Date to the matching serializer for writing.
        mCreated = new ColumnDef<Log, java.util.Date>(this,
                "created", java.util.Date.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Log model) {
                return model.getCreated();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Log model) {
                return BuiltInSerializers.s(model.getCreated());
            }
        };

        // modified is handled like created but is also indexed, which is why
        // getCreateIndexStatements includes index_modified_on_Log.
        mModified = new ColumnDef<Log, java.util.Date>(this,
                "modified", java.util.Date.class, "INTEGER",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Log model) {
                return model.getModified();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Log model) {
                return BuiltInSerializers.s(model.getModified());
            }
        };

        // modelHolder stores only a foreign key to the ModelHolder's id. It carries its own
        // ModelHolder_Schema, aliased under the segment "modelHolder" when this schema has an
        // alias path; the joins and result columns take their target names from it.
        mModelHolder = new AssociationDef<Log, ModelHolder, ModelHolder_Schema>(this,
                "modelHolder", ModelHolder.class, "INTEGER",
                ColumnDef.NULLABLE, new ModelHolder_Schema(tableAlias != null ? tableAlias.a("modelHolder", "ModelHolder") : null)) {
            @Override
            @Nullable
            public ModelHolder get(@NonNull Log model) {
                return model.getModelHolder();
            }

            @Override
            @Nullable
            public ModelHolder getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Assumes the layout of defaultResultColumns: the foreign key sits at index and
                // the joined ModelHolder columns start at index + 1, with the ModelHolder id as
                // the fifth of them at index + 1 + 4 = index + 5. That id is NULL when the outer
                // join found no row, so it decides between null and a built ModelHolder.
                return (cursor.isNull(index + 5))
                        ? null
                        : ModelHolder_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Log model) {
                // Serializes the association as the target's id, which is the value the INTEGER
                // foreign key column holds.
                return model.getModelHolder().getId();
            }
        };

        // level, and likewise message and topic below, is nullable TEXT read with an isNull check,
        // so an SQL NULL becomes null before getString is reached.
        mLevel = new ColumnDef<Log, String>(this,
                "level", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Log model) {
                return model.getLevel();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Log model) {
                return model.getLevel();
            }
        };

        mMessage = new ColumnDef<Log, String>(this,
                "message", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Log model) {
                return model.getMessage();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Log model) {
                return model.getMessage();
            }
        };

        // sender works like modelHolder but targets UserIdentity, whose schema in turn joins an
        // Address. A sender therefore expands into its foreign key plus 23 joined columns, the
        // last being the UserIdentity id.
        mSender = new AssociationDef<Log, UserIdentity, UserIdentity_Schema>(this,
                "sender", UserIdentity.class, "INTEGER",
                ColumnDef.NULLABLE, new UserIdentity_Schema(tableAlias != null ? tableAlias.a("sender", "UserIdentity") : null)) {
            @Override
            @Nullable
            public UserIdentity get(@NonNull Log model) {
                return model.getSender();
            }

            @Override
            @Nullable
            public UserIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Joined UserIdentity columns start at index + 1, and its id is the 23rd of them
                // at index + 1 + 22 = index + 23; a NULL there means the join matched no user row.
                return (cursor.isNull(index + 23))
                        ? null
                        : UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Log model) {
                return model.getSender().getId();
            }
        };

        mTopic = new ColumnDef<Log, String>(this,
                "topic", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Log model) {
                return model.getTopic();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Log model) {
                return model.getTopic();
            }
        };

        // Order here must match newModelFromCursor's offsets. With offset 0, the ModelHolder block
        // occupies positions 5 to 9 and the sender block 13 to 35, with the Address block inside
        // it at 19 to 29. That leaves topic at 36 and __id at 37.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mModelHolder.getQualifiedName(),
                mModelHolder.associationSchema.mLastInsert.getQualifiedName(),
                mModelHolder.associationSchema.mName.getQualifiedName(),
                mModelHolder.associationSchema.mReservationId.getQualifiedName(),
                mModelHolder.associationSchema.mKey.getQualifiedName(),
                mModelHolder.associationSchema.mId.getQualifiedName(),
                mLevel.getQualifiedName(),
                mMessage.getQualifiedName(),
                mSender.getQualifiedName(),
                mSender.associationSchema.mLastInsert.getQualifiedName(),
                mSender.associationSchema.mFirstName.getQualifiedName(),
                mSender.associationSchema.mLastName.getQualifiedName(),
                mSender.associationSchema.mEmail.getQualifiedName(),
                mSender.associationSchema.mPhoneNumber.getQualifiedName(),
                mSender.associationSchema.mAddress.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(),
                mSender.associationSchema.mAddress.associationSchema.mId.getQualifiedName(),
                mSender.associationSchema.mCountry.getQualifiedName(),
                mSender.associationSchema.mLanguage.getQualifiedName(),
                mSender.associationSchema.mCode.getQualifiedName(),
                mSender.associationSchema.mCompany.getQualifiedName(),
                mSender.associationSchema.mPhoneNumberVerification.getQualifiedName(),
                mSender.associationSchema.mId.getQualifiedName(),
                mTopic.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public List<ColumnDef<Log, ?>> getColumns() {
        // Log's own ten columns in write order with __id last; unlike defaultResultColumns, this
        // list holds no joined columns. A new fixed-size list is built on each call.
        return Arrays.asList(
                mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mModelHolder,
                mLevel,
                mMessage,
                mSender,
                mTopic,
                mId
        );
    }

    /**
     * Binds the model to a statement built by getInsertStatement with the same withoutAutoId flag.
     * Positions 1 to 9 follow that statement's column list, and position 10 is __id. Each nullable
     * property is tested first and takes the alternate call when it is null, so positions 3 to 9
     * are filled on both branches.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Log model, boolean withoutAutoId) {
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

        // Associations are bound by the target row's id, not written as rows, so that id is what
        // lands in the foreign key column.
        if (model.getModelHolder() != null) {
            statement.w(5, model.getModelHolder().getId());
        } else {
            statement.A(5);
        }

        if (model.getLevel() != null) {
            statement.v(6, model.getLevel());
        } else {
            statement.A(6);
        }

        if (model.getMessage() != null) {
            statement.v(7, model.getMessage());
        } else {
            statement.A(7);
        }

        if (model.getSender() != null) {
            statement.w(8, model.getSender().getId());
        } else {
            statement.A(8);
        }

        if (model.getTopic() != null) {
            statement.v(9, model.getTopic());
        } else {
            statement.A(9);
        }

        // With withoutAutoId the SQL has only nine placeholders, so position 10 is left unbound
        // and the key comes from AUTOINCREMENT.
        if (!withoutAutoId) {
            statement.w(10, model.getId());
        }
    }

    /**
     * Returns the array built in the constructor itself, without copying it.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Builds the INSERT text. For example, IGNORE with withoutAutoId true yields "INSERT OR IGNORE
     * INTO `Log` (`__last_insert`, … ,`topic`) VALUES" followed by nine placeholders, while NONE
     * adds no OR clause at all.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder _insertStmt = new StringBuilder();

        _insertStmt.append("INSERT");

        switch (onConflictAlgorithm) {
            case OnConflict.NONE: break;

            case OnConflict.ROLLBACK: _insertStmt.append(" OR ROLLBACK");
                break;

            case OnConflict.ABORT: _insertStmt.append(" OR ABORT");
                break;

            case OnConflict.FAIL: _insertStmt.append(" OR FAIL");
                break;

            case OnConflict.IGNORE: _insertStmt.append(" OR IGNORE");
                break;

            case OnConflict.REPLACE: _insertStmt.append(" OR REPLACE");
                break;

            // Any value outside the six handled OnConflict constants is rejected with
            // IllegalArgumentException.
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Leaving out __id lets the AUTOINCREMENT key assign a new id. Including it writes the
        // model's own id, and because the key is declared ON CONFLICT REPLACE, that replaces an
        // existing row with the same id.
        if (withoutAutoId) {
            _insertStmt.append(" INTO `Log` (`__last_insert`,`remoteId`,`created`,`modified`,`modelHolder`,`level`,`message`,`sender`,`topic`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            _insertStmt.append(" INTO `Log` (`__last_insert`,`remoteId`,`created`,`modified`,`modelHolder`,`level`,`message`,`sender`,`topic`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }

        return _insertStmt.toString();
    }

    @Override
    @NonNull
    public Class<Log> getModelClass() {
        return Log.class;
    }

    @NonNull
    @Override
    public ColumnDef<Log, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Builds the FROM source for default queries: Log under its alias, then LEFT OUTER JOINs to
     * ModelHolder, UserIdentity and the UserIdentity's Address, each matched as foreign key =
     * target id. Outer joins keep Log rows whose associations are missing; their joined columns
     * come back NULL, which the id checks in newModelFromCursor rely on.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder tableClause = new StringBuilder();

        tableClause.append("`Log` AS ").append(getEscapedTableAlias());

        tableClause.append(" LEFT OUTER JOIN `ModelHolder` AS ").append(mModelHolder.associationSchema.getEscapedTableAlias()).
                append(" ON ").append(mModelHolder.getQualifiedName()).
                append(" = ").append(mModelHolder.associationSchema.mId.getQualifiedName());

        tableClause.append(" LEFT OUTER JOIN `UserIdentity` AS ").append(mSender.associationSchema.getEscapedTableAlias()).
                append(" ON ").append(mSender.getQualifiedName()).
                append(" = ").append(mSender.associationSchema.mId.getQualifiedName());

        // The Address join is keyed on a column of the UserIdentity alias, so it has to follow the
        // sender join in the clause.
        tableClause.append(" LEFT OUTER JOIN `Address` AS ").append(mSender.associationSchema.mAddress.associationSchema.getEscapedTableAlias()).
                append(" ON ").append(mSender.associationSchema.mAddress.getQualifiedName()).
                append(" = ").append(mSender.associationSchema.mAddress.associationSchema.mId.getQualifiedName());

        return tableClause.toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Reads one Log from a row laid out as in defaultResultColumns, starting at columnOffset so
     * that a Log block can sit inside a wider row. With offset 0, remoteId is column 1 and the
     * ModelHolder block starts at 5; it is read only if its id at 5 + 4 = 9 is non-NULL. The
     * sender block starts at 13, with its id at 13 + 22 = 35.
     */
    @Override
    @NonNull
    public Log newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        final Log model = new Log();

        // __last_insert and remoteId are read without isNull checks, matching their NOT NULL
        // columns.
        model.setLastInsert(cursor.getLong(columnOffset + 0));

        model.setRemoteId(cursor.getString(columnOffset + 1));

        model.setCreated(cursor.isNull(columnOffset + 2) ? null : BuiltInSerializers.f(cursor.getLong(columnOffset + 2)));

        model.setModified(cursor.isNull(columnOffset + 3) ? null : BuiltInSerializers.f(cursor.getLong(columnOffset + 3)));

        // The nested schema reads its own columns from the offset it is given, so only the start
        // position and the null test are kept here.
        model.setModelHolder((cursor.isNull(columnOffset + 5 + 4))
                ? null
                : ModelHolder_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 5)
        );

        model.setLevel(cursor.isNull(columnOffset + 10) ? null : cursor.getString(columnOffset + 10));

        model.setMessage(cursor.isNull(columnOffset + 11) ? null : cursor.getString(columnOffset + 11));

        model.setSender((cursor.isNull(columnOffset + 13 + 22))
                ? null
                : UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 13)
        );

        model.setTopic(cursor.isNull(columnOffset + 36) ? null : cursor.getString(columnOffset + 36));

        // __id is read last, at offset 37, after all joined blocks; it has no null check because
        // the primary key always holds a value.
        model.setId(cursor.getLong(columnOffset + 37));
        return model;
    }

    /**
     * Both foreign keys cascade on update and delete, so deleting a ModelHolder or UserIdentity
     * also deletes the Log rows that reference it whenever SQLite enforces foreign keys on the
     * connection.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `Log` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `modelHolder` INTEGER REFERENCES `ModelHolder`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `level` TEXT , `message` TEXT , `sender` INTEGER REFERENCES `UserIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `topic` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Log`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Log`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for use in SQL text; returns null when no alias was set.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Log";
    }

    /**
     * One index per column flagged INDEXED in the constructor: __last_insert, remoteId and
     * modified.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Log` ON `Log` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_Log` ON `Log` (`remoteId`)",
                "CREATE INDEX `index_modified_on_Log` ON `Log` (`modified`)"
        );
    }

    /**
     * Produces positional arguments in the same order as getInsertStatement, sized 9 or 10
     * according to withoutAutoId. Null optional properties leave their slot at the array's default
     * null. A null remoteId is rejected with IllegalArgumentException because its column is NOT
     * NULL.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Log model, boolean withoutAutoId) {
        final Object[] _args = new Object[withoutAutoId ? 9 : 10];

        _args[0] = model.getLastInsert();

        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Log.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        _args[1] = model.getRemoteId();

        if (model.getCreated() != null) {
            _args[2] = BuiltInSerializers.s(model.getCreated());
        }

        if (model.getModified() != null) {
            _args[3] = BuiltInSerializers.s(model.getModified());
        }

        // Associations contribute only the target's id, in the same slot the foreign key takes in
        // the insert column list.
        if (model.getModelHolder() != null) {
            _args[4] = model.getModelHolder().getId();
        }

        if (model.getLevel() != null) {
            _args[5] = model.getLevel();
        }

        if (model.getMessage() != null) {
            _args[6] = model.getMessage();
        }

        if (model.getSender() != null) {
            _args[7] = model.getSender().getId();
        }

        if (model.getTopic() != null) {
            _args[8] = model.getTopic();
        }

        // Slot 9 exists only in the ten-element array, matching the __id placeholder that
        // getInsertStatement appends when withoutAutoId is false.
        if (!withoutAutoId) {
            _args[9] = model.getId();
        }

        return _args;
    }

    /**
     * Holds the same values keyed by column name. Unlike convertToArgs, nulls are written
     * explicitly with putNull, so every optional column is always present in the map. __id is
     * added only when withoutAutoId is false.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Log model, boolean withoutAutoId) {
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

        if (model.getModelHolder() != null) {
            values.put("modelHolder", model.getModelHolder().getId());
        } else {
            values.putNull("modelHolder");
        }

        if (model.getLevel() != null) {
            values.put("level", model.getLevel());
        } else {
            values.putNull("level");
        }

        if (model.getMessage() != null) {
            values.put("message", model.getMessage());
        } else {
            values.putNull("message");
        }

        if (model.getSender() != null) {
            values.put("sender", model.getSender().getId());
        } else {
            values.putNull("sender");
        }

        if (model.getTopic() != null) {
            values.put("topic", model.getTopic());
        } else {
            values.putNull("topic");
        }

        // Omitting __id here mirrors the nine-column INSERT, so the key is assigned by the table
        // instead of taken from the model.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }

        return values;
    }
} // Log_Schema
