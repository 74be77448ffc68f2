/*
 * Connects the app to the MIB BLE key SDK so a rent's car can be unlocked, locked or asked for
 * sync data. Binding or setKeyUser starts the SDK through initMibLib, and its listener callbacks
 * then carry on with user setup: by API, by e-mail lookup or creation, and by creating a key when
 * none is valid. onUpdate matches the vehicles the SDK reports to tracked rents through their
 * cidpu, kept in static maps shared by all instances. It turns changes in range and fixed-key
 * state into reports. Commands need a vehicle already mapped for the rent; their outcome comes
 * back through onCommandProcessed. Every result leaves as a local broadcast posted on the main
 * thread.
 */
package com.pelriria.android.core.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.obvobex.sdk.MIBCommand;
import com.obvobex.sdk.MIBEnv;
import com.obvobex.sdk.MIBError;
import com.obvobex.sdk.MIBException;
import com.obvobex.sdk.MIBKey;
import com.obvobex.sdk.MIBListener;
import com.obvobex.sdk.MIBLog;
import com.obvobex.sdk.MIBManager;
import com.obvobex.sdk.MIBRequestGet;
import com.obvobex.sdk.MIBRequestPost;
import com.obvobex.sdk.MIBTa;
import com.obvobex.sdk.MIBVehicle;
import com.obvobex.sdk.MIBVehiclePropertyTable;
import com.obvobex.sdk.MIBVehicleTable;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Keys;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.CarState;
import com.pelriria.android.core.common.ExtensionsKt;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.config.UserPreferences;
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder;
import com.pelriria.android.core.data.model.AppLogData;
import com.pelriria.android.core.data.model.CarBoxMibKey;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.repository.LogRepository;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All session state below is static, so it outlives a single service instance for as long as the
 * class stays loaded in the process. Clients reach the instance through LocalBinder or through the
 * ICarBoxService methods.
 */
public class ObvoBexService extends Service implements ICarBoxService {
    /**
     * EXTRA_AUTH_KEY2 and EXTRA_AUTH_KEY_NAME hold the same key, as do EXTRA_COMMAND2 and
     * EXTRA_COMMAND_NAME, so either constant reads the same extra.
     */
    public static final String EXTRA_AUTH_KEY2 = "auth_key";
    public static final String EXTRA_COMMAND2 = "command";
    public static final String EXTRA_DEBUG_RESULT2 = "debug_result";
    public static final String EXTRA_WIDGET_ID2 = "widget_id";
    public static final String EXTRA_RENT_ID2 = "rent_id";
    public static final String EXTRA_MIB_LIB_STATE = "mib_lib_state";
    /**
     * broadcastCidup stores the fetched cidpu under this key, and broadcastLibState also stores
     * its lib-state string under it.
     */
    public static final String EXTRA_MIB_GET_CIDUP = "mib_get_cidup";

    public static final String EXTRA_AUTH_KEY_NAME = "auth_key";
    public static final String EXTRA_COMMAND_NAME = "command";
    public static final String EXTRA_REASON = "reason";

    /**
     * Keys from EXTRA_COMMUNICATION_STATE onward are filled by broadcastVehicleState;
     * EXTRA_SYNC_DATA is also set by reportCommandSuccess when the vehicle has sync data.
     */
    public static final String EXTRA_STATUS_VALUES = "status_values";
    public static final String EXTRA_CAR_INFO_VALUES = "car_info_values";
    public static final String EXTRA_COMMUNICATION_STATE = "RESULT_COMMUNICATION_STATE";
    public static final String EXTRA_FIXED_KEY = "RESULT_FIXED_KEY";
    public static final String EXTRA_LOCK_STATE = "RESULT_LOCK_STATE";
    public static final String EXTRA_ENGINE_STATE = "RESULT_ENGINE_STATE";
    public static final String EXTRA_SYNC_DATA = "RESULT_SYNC_DATA";
    public static final String EXTRA_MIB_KEY = "RESULT_MIB_KEY";

    public static final int CODE_1 = 1;
    public static final int CODE_11 = 11;
    public static final int CODE_2 = 2;
    public static final int CODE_12 = 12;
    public static final int CODE_3 = 3;
    public static final int CODE_13 = 13;
    public static final int CODE_4 = 4;
    public static final int CODE_14 = 14;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;

    public static long SHORT_DELAY_MILLIS = 15 * 60 * 1000;
    public static long LONG_DELAY_MILLIS = 60 * 60 * 1000;
    private static final String LOG_TAG = "MIBService";
    /**
     * Stays null until initMibLib first runs. registerRent, setKeyUser and destroyConnection test
     * it to learn whether the SDK was started.
     */
    private static MIBManager mibManager = null;
    /**
     * Name of the command in flight: "UNLOCK", "LOCK" or "DATA_REQUEST". It is cleared on a final
     * result in onCommandProcessed, by registerRent and by destroyConnection, and kept while the
     * status is RETRY.
     */
    private static String pendingCommand = null;
    /**
     * Set by setSession and setKeyUser. Failure reports, broadcastReadyToSend and the cidup
     * lookups fall back on it, so those paths need it set before they run.
     */
    private static Rent currentRent = null;
    /**
     * Copied into the failure, success, fixed-key and vehicle-state intents so receivers can tell
     * debug results apart.
     */
    private static boolean debugResult = false;
    /**
     * Set by disconnect. The next onUpdate for a matching rent then rebroadcasts the fixed-key
     * state even if it did not change, and clears the flag.
     */
    private static boolean keyRefreshNeeded = false;
    /**
     * Set from onInitializeUserEnded. initMibLib reads it to choose retryInit over a full init.
     */
    private static boolean userInitialized = false;
    /**
     * Only onTAReady sets this. Until it is true, onUpdate neither reports range changes nor
     * updates the maps for matching rents.
     */
    private static boolean taReady = false;
    /**
     * True after the SDK signals readiness. Each command sets it back to false, and while it is
     * false a fresh in-range transition is held back in onUpdate.
     */
    private static boolean readyToSendCommand = false;
    /**
     * Set by setKeyUser. It sends resumeAfterInit down the e-mail path and makes
     * onInitializeUserEnded check or create a key.
     */
    private static boolean initPending = false;
    /**
     * When true, the device's cidpu is fetched through setDeviceId before the user is initialized.
     */
    private static boolean carDebug = false;
    /**
     * userEmail and deviceId are captured by setKeyUser and reused once the SDK finishes its
     * asynchronous init.
     */
    private static String userEmail = null;
    private static String deviceId = null;
    public static final String EXTRA_WIDGET_ID_VALUE = "widget_id";
    public static final String EXTRA_RENT_ID_VALUE = "rent_id";
    /**
     * Rents being tracked, mapped to the last vehicle seen for them. The value is null until
     * onUpdate sees a matching vehicle whose proximity is known. Rent serves as a HashMap key, so
     * its equals and hashCode decide which rents count as the same.
     */
    private static Map<Rent, MIBVehicle> vehicleByRent = new HashMap<>();
    /**
     * Last proximity, fixed-key and lock snapshot per rent. onUpdate compares the next update
     * against it to detect transitions.
     */
    private static Map<Rent, VehicleState> stateByRent = new HashMap<>();
    /**
     * Upper-cased cidpu mapped to the command sent to that car. onUpdate looks up the upper-cased
     * transceiver id, and while an entry exists it suppresses in-range and not-in-range reports
     * for that car.
     */
    private static Map<String,String> commandByCidup = new HashMap<>();
    /**
     * Created once on first bind and returned on every later bind.
     */
    private IBinder binder;
    /**
     * Recreated by each registerRent and torn down by stopWorkerThread, so at most one worker
     * exists per service instance.
     */
    private HandlerThread handlerThread;

    /**
     * Handler running on {@link #handlerThread}, used to start the session of a rent.
     */
    private Handler workerHandler;

    /**
     * Passed to mibManager.init. Every SDK event, including init, user setup, vehicle updates and
     * command results, reaches the service through these overrides.
     */
    private final MIBListener mibListener = new MIBListener() {
        // Each link of the chain may be missing. The resulting NullPointerException is expected,
        // and callers wrap this in ObjectUtils.getOrNull.
        private String getCidupOf(Rent rent) throws NullPointerException {
            return rent.getCar().getCarBox().getParams().getMibKey().getCidpu();
        }

        @Override
        public void onVehicleAdded(MIBVehicle mibVehicle, MIBVehicleTable mibKeyTable) {
            super.onVehicleAdded(mibVehicle, mibKeyTable);
            Log.e(LOG_TAG, "onVehicleAdded");
            // The rent is resolved from the transceiver id. If no mapped vehicle matches yet,
            // findRentIdForCidup falls back to currentRent, so that rent is marked as having a
            // key.
            AppPreferences.getInstance(getApplicationContext()).setKeyAvailable(findRentIdForCidup(mibVehicle.getTransceiverID()),true);
            notifyLibState("READY");
        }

        @Override
        public void onVehicleRemoved(MIBVehicle mibVehicle, MIBVehicleTable mibKeyTable) {
            super.onVehicleRemoved(mibVehicle, mibKeyTable);
            Log.e(LOG_TAG, "onVehicleRemoved");
            // Uses the same lookup as onVehicleAdded, including the fallback to currentRent, to
            // mark the key as unavailable.
            AppPreferences.getInstance(getApplicationContext()).setKeyAvailable(findRentIdForCidup(mibVehicle.getTransceiverID()),false);
        }

        @Override
        public void onVehicleUpdated(MIBVehicle mibVehicle, MIBVehiclePropertyTable mibVehiclePropertyTable, MIBVehicleTable mibKeyTable) {
            super.onVehicleUpdated(mibVehicle, mibVehiclePropertyTable, mibKeyTable);
            Log.e(LOG_TAG, "onVehicleUpdated");

        }

        @Override
        public void onCommandSent(MIBVehicle mibVehicle, MIBCommand.ActionType actionType) {
            super.onCommandSent(mibVehicle, actionType);
            Log.d(LOG_TAG, "onCommandSent " + actionType.name());
        }

        @Override
        public void onCommandProcessed(MIBVehicle mibVehicle, MIBCommand.ActionType actionType, MIBCommand.CommandStatus commandStatus, MIBException e) {
            super.onCommandProcessed(mibVehicle, actionType, commandStatus, e);
            Log.d(LOG_TAG, "onCommandProcessed " + actionType.name() + " " + commandStatus.name());

            // With no vehicle, no rent can be resolved, so the failure is charged to currentRent
            // and the command state is dropped.
            if (mibVehicle == null) {
                reportCommandFailure(currentRent.getRemoteId(), currentRent.getKey(), pendingCommand, commandStatus.name());
                pendingCommand = null;
                commandByCidup.clear();
                return;
            }
            // OK reports success with the vehicle, so sync data can travel with it. RETRY only
            // logs. Any other status is reported as a failure carrying the status name. For
            // example, a LOCK answered OK sends a success intent with command "LOCK".
            if (commandStatus.equals(MIBCommand.CommandStatus.OK)) {
                reportCommandSuccess(findRentIdForCidup(mibVehicle.getTransceiverID()), findAuthKeyForCidup(mibVehicle.getTransceiverID()), pendingCommand, mibVehicle);
            } else if (commandStatus.equals(MIBCommand.CommandStatus.RETRY)) {
                Log.e(LOG_TAG, "RETRY " + actionType.name());
            } else {
                reportCommandFailure(findRentIdForCidup(mibVehicle.getTransceiverID()), findAuthKeyForCidup(mibVehicle.getTransceiverID()), pendingCommand, commandStatus.name());
            }
            // On RETRY the pending command and its cidup entry stay in place, so onUpdate keeps
            // holding back range reports until a final status arrives.
            if (!commandStatus.equals(MIBCommand.CommandStatus.RETRY)) {
                pendingCommand = null;
                commandByCidup.clear();
            }
            // Sent for every outcome with a vehicle, RETRY included, so listeners see the latest
            // lock and communication state.
            broadcastVehicleState(findRentIdForCidup(mibVehicle.getTransceiverID()), mibVehicle);

        }

        @Override
        public void onTAInstallationEnded(MIBTa.InstallationStatus installationStatus, MIBException e) {
            super.onTAInstallationEnded(installationStatus, e);
            Log.e(LOG_TAG, "onTAInstallationEnded(" + installationStatus.name() + ")");
            // A null exception means the install finished; progress 100 marks completion on the
            // same TA_INSTALLING state that onTAInstalling reports.
            if (e == null) {
                broadcastLibState("TA_INSTALLING", 100);

            } else {
                reportCommandFailure(currentRent.getRemoteId(), currentRent.getKey(), null, "USER_TA_INIT_FAIL");
            }
        }


        @Override
        public void onTAReady() {
            super.onTAReady();
            Log.e(LOG_TAG, "onTAReady");
            // Opens the onUpdate processing path for matching rents.
            taReady = true;
            Log.v("MIB", "onTAReady");
            notifyLibState("READY");
        }

        @Override
        public void onTAInstalling(int i) {
            super.onTAInstalling(i);
            Log.e(LOG_TAG, "onTAInstalling(" + i + ")");

            broadcastLibState("TA_INSTALLING", i);
        }

        @Override
        public void onInitLibEnded(MIBException e) {
            super.onInitLibEnded(e);
            Log.v("onInitLibEnded",""+e);
            try {
                // The BLE scan is started whether init succeeded or failed; an exception here is
                // only printed.
                MIBManager.getInstance().startBleScan();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            // Writes one debug log row per tracked rent with the SDK's device, installation and
            // session ids.
            logInitInfo();
            if (e == null) {
                resumeAfterInit();
            } else {
                Log.e("MIBError",e.getName().name());
                reportCommandFailure(currentRent.getRemoteId(), currentRent.getKey(), null, "FAILURE_USER_TA_INITIALIZING");
            }
        }

        @Override
        public void onInitializeUserEnded(String keyUserId, MIBException e) {
            super.onInitializeUserEnded(keyUserId, e);
            if (e == null) {
                Log.d("ObvoBex.lib", "user TA initialize success");
                // The key check and creation run only when setKeyUser started this flow. A valid
                // key for the current cidpu is reused; otherwise a key is requested for this user
                // on the device from setKeyUser.
                userInitialized = true;
                if (initPending) {
                    if (isKeyValidForCar()) {
                        Log.d(LOG_TAG, "Key already valid");
                    }
                    else {
                        Log.d(LOG_TAG, "No valid Key found, creating");
                        createKey(keyUserId, deviceId);
                    }
                }

            } else {
                Log.d("ObvoBex.lib", "user TA initialize error");
                userInitialized = false;
                reportCommandFailure(currentRent.getRemoteId(), currentRent.getKey(), null, "FAILURE_USER_TA_INITIALIZING");
            }
        }

        @Override
        public void onUpdate(final List<MIBVehicle> list) {
            // An empty list means the SDK holds no vehicles, so every tracked rent is marked as
            // having no key.
            if (list.isEmpty()) {
                for (Rent rent : vehicleByRent.keySet()) {
                    Log.d("No keys", "for : " + rent.getRemoteId());
                    AppPreferences.getInstance(getApplicationContext()).setKeyAvailable(rent.getRemoteId(), false);
                }
            }
            // Every reported vehicle is checked against every tracked rent; only rents whose cidpu
            // matches the vehicle's transceiver id are processed.
            for (MIBVehicle veh : list) {
                Log.e("VehicleChange", "update : " + veh);
                Log.v("VehicleChange", "proximity : " + veh.getProximityState().name());
                Log.v("VehicleChange", "readyToSendCommand : " + readyToSendCommand);

                for (final Rent rent : vehicleByRent.keySet()) {
                    // The id is upper-cased before the lookup because lockCar2, unlockCar2 and
                    // fetchCarStatus store their keys upper-cased.
                    final String transceiverId = veh.getMibKey().getTransceiverID();
                    final String commandToSend = commandByCidup.get(transceiverId.toUpperCase());
                    // getOrNull turns a missing link in the rent's chain into null, and
                    // equalsIgnoreCase(null) is false, so such a rent is skipped.
                    if (transceiverId.equalsIgnoreCase(ObjectUtils.getOrNull(() -> getCidupOf(rent)))){
                        MIBVehicle lastInfo = vehicleByRent.get(rent);
                        VehicleState lastState = stateByRent.get(rent);
                        // Expiry is checked only once a vehicle was already recorded, so the first
                        // sighting marks the key as available whatever its dates.
                        if (lastInfo!=null && isKeyInactive(veh.getMibKey())){
                            AppPreferences.getInstance(getApplicationContext()).setKeyAvailable(rent.getRemoteId(), false);
                        } else {
                            AppPreferences.getInstance(getApplicationContext()).setKeyAvailable(rent.getRemoteId(), true);
                        }
                        Log.v(LOG_TAG, "TAReady : " + taReady);
                        if (taReady) {
                            // In range is reported on a transition: no previous state, or a
                            // previous state other than YES, and now YES, with no command pending.
                            // For example, last NO, now YES, nothing pending and
                            // readyToSendCommand true leads to reportInRange with a null command.
                            if (lastInfo == null || lastState == null || !lastState.getProximityState().equals(MIBVehicle.ProximityState.YES)) {
                                if (veh.getProximityState().equals(MIBVehicle.ProximityState.YES) && commandToSend == null) {
                                    if (!readyToSendCommand) {
                                        Log.v(LOG_TAG, rent.getRemoteId() + " WAITING CAN SEND COMMAND");
                                        // Skipping also skips the map update, so the stored state
                                        // stays not-YES and the same transition is seen again on a
                                        // later update once commands can be sent.
                                        continue;
                                    }
                                    Log.v(LOG_TAG, rent.getRemoteId() + " IN_RANGE");
                                    reportInRange(rent.getRemoteId(), rent.getKey(), null);
                                }
                            }
                            if (lastInfo != null && lastState != null) {
                                // Leaving range (YES to anything else) is reported as
                                // FAILURE_NOT_IN_RANGE, but not while a command is pending for
                                // this car.
                                if (lastState.getProximityState().equals(MIBVehicle.ProximityState.YES) && !veh.getProximityState().equals(MIBVehicle.ProximityState.YES) ) {
                                    if (commandToSend == null) {
                                        Log.v(LOG_TAG, rent.getRemoteId() + " NOT_IN_RANGE");
                                        reportCommandFailure(rent.getRemoteId(), rent.getKey(), null, "FAILURE_NOT_IN_RANGE");
                                    }
                                }
                            }
                            // The fixed-key state is broadcast on the first sighting, after
                            // disconnect has forced a refresh, or when it differs from the stored
                            // snapshot.
                            if (lastInfo == null || keyRefreshNeeded || (lastState != null && !lastState.getFixedKeyState().equals(veh.getMibFixedKeyState()))) {
                                if (keyRefreshNeeded) {
                                    keyRefreshNeeded = false;
                                }
                                broadcastFixedKeyState(rent.getRemoteId(), veh);
                            }

                            // UNKNOWN proximity is not stored, so the last known state stays as
                            // the reference for the next transition.
                            if (!veh.getProximityState().equals(MIBVehicle.ProximityState.UNKNOWN)) {
                                Log.e(LOG_TAG,rent.getRemoteId()+" update device map");
                                vehicleByRent.put(rent, veh);
                                stateByRent.put(rent, new VehicleState(veh.getProximityState(), veh.getMibFixedKeyState(), veh.getMibLockState()));
                            }
                            // The full vehicle state is broadcast on every matching update,
                            // changed or not.
                            broadcastVehicleState(rent.getRemoteId(), veh);
                        }
                    }
                }
            }
        }

        @Override
        public void onKeyTimeRangeAvailable(MIBVehicle mibVehicle) {
            super.onKeyTimeRangeAvailable(mibVehicle);
        }

        @Override
        public void onKeyTimeRangeExpired(MIBVehicle mibVehicle) {
            super.onKeyTimeRangeExpired(mibVehicle);
        }

        @Override
        public void onError(MIBException e) {
            super.onError(e);
            Log.e(LOG_TAG, "onError(" + e.getDetail() + ")");

        }

        @Override
        public void onRefreshKeys(MIBTa.KeyRetryStatus keyRetryStatus, ArrayList<MIBKey> toSet, ArrayList<MIBKey> toUnset, ArrayList<MIBKey> toRemove, MIBException e) {
            super.onRefreshKeys(keyRetryStatus, toSet, toUnset, toRemove, e);
        }

        @Override
        public void onPushReceived(RemoteMessage remoteMessage) {
            super.onPushReceived(remoteMessage);

            // Log data in DB when push received
            if (remoteMessage.getData() != null && remoteMessage.getData().containsKey("action_type")) {
                // A push carrying "action_type" is logged once per tracked rent, tagged with that
                // rent's id and key.
                for (Rent rent : vehicleByRent.keySet()) {
                    com.pelriria.android.core.data.api.local.room.entity.Log log =
                            new com.pelriria.android.core.data.api.local.room.entity.Log();
                    log.setMessage("MIB_BLE_PUSH_SUCCESS");
                    log.setModelHolder(new ModelHolder(ModelHolder.Name.Rent, rent.getRemoteId(), rent.getKey()));
                    log.setTopic("android-rent");
                    log.setLevel(com.pelriria.android.core.data.api.local.room.entity.Log.Level.debug);
                    log.setCreated(new Date());
                    try {
                        // Any exception while building the device data, such as a failed package
                        // lookup, is swallowed, and the log row is still inserted without data.
                        log.setData(
                                new AppLogData(
                                        new Gson().z(remoteMessage.getData()),
                                        null,
                                        null,
                                        ExtensionsKt.getDeviceId(getApplication()),
                                        Resources.getSystem().getDisplayMetrics().heightPixels,
                                        "" + Resources.getSystem().getDisplayMetrics().densityDpi,
                                        Resources.getSystem().getDisplayMetrics().widthPixels,
                                        null,
                                        null,
                                        null,
                                        getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName,
                                        Resources.getSystem().getConfiguration().locale.getCountry(),
                                        ExtensionsKt.getLanguage(getApplication()),
                                        null, getApplication().getPackageName(), "unicorn".toUpperCase(),
                                        new Date(),
                                        Build.MANUFACTURER,
                                        Build.MODEL,
                                        "Android",
                                        Build.VERSION.RELEASE).toJson());
                    } catch (Exception e) {}

                    LogRepository.Companion.insertLog(log, getApplicationContext());
                }
            }

            Log.e(LOG_TAG, "onPushReceived" + (remoteMessage.Y2() != null ? remoteMessage.Y2().w() : ""));
        }

        @Override
        public void onReadyToSendCommand() {
            super.onReadyToSendCommand();
            // From here onUpdate may report in-range again. broadcastReadyToSend reads
            // currentRent, which must already be set.
            readyToSendCommand = true;
            broadcastReadyToSend();
            Log.e(LOG_TAG, "onReadyToSendCommand");
        }
    };

    /**
     * Immutable in practice: onUpdate builds a new snapshot for each stored update and only reads
     * proximity and fixed-key state back.
     */
    private class VehicleState  {
        private MIBVehicle.ProximityState proximityState;
        private MIBVehicle.FixedKeyState fixedKeyState;
        private MIBVehicle.LockState lockState;


        public VehicleState(MIBVehicle.ProximityState pro, MIBVehicle.FixedKeyState key, MIBVehicle.LockState lock){
            proximityState = pro;
            fixedKeyState = key;
            lockState = lock;
        }

        public MIBVehicle.FixedKeyState getFixedKeyState() {
            return fixedKeyState;
        }

        public MIBVehicle.LockState getLockState() {
            return lockState;
        }

        public MIBVehicle.ProximityState getProximityState() {
            return proximityState;
        }

        public void setFixedKeyState(MIBVehicle.FixedKeyState fixedKeyState) {
            this.fixedKeyState = fixedKeyState;
        }

        public void setLockState(MIBVehicle.LockState lockState) {
            this.lockState = lockState;
        }

        public void setProximityState(MIBVehicle.ProximityState proximityState) {
            this.proximityState = proximityState;
        }
    }

    /**
     * Callback notified of the outcome of a rent session.
     */
    public interface BleCallback {
        /**
         * setSession stores this callback; startCommandForRent's implementation turns onFailure
         * into a generic "Error" failure and onConnected into an in-range report.
         */
        void onFailure(final int error);

        void onConnected();

        void onReset();
    }

    /**
     * Callback for the outcome of a key command.
     */
    private interface CommandCallback {
        void onCommandError(final int error);

        void onCancelled();
    }

    /**
     * Returned from onBind so clients in the same process can call the service directly.
     */
    public final class LocalBinder extends Binder {
        public ObvoBexService getService() {
            return ObvoBexService.this;
        }
    }

    /**
     * The send* wrappers all go through broadcastLocal. Their callers already post to mainHandler
     * and broadcastLocal posts once more, so delivery comes one main-loop turn after the first
     * post.
     */
    private void sendKeySyncIntent(Intent intent) {
        broadcastLocal(intent);
    }

    private void sendStateIntent(Intent intent) {
        broadcastLocal(intent);
    }

    /**
     * Throws NullPointerException when any link is missing; getUserIdOrDefault maps that to "".
     */
    private static String getCurrentUserId() throws NullPointerException {
        return currentRent.getCar().getCarBox().getParams().getKeyUser().getUserId();
    }

    /**
     * Read by isKeyValidForCar through getOrNull, so a missing key there yields null instead of an
     * exception.
     */
    private static String getCurrentCidup() throws NullPointerException {
        return currentRent.getCar().getCarBox().getParams().getMibKey().getCidpu();
    }

    private void notifyReady() {
        notifyLibState("READY");
    }

    /**
     * Only records the rent and callback through setSession; this does not itself talk to the SDK.
     */
    private void startCommandForRent(final Rent rent) {
        setSession(rent, new BleCallback() {
            @Override
            @WorkerThread
            public void onFailure(int error) {
                reportCommandFailure(rent.getRemoteId(), rent.getKey(), null, "Error");
            }

            @Override
            @WorkerThread
            public void onConnected() {
                reportInRange(rent.getRemoteId(), rent.getKey(), null);
            }

            @Override
            public void onReset() {

            }
        });
    }

    private void sendFailureIntent(Intent intent) {
        broadcastLocal(intent);
    }

    private void sendSuccessIntent(Intent intent) {
        broadcastLocal(intent);
    }

    /**
     * Only tracked rents get a row, so nothing is written when vehicleByRent is empty.
     */
    private void logInitInfo() {
        for (Rent rent : vehicleByRent.keySet()) {
            com.pelriria.android.core.data.api.local.room.entity.Log log =
                    new com.pelriria.android.core.data.api.local.room.entity.Log();
            log.setMessage("MIB_SDK_INIT [UniqueAppOnDeviceId=" +  MIBManager.getInstance().getUniqueAppOnDeviceId(getApplicationContext()) + "," +
                    " IbAppInstallationId=" + MIBManager.getInstance().getIbAppInstallationId()+ "," +
                    " sessionId=" + MIBManager.getInstance().getSessionId()+ "]");
            log.setModelHolder(new ModelHolder(ModelHolder.Name.Rent, rent.getRemoteId(), rent.getKey()));
            log.setLevel(com.pelriria.android.core.data.api.local.room.entity.Log.Level.debug);
            log.setCreated(new Date());
            LogRepository.Companion.insertLog(log, getApplicationContext());
        }
    }

    /**
     * Initializes the key user through the SDK's app-initialize endpoint using values from the
     * comma-split config string. Index 2 is the base of the endpoint, index 3 fills the client-id
     * header and index 4 both secret headers. The outcome arrives in onInitializeUserEnded.
     */
    private void initializeUserWithApi() {
        Map requestPropertieMap = new Hashtable<String, String>();
        requestPropertieMap.put("Accept", "application/json");
        requestPropertieMap.put("Content-Type", "application/json");
        requestPropertieMap.put("X-IBM-Client-Id", "MIB_APP_ID,MIB_APP_NAME,https://api.eu.apiconnect.ibmcloud.com/obvobex-production-obvobex/sb/api-sdk,YOUR_CLIENT_ID,YOUR_CLIENT_SECRET".split(",")[3]);
        requestPropertieMap.put("X-IBM-Client-Secret", "MIB_APP_ID,MIB_APP_NAME,https://api.eu.apiconnect.ibmcloud.com/obvobex-production-obvobex/sb/api-sdk,YOUR_CLIENT_ID,YOUR_CLIENT_SECRET".split(",")[4]);
        requestPropertieMap.put("Client-Secret", "MIB_APP_ID,MIB_APP_NAME,https://api.eu.apiconnect.ibmcloud.com/obvobex-production-obvobex/sb/api-sdk,YOUR_CLIENT_ID,YOUR_CLIENT_SECRET".split(",")[4]);

        JSONObject keyUserBodyJsonObject = new JSONObject();
        try {
            // Both fields carry the current rent's key-user id, or "" when the rent has none. If
            // building the body fails, it is sent partly filled and the error is only logged.
            keyUserBodyJsonObject.put("userId", getUserIdOrDefault());
            keyUserBodyJsonObject.put("keyUser", getUserIdOrDefault());
        } catch (Exception jsonException) {
            Log.e(LOG_TAG, "Failed to build appInitialize request body", jsonException);
        }

        int timeout = 30;
        // The same id, or "", is also passed as the key user, with a timeout value of 30.
        MIBManager.getInstance().initializeUser("MIB_APP_ID,MIB_APP_NAME,https://api.eu.apiconnect.ibmcloud.com/obvobex-production-obvobex/sb/api-sdk,YOUR_CLIENT_ID,YOUR_CLIENT_SECRET".split(",")[2]+"/v2/apps/initialize", requestPropertieMap, keyUserBodyJsonObject, getUserIdOrDefault(), true, true, timeout);
    }

    /**
     * Stores the rent and the callback of the current session.
     */
    @TargetApi(18)
    @WorkerThread
    private void setSession(@NonNull final Rent pRent, @NonNull final BleCallback callback) {
        // Runs on the worker thread, while currentRent is static, so readers on other threads may
        // see the new rent only after this runs.
        this.callback = callback;
        currentRent = pRent;
    }

    /**
     * Adds or resets the rent in the device maps and starts its session on a worker thread.
     */
    @MainThread
    private synchronized void registerRent(@NonNull final Rent pRent) {
        // The previous worker is stopped first, so its pending start for an older rent is dropped.
        stopWorkerThread();

        Log.v(LOG_TAG, "add or reset " + pRent.getRemoteId() + " to device map");
        // Putting null even for a known rent resets it, so the next onUpdate treats it as a first
        // sighting: the fixed-key state is rebroadcast and a range transition can fire again.
        vehicleByRent.put(pRent, null);
        stateByRent.put(pRent, null);

        // If the SDK already holds a vehicle with this rent's cidpu while the key is flagged
        // unavailable, the flag is set and READY is posted without waiting for onVehicleAdded.
        if (mibManager!= null && mibManager.getAllVehicles()!=null&& !AppPreferences.getInstance(getApplicationContext()).isKeyAvailable(pRent.getRemoteId())) {
            for (MIBVehicle mibVehicle : mibManager.getAllVehicles().getValues()) {
                if (pRent.getCar().getCarBox().getParams().getMibKey().getCidpu().equalsIgnoreCase(mibVehicle.getTransceiverID())) {
                    AppPreferences.getInstance(getApplicationContext()).setKeyAvailable(pRent.getRemoteId(), true);
                    mainHandler.post(this::notifyReady);
                }
            }
        }
        // Any command in flight is forgotten, so range reports are no longer held back for any
        // car.
        commandByCidup.clear();
        pendingCommand = null;
        Runnable startCommandRunnable = () -> {
            startCommandForRent(pRent);
        };

        // A fresh thread is started for each registration, and the session start is queued on it.
        handlerThread = new HandlerThread(ObvoBexService.class.getSimpleName());
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
        workerHandler.post(startCommandRunnable);
    }

    /**
     * quit drops messages still queued on the worker. Reports call this too, so the worker ends
     * once a session produces a result.
     */
    private void stopWorkerThread() {
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread.interrupt();
            handlerThread = null;
            workerHandler = null;
        }
    }

    /**
     * Used to report a key command operation failure.
     */
    @WorkerThread
    private void reportCommandFailure(@NonNull final String pRentId, @NonNull final String pAuthKey, @Nullable final String pCommand, final String pReason) {
        // Posts a failure intent for the rent. An analytics event is logged only when a command is
        // named: a range loss such as FAILURE_NOT_IN_RANGE with a null command sends only the
        // intent.
        Log.v("CarboxService", "ACTION_KEY_COMMAND_FAILURE");
        final Intent intent = new Intent(getString(R.string.action_key_command_failure));
        intent.putExtra(EXTRA_AUTH_KEY_NAME, pAuthKey);
        intent.putExtra(EXTRA_RENT_ID2, pRentId);
        intent.putExtra(EXTRA_DEBUG_RESULT2, debugResult);

        if (pCommand != null)
            intent.putExtra(EXTRA_COMMAND_NAME, pCommand);

        intent.putExtra(EXTRA_REASON, pReason);

        // Posted to the main thread, then posted again by broadcastLocal before the local
        // broadcast goes out.
        mainHandler.post(() -> sendFailureIntent(intent));
        stopWorkerThread();

        if (pCommand != null) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_RENT_ID2, pRentId);
            bundle.putString(EXTRA_COMMAND_NAME, pCommand);
            bundle.putString("status", "failure");
            bundle.putString("failure_reason", pReason);
            Logs.logEvent("keyless", bundle);
        }
    }

    /**
     * Used to report a key command operation success.
     */
    @WorkerThread
    private void reportInRange(@NonNull final String pRentId, @NonNull final String pAuthKey, @Nullable final String pCommand) {
        // In-range reuses the success path with no command and no vehicle, so receivers tell it
        // apart from a command result by the null command extra.
        reportCommandSuccess(pRentId, pAuthKey, pCommand, null);
    }

    /**
     * Used to report a key command operation success.
     */
    @WorkerThread
    private void reportCommandSuccess(@NonNull final String pRentId, @NonNull final String pAuthKey, @Nullable final String pCommand, MIBVehicle mibVehicle) {
        Log.v("CarboxService", "ACTION_KEY_COMMAND_SUCCESS");
        final Intent intent = new Intent(getString(R.string.action_key_command_success));
        intent.putExtra(EXTRA_AUTH_KEY_NAME, pAuthKey);
        intent.putExtra(EXTRA_RENT_ID2, pRentId);
        intent.putExtra(EXTRA_COMMAND_NAME, pCommand);
        // Sync data goes in only when both the vehicle and its sync data exist; energy level and
        // mileage are cast to int.
        if (mibVehicle != null && mibVehicle.getMibSyncData() != null) {

            intent.putExtra(EXTRA_SYNC_DATA, new CarState(
                    (int) mibVehicle.getMibSyncData().getEnergyLevel(),
                    (int) mibVehicle.getMibSyncData().getMileage()));
        }
        intent.putExtra(EXTRA_DEBUG_RESULT2, debugResult);

        mainHandler.post(() -> sendSuccessIntent(intent));

        // Ends the worker thread just as the failure path does.
        stopWorkerThread();

        if (pCommand != null) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_RENT_ID2, pRentId);
            bundle.putString(EXTRA_COMMAND_NAME, pCommand);
            bundle.putString("status", "success");
            Logs.logEvent("keyless", bundle);
        }
    }

    // region VIBRATE

    @SuppressLint("MissingPermission")
    private static void vibrate(@NonNull final Context pContext, @NonNull final long[] pPattern) {
        // Get instance of Vibrator from current Context
        Vibrator vibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator != null) {
            // Check if the device supports vibration
            if (vibrator.hasVibrator()) {
                // A repeat index of -1 plays the pattern once. The first value is the delay before
                // vibrating, then on and off times alternate: {0, 120, 35, 120} gives two 120 ms
                // pulses 35 ms apart, {0, 1000} one 1000 ms pulse.
                vibrator.vibrate(pPattern, -1);
            }
        }
    }

    public static void vibrateLong(@NonNull final Context pContext) {
        vibrate(pContext, new long[]{0, 1000});
    }

    public static void vibrateTwice(@NonNull final Context pContext) {
        vibrate(pContext, new long[]{0, 120, 35, 120});
    }

    // endregion VIBRATE

    // region BROADCAST

    private void broadcastLocal(@NonNull final Intent pIntent) {
        // The flags are set before posting, so the intent is delivered with them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        pIntent.addFlags(Intent.FLAG_RECEIVER_REPLACE_PENDING);
        mainHandler.post(() -> sendLocalBroadcast(pIntent));
    }

    @WorkerThread
    private void broadcastCidup(@NonNull final String cidup) {
        final Intent intent = new Intent(Keys.ACTION_MIB_CIDUP);
        intent.putExtra(EXTRA_MIB_GET_CIDUP, cidup);
        mainHandler.post(() -> sendCidupIntent(intent));
    }

    @WorkerThread
    private void broadcastFixedKeyState(@NonNull final String rentId, MIBVehicle vehicle) {
        // A DETECTED fixed key picks the detected action; every other state picks the not-detected
        // action.
        boolean fixedKeyDetected = vehicle.getMibFixedKeyState().equals(MIBVehicle.FixedKeyState.DETECTED);
        final Intent intent = new Intent(fixedKeyDetected ? Keys.ACTION_FIXED_KEY_DETECTED : Keys.ACTION_FIXED_KEY_NOT_DETECTED);
        intent.putExtra(EXTRA_RENT_ID2, rentId);
        intent.putExtra(EXTRA_DEBUG_RESULT2, debugResult);
        mainHandler.post(() -> sendFixedKeyIntent(intent));
    }

    @WorkerThread
    private void notifyLibState(@NonNull final String mibLibState) {
        // Progress -1 marks a state without install progress; onTAInstalling and
        // onTAInstallationEnded pass real values.
        broadcastLibState(mibLibState, -1);
    }

    @WorkerThread
    private void broadcastLibState(@NonNull final String mibLibState, int progress) {
        final Intent intent = new Intent(Keys.ACTION_MIB_LIB_STATE);

        intent.putExtra("progress", progress);
        // The rent id is left empty when no rent is registered yet.
        intent.putExtra(EXTRA_RENT_ID2, currentRent != null ? currentRent.getRemoteId() : null);
        intent.putExtra(EXTRA_MIB_LIB_STATE, mibLibState);
        // Receivers reading EXTRA_MIB_GET_CIDUP from this intent get the state string, not a
        // cidpu.
        intent.putExtra(EXTRA_MIB_GET_CIDUP, mibLibState);
        mainHandler.post(() -> sendLibStateIntent(intent));
    }

    @WorkerThread
    private void broadcastReadyToSend() {
        final Intent intent = new Intent(Keys.ACTION_READY_TO_SEND_COMMAND);

        // Unlike broadcastLibState, this reads currentRent without a null check.
        intent.putExtra(EXTRA_RENT_ID2, currentRent.getRemoteId());
        mainHandler.post(() -> sendKeySyncIntent(intent));
    }

    @WorkerThread
    private void broadcastVehicleState(@NonNull final String rentId, MIBVehicle vehicle) {
        final Intent intent = new Intent(Keys.ACTION_VEHICLE_STATE);

        intent.putExtra(EXTRA_RENT_ID2, rentId);
        // The states are sent as their string forms, so a null state arrives as "null".
        intent.putExtra(EXTRA_COMMUNICATION_STATE, String.valueOf(vehicle.getMibCommunicationState()));
        intent.putExtra(EXTRA_FIXED_KEY, String.valueOf(vehicle.getMibFixedKeyState()));
        intent.putExtra(EXTRA_LOCK_STATE, String.valueOf(vehicle.getMibLockState()));
        if (vehicle.getMibSyncData() != null) {

            intent.putExtra(EXTRA_SYNC_DATA, new CarState(
                    (int) vehicle.getMibSyncData().getEnergyLevel(),
                    (int) vehicle.getMibSyncData().getMileage()));
        }
        // Every state intent carries the key's text form, so the vehicle must have a key object.
        intent.putExtra(EXTRA_MIB_KEY, vehicle.getMibKey().toString());

        intent.putExtra(EXTRA_DEBUG_RESULT2, debugResult);
        mainHandler.post(() -> sendStateIntent(intent));
    }

    // endregion BROADCAST

    /**
     * Clears the device maps and stops the MIB manager, then runs {@code runnable}.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void destroyConnection(Runnable runnable) {
        // Tracking and command state are wiped first, so lookups fail and commands are refused
        // until rents are registered and seen again.
        vehicleByRent.clear();
        stateByRent.clear();
        commandByCidup.clear();
        pendingCommand = null;
        if (mibManager != null) {
            Log.e(LOG_TAG,"Disconnect");
            try {
                mibManager.stopBleScan();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // disconnect MIB manager
            MIBManager.destroyService(runnable);

        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @WorkerThread
    public synchronized void release() {
    }


    // region SERVICE

    private BleCallback callback;

    private void sendLocalBroadcast(final Intent pIntent) {
        // LocalBroadcastManager keeps the intents inside this process.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.d(pIntent);
    }

    private String getUserIdOrDefault() {
        // Turns a missing rent, car, box, params or key user into "".
        return ObjectUtils.getOrDefault(() -> getCurrentUserId(), "");
    }

    /**
     * Initializes the key user of the given e-mail, looking it up or creating it when no id is stored.
     */
    private void initializeUserWithEmail(String email, String deviceId) {
        // A stored key-user id skips the lookup. Otherwise the e-mail is looked up, and a failed
        // or empty lookup creates a new key user; each path ends in the SDK's initializeUser.
        String userId = UserPreferences.getInstance(getApplicationContext()).getKeyUserId();
        if (userId != null) {
            MIBManager.getInstance().initializeUser(userId, true);
        } else {
            MIBRequestGet request = new MIBRequestGet(getApplicationContext(), "/v2/key_users?email=" + URLEncoder.encode(email)) {
                @Override
                protected void onErrorResponse(MIBException e) {
                    Log.d(LOG_TAG, "getKeyUser error : " + e.getDetail());
                    createKeyUser(email, deviceId);
                }

                @Override
                protected void onResponse(JSONObject jsonObject) throws JSONException {
                   String id = parseUserId(jsonObject);
                    Log.d(LOG_TAG, "getKeyUser success : id : " + id);
                   // A null id covers both an empty "data" array and a malformed reply.
                   if (id != null) {
                       MIBManager.getInstance().initializeUser(id, true);
                   } else {
                       createKeyUser(email, deviceId);
                   }

                }
            };
            notifyLibState("Get keyUser");
            request.launch();
        }
    }

    /**
     * Takes the "id" of the first element of "data". Any missing piece returns null, for example
     * {"data": []} fails at index 0.
     */
    private String parseUserId(JSONObject jsonObject) {
        try {
            return jsonObject.getJSONArray("data").getJSONObject(0).getString("id");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Linear scan by remote id. It returns null when the rent is not tracked or no vehicle was
     * seen for it yet.
     */
    private MIBVehicle findVehicleForRent(String rentId) {
        for (Rent rent : vehicleByRent.keySet()) {
            if (rent.getRemoteId().equals(rentId)) {
                return vehicleByRent.get(rent);
            }
        }
        Log.e(LOG_TAG, "getMibVehicleFromRentId FAIL");
        return null;
    }

    /**
     * Only rents with a mapped vehicle can match. An unmatched id falls back to currentRent, which
     * must then be set.
     */
    private String findRentIdForCidup(String cidup) {
        for (Rent rent : vehicleByRent.keySet()) {
            if (vehicleByRent.get(rent) != null && vehicleByRent.get(rent).getTransceiverID().equalsIgnoreCase(cidup)) {
                return rent.getRemoteId();
            }
        }
        return currentRent.getRemoteId();
    }

    /**
     * Falls back to currentRent's key when no seen vehicle matches, so currentRent must be set.
     */
    private String findAuthKeyForCidup(String cidup) {
        // Mirrors findRentIdForCidup: the first mapped vehicle with the same transceiver id,
        // ignoring case, decides.
        for (Rent rent : vehicleByRent.keySet()) {
            if (vehicleByRent.get(rent) != null && vehicleByRent.get(rent).getTransceiverID().equalsIgnoreCase(cidup)) {
                return rent.getKey();
            }
        }
        return currentRent.getKey();
    }

    /**
     * Handler created from the main thread and used to send callback results
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean initMibLib() {
        // When the SDK is initialized but neither the user nor the TA is, retryInit is used;
        // otherwise a full init runs with the listener, config entries 0 and 1, the prod
        // environment and debug logging.
        mibManager = MIBManager.getInstance();
        try {
            Log.e(LOG_TAG, "START MIB");
            if (mibManager.isInitialized() && !userInitialized && !mibManager.isTAInstalled()) {
                Log.e(LOG_TAG, "RETRY INIIIIT !! ");
                mibManager.retryInit();
            } else {
                Log.e(LOG_TAG, "INIT MIB !!!!!");
                mibManager.init(mibListener, getBaseContext(), "MIB_APP_ID,MIB_APP_NAME,https://api.eu.apiconnect.ibmcloud.com/obvobex-production-obvobex/sb/api-sdk,YOUR_CLIENT_ID,YOUR_CLIENT_SECRET".split(",")[0], "MIB_APP_ID,MIB_APP_NAME,https://api.eu.apiconnect.ibmcloud.com/obvobex-production-obvobex/sb/api-sdk,YOUR_CLIENT_ID,YOUR_CLIENT_SECRET".split(",")[1], MIBEnv.MIBEnvironment.prod, MIBLog.Level.DEBUG, false, true);
            }
            return true;
        } catch (MIBException e) {
            Log.e(LOG_TAG, "MIB lib initialization has failed", e);
            // Of all init errors, only missing device authentication is reported to listeners,
            // against currentRent; the rest are only logged.
            if (e.getName() == MIBError.Name.DEVICE_HAS_NO_AUTHENTICATION) {
                reportCommandFailure(currentRent.getRemoteId(), currentRent.getKey(), null, "DEVICE_HAS_NO_AUTHENTICATION");
            }
        }
        return false;
    }

    /**
     * Called once init succeeded. setKeyUser flows continue by device lookup or by e-mail; without
     * one, the user is initialized from the current rent through the API.
     */
    private void resumeAfterInit() {
        if (initPending) {
            if (carDebug) {
                setDeviceId(deviceId);
            } else {
                initializeUserWithEmail(userEmail, deviceId);
            }
        } else {
            initializeUserWithApi();
        }
    }

    /**
     * The first vehicle whose transceiver matches the current cidpu decides through its key-time
     * flag. It returns false when none matches or the cidpu is missing.
     */
    private boolean isKeyValidForCar() {
        for (MIBVehicle vehicle : MIBManager.getInstance().getAllVehicles().getValues()) {
            if (vehicle.getTransceiverID().equalsIgnoreCase(ObjectUtils.getOrNull(() -> getCurrentCidup()))) {
                return vehicle.isKeyTimeAvailable();
            }
        }
        return false;
    }

    /**
     * A key is inactive before its start or after its end. With start 1000, end 2000 and now 2500,
     * the end lies before now, so it returns true; now equal to the end still counts as active.
     */
    private boolean isKeyInactive(MIBKey key) {
        long now = System.currentTimeMillis();
        if (key.getEndDate().getTime() < now || key.getStartDate().getTime() > now) {
            return true;
        }
        return false;
    }

    // endregion SERVICE

    private void sendCidupIntent(Intent intent) {
        broadcastLocal(intent);
    }

    private void sendFixedKeyIntent(Intent intent) {
        broadcastLocal(intent);
    }

    private void sendLibStateIntent(Intent intent) {
        broadcastLocal(intent);
    }

    @Override
    public void setDeviceId(final String deviceId) {
        Log.d(LOG_TAG, "get Mib CIDPU");
        MIBRequestGet request = new MIBRequestGet(getApplicationContext(), "/v2/devices/" + deviceId) {
            @Override
            protected void onErrorResponse(MIBException e) {
                Log.d(LOG_TAG, "get Mib CIDPU error "+ e.getDetail());
            }

            @Override
            protected void onResponse(JSONObject jsonObject) throws JSONException {
                String cidpu = jsonObject.getJSONObject("data").getString("cidpu");
               CarBoxMibKey key = new CarBoxMibKey();
               key.setKeyId(cidpu);
               key.setCidpu(cidpu);
               currentRent.getCar().getCarBox().getParams().setMibKey(key);

                currentRent.getCar().getCarBox().getParams().getMibKey().setCidpu(cidpu);
                broadcastCidup(cidpu);
                Log.d(LOG_TAG, " cidpu = "+cidpu);
                // Uses the static deviceId from setKeyUser, not this method's parameter.
                initializeUserWithEmail(userEmail, ObvoBexService.deviceId);
            }
        };
        notifyLibState("Get cidpu");
        request.launch();
    }

    @Override
    public void unlockCar2(Rent rent) {
        if (findVehicleForRent(rent.getRemoteId()) != null) {
            pendingCommand = "UNLOCK";
            commandByCidup.put(rent.getCar().getCarBox().getParams().getMibKey().getCidpu().toUpperCase(), ObvoBexService.pendingCommand);
            readyToSendCommand = false;
            findVehicleForRent(rent.getRemoteId()).unlock();
        }
    }

    @Override
    public void reportSuccess(Rent rent) {
        // Registering resets the rent's tracking and starts a new session on a fresh worker.
        registerRent(rent);
    }

    @Override
    public void setKeyUser(String email, Rent pRent) {
        // Stores the user, rent and device for the asynchronous init chain before it may start.
        initPending = true;
        userEmail = email;
        currentRent = pRent;
        deviceId = pRent.getCar().getCarBox().getDeviceId();

        // An already tracked rent keeps its recorded vehicle, unlike in registerRent.
        if (!vehicleByRent.containsKey(pRent)) {
            Log.v(LOG_TAG, "add " + pRent.getRemoteId() + " to device map");
            vehicleByRent.put(pRent, null);
            stateByRent.put(pRent, null);
        }
        // When the SDK is already up, the user step starts at once; otherwise onInitLibEnded
        // resumes it through resumeAfterInit.
        if (mibManager!=null && mibManager.isInitialized()) {
            if (carDebug) {
                setDeviceId(deviceId);
            } else {
                initializeUserWithEmail(userEmail, deviceId);
            }
        } else {
            initMibLib();
        }
    }

    @Override
    public void runAction(Runnable action) {
        // The action runs only after the connection is torn down.
        destroyConnection(action);
    }

    @Override
    public void lockCar2(Rent rent) {
        // Same flow as unlockCar2, sending lock instead.
        if (findVehicleForRent(rent.getRemoteId()) != null) {
            pendingCommand = "LOCK";
            commandByCidup.put(rent.getCar().getCarBox().getParams().getMibKey().getCidpu().toUpperCase(), ObvoBexService.pendingCommand);
            readyToSendCommand = false;
            findVehicleForRent(rent.getRemoteId()).lock();
        }
    }

    @Override
    public void setCarDebug(boolean is_car_debug) {
        carDebug = is_car_debug;
    }

    @Override
    public void fetchCarStatus(Rent rent) {
        // Same flow as unlockCar2. An OK result carries the energy level and mileage as sync data
        // in the success intent.
        if (findVehicleForRent(rent.getRemoteId()) != null) {
            pendingCommand = "DATA_REQUEST";
            commandByCidup.put(rent.getCar().getCarBox().getParams().getMibKey().getCidpu().toUpperCase(), ObvoBexService.pendingCommand);
            readyToSendCommand = false;
            findVehicleForRent(rent.getRemoteId()).requestSyncData();
        }
    }

    @Override
    public void setDebugResult(boolean b) {
        debugResult = b;
    }

    @Override
    public void disconnect() {
        // Forgets the vehicle of the current rent, so the next matching update counts as a first
        // sighting, and forces a fixed-key rebroadcast.
        vehicleByRent.put(currentRent,null);
        stateByRent.put(currentRent,null);
        keyRefreshNeeded = true;
    }

    public void createKey(String keyUserId, String deviceId) {
        Log.d(LOG_TAG, "create Key");
        // Requests a key for the user on the device. The outcome only shows up as lib-state text;
        // the SDK keys are not read here.
        MIBRequestPost request = new MIBRequestPost(getApplicationContext(), "/v2/devices/" + deviceId+"/keys") {
            @Override
            protected void onErrorResponse(MIBException e) {
                Log.d(LOG_TAG, "create Key error : " + e.getDetail());
                notifyLibState("create Key error : " + e.getDetail());
            }

            @Override
            protected void onResponse(JSONObject jsonObject) throws JSONException {
                Log.d(LOG_TAG, "create Key success");
                notifyLibState("create Key success");
            }
        };
        notifyLibState("Requesting Key");
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("startDate", new Date());
            // The key lasts from now until now plus 600000 ms, which is 10 minutes.
            requestBody.put("endDate",new Date(new Date().getTime()+600000));
            requestBody.put("keyUser",keyUserId);
        } catch (Exception e) {

        }

        // Errors while building the body are ignored, so the request goes out with whatever fields
        // were set.
        request.launch(requestBody);
    }

    public void createKeyUser(String email, String deviceId) {
        // On success the new id is stored and the user is initialized with it; on any error only a
        // lib-state message is broadcast.
        MIBRequestPost request = new MIBRequestPost(getApplicationContext(), "/v2/key_users") {
            @Override
            protected void onErrorResponse(MIBException e) {
                notifyLibState("createKeyUser error " + e.getDetail());
            }

            @Override
            protected void onResponse(JSONObject jsonObject) throws JSONException {
                try {
                    // A missing id throws inside the try and an error state is broadcast instead
                    // of the success state. The stored id is what initializeUserWithEmail reuses
                    // later.
                    String id = jsonObject.getString("id");
                    if (id != null) {
                        UserPreferences.getInstance(getApplicationContext()).setKeyUserId(id);
                        MIBManager.getInstance().initializeUser(id, true);
                    }
                    notifyLibState("createKeyUser success");
                } catch (Exception e) {
                    notifyLibState("createKeyUser error " + e.getMessage());
                }
            }
        };
        notifyLibState("Creating KeyUser");
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put("email", email);
            request.launch(requestBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(@NonNull final Intent pIntent) {
        if(binder == null){
            // Create the LocalBinder
            binder = new LocalBinder();
        }
        // Runs on every bind, so a rebind retries or repeats the SDK init.
        initMibLib();
        return binder;
    }
}
