/*
 * Maps the RentDetail model onto a SQLite table for the Orma library. It holds one column
 * definition per field, the table and index DDL, and converters that move a model into and out of
 * SQL. The eleven Price fields are stored as TEXT through PriceStaticAdapter, and a null Price
 * becomes SQL NULL; __last_insert and __id are plain integers. Writes go through
 * getInsertStatement together with bindArgs, convertToArgs or convertToContentValues, and reads go
 * through newModelFromCursor. All of these share one column order: __last_insert first, then the
 * eleven prices, then __id last. A column that is added or moved must therefore be changed in
 * every one of them together.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The only per-instance state is the optional alias and the result-column array built from it, so
 * one schema object can serve any number of queries.
 */
public class RentDetail_Schema implements Schema<RentDetail> {
	/**
	 * Holds whatever Schemas.register returns for a fresh, unaliased schema, built through the
	 * no-argument constructor.
	 */
	public static final RentDetail_Schema INSTANCE = Schemas.register(new RentDetail_Schema());

	/**
	 * Every Price column follows this pattern. get returns the model value as is, and
	 * getSerialized turns it into the TEXT kept in the row. getFromCursor maps SQL NULL back to a
	 * null Price rather than handing a missing value to the adapter.
	 */
	public final ColumnDef<RentDetail, Price> mBalance = new ColumnDef<RentDetail, Price>(this, "balance", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getBalance();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getBalance());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			// The isNull test runs first, so PriceStaticAdapter.deserialize is only ever given a
			// stored string.
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, read and written through getDays and setDays.
	 */
	public final ColumnDef<RentDetail, Price> mDays = new ColumnDef<RentDetail, Price>(this, "days", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getDays();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getDays());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, for the discount field.
	 */
	public final ColumnDef<RentDetail, Price> mDiscount = new ColumnDef<RentDetail, Price>(this, "discount", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getDiscount();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getDiscount());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * The primary key is flagged as auto value and autoincrement. Its serialized form is the raw
	 * Long, with no adapter between the model and the INTEGER column.
	 */
	public final ColumnDef<RentDetail, Long> mId = new ColumnDef<RentDetail, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) { // java.lang.Long
		@Override
		@NonNull
		public Long get(@NonNull RentDetail relation) {
			return relation.getId();
		}

		@Override
		@NonNull
		public Long getSerialized(@NonNull RentDetail relation) {
			return relation.getId();
		}

		@Override
		@NonNull
		public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			// Read without a null test, because the table declares this column as the integer
			// primary key.
			return cursor.getLong(index);
		}
	};

	/**
	 * An indexed integer whose INDEXED flag matches the single statement in
	 * getCreateIndexStatements. The table DDL gives it NOT NULL DEFAULT 0, so no null branch is
	 * needed.
	 */
	public final ColumnDef<RentDetail, Long> mLastInsert = new ColumnDef<RentDetail, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) { // java.lang.Long
		@Override
		@NonNull
		public Long get(@NonNull RentDetail relation) {
			return relation.getLastInsert();
		}

		@Override
		@NonNull
		public Long getSerialized(@NonNull RentDetail relation) {
			return relation.getLastInsert();
		}

		@Override
		@NonNull
		public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			// No isNull test is made here, in keeping with the NOT NULL column constraint.
			return cursor.getLong(index);
		}
	};

	/**
	 * Same pattern as balance, for the options field.
	 */
	public final ColumnDef<RentDetail, Price> mOptions = new ColumnDef<RentDetail, Price>(this, "options", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getOptions();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getOptions());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, for the taxes field.
	 */
	public final ColumnDef<RentDetail, Price> mTaxes = new ColumnDef<RentDetail, Price>(this, "taxes", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getTaxes();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getTaxes());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, stored under the column name totalTaxExcl.
	 */
	public final ColumnDef<RentDetail, Price> mTotalTaxExcl = new ColumnDef<RentDetail, Price>(this, "totalTaxExcl", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getTotalTaxExcl();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getTotalTaxExcl());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, stored under the column name totalOnline.
	 */
	public final ColumnDef<RentDetail, Price> mTotalOnline = new ColumnDef<RentDetail, Price>(this, "totalOnline", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getTotalOnline();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getTotalOnline());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, stored under the column name totalOnSite.
	 */
	public final ColumnDef<RentDetail, Price> mTotalOnSite = new ColumnDef<RentDetail, Price>(this, "totalOnSite", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getTotalOnSite();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getTotalOnSite());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, stored under the column name grandTotal.
	 */
	public final ColumnDef<RentDetail, Price> mGrandTotal = new ColumnDef<RentDetail, Price>(this, "grandTotal", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getGrandTotal();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getGrandTotal());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, for the gesture field.
	 */
	public final ColumnDef<RentDetail, Price> mGesture = new ColumnDef<RentDetail, Price>(this, "gesture", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getGesture();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getGesture());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Same pattern as balance, for the paid field. It is the last Price column, so its value sits
	 * just before __id in every positional list.
	 */
	public final ColumnDef<RentDetail, Price> mPaid = new ColumnDef<RentDetail, Price>(this, "paid", Price.class, "TEXT", ColumnDef.NULLABLE) { // core.data.source.local.model.Price
		@Override
		@Nullable
		public Price get(@NonNull RentDetail relation) {
			return relation.getPaid();
		}

		@Override
		@Nullable
		public String getSerialized(@NonNull RentDetail relation) {
			return PriceStaticAdapter.serialize(relation.getPaid());
		}

		@Override
		@Nullable
		public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
			return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
		}
	};

	/**
	 * Holds the qualified column names in the exact order newModelFromCursor reads them. It is
	 * built once per instance in the constructor.
	 */
	private final String[] $defaultResultColumns;

	@Nullable
	private final String $alias;

	/**
	 * Builds the unaliased schema, which is the form INSTANCE uses.
	 */
	public RentDetail_Schema() {
		this(null);
	}

	public RentDetail_Schema(@Nullable Aliases.ColumnPath path) {
		// The alias is assigned before the qualified names below are read, so it is already in
		// place when getQualifiedName runs. The ColumnDef fields themselves were built earlier,
		// during field initialisation.
		this.$alias = (path != null) ? path.getAlias() : null;
		// The order here must match the offsets in newModelFromCursor: __last_insert at 0, days at
		// 1, paid at 11 and __id at 12.
		$defaultResultColumns = new String[] {
			mLastInsert.getQualifiedName(),
			mDays.getQualifiedName(),
			mOptions.getQualifiedName(),
			mDiscount.getQualifiedName(),
			mTaxes.getQualifiedName(),
			mTotalTaxExcl.getQualifiedName(),
			mBalance.getQualifiedName(),
			mTotalOnline.getQualifiedName(),
			mTotalOnSite.getQualifiedName(),
			mGrandTotal.getQualifiedName(),
			mGesture.getQualifiedName(),
			mPaid.getQualifiedName(),
			mId.getQualifiedName()
		};
	}

	@Override
	@NonNull
	public String getTableName() {
		return "RentDetail";
	}

	@Override
	@Nullable
	public String getTableAlias() {
		// Returns the raw alias without backticks, or null when the schema was built without a
		// column path.
		return $alias;
	}

	@Override
	@NonNull
	public Class<RentDetail> getModelClass() {
		return RentDetail.class;
	}

	@Override
	@NonNull
	public String getEscapedTableName() {
		return "`RentDetail`";
	}

	@Override
	@Nullable
	public String getEscapedTableAlias() {
		// With alias r this returns `r` in backticks; with no alias it returns null rather than an
		// empty string.
		return ($alias != null) ? "`" + $alias + "`" : null;
	}

	@Override
	@NonNull
	public String getSelectFromTableClause() {
		// For alias r this yields `RentDetail` AS `r`. Without an alias it yields just
		// `RentDetail`, so callers can append it to FROM in either case.
		return "`RentDetail`" + (($alias != null) ? " AS `" + $alias + "`" : "");
	}

	@Override
	@NonNull
	public List<String> getCreateIndexStatements() {
		// Holds the only index, which backs the INDEXED flag on __last_insert. The name embeds
		// both the column and the table.
		return Arrays.asList(
			"CREATE INDEX `index___last_insert_on_RentDetail` ON `RentDetail` (`__last_insert`)"
		);
	}

	@Override
	@NonNull
	public List<ColumnDef<RentDetail, ?>> getColumns() {
		//noinspection unchecked
		return Arrays.asList(
			mLastInsert,
			mDays,
			mOptions,
			mDiscount,
			mTaxes,
			mTotalTaxExcl,
			mBalance,
			mTotalOnline,
			mTotalOnSite,
			mGrandTotal,
			mGesture,
			mPaid,
			mId
		);
	}

	@Override
	@NonNull
	public ColumnDef<RentDetail, Long> getPrimaryKey() {
		// Returns the same mId definition that sits last in getColumns.
		return mId;
	}

	@Override
	@NonNull
	public RentDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
		// startIndex lets the row be read from the middle of a wider cursor, such as a join. With
		// startIndex 4, __last_insert is read at 4, paid at 15 and __id at 16. The cursor must
		// carry the thirteen columns in getDefaultResultColumns order.
		RentDetail model = new RentDetail();
		// Read with a plain getLong, because the column is NOT NULL with a default of 0.
		model.setLastInsert(cursor.getLong(startIndex + 0)); // __last_insert
		// Each Price column is read with the same null test as its ColumnDef, so a NULL cell
		// leaves the model field null.
		model.setDays(
			cursor.isNull(startIndex + 1)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 1))
		); // days
		model.setOptions(
			cursor.isNull(startIndex + 2)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 2))
		); // options
		model.setDiscount(
			cursor.isNull(startIndex + 3)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 3))
		); // discount
		model.setTaxes(
			cursor.isNull(startIndex + 4)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 4))
		); // taxes
		model.setTotalTaxExcl(
			cursor.isNull(startIndex + 5)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 5))
		); // totalTaxExcl
		model.setBalance(
			cursor.isNull(startIndex + 6)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 6))
		); // balance
		model.setTotalOnline(
			cursor.isNull(startIndex + 7)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 7))
		); // totalOnline
		model.setTotalOnSite(
			cursor.isNull(startIndex + 8)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 8))
		); // totalOnSite
		model.setGrandTotal(
			cursor.isNull(startIndex + 9)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 9))
		); // grandTotal
		model.setGesture(
			cursor.isNull(startIndex + 10)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 10))
		); // gesture
		model.setPaid(
			cursor.isNull(startIndex + 11)
			? null
			: PriceStaticAdapter.deserialize(cursor.getString(startIndex + 11))
		); // paid
		// __id is read last, at offset 12, to match its place at the end of every column list.
		model.setId(cursor.getLong(startIndex + 12)); // __id
		return model;
	}

	@Override
	public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentDetail model, boolean skipAutoIncrement) {
		// Statement positions are 1-based, so each position here is one more than the matching
		// index in convertToArgs: __last_insert is 1 here and 0 there.
		stmt.bindLong(1, model.getLastInsert()); // __last_insert
		// A null Price is bound as SQL NULL, so the adapter only ever serializes non-null values.
		if (model.getDays() == null) {
			stmt.bindNull(2); // days
		} else {
			stmt.bindString(2, PriceStaticAdapter.serialize(model.getDays())); // days
		}
		if (model.getOptions() == null) {
			stmt.bindNull(3); // options
		} else {
			stmt.bindString(3, PriceStaticAdapter.serialize(model.getOptions())); // options
		}
		if (model.getDiscount() == null) {
			stmt.bindNull(4); // discount
		} else {
			stmt.bindString(4, PriceStaticAdapter.serialize(model.getDiscount())); // discount
		}
		if (model.getTaxes() == null) {
			stmt.bindNull(5); // taxes
		} else {
			stmt.bindString(5, PriceStaticAdapter.serialize(model.getTaxes())); // taxes
		}
		if (model.getTotalTaxExcl() == null) {
			stmt.bindNull(6); // totalTaxExcl
		} else {
			stmt.bindString(6, PriceStaticAdapter.serialize(model.getTotalTaxExcl())); // totalTaxExcl
		}
		if (model.getBalance() == null) {
			stmt.bindNull(7); // balance
		} else {
			stmt.bindString(7, PriceStaticAdapter.serialize(model.getBalance())); // balance
		}
		if (model.getTotalOnline() == null) {
			stmt.bindNull(8); // totalOnline
		} else {
			stmt.bindString(8, PriceStaticAdapter.serialize(model.getTotalOnline())); // totalOnline
		}
		if (model.getTotalOnSite() == null) {
			stmt.bindNull(9); // totalOnSite
		} else {
			stmt.bindString(9, PriceStaticAdapter.serialize(model.getTotalOnSite())); // totalOnSite
		}
		if (model.getGrandTotal() == null) {
			stmt.bindNull(10); // grandTotal
		} else {
			stmt.bindString(10, PriceStaticAdapter.serialize(model.getGrandTotal())); // grandTotal
		}
		if (model.getGesture() == null) {
			stmt.bindNull(11); // gesture
		} else {
			stmt.bindString(11, PriceStaticAdapter.serialize(model.getGesture())); // gesture
		}
		if (model.getPaid() == null) {
			stmt.bindNull(12); // paid
		} else {
			stmt.bindString(12, PriceStaticAdapter.serialize(model.getPaid())); // paid
		}
		// Because __id is the last placeholder, leaving it out shortens the list without shifting
		// positions 1 to 12. It must pair with the 12-placeholder form of getInsertStatement, and
		// SQLite then assigns the id.
		if (!skipAutoIncrement) {
			stmt.bindLong(13, model.getId()); // __id
		}
	}

	@Override
	@NonNull
	public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentDetail model, boolean skipAutoIncrement) {
		// The array is sized to the placeholder count. For example, with skipAutoIncrement true,
		// days null and paid set, the array has length 12, args[1] stays null and args[11] holds
		// the serialized paid value.
		Object[] args = new Object[skipAutoIncrement ? 12 : 13];
		args[0] = model.getLastInsert(); // __last_insert
		// No else branch is needed here: a fresh Object array already holds null, which stands for
		// SQL NULL.
		if (model.getDays() != null) {
			args[1] = PriceStaticAdapter.serialize(model.getDays()); // days
		}
		if (model.getOptions() != null) {
			args[2] = PriceStaticAdapter.serialize(model.getOptions()); // options
		}
		if (model.getDiscount() != null) {
			args[3] = PriceStaticAdapter.serialize(model.getDiscount()); // discount
		}
		if (model.getTaxes() != null) {
			args[4] = PriceStaticAdapter.serialize(model.getTaxes()); // taxes
		}
		if (model.getTotalTaxExcl() != null) {
			args[5] = PriceStaticAdapter.serialize(model.getTotalTaxExcl()); // totalTaxExcl
		}
		if (model.getBalance() != null) {
			args[6] = PriceStaticAdapter.serialize(model.getBalance()); // balance
		}
		if (model.getTotalOnline() != null) {
			args[7] = PriceStaticAdapter.serialize(model.getTotalOnline()); // totalOnline
		}
		if (model.getTotalOnSite() != null) {
			args[8] = PriceStaticAdapter.serialize(model.getTotalOnSite()); // totalOnSite
		}
		if (model.getGrandTotal() != null) {
			args[9] = PriceStaticAdapter.serialize(model.getGrandTotal()); // grandTotal
		}
		if (model.getGesture() != null) {
			args[10] = PriceStaticAdapter.serialize(model.getGesture()); // gesture
		}
		if (model.getPaid() != null) {
			args[11] = PriceStaticAdapter.serialize(model.getPaid()); // paid
		}
		if (!skipAutoIncrement) {
			// Index 12 exists only in the 13-slot array, so this write is guarded by the same flag
			// that sized it.
			args[12] = model.getId(); // __id
		}
		return args;
	}

	@NonNull
	@Override
	public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentDetail model, boolean skipAutoIncrement) {
		// Values are keyed by column name rather than position, so order does not matter here.
		ContentValues values = new ContentValues();
		values.put("__last_insert", model.getLastInsert());
		// A null Price is written with putNull rather than skipped. Used in an update, this sets
		// the column to NULL instead of leaving the old value unchanged.
		if (model.getDays() != null) {
			values.put("days", PriceStaticAdapter.serialize(model.getDays()));
		} else {
			values.putNull("days");
		}
		if (model.getOptions() != null) {
			values.put("options", PriceStaticAdapter.serialize(model.getOptions()));
		} else {
			values.putNull("options");
		}
		if (model.getDiscount() != null) {
			values.put("discount", PriceStaticAdapter.serialize(model.getDiscount()));
		} else {
			values.putNull("discount");
		}
		if (model.getTaxes() != null) {
			values.put("taxes", PriceStaticAdapter.serialize(model.getTaxes()));
		} else {
			values.putNull("taxes");
		}
		if (model.getTotalTaxExcl() != null) {
			values.put("totalTaxExcl", PriceStaticAdapter.serialize(model.getTotalTaxExcl()));
		} else {
			values.putNull("totalTaxExcl");
		}
		if (model.getBalance() != null) {
			values.put("balance", PriceStaticAdapter.serialize(model.getBalance()));
		} else {
			values.putNull("balance");
		}
		if (model.getTotalOnline() != null) {
			values.put("totalOnline", PriceStaticAdapter.serialize(model.getTotalOnline()));
		} else {
			values.putNull("totalOnline");
		}
		if (model.getTotalOnSite() != null) {
			values.put("totalOnSite", PriceStaticAdapter.serialize(model.getTotalOnSite()));
		} else {
			values.putNull("totalOnSite");
		}
		if (model.getGrandTotal() != null) {
			values.put("grandTotal", PriceStaticAdapter.serialize(model.getGrandTotal()));
		} else {
			values.putNull("grandTotal");
		}
		if (model.getGesture() != null) {
			values.put("gesture", PriceStaticAdapter.serialize(model.getGesture()));
		} else {
			values.putNull("gesture");
		}
		if (model.getPaid() != null) {
			values.put("paid", PriceStaticAdapter.serialize(model.getPaid()));
		} else {
			values.putNull("paid");
		}
		// When skipped, __id is left out of the map altogether, so an insert lets SQLite assign
		// it.
		if (!skipAutoIncrement) {
			values.put("__id", model.getId());
		}
		return values;
	}

	@Override
	@NonNull
	public String getDropTableStatement() {
		// IF EXISTS makes the drop succeed even when the table was never created.
		return "DROP TABLE IF EXISTS `RentDetail`";
	}

	@Override
	@NonNull
	public String getCreateTableStatement() {
		// ON CONFLICT REPLACE on __id means that even a plain INSERT carrying an id that already
		// exists replaces the old row. The price columns have no NOT NULL constraint, matching
		// their NULLABLE flags.
		return "CREATE TABLE `RentDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `days` TEXT , `options` TEXT , `discount` TEXT , `taxes` TEXT , `totalTaxExcl` TEXT , `balance` TEXT , `totalOnline` TEXT , `totalOnSite` TEXT , `grandTotal` TEXT , `gesture` TEXT , `paid` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
	}

	@NonNull
	@Override
	public String getInsertStatement(@OnConflict int onConflict, boolean skipAutoIncrementColumn) {
		StringBuilder sb = new StringBuilder();

		sb.append("INSERT");
		// NONE adds no clause, and each other value appends its OR form. For example, REPLACE with
		// skipAutoIncrementColumn true gives INSERT OR REPLACE INTO `RentDetail` with twelve
		// columns and twelve placeholders.
		switch (onConflict) {
			case OnConflict.NONE:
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
			default:
				// Any value outside the six handled cases is rejected before any SQL text is
				// returned.
				throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
		}

		// The column list and placeholder count must agree with bindArgs and convertToArgs for the
		// same flag: 12 without __id, 13 with it.
		if (skipAutoIncrementColumn) {
			sb.append(" INTO `RentDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
		} else {
			sb.append(" INTO `RentDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
		}
		return sb.toString();
	}

	@NonNull
	@Override
	public String[] getDefaultResultColumns() {
		// Returns the same array on every call, not a copy, so callers must not change its
		// contents.
		return $defaultResultColumns;
	}
}
