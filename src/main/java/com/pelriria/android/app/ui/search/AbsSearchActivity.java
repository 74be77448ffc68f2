/*
 * Implements a generic search screen in which a text field filters an in-memory item list and an
 * optional button looks up the device position. Each text change reaches searchItems, which
 * filters allItems through the subclass's matchesQuery and hands the matches to the adapter.
 * Subclasses supply the adapter and the matching rule, choose whether the location button appears,
 * push new data in with updateResults and receive coordinates in onLocationFound. onCreate binds
 * every view and builds the adapter and location callback, so the other methods assume it has run.
 * Location first asks for the last known fix and, if that is null, falls back to periodic updates
 * that stop after a fix arrives, when location becomes unavailable, or on destroy.
 */
package com.pelriria.android.app.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.EmptyRecyclerView;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.activity.InitializedActivity;
import com.pelriria.android.core.common.ExtensionsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * E must be Parcelable because SearchAdapter puts the chosen item into the result Intent.
 */
public abstract class AbsSearchActivity<E extends Parcelable> extends InitializedActivity {

  public final static String EXTRA_TITLE = "title";
  public final static String EXTRA_HINT = "hint";
  public final static String EXTRA_RESULT = "result";
  public final static String EXTRA_UPDATE_DEPARTURE = "update_departure";
  public final static String EXTRA_IS_RIDE = "is_ride";
  /**
   * Request code that onRequestPermissionsResult matches before retrying the location lookup.
   */
  public static final int REQUEST_LOCATION_PERMISSION = 99;
  protected SearchSpotViewModel viewModel;
  public AppCompatEditText searchQueryInput;
  private EmptyRecyclerView resultList;
  private SearchAdapter<E, ?> searchAdapter;
  /**
   * Unfiltered source list, last set by updateResults; it is null until then, and filterItems
   * treats null as an empty list.
   */
  private List<E> allItems;
  private ImageButton closeButton;
  private AppCompatImageView clearButton;
  private TextView historyText;
  private View emptyView;
  private AppCompatImageView iconImage;
  private TextView titleText;
  private TextView messageText;
  private FloatingActionButton locationFab;
  private ProgressBar locationProgress;
  private FusedLocationProviderClient locationClient;
  /**
   * Guards startLocationUpdates and stopLocationUpdates so the callback is registered at most once
   * and removed only while registered.
   */
  private boolean isLocationUpdating = false;
  private LocationRequest locationRequest;
  private LocationCallback locationCallback;

  protected abstract boolean matchesQuery(@NonNull E item, @NonNull String normalizedQuery);

  // Strips diacritics and lowercases, for accent-insensitive matching
  @NonNull
  protected final String normalizeQuery(@Nullable String queryOrNull) {
    // Example: "Évry" decomposes under NFD to "E", a combining acute accent and "vry"; the regex
    // drops the accent and lowercasing gives "evry".
    return Normalizer.normalize(Texts.nullToEmptyString(queryOrNull), Normalizer.Form.NFD)
            .replaceAll("[\\p{InCombiningDiacriticalMarks}]", "")
            .toLowerCase();
  }

  /**
   * A null list yields a new empty list. A null or empty query returns the given list instance
   * itself. Otherwise the query is normalized once and each item is tested, so matchesQuery gets a
   * normalized query but must normalize the item's own text if it wants accent-insensitive
   * matching.
   */
  @NonNull
  protected final List<E> filterItems(@Nullable List<E> itemsToFilterOrNull,
                                      @Nullable String queryOrNull) {
    if (itemsToFilterOrNull == null) {
      return new ArrayList<>();
    } else if (TextUtils.isEmpty(queryOrNull)) {
      return itemsToFilterOrNull;
    }

    final String normalizedQuery = normalizeQuery(queryOrNull);
    final List<E> result = new ArrayList<>();
    for (final E item : itemsToFilterOrNull) {
      if (matchesQuery(item, normalizedQuery)) {
        result.add(item);
      }
    }

    return result;
  }

  /**
   * Polls at balanced-power priority every 10000 ms (10 s); the callback either reports a fix or
   * gives up when location is unavailable.
   */
  private void initLocationCallback() {
    locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    locationRequest.setInterval(10000);
    locationCallback = new LocationCallback() {
      @Override
      public void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
        Log.d("location request", " is location available " + locationAvailability.isLocationAvailable());
        // On unavailability the spinner is hidden, a short error toast is shown and updates are
        // removed, so the user can tap the button again.
        if (!locationAvailability.isLocationAvailable()) {
          showLocationLoading(false);
          Toast.makeText(
                  AbsSearchActivity.this,
                  getText(R.string.search_place_where_error),
                  Toast.LENGTH_SHORT
          ).show();
          stopLocationUpdates();
        }
      }

      @Override
      public void onLocationResult(LocationResult locationResult) {
        if (locationResult == null) {
          return;
        }
        // Each non-null location in the batch reaches onLocationFound; stopLocationUpdates only
        // acts on the first one, since that call clears isLocationUpdating.
        for (Location location : locationResult.getLocations()) {
          if (location != null) {
            Log.i("location request ", "onLocationResult" + location);
            onLocationFound(location.getLatitude(), location.getLongitude());
            stopLocationUpdates();
          }
        }
      }
    };
  }

  /**
   * Failures of the last-location lookup are only logged and recorded; the spinner is not shown on
   * that path.
   */
  private static void logLocationError(@NonNull final Exception err) {
    Log.d("ERROR", "Error trying to get last GPS location");
    Logs.recordException(err);
  }

  @Override
  public boolean hasNavigationDrawer() {
    return false;
  }

  @Override
  protected boolean hasToolbar() {
    return false;
  }

  @Override
  protected boolean isUpNavigationEnabled() {
    return false;
  }

  @Override
  protected boolean isSessionRequired() {
    return false;
  }

  protected int getLayoutId() {
    return R.layout.activity_search;
  }

  /**
   * The lookup starts only when both checks return true; otherwise this handler does nothing
   * further.
   */
  private void onLocationClick(View view) {
    if (ExtensionsKt.checkLocationPermission(this) && ExtensionsKt.checkLocationEnabled(this)) {
      requestLocation();
    }
  }

  /**
   * Returns Unit because it is passed as a Kotlin function to DebouncingTextChangedListener.
   */
  private Unit onQueryChanged(String query) {
    searchItems(query);
    return Unit.INSTANCE;
  }

  private void onClearClick(View view) {
    // The text watcher registered in onCreate is notified of this change, just as it is for typed
    // input.
    searchQueryInput.setText(null);
  }

  private void onCloseClick(View view) {
    finish();
  }

  protected abstract SearchAdapter<E, ?> createAdapter();

  protected abstract boolean hasLocationButton();

  /**
   * A new client is created on each call and stored in the field that startLocationUpdates and
   * stopLocationUpdates later use, so this must run before those methods.
   */
  protected void requestLocation() {
    locationClient = LocationServices.getFusedLocationProviderClient(this);
    locationClient
            .getLastLocation()
            .addOnSuccessListener(this::onLocationReceived)
            .addOnFailureListener(e -> logLocationError(e));
  }

  /**
   * A null last location is common when no recent fix exists; in that case the spinner is shown
   * and periodic updates take over.
   */
  protected void onLocationReceived(Location location) {
    Log.i("LOCATION ", "" + location);
    if (location != null) {
      onLocationFound(location.getLatitude(), location.getLongitude());
    } else {
      showLocationLoading(true);
      startLocationUpdates();
    }
  }

  /**
   * Hook for subclasses; the default does nothing. The primitive coordinates are boxed into Double
   * at the call sites.
   */
  protected void onLocationFound(@NonNull Double lat, @NonNull Double lng) {
  }

  /**
   * Re-attaches the empty view, because updateResults may have detached it.
   */
  protected void searchItems(@NonNull String query) {
    resultList.setEmptyView(emptyView);
    searchAdapter.setItems(filterItems(allItems, query));
  }

  protected void showEmptyState(int image, CharSequence title, CharSequence message) {
    iconImage.setImageResource(image);
    titleText.setText(title);
    messageText.setText(message);
  }

  /**
   * Replaces allItems and shows the results unfiltered, ignoring the current query text. Passing
   * false detaches the empty view, so an empty result shows a blank list.
   */
  @MainThread
  protected void updateResults(@NonNull List<E> results,
                               boolean emptyViewVisible) {
    allItems = results;
    if (emptyViewVisible) {
      resultList.setEmptyView(emptyView);
    } else {
      resultList.setEmptyView(null);
    }
    searchAdapter.setItems(results);
  }

  public void showLocationLoading(boolean show) {
    locationProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    // Resource id 0 clears the FAB icon so that only the spinner shows while loading.
    this.locationFab.setImageResource(show ? 0 : R.drawable.ic_geolocalisation_white_24dp);
  }

  protected void setHistoryVisible(boolean visible) {
    historyText.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * No permission check is made here; it is reached through onLocationReceived after
   * requestLocation.
   */
  @SuppressLint("MissingPermission")
  protected void startLocationUpdates() {
    if (!isLocationUpdating) {
      Log.i("location request", "start Location Updates");
      locationClient.requestLocationUpdates(locationRequest,
              locationCallback,
              null /* Looper */);
      isLocationUpdating = true;
    }
  }

  private void stopLocationUpdates() {
    // locationClient is null if requestLocation never ran, for example when onDestroy runs without
    // any location use.
    if (locationClient != null && isLocationUpdating) {
      Log.i("location request", "stop Location Updates");
      locationClient.removeLocationUpdates(locationCallback);
      showLocationLoading(false);
      isLocationUpdating = false;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    viewModel = ViewModelProviders.of(this).get(SearchSpotViewModel.class);

    resultList = findViewById(R.id.search_result_list);
    searchQueryInput = findViewById(R.id.edit_search_query);
    clearButton = findViewById(R.id.button_clear);
    closeButton = findViewById(R.id.button_close);
    historyText = findViewById(R.id.text_search_history);
    emptyView = findViewById(R.id.empty_view);
    iconImage = findViewById(R.id.image);
    titleText = findViewById(R.id.title);
    messageText = findViewById(R.id.message);
    locationFab = findViewById(R.id.fab_geoloc);
    locationProgress = findViewById(R.id.fabProgress);
    // SRC_IN with opaque white tints the spinner drawable white.
    locationProgress.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.SRC_IN);

    // Focuses the query field and shows the keyboard as soon as the screen opens.
    Views.focusAndShowKeyboard(searchQueryInput);
    if (hasLocationButton()) {
      locationFab.setOnClickListener(this::onLocationClick);
    } else {
      locationFab.setVisibility(View.GONE);
    }

    // The hint is read from the Intent only on first creation; a recreated activity skips this
    // block.
    if (savedInstanceState == null) {
      final Intent intent = getIntent();
      final String hint = intent.getStringExtra(EXTRA_HINT);
      searchQueryInput.setHint(hint);
    }

    // Query changes listener
    searchQueryInput.addTextChangedListener(new DebouncingTextChangedListener(getLifecycle(), this::onQueryChanged));

    // Clear button listener
    clearButton.setOnClickListener(this::onClearClick);

    // Close button listener
    closeButton.setOnClickListener(this::onCloseClick);

    resultList.setLayoutManager(new LinearLayoutManager(this));
    // allItems is still null here. The empty search below shows an empty list and the empty view
    // until a subclass supplies items.
    resultList.setAdapter(searchAdapter = createAdapter());
    resultList.setEmptyView(emptyView);
    searchAdapter.setItems(allItems);

    searchItems("");
    // Builds the locationRequest and locationCallback that startLocationUpdates passes on; both
    // are null before this call.
    initLocationCallback();
  }

  @Override
  protected void onDestroy() {
    // Removes location updates so the callback cannot touch views after the activity is gone.
    stopLocationUpdates();
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == REQUEST_LOCATION_PERMISSION) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // Besides the first grant result, fine location is checked explicitly, so a grant of
        // coarse location alone does not start the lookup.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
          requestLocation();
        }
      }
    }
  }
}
