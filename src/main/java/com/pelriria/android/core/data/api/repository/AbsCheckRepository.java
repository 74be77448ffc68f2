/*
 * Holds one Check per identity and type, stored only in the local database. The identity is either
 * a model holder (name plus reservation id) or a car (VIN and plate), and each constructor sets
 * exactly one of the two. The cache key, the local id given to a new check and the loadLocal
 * filter are all derived from that identity plus the type. loadLocal reads every stored check,
 * keeps those that match, deletes duplicates that lack a valid remote id and returns a check only
 * when exactly one match remains. The static builders turn the same kinds of identity into JSON
 * query strings.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.mapper.CheckMapperKt;
import com.pelriria.android.core.data.api.remote.RemoteKt;
import com.pelriria.android.core.data.model.Check;
import com.pelriria.android.core.data.model.CheckCarIdentity;
import com.pelriria.android.core.data.model.ModelHolder;
import com.pelriria.android.core.data.model.UniqueModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses inherit loading and saving from here. Every identity-dependent method throws
 * IllegalStateException if neither identity field is set.
 */
public abstract class AbsCheckRepository extends RestDataRepository<Check> {

    /**
     * Set by the model-holder constructors and null when the repository was built from a car
     * identity.
     */
    protected final ModelHolder modelHolder;
    /**
     * Set only by the car constructor, and null otherwise.
     */
    protected final CheckCarIdentity car;
    protected final String type;

    public AbsCheckRepository(@NonNull final Context pContext,
                              @NonNull final Check pCheck) {
        // Takes the identity and type from an existing check so that this repository addresses
        // that same stored check. Both values go through ObjectUtils.requireNonNull first.
        this(pContext, ObjectUtils.requireNonNull(pCheck.getModelHolder()),
                ObjectUtils.requireNonNull(pCheck.getType()));
    }

    public AbsCheckRepository(@NonNull final Context pContext,
                              @NonNull final ModelHolder pModelHolder,
                              @NonNull final String pType) {
        super(pContext);
        modelHolder = pModelHolder;
        car = null;
        type = pType;
    }

    public AbsCheckRepository(@NonNull final Context pContext,
                              @NonNull final CheckCarIdentity pCar,
                              @NonNull final String pType) {
        super(pContext);
        modelHolder = null;
        car = pCar;
        type = pType;
    }

    @Override
    public boolean isCacheable() {
        // A cached check for which Check.Companion.isUndeletable returns true is reported as not
        // cacheable.
        return !Check.Companion.isUndeletable(getCachedValue());
    }

    @Override
    public boolean isExpired() {
        // Expiry is only checked for cacheable checks, so a non-cacheable one never reports itself
        // as expired.
        return isCacheable() && super.isExpired();
    }

    @Override
    protected boolean isLocalOnly() {
        // Tells the base repository the data is local-only; loadLocal and saveLocal below are the
        // storage path.
        return true;
    }

    /**
     * Same JSON as buildModelHolderQuery, but for the Room entity, whose name is read through
     * getValue(). A name of "Rent" with reservation id 42 gives the value "rent+42".
     */
    public static String buildEntityModelHolderQuery(@NonNull final com.pelriria.android.core.data.api.local.room.entity.ModelHolder pModelHolder,
                                                     @Nullable final String pType) {
        final List<Pair<String, String>> pairs = new ArrayList<>();
        pairs.add(Pair.create("modelHolder", pModelHolder.getName().getValue().toLowerCase() + "+" + pModelHolder.getReservationId()));
        if (pType != null) {
            pairs.add(Pair.create("type", pType));
        }
        return RemoteKt.toJsonObject(pairs);
    }

    /**
     * The modelHolder value is the lower-cased name, a plus sign and the reservation id. The type
     * pair is added only when a type is given.
     */
    public static String buildModelHolderQuery(@NonNull final ModelHolder pModelHolder,
                                               @Nullable final String pType) {
        final List<Pair<String, String>> pairs = new ArrayList<>();
        pairs.add(Pair.create("modelHolder", pModelHolder.getName().toLowerCase() + "+" + pModelHolder.getReservationId()));
        if (pType != null) {
            pairs.add(Pair.create("type", pType));
        }
        return RemoteKt.toJsonObject(pairs);
    }
    /**
     * The plate is always included. The VIN and type pairs are added only when they are non-null.
     * Keys are dotted paths into the car object.
     */
    public static String buildCarQuery(@NonNull final String pPlate,
                                       @Nullable final String pVin,
                                       @Nullable final String pType) {
        final List<Pair<String, String>> pairs = new ArrayList<>();
        pairs.add(Pair.create("car.plateNumber", pPlate));
        if (pVin != null) {
            pairs.add(Pair.create("car.vin", pVin));
        }
        if (pType != null) {
            pairs.add(Pair.create("type", pType));
        }
        return RemoteKt.toJsonObject(pairs);
    }

    @Override
    @NonNull
    public String getCacheKey() {
        // With base key K, holder name "Rent", reservation 42 and type T, the key is
        // "K.Rent.42.T". A car uses its VIN if present, else its plate, so "K.Car.<vin>.T".
        if (modelHolder != null) {
            return super.getCacheKey() + "." + modelHolder.getName() + "." + modelHolder.getReservationId() + "." + type;
        } else if (car != null) {
            return super.getCacheKey() + "." + "Car" + "." + (car.getVin() != null ? car.getVin() : car.getPlateNumber()) + "." + type;
        }
        throw new IllegalStateException();
    }

    @NonNull
    protected Check prepareCheck(@NonNull final Check pCheck) {
        if (pCheck.getRemoteId() == null) {
            if (modelHolder != null) {
                pCheck.setRemoteId(Check.Companion.makeLocalId(modelHolder, type));
            } else if (car != null) {
                pCheck.setRemoteId(Check.Companion.makeLocalId(car, type));
            } else {
                throw new IllegalStateException();
            }
            pCheck.setType(type);
        }
        if (pCheck.getModelHolder() == null) {
            // In car mode modelHolder is null, so this leaves the field null.
            pCheck.setModelHolder(modelHolder);
        }
        return pCheck;
    }

    @Override
    protected long getCacheDuration() {
        // One hour, i.e. 3,600,000 ms.
        return DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    @Nullable
    @WorkerThread
    protected Check loadLocal() {
        // Loads every stored check and filters in memory, so the cost grows with the size of the
        // whole table.
        final List<Check> localCheck = CheckMapperKt.toDataModel(
                Orm.db()
                        .selectFromCheck()
                        .toList()
        );

        {
            final Iterator<Check> iterator = localCheck.iterator();
            if (modelHolder != null) {
                while (iterator.hasNext()) {
                    final Check check = iterator.next();
                    final ModelHolder modelHolder = check.getModelHolder();

                    // A check is dropped if it has no model holder or differs in name, reservation
                    // id or type.
                    if (modelHolder == null
                            || !ObjectUtils.equals(modelHolder.getName(), this.modelHolder.getName())
                            || !ObjectUtils.equals(modelHolder.getReservationId(), this.modelHolder.getReservationId())
                            || !ObjectUtils.equals(check.getType(), this.type)) {
                        iterator.remove();
                    }
                }
            } else if (car != null) {
                while (iterator.hasNext()) {
                    final Check check = iterator.next();
                    final CheckCarIdentity identity = check.getCar();

                    // Both VIN and plate must match. A stored check that has a VIN therefore won't
                    // match a car identity whose VIN is null.
                    if (identity == null
                            || !ObjectUtils.equals(identity.getVin(), this.car.getVin())
                            || !ObjectUtils.equals(identity.getPlateNumber(), this.car.getPlateNumber())
                            || !ObjectUtils.equals(check.getType(), this.type)) {
                        iterator.remove();
                    }
                }
            } else {
                throw new IllegalStateException();
            }
        }
        // Several matches: drop the ones without a valid remote id
        if (localCheck.size() > 1) {
            final Iterator<Check> iterator = localCheck.iterator();
            Check check;
            while (iterator.hasNext()) {
                check = iterator.next();
                // Each duplicate without a valid remote id is logged and deleted from the database
                // together with its related rows. If every match was invalid, the list ends empty.
                if (!UniqueModel.Companion.isValid(check.getRemoteId())) {
                    Logs.recordException(new IllegalStateException("Duplicated check: " + check.getRemoteId()));
                    CheckMapperKt.toLocalModel(check).deleteCascade();
                    iterator.remove();
                }
            }
        }

        Check check = null;
        // Only a single remaining match is returned, with its related data loaded. Zero matches,
        // or two or more valid ones, yield null.
        if (localCheck.size() == 1) {
            check = localCheck.get(0);
            CheckMapperKt.toLocalModel(check).loadCascade();
        }
        return check;
    }

    @Override
    @WorkerThread
    protected void saveLocal(@NonNull final Check pCheck) {
        // Saves the check together with its related rows.
        CheckMapperKt.toLocalModel(pCheck).saveCascade();
    }
}
