/*
 * Maps RideOption objects to and from the SQLite table RideOption for the Orma library. It
 * supplies the table and index DDL, the insert SQL, and a FROM clause that LEFT OUTER JOINs
 * MediaField twice, once for picture and once for attachment. It also holds one ColumnDef or
 * AssociationDef per stored column. Reads go through newModelFromCursor, which walks a row laid
 * out in the exact order of the default result columns, so those two must change together. Writes
 * use getInsertStatement with bindArgs, convertToContentValues or convertToArgs, all sharing one
 * column order with __id last so the withoutAutoId flag can drop it.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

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
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Orma schema for {@link RideOption}.
 */
public class RideOption_Schema implements Schema<com.pelriria.android.core.data.source.local.model.RideOption> {

    /**
     * Identifies RideOption as the model this schema maps; newModelFromCursor builds instances of
     * that class.
     */
    @NonNull
    @Override
    public Class<com.pelriria.android.core.data.source.local.model.RideOption> getModelClass() {
        return RideOption.class;
    }

    /**
     * Table alias taken from the alias path given to the constructor, or null when none was given;
     * the FROM clause built in getSelectFromTableClause uses it to tell this table apart from the
     * two joined MediaField tables.
     */
    @Nullable
    private final String $alias;

    @Nullable
    @Override
    public String getTableAlias() {
        // Null when the schema was built with a null alias path.
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks so SQL treats it as a quoted identifier; for an alias a it
        // returns `a`, and a null alias stays null.
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    /**
     * Shared default instance, built with a RideOption alias path and passed through
     * Schemas.register; whatever register returns is the value kept here.
     */
    public static final RideOption_Schema INSTANCE = Schemas.register(new RideOption_Schema());

    public RideOption_Schema() {
        // Starts a fresh alias path rooted at the RideOption table, so the two MediaField joins
        // set up below each get their own child alias from it.
        this(new Aliases().createPath("RideOption"));
    }

    /**
     * Builds every column definition against the given alias path; a null path leaves this table
     * and both joined MediaField schemas without aliases.
     */
    public RideOption_Schema(@Nullable Aliases.ColumnPath $aliases) {
        {
            
            this.$alias = $aliases == null ? null : $aliases.getAlias();


            // Primary key __id, flagged as primary key, auto value and autoincrement; that is why
            // the insert SQL and all three binders can leave it out when withoutAutoId is true and
            // let SQLite assign it.
            this.mId = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
                @NonNull
                @Override
                public Long get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getId();
                }
                
                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    // Read without a null check because __id is the INTEGER PRIMARY KEY, which
                    // SQLite always fills for a stored row.
                    return $cursor.getLong($column);
                }
                
                
                @NonNull
                @Override
                public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getId();
                }
            };
            // __last_insert is an indexed column declared NOT NULL DEFAULT 0 in the DDL;
            // getCreateIndexStatements creates the index that the INDEXED flag describes.
            this.mLastInsert = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
                @NonNull
                @Override
                public Long get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getLastInsert();
                }
                
                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    // Read with getLong and no null check, which relies on the NOT NULL
                    // constraint.
                    return $cursor.getLong($column);
                }
                
                
                @NonNull
                @Override
                public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getLastInsert();
                }
            };
            // Plain nullable text column: get and getSerialized both return the raw string, and
            // getFromCursor turns SQL NULL into Java null before it calls getString.
            this.mCode = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getCode();
                }
                
                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    // The isNull test comes first so that a NULL cell reads as null rather than
                    // through getString.
                    return $cursor.isNull($column) ? null : $cursor.getString($column);
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getCode();
                }
            };
            // Follows the same nullable-text pattern as code; only the column name and the model
            // accessors differ.
            this.mAdditionalData = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getAdditionalData();
                }
                
                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getString($column);
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getAdditionalData();
                }
            };
            // Free text, nullable; nothing in this schema limits its length or content.
            this.mWarning = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String>(this, "warning", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getWarning();
                }
                
                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getString($column);
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getWarning();
                }
            };
            // Price is kept in a TEXT column. getSerialized turns it into a string with
            // PriceStaticAdapter.serialize and getFromCursor turns the stored string back with
            // deserialize, so get gives the Price object while getSerialized gives its stored
            // text.
            this.mDeposit = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Price>(this, "deposit", Price.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Price get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getDeposit();
                }
                
                @Nullable
                @Override
                public Price getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    // The isNull check keeps deserialize from being called for a missing deposit;
                    // a NULL cell gives a null Price.
                    return $cursor.isNull($column) ? null : com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.deserialize($cursor.getString($column));
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    // Passes the model's Price straight to serialize, null included, with no check
                    // at this point.
                    return com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getDeposit());
                }
            };
            // type is stored as any string, with no code table or enum mapping here, so whatever
            // text the model holds is written and read back unchanged.
            this.mType = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getType();
                }
                
                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getString($column);
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getType();
                }
            };
            // Foreign-key column picture stores a MediaField id. The association carries its own
            // MediaField_Schema, whose alias path is a child named picture, so its joined columns
            // are qualified apart from those of the attachment join.
            this.mPictureField = new AssociationDef<com.pelriria.android.core.data.source.local.model.RideOption, com.pelriria.android.core.data.source.local.model.field.MediaField, MediaField_Schema>(this, "picture", com.pelriria.android.core.data.source.local.model.field.MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema($aliases == null ? null : $aliases.add("picture", "MediaField"))) {
                @Nullable
                @Override
                public MediaField get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getPictureField();
                }
                
                @Nullable
                @Override
                public MediaField getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    // Expects $column to point at the picture id column, with the joined
                    // MediaField columns right after it. The media is read from $column + 1, and a
                    // NULL at $column + 3, the joined __id, means the LEFT OUTER JOIN found no
                    // match, giving null. With $column 6 it tests 9 and reads from 7.
                    return $cursor.isNull($column + 1 + 2) ? null : MediaField_Schema.INSTANCE.newModelFromCursor($conn, $cursor, $column + 1);
                }
                
                
                @Nullable
                @Override
                public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    // A missing picture serializes to SQL NULL; otherwise only the MediaField id
                    // is stored, not the media record itself.
                    if ($model.getPictureField() == null) return null;
                    
                    return $model.getPictureField().getId();
                }
            
            };
            // Second link to MediaField, built like picture but with a child alias named
            // attachment, so the two joins of the same table get different aliases.
            this.mAttachmentField = new AssociationDef<com.pelriria.android.core.data.source.local.model.RideOption, com.pelriria.android.core.data.source.local.model.field.MediaField, MediaField_Schema>(this, "attachment", com.pelriria.android.core.data.source.local.model.field.MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema($aliases == null ? null : $aliases.add("attachment", "MediaField"))) {
                @Nullable
                @Override
                public MediaField get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getAttachmentField();
                }
                
                @Nullable
                @Override
                public MediaField getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    // Uses the same offsets as picture: with $column 10 it tests the joined id at
                    // 13 and reads the media from 11.
                    return $cursor.isNull($column + 1 + 2) ? null : MediaField_Schema.INSTANCE.newModelFromCursor($conn, $cursor, $column + 1);
                }
                
                
                @Nullable
                @Override
                public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    if ($model.getAttachmentField() == null) return null;
                    
                    return $model.getAttachmentField().getId();
                }
            
            };
            // highlighted is declared BOOLEAN; bindArgs and convertToArgs write it as 1 or 0, and
            // every reader turns it back into a Boolean.
            this.mHighlight = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Boolean>(this, "highlighted", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Boolean get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getHighlight();
                }
                
                @Nullable
                @Override
                public Boolean getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    // Any non-zero stored value reads as true, 0 as false and NULL as null, so all
                    // three states of the Boolean survive a round trip.
                    return $cursor.isNull($column) ? null : $cursor.getLong($column) != 0L;
                }
                
                
                @Nullable
                @Override
                public Boolean getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getHighlight();
                }
            };
            // The field mPrice maps to the column unitPrice, so raw SQL must use unitPrice; it
            // uses the same Price-to-text conversion as deposit.
            this.mPrice = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Price>(this, "unitPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Price get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getPrice();
                }
                
                @Nullable
                @Override
                public Price getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    // A NULL unitPrice gives a null Price without calling deserialize.
                    return $cursor.isNull($column) ? null : com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.deserialize($cursor.getString($column));
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getPrice());
                }
            };
            // Third Price column, serialized to text like deposit and unitPrice.
            this.mTotal = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Price>(this, "total", Price.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Price get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getTotal();
                }
                
                @Nullable
                @Override
                public Price getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.deserialize($cursor.getString($column));
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getTotal());
                }
            };
            // name and information are plain nullable text columns that follow the same pattern as
            // code.
            this.mName = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getName();
                }
                
                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getString($column);
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getName();
                }
            };
            this.mInformation = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String>(this, "information", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getInformation();
                }
                
                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getString($column);
                }
                
                
                @Nullable
                @Override
                public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getInformation();
                }
            };
            // Nullable INTEGER column mapped to Integer; getFromCursor returns null for SQL NULL
            // instead of calling getInt on an empty cell.
            this.mQuantity = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Integer>(this, "quantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Integer get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getQuantity();
                }
                
                @Nullable
                @Override
                public Integer getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getInt($column);
                }
                
                
                @Nullable
                @Override
                public Integer getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getQuantity();
                }
            };
            // Stored as a plain integer; nothing in this schema scales it or checks its range.
            this.mCommission = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Integer>(this, "commission", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Integer get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getCommission();
                }
                
                @Nullable
                @Override
                public Integer getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getInt($column);
                }
                
                
                @Nullable
                @Override
                public Integer getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getCommission();
                }
            };
            // Nothing in this schema ties maxQuantity to minQuantity or to quantity; each value is
            // stored as given.
            this.mMaxQuantity = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Integer>(this, "maxQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Integer get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getMaxQuantity();
                }
                
                @Nullable
                @Override
                public Integer getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getInt($column);
                }
                
                
                @Nullable
                @Override
                public Integer getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getMaxQuantity();
                }
            };
            this.mMinQuantity = new ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Integer>(this, "minQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Integer get(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    return $model.getMinQuantity();
                }
                
                @Nullable
                @Override
                public Integer getFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
                    return $cursor.isNull($column) ? null : $cursor.getInt($column);
                }
                
                
                @Nullable
                @Override
                public Integer getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.RideOption $model) {
                    
                    return $model.getMinQuantity();
                }
            };
            // Column order of every SELECT built from this schema, 24 entries: the row's own
            // columns, each association followed by its three joined MediaField columns (last
            // insert, unique id, __id), and __id last. newModelFromCursor reads by offset from
            // this list, so picture sits at 6 with its media at 7 to 9, attachment at 10 with
            // media at 11 to 13, highlighted at 14 and __id at 23. Adding or moving an entry
            // shifts every later offset.
            this.$defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mCode.getQualifiedName(),
                mAdditionalData.getQualifiedName(),
                mWarning.getQualifiedName(),
                mDeposit.getQualifiedName(),
                mType.getQualifiedName(),
                mPictureField.getQualifiedName(),
                mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(),
                mAttachmentField.getQualifiedName(),
                mAttachmentField.associationSchema.mLastInsert.getQualifiedName(),
                mAttachmentField.associationSchema.mUniqueId.getQualifiedName(),
                mAttachmentField.associationSchema.mId.getQualifiedName(),
                mHighlight.getQualifiedName(),
                mPrice.getQualifiedName(),
                mTotal.getQualifiedName(),
                mName.getQualifiedName(),
                mInformation.getQualifiedName(),
                mQuantity.getQualifiedName(),
                mCommission.getQualifiedName(),
                mMaxQuantity.getQualifiedName(),
                mMinQuantity.getQualifiedName(),
                mId.getQualifiedName(),
            };
        }
    }

    
    @NonNull
    @Override
    public String getTableName() {
        // Unquoted table name, the same name the DDL and the insert SQL use.
        return "RideOption";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick-quoted table name for use inside SQL text.
        return "`RideOption`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Builds the FROM clause: RideOption under its alias, LEFT OUTER JOINed to MediaField once
        // per association, each join under that association's own alias and matched where the
        // stored id equals the joined __id. The LEFT join keeps RideOption rows whose picture or
        // attachment is NULL or matches nothing; the joined columns then come back NULL, which the
        // isNull checks on the joined id rely on.
        return "`RideOption` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias()+ " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName()+ " LEFT OUTER JOIN `MediaField` AS " + mAttachmentField.associationSchema.getEscapedTableAlias()+ " ON " + mAttachmentField.getQualifiedName() + " = " + mAttachmentField.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every column except __last_insert and __id is nullable. picture and attachment reference
        // MediaField __id with ON UPDATE and ON DELETE CASCADE, so when SQLite foreign keys are
        // enabled, deleting a MediaField deletes the RideOption rows pointing at it. __id carries
        // ON CONFLICT REPLACE, which applies when an insert names no conflict algorithm of its
        // own.
        return "CREATE TABLE `RideOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `additionalData` TEXT , `warning` TEXT , `deposit` TEXT , `type` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `highlighted` BOOLEAN , `unitPrice` TEXT , `total` TEXT , `name` TEXT , `information` TEXT , `quantity` INTEGER , `commission` INTEGER , `maxQuantity` INTEGER , `minQuantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public List<ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, ?>> getColumns() {
        // Lists the 18 stored columns in insert order with __id last, one entry per association
        // rather than the four result columns each one brings into a SELECT.
        return Arrays.asList(
                mLastInsert,
                mCode,
                mAdditionalData,
                mWarning,
                mDeposit,
                mType,
                mPictureField,
                mAttachmentField,
                mHighlight,
                mPrice,
                mTotal,
                mName,
                mInformation,
                mQuantity,
                mCommission,
                mMaxQuantity,
                mMinQuantity,
                mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Creates the single index, on __last_insert, that matches that column's INDEXED flag.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RideOption` ON `RideOption` (`__last_insert`)"
                );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int $conflictAlgorithm, boolean $withoutAutoId) {
        // Assembles the INSERT for either column list: the verb first, then the conflict clause,
        // then the column and placeholder lists.
        StringBuilder $builder = new StringBuilder();
        $builder.append("INSERT");

        // Maps the conflict code onto SQLite's INSERT OR clause: 0 adds nothing, 1 to 5 add
        // ROLLBACK, ABORT, FAIL, IGNORE or REPLACE as the cases show, and any other value throws.
        // For example, 4 with withoutAutoId true yields INSERT OR IGNORE INTO `RideOption` with 17
        // columns and 17 placeholders.
        switch ($conflictAlgorithm) {
            case 0:
                break;
            case 5:
                $builder.append(" OR REPLACE");
                break;
            case 1:
                $builder.append(" OR ROLLBACK");
                break;
            case 2:
                $builder.append(" OR ABORT");
                break;
            case 3:
                $builder.append(" OR FAIL");
                break;
            case 4:
                $builder.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: "+$conflictAlgorithm);
        }

        // Without the auto id, __id and its placeholder are dropped so that SQLite's AUTOINCREMENT
        // assigns the key; bindArgs binds this column order by position, starting at 1.
        if ($withoutAutoId) {
            $builder.append(" INTO `RideOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // With the id included, __id is column 18, matching bindArgs position 18 and
            // convertToArgs slot 17.
            $builder.append(" INTO `RideOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        // The SQL is rebuilt on each call rather than cached.
        return $builder.toString();
    }
    
    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop a no-op when the table was never created.
        return "DROP TABLE IF EXISTS `RideOption`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, whose order is the row layout
        // newModelFromCursor expects.
        return $defaultResultColumns;
    }
    
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Long> getPrimaryKey () {
        // mId, the __id column, is the key Orma uses for this table.
        return this.mId;
    }

 
    /**
     * Public column handles, one per stored column, which is the same set getColumns returns.
     */
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Long> mId;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Long> mLastInsert;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String> mCode;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String> mAdditionalData;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String> mWarning;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Price> mDeposit;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String> mType;
    
    /**
     * Holds the picture link; its associationSchema is the aliased MediaField_Schema that the FROM
     * clause and the result columns use.
     */
    public final AssociationDef<com.pelriria.android.core.data.source.local.model.RideOption, com.pelriria.android.core.data.source.local.model.field.MediaField, MediaField_Schema> mPictureField;
    
    public final AssociationDef<com.pelriria.android.core.data.source.local.model.RideOption, com.pelriria.android.core.data.source.local.model.field.MediaField, MediaField_Schema> mAttachmentField;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Boolean> mHighlight;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Price> mPrice;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Price> mTotal;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String> mName;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, String> mInformation;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Integer> mQuantity;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Integer> mCommission;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Integer> mMaxQuantity;
    
    public final ColumnDef<com.pelriria.android.core.data.source.local.model.RideOption, Integer> mMinQuantity;

    /**
     * Builds a RideOption from one joined row, reading each field at $column plus its offset in
     * the default result columns; $column lets this schema's columns start anywhere within a wider
     * row.
     */
    @NonNull
    @Override
    public com.pelriria.android.core.data.source.local.model.RideOption newModelFromCursor(@NonNull OrmaConnection $conn, @NonNull android.database.Cursor $cursor, int $column) {
        com.pelriria.android.core.data.source.local.model.RideOption $model = new RideOption();
        
        // Offset 0 is __last_insert, read with no null check because the column is NOT NULL.
        $model.setLastInsert($cursor.getLong($column + 0));
        $model.setCode($cursor.isNull($column + 1) ? null : $cursor.getString($column + 1));
        $model.setAdditionalData($cursor.isNull($column + 2) ? null : $cursor.getString($column + 2));
        $model.setWarning($cursor.isNull($column + 3) ? null : $cursor.getString($column + 3));
        // The Price text at offset 4 goes back through PriceStaticAdapter.deserialize; a NULL cell
        // gives a null deposit without calling it.
        $model.setDeposit($cursor.isNull($column + 4) ? null : com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.deserialize($cursor.getString($column + 4)));
        $model.setType($cursor.isNull($column + 5) ? null : $cursor.getString($column + 5));
        // $column + 1 + 6 + 2 is offset 9, the __id of the picture join. When it is NULL no
        // MediaField matched and picture stays null; otherwise the media is read from offset 7,
        // the first joined column.
        $model.setPictureField($cursor.isNull($column + 1 + 6 + 2) ? null : MediaField_Schema.INSTANCE.newModelFromCursor($conn, $cursor, $column + 1 + 6));
        // Same check for attachment: offset 13 is its joined __id and its media starts at 11.
        $model.setAttachmentField($cursor.isNull($column + 1 + 10 + 2) ? null : MediaField_Schema.INSTANCE.newModelFromCursor($conn, $cursor, $column + 1 + 10));
        // Offsets resume at 14, past the eight association columns; highlighted is true for any
        // non-zero value.
        $model.setHighlight($cursor.isNull($column + 14) ? null : $cursor.getLong($column + 14) != 0L);
        $model.setPrice($cursor.isNull($column + 15) ? null : com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.deserialize($cursor.getString($column + 15)));
        $model.setTotal($cursor.isNull($column + 16) ? null : com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.deserialize($cursor.getString($column + 16)));
        $model.setName($cursor.isNull($column + 17) ? null : $cursor.getString($column + 17));
        $model.setInformation($cursor.isNull($column + 18) ? null : $cursor.getString($column + 18));
        $model.setQuantity($cursor.isNull($column + 19) ? null : $cursor.getInt($column + 19));
        $model.setCommission($cursor.isNull($column + 20) ? null : $cursor.getInt($column + 20));
        $model.setMaxQuantity($cursor.isNull($column + 21) ? null : $cursor.getInt($column + 21));
        $model.setMinQuantity($cursor.isNull($column + 22) ? null : $cursor.getInt($column + 22));
        // __id comes last at offset 23, after every other column including the joined ones.
        $model.setId($cursor.getLong($column + 23));

        // Returns a newly built model; nothing here looks up or caches earlier instances.
        return $model;
    }

    /**
     * Binds the model onto a statement from getInsertStatement called with the same withoutAutoId
     * flag: positions 1 to 17 follow the insert column list and 18 is __id, and null fields become
     * SQL NULL.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection $conn, @NonNull DatabaseStatement $stmt, @NonNull com.pelriria.android.core.data.source.local.model.RideOption $model, boolean $withoutAutoId) {
        
        // __last_insert is bound with no null check, matching its NOT NULL column.
        $stmt.bindLong(1, $model.getLastInsert());
        if ($model.getCode() != null) {
            $stmt.bindString(2, $model.getCode());
        } else {
            // Each position is bound in both branches, so no placeholder is left unbound whether
            // or not the field is null.
            $stmt.bindNull(2);
        }
        if ($model.getAdditionalData() != null) {
            $stmt.bindString(3, $model.getAdditionalData());
        } else {
            $stmt.bindNull(3);
        }
        if ($model.getWarning() != null) {
            $stmt.bindString(4, $model.getWarning());
        } else {
            $stmt.bindNull(4);
        }
        if ($model.getDeposit() != null) {
            // Deposit is bound as serialized Price text, the same form getFromCursor deserializes.
            $stmt.bindString(5, com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getDeposit()));
        } else {
            $stmt.bindNull(5);
        }
        if ($model.getType() != null) {
            $stmt.bindString(6, $model.getType());
        } else {
            $stmt.bindNull(6);
        }
        if ($model.getPictureField() != null) {
            // Only the linked MediaField's id is stored; this method writes nothing to the
            // MediaField table itself.
            $stmt.bindLong(7, $model.getPictureField().getId());
        } else {
            $stmt.bindNull(7);
        }
        if ($model.getAttachmentField() != null) {
            $stmt.bindLong(8, $model.getAttachmentField().getId());
        } else {
            $stmt.bindNull(8);
        }
        if ($model.getHighlight() != null) {
            // The Boolean becomes 1 or 0, which getFromCursor reads back with != 0.
            $stmt.bindLong(9, $model.getHighlight() ? 1 : 0);
        } else {
            $stmt.bindNull(9);
        }
        if ($model.getPrice() != null) {
            // Position 10 is unitPrice, the column behind the model's price.
            $stmt.bindString(10, com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getPrice()));
        } else {
            $stmt.bindNull(10);
        }
        if ($model.getTotal() != null) {
            $stmt.bindString(11, com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getTotal()));
        } else {
            $stmt.bindNull(11);
        }
        if ($model.getName() != null) {
            $stmt.bindString(12, $model.getName());
        } else {
            $stmt.bindNull(12);
        }
        if ($model.getInformation() != null) {
            $stmt.bindString(13, $model.getInformation());
        } else {
            $stmt.bindNull(13);
        }
        if ($model.getQuantity() != null) {
            // The Integer is widened to long for bindLong; a null is bound as SQL NULL, not as 0.
            $stmt.bindLong(14, $model.getQuantity());
        } else {
            $stmt.bindNull(14);
        }
        if ($model.getCommission() != null) {
            $stmt.bindLong(15, $model.getCommission());
        } else {
            $stmt.bindNull(15);
        }
        if ($model.getMaxQuantity() != null) {
            $stmt.bindLong(16, $model.getMaxQuantity());
        } else {
            $stmt.bindNull(16);
        }
        if ($model.getMinQuantity() != null) {
            $stmt.bindLong(17, $model.getMinQuantity());
        } else {
            $stmt.bindNull(17);
        }
        
        // Position 18 is bound only when the statement has the __id placeholder; with
        // withoutAutoId it has just 17.
        if (!$withoutAutoId) $stmt.bindLong(18, $model.getId());
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection $conn, @NonNull com.pelriria.android.core.data.source.local.model.RideOption $model, boolean $withoutAutoId) {
        // Builds a map keyed by column name. Every nullable column gets an explicit putNull, so a
        // null field writes NULL rather than being left out of the map.
        ContentValues $values = new ContentValues();
        
        $values.put("__last_insert", $model.getLastInsert());
        if ($model.getCode() != null) {
            $values.put("code", $model.getCode());
        } else {
            $values.putNull("code");
        }
        if ($model.getAdditionalData() != null) {
            $values.put("additionalData", $model.getAdditionalData());
        } else {
            $values.putNull("additionalData");
        }
        if ($model.getWarning() != null) {
            $values.put("warning", $model.getWarning());
        } else {
            $values.putNull("warning");
        }
        if ($model.getDeposit() != null) {
            $values.put("deposit", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getDeposit()));
        } else {
            $values.putNull("deposit");
        }
        if ($model.getType() != null) {
            $values.put("type", $model.getType());
        } else {
            $values.putNull("type");
        }
        if ($model.getPictureField() != null) {
            // The link is stored as the MediaField id, as in bindArgs.
            $values.put("picture", $model.getPictureField().getId());
        } else {
            $values.putNull("picture");
        }
        if ($model.getAttachmentField() != null) {
            $values.put("attachment", $model.getAttachmentField().getId());
        } else {
            $values.putNull("attachment");
        }
        if ($model.getHighlight() != null) {
            // Unlike bindArgs and convertToArgs, this puts highlighted as the Boolean object, not
            // 1 or 0.
            $values.put("highlighted", $model.getHighlight());
        } else {
            $values.putNull("highlighted");
        }
        if ($model.getPrice() != null) {
            // The key is unitPrice, the column name, while the model accessor is getPrice.
            $values.put("unitPrice", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getPrice()));
        } else {
            $values.putNull("unitPrice");
        }
        if ($model.getTotal() != null) {
            $values.put("total", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getTotal()));
        } else {
            $values.putNull("total");
        }
        if ($model.getName() != null) {
            $values.put("name", $model.getName());
        } else {
            $values.putNull("name");
        }
        if ($model.getInformation() != null) {
            $values.put("information", $model.getInformation());
        } else {
            $values.putNull("information");
        }
        if ($model.getQuantity() != null) {
            $values.put("quantity", $model.getQuantity());
        } else {
            $values.putNull("quantity");
        }
        if ($model.getCommission() != null) {
            $values.put("commission", $model.getCommission());
        } else {
            $values.putNull("commission");
        }
        if ($model.getMaxQuantity() != null) {
            $values.put("maxQuantity", $model.getMaxQuantity());
        } else {
            $values.putNull("maxQuantity");
        }
        if ($model.getMinQuantity() != null) {
            $values.put("minQuantity", $model.getMinQuantity());
        } else {
            $values.putNull("minQuantity");
        }
        
        // __id is added only when withoutAutoId is false; otherwise the key is left out of the
        // map.
        if (!$withoutAutoId) $values.put("__id", $model.getId());

        return $values;
    }
    
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection $conn, @NonNull com.pelriria.android.core.data.source.local.model.RideOption $model, boolean $withoutAutoId) {
        // 17 slots, or 18 when __id is included; slot i holds the value for insert placeholder i +
        // 1.
        Object[] $values = new Object[$withoutAutoId ? 17 : 18];
        
        $values[0] = $model.getLastInsert();
        // Null fields are skipped, leaving the slot at Java's default null, so each slot still
        // lines up with its column.
        if ($model.getCode() != null) {
            $values[1] = $model.getCode();
        }
        if ($model.getAdditionalData() != null) {
            $values[2] = $model.getAdditionalData();
        }
        if ($model.getWarning() != null) {
            $values[3] = $model.getWarning();
        }
        if ($model.getDeposit() != null) {
            $values[4] = com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getDeposit());
        }
        if ($model.getType() != null) {
            $values[5] = $model.getType();
        }
        if ($model.getPictureField() != null) {
            // Slots 6 and 7 hold MediaField ids, not MediaField objects.
            $values[6] = $model.getPictureField().getId();
        }
        if ($model.getAttachmentField() != null) {
            $values[7] = $model.getAttachmentField().getId();
        }
        if ($model.getHighlight() != null) {
            // highlighted becomes the Integer 1 or 0 here, matching bindArgs.
            $values[8] = $model.getHighlight() ? 1 : 0;
        }
        if ($model.getPrice() != null) {
            $values[9] = com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getPrice());
        }
        if ($model.getTotal() != null) {
            // Slots 9 and 10 hold unitPrice and total as serialized text.
            $values[10] = com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize($model.getTotal());
        }
        if ($model.getName() != null) {
            $values[11] = $model.getName();
        }
        if ($model.getInformation() != null) {
            $values[12] = $model.getInformation();
        }
        if ($model.getQuantity() != null) {
            $values[13] = $model.getQuantity();
        }
        if ($model.getCommission() != null) {
            $values[14] = $model.getCommission();
        }
        if ($model.getMaxQuantity() != null) {
            $values[15] = $model.getMaxQuantity();
        }
        if ($model.getMinQuantity() != null) {
            $values[16] = $model.getMinQuantity();
        }
        
        // Slot 17 exists only in the 18-slot array, so this write happens only when withoutAutoId
        // is false.
        if (!$withoutAutoId) $values[17] = $model.getId();
        
        return $values;
    }
    
    
}
