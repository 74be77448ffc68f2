package com.obvobex.sdk;

import android.content.Context;

import com.jallazo.inblue.sdk.VirtualKey;

import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MIBKey {
	public enum Status {
		DELETED,
		ACTIVE,
		UNKNOWN
	}

	public enum Availability {
		/**
		 * This key allows access NOW.
		 */
		AVAILABLE,
		/**
		 * This key will allow access to the car only when the
		 * {@link #getStartDate() start date} of the key has been reached.
		 */
		NOT_YET_AVAILABLE,
		/**
		 * This key has expired and cannot be used anymore to access the car.
		 */
		EXPIRED,
		/**
		 * The start or end date of the key is missing, so its availability cannot be computed.
		 */
		UNKNOWN
	}

	// when built from a virtual key, this tsr is shifted back by one day
	private Date tsr;
	private String transceiverId;
	private Date startDate;
	private Date endDate;
	private Status status;
	private Boolean canRemoteDiagnostic;
	private String id;
	// the API vehicle this key is linked to
	private String apiVehicleId;

	public String getTransceiverID() {
		if (transceiverId == null) {
			return null;
		}
		return transceiverId.toUpperCase();
	}

	/**
	 * The TSR (Technical Start of Run) of the key. It can be any date: before, during,
	 * or after the startDate and endDate. Do not consider this value to provide any logic.
	 * @return the TSR date, may be null.
	 */
	public Date getTsr() {
		return tsr;
	}

	/**
	 * The earliest date at which you can use this key.
	 * @return A date-time after that you can access your car.
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * The latest date at which you can use this key.
	 * @return A date-time before that you can access your car.
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * The status of this key. Only to know if it has been removed or not.
	 * @return the status of this key.
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * Sets the API vehicle attached to this key.
	 * @param apiVehicleId The vehicle id attached to the key
	 */
	void setApiVehicleId(String apiVehicleId) {
		this.apiVehicleId = apiVehicleId;
	}

	/**
	 * Which API vehicle is attached to this key.
	 * @return the vehicle id.
	 */
	public String getApiVehicleId() {
		return apiVehicleId;
	}

	public String getId() {
		return id;
	}

	/**
	 * This method sets the key's id as retrieved from the API.
	 * @param id the MIB API key identifier.
	 */
	void setId(String id) {
		this.id = id;
	}

	private boolean canRemoteDiagnostic() { return canRemoteDiagnostic; }

	/**
	 * Just create a new MIBKey from an inblue Virtual Key, taken from it
	 * @param vk the inblue virtual key, not a MIBKey
	 */
	MIBKey(VirtualKey vk) {
		MIBLog.traceEnter("MIBKey");
		// shift the TSR back by one day
		tsr = MIBHelpers.addMinutesToDate(vk.getTsr(), -24 * 60);
		transceiverId = vk.getCidpu().toUpperCase();
		startDate = vk.getStartDate();
		endDate = vk.getEndDate();
		canRemoteDiagnostic = vk.isAuthorizedForRemoteDiagnostic();
		status = Status.ACTIVE;
		apiVehicleId = null;
	}

	/**
	 * Compute a md5 hash from the main informations of the key (transceiver id, start
	 * and end dates), without ID. It can be compared from one call to another, as long
	 * as these informations have not changed.
	 * @return the key unique hash id. Can be used to compare multiple keys for duplication.
	 */
	static String computeKeyHash(MIBKey key) {
		MIBLog.traceEnter("MIBKey");
		// Date.toString uses the default time zone, so the same key can hash differently on
		// devices in different zones. Null start or end dates throw.
		String keyIdentifier = key.getTransceiverID() + "-" + key.getStartDate().toString() + "-" + key.getEndDate().toString();
		try {
			return MIBHelpers.md5(keyIdentifier);
		} catch (NoSuchAlgorithmException e) {
			// MD5 is not available: fall back to the plain identifier
		}
		return keyIdentifier;
	}

	// Two keys are identical when all these fields match
	boolean isSameKey(MIBKey key) {
		// Id, status and vehicle are not compared, so two keys can match while differing in those
		// fields.
		return sameValue(canRemoteDiagnostic, key.canRemoteDiagnostic) &&
				getEndDate().equals(key.getEndDate()) &&
				getStartDate().equals(key.getStartDate()) &&
				sameValue(getTsr(), key.getTsr()) &&
				getTransceiverID().equals(key.getTransceiverID());
	}

	private static boolean sameValue(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Returns the virtual key as a JSON object with:
	 * <ul>
	 *     <li><b>cidpu</b>: The id of the transponder (transceiver) related to this key. This can be used to know which car you are talking about.</li>
	 *     <li><b>tsr</b>: The TSR of the key, only if set.</li>
	 *     <li><b>startDate</b>: The earliest date-time from which you can access the car. Before that, you have to wait.</li>
	 *     <li><b>endDate</b>: The latest date-time before which you can access the car. After that, you cannot use it anymore.</li>
	 *     <li><b>availability</b>: Returned using {@link #getAvailability} method. A binary indicator to know if you can access your car "now".</li>
	 *     <li><b>apiKeyId</b>: The id linked to the key. If this value isn't set, it will not be exposed.</li>
	 *     <li><b>apiVehicleId</b>: The API vehicle linked to the key. If this value isn't set, it will not be exposed.</li>
	 *     <li><b>canRemoteDiagnostic</b>: Whether the key is authorized for remote diagnostic.</li>
	 * </ul>
	 * @return the MIBKey object as a simple key-value map.
	 */
	public JSONObject toJSON() {
		JSONObject ret = new JSONObject();
		// Any exception is swallowed, so the returned object keeps only the fields put before the
		// failure.
		try {
			ret.put("cidpu", getTransceiverID());
			// prevents TSR to be written if empty
			if (getTsr() != null) {
				ret.put("tsr", MIBHelpers.convertDateToUTCString(getTsr(), null));
			}
			ret.put("startDate", MIBHelpers.convertDateToUTCString(getStartDate(), null));
			ret.put("endDate", MIBHelpers.convertDateToUTCString(getEndDate(), null));
			ret.put("availability", getAvailability());
			if (! MIBHelpers.isEmpty(getId())) {
				ret.put("apiKeyId", getId());
			}
			if (! MIBHelpers.isEmpty(getApiVehicleId())) {
				ret.put("apiVehicleId", getApiVehicleId());
			}
			ret.put("canRemoteDiagnostic", canRemoteDiagnostic());
		}
		catch (Exception e) {
			// simply ignore it
		}

		return ret;
	}

	@Override
	public String toString() {
		return this.toJSON().toString();
	}


	public Availability getAvailability() {
		if (startDate == null || endDate == null) {
			return Availability.UNKNOWN;
		}

		Date today = new Date();
		// Both bounds are inclusive: exactly at startDate or endDate the key is AVAILABLE.
		if (today.before(startDate)) {
			return Availability.NOT_YET_AVAILABLE;
		}
		if (today.after(endDate)) {
			return Availability.EXPIRED;
		}

		return Availability.AVAILABLE;
	}

	MIBKey(MIBKey key) {
		MIBLog.traceEnter("MIBKey");
		// shallow copy of all fields
		this.transceiverId = key.transceiverId;
		this.startDate = key.startDate;
		this.endDate = key.endDate;
		this.status = key.status;
		this.apiVehicleId = key.apiVehicleId;
		this.tsr = key.tsr;
		this.canRemoteDiagnostic = key.canRemoteDiagnostic;
		this.id = key.id;
	}

	/**
	 * Useful method to build a list of keys as a JSON array
	 */
	public static JSONArray toJSONArray(List<MIBKey> mibKeys) {
		JSONArray ret = new JSONArray();

		// Array order follows the list order. A null list throws.
		for (MIBKey mibKey : mibKeys) {
			ret.put(mibKey.toJSON());
		}

		return ret;
	}

	/**
	 * All six fields are required, and getString throws JSONException for any missing one. TSR and
	 * canRemoteDiagnostic stay null for keys built this way.
	 */
	MIBKey(JSONObject jsonKey)
	throws JSONException, ParseException {
		MIBLog.traceEnter("MIBKey");
		transceiverId = jsonKey.getString("cidpu").toUpperCase();
		// Dates use the default UTC pattern of convertUTCDateStringToDate, so they need the 'T'
		// separator and a fractional-second part.
		startDate = MIBHelpers.convertUTCDateStringToDate(jsonKey.getString("startDate"), null);
		endDate = MIBHelpers.convertUTCDateStringToDate(jsonKey.getString("endDate"), null);
		status = parseStatus(jsonKey.getString("status"));
		apiVehicleId = jsonKey.getString("vehicle");
		id = jsonKey.getString("id");
	}

	private Status parseStatus(String statusStr) {
		// The match is case-sensitive. Any other spelling, including "Active", becomes UNKNOWN.
		if (statusStr.equals("deleted")) {
			return Status.DELETED;
		}
		if (statusStr.equals("active")) {
			return Status.ACTIVE;
		}
		MIBLog.info("MIBKey", "Unknown key status: " + statusStr);
		return Status.UNKNOWN;
	}

	static void checkPendingInstallation(
		final String vin,
		final String userToken,
		final MIBVehicleTable vehicleTable,
		final MIBRunnable onInstalled,
		final MIBRunnable onNotInstalled,
		final MIBRunnableWithParam onError
	) {
		MIBLog.traceEnter("MIBKey");
		final MIBTa ta = MIBTa.getInstance();
		final Context context = MIBManager.getInstance().getContext();

		MIBLog.info("MIBKey", "Asking MIB server for checking if keys are waiting for installation");

		final MIBRequestPendingKeys requestPendingInstallation = new MIBRequestPendingKeys(context, userToken, vin) {
			@Override
			protected void onSuccess(ArrayList<MIBKey> keys) {
				// Keys are updated before isInstalled is checked, so the callback reflects the
				// keys just received.
				ta.updateKeys(vehicleTable, keys);
				if (ta.isInstalled()) {
					if (onInstalled != null) {
						onInstalled.run();
					}
				}
				else {
					if (onNotInstalled != null) {
						onNotInstalled.run();
					}
				}
			}

			@Override
			protected void onFailure(MIBException exception) {
				// Each callback is optional. A null callback is skipped, and the outcome is then
				// dropped.
				if (onError != null) {
					onError.run(exception);
				}
			}
		};

		requestPendingInstallation.launch();
	}
}
