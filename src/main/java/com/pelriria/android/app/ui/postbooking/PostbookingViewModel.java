/*
 * Drives the steps after a booking for one reservation, which may be a Rent, Ride, Parking or
 * Carsharing, together with the user's cached driver info and the current step status. Update
 * methods change the in-memory reservation and driver info, send the changed profile field to the
 * server with an async Retrofit call, and schedule saveAsync. saveAsync runs on the shared
 * executor: it saves a local copy, PUTs the reservation to the server and saves the server's reply
 * locally. The validation methods are combined per reservation type in isReadyToSubmit.
 * setReservation must come first, since several methods read the reservation without a null check.
 */
package com.pelriria.android.app.ui.postbooking;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.AndroidViewModel;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pelriria.android.app.data.repository.UserRepository;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.common.ExtensionsKt;
import com.pelriria.android.core.data.model.Address;
import com.pelriria.android.core.data.model.AppointmentShuttle;
import com.pelriria.android.core.data.model.Carsharing;
import com.pelriria.android.core.data.model.Device;
import com.pelriria.android.core.data.model.DriverIdentity;
import com.pelriria.android.core.data.model.DriverInfo;
import com.pelriria.android.core.data.model.Paper;
import com.pelriria.android.core.data.model.Parking;
import com.pelriria.android.core.data.model.ParkingCar;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.data.model.Ride;
import com.pelriria.android.core.data.model.Ticket;
import com.pelriria.android.core.data.model.UserIdentity;
import com.pelriria.android.core.data.model.common.IDriverIdentity;
import com.pelriria.android.core.data.model.common.TaxCodeHelper;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Model;
import com.pelriria.android.core.data.source.local.model.mapper.CarsharingMapperKt;
import com.pelriria.android.core.data.source.local.model.mapper.DriverInfoMapperKt;
import com.pelriria.android.core.data.source.local.model.mapper.ParkMapperKt;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.data.source.remote.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.source.remote.model.mapper.RideMapperKt;
import com.pelriria.android.core.data.source.remote.model.mapper.UserIdentityMapperKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostbookingViewModel extends AndroidViewModel {

	/**
	 * Static, so every instance shares one worker thread; saves and resends run one at a time in
	 * the order they are submitted. The blocking execute() calls inside them then stay off the
	 * calling thread.
	 */
	public static final Executor executor = Executors.newSingleThreadExecutor();

	/**
	 * Texts keyed by Status ordinal through putMessage and getMessage; a second message for the
	 * same status replaces the first.
	 */
	SparseArrayCompat<String> messages = new SparseArrayCompat<>();
	private Reservation reservation;
	private DriverInfo driverInfo;
	/**
	 * Chooses the side for getShuttle and getTicket: SHUTTLE_TO reads the "to" side and any other
	 * value, null included, reads the "from" side.
	 */
	private Status status;
	private boolean pending = false;
	/**
	 * When true, saveDriverInfo overwrites the remote id with "revalidate" before posting.
	 */
	private boolean revalidate;

	public PostbookingViewModel(
			@NonNull Application application
	) {
		super(application);
	}

	/**
	 * Blocking network call, meant for resendVerificationAsync. Only Rent and Ride reservations
	 * are sent; other types do nothing, and any error is swallowed, so the caller gets no result.
	 */
	private void resendVerification() {
		try {
			if (reservation instanceof Rent) {
				com.pelriria.android.core.data.source.remote.model.Rent rent = RentMapperKt.toRemoteModel((Rent) reservation);
				Remote.rent().resendPhoneNumberVerification(
						reservation.getRemoteId(),
						reservation.getKey(),
						rent
				).execute();
			} else if (reservation instanceof Ride) {
				com.pelriria.android.core.data.source.remote.model.Ride ride = RideMapperKt.toRemoteModel((Ride) reservation);
				Remote.ride().resendPhoneNumberVerification(
						reservation.getRemoteId(),
						reservation.getKey(),
						ride
				).execute();
			}
		} catch (Exception ignored) {}
	}

	/**
	 * Saves the local copy first, so a failed upload still leaves the edit on the device. The
	 * type-specific update then sends it and overwrites the local row with the server's version.
	 * Reservation types other than these four are neither saved nor sent.
	 */
	private void saveLocal() {
		if (reservation instanceof Rent) {
			com.pelriria.android.core.data.source.local.model.mapper.RentMapperKt.toLocalModel((Rent) reservation).saveCascade();
			updateRent();
		} else if (reservation instanceof Parking) {
			ParkMapperKt.toLocalModel((Parking) reservation).saveCascade();
			updateParking();
		} else if (reservation instanceof Ride) {
			com.pelriria.android.core.data.source.local.model.mapper.RideMapperKt.toLocalModel((Ride) reservation).saveCascade();
			updateRide();
		} else if (reservation instanceof Carsharing) {
			CarsharingMapperKt.toLocalModel((Carsharing) reservation).saveCascade();
			updateCarsharing();
		}
	}

	/**
	 * Unlike the Parking, Rent and Ride updates, this PUT sends an auth header. The local copy is
	 * replaced only when the reply has a body; exceptions are swallowed and the copy written by
	 * saveLocal remains.
	 */
	private void updateCarsharing() {
		try {
			com.pelriria.android.core.data.source.remote.model.Carsharing carsharing
					= com.pelriria.android.core.data.source.remote.model.mapper.CarsharingMapperKtKt.toRemoteModel((Carsharing) reservation);
			Response<com.pelriria.android.core.data.source.remote.model.Carsharing> response
					= Remote.carsharing().put(
					reservation.getRemoteId(),
					Remote.INSTANCE.auth(Accounts.getAuthToken(getApplication(), null)),
					carsharing
			).execute();
			if (response.body() != null) {
				CarsharingMapperKt.toLocalModel(
						com.pelriria.android.core.data.source.remote.model.mapper.CarsharingMapperKtKt.toDataModel(response.body())
				).saveCascade();
			}

		} catch (Exception ignored) {}
	}

	/**
	 * The local row is overwritten only by a non-null reply body; on failure the copy from
	 * saveLocal stays.
	 */
	private void updateParking() {
		try {
			com.pelriria.android.core.data.source.remote.model.Parking parking
					= com.pelriria.android.core.data.source.remote.model.mapper.ParkMapperKt.toRemoteModel((Parking) reservation);
			Response<com.pelriria.android.core.data.source.remote.model.Parking> response
					= Remote.parking().putParking(reservation.getRemoteId(), parking).execute();
			if (response.body() != null) {
				ParkMapperKt.toLocalModel(
						com.pelriria.android.core.data.source.remote.model.mapper.ParkMapperKt.toDataModel(response.body())
				).saveCascade();
			}

		} catch (Exception ignored) {}
	}

	/**
	 * Before mapping, stamps the driver identity with a fresh Device from Device.Companion.make(),
	 * which changes the in-memory reservation as well.
	 */
	private void updateRent() {
		try {
			if (((Rent) reservation).getDriverIdentity() != null) {
				((Rent) reservation).getDriverIdentity().setDevice(Device.Companion.make());
			}
			com.pelriria.android.core.data.source.remote.model.Rent rent
					= RentMapperKt.toRemoteModel((Rent) reservation);
			Response<com.pelriria.android.core.data.source.remote.model.Rent> response
					= Remote.rent().putRent(reservation.getRemoteId(), rent).execute();
			if (response.body() != null) {
				com.pelriria.android.core.data.source.local.model.mapper.RentMapperKt.toLocalModel(RentMapperKt.toDataModel(response.body())).saveCascade();
			}

		} catch (Exception ignored) {}
	}

	private void updateRide() {
		try {
			com.pelriria.android.core.data.source.remote.model.Ride ride
					= RideMapperKt.toRemoteModel((Ride) reservation);
			Response<com.pelriria.android.core.data.source.remote.model.Ride> response
					= Remote.ride().putRide(reservation.getRemoteId(), ride).execute();
			if (response.body() != null) {
				com.pelriria.android.core.data.source.local.model.mapper.RideMapperKt.toLocalModel(RideMapperKt.toDataModel(response.body())).saveCascade();
			}

		} catch (Exception ignored) {}
	}

	/**
	 * Sends an identity in which only the changed field is set. enqueue returns at once; on
	 * success the server's identity is saved locally, while failures and mapping errors are
	 * ignored. A null argument sends nothing.
	 */
	private void updateProfile(UserIdentity userIdentity) {
		if (userIdentity != null) {
			Remote.profile().putProfile(
					Remote.INSTANCE.auth(Accounts.getAuthToken(getApplication(), null)),
					UserIdentityMapperKt.toRemoteModel(userIdentity)
			).enqueue(new Callback<com.pelriria.android.core.data.source.remote.model.UserIdentity>() {
				@Override
				public void onResponse(Call<com.pelriria.android.core.data.source.remote.model.UserIdentity> call, Response<com.pelriria.android.core.data.source.remote.model.UserIdentity> response) {
					try {
						if (response.body() != null) {
							com.pelriria.android.core.data.source.local.model.mapper.UserIdentityMapperKt.toLocalModel(
									UserIdentityMapperKt.toDataModel(response.body())
							).saveCascade();
						}
					} catch (Exception ignored) {}
				}

				@Override
				public void onFailure(Call<com.pelriria.android.core.data.source.remote.model.UserIdentity> call, Throwable e) {}
			});
		}
	}

	/**
	 * True when no reservation is set or no tax code is required. Otherwise a non-empty tax code
	 * in driverInfo is enough, and without one the answer comes from TaxCodeHelper.isComplete on
	 * the reservation.
	 */
	public boolean hasValidTaxCode() {
		if (reservation != null && isTaxCodeRequired()) {
			if (driverInfo != null && !TextUtils.isEmpty(driverInfo.getTaxCode())) {
				return true;
			} else {
				return TaxCodeHelper.INSTANCE.isComplete(reservation);
			}
		}

		return true;
	}

	/**
	 * Driver info is saved on the calling thread, then the profile update is sent, then the
	 * reservation's user identity is changed and saved async. Carsharing reservations stop before
	 * that last step and keep their own address.
	 */
	public void updateAddress(Address address) {
		if (driverInfo != null) {
			driverInfo.setAddress(address);
			DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
		}
		UserIdentity userIdentityPost = new UserIdentity();
		userIdentityPost.setAddress(address);
		updateProfile(userIdentityPost);

		if (reservation == null || reservation instanceof Carsharing) {
			return;
		}

		reservation.getUserIdentity().setAddress(address);
		saveAsync();
	}

	/**
	 * Same order as updateAddress, but every reservation type gets the new number.
	 */
	public void updatePhoneNumber(String phoneNumber) {
		if (driverInfo != null) {
			driverInfo.setPhoneNumber(phoneNumber);
			DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
		}

		UserIdentity userIdentityPost = new UserIdentity();
		userIdentityPost.setPhoneNumber(phoneNumber);
		updateProfile(userIdentityPost);

		if (reservation != null) {
			reservation.getUserIdentity().setPhoneNumber(phoneNumber);
			this.saveAsync();
		}
	}

	/**
	 * Needs a reservation. An existing address gets only its postal code changed and no profile
	 * update is sent. Otherwise a new address holding just the postal code is set, and the profile
	 * is sent only when a user identity exists. The save is scheduled in every case.
	 */
	public void updatePostalCode(final String postalCode) {

		if (reservation.getUserIdentity() != null
				&& reservation.getUserIdentity().getAddress() != null) {
			reservation.getUserIdentity().getAddress().setPostalCode(postalCode);

		} else {
			final Address address = new Address();
			address.setPostalCode(postalCode);

			if (reservation.getUserIdentity() != null) {
				reservation.getUserIdentity().setAddress(address);
				final UserIdentity userIdentity = UserIdentity.Companion.from(reservation.getUserIdentity());
				this.updateProfile(userIdentity);
			}
		}

		this.saveAsync();
	}

	/**
	 * A null count is treated as 0, so null plus an increment gives 1. A decrement from 0 gives
	 * -1, since no lower bound is applied. The side changed follows status.
	 */
	public AppointmentShuttle adjustPeople(boolean increment) {
		if (getShuttle().getPeople() == null) {
			getShuttle().setPeople(0);
		}
		getShuttle().setPeople((getShuttle().getPeople() != null ? getShuttle().getPeople(): 0)
				+ (increment ? 1 : -1));
		return getShuttle();
	}

	/**
	 * Driver info is updated even with an empty code. An empty code or a missing reservation stops
	 * before the reservation is touched. Only Rent and Carsharing customers receive the code, but
	 * other types are still saved.
	 */
	public void updateTaxCode(String taxCode) {
		if (driverInfo != null) {
			driverInfo.setTaxCode(taxCode);
			DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
		}

		if (TextUtils.isEmpty(taxCode) || reservation == null) {
			return;
		}

		if (reservation instanceof Rent) {
			((Rent) reservation).getCustomer().setTaxCode(taxCode);
		} else if (reservation instanceof Carsharing) {
			((Carsharing) reservation).getCustomer().setTaxCode(taxCode);
		}
		saveAsync();
	}

	/**
	 * Takes the first row of the descending remote-id order. With an empty table the field keeps
	 * its previous value, which may be null.
	 */
	public DriverInfo loadDriverInfo() {
		final List<com.pelriria.android.core.data.source.local.model.DriverInfo> infos =
				Orm.get().selectFromDriverInfo().orderByMRemoteIdDesc().toList();
		if (!infos.isEmpty()) {
			driverInfo = DriverInfoMapperKt.toDataModel(Model.load(infos.get(0)));
		}
		return driverInfo;
	}

	/**
	 * Copies only company, reference and city into the ticket of the side chosen by status; other
	 * fields of the argument are ignored.
	 */
	public void updateTicket(final Ticket ticket) {
		getTicket().setCompany(ticket.getCompany());
		getTicket().setReference(ticket.getReference());
		getTicket().setCity(ticket.getCity());
	}

	/**
	 * A cached value is returned unchanged. Otherwise it is loaded from the database; if no row
	 * exists it is built from the reservation's driver identity without being saved. A loaded row
	 * with no phone number takes the identity's number. The result is null when neither source
	 * exists.
	 */
	public DriverInfo getOrCreateDriverInfo() {
		if (driverInfo == null) {
			if (loadDriverInfo() == null) {
				if (reservation instanceof IDriverIdentity && ((IDriverIdentity) reservation).getDriverIdentity() != null) {
					driverInfo = DriverInfo.Companion.make(reservation.getUserIdentifiable(), false);
					DriverIdentity driverIdentity = ((IDriverIdentity) this.reservation).getDriverIdentity();
					driverInfo.setAddress(driverIdentity.getAddress());
					driverInfo.setIdCard(driverIdentity.getIdCard());
					driverInfo.setPhoneNumber(driverIdentity.getPhoneNumber());
					driverInfo.setLicense(driverIdentity.getLicense());
					driverInfo.setPicture(driverIdentity.getPicture());
					driverInfo.setTaxCode(driverIdentity.getTaxCode());
				}
			} else {
				if (reservation instanceof IDriverIdentity && driverInfo.getPhoneNumber() == null
						&& ((IDriverIdentity) reservation).getDriverIdentity() != null) {
					DriverIdentity driverIdentity = ((IDriverIdentity) this.reservation).getDriverIdentity();
					driverInfo.setPhoneNumber(driverIdentity.getPhoneNumber());
				}
			}
		}
		return driverInfo;
	}

	public AppointmentShuttle getShuttle() {
		if (status == Status.SHUTTLE_TO) {
			return reservation.getTo().getShuttle();
		}
		return reservation.getFrom().getShuttle();
	}

	public Ticket getTicket() {
		if (status == Status.SHUTTLE_TO) {
			return reservation.getTo().getTicket();
		} else {
			return reservation.getFrom().getTicket();
		}
	}

	/**
	 * Blanks the id card and license in both the reservation's driver identity and the driver
	 * info, without saving either. Reservations without a driver identity are left as they are.
	 */
	public void clearPapers() {
		if (getReservation() == null || !(getReservation() instanceof IDriverIdentity)) {
			return;
		}

		if (((IDriverIdentity) getReservation()).getDriverIdentity() == null) {
			return;
		}

		((IDriverIdentity) getReservation()).getDriverIdentity().setIdCard(new Paper());
		((IDriverIdentity) getReservation()).getDriverIdentity().setLicense(new Paper());
		getOrCreateDriverInfo().setIdCard(new Paper());
		getOrCreateDriverInfo().setLicense(new Paper());
	}

	/**
	 * The getOrCreateDriverInfo call is kept for its side effect of filling the driverInfo field
	 * that the next line reads.
	 */
	public boolean isAddressComplete() {
		getOrCreateDriverInfo();
		return driverInfo != null && Address.Companion.isComplete(driverInfo.getAddress());
	}

	/**
	 * False when there is no reservation, it is not a Parking, or it has no start side or date.
	 */
	public boolean isParkingPast() {
		if (reservation == null) {
			return false;
		}

		Date dateStart = reservation.getFrom() != null ? reservation.getFrom().getDate() : null;
		// True when the start date is earlier than the value plus4Days gives for now. That
		// includes dates already past.
		return reservation instanceof Parking && dateStart != null && dateStart.before(ExtensionsKt.plus4Days(Calendar.getInstance()));
	}

	/**
	 * A missing reservation counts as valid. The number is parsed with no default region, so only
	 * numbers written in international form with a leading + can pass. Parse errors and a null
	 * user identity are caught and give false.
	 */
	public boolean isPhoneNumberValid() {
		if (reservation == null) {
			return true;
		} else {
			try {
				return reservation != null
						&& reservation.getUserIdentity().getPhoneNumber() != null
						&& PhoneNumberUtil.getInstance().isValidNumber(PhoneNumberUtil.getInstance().parse(reservation.getUserIdentity().getPhoneNumber(), null));
			} catch (Exception ignored) {
				return false;
			}
		}
	}

	/**
	 * Verified means a verification record exists and either its status is not "pending" or a code
	 * has been entered. For example, "pending" with an empty code gives false, and "pending" with
	 * code "1234" gives true.
	 */
	public boolean isPhoneVerified() {

		if (reservation == null) {
			return false;
		} else {
			return reservation != null
					&& reservation.getUserIdentity().getPhoneNumberVerification() != null
					&& (!"pending".equals(reservation.getUserIdentity().getPhoneNumberVerification().getStatus())
					|| !TextUtils.isEmpty(reservation.getUserIdentity().getPhoneNumberVerification().getCode()));
		}
	}

	/**
	 * Needs a reservation; a null user identity, null address or empty postal code gives false.
	 */
	public boolean hasPostalCode() {
		return reservation.getUserIdentity() != null
				&& reservation.getUserIdentity().getAddress() != null
				&& !TextUtils.isEmpty(reservation.getUserIdentity().getAddress().getPostalCode());
	}

	/**
	 * Each type has its own list: Rent needs everything, Ride only the phone checks, Parking the
	 * postal code, car, tickets and shuttles, and Carsharing phone, address and papers without
	 * phone verification. Any other type is never ready. The && chains stop at the first failure,
	 * so isAddressComplete, which may load driver info, runs only after the phone checks pass.
	 */
	public boolean isReadyToSubmit() {
		if (reservation == null) {
			return false;
		}

		if (reservation instanceof Rent) {
			return isPhoneNumberValid()
					&& isPhoneVerified()
					&& isAddressComplete()
					&& hasValidIdCard()
					&& isLicenseValid()
					&& areTicketsValid()
					&& areShuttlesValid();

		} else if (reservation instanceof Ride) {
			return isPhoneNumberValid()
					&& isPhoneVerified();

		} else if (reservation instanceof Parking) {
			return hasPostalCode()
					&& isCarComplete()
					&& areTicketsValid()
					&& areShuttlesValid();

		} else if (reservation instanceof Carsharing) {
			return isPhoneNumberValid()
					&& isAddressComplete()
					&& hasValidIdCard()
					&& isLicenseValid();
		}

		return false;
	}

	/**
	 * Valid when the shuttle is not enabled on that side, or a passenger count has been set; a
	 * count of 0 also passes.
	 */
	public boolean isShuttleFromValid() {
		if (reservation == null) {
			return false;
		}

		return !AppointmentShuttle.Companion.isEnabled(reservation.getFrom())
				|| reservation.getFrom().getShuttle().getPeople() != null;
	}

	/**
	 * Unlike the "from" version, this one has no reservation guard and needs one set.
	 */
	public boolean isShuttleToValid() {
		return !AppointmentShuttle.Companion.isEnabled(reservation.getTo())
				|| reservation.getTo().getShuttle().getPeople() != null;
	}

	/**
	 * The ticket check itself is done by Ticket.Companion.isValidable.
	 */
	public boolean isTicketFromValid() {
		if (reservation == null) {
			return false;
		}

		return Ticket.Companion.isValidable(reservation.getFrom().getTicket());
	}

	public boolean isTicketToValid() {
		if (reservation == null) {
			return false;
		}

		return Ticket.Companion.isValidable(reservation.getTo().getTicket());
	}

	/**
	 * Changes the remote id on the object passed in when revalidate is set, then posts it through
	 * UserRepository with the current auth token.
	 */
	public void saveDriverInfo(DriverInfo driverInfo) {
		if (isRevalidate()) {
			driverInfo.setRemoteId("revalidate");
		}

		new UserRepository(getApplication()).postDriverInfo(driverInfo, Remote.INSTANCE.auth(Accounts.getAuthToken(getApplication(), null)), getApplication(), null);
	}

	public boolean isTaxCodeRequired() {
		return TaxCodeHelper.INSTANCE.taxCodeRequired(reservation);
	}

	/**
	 * Returns at once; the save runs later on the shared executor after any work already queued.
	 */
	public void saveAsync() {
		executor.execute(this::saveLocal);
	}

	/**
	 * The ordinal matches the request code here, because the constants are declared in
	 * request-code order from 0 to 12.
	 */
	public void putMessage(@NotNull Status status, @NotNull String message) {
		messages.append(status.ordinal(), message);
	}

	public String getAuthToken() {
		return Accounts.getAuthToken(getApplication(), null);
	}

	@Nullable
	public String getMessage(@NotNull Status status) {
		return messages.get(status.ordinal());
	}

	public Reservation getReservation() {
		return reservation;
	}

	@Nullable
	public Status getStatus() {
		return status;
	}

	public boolean isFromShuttleEnabled() {
		return AppointmentShuttle.Companion.isEnabled(reservation.getFrom());
	}

	public boolean isToShuttleEnabled() {
		return AppointmentShuttle.Companion.isEnabled(reservation.getTo());
	}

	public boolean isPending() {
		return pending;
	}

	/**
	 * Reads the cached driverInfo without loading it, so it is false until driver info is set or
	 * loaded. In isReadyToSubmit, isAddressComplete runs first and fills it.
	 */
	public boolean isIdCardValid() {
		return driverInfo != null && Paper.Companion.isValid(driverInfo.getIdCard());
	}

	public boolean hasValidIdCard() {
		return isIdCardValid();
	}

	public boolean isLicenseValid() {
		return driverInfo != null && Paper.Companion.isValid(driverInfo.getLicense());
	}

	/**
	 * Only for Parking reservations; the cast fails for any other type.
	 */
	public boolean isCarComplete() {
		return ParkingCar.Companion.isComplete(((Parking) reservation).getCar());
	}

	public boolean isRevalidate() {
		return revalidate;
	}

	/**
	 * Needs driverInfo to be set.
	 */
	public boolean hasPicture() {
		return driverInfo.getPicture() != null;
	}

	public boolean areShuttlesValid() {
		return isShuttleFromValid() && isShuttleToValid();
	}

	public boolean areTicketsValid() {
		return isTicketFromValid() && isTicketToValid();
	}

	public void resendVerificationAsync() {
		executor.execute(this::resendVerification);
	}

	public void setPending(boolean pending) {
		this.pending = pending;
	}

	public DriverInfo getDriverInfo() {
		return driverInfo;
	}

	public void setDriverInfo(DriverInfo driverInfo) {
		this.driverInfo = driverInfo;
	}

	public void setReservation(Reservation reservation) {
		this.reservation = reservation;
	}

	public void setRevalidate(boolean revalidate) {
		this.revalidate = revalidate;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * Each step carries a request code from 0 to 12. from() returns the matching step and falls
	 * back to PASSPORT for unknown codes, so from(42) gives PASSPORT.
	 */
	public enum Status {
		PASSPORT(0),
		ID_CARD_RECTO(1),
		ID_CARD_VERSO(2),
		SELFIE(3),
		DRIVER_LICENSE_RECTO(4),
		DRIVER_LICENSE_VERSO(5),

		SHUTTLE_FROM(6),
		SHUTTLE_TO(7),
		REGISTRATION_CARD(8),
		USER_ADDRESS(9),
		LICENSE_COUNTRY(10),
		PROOF_OF_ADDRESS(11),
		INSURANCE(12);

		private int mRequestCode;

		Status(int requestCode) {
			this.mRequestCode = requestCode;
		}

		@NonNull
		public static Status from(int requestCode) {
			for (Status status : Status.values()) {
				if (status.mRequestCode == requestCode) {
					return status;
				}
			}

			return PASSPORT;
		}

		public int getRequestCode() {
			return mRequestCode;
		}
	}
}
