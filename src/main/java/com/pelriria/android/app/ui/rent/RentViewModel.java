/*
 * Holds the rent and ride being edited and publishes each new value through its own
 * MutableLiveData for screens to observe. saveRent and saveRide stamp any driver identity with the
 * current device and send the object through putRent or putRide. On a response with a body, they
 * map it back and pass it to setRent or setRide. The class also builds label and value pairs for a
 * rent's insurance and mileage details and starts loading the check-in and check-out records of a
 * reservation through CheckRepository.
 */
package com.pelriria.android.app.ui.rent;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelriria.android.app.R;
import com.pelriria.android.core.data.Resource;
import com.pelriria.android.core.data.api.local.room.entity.Check;
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.api.remote.model.mapper.RideMapperKt;
import com.pelriria.android.core.data.model.Device;
import com.pelriria.android.core.data.model.Distance;
import com.pelriria.android.core.data.model.Insurance;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.data.model.Ride;
import com.pelriria.android.core.data.repository.CheckRepository;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RentViewModel extends AndroidViewModel {
    // ============================================================================================
    // Fields
    // ============================================================================================

    private final MutableLiveData<Rent> rentLiveData;
    private final MutableLiveData<Ride> rideLiveData;
    /**
     * Last rent passed to setRent; getRent returns it directly, so callers see null until setRent
     * has run.
     */
    private Rent rent;
    private Ride ride;

    /**
     * Resolved from Koin when the view model is created.
     */
    public CheckRepository checkRepository = KoinJavaComponent.get(CheckRepository.class);

    // ============================================================================================
    // Constructors
    // ============================================================================================

    public RentViewModel(@NonNull Application application) {
        super(application);
        rentLiveData = new MutableLiveData<>();
        rideLiveData = new MutableLiveData<>();
    }

    // ============================================================================================
    // Methods
    // ============================================================================================

    private Pair<String, String> buildAdditionalMileagePair() {
        if (getRent().getAdditionalMileage() == null ||
                getRent().getAdditionalMileage().getAmount().doubleValue() <= 0 ||
                getRent().getMileage() == null) {
            return null;
        } else {
            return new Pair<>("additionalMileage", String.format(getApplication().getText(R.string.unicorn_rent_additionalMileage).toString(),
                    getRent().getMileage().getUnit(),
                    Price.Companion.print(getRent().getAdditionalMileage()),
                    getRent().getMileage().getUnit()));
        }
    }

    /**
     * No mileage or a value of 0 counts as unlimited. Any other value, even a negative one, is
     * printed as included mileage.
     */
    private Pair<String, String> buildMileagePair() {
        if (getRent().getMileage() == null ||
                getRent().getMileage().getValue().doubleValue() == 0.0) {
            return new Pair<>("mileage", getApplication().getText(R.string.general_unlimitedMileage).toString());
        } else {
            return new Pair<>("mileage", String.format(getApplication().getText(R.string.general_includedMileage).toString(),
                    Distance.Companion.print(getApplication().getApplicationContext(), getRent().getMileage())));
        }
    }

    /**
     * Neither LiveData is stored or returned; the only observers are the two below, which detach
     * themselves.
     */
    public void observeChecks(Reservation reservation) {
        LiveData<Resource<Check>> checkInLiveData = checkRepository.loadCheck(
                new ModelHolder(ModelHolder.Name.Rent, reservation.getRemoteId(), reservation.getKey()), Check.Type.IN);
        // Each observer is removed once a check arrives or loading ends, including on errors and
        // empty results.
        checkInLiveData.k(new Observer<Resource<Check>>() {
            @Override
            public void onChanged(@Nullable Resource<Check> checkResource) {
                if (checkResource != null) {
                    Check check = checkResource.getData();
                    if (null != check || checkResource.getStatus() != Resource.Status.LOADING) {
                        checkInLiveData.o(this);
                    }
                }
            }
        });
        LiveData<Resource<Check>> checkOutLiveData = checkRepository.loadCheck(
                new ModelHolder(ModelHolder.Name.Rent, reservation.getRemoteId(), reservation.getKey()), Check.Type.OUT);
        checkOutLiveData.k(new Observer<Resource<Check>>() {
            @Override
            public void onChanged(@Nullable Resource<Check> checkResource) {
                if (checkResource != null) {
                    Check check = checkResource.getData();
                    if (null != check || checkResource.getStatus() != Resource.Status.LOADING) {
                        checkOutLiveData.o(this);
                    }
                }
            }
        });
    }

    /**
     * came set to true selects the check-in record and false selects the check-out one.
     */
    public LiveData<Check> getCheck(@NonNull String modelRemoteId, boolean came) {
        return checkRepository.getCheck(modelRemoteId, came ? Check.Type.IN : Check.Type.OUT);
    }

    /**
     * The active insurance description is split on commas and each trimmed piece is paired with
     * the insurance code, so "Theft, Fire" gives (code, "Theft") and (code, "Fire"). The mileage
     * pair is always added next and the extra-mileage pair last when it applies.
     * buildAdditionalMileagePair runs twice, once for the test and once to add the result.
     */
    public Pair<String, String>[] buildDetailPairs() {
        List<Pair> pairs = new ArrayList<>();
        if (!TextUtils.isEmpty(Insurance.Companion.getActiveInsurance(getRent().getInsurance()).getDescription())) {
            TextUtils.StringSplitter splitter = new TextUtils.SimpleStringSplitter(',');
            splitter.setString(Insurance.Companion.getActiveInsurance(getRent().getInsurance()).getDescription());
            for (String item : splitter) {
                pairs.add(new Pair<>(Insurance.Companion.getActiveInsurance(getRent().getInsurance()).getCode(), item.trim()));
            }
        }
        pairs.add(buildMileagePair());
        if (buildAdditionalMileagePair() != null) {
            pairs.add(buildAdditionalMileagePair());
        }
        return pairs.toArray(new Pair[pairs.size()]);
    }

    // ============================================================================================
    // Getters / Setters
    // ============================================================================================

    public Rent getRent() {
        return rent;
    }

    public MutableLiveData<Rent> getRentLiveData() {
        return rentLiveData;
    }

    public Ride getRide() {
        return ride;
    }

    public MutableLiveData<Ride> getRideLiveData() {
        return rideLiveData;
    }

    /**
     * The device is set on the passed object before mapping, so the caller's patch is changed as
     * well.
     */
    public void saveRent(Rent patchRent) {
        if (patchRent.getDriverIdentity() != null) {
            patchRent.getDriverIdentity().setDevice(Device.Companion.make());
        }
        Remote.getRentApi()
                .putRent(
                        patchRent.getRemoteId(),
                        RentMapperKt.toRemoteModel(patchRent)
                ).enqueue(new Callback<com.pelriria.android.core.data.api.remote.model.Rent>() {
            @Override
            public void onResponse(Call<com.pelriria.android.core.data.api.remote.model.Rent> call, Response<com.pelriria.android.core.data.api.remote.model.Rent> response) {
                // A response without a body leaves the current rent and its live data untouched.
                // onFailure does the same and only prints the stack trace.
                if (null != response && null != response.body()) {
                    RentViewModel.this.setRent(RentMapperKt.toDataModel(response.body()));
                }
            }

            @Override
            public void onFailure(Call<com.pelriria.android.core.data.api.remote.model.Rent> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Same flow as saveRent, for a ride; a failed call changes nothing here.
     */
    public void saveRide(Ride ride) {
        if (ride.getDriverIdentity() != null) {
            ride.getDriverIdentity().setDevice(Device.Companion.make());
        }
        Remote.getRideApi()
                .putRide(
                        ride.getRemoteId(),
                        RideMapperKt.toRemoteModel(ride)
                ).enqueue(new Callback<com.pelriria.android.core.data.api.remote.model.Ride>() {
            @Override
            public void onResponse(Call<com.pelriria.android.core.data.api.remote.model.Ride> call, Response<com.pelriria.android.core.data.api.remote.model.Ride> response) {
                if (null != response && null != response.body()) {
                    RentViewModel.this.setRide(RideMapperKt.toDataModel(response.body()));
                }
            }
            @Override
            public void onFailure(Call<com.pelriria.android.core.data.api.remote.model.Ride> call, Throwable t) {

            }
        });
    }

    /**
     * The field and the live data are set together so getRent and the observers see the same rent.
     */
    public void setRent(Rent rent) {
        this.rent = rent;
        rentLiveData.q(rent);
    }

    public void setRide(Ride ride) {
        this.ride = ride;
        rideLiveData.q(ride);
    }
}
