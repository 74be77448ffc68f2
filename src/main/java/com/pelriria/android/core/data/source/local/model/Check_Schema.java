/*
 * Maps the Check model to the SQLite table `Check` for the Orma library. It supplies the table and
 * index DDL and the INSERT SQL, binds a model's fields to statement parameters, and rebuilds a
 * model from a query row. Each field is described by a ColumnDef, or by an AssociationDef for the
 * six fields that hold the row id of another table. The constructor also builds a flat list of
 * result columns that pulls in the columns of every joined table; getSelectFromTableClause
 * left-joins those tables under aliases derived from the constructor's path. newModelFromCursor
 * reads columns at fixed positions that must match that list, and the INSERT columns, bindArgs
 * parameters, convertToArgs slots and getColumns all share one order, with `__id` last so it can
 * be dropped when excludeId is true.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The schema class for Check.
 * <pre>
 *     table_name: Check
 *     columns:
 *       __id: {long: } PRIMARY KEY AUTOINCREMENT ON CONFLICT REPLACE
 *       __last_insert: {long: } INDEXED
 *       remoteId: {String: } INDEXED UNIQUE ON CONFLICT REPLACE
 *       created: {Date: }
 *       modified: {Date: } INDEXED
 *       modelHolder: {ModelHolder: }
 *       type: {String: } INDEXED
 *       car: {CheckCarIdentity: }
 *       site: {String: }
 *       fuel: {Float: }
 *       mileage: {Distance: }
 *       comments: {String: }
 *       status: {String: } INDEXED
 *       signature: {Signature: }
 *       outside: {Side: }
 *       inside: {Side: }
 *       customer: {UserIdentity: }
 * </pre>
 */
public class Check_Schema implements Schema<Check> {

	/**
	 * Shared instance registered with Orma's Schemas registry and built by the no-arg constructor.
	 * The nested schemas' static INSTANCE fields, not this object's associationSchema fields, are
	 * what newModelFromCursor and the association getFromCursor methods call.
	 */
	@NonNull
	public static final Check_Schema INSTANCE = Schemas.register(new Check_Schema());

	/**
	 * Alias used for the `Check` table in generated SQL, taken from the column path. It is null
	 * only when the constructor got a null path, and getEscapedTableAlias is then null too.
	 */
	@Nullable
	private final String alias;

	/**
	 * Primary key `__id`; it comes last in every column list in this class so that inserts can
	 * leave it out when excludeId is true.
	 */
	public final ColumnDef<Check, java.lang.Long> mId;

	/**
	 * `__last_insert` is a non-null INTEGER (DEFAULT 0 in the table), handled as a primitive long
	 * and indexed.
	 */
	public final ColumnDef<Check, java.lang.Long> mLastInsert;

	/**
	 * `remoteId` is the TEXT column declared NOT NULL and UNIQUE ON CONFLICT REPLACE, so storing a
	 * second row with the same remoteId removes the earlier row.
	 */
	public final ColumnDef<Check, java.lang.String> mRemoteId;

	/**
	 * The date columns `created` and `modified` are stored as INTEGER through BuiltInSerializers
	 * and may be NULL.
	 */
	public final ColumnDef<Check, java.util.Date> mCreated;

	public final ColumnDef<Check, java.util.Date> mModified;

	/**
	 * Association columns hold the `__id` of a row in another table; the matching
	 * associationSchema describes the joined columns that a default query brings back alongside
	 * each Check row.
	 */
	public final AssociationDef<Check, ModelHolder, ModelHolder_Schema> mModelHolder;

	public final ColumnDef<Check, java.lang.String> mType;

	public final AssociationDef<Check, CheckCarIdentity, CheckCarIdentity_Schema> mCar;

	public final ColumnDef<Check, java.lang.String> mSite;

	public final ColumnDef<Check, java.lang.Float> mFuel;

	/**
	 * Mileage is a Distance value kept in a TEXT column; DistanceStaticAdapter converts it in both
	 * directions.
	 */
	public final ColumnDef<Check, Distance> mMileage;

	public final ColumnDef<Check, java.lang.String> mComments;

	public final ColumnDef<Check, java.lang.String> mStatus;

	public final AssociationDef<Check, Signature, Signature_Schema> mSignature;

	/**
	 * Both outside and inside reference the `Side` table; each gets its own Side_Schema built from
	 * a different path, so the two joins of the same table get distinct aliases.
	 */
	public final AssociationDef<Check, Side, Side_Schema> mOutside;

	public final AssociationDef<Check, Side, Side_Schema> mInside;

	public final AssociationDef<Check, UserIdentity, UserIdentity_Schema> mCustomer;

	/**
	 * Qualified names of every column that a default SELECT returns, 82 entries in all: this
	 * table's own columns, with each association's joined columns placed right after its key
	 * column. newModelFromCursor depends on these exact positions.
	 */
	@NonNull
	private final String[] defaultResultColumns;

	/**
	 * Builds the root schema with a fresh alias path named after the table; INSTANCE is created
	 * this way.
	 */
	public Check_Schema() {
		this(new Aliases().createPath("Check"));
	}

	/**
	 * Each nested association schema gets a child of path named after the field and its target
	 * table, so every joined table, including the Address reached through customer, has its own
	 * alias. With a null path, all aliases stay null.
	 */
	public Check_Schema(@Nullable Aliases.ColumnPath path) {
		alias = path != null ? path.getAlias() : null;
		// get and getSerialized both return the model's id unchanged; the flags mark it as the
		// autoincrementing primary key.
		this.mId = new ColumnDef<Check, java.lang.Long>(this, "__id", java.lang.Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
			@Override
			@NonNull
			public java.lang.Long get(@NonNull Check object) {
				return object.getId();
			}

			@Override
			@NonNull
			public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.getLong(columnIndex);
			}

			@Override
			@NonNull
			public java.lang.Long getSerialized(@NonNull Check object) {
				return object.getId();
			}
		};
		// Like `__id`, this column is read with getLong and has no null branch, because the model
		// holds a primitive long.
		this.mLastInsert = new ColumnDef<Check, java.lang.Long>(this, "__last_insert", java.lang.Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
			@Override
			@NonNull
			public java.lang.Long get(@NonNull Check object) {
				return object.getLastInsert();
			}

			@Override
			@NonNull
			public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.getLong(columnIndex);
			}

			@Override
			@NonNull
			public java.lang.Long getSerialized(@NonNull Check object) {
				return object.getLastInsert();
			}
		};
		// There is no isNull branch because the table declares this column NOT NULL.
		this.mRemoteId = new ColumnDef<Check, java.lang.String>(this, "remoteId", java.lang.String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
			@Override
			@NonNull
			public java.lang.String get(@NonNull Check object) {
				return object.getRemoteId();
			}

			@Override
			@NonNull
			public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}

			@Override
			@NonNull
			public java.lang.String getSerialized(@NonNull Check object) {
				return object.getRemoteId();
			}
		};
		// Flagged NULLABLE, which matches the plain `created` INTEGER column with no NOT NULL in
		// the table definition.
		this.mCreated = new ColumnDef<Check, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
			@Override
			@Nullable
			public java.util.Date get(@NonNull Check object) {
				return object.getCreated();
			}

			@Override
			@Nullable
			public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// The isNull test runs first, so a NULL cell becomes a null Date rather than a
				// Date converted from a number read out of an empty cell.
				return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
			}

			@Override
			@Nullable
			public java.lang.Long getSerialized(@NonNull Check object) {
				// getSerialized gives the stored INTEGER form, while get returns the Date that the
				// model holds.
				return BuiltInSerializers.serializeDate(object.getCreated());
			}
		};
		this.mModified = new ColumnDef<Check, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
			@Override
			@Nullable
			public java.util.Date get(@NonNull Check object) {
				return object.getModified();
			}

			@Override
			@Nullable
			public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
			}

			@Override
			@Nullable
			public java.lang.Long getSerialized(@NonNull Check object) {
				return BuiltInSerializers.serializeDate(object.getModified());
			}
		};
		// The association is stored as an INTEGER key column holding a ModelHolder id; the
		// ModelHolder_Schema passed in carries the alias used when that table is joined.
		this.mModelHolder = new AssociationDef<Check, ModelHolder, ModelHolder_Schema>(this, "modelHolder", ModelHolder.class, "INTEGER", ColumnDef.NULLABLE, new ModelHolder_Schema(path != null ? path.add("modelHolder", "ModelHolder") : null)) {
			@Override
			@Nullable
			public ModelHolder get(@NonNull Check object) {
				return object.getModelHolder();
			}

			@Override
			@Nullable
			public ModelHolder getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// columnIndex is the position of the `modelHolder` key column, and the joined
				// ModelHolder columns follow it with its `__id` five places after. Example: with
				// the key at 4, the ModelHolder is read starting at 5 and is null when position 9
				// is NULL, which is what the left join yields when no row matched.
				return cursor.isNull(columnIndex + 5) ? null : ModelHolder_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
			}

			@Override
			@Nullable
			public java.lang.Long getSerialized(@NonNull Check object) {
				// Only the referenced ModelHolder's id is stored, not its fields.
				return object.getModelHolder().getId();
			}
		};
		this.mType = new ColumnDef<Check, java.lang.String>(this, "type", java.lang.String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
			@Override
			@Nullable
			public java.lang.String get(@NonNull Check object) {
				return object.getType();
			}

			@Override
			@Nullable
			public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
			}

			@Override
			@Nullable
			public java.lang.String getSerialized(@NonNull Check object) {
				return object.getType();
			}
		};
		// Same pattern as modelHolder, pointing at the `CheckCarIdentity` table.
		this.mCar = new AssociationDef<Check, CheckCarIdentity, CheckCarIdentity_Schema>(this, "car", CheckCarIdentity.class, "INTEGER", ColumnDef.NULLABLE, new CheckCarIdentity_Schema(path != null ? path.add("car", "CheckCarIdentity") : null)) {
			@Override
			@Nullable
			public CheckCarIdentity get(@NonNull Check object) {
				return object.getCar();
			}

			@Override
			@Nullable
			public CheckCarIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// The car block spans 15 joined columns after the `car` key, so its `__id` sits at
				// columnIndex + 15. Example: with the key at 11, the fields are read from 12 and
				// the null test looks at 26.
				return cursor.isNull(columnIndex + 15) ? null : CheckCarIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
			}

			@Override
			@Nullable
			public java.lang.Long getSerialized(@NonNull Check object) {
				return object.getCar().getId();
			}
		};
		this.mSite = new ColumnDef<Check, java.lang.String>(this, "site", java.lang.String.class, "TEXT", ColumnDef.NULLABLE) {
			@Override
			@Nullable
			public java.lang.String get(@NonNull Check object) {
				return object.getSite();
			}

			@Override
			@Nullable
			public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
			}

			@Override
			@Nullable
			public java.lang.String getSerialized(@NonNull Check object) {
				return object.getSite();
			}
		};
		// Fuel is a Float in the model and a REAL column in the table.
		this.mFuel = new ColumnDef<Check, java.lang.Float>(this, "fuel", java.lang.Float.class, "REAL", ColumnDef.NULLABLE) {
			@Override
			@Nullable
			public java.lang.Float get(@NonNull Check object) {
				return object.getFuel();
			}

			@Override
			@Nullable
			public java.lang.Float getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.isNull(columnIndex) ? null : cursor.getFloat(columnIndex);
			}

			@Override
			@Nullable
			public java.lang.Float getSerialized(@NonNull Check object) {
				return object.getFuel();
			}
		};
		// Distance has no built-in mapping here, so it goes through DistanceStaticAdapter in
		// getFromCursor, getSerialized, bindArgs, convertToArgs and convertToContentValues alike.
		this.mMileage = new ColumnDef<Check, Distance>(this, "mileage", Distance.class, "TEXT", ColumnDef.NULLABLE) {
			@Override
			@Nullable
			public Distance get(@NonNull Check object) {
				return object.getMileage();
			}

			@Override
			@Nullable
			public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// A NULL cell yields null without calling the adapter; only non-NULL text is
				// deserialized.
				return cursor.isNull(columnIndex) ? null : DistanceStaticAdapter.deserialize(cursor.getString(columnIndex));
			}

			@Override
			@Nullable
			public java.lang.String getSerialized(@NonNull Check object) {
				return DistanceStaticAdapter.serialize(object.getMileage());
			}
		};
		this.mComments = new ColumnDef<Check, java.lang.String>(this, "comments", java.lang.String.class, "TEXT", ColumnDef.NULLABLE) {
			@Override
			@Nullable
			public java.lang.String get(@NonNull Check object) {
				return object.getComments();
			}

			@Override
			@Nullable
			public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
			}

			@Override
			@Nullable
			public java.lang.String getSerialized(@NonNull Check object) {
				return object.getComments();
			}
		};
		// Status and type are the plain TEXT columns that also carry an index.
		this.mStatus = new ColumnDef<Check, java.lang.String>(this, "status", java.lang.String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
			@Override
			@Nullable
			public java.lang.String get(@NonNull Check object) {
				return object.getStatus();
			}

			@Override
			@Nullable
			public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
			}

			@Override
			@Nullable
			public java.lang.String getSerialized(@NonNull Check object) {
				return object.getStatus();
			}
		};
		// The Signature association stores the Signature row id in an INTEGER column.
		this.mSignature = new AssociationDef<Check, Signature, Signature_Schema>(this, "signature", Signature.class, "INTEGER", ColumnDef.NULLABLE, new Signature_Schema(path != null ? path.add("signature", "Signature") : null)) {
			@Override
			@Nullable
			public Signature get(@NonNull Check object) {
				return object.getSignature();
			}

			@Override
			@Nullable
			public Signature getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// Signature's joined block has eight columns, and its `__id` is the last of them
				// at columnIndex + 8.
				return cursor.isNull(columnIndex + 8) ? null : Signature_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
			}

			@Override
			@Nullable
			public java.lang.Long getSerialized(@NonNull Check object) {
				return object.getSignature().getId();
			}
		};
		// The outside association references a `Side` row under its own path alias.
		this.mOutside = new AssociationDef<Check, Side, Side_Schema>(this, "outside", Side.class, "INTEGER", ColumnDef.NULLABLE, new Side_Schema(path != null ? path.add("outside", "Side") : null)) {
			@Override
			@Nullable
			public Side get(@NonNull Check object) {
				return object.getOutside();
			}

			@Override
			@Nullable
			public Side getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// Side contributes six joined columns with `__id` at columnIndex + 6; the same
				// offset holds for inside, because both use the same schema layout.
				return cursor.isNull(columnIndex + 6) ? null : Side_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
			}

			@Override
			@Nullable
			public java.lang.Long getSerialized(@NonNull Check object) {
				return object.getOutside().getId();
			}
		};
		// This is the second reference to `Side`, which is why it needs a separate path and alias
		// from outside.
		this.mInside = new AssociationDef<Check, Side, Side_Schema>(this, "inside", Side.class, "INTEGER", ColumnDef.NULLABLE, new Side_Schema(path != null ? path.add("inside", "Side") : null)) {
			@Override
			@Nullable
			public Side get(@NonNull Check object) {
				return object.getInside();
			}

			@Override
			@Nullable
			public Side getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// Reads the inside Side block starting one column after its key and returns null
				// when the joined `__id` six places further on is NULL.
				return cursor.isNull(columnIndex + 6) ? null : Side_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
			}

			@Override
			@Nullable
			public java.lang.Long getSerialized(@NonNull Check object) {
				return object.getInside().getId();
			}
		};
		// The customer association references `UserIdentity`, which in turn has its own Address
		// association, so joins here go two levels deep.
		this.mCustomer = new AssociationDef<Check, UserIdentity, UserIdentity_Schema>(this, "customer", UserIdentity.class, "INTEGER", ColumnDef.NULLABLE, new UserIdentity_Schema(path != null ? path.add("customer", "UserIdentity") : null)) {
			@Override
			@Nullable
			public UserIdentity get(@NonNull Check object) {
				return object.getCustomer();
			}

			@Override
			@Nullable
			public UserIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// The customer block is 25 columns long because it contains the address key column
				// and the 13 Address columns joined through it, in between UserIdentity's other
				// fields. UserIdentity's `__id` therefore sits at columnIndex + 25.
				return cursor.isNull(columnIndex + 25) ? null : UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
			}

			@Override
			@Nullable
			public java.lang.Long getSerialized(@NonNull Check object) {
				return object.getCustomer().getId();
			}
		};
		// Order matters here: for each association, the key column is followed by the target's
		// columns, ending with that target's `__id`, and Check's own `__id` comes last at index
		// 81. Adding or reordering a column shifts every fixed offset in newModelFromCursor and in
		// the association getFromCursor methods.
		this.defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mRemoteId.getQualifiedName(), mCreated.getQualifiedName(), mModified.getQualifiedName(), mModelHolder.getQualifiedName(), mModelHolder.associationSchema.mLastInsert.getQualifiedName(), mModelHolder.associationSchema.mName.getQualifiedName(), mModelHolder.associationSchema.mReservationId.getQualifiedName(), mModelHolder.associationSchema.mKey.getQualifiedName(), mModelHolder.associationSchema.mId.getQualifiedName(), mType.getQualifiedName(), mCar.getQualifiedName(), mCar.associationSchema.mLastInsert.getQualifiedName(), mCar.associationSchema.mMake.getQualifiedName(), mCar.associationSchema.mModel.getQualifiedName(), mCar.associationSchema.mRange.getQualifiedName(), mCar.associationSchema.mYear.getQualifiedName(), mCar.associationSchema.mPlateNumber.getQualifiedName(), mCar.associationSchema.mVin.getQualifiedName(), mCar.associationSchema.mCountry.getQualifiedName(), mCar.associationSchema.mMileage.getQualifiedName(), mCar.associationSchema.mTransmission.getQualifiedName(), mCar.associationSchema.mFuel.getQualifiedName(), mCar.associationSchema.mDoors.getQualifiedName(), mCar.associationSchema.mSeats.getQualifiedName(), mCar.associationSchema.mDriverSeatingPosition.getQualifiedName(), mCar.associationSchema.mId.getQualifiedName(), mSite.getQualifiedName(), mFuel.getQualifiedName(), mMileage.getQualifiedName(), mComments.getQualifiedName(), mStatus.getQualifiedName(), mSignature.getQualifiedName(), mSignature.associationSchema.mLastInsert.getQualifiedName(), mSignature.associationSchema.mLocation.getQualifiedName(), mSignature.associationSchema.mLatitude.getQualifiedName(), mSignature.associationSchema.mLongitude.getQualifiedName(), mSignature.associationSchema.mPresent.getQualifiedName(), mSignature.associationSchema.mPicture.getQualifiedName(), mSignature.associationSchema.mDate.getQualifiedName(), mSignature.associationSchema.mId.getQualifiedName(), mOutside.getQualifiedName(), mOutside.associationSchema.mLastInsert.getQualifiedName(), mOutside.associationSchema.mComments.getQualifiedName(), mOutside.associationSchema.mCondition.getQualifiedName(), mOutside.associationSchema.mCleanliness.getQualifiedName(), mOutside.associationSchema.mRemarks.getQualifiedName(), mOutside.associationSchema.mId.getQualifiedName(), mInside.getQualifiedName(), mInside.associationSchema.mLastInsert.getQualifiedName(), mInside.associationSchema.mComments.getQualifiedName(), mInside.associationSchema.mCondition.getQualifiedName(), mInside.associationSchema.mCleanliness.getQualifiedName(), mInside.associationSchema.mRemarks.getQualifiedName(), mInside.associationSchema.mId.getQualifiedName(), mCustomer.getQualifiedName(), mCustomer.associationSchema.mLastInsert.getQualifiedName(), mCustomer.associationSchema.mFirstName.getQualifiedName(), mCustomer.associationSchema.mLastName.getQualifiedName(), mCustomer.associationSchema.mEmail.getQualifiedName(), mCustomer.associationSchema.mPhoneNumber.getQualifiedName(), mCustomer.associationSchema.mAddress.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mName.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mStreet2.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(), mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName(), mCustomer.associationSchema.mCountry.getQualifiedName(), mCustomer.associationSchema.mLanguage.getQualifiedName(), mCustomer.associationSchema.mCode.getQualifiedName(), mCustomer.associationSchema.mCompany.getQualifiedName(), mCustomer.associationSchema.mPhoneNumberVerification.getQualifiedName(), mCustomer.associationSchema.mId.getQualifiedName(), mId.getQualifiedName()};
	}

	@NonNull
	@Override
	public List<ColumnDef<Check, ?>> getColumns() {
		// The list follows the same order as the INSERT column list and the bindArgs parameter
		// numbers, with mId last.
		return Arrays.asList(
				mLastInsert,
				mRemoteId,
				mCreated,
				mModified,
				mModelHolder,
				mType,
				mCar,
				mSite,
				mFuel,
				mMileage,
				mComments,
				mStatus,
				mSignature,
				mOutside,
				mInside,
				mCustomer,
				mId
		);
	}

	@NonNull
	@Override
	public String getTableName() {
		return "Check";
	}

	@NonNull
	@Override
	public String getEscapedTableName() {
		// The backquotes keep the table name from being parsed as the SQL keyword CHECK.
		return "`Check`";
	}

	@Nullable
	@Override
	public String getTableAlias() {
		return alias;
	}

	@Nullable
	@Override
	public String getEscapedTableAlias() {
		// The alias is backquoted like the table name and stays null when no alias was set.
		return alias != null ? "`" + alias + "`" : null;
	}

	@NonNull
	@Override
	public Class<Check> getModelClass() {
		return Check.class;
	}

	@NonNull
	@Override
	public ColumnDef<Check, java.lang.Long> getPrimaryKey() {
		return mId;
	}

	@NonNull
	@Override
	public String getCreateTableStatement() {
		// `remoteId` replaces on conflict, and each reference column cascades updates and deletes
		// of the referenced row to this table whenever SQLite foreign-key enforcement is on.
		// `__id` is declared last, matching the column order used throughout this class.
		return "CREATE TABLE `Check` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `modelHolder` INTEGER REFERENCES `ModelHolder`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `type` TEXT , `car` INTEGER REFERENCES `CheckCarIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `fuel` REAL , `mileage` TEXT , `comments` TEXT , `status` TEXT , `signature` INTEGER REFERENCES `Signature`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `outside` INTEGER REFERENCES `Side`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `inside` INTEGER REFERENCES `Side`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER REFERENCES `UserIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
	}

	@NonNull
	@Override
	public List<String> getCreateIndexStatements() {
		// There is one index per column flagged INDEXED; the primary key gets none here.
		return Arrays.asList(
				"CREATE INDEX `index___last_insert_on_Check` ON `Check` (`__last_insert`)",
				"CREATE INDEX `index_remoteId_on_Check` ON `Check` (`remoteId`)",
				"CREATE INDEX `index_modified_on_Check` ON `Check` (`modified`)",
				"CREATE INDEX `index_type_on_Check` ON `Check` (`type`)",
				"CREATE INDEX `index_status_on_Check` ON `Check` (`status`)"
		);
	}

	@NonNull
	@Override
	public String getDropTableStatement() {
		// IF EXISTS lets the drop succeed even when the table is absent.
		return "DROP TABLE IF EXISTS `Check`";
	}

	@Override
	public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Check model, boolean excludeId) {
		// Parameters 1 to 16 follow the INSERT column order; `__id` is parameter 17 and is bound
		// only when excludeId is false, matching the shorter statement that getInsertStatement
		// builds in that case.
		stmt.bindLong(1, model.getLastInsert());
		// `__last_insert` and `remoteId` are the NOT NULL columns, so they are bound without a
		// null branch.
		stmt.bindString(2, model.getRemoteId());
		// Each nullable field binds NULL when its value is absent, so every parameter up to 16
		// receives a value.
		if (model.getCreated() != null) {
			stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
		} else {
			stmt.bindNull(3);
		}
		if (model.getModified() != null) {
			stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
		} else {
			stmt.bindNull(4);
		}
		// Association fields bind only the referenced model's id.
		if (model.getModelHolder() != null) {
			stmt.bindLong(5, model.getModelHolder().getId());
		} else {
			stmt.bindNull(5);
		}
		if (model.getType() != null) {
			stmt.bindString(6, model.getType());
		} else {
			stmt.bindNull(6);
		}
		if (model.getCar() != null) {
			stmt.bindLong(7, model.getCar().getId());
		} else {
			stmt.bindNull(7);
		}
		if (model.getSite() != null) {
			stmt.bindString(8, model.getSite());
		} else {
			stmt.bindNull(8);
		}
		// The Float is widened to double for bindDouble, and the REAL column stores it either way.
		if (model.getFuel() != null) {
			stmt.bindDouble(9, model.getFuel());
		} else {
			stmt.bindNull(9);
		}
		// Distance is written in its TEXT form, the same form that getFromCursor reads back.
		if (model.getMileage() != null) {
			stmt.bindString(10, DistanceStaticAdapter.serialize(model.getMileage()));
		} else {
			stmt.bindNull(10);
		}
		if (model.getComments() != null) {
			stmt.bindString(11, model.getComments());
		} else {
			stmt.bindNull(11);
		}
		if (model.getStatus() != null) {
			stmt.bindString(12, model.getStatus());
		} else {
			stmt.bindNull(12);
		}
		if (model.getSignature() != null) {
			stmt.bindLong(13, model.getSignature().getId());
		} else {
			stmt.bindNull(13);
		}
		if (model.getOutside() != null) {
			stmt.bindLong(14, model.getOutside().getId());
		} else {
			stmt.bindNull(14);
		}
		if (model.getInside() != null) {
			stmt.bindLong(15, model.getInside().getId());
		} else {
			stmt.bindNull(15);
		}
		if (model.getCustomer() != null) {
			stmt.bindLong(16, model.getCustomer().getId());
		} else {
			stmt.bindNull(16);
		}
		if (!excludeId) {
			stmt.bindLong(17, model.getId());
		}
	}

	@NonNull
	@Override
	public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Check model, boolean excludeId) {
		// Each slot is the bindArgs parameter number minus one: arr[0] is `__last_insert`, arr[15]
		// is customer, and arr[16] is `__id`, which exists only when the array has 17 slots.
		Object[] arr = new Object[excludeId ? 16 : 17];
		arr[0] = model.getLastInsert();
		// `remoteId` must be present because its column is NOT NULL; a null value fails here
		// before any SQL runs.
		if (model.getRemoteId() == null) {
			throw new IllegalArgumentException("Check.mRemoteId must not be null, or use @Nullable to declare it as NULL");
		}
		arr[1] = model.getRemoteId();
		// An absent nullable value leaves its slot null, which stands for SQL NULL.
		if (model.getCreated() != null) {
			arr[2] = BuiltInSerializers.serializeDate(model.getCreated());
		}
		if (model.getModified() != null) {
			arr[3] = BuiltInSerializers.serializeDate(model.getModified());
		}
		// Associations contribute only the referenced row's id.
		if (model.getModelHolder() != null) {
			arr[4] = model.getModelHolder().getId();
		}
		if (model.getType() != null) {
			arr[5] = model.getType();
		}
		if (model.getCar() != null) {
			arr[6] = model.getCar().getId();
		}
		if (model.getSite() != null) {
			arr[7] = model.getSite();
		}
		if (model.getFuel() != null) {
			arr[8] = model.getFuel();
		}
		if (model.getMileage() != null) {
			arr[9] = DistanceStaticAdapter.serialize(model.getMileage());
		}
		if (model.getComments() != null) {
			arr[10] = model.getComments();
		}
		if (model.getStatus() != null) {
			arr[11] = model.getStatus();
		}
		if (model.getSignature() != null) {
			arr[12] = model.getSignature().getId();
		}
		if (model.getOutside() != null) {
			arr[13] = model.getOutside().getId();
		}
		if (model.getInside() != null) {
			arr[14] = model.getInside().getId();
		}
		if (model.getCustomer() != null) {
			arr[15] = model.getCustomer().getId();
		}
		if (!excludeId) {
			arr[16] = model.getId();
		}
		return arr;
	}

	@NonNull
	@Override
	public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Check model, boolean excludeId) {
		// Keys are the raw, unquoted column names, and putNull is used for every absent value so
		// that each column appears in the result.
		ContentValues builder = new ContentValues();
		builder.put("__last_insert", Long.valueOf(model.getLastInsert()));

		// `remoteId` is put directly, with no null branch.
		builder.put("remoteId", model.getRemoteId());
		if (model.getCreated() != null) {
			builder.put("created", Long.valueOf(BuiltInSerializers.serializeDate(model.getCreated())));
		} else {
			builder.putNull("created");
		}
		if (model.getModified() != null) {
			builder.put("modified", Long.valueOf(BuiltInSerializers.serializeDate(model.getModified())));
		} else {
			builder.putNull("modified");
		}
		if (model.getModelHolder() != null) {
			builder.put("modelHolder", Long.valueOf(model.getModelHolder().getId()));
		} else {
			builder.putNull("modelHolder");
		}
		if (model.getType() != null) {
			builder.put("type", model.getType());
		} else {
			builder.putNull("type");
		}
		if (model.getCar() != null) {
			builder.put("car", Long.valueOf(model.getCar().getId()));
		} else {
			builder.putNull("car");
		}
		if (model.getSite() != null) {
			builder.put("site", model.getSite());
		} else {
			builder.putNull("site");
		}
		if (model.getFuel() != null) {
			builder.put("fuel", model.getFuel());
		} else {
			builder.putNull("fuel");
		}
		if (model.getMileage() != null) {
			builder.put("mileage", DistanceStaticAdapter.serialize(model.getMileage()));
		} else {
			builder.putNull("mileage");
		}
		if (model.getComments() != null) {
			builder.put("comments", model.getComments());
		} else {
			builder.putNull("comments");
		}
		if (model.getStatus() != null) {
			builder.put("status", model.getStatus());
		} else {
			builder.putNull("status");
		}
		if (model.getSignature() != null) {
			builder.put("signature", Long.valueOf(model.getSignature().getId()));
		} else {
			builder.putNull("signature");
		}
		if (model.getOutside() != null) {
			builder.put("outside", Long.valueOf(model.getOutside().getId()));
		} else {
			builder.putNull("outside");
		}
		if (model.getInside() != null) {
			builder.put("inside", Long.valueOf(model.getInside().getId()));
		} else {
			builder.putNull("inside");
		}
		if (model.getCustomer() != null) {
			builder.put("customer", Long.valueOf(model.getCustomer().getId()));
		} else {
			builder.putNull("customer");
		}
		// When excludeId is true, `__id` is left out so the database assigns it.
		if (!excludeId) {
			builder.put("__id", Long.valueOf(model.getId()));
		}
		return builder;
	}

	@NonNull
	@Override
	public Check newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
		// offset is where this row's columns start in the cursor, 0 for a top-level query; every
		// position below is its defaultResultColumns index shifted by offset.
		Check model = new Check();
		// `__last_insert` and `remoteId` have no null branch, matching their NOT NULL columns.
		model.setLastInsert(cursor.getLong(offset + 0));
		model.setRemoteId(cursor.getString(offset + 1));
		model.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
		model.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)));
		// A nested model is rebuilt only when the joined table's `__id` is non-NULL. For
		// modelHolder, the key is at offset + 4, its fields start at offset + 5, and the
		// ModelHolder id is at offset + 9.
		model.setModelHolder(cursor.isNull(offset + 4 + 5) ? null : ModelHolder_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 4 + 1));
		// After the ModelHolder block, `type` lands at offset + 10.
		model.setType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
		// The car key is at offset + 11 and its 15-column block runs to offset + 26, so `site`
		// follows at 27.
		model.setCar(cursor.isNull(offset + 11 + 15) ? null : CheckCarIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 11 + 1));
		model.setSite(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
		model.setFuel(cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28));
		// The scalar columns from 27 to 31 sit between the car block and the signature key.
		model.setMileage(cursor.isNull(offset + 29) ? null : DistanceStaticAdapter.deserialize(cursor.getString(offset + 29)));
		model.setComments(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
		model.setStatus(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
		// The signature key is at 32 and its block runs to 40; the outside key comes next at 41.
		model.setSignature(cursor.isNull(offset + 32 + 8) ? null : Signature_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 32 + 1));
		// The two Side blocks have their keys at 41 and 48, and each key is followed by six
		// columns, so inside's `__id` is at 54.
		model.setOutside(cursor.isNull(offset + 41 + 6) ? null : Side_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 41 + 1));
		model.setInside(cursor.isNull(offset + 48 + 6) ? null : Side_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 48 + 1));
		// The customer key is at 55, and its 25 columns, the nested Address included, end at 80.
		model.setCustomer(cursor.isNull(offset + 55 + 25) ? null : UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 55 + 1));
		// Check's own `__id` is the last column at offset + 81, matching the end of
		// defaultResultColumns.
		model.setId(cursor.getLong(offset + 81));
		return model;
	}

	@NonNull
	@Override
	public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
		StringBuilder builder = new StringBuilder();
		builder.append("INSERT");
		// Codes 0 to 5 select a plain INSERT or INSERT OR ROLLBACK, ABORT, FAIL, IGNORE or
		// REPLACE; for example, 5 produces INSERT OR REPLACE INTO `Check` followed by the column
		// list.
		switch (onConflict) {
			case 0: {
				break;
			}
			case 1: {
				builder.append(" OR ROLLBACK");
				break;
			}
			case 2: {
				builder.append(" OR ABORT");
				break;
			}
			case 3: {
				builder.append(" OR FAIL");
				break;
			}
			case 4: {
				builder.append(" OR IGNORE");
				break;
			}
			case 5: {
				builder.append(" OR REPLACE");
				break;
			}
			// Any other code is rejected with IllegalArgumentException before any SQL is built.
			default: {
				throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
			}
		}
		// Without `__id` the statement has 16 placeholders, matching a 16-slot convertToArgs array
		// and bindArgs stopping at parameter 16.
		if (excludeId) {
			builder.append(" INTO `Check` (`__last_insert`,`remoteId`,`created`,`modified`,`modelHolder`,`type`,`car`,`site`,`fuel`,`mileage`,`comments`,`status`,`signature`,`outside`,`inside`,`customer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		} else {
			builder.append(" INTO `Check` (`__last_insert`,`remoteId`,`created`,`modified`,`modelHolder`,`type`,`car`,`site`,`fuel`,`mileage`,`comments`,`status`,`signature`,`outside`,`inside`,`customer`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		}
		return builder.toString();
	}

	@NonNull
	@Override
	public String[] getDefaultResultColumns() {
		// Returns the array built in the constructor itself, not a copy.
		return defaultResultColumns;
	}

	@NonNull
	@Override
	public String getSelectFromTableClause() {
		// Each association is joined with LEFT OUTER JOIN, so a Check whose reference is NULL or
		// points to no row still appears, with the joined columns NULL. `Side` is joined twice,
		// under the outside and inside aliases, and Address is joined through the customer's
		// address column.
		return "`Check` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `ModelHolder` AS " + mModelHolder.associationSchema.getEscapedTableAlias() + " ON " + mModelHolder.getQualifiedName() + " = " + mModelHolder.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CheckCarIdentity` AS " + mCar.associationSchema.getEscapedTableAlias() + " ON " + mCar.getQualifiedName() + " = " + mCar.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Signature` AS " + mSignature.associationSchema.getEscapedTableAlias() + " ON " + mSignature.getQualifiedName() + " = " + mSignature.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Side` AS " + mOutside.associationSchema.getEscapedTableAlias() + " ON " + mOutside.getQualifiedName() + " = " + mOutside.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Side` AS " + mInside.associationSchema.getEscapedTableAlias() + " ON " + mInside.getQualifiedName() + " = " + mInside.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `UserIdentity` AS " + mCustomer.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.getQualifiedName() + " = " + mCustomer.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Address` AS " + mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mAddress.getQualifiedName() + " = " + mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName();
	}
}
