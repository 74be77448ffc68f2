/*
 * Backs a spot search screen: it keeps a short local history of chosen spots for each appointment
 * type, and it starts spot fetches through a new SpotsRepository each time. recordHistory is
 * static and works directly on the local Orm store, so it needs no view model instance.
 * getLastSpotForType reads the newest row for a type back from that store. Each fetch call
 * replaces the repository field, so getRepository returns the repository of the latest fetch, or
 * null before any fetch.
 */
package com.garrelor.android.core.ui.search;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pelriria.android.core.data.Resource;
import com.pelriria.android.core.data.model.Spot;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Model;
import com.pelriria.android.core.data.source.local.model.SpotHistory;
import com.pelriria.android.core.data.source.local.model.mapper.SpotHistoryMapperKt;
import com.pelriria.android.core.data.source.repository.DataRepository;
import com.pelriria.android.core.data.source.repository.SpotsRepository;
import com.pelriria.android.view.input.DataInputActionLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchSpotViewModel extends AndroidViewModel
{
    /**
     * This cap counts history rows across all appointment types together, because the trim in
     * recordHistory queries with no type filter.
     */
    private static final int MAX_HISTORY_SIZE = 5;

    /**
     * Starts as true; in this class it is only read and set through isAutoFetch and setAutoFetch.
     */
    private boolean autoFetch = true;
    /**
     * Null until the first fetch, then overwritten by each fetch call.
     */
    private DataRepository repository;
    private DataInputActionLayout<Spot> actionLayout;

    public SearchSpotViewModel(Application application) {
        super(application);
    }

    /**
     * A null spot is ignored. A spot already recorded for this type is saved again instead of
     * inserted a second time, so each spot has at most one row per type.
     */
    public static void recordHistory(final Spot spot, final String type)
    {
        if (spot == null) {
            return;
        }
        SpotHistory local = Orm.get().selectFromSpotHistory()
                .where("id = ? AND appointmentType = ?", spot.getSpotId(), type)
                .getOrNull(0L);
        if (local != null) {
            Model.save(local);
        } else {
            // For a new entry, the history is built from the spot, tagged with the type, then
            // mapped to the local model and saved.
            final com.pelriria.android.core.data.model.SpotHistory history = com.pelriria.android.core.data.model.SpotHistory.Companion.make(spot);
            history.setAppointmentType(type);
            Model.save(SpotHistoryMapperKt.toLocalModel(history));
        }

        // Rows come oldest first, so the leading rows are the ones to drop.
        final List<SpotHistory> items = Orm.get().selectFromSpotHistory()
                .orderByMLastInsertAsc()
                .toList();
        // Example: with 7 rows, subList(0, 2) deletes the two oldest and leaves 5.
        if (items.size() > MAX_HISTORY_SIZE) {
            Model.delete(items.subList(0, items.size() - MAX_HISTORY_SIZE));
        }
    }

    /**
     * Returns the most recently inserted spot for this type, or null when none is stored. The
     * stored row goes through the data-model mapper and is then turned back into a Spot.
     */
    @Nullable
    public Spot getLastSpotForType(final String type)
    {
        SpotHistory local = Orm
                .get()
                .selectFromSpotHistory()
                .where("appointmentType = ?", type)
                .orderByMLastInsertDesc()
                .getOrNull(0L);
        com.pelriria.android.core.data.model.SpotHistory spot = local != null ? SpotHistoryMapperKt.toDataModel(local) : null;
        return spot != null ? com.pelriria.android.core.data.model.SpotHistory.Companion.makeSpot(spot) : null;
    }

    public LiveData<Resource<ArrayList<Spot>>> fetchSpotsNear(final Double lat,
                                                              final Double lng,
                                                              @Nullable final String countryCode,
                                                              final String appointment,
                                                              final List<String> types)
    {
        // lat and lng fill both coordinate pairs of this constructor.
        repository = new SpotsRepository(
                getApplication(),
                lat,
                lng,
                countryCode,
                types,
                appointment,
                lat,
                lng);
        // The new repository stays in the field, so getRepository gives callers access to this
        // same fetch.
        return repository.getLiveData(FetchPolicy.FORCE);
    }

    /**
     * Searches by country, with an optional city and position; like fetchSpotsNear, it replaces
     * the stored repository and forces the fetch.
     */
    public LiveData<Resource<ArrayList<Spot>>> fetchSpots(final String countryCode,
                                                          @Nullable final String city,
                                                          final List<String> types,
                                                          @Nullable final Double lat,
                                                          @Nullable final Double lng)
    {
        repository = new SpotsRepository(
                getApplication(),
                countryCode,
                city,
                types,
                lat,
                lng);
        return repository.getLiveData(FetchPolicy.FORCE);
    }

    public DataInputActionLayout<Spot> getActionLayout() {
        return actionLayout;
    }

    public DataRepository getRepository() {
        return repository;
    }

    public boolean isAutoFetch() {
        return autoFetch;
    }

    public void setActionLayout(DataInputActionLayout<Spot> actionLayout) {
        this.actionLayout = actionLayout;
    }

    public void setAutoFetch(boolean autoFetch) {
        this.autoFetch = autoFetch;
    }
}
