/*
 * Maps Insurance objects to and from the `Insurance` SQLite table for the Orma ORM, and joins two
 * MediaField rows into each read. Each ColumnDef knows how to read its value from the model, turn
 * it into a storable value and read it back from a cursor. The two association columns hold
 * MediaField ids and are filled from LEFT OUTER JOINs. Reads depend on the fixed column order in
 * defaultResultColumns, which newModelFromCursor decodes by offset. Writes follow the placeholder
 * order of getInsertStatement, which bindArgs and convertToArgs must match. Price values are
 * stored as text through PriceStaticAdapter, and Boolean values as 0 or 1.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("ALL")
public class Insurance_Schema implements Schema<Insurance> {

    /**
     * Shared schema, handed to Schemas.register when the class loads; the cursor readers for the
     * association columns use the MediaField counterpart of this singleton, not the aliased
     * association schema.
     */
    public static final Insurance_Schema INSTANCE = Schemas.register(new Insurance_Schema());

    /**
     * Table alias taken from the column path given to the constructor; null when the constructor
     * gets no path.
     */
    @Nullable
    private final String alias;

    /**
     * Wraps the alias in backticks so it can be used as an SQL identifier, and returns null when
     * there is no alias.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? '`' + alias + '`' : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    public final ColumnDef<Insurance, Long> mLastInsert;

    public final ColumnDef<Insurance, String> mName;

    public final ColumnDef<Insurance, String> mCode;

    public final ColumnDef<Insurance, Price> mDeposit;

    public final ColumnDef<Insurance, String> mPolicyNumber;

    public final ColumnDef<Insurance, Boolean> mRoadAssistance;

    public final ColumnDef<Insurance, String> mDescription;

    public final ColumnDef<Insurance, String> mPhoneNumber;

    /**
     * Foreign key stored in the `logo` column; its associationSchema is a MediaField schema with
     * its own alias for the join.
     */
    public final AssociationDef<Insurance, MediaField, MediaField_Schema> mPictureField;

    /**
     * Foreign key stored in the `agreement` column, joined to a second, separately aliased copy of
     * the MediaField table.
     */
    public final AssociationDef<Insurance, MediaField, MediaField_Schema> mAgreementField;

    public final ColumnDef<Insurance, Integer> mQuantity;

    /**
     * Row id; the table declares it INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, so an
     * insert with an existing id replaces that row.
     */
    public final ColumnDef<Insurance, Long> mId;

    /**
     * Builds the root schema with an alias path for "Insurance", so both MediaField joins get
     * alias paths derived from it.
     */
    public Insurance_Schema() {
        this(new Aliases().createPath("Insurance"));
    }

    /**
     * Columns must be built before defaultResultColumns, because that array reads their qualified
     * names and those of the nested MediaField schemas. A null path leaves every alias null, for
     * this table and for both association schemas.
     */
    public Insurance_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;
        // Marked primary key, auto value and autoincrement, so an insert with withoutAutoId left
        // out lets SQLite pick the id.
        mId = new ColumnDef<Insurance, Long>(this , "__id" , long.class , "INTEGER" , ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Insurance model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Insurance model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Reads the raw long with no null check; the create statement declares this column NOT
        // NULL DEFAULT 0, and it is indexed.
        mLastInsert = new ColumnDef<Insurance, Long>(this , "__last_insert" , long.class , "INTEGER" , ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Insurance model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Insurance model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Nullable text column: a SQL NULL reads back as a Java null, not an empty string. The
        // columns below that follow the same pattern work the same way.
        mName = new ColumnDef<Insurance, String>(this , "name" , String.class , "TEXT" , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Insurance model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mCode = new ColumnDef<Insurance, String>(this , "code" , String.class , "TEXT" , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Insurance model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Stored as TEXT although the model type is Price: getSerialized returns
        // PriceStaticAdapter's string form, and reading runs the string back through deserialize.
        // A null column skips the adapter and gives null.
        mDeposit = new ColumnDef<Insurance, Price>(this , "deposit" , Price.class , "TEXT" , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull Insurance model) {
                return model.getDeposit();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Insurance model) {
                return com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getDeposit());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        };
        mPolicyNumber = new ColumnDef<Insurance, String>(this , "policyNumber" , String.class , "TEXT" , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Insurance model) {
                return model.getPolicyNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getPolicyNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Model getter is getRoadAssistance, but the SQL column name is `roadsideAssistance`;
        // queries must use the column name.
        mRoadAssistance = new ColumnDef<Insurance, Boolean>(this , "roadsideAssistance" , Boolean.class , "BOOLEAN" , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Insurance model) {
                return model.getRoadAssistance();
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Insurance model) {
                return model.getRoadAssistance();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                // Any non-zero integer reads as true; for example 1 gives true, 0 gives false,
                // NULL gives null.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        mDescription = new ColumnDef<Insurance, String>(this , "description" , String.class , "TEXT" , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Insurance model) {
                return model.getDescription();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getDescription();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mPhoneNumber = new ColumnDef<Insurance, String>(this , "phoneNumber" , String.class , "TEXT" , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Insurance model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Insurance model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // The alias path adds a "logo" step, so this join's MediaField alias differs from the
        // agreement join's even though both use the same table.
        mPictureField = new AssociationDef<Insurance, MediaField, MediaField_Schema>(this , "logo" , MediaField.class , "INTEGER" , ColumnDef.NULLABLE , new MediaField_Schema(columnPath != null ? columnPath.add("logo" , "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Insurance model) {
                return model.getPictureField();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Insurance model) {
                // Only the MediaField id is stored; a MediaField that was never saved brings
                // whatever id it holds into the foreign key.
                return model.getPictureField() != null ? model.getPictureField().getId() : null;
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                // the joined MediaField's id sits three columns after the foreign key
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(connection, cursor, index + 1);
            }
        };
        // Same layout as the logo association: key column, then the three joined MediaField
        // columns.
        mAgreementField = new AssociationDef<Insurance, MediaField, MediaField_Schema>(this , "agreement" , MediaField.class , "INTEGER" , ColumnDef.NULLABLE , new MediaField_Schema(columnPath != null ? columnPath.add("agreement" , "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Insurance model) {
                return model.getAgreementField();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Insurance model) {
                return model.getAgreementField() != null ? model.getAgreementField().getId() : null;
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                // Null when the joined MediaField id is NULL, that is when the key is NULL or no
                // matching MediaField row exists under the LEFT OUTER JOIN.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(connection, cursor, index + 1);
            }
        };
        // Boxed Integer so NULL stays distinct from 0; it is written with bindLong and read with
        // getInt.
        mQuantity = new ColumnDef<Insurance, Integer>(this , "quantity" , Integer.class , "INTEGER" , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Insurance model) {
                return model.getQuantity();
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Insurance model) {
                return model.getQuantity();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        // SELECT column order that newModelFromCursor decodes by fixed offsets. After each foreign
        // key come that MediaField's last-insert, unique-id and id columns. That makes 18 columns:
        // offsets 0 to 7 for plain fields, 8 to 11 for logo, 12 to 15 for agreement, 16 for
        // quantity, 17 for the id. Adding, removing or reordering an entry shifts every later
        // offset.
        defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(), 
            mName.getQualifiedName(), 
            mCode.getQualifiedName(), 
            mDeposit.getQualifiedName(), 
            mPolicyNumber.getQualifiedName(), 
            mRoadAssistance.getQualifiedName(), 
            mDescription.getQualifiedName(), 
            mPhoneNumber.getQualifiedName(), 
            mPictureField.getQualifiedName(), 
            mPictureField.associationSchema.mLastInsert.getQualifiedName(), mPictureField.associationSchema.mUniqueId.getQualifiedName(),
            mPictureField.associationSchema.mId.getQualifiedName(), 
            mAgreementField.getQualifiedName(), 
            mAgreementField.associationSchema.mLastInsert.getQualifiedName(), mAgreementField.associationSchema.mUniqueId.getQualifiedName(),
            mAgreementField.associationSchema.mId.getQualifiedName(), 
            mQuantity.getQualifiedName(), 
            mId.getQualifiedName()
        };
    }

    /**
     * Built once per schema instance, in the constructor, and returned as is by
     * getDefaultResultColumns.
     */
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String getTableName() {
        return "Insurance";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Insurance`";
    }

    @NonNull
    @Override
    public ColumnDef<Insurance, Long> getPrimaryKey() {
        // Insert and update code uses this column to find a row by id.
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<Insurance, ?>> getColumns() {
        // Lists the columns in the same order as the insert statement's column list, with the id
        // last; association columns appear once, as their key columns.
        return Arrays.<ColumnDef<Insurance, ?>>asList(
            mLastInsert, 
            mName, 
            mCode, 
            mDeposit, 
            mPolicyNumber, 
            mRoadAssistance, 
            mDescription, 
            mPhoneNumber, 
            mPictureField, 
            mAgreementField, 
            mQuantity, 
            mId
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both MediaField keys cascade: deleting a referenced MediaField row deletes this
        // Insurance row, and changing its id updates the key here.
        return "CREATE TABLE `Insurance` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `code` TEXT , `deposit` TEXT , `policyNumber` TEXT , `roadsideAssistance` BOOLEAN , `description` TEXT , `phoneNumber` TEXT , `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `agreement` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `quantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only index on the table; it covers `__last_insert`.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Insurance` ON `Insurance` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Insurance`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Two LEFT OUTER JOINs keep Insurance rows that have no logo or agreement. Each join uses
        // its own association alias, so the same MediaField table can appear twice without a name
        // clash.
        return "`Insurance` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mAgreementField.associationSchema.getEscapedTableAlias() + " ON " + mAgreementField.getQualifiedName() + " = " + mAgreementField.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public Class<Insurance> getModelClass() {
        return Insurance.class;
    }

    @NonNull
    @Override
    public Insurance newModelFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
        // Expects the cursor to be positioned on a row laid out like defaultResultColumns, with
        // this table's first column at index. It fills a new Insurance by fixed offsets.
        Insurance model = new Insurance();

        // No null check, as the column is NOT NULL; index + 0 keeps the offset pattern.
        model.setLastInsert(cursor.getLong(index + 0));

        model.setName(cursor.isNull(index + 1) ? null : cursor.getString(index + 1));

        model.setCode(cursor.isNull(index + 2) ? null : cursor.getString(index + 2));

        // Deserialize runs only on non-null text, so PriceStaticAdapter never sees a SQL NULL.
        model.setDeposit(cursor.isNull(index + 3) ? null : PriceStaticAdapter.deserialize(cursor.getString(index + 3)));

        model.setPolicyNumber(cursor.isNull(index + 4) ? null : cursor.getString(index + 4));

        // Non-zero is true, so the 0 or 1 written by bindArgs reads back as false or true.
        model.setRoadAssistance(cursor.isNull(index + 5) ? null : cursor.getLong(index + 5) != 0);

        model.setDescription(cursor.isNull(index + 6) ? null : cursor.getString(index + 6));

        model.setPhoneNumber(cursor.isNull(index + 7) ? null : cursor.getString(index + 7));

        // With index 0: the logo key is at 8 and the joined MediaField id is at 11 (8 + 3). The
        // MediaField is read from column 9, the first of its three columns.
        model.setPictureField(cursor.isNull(index + 8 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(connection, cursor, index + 8 + 1));

        // Same rule shifted by the logo block: the key is at 12, the joined id at 15, and the
        // MediaField is read from 13.
        model.setAgreementField(cursor.isNull(index + 12 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(connection, cursor, index + 12 + 1));

        // Offset 16 comes after the two four-column association blocks, which run from 8 to 15.
        model.setQuantity(cursor.isNull(index + 16) ? null : cursor.getInt(index + 16));

        // Read last because the id is the final result column, at offset 17.
        model.setId(cursor.getLong(index + 17));

        return model;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection connection, @NonNull DatabaseStatement stmt, @NonNull Insurance model, boolean withoutAutoId) {
        // Binding positions start at 1 and follow the column list of getInsertStatement, so the
        // statement passed here must have been built with the same withoutAutoId value.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getName() != null) {
            stmt.bindString(2, model.getName());
        } else {
            stmt.bindNull(2);
        }

        if (model.getCode() != null) {
            stmt.bindString(3, model.getCode());
        } else {
            stmt.bindNull(3);
        }

        if (model.getDeposit() != null) {
            stmt.bindString(4, com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            stmt.bindNull(4);
        }

        if (model.getPolicyNumber() != null) {
            stmt.bindString(5, model.getPolicyNumber());
        } else {
            stmt.bindNull(5);
        }

        if (model.getRoadAssistance() != null) {
            // Booleans are bound as 1 or 0, the same encoding the cursor readers decode.
            stmt.bindLong(6, model.getRoadAssistance() ? 1 : 0);
        } else {
            stmt.bindNull(6);
        }

        if (model.getDescription() != null) {
            stmt.bindString(7, model.getDescription());
        } else {
            stmt.bindNull(7);
        }

        if (model.getPhoneNumber() != null) {
            stmt.bindString(8, model.getPhoneNumber());
        } else {
            stmt.bindNull(8);
        }

        if (model.getPictureField() != null) {
            // Binds only the MediaField id; the MediaField row itself is not written by this
            // method.
            stmt.bindLong(9, model.getPictureField().getId());
        } else {
            stmt.bindNull(9);
        }

        if (model.getAgreementField() != null) {
            stmt.bindLong(10, model.getAgreementField().getId());
        } else {
            stmt.bindNull(10);
        }

        if (model.getQuantity() != null) {
            stmt.bindLong(11, model.getQuantity());
        } else {
            stmt.bindNull(11);
        }

        // When withoutAutoId is true, position 12 is left unbound and the statement from
        // getInsertStatement has no `__id` placeholder.
        if(!withoutAutoId) {
            stmt.bindLong(12, model.getId());
        }

        

    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {

        // Starts with plain INSERT; the switch then adds the SQLite conflict clause, if any.
        final StringBuilder sb = new StringBuilder().append("INSERT");

        // NONE adds nothing, so the table's own ON CONFLICT REPLACE on the primary key still
        // applies.
        switch (onConflict) {
            case OnConflict.NONE:
                // do nothing
                break;

            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;

            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;

            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;

            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;

            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;

            // Any value outside the listed OnConflict constants throws before any SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving out `__id` lets AUTOINCREMENT assign it; the other form inserts the model's
        // current id, which can replace an existing row.
        if (withoutAutoId) {
            sb.append(" INTO `Insurance` (`__last_insert`,`name`,`code`,`deposit`,`policyNumber`,`roadsideAssistance`,`description`,`phoneNumber`,`logo`,`agreement`,`quantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Insurance` (`__last_insert`,`name`,`code`,`deposit`,`policyNumber`,`roadsideAssistance`,`description`,`phoneNumber`,`logo`,`agreement`,`quantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection connection, @NonNull Insurance model, boolean withoutAutoId) {
        // Size matches the placeholder count of getInsertStatement: 11 without the id, 12 with it.
        // Array slots start at 0, so each slot is one less than the matching bindArgs position.
        Object[] args = new Object[withoutAutoId ? 11 : 12];

        args[0] = model.getLastInsert();

        if (model.getName() != null) {
            args[1] = model.getName();
        }

        if (model.getCode() != null) {
            args[2] = model.getCode();
        }

        if (model.getDeposit() != null) {
            args[3] = PriceStaticAdapter.serialize(model.getDeposit());
        }

        if (model.getPolicyNumber() != null) {
            args[4] = model.getPolicyNumber();
        }

        if (model.getRoadAssistance() != null) {
            // Stored as Integer 1 or 0 to match bindArgs; a null Boolean leaves the slot null.
            args[5] = model.getRoadAssistance() ? 1 : 0;
        }

        if (model.getDescription() != null) {
            args[6] = model.getDescription();
        }

        if (model.getPhoneNumber() != null) {
            args[7] = model.getPhoneNumber();
        }

        if (model.getPictureField() != null) {
            args[8] = model.getPictureField().getId();
        }

        if (model.getAgreementField() != null) {
            args[9] = model.getAgreementField().getId();
        }

        if (model.getQuantity() != null) {
            args[10] = model.getQuantity();
        }

        // Slot 11 only exists when the array was sized 12.
        if(!withoutAutoId) {
            args[11] = model.getId();
        }

        

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection connection, @NonNull Insurance model, boolean withoutAutoId) {
        // Keys are the SQL column names, not the model's getter names: for example
        // `roadsideAssistance` and `logo`. Null fields get an explicit putNull, so an update
        // clears them rather than leaving them out.
        ContentValues cv = new ContentValues();

        cv.put("__last_insert", model.getLastInsert());

        if (model.getName() != null) {
            cv.put("name", model.getName());
        } else {
            cv.putNull("name");
        }

        if (model.getCode() != null) {
            cv.put("code", model.getCode());
        } else {
            cv.putNull("code");
        }

        if (model.getDeposit() != null) {
            cv.put("deposit", PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            cv.putNull("deposit");
        }

        if (model.getPolicyNumber() != null) {
            cv.put("policyNumber", model.getPolicyNumber());
        } else {
            cv.putNull("policyNumber");
        }

        if (model.getRoadAssistance() != null) {
            // Puts the Boolean object as it is, unlike bindArgs and convertToArgs, which convert
            // it to 1 or 0 first.
            cv.put("roadsideAssistance", model.getRoadAssistance());
        } else {
            cv.putNull("roadsideAssistance");
        }

        if (model.getDescription() != null) {
            cv.put("description", model.getDescription());
        } else {
            cv.putNull("description");
        }

        if (model.getPhoneNumber() != null) {
            cv.put("phoneNumber", model.getPhoneNumber());
        } else {
            cv.putNull("phoneNumber");
        }

        if (model.getPictureField() != null) {
            cv.put("logo", model.getPictureField().getId());
        } else {
            cv.putNull("logo");
        }

        if (model.getAgreementField() != null) {
            cv.put("agreement", model.getAgreementField().getId());
        } else {
            cv.putNull("agreement");
        }

        if (model.getQuantity() != null) {
            cv.put("quantity", model.getQuantity());
        } else {
            cv.putNull("quantity");
        }

        // Without the id, the values describe every column except the primary key.
        if (!withoutAutoId) {
            cv.put("__id", model.getId());
        }
        

        return cv;
    }

}
