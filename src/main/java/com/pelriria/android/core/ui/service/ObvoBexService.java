/*
 * Connects a keyless-vehicle SDK (MIBManager) to the rest of the app and turns every SDK event
 * into a local broadcast posted on the main thread. Binding initialises the SDK, and the listener
 * then reacts in order: library init ended, user initialised, TA ready, vehicles added, updated or
 * removed. Rents registered through reportSuccess are matched to SDK vehicles by transceiver id
 * (cidpu). updateVehicles compares each vehicle with the last stored snapshot to emit in-range,
 * out-of-range, fixed-key and vehicle-state broadcasts. Lock, unlock and data requests record a
 * pending command and close the readyToSendCommand gate until the SDK reports back. Most of this
 * state is static, so every instance of the service shares it.
 */
package com.pelriria.android.core.ui.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrelor.analytics.old.OldAnalytics;
import com.garrelor.android.common.NullSafe;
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
import com.obvobex.sdk.MIBTa;
import com.obvobex.sdk.MIBVehicle;
import com.obvobex.sdk.MIBVehiclePropertyTable;
import com.obvobex.sdk.MIBVehicleTable;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.Keys;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.CarState;
import com.pelriria.android.core.common.ExtensionsKt;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.data.model.AppLogData;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.repository.LogRepository;
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the ICarBoxService entry points (reportSuccess, startLock, startUnlock, requestData,
 * release, runTask) on top of the SDK listener below, and exposes itself to in-process clients
 * through LocalBinder.
 */
public class ObvoBexService extends Service implements ICarBoxService {

    /**
     * Extra names that receivers read from the broadcasts. Several constants share the same string
     * (for example "command", "rent_id", "auth_key", "widget_id"), so an extra written under one
     * name can be read under the other.
     */
    public static final String EXTRA_DEBUG_RESULT2 = "debug_result";
    public static final String EXTRA_COMMAND2 = "command";
    public static final String EXTRA_REASON2 = "reason";
    public static final String EXTRA_STATUS_VALUES = "status_values";
    public static final String EXTRA_CAR_INFO_VALUES = "car_info_values";
    public static final String PREF_AUTH_KEY = "auth_key";
    public static final String PREF_WIDGET_ID = "widget_id";
    public static final String PREF_RENT_ID = "rent_id";

    public static final String INTENT_COMMAND = "command";
    public static final String EXTRA_WIDGET_ID2 = "widget_id";
    public static final String EXTRA_RENT_ID2 = "rent_id";
    public static final String EXTRA_AUTH_KEY2 = "auth_key";
    public static final String EXTRA_MIB_LIB_STATE = "mib_lib_state";

    /**
     * sendTaInstallProgress writes the same status string under both this key and
     * EXTRA_MIB_LIB_STATE.
     */
    public static final String EXTRA_MIB_GET_CIDUP = "mib_get_cidup";
    public static final String EXTRA_COMMUNICATION_STATE = "RESULT_COMMUNICATION_STATE";
    public static final String EXTRA_FIXED_KEY = "RESULT_FIXED_KEY";
    public static final String EXTRA_LOCK_STATE = "RESULT_LOCK_STATE";
    public static final String EXTRA_ENGINE_STATE = "RESULT_ENGINE_STATE";
    public static final String EXTRA_SYNC_DATA = "RESULT_SYNC_DATA";
    public static final String EXTRA_MIB_KEY = "RESULT_MIB_KEY";

    public static final int COMMAND_CODE_1 = 1;
    public static final int COMMAND_CODE_2 = 2;
    public static final int COMMAND_CODE_3 = 3;
    public static final int COMMAND_CODE_4 = 4;
    public static final int COMMAND_CODE_5 = 5;
    public static final int COMMAND_CODE_6 = 6;
    public static final int COMMAND_CODE_7 = 7;
    public static final int COMMAND_CODE_8 = 8;
    public static final int COMMAND_CODE_9 = 9;
    public static final int COMMAND_CODE_10 = 10;
    public static final int COMMAND_CODE_11 = 11;
    public static final int COMMAND_CODE_12 = 12;
    public static final int COMMAND_CODE_13 = 13;
    public static final int COMMAND_CODE_14 = 14;

    private static final String TAG = "MIBService";
    private IBinder binder;
    /**
     * Assigned from MIBManager.getInstance() in initMib on every bind. Methods that call it
     * without a null check expect onBind to have run first.
     */
    private static MIBManager manager;

    /**
     * Name of the command in flight ("LOCK", "UNLOCK" or "DATA_REQUEST"). The start methods set
     * it, the success and failure broadcasts report it, and it is cleared when a command ends with
     * any status other than RETRY, when a rent is registered, and on disconnect.
     */
    private static String currentCommand;
    /**
     * Rent most recently passed to reportSuccess. Transceiver lookups fall back to it, and
     * SDK-wide failures such as init or TA errors are reported against it, so those paths
     * dereference it.
     */
    private static Rent currentRent;
    /**
     * Set by release. The next matching vehicle in updateVehicles re-sends its fixed-key state
     * even if it did not change, and that first match resets the flag. Because the flag is global,
     * only one rent consumes it.
     */
    private static boolean needsRefresh = false;
    /**
     * Result of the last initializeUser callback. initMib reads it to choose between retryInit and
     * a full init.
     */
    private static boolean userInitialized = false;
    /**
     * Set by onTAReady. updateVehicles ignores every vehicle until it is true.
     */
    private static boolean taReady = false;
    /**
     * Gate opened by the SDK's onReadyToSendCommand and closed by each start command. While it is
     * closed, an in-range transition is not reported and that rent's update is deferred.
     */
    private static boolean readyToSendCommand = false;

    private HandlerThread handlerThread;

    /**
     * Registered rents mapped to their matched vehicle. A null value means the rent is registered
     * but no vehicle has been stored for it yet, so every loop over keySet also visits unmatched
     * rents.
     */
    private static Map<Rent, MIBVehicle> vehiclesByRent = new HashMap<>();
    /**
     * Last stored proximity, fixed-key and lock snapshot per rent. updateVehicles uses it to
     * detect transitions, and release resets it to null to force a fresh "first match".
     */
    private static Map<Rent, VehicleState> vehicleStatesByRent = new HashMap<>();
    /**
     * Upper-cased cidpu mapped to the pending command name. While an entry exists, updateVehicles
     * suppresses in-range and out-of-range notifications for that transceiver. The whole map is
     * cleared when any command finishes.
     */
    private static Map<String, String> commandByTransceiverId = new HashMap<>();

    /**
     * All broadcasts are delivered through this main-looper handler, whichever SDK thread the
     * callback arrived on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Snapshot of a vehicle's states at the time it was stored. It is kept separately from the
     * MIBVehicle object so that the previous values can be compared against a newly reported
     * vehicle.
     */
    private class VehicleState {
        private MIBVehicle.ProximityState proximityState;
        private MIBVehicle.FixedKeyState fixedKeyState;
        private MIBVehicle.LockState lockState;

        public VehicleState(MIBVehicle.ProximityState proximityState, MIBVehicle.FixedKeyState fixedKeyState, MIBVehicle.LockState lockState) {
            this.proximityState = proximityState;
            this.fixedKeyState = fixedKeyState;
            this.lockState = lockState;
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
     * Adds the task flags to every outgoing intent and queues the broadcast on the main looper.
     * The send* helpers already post the dispatch* wrapper, so the broadcast runs one message
     * later than that runnable, after anything queued in between.
     */
    private void dispatchIntent(@NonNull final Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainHandler.post(() -> sendLocalBroadcast(intent));
    }

    /**
     * Picks the broadcast action from the vehicle's fixed-key state: DETECTED gives
     * MONITORING_IN_KEY, and every other state gives MONITORING_OUT_KEY. Only the rent id is
     * attached.
     */
    @WorkerThread
    private void sendFixedKeyState(@NonNull final String rentId,
                                   final MIBVehicle vehicle) {
        final Intent intent = new Intent(
                vehicle.getMibFixedKeyState().equals(MIBVehicle.FixedKeyState.DETECTED) ?
                        Keys.MONITORING_IN_KEY : Keys.MONITORING_OUT_KEY
        );
        intent.putExtra(EXTRA_RENT_ID2, rentId);
        mainHandler.post(() -> dispatchFixedKeyIntent(intent));
    }

    /**
     * Reports TA status or install progress. The progress value is a percentage from the SDK, or
     * -1 when sendTaStatus reports a plain status such as "READY". The rent id is null until a
     * rent has been registered.
     */
    @WorkerThread
    private void sendTaInstallProgress(@NonNull final String command,
                                       final int progress) {
        final Intent intent  = new Intent(Keys.MIB_LIB_STATE_KEY);
        intent.putExtra("progress", progress);
        intent.putExtra(EXTRA_RENT_ID2, currentRent != null ? currentRent.getRemoteId() : null);
        intent.putExtra(EXTRA_MIB_LIB_STATE, command);
        intent.putExtra(EXTRA_MIB_GET_CIDUP, command);
        mainHandler.post(() -> dispatchTaProgressIntent(intent));
    }

    /**
     * Dereferences currentRent, so it expects reportSuccess to have run before the SDK signals
     * readiness.
     */
    @WorkerThread
    private void sendReadyToSendCommand() {
        final Intent intent  = new Intent(Keys.MIB_READY_COMMAND_KEY);
        intent.putExtra(EXTRA_RENT_ID2, currentRent.getRemoteId());
        mainHandler.post(() -> dispatchReadyIntent(intent));
    }

    /**
     * String.valueOf turns a null state into the text "null" rather than omitting the extra. Sync
     * data is attached only when present, and the casts truncate toward zero: an energy level of
     * 57.9 is sent as 57.
     */
    @WorkerThread
    private void sendVehicleState(@NonNull final String rentId,
                                  final MIBVehicle vehicle) {
        final Intent intent = new Intent(Keys.MIB_VEHICLE_STATE_KEY);
        intent.putExtra(EXTRA_RENT_ID2, rentId);
        intent.putExtra(EXTRA_COMMUNICATION_STATE, String.valueOf(vehicle.getMibCommunicationState()));
        intent.putExtra(EXTRA_FIXED_KEY, String.valueOf(vehicle.getMibFixedKeyState()));
        intent.putExtra(EXTRA_LOCK_STATE, String.valueOf(vehicle.getMibLockState()));
        if (vehicle.getMibSyncData() != null) {
            intent.putExtra(EXTRA_SYNC_DATA, new CarState(
                    (int)vehicle.getMibSyncData().getEnergyLevel(),
                    (int)vehicle.getMibSyncData().getMileage()));
        }
        intent.putExtra(EXTRA_MIB_KEY, vehicle.getMibKey().toString());
        mainHandler.post(() -> dispatchVehicleStateIntent(intent));
    }

    /**
     * SDK callback sink. Callbacks that have a vehicle resolve the rent through its transceiver
     * id, and the others fall back to currentRent.
     */
    private final MIBListener listener = new MIBListener() {
        @Override
        public void onCommandProcessed(MIBVehicle mibVehicle, MIBCommand.ActionType action, MIBCommand.CommandStatus commandStatus, MIBException exception) {
            super.onCommandProcessed(mibVehicle, action, commandStatus, exception);
            Log.debug("MIBService", "onCommandProcessed "+action.name()+" "+commandStatus.name());
            // Without a vehicle the failure is attributed to currentRent, with the status name as
            // the reason. All pending commands are cleared and no vehicle-state broadcast is sent.
            if (mibVehicle == null) {
                sendCommandFailure(
                        currentRent.getRemoteId(),
                        currentRent.getKey(),
                        currentCommand,
                        commandStatus.name());
                currentCommand = null;
                commandByTransceiverId.clear();
                return;
            }
            // Example: after startLock, an OK status sends a success with command "LOCK" and the
            // vehicle's sync data, then clears currentCommand and the pending map, and finally
            // broadcasts the vehicle state.
            if (commandStatus.equals(MIBCommand.CommandStatus.OK)) {
                sendCommandSuccess(
                        getRentIdForTransceiver(mibVehicle.getTransceiverID()),
                        getAuthKeyForTransceiver(mibVehicle.getTransceiverID()),
                        currentCommand,
                        mibVehicle);
            } else if (commandStatus.equals(MIBCommand.CommandStatus.RETRY)) {
                // RETRY leaves currentCommand and the pending map in place, so range notifications
                // stay suppressed while the SDK retries.
                Log.info("MIBService", "RETRY "+action.name());
            } else {
                sendCommandFailure(
                        getRentIdForTransceiver(mibVehicle.getTransceiverID()),
                        getAuthKeyForTransceiver(mibVehicle.getTransceiverID()),
                        currentCommand,
                        commandStatus.name());
            }

            // Any final status (OK or failure) ends the command. The map is cleared entirely, not
            // only this transceiver's entry.
            if (!commandStatus.equals(MIBCommand.CommandStatus.RETRY)) {
                currentCommand = null;
                commandByTransceiverId.clear();
            }

            // Sent after every status, RETRY included, so receivers always see the vehicle's
            // latest lock and key state.
            sendVehicleState(
                    getRentIdForTransceiver(mibVehicle.getTransceiverID()),
                    mibVehicle);
        }

        @Override
        public void onCommandSent(MIBVehicle mibVehicle, MIBCommand.ActionType actionType) {
            super.onCommandSent(mibVehicle, actionType);
            Log.debug("MIBService", "onCommandSent "+actionType.name());
        }

        @Override
        public void onError(MIBException e) {
            super.onError(e);
            Log.info("MIBService", "onError("+e.getDetail()+")");
        }

        // Writes one debug log per registered rent carrying the SDK's device, installation and
        // session ids. Nothing is logged when no rent is registered yet.
        private void logSdkInit() {
            for (final Rent rent : vehiclesByRent.keySet()) {
                final com.pelriria.android.core.data.source.local.room.entity.Log log
                        = new com.pelriria.android.core.data.source.local.room.entity.Log();
                log.setMessage("MIB_SDK_INIT [UniqueAppOnDeviceId="
                        + MIBManager.getInstance().getUniqueAppOnDeviceId(ObvoBexService.this.getApplicationContext())
                        + ", IbAppInstallationId="
                        + MIBManager.getInstance().getIbAppInstallationId()
                        + ", sessionId="
                        + MIBManager.getInstance().getSessionId() + "]"
                );
                log.setModelHolder(
                        new ModelHolder(
                                ModelHolder.Name.Rent,
                                rent.getRemoteId(),
                                rent.getKey()
                        )
                );
                log.setLevel(com.pelriria.android.core.data.source.local.room.entity.Log.Level.debug);
                log.setCreated(new Date());
                LogRepository.INSTANCE.enqueueLog(log);
            }
        }

        private void onLibInitialized() {
            initializeUserWithApi();
        }

        @Override
        public void onInitLibEnded(MIBException e) {
            super.onInitLibEnded(e);
            Log.verbose("onInitLibEnded", ""+e);
            // The BLE scan is started whether or not init succeeded. A scan failure is only logged
            // and does not stop the user initialisation below.
            try {
                MIBManager.getInstance().startBleScan();
            } catch (final Exception ex) {
                Log.error(ex);
            }
            logSdkInit();
            // A successful init continues with initializeUserWithApi. A failed one is reported as
            // a command failure for currentRent with no command name.
            if(e==null){
                onLibInitialized();
            }else {
                Log.info("MIBError", e.getName().name());
                sendCommandFailure(currentRent.getRemoteId(), currentRent.getKey(), null, "FAILURE_USER_TA_INITIALIZING");
            }
        }

        @Override
        public void onInitializeUserEnded(String userTAId, MIBException e) {
            super.onInitializeUserEnded(userTAId, e);
            if(e==null){
                Log.debug("ObvoBex.lib", "user TA initialize success");
                // initMib reads this flag on the next bind. It decides whether a retryInit is
                // enough or a full init is needed.
                userInitialized = true;
            }else {
                Log.debug("ObvoBex.lib", "user TA initialize error");
                userInitialized = false;

                sendCommandFailure(currentRent.getRemoteId(), currentRent.getKey(), null, "FAILURE_USER_TA_INITIALIZING");
            }
        }

        @Override
        public void onPushReceived(RemoteMessage remoteMessage) {
            super.onPushReceived(remoteMessage);
            // Only pushes whose data carry "action_type" are logged, one log per registered rent.
            if (remoteMessage.getData() != null && remoteMessage.getData().containsKey("action_type")) {
                for (final Rent rent : vehiclesByRent.keySet()) {
                    final com.pelriria.android.core.data.source.local.room.entity.Log log =
                            new com.pelriria.android.core.data.source.local.room.entity.Log();
                    log.setMessage("MIB_BLE_PUSH_SUCCESS");
                    log.setModelHolder(new ModelHolder(ModelHolder.Name.Rent, rent.getRemoteId(), rent.getKey()));
                    log.setTopic("android-rent");
                    log.setLevel(com.pelriria.android.core.data.source.local.room.entity.Log.Level.debug);
                    log.setCreated(new Date());
                    // The data payload is the push data as JSON plus device and app details. Any
                    // exception while building it (such as the package lookup failing) only drops
                    // the data, and the log is still enqueued without it.
                    try {
                        final AppLogData data = new AppLogData(
                                new Gson().toJson(remoteMessage.getData()),
                                null,
                                null,
                                ExtensionsKt.getDeviceId(getApplication()),
                                Resources.getSystem().getDisplayMetrics().heightPixels,
                                Resources.getSystem().getDisplayMetrics().densityDpi + "",
                                Resources.getSystem().getDisplayMetrics().widthPixels,
                                null,
                                null,
                                null,
                                getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName,
                                Resources.getSystem().getConfiguration().locale.getCountry(),
                                ExtensionsKt.getNetworkType(getApplication()),
                                null,
                                getApplication().getPackageName(),
                                "unicornProduction".toUpperCase(),
                                new Date(),
                                Build.MANUFACTURER,
                                Build.MODEL,
                                "Android",
                                Build.VERSION.RELEASE
                        );
                        log.setData(data.toJson());
                    } catch (final Exception exception) {
                        // Nothing to do
                    }
                    LogRepository.INSTANCE.enqueueLog(log);
                }
            }
            Log.info("MIBService", "onPushReceived" + (remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : ""));
        }

        @Override
        public void onReadyToSendCommand() {
            super.onReadyToSendCommand();
            // The flag is set before the broadcast, so a command or update triggered by a receiver
            // already sees the gate open.
            readyToSendCommand = true;
            sendReadyToSendCommand();
            Log.info("MIBService", "onReadyToSendCommand");
        }

        @Override
        public void onTAInstallationEnded(MIBTa.InstallationStatus status, MIBException error) {
            super.onTAInstallationEnded(status, error);
            Log.info("MIBService", "onTAInstallationEnded("+status.name()+")");
            // A successful install is reported as 100 percent progress. An error becomes a failure
            // for currentRent with the reason "USER_TA_INIT_FAIL".
            if (error == null) {
                sendTaInstallProgress("TA_INSTALLING", 100);
            } else {
                sendCommandFailure(currentRent.getRemoteId(), currentRent.getKey(), null, "USER_TA_INIT_FAIL");
            }
        }

        @Override
        public void onTAInstalling(int percent) {
            super.onTAInstalling(percent);
            Log.info("MIBService", "onTAInstalling("+percent+")");

            sendTaInstallProgress("TA_INSTALLING", percent);
        }

        @Override
        public void onTAReady() {
            super.onTAReady();
            Log.info("MIBService", "onTAReady");
            // Must be set before updateVehicles below, because updateVehicles ignores every
            // vehicle while taReady is false. The current table is then replayed so that rents
            // registered earlier get matched.
            taReady = true;
            Log.verbose("MIB", "onTAReady");
            sendTaStatus("READY");
            if(manager.getAllVehicles() != null) {
                updateVehicles(manager.getAllVehicles().getValues());
            }
        }

        @Override
        public void onUpdate(List<MIBVehicle> mibVehicle) {
        }

        @Override
        public void onVehicleAdded(MIBVehicle vehicle, MIBVehicleTable mibVehicleTable) {
            super.onVehicleAdded(vehicle, mibVehicleTable);
            Log.info("MIBService", "onVehicleAdded");

            // Marks the rent owning this transceiver as having a key, in preferences keyed by rent
            // id. An unknown transceiver falls back to currentRent's id.
            AppPreferences.getInstance(getApplicationContext()).putBoolean(getRentIdForTransceiver(vehicle.getTransceiverID()), true);
            sendTaStatus("READY");
            updateVehicles(mibVehicleTable.getValues());
        }

        @Override
        public void onVehicleRemoved(MIBVehicle vehicle, MIBVehicleTable mibVehicleTable) {
            super.onVehicleRemoved(vehicle, mibVehicleTable);
            Log.info("MIBService", "onVehicleRemoved");
            AppPreferences.getInstance(getApplicationContext()).putBoolean(getRentIdForTransceiver(vehicle.getTransceiverID()), false);
            // Once the SDK holds no vehicle at all, every registered rent is marked as having no
            // key, not only the rent of the removed vehicle.
            if (mibVehicleTable.isEmpty()) {
                for (final Rent rent : vehiclesByRent.keySet()) {
                    Log.debug("No keys", "for : "+rent.getRemoteId());
                    AppPreferences.getInstance(getApplicationContext()).putBoolean(rent.getRemoteId(), false);
                }
            }
            updateVehicles(mibVehicleTable.getValues());
        }

        @Override
        public void onVehicleUpdated(MIBVehicle vehicle, MIBVehiclePropertyTable mibVehiclePropertyTable, MIBVehicleTable mibVehicleTable) {
            super.onVehicleUpdated(vehicle, mibVehiclePropertyTable, mibVehicleTable);
            Log.info("MIBService", "onVehicleUpdated");
            updateVehicles(mibVehicleTable.getValues());
        }

        @Override
        public void onKeyTimeRangeAvailable(MIBVehicle vehicle) {
            super.onKeyTimeRangeAvailable(vehicle);
        }

        @Override
        public void onKeyTimeRangeExpired(MIBVehicle vehicle) {
            super.onKeyTimeRangeExpired(vehicle);
        }

        @Override
        public void onRefreshKeys(MIBTa.KeyRetryStatus status, ArrayList<MIBKey> receivedKeys, ArrayList<MIBKey> awaitedKeys, ArrayList<MIBKey> plannedKeys, MIBException e) {
            super.onRefreshKeys(status, receivedKeys, awaitedKeys, plannedKeys, e);
        }
    };

    /**
     * Clears all per-rent maps and the pending command first, then stops the scan and hands the
     * callback to MIBManager.destroyService. Without a manager the callback runs immediately.
     * taReady, userInitialized and currentRent are not touched here.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void disconnectService(@Nullable final Runnable whenFinished) {
        vehiclesByRent.clear();
        vehicleStatesByRent.clear();
        commandByTransceiverId.clear();
        currentCommand = null;
        if (manager != null) {
            Log.info("MIBService", "Disconnect");
            try {
                manager.stopBleScan();
            } catch (final Exception e) {
                Log.error(e);
            }
            MIBManager.destroyService(whenFinished);
        } else {
            if (whenFinished != null) whenFinished.run();
        }
    }

    /**
     * Linear search by remote id. Returns null both when the rent is not registered and when it is
     * registered but still unmatched (null value).
     */
    private MIBVehicle getVehicleForRentId(final String rentId) {
        for (final Rent rent : vehiclesByRent.keySet()) {
            if (rent.getRemoteId().equals(rentId)) {
                return vehiclesByRent.get(rent);
            }
        }

        Log.info("MIBService", "getMibVehicleFromRentId FAIL");
        return null;
    }

    private String getRentIdForTransceiver(final String transceiverId) {
        // Falls back to the current rent when no known vehicle matches the transceiver
        for (final Rent rent : vehiclesByRent.keySet()) {
            // Null vehicles (unmatched rents) are skipped and the comparison ignores case. If two
            // rents hold the same transceiver, the first in HashMap iteration order wins.
            if (vehiclesByRent.get(rent) != null && vehiclesByRent.get(rent).getTransceiverID().equalsIgnoreCase(transceiverId)) {
                return rent.getRemoteId();
            }
        }
        return currentRent.getRemoteId();
    }

    private String getAuthKeyForTransceiver(final String transceiverId) {
        // Falls back to the current rent when no known vehicle matches the transceiver
        for (final Rent rent : vehiclesByRent.keySet()) {
            if (vehiclesByRent.get(rent) != null && vehiclesByRent.get(rent).getTransceiverID().equalsIgnoreCase(transceiverId)) {
                return rent.getKey();
            }
        }
        return currentRent.getKey();
    }

    /**
     * Runs on every vehicle table the SDK reports, comparing each vehicle with every registered
     * rent. Only rents whose cidpu matches the vehicle key's transceiver id are processed, and
     * nothing after the key-availability flag happens until taReady is true.
     */
    private void updateVehicles(final List<MIBVehicle> vehicles) {
        for (MIBVehicle vehicle : vehicles) {
            Log.info("VehicleChange", "update : " + vehicle);
            Log.verbose("VehicleChange", "proximity : " + vehicle.getProximityState().name());
            Log.verbose("VehicleChange", "readyToSendCommand : " + readyToSendCommand);

            for (final Rent rent : vehiclesByRent.keySet()) {
                // Taken from the vehicle's key rather than from vehicle.getTransceiverID(). A null
                // transceiver id here would throw before any rent is compared.
                final String cidpu = vehicle.getMibKey().getTransceiverID();
                // A rent with incomplete car data yields null and so never matches any vehicle.
                final String rentCidpu = NullSafe.getOrNull(() -> getRentCidpu(rent));
                // Upper-cased to match how startLock, startUnlock and requestData store the key.
                final String rentCommand = commandByTransceiverId.get(cidpu.toUpperCase());
                if (cidpu.equalsIgnoreCase(rentCidpu)) {
                    final MIBVehicle currentVehicle = vehiclesByRent.get(rent);
                    final VehicleState currentState = vehicleStatesByRent.get(rent);

                    // Only a vehicle that is already stored for the rent can mark the key as
                    // unavailable. On the first match (currentVehicle null) the flag is always set
                    // true, even when the key's validity window has passed.
                    if (currentVehicle != null && isKeyOutOfRange(vehicle.getMibKey()))
                        AppPreferences.getInstance(getApplicationContext()).putBoolean(rent.getRemoteId(), false);
                    else
                        AppPreferences.getInstance(getApplicationContext()).putBoolean(rent.getRemoteId(), true);
                    Log.verbose("MIBService", "TAReady : " + taReady);
                    if (taReady) {
                        // In-range transition: there is no previous snapshot or it was not YES,
                        // the vehicle is now YES, and no command is pending. Example: a stored
                        // proximity of NO followed by YES sends a success with a null command.
                        if ((currentVehicle == null ||
                                currentState == null ||
                                !currentState.getProximityState().equals(MIBVehicle.ProximityState.YES))
                                && vehicle.getProximityState().equals(MIBVehicle.ProximityState.YES)
                                && rentCommand == null)

                        {
                            // Skipping here also skips the fixed-key broadcast, the snapshot
                            // update and the state broadcast. The old snapshot is therefore kept,
                            // and the same transition is detected again on a later update once the
                            // gate is open.
                            if (!readyToSendCommand) {
                                Log.verbose("MIBService", rent.getRemoteId() + " WAITING CAN SEND COMMAND");
                                continue;
                            }
                            Log.verbose("MIBService", rent.getRemoteId() + " IN_RANGE");
                            sendInRangeCommand(
                                    rent.getRemoteId(),
                                    rent.getKey(),
                                    null);
                        }
                        // Leaving range: the stored snapshot was YES and the vehicle is no longer
                        // YES, with no pending command. This is reported as a failure with the
                        // reason "FAILURE_NOT_IN_RANGE" and no command.
                        if (currentVehicle != null
                                && currentState != null
                                && currentState.getProximityState().equals(MIBVehicle.ProximityState.YES)
                                && !vehicle.getProximityState().equals(MIBVehicle.ProximityState.YES)
                                && rentCommand == null) {
                            Log.verbose("MIBService", rent.getRemoteId() + " NOT_IN_RANGE");
                            sendCommandFailure(
                                    rent.getRemoteId(),
                                    rent.getKey(),
                                    null,
                                    "FAILURE_NOT_IN_RANGE");
                        }

                        // The fixed-key state is sent on the first match for the rent, after
                        // release has set needsRefresh, or whenever it differs from the stored
                        // snapshot.
                        if (currentVehicle == null
                                || needsRefresh
                                || (currentState != null
                                && !currentState.getFixedKeyState().equals(vehicle.getMibFixedKeyState()))) {
                            if (needsRefresh) needsRefresh = false;
                            sendFixedKeyState(rent.getRemoteId(), vehicle);
                        }

                        // An UNKNOWN proximity is not stored, so the next report is compared
                        // against the last known state instead of against UNKNOWN.
                        if (!vehicle.getProximityState().equals(MIBVehicle.ProximityState.UNKNOWN)) {
                            Log.info("MIBService", rent.getRemoteId() + " update device map");
                            vehiclesByRent.put(rent, vehicle);
                            vehicleStatesByRent.put(
                                    rent,
                                    new VehicleState(
                                            vehicle.getProximityState(),
                                            vehicle.getMibFixedKeyState(),
                                            vehicle.getMibLockState()
                                    )
                            );
                        }
                        // Sent on every matching update after the gate, whether or not anything
                        // changed.
                        sendVehicleState(
                                rent.getRemoteId(),
                                vehicle
                        );
                    }
                }
            }
        }

    }

    /**
     * In-process binding: clients receive the service instance itself and call the ICarBoxService
     * methods on it directly.
     */
    public final class LocalBinder extends Binder {
        public ObvoBexService getService() {
            return ObvoBexService.this;
        }
    }

    @Override
    public IBinder onBind(@NonNull final Intent intent) {
        // The binder is created once and reused, but initMib runs on every bind, so each rebind
        // re-initialises the SDK or retries its init.
        if (binder == null) binder = new LocalBinder();
        initMib();
        return binder;
    }

    private boolean initMib() {
        manager = MIBManager.getInstance();
        try {
            Log.info("MIBService", "START MIB");
            // retryInit is chosen only when the SDK already reports initialised, the user has not
            // been initialised, and no TA is installed. Every other combination runs a full init
            // with the listener.
            if (manager.isInitialized() && !userInitialized && !manager.isTAInstalled()) {
                Log.info("MIBService", "RETRY INIIIIT !! ");
                manager.retryInit();
            } else {
                Log.info("MIBService", "INIT MIB !!!!!");

                // mib_config is comma-separated. Fields 0 and 1 go to init here, and fields 2 to 4
                // are read in initializeUserWithApi, so it needs at least five fields.
                final String mibConfig = getString(R.string.mib_config);
                manager.init(
                        listener,
                        getBaseContext(),
                        mibConfig.split(",")[0],
                        mibConfig.split(",")[1],
                        MIBEnv.MIBEnvironment.prod,
                        MIBLog.Level.DEBUG,
                        true,
                        true);
            }
            return true;
        } catch (MIBException e) {
            Log.error(TAG, "MIB lib initialization has failed", e);
            // Only a missing device authentication is broadcast, as a failure with empty rent id
            // and auth key. Every other SDK error is only logged, and the method returns false.
            if (e.getName() == MIBError.Name.DEVICE_HAS_NO_AUTHENTICATION) {
                sendCommandFailure("", "", null,
                        "DEVICE_HAS_NO_AUTHENTICATION");
            }
        }
        return false;
    }

    // True when the current time lies outside the key's validity period
    private boolean isKeyOutOfRange(final MIBKey key) {
        // Both bounds are exclusive of equality: with a window of 10:00 to 12:00, a current time
        // of 12:00 exactly counts as in range, and 12:01 is out of range.
        final long time = System.currentTimeMillis();
        return key.getEndDate().getTime() < time
                || key.getStartDate().getTime() > time;
    }

    /**
     * Registers the rent, or resets it to unmatched if it is already known, and makes it
     * currentRent. If preferences do not yet mark this rent as having a key, a vehicle already
     * held by the SDK with the same cidpu marks it and posts a READY status. Synchronized on the
     * service instance.
     */
    @MainThread
    private synchronized void addRentToDeviceMap(@NonNull final Rent rent) {
        stopHandlerThread();
        Log.verbose("MIBService", "add or reset " + rent.getRemoteId() + " to device map");
        vehiclesByRent.put(rent, null);
        vehicleStatesByRent.put(rent, null);
        if (manager != null
                && manager.getAllVehicles() != null
                && !AppPreferences.getInstance(getApplicationContext()).getBoolean(rent.getRemoteId())) {
            for (final MIBVehicle vehicle : manager.getAllVehicles().getValues()) {
                if (rent.getCar().getCarBox().getParams().getMibKey().getCidpu().equalsIgnoreCase(vehicle.getTransceiverID())) {
                    AppPreferences.getInstance(getApplicationContext()).putBoolean(rent.getRemoteId(), true);
                    mainHandler.post(this::notifyReady);
                }
            }
        }
        // Pending commands are dropped before the update below runs, so a leftover command cannot
        // suppress the new rent's in-range notification.
        commandByTransceiverId.clear();
        currentCommand = null;
        // Assigned before updateVehicles, so transceiver fallbacks during that update already
        // resolve to the new rent.
        currentRent = rent;
        // Because the rent's vehicle was just reset to null, a matching vehicle is handled as a
        // first match here, which re-sends its fixed-key and vehicle state.
        if (manager.getAllVehicles() != null) updateVehicles(manager.getAllVehicles().getValues());
    }

    /**
     * Does nothing when no thread is held. Otherwise the thread is quit, interrupted and released.
     */
    private void stopHandlerThread() {
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread.interrupt();
            handlerThread = null;
        }
    }

    /**
     * Delivered only to receivers registered with LocalBroadcastManager in this process.
     */
    private void sendLocalBroadcast(final Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Throws NullPointerException when any link in the chain is missing, including when there is
     * no currentRent. getKeyUserId turns that into an empty string.
     */
    private static String readCurrentUserId() throws NullPointerException {
        return currentRent.getCar().getCarBox().getParams().getKeyUser().getUserId();
    }

    /**
     * Reads mib_config fields 2, 3 and 4: field 3 goes into the client-id header, field 4 into the
     * API-key header, and field 2 is the base to which "/apps/initialize" is appended. The same
     * user id is sent as userId, as keyUser and as the separate user argument, and it is empty
     * when the rent lacks key-user data.
     */
    private void initializeUserWithApi() {
        final String mibConfig = getString(R.string.mib_config);
        Map<String, String> additionalHeaders = new Hashtable<String, String>();
        additionalHeaders.put("Accept", "application/json");
        additionalHeaders.put("Content-Type", "application/json");
        additionalHeaders.put("X-MIB-Client-Id", mibConfig.split(",")[3]);
        additionalHeaders.put("x-api-key", mibConfig.split(",")[4]);
        JSONObject userInfo = new JSONObject();

        try {
            userInfo.put("userId", getKeyUserId());
            userInfo.put("keyUser", getKeyUserId());
        } catch (Exception e) {
            Log.error(TAG, "Failed to build appInitialize request body", e);
        }

        MIBManager.getInstance().initializeUser(
                mibConfig.split(",")[2] + "/apps/initialize",
                additionalHeaders,
                userInfo,
                getKeyUserId(),
                true,
                true,
                30);
    }

    /**
     * Throws NullPointerException on any missing link. updateVehicles wraps the call in
     * NullSafe.getOrNull.
     */
    private static String getRentCidpu(final Rent rent) throws NullPointerException {
        return rent.getCar().getCarBox().getParams().getMibKey().getCidpu();
    }

    private String getKeyUserId() {
        return NullSafe.getOrDefault(ObvoBexService::readCurrentUserId, "");
    }

    /**
     * Posted to the main handler from addRentToDeviceMap once a stored vehicle matches the rent.
     */
    private void notifyReady() {
        sendTaStatus("READY");
    }

    /**
     * The -1 progress tells receivers this is a status update, not an install percentage.
     */
    @WorkerThread
    private void sendTaStatus(@NonNull final String status) {
        sendTaInstallProgress(status, -1);
    }

    /**
     * Broadcasts a failure with its reason. The command extra is added only when a command is
     * known, and only those failures are tracked in analytics, so range, init and TA failures
     * produce no analytics event.
     */
    @WorkerThread
    private void sendCommandFailure(
            @NonNull final String rentId,
            @NonNull final String authKey,
            @Nullable final String command,
            final String reason) {

        Log.verbose("CarboxService", "ACTION_KEY_COMMAND_FAILURE");

        final Intent intent = new Intent(getString(R.string.action_key_command_failure));
        intent.putExtra(EXTRA_AUTH_KEY2, authKey);
        intent.putExtra(EXTRA_RENT_ID2, rentId);
        if (command != null) {
            intent.putExtra(EXTRA_COMMAND2, command);
        }

        intent.putExtra(EXTRA_REASON2, reason);

        mainHandler.post(() -> dispatchFailureIntent(intent));
        stopHandlerThread();

        if (command != null) {
            final Bundle appInsightsBundle = new Bundle();
            appInsightsBundle.putString("rent_id", rentId);
            appInsightsBundle.putString("command", command);
            appInsightsBundle.putString("status", "failure");
            appInsightsBundle.putString("failure_reason", reason);
            OldAnalytics.trackEvent("keyless", appInsightsBundle);
        }
    }

    /**
     * Broadcasts a success. The command extra is always written, possibly as null. Sync data is
     * attached only when a vehicle with sync data is given, and analytics records the event only
     * for a named command.
     */
    @WorkerThread
    private void sendCommandSuccess(
            @NonNull final String rentId,
            @NonNull final String authKey,
            final @Nullable String command,
            final MIBVehicle vehicle) {
        Log.verbose("CarboxService", "ACTION_KEY_COMMAND_SUCCESS");
        final Intent intent = new Intent(getString(R.string.action_key_command_success));
        intent.putExtra(EXTRA_AUTH_KEY2, authKey);
        intent.putExtra(EXTRA_RENT_ID2, rentId);
        intent.putExtra(EXTRA_COMMAND2, command);
        if (vehicle != null && vehicle.getMibSyncData() != null) {
            intent.putExtra(EXTRA_SYNC_DATA, new CarState(
                    (int)vehicle.getMibSyncData().getEnergyLevel(),
                    (int)vehicle.getMibSyncData().getMileage()));
        }
        mainHandler.post(() -> dispatchSuccessIntent(intent));
        stopHandlerThread();

        if (command != null) {
            final Bundle appInsightsBundle = new Bundle();
            appInsightsBundle.putString("rent_id", rentId);
            appInsightsBundle.putString("command", command);
            appInsightsBundle.putString("status", "success");
            OldAnalytics.trackEvent("keyless", appInsightsBundle);
        }
    }

    /**
     * An in-range notice is a success with no command and no vehicle. Receivers can tell it apart
     * from a finished command by the missing command and sync data.
     */
    @WorkerThread
    private void sendInRangeCommand(@NonNull final String rentId,
                                    @NonNull final String authKey,
                                    final @Nullable String command
    ) {
        sendCommandSuccess(rentId, authKey, command, null);
    }

    /**
     * The dispatch* wrappers all forward to dispatchIntent and differ only in which send* helper
     * posts them.
     */
    private void dispatchFailureIntent(final Intent intent) {
        dispatchIntent(intent);
    }

    private void dispatchSuccessIntent(final Intent intent) {
        dispatchIntent(intent);
    }

    private void dispatchFixedKeyIntent(final Intent intent) {
        dispatchIntent(intent);
    }

    private void dispatchTaProgressIntent(final Intent intent) {
        dispatchIntent(intent);
    }

    private void dispatchReadyIntent(final Intent intent) {
        dispatchIntent(intent);
    }

    private void dispatchVehicleStateIntent(final Intent intent) {
        dispatchIntent(intent);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @WorkerThread
    public synchronized void prepare() {
    }

    @Override
    public void reportSuccess(final Rent rent) {
        // Registration and reset go through addRentToDeviceMap, which also makes this rent
        // current.
        addRentToDeviceMap(rent);
    }

    @Override
    public void startLock(final Rent rent) {
        // Nothing happens when no vehicle has been matched for the rent yet. The command is stored
        // under the upper-cased cidpu so that updateVehicles suppresses range notifications for
        // that transceiver, and the send gate is closed before the SDK call.
        if (getVehicleForRentId(rent.getRemoteId()) != null) {
            currentCommand = "LOCK";
            commandByTransceiverId.put(
                    rent.getCar().getCarBox().getParams().getMibKey().getCidpu().toUpperCase(),
                    currentCommand);
            readyToSendCommand = false;
            getVehicleForRentId(rent.getRemoteId()).lock();
        }
    }

    @Override
    public void startUnlock(final Rent rent) {
        // Same sequence as startLock, recording "UNLOCK" and calling unlock on the matched
        // vehicle.
        if (getVehicleForRentId(rent.getRemoteId()) != null) {
            currentCommand = "UNLOCK";
            commandByTransceiverId.put(
                    rent.getCar().getCarBox().getParams().getMibKey().getCidpu().toUpperCase(),
                    currentCommand);
            readyToSendCommand = false;
            getVehicleForRentId(rent.getRemoteId()).unlock();
        }
    }

    @Override
    public void requestData(final Rent rent) {
        // Same sequence as startLock, recording "DATA_REQUEST" and asking the vehicle for sync
        // data, which the success broadcast then carries.
        if (getVehicleForRentId(rent.getRemoteId()) != null) {
            currentCommand = "DATA_REQUEST";
            commandByTransceiverId.put(
                    rent.getCar().getCarBox().getParams().getMibKey().getCidpu().toUpperCase(),
                    currentCommand);
            readyToSendCommand = false;
            getVehicleForRentId(rent.getRemoteId()).requestSyncData();
        }
    }

    @Override
    public void release() {
        // Resets the current rent to unmatched and sets needsRefresh. The update below then treats
        // the next matching vehicle as a first match, so the in-range state and the fixed-key
        // state are sent again.
        vehiclesByRent.put(currentRent, null);
        vehicleStatesByRent.put(currentRent, null);
        needsRefresh = true;
        if (manager.getAllVehicles() != null) updateVehicles(manager.getAllVehicles().getValues());
    }

    @Override
    public void runTask(@Nullable final Runnable runnable) {
        // The runnable runs once the SDK service has been destroyed, or immediately when there is
        // no manager.
        disconnectService(runnable);
    }
}
