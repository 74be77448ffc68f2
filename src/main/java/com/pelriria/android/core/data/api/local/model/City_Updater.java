/*
 * Builds UPDATE statements for City rows through Orma's Rx updater. Value methods such as name,
 * status or mModified record a column and its new value in the inherited contents. The Eq, In,
 * Between and pattern methods add WHERE conditions on columns from the shared schema field, so
 * values say what to write and conditions say which rows change. Every method returns the updater,
 * so values and conditions can be chained together. Object values are stored in converted form: an
 * Address by its id, a Date through BuiltInSerializers.s, and the agent and sponsorship through
 * their static adapters.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.SponsorshipStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

@SuppressWarnings("NullableProblems")
public class City_Updater
    extends RxUpdater<City, City_Updater>
{
    /**
     * Column metadata for City, used by every condition method and returned from getSchema.
     */
    final City_Schema schema;

    public City_Updater(RxOrmaConnection conn, City_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public City_Updater address(@Nullable final Address pValue)
    {
        // Each nullable setter writes an explicit NULL for null input instead of leaving the
        // column out, so passing null clears the stored value.
        if (pValue == null) {
            contents.putNull("`address`");
        } else {
            // Only the address's getId value is written, as a Long, not the Address object itself.
            contents.put("`address`", Long.valueOf(pValue.getId()));
        }
        return this;
    }

    public City_Updater mCreated(@Nullable final Date pValue)
    {
        if (pValue == null) {
            contents.putNull("`created`");
        } else {
            // The Date goes through BuiltInSerializers.s, the same conversion the mModified
            // conditions apply, so written and compared values line up.
            contents.put("`created`", BuiltInSerializers.s(pValue));
        }
        return this;
    }

    public City_Updater mCustomerServiceAgent(@Nullable final Appointment.CustomerAgent pValue)
    {
        if (pValue == null) {
            contents.putNull("`customerServiceAgent`");
        } else {
            // The agent is stored as whatever CustomerAgentStaticAdapter.serialize returns for it.
            contents.put("`customerServiceAgent`", CustomerAgentStaticAdapter.serialize(pValue));
        }
        return this;
    }

    public City_Updater mIdBetween(final long pStartValue, final long pEndValue)
    {
        // Conditions choose which rows the update touches. BETWEEN includes both ends, so
        // mIdBetween(5, 7) targets ids 5, 6 and 7.
        return whereBetween(schema.mId, pStartValue, pEndValue);
    }

    public City_Updater mIdEq(final long pValue)
    {
        return where(schema.mId, "=", pValue);
    }

    public City_Updater mIdGe(final long pValue)
    {
        return where(schema.mId, ">=", pValue);
    }

    public City_Updater mIdGt(final long pValue)
    {
        return where(schema.mId, ">", pValue);
    }

    public City_Updater mIdIn(@NonNull final Collection<Long> pValues)
    {
        // The false flag gives an IN test; mIdNotIn passes true for the same column.
        return in(false, schema.mId, pValues);
    }

    public City_Updater mIdLe(final long pValue)
    {
        return where(schema.mId, "<=", pValue);
    }

    public City_Updater mIdLt(final long pValue)
    {
        return where(schema.mId, "<", pValue);
    }

    public City_Updater mIdNotEq(final long pValue)
    {
        return where(schema.mId, "<>", pValue);
    }

    public City_Updater mIdNotIn(@NonNull final Collection<Long> pValues)
    {
        return in(true, schema.mId, pValues);
    }

    public City_Updater mLastInsert(final long pValue)
    {
        // mLastInsert takes a primitive long, so there is no null branch; the value goes to the
        // `__last_insert` column.
        contents.put("`__last_insert`", Long.valueOf(pValue));
        return this;
    }

    public City_Updater mLastInsertBetween(final long pStartValue, final long pEndValue)
    {
        return whereBetween(schema.mLastInsert, pStartValue, pEndValue);
    }

    public City_Updater mLastInsertEq(final long pValue)
    {
        return where(schema.mLastInsert, "=", pValue);
    }

    public City_Updater mLastInsertGe(final long pValue)
    {
        return where(schema.mLastInsert, ">=", pValue);
    }

    public City_Updater mLastInsertGt(final long pValue)
    {
        return where(schema.mLastInsert, ">", pValue);
    }

    public City_Updater mLastInsertIn(@NonNull final Collection<Long> pValues)
    {
        return in(false, schema.mLastInsert, pValues);
    }

    public City_Updater mLastInsertLe(final long pValue)
    {
        return where(schema.mLastInsert, "<=", pValue);
    }

    public City_Updater mLastInsertLt(final long pValue)
    {
        return where(schema.mLastInsert, "<", pValue);
    }

    public City_Updater mLastInsertNotEq(final long pValue)
    {
        return where(schema.mLastInsert, "<>", pValue);
    }

    public City_Updater mLastInsertNotIn(@NonNull final Collection<Long> pValues)
    {
        return in(true, schema.mLastInsert, pValues);
    }

    public City_Updater mModified(@Nullable final Date pValue)
    {
        // The mModified conditions read the same column this method writes, so one update can both
        // filter on it and overwrite it. For example, mModifiedLt(d) together with mModified(e)
        // rewrites only rows whose mModified is before d.
        if (pValue == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.s(pValue));
        }
        return this;
    }

    public City_Updater mModifiedBetween(@NonNull final Date pStartValue, @NonNull final Date pEndValue)
    {
        return whereBetween(schema.mModified, BuiltInSerializers.s(pStartValue), BuiltInSerializers.s(pEndValue));
    }

    public City_Updater mModifiedEq(@NonNull final Date pValue)
    {
        return where(schema.mModified, "=", BuiltInSerializers.s(pValue));
    }

    public City_Updater mModifiedGe(@NonNull final Date pValue)
    {
        return where(schema.mModified, ">=", BuiltInSerializers.s(pValue));
    }

    public City_Updater mModifiedGt(@NonNull final Date pValue)
    {
        return where(schema.mModified, ">", BuiltInSerializers.s(pValue));
    }

    public City_Updater mModifiedIn(@NonNull final Collection<Date> pValues)
    {
        // This Function1 converts each Date in the collection, one at a time, before the IN list
        // is bound.
        return in(false, schema.mModified, pValues, new Function1<Date, Long>() {
            @Override
            public Long apply(final Date pValue)
            {
                return BuiltInSerializers.s(pValue);
            }
        });
    }

    public City_Updater mModifiedIsNotNull()
    {
        // The null tests bind no argument. They match rows whose modified column holds SQL NULL,
        // such as rows written by mModified(null).
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_Updater mModifiedIsNull()
    {
        return where(schema.mModified, " IS NULL");
    }

    public City_Updater mModifiedLe(@NonNull final Date pValue)
    {
        return where(schema.mModified, "<=", BuiltInSerializers.s(pValue));
    }

    public City_Updater mModifiedLt(@NonNull final Date pValue)
    {
        return where(schema.mModified, "<", BuiltInSerializers.s(pValue));
    }

    public City_Updater mModifiedNotEq(@NonNull final Date pValue)
    {
        return where(schema.mModified, "<>", BuiltInSerializers.s(pValue));
    }

    public City_Updater mModifiedNotIn(@NonNull final Collection<Date> pValues)
    {
        return in(true, schema.mModified, pValues, new Function1<Date, Long>() {
            @Override
            public Long apply(final Date pValue)
            {
                return BuiltInSerializers.s(pValue);
            }
        });
    }

    public City_Updater mRemoteId(@NonNull final String pValue)
    {
        // mRemoteId declares its argument @NonNull and, unlike the nullable setters, has no
        // putNull branch.
        contents.put("`remoteId`", pValue);
        return this;
    }

    public City_Updater mRemoteIdEq(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, "=", pValue);
    }

    public City_Updater mRemoteIdGe(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, ">=", pValue);
    }

    public City_Updater mRemoteIdGlob(@NonNull final String pattern)
    {
        // GLOB is case-sensitive and uses * and ? as wildcards. mRemoteIdLike uses % and _ and, by
        // default, ignores the case of ASCII letters.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public City_Updater mRemoteIdGt(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, ">", pValue);
    }

    public City_Updater mRemoteIdIn(@NonNull final Collection<String> pValues)
    {
        return in(false, schema.mRemoteId, pValues);
    }

    public City_Updater mRemoteIdLe(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, "<=", pValue);
    }

    public City_Updater mRemoteIdLike(@NonNull final String pattern)
    {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public City_Updater mRemoteIdLt(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, "<", pValue);
    }

    public City_Updater mRemoteIdNotEq(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, "<>", pValue);
    }

    public City_Updater mRemoteIdNotGlob(@NonNull final String pattern)
    {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public City_Updater mRemoteIdNotIn(@NonNull final Collection<String> pValues)
    {
        return in(true, schema.mRemoteId, pValues);
    }

    public City_Updater mRemoteIdNotLike(@NonNull final String pattern)
    {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public City_Updater mSponsorship(@Nullable final Sponsorship pValue)
    {
        if (pValue == null) {
            contents.putNull("`sponsorship`");
        } else {
            // The sponsorship is stored as the result of
            // SponsorshipStaticAdapter.formatSponsorship, not as the object.
            contents.put("`sponsorship`", SponsorshipStaticAdapter.formatSponsorship(pValue));
        }
        return this;
    }

    public City_Updater name(@Nullable final String pValue)
    {
        if (pValue == null) {
            contents.putNull("`name`");
        } else {
            // name and status store the string as given, or NULL when the input is null.
            contents.put("`name`", pValue);
        }
        return this;
    }

    public City_Updater status(@Nullable final String pValue)
    {
        if (pValue == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", pValue);
        }
        return this;
    }

    @NonNull
    @Override
    public City_Schema getSchema()
    {
        return schema;
    }

    public final City_Updater mIdIn(@NonNull final Long... pValues)
    {
        // The varargs overloads wrap the array with Arrays.asList, which does not copy it, and
        // pass it to the Collection overloads.
        return mIdIn(Arrays.asList(pValues));
    }

    public final City_Updater mIdNotIn(@NonNull final Long... pValues)
    {
        return mIdNotIn(Arrays.asList(pValues));
    }

    public final City_Updater mLastInsertIn(@NonNull final Long... pValues)
    {
        return mLastInsertIn(Arrays.asList(pValues));
    }

    public final City_Updater mLastInsertNotIn(@NonNull final Long... pValues)
    {
        return mLastInsertNotIn(Arrays.asList(pValues));
    }

    public final City_Updater mModifiedIn(@NonNull final Date... pValues)
    {
        return mModifiedIn(Arrays.asList(pValues));
    }

    public final City_Updater mModifiedNotIn(@NonNull final Date... pValues)
    {
        return mModifiedNotIn(Arrays.asList(pValues));
    }

    public final City_Updater mRemoteIdIn(@NonNull final String... pValues)
    {
        return mRemoteIdIn(Arrays.asList(pValues));
    }

    public final City_Updater mRemoteIdNotIn(@NonNull final String... pValues)
    {
        return mRemoteIdNotIn(Arrays.asList(pValues));
    }

    public City_Updater(City_Updater another)
    {
        super(another);
        // Copy constructor used by clone. The schema comes from the source updater's getSchema,
        // cast back to City_Schema.
        this.schema = (City_Schema)another.getSchema();
    }

    @NonNull
    @Override
    public City_Updater clone()
    {
        // clone goes through the copy constructor, so the copy shares this updater's schema
        // object.
        return new City_Updater(this);
    }

    public City_Updater(City_Relation relation)
    {
        super(relation);
        // Builds an updater on a City relation, using the schema the relation reports.
        this.schema = (City_Schema)relation.getSchema();
    }
}
