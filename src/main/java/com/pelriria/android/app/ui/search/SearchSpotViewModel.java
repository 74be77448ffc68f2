/*
 * Keeps a short history of chosen spots in the local database and loads spot lists through
 * SpotsRepository. saveHistory stores a spot once per spot id and appointment type, then trims the
 * whole table to the five newest rows by last-insert order. getLastSpot reads the newest row for a
 * single type back as a Spot. Each fetch replaces the repository field with a new SpotsRepository,
 * so getRepository returns the one from the latest call. inputLayout is only stored and returned.
 */
package com.pelriria.android.app.ui.search;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pelriria.android.core.data.Resource;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Model;
import com.pelriria.android.core.data.api.local.model.SpotHistory;
import com.pelriria.android.core.data.api.local.model.mapper.SpotHistoryMapperKt;
import com.pelriria.android.core.data.api.repository.DataRepository;
import com.pelriria.android.core.data.api.repository.SpotsRepository;
import com.pelriria.android.core.data.model.Spot;
import com.pelriria.android.view.input.DataInputActionLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchSpotViewModel extends AndroidViewModel {

  /**
   * Limit on history rows, applied across all appointment types together.
   */
  private static final int maxHistorySize = 5;

  private DataInputActionLayout<Spot> inputLayout;
  private DataRepository repository;

  public SearchSpotViewModel(Application application) {
    super(application);
  }

  /**
   * A null spot is ignored. A row already matching the spot id and type is saved again rather than
   * duplicated; otherwise a new history model is built, tagged with the type and converted to the
   * local model.
   */
  public static void saveHistory(Spot spot, String type) {
    if (spot == null) {
      return;
    }

    SpotHistory existing = Orm.b()
        .selectFromSpotHistory()
        .where("id = ? AND appointmentType = ?", spot.getSpotId(), type)
        .getOrNull(0L);

    if (existing != null) {
      Model.save(existing);
    } else {
      com.pelriria.android.core.data.model.SpotHistory spotHistory = com.pelriria.android.core.data.model.SpotHistory.Companion.make(
          spot);
      spotHistory.setAppointmentType(type);

      Model.save(SpotHistoryMapperKt.toLocalModel(spotHistory));
    }

    // Sorted oldest first, so with 7 rows subList(0, 2) deletes the two oldest and keeps 5. The
    // query has no type filter, so one type's saves can evict another type's rows.
    List<SpotHistory> history = Orm.b()
        .selectFromSpotHistory()
        .orderByMLastInsertAsc().toList();
    if (history.size() > maxHistorySize) {
      Model.delete(history.subList(0, history.size() - maxHistorySize));
    }
  }

  public DataInputActionLayout<Spot> getInputLayout() {
    return inputLayout;
  }

  public DataRepository getRepository() {
    return repository;
  }

  @Nullable
  public Spot getLastSpot(String appointmentType) {
    // Takes the newest row for this appointment type; with no such row, null is returned.
    SpotHistory spotModel = Orm.b().selectFromSpotHistory()
        .where("appointmentType = ?", appointmentType)
        .orderByMLastInsertDesc()
        .getOrNull(0L);

    final com.pelriria.android.core.data.model.SpotHistory spotHistory =
        spotModel != null
            ? SpotHistoryMapperKt.toDataModel(spotModel)
            : null;

    if (spotHistory != null) {
      return com.pelriria.android.core.data.model.SpotHistory.Companion.makeSpot(spotHistory);
    }

    return null;
  }

  public LiveData<Resource<ArrayList<Spot>>> fetchSpotsByLocation(
      final Double lat, final Double lng, @Nullable final String locality, final String query, final List<String> spotTypes) {

    // The new repository replaces any earlier one before the fetch starts.
    repository = new SpotsRepository(
        getApplication(),
        lat,
        lng,
        locality,
        spotTypes,
        query,
        lat, lng);
    // Both fetch methods use FetchPolicy.FORCE.
    return repository.fetchLiveData(FetchPolicy.FORCE);
  }

  public LiveData<Resource<ArrayList<Spot>>> fetchSpots(
      final String query, @Nullable final String locality,
      final List<String> types, @Nullable final Double lat, @Nullable final Double lng) {
    repository = new SpotsRepository(
        getApplication(),
        query,
        locality,
        types,
        lat,
        lng);
    return repository.fetchLiveData(FetchPolicy.FORCE);
  }

  public void setInputLayout(DataInputActionLayout<Spot> inputLayout) {
    this.inputLayout = inputLayout;
  }
}
