/*
 * Loads the list of countries, optionally filtered by a country code, and caches it for one day.
 * Remote results are mapped to data models. Saving deletes the previously cached list before
 * writing the new one. Local loads read the whole country table, load related data and sort the
 * result before returning it.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;

import com.pelriria.android.core.common.comparator.ToStringComparator;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Model;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.RemoteKt;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.mapper.CountryMapperKt;
import com.pelriria.android.core.data.model.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CountriesRepository extends RestDataRepository<ArrayList<Country>> {

    /**
     * A null code means no filter, so the full list is requested.
     */
    private final String cca2;

    public CountriesRepository(final @NonNull Context pContext) {
        this(pContext, null);
    }

    public CountriesRepository(final @NonNull Context pContext, final @Nullable String pCca2) {
        super(pContext);
        cca2 = pCca2;
    }

    /**
     * Returns an empty string when the code is null. Otherwise it returns a JSON object with a
     * single "code" pair.
     */
    private String buildCodeQuery(String pCode) {

        String code = "";
        if (pCode != null) {
            code = RemoteKt.buildJsonObject(Pair.create("code", pCode));
        }
        return code;
    }

    @Override
    protected long getCacheDuration() {
        // One day, i.e. 86,400,000 ms.
        return DateUtils.DAY_IN_MILLIS;
    }

    @NonNull
    @Override
    protected ArrayList<Country> fetchRemote() throws RemoteError, UnsupportedOperationException {
        // The remote mapper returns a list, which is copied into a new ArrayList to match the
        // repository's type.
        final List remoteResult = executeCall(Remote.countryService().getCountries(buildCodeQuery(cca2)));
        return new ArrayList<Country>(CountryMapperKt.toDataModel(remoteResult));
    }

    @Override
    protected boolean isValid(@NonNull final ArrayList<Country> pData) {
        // An empty list counts as invalid.
        return !pData.isEmpty();
    }

    @Override
    @WorkerThread
    protected ArrayList<Country> loadLocal() {
        final List localResult = Orm.db()
                .selectFromCountry()
                .toList();

        // Model.load fills related data on the rows before they are mapped to data models.
        final ArrayList<Country> result = new ArrayList<>(com.pelriria.android.core.data.api.local.model.mapper.CountryMapperKt.toDataModel(
                Model.load(localResult)
        ));

        // Rows are sorted with ToStringComparator because the query itself applies no ordering.
        Collections.sort(result, new ToStringComparator());

        return result;
    }

    @Override
    @WorkerThread
    protected void saveLocal(@NonNull final ArrayList<Country> pResult) {
        // Suppression de la précédente liste
        {
            // The list currently held in cache is deleted before the new one is saved, so
            // countries missing from the new result don't stay in the table.
            final ArrayList<Country> previous = getCachedValue();
            Model.delete(com.pelriria.android.core.data.api.local.model.mapper.CountryMapperKt.toLocalModel(previous));
        }
        Model.save(com.pelriria.android.core.data.api.local.model.mapper.CountryMapperKt.toLocalModel(pResult));
    }
}
