/*
 * Collects an UPDATE for Signature rows. Value methods record new column values in the inherited
 * contents under backtick-quoted column names, and filter methods add WHERE conditions on mId or
 * mLastInsert through the parent's where, whereBetween and in helpers. Every method returns a
 * Signature_Updater, so values and filters can be chained in any order. The schema field supplies
 * the column objects each filter refers to, and the copy and relation constructors carry it over
 * so a clone or a relation-built updater filters the same columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.LatLngStaticAdapter;

import java.util.Collection;

@SuppressWarnings("ALL")
public class Signature_Updater extends RxUpdater<Signature, Signature_Updater> {

    /**
     * Column metadata used by every filter method; it is final and set by each of the three
     * constructors.
     */
    final Signature_Schema schema;

    /**
     * Binds the updater to a connection and to the schema whose columns every filter method uses.
     */
    public Signature_Updater(RxOrmaConnection conn, Signature_Schema schema){
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Signature_Schema getSchema() {
        return schema;
    }

    
    /**
     * A null date writes SQL NULL through putNull; otherwise the stored value is whatever
     * BuiltInSerializers.serializeDate produces, so readers must turn it back into a Date the same
     * way.
     */
    public Signature_Updater mDate(@Nullable java.util.Date mDate) {
        if(mDate == null) {
            contents.putNull("`date`");
        }
        else {
            contents.put("`date`", BuiltInSerializers.serializeDate(mDate));
        }
        return this;
    }

    
    /**
     * Hands both bounds, in the order given, to whereBetween on the mId column.
     */
    public Signature_Updater mIdBetween(long mIdA,long mIdB) {
        return whereBetween(schema.mId,mIdA,mIdB);
    }

    /**
     * Comparison filters pass their operator as text to where, so mIdGe(5) adds the condition mId
     * >= 5, and NotEq uses the SQL operator <>.
     */
    public Signature_Updater mIdEq(long mId) {
        return where(schema.mId,"=",mId);
    }

    public Signature_Updater mIdGe(long mId) {
        return where(schema.mId,">=",mId);
    }

    public Signature_Updater mIdGt(long mId) {
        return where(schema.mId,">",mId);
    }

    /**
     * The boolean given to in picks the form: false builds IN over the values, and true, as in
     * mIdNotIn, builds NOT IN.
     */
    public Signature_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false,schema.mId,values);
    }

    /**
     * Varargs overload that wraps the array with Arrays.asList and defers to the Collection
     * version, so mIdIn(1L, 2L) adds the same filter as a two-element list.
     */
    public final Signature_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public Signature_Updater mIdLe(long mId) {
        return where(schema.mId,"<=",mId);
    }

    public Signature_Updater mIdLt(long mId) {
        return where(schema.mId,"<",mId);
    }

    public Signature_Updater mIdNotEq(long mId) {
        return where(schema.mId,"<>",mId);
    }

    public Signature_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true,schema.mId,values);
    }

    public final Signature_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    
    /**
     * Takes a primitive long, so unlike the object-typed setters it has no null branch and cannot
     * set this column to NULL.
     */
    public Signature_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    
    public Signature_Updater mLastInsertBetween(long mLastInsertA,long mLastInsertB) {
        return whereBetween(schema.mLastInsert,mLastInsertA,mLastInsertB);
    }

    public Signature_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert,"=",mLastInsert);
    }

    public Signature_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert,">=",mLastInsert);
    }

    public Signature_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert,">",mLastInsert);
    }

    public Signature_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false,schema.mLastInsert,values);
    }

    public final Signature_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public Signature_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert,"<=",mLastInsert);
    }

    public Signature_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert,"<",mLastInsert);
    }

    public Signature_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert,"<>",mLastInsert);
    }

    public Signature_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true,schema.mLastInsert,values);
    }

    public final Signature_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    
    /**
     * Latitude, longitude and location are separate columns, and setting one leaves the other two
     * unchanged in contents.
     */
    public Signature_Updater mLatitude(@Nullable Double mLatitude) {
        if(mLatitude == null) {
            contents.putNull("`latitude`");
        }
        else {
            contents.put("`latitude`", mLatitude);
        }
        return this;
    }

    
    /**
     * A non-null LatLng is converted by LatLngStaticAdapter.serialize before it is stored, and
     * null writes SQL NULL.
     */
    public Signature_Updater mLocation(@Nullable LatLng mLocation) {
        if(mLocation == null) {
            contents.putNull("`location`");
        }
        else {
            contents.put("`location`", LatLngStaticAdapter.serialize(mLocation));
        }
        return this;
    }

    
    public Signature_Updater mLongitude(@Nullable Double mLongitude) {
        if(mLongitude == null) {
            contents.putNull("`longitude`");
        }
        else {
            contents.put("`longitude`", mLongitude);
        }
        return this;
    }

    
    public Signature_Updater mPicture(@Nullable String mPicture) {
        if(mPicture == null) {
            contents.putNull("`picture`");
        }
        else {
            contents.put("`picture`", mPicture);
        }
        return this;
    }

    
    /**
     * A null Boolean becomes SQL NULL, which is a different stored value from false.
     */
    public Signature_Updater mPresent(@Nullable Boolean mPresent) {
        if(mPresent == null) {
            contents.putNull("`present`");
        }
        else {
            contents.put("`present`", mPresent);
        }
        return this;
    }

    /**
     * Copy constructor used by clone: the parent copies its own state, and the copy reuses the
     * same schema reference.
     */
    public Signature_Updater(Signature_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Signature_Updater clone() {
        return new Signature_Updater(this);
    }

    /**
     * Builds an updater from a relation and adopts that relation's schema, so filters refer to the
     * same columns.
     */
    public Signature_Updater(Signature_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
