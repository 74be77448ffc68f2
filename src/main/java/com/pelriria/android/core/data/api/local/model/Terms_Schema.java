/*
 * Maps Terms objects to and from rows of the Terms SQLite table for the Orma library, with each
 * row's optional attachment held as a MediaField foreign key. Each ColumnDef built in the
 * constructor reads a model property, gives the value to store, and decodes it from a cursor.
 * bindArgs, convertToArgs and convertToContentValues write the columns in one fixed order with
 * __id last. Reads go through getSelectFromTableClause, which left-joins MediaField, and
 * newModelFromCursor, which expects the cursor columns in the order of getDefaultResultColumns, so
 * that clause, that array and those cursor offsets must change together. The DDL strings define
 * the table, its cascade rules and the index on __last_insert.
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
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * The schema class of {@link Terms}.
 */
public class Terms_Schema implements Schema<Terms> {
    /**
     * The singleton instance of {@link Terms_Schema}.
     */
    public final static Terms_Schema INSTANCE =
            Schemas.b(new Terms_Schema());

    /**
     * Use {@link Terms_Schema#INSTANCE} to get the instance.
     */
    public Terms_Schema() {
        this(new Aliases().a("Terms"));
    }

    /**
     * Qualified column names in the exact order newModelFromCursor reads them: five Terms columns,
     * the attachment key, three joined MediaField columns, then __id.
     */
    private final String[] defaultResultColumns;
    /**
     * Null when the schema is built with a null alias path; getEscapedTableAlias then returns null
     * too.
     */
    @Nullable
    private final String alias;
    public final ColumnDef<Terms, Long> mId;
    public final ColumnDef<Terms, Long> mLastInsert;
    public final ColumnDef<Terms, Boolean> mRequired;
    public final ColumnDef<Terms, Boolean> mChecked;
    public final ColumnDef<Terms, String> mLabel;
    public final ColumnDef<Terms, String> mCode;
    /**
     * Foreign key to a MediaField row; it also carries the MediaField schema whose columns are
     * selected through the join.
     */
    public final AssociationDef<Terms, MediaField, MediaField_Schema> mAttachmentField;

    @Override
    @NonNull
    public Class<Terms> getModelClass() {
        return Terms.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Terms";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`" + "Terms" + '`';
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? ("`" + alias + '`') : null;
    }

    public Terms_Schema(@Nullable Aliases.ColumnPath aliasPath) {
        // aliasPath sets both this table's alias and the path handed to the nested MediaField
        // schema below; a null path gives neither of them an alias.
        this.alias = aliasPath != null ? aliasPath.d() : null;
        // Primary key whose value the database assigns; these flags match the PRIMARY KEY and
        // AUTOINCREMENT clause in getCreateTableStatement.
        this.mId = new ColumnDef<Terms, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
                    @NonNull
                    @Override
                    public Long get(@NonNull Terms model) {
                        return model.getId();
                    }

                    @NonNull
                    @Override
                    public Long getSerialized(@NonNull Terms model) {
                        return model.getId();
                    }

                    @NonNull
                    @Override
                    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                        return cursor.getLong(columnIndex);
                    }
                };

        // Marked INDEXED, which is why getCreateIndexStatements has an entry for this column; the
        // DDL makes it NOT NULL DEFAULT 0.
        this.mLastInsert = new ColumnDef<Terms, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
                    @NonNull
                    @Override
                    public Long get(@NonNull Terms model) {
                        return model.getLastInsert();
                    }

                    @NonNull
                    @Override
                    public Long getSerialized(@NonNull Terms model) {
                        return model.getLastInsert();
                    }

                    @NonNull
                    @Override
                    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                        return cursor.getLong(columnIndex);
                    }
                };

        // Booleans are kept as integers; this column and mChecked are nullable, so a null model
        // value stays null on both write and read.
        this.mRequired = new ColumnDef<Terms, Boolean>(this, "required", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
                    @Nullable
                    @Override
                    public Boolean get(@NonNull Terms model) {
                        return model.getRequired();
                    }

                    @Nullable
                    @Override
                    public Boolean getSerialized(@NonNull Terms model) {
                        return model.getRequired();
                    }

                    @Nullable
                    @Override
                    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                        // Any non-zero stored number reads as true, e.g. 1 or 2 give true, 0 gives
                        // false and NULL gives null.
                        return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
                    }
                };

        this.mChecked = new ColumnDef<Terms, Boolean>(this, "checked", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
                    @Nullable
                    @Override
                    public Boolean get(@NonNull Terms model) {
                        return model.getChecked();
                    }

                    @Nullable
                    @Override
                    public Boolean getSerialized(@NonNull Terms model) {
                        return model.getChecked();
                    }

                    @Nullable
                    @Override
                    public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                        return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
                    }
                };

        // label and code are nullable text; a SQL NULL reads back as a Java null, not as an empty
        // string.
        this.mLabel = new ColumnDef<Terms, String>(this, "label", String.class, "TEXT", ColumnDef.NULLABLE) {
                    @Nullable
                    @Override
                    public String get(@NonNull Terms model) {
                        return model.getLabel();
                    }

                    @Nullable
                    @Override
                    public String getSerialized(@NonNull Terms model) {
                        return model.getLabel();
                    }

                    @Nullable
                    @Override
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                    }
                };

        this.mCode = new ColumnDef<Terms, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
                    @Nullable
                    @Override
                    public String get(@NonNull Terms model) {
                        return model.getCode();
                    }

                    @Nullable
                    @Override
                    public String getSerialized(@NonNull Terms model) {
                        return model.getCode();
                    }

                    @Nullable
                    @Override
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                        return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                    }
                };

        // The column itself stores only the referenced MediaField id; the MediaField object is
        // rebuilt from the joined columns.
        this.mAttachmentField = new AssociationDef<Terms, MediaField, MediaField_Schema>(
                this, "attachment", MediaField.class, "INTEGER", ColumnDef.NULLABLE,
                new MediaField_Schema(aliasPath != null ? aliasPath.a("attachment", "MediaField") : null)
        ) {
                    @Nullable
                    @Override
                    public MediaField get(@NonNull Terms model) {
                        return model.getAttachmentField();
                    }

                    @Nullable
                    @Override
                    public Long getSerialized(@NonNull Terms model) {
                        // Serializes to the referenced id, or null when there is no attachment, so
                        // a MediaField needs its id before the Terms row that points at it is
                        // written.
                        return model.getAttachmentField() != null ? model.getAttachmentField().getId() : null;
                    }

                    @Nullable
                    @Override
                    public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                        // columnIndex points at the attachment key and the joined MediaField
                        // columns follow it, so +1 is the first of them and +3 is the joined id,
                        // which is NULL when the LEFT OUTER JOIN found no row; with the default
                        // columns, index 5 checks 8 and builds from 6.
                        return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
                    }
                };

        // __id is placed after the joined MediaField columns, so it sits at offset 9 in
        // newModelFromCursor; adding a column anywhere before it shifts every later offset.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRequired.getQualifiedName(),
                mChecked.getQualifiedName(),
                mLabel.getQualifiedName(),
                mCode.getQualifiedName(),
                mAttachmentField.getQualifiedName(),
                mAttachmentField.associationSchema.mLastInsert.getQualifiedName(),
                mAttachmentField.associationSchema.mUniqueId.getQualifiedName(),
                mAttachmentField.associationSchema.mId.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public List<ColumnDef<Terms, ?>> getColumns() {
        // Only this table's own columns, none of the joined ones, in the order bindArgs uses, with
        // __id last.
        return Arrays.<ColumnDef<Terms, ?>>asList(
                mLastInsert,
                mRequired,
                mChecked,
                mLabel,
                mCode,
                mAttachmentField,
                mId
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on __id means an insert carrying an existing id replaces that row;
        // ON DELETE CASCADE removes Terms rows whose MediaField is deleted, and ON UPDATE CASCADE
        // follows a changed MediaField id.
        return "CREATE TABLE `Terms` (" +
                "`__last_insert` INTEGER NOT NULL DEFAULT 0, " +
                "`required` BOOLEAN , " +
                "`checked` BOOLEAN , " +
                "`label` TEXT , " +
                "`code` TEXT , " +
                "`attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, " +
                "`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT" +
                ")";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Terms`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index, matching the INDEXED flag on mLastInsert.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Terms` ON `Terms` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps Terms rows that have no attachment; their MediaField columns come
        // back NULL, which the null checks on the joined id rely on.
        return "`Terms` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + this.mAttachmentField.associationSchema.getEscapedTableAlias() + " ON " + this.mAttachmentField.getQualifiedName() + " = " + this.mAttachmentField.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public ColumnDef<Terms, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Terms model, boolean withoutAutoId) {
        // Statement parameters are 1-based and follow getColumns order: 1 is __last_insert, 2 to 6
        // are the nullable columns, each given stmt.A when its value is null, and 7 is __id.
        stmt.w(1, model.getLastInsert());
        // true is written as 1 and false as 0, the form the getFromCursor methods read back.
        if (model.getRequired() != null) stmt.w(2, model.getRequired() ? 1 : 0);
        else stmt.A(2);
        if (model.getChecked() != null) stmt.w(3, model.getChecked() ? 1 : 0);
        else stmt.A(3);
        if (model.getLabel() != null) stmt.v(4, model.getLabel());
        else stmt.A(4);
        if (model.getCode() != null) stmt.v(5, model.getCode());
        else stmt.A(5);
        if (model.getAttachmentField() != null) stmt.w(6, model.getAttachmentField().getId());
        else stmt.A(6);

        // With withoutAutoId set, parameter 7 is not touched and the model's id is not written.
        if (!withoutAutoId) {
            stmt.w(7, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Terms model, boolean withoutAutoId) {
        // Same order as bindArgs but 0-based; e.g. withoutAutoId true gives six slots, 0 to 5,
        // with no id slot, and a null field leaves its slot null.
        Object[] result = new Object[withoutAutoId ? 6 : 7];

        result[0] = model.getLastInsert();

        if (model.getRequired() != null) {
            result[1] = model.getRequired() ? 1 : 0;
        }

        if (model.getChecked() != null) {
            result[2] = model.getChecked() ? 1 : 0;
        }

        if (model.getLabel() != null) {
            result[3] = model.getLabel();
        }

        if (model.getCode() != null) {
            result[4] = model.getCode();
        }

        if (model.getAttachmentField() != null) {
            result[5] = model.getAttachmentField().getId();
        }

        if (!withoutAutoId) {
            result[6] = model.getId();
        }

        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Terms model, boolean withoutAutoId) {
        // Every nullable column is put explicitly, with putNull when the value is null, so its key
        // is present and set to NULL rather than left out.
        ContentValues result = new ContentValues();

        result.put("__last_insert", model.getLastInsert());

        if (model.getRequired() != null) {
            result.put("required", model.getRequired());
        }
        else {
            result.putNull("required");
        }

        if (model.getChecked() != null) {
            result.put("checked", model.getChecked());
        }
        else {
            result.putNull("checked");
        }

        if (model.getLabel() != null) {
            result.put("label", model.getLabel());
        }
        else {
            result.putNull("label");
        }

        if (model.getCode() != null) {
            result.put("code", model.getCode());
        }
        else {
            result.putNull("code");
        }

        if (model.getAttachmentField() != null) {
            result.put("attachment", model.getAttachmentField().getId());
        }
        else {
            result.putNull("attachment");
        }

        // __id is included only when withoutAutoId is false.
        if (!withoutAutoId) {
            result.put("__id", model.getId());
        }

        return result;
    }

    @NonNull
    @Override
    public Terms newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is the cursor index of __last_insert; the reads follow getDefaultResultColumns,
        // not getColumns.
        Terms model = new Terms();

        model.setLastInsert(cursor.getLong(offset + 0));

        model.setRequired(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) != 0);

        model.setChecked(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) != 0);

        model.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));

        model.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));

        // offset + 5 is the attachment key, so with offset 0 the joined MediaField id at 8 is
        // checked and the MediaField is built from column 6 on; NULL there means no joined row and
        // no attachment.
        model.setAttachmentField(cursor.isNull(offset + 5 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 5 + 1));

        // __id comes after the three joined MediaField columns, hence offset + 9.
        model.setId(cursor.getLong(offset + 9));

        return model;
    }
}
