/*
 * Runs the SDK inside a bound Android service. A client binds, registers listeners through
 * LocalBinder, and the first listener triggers initSdk. initSdk registers a network receiver, then
 * starts a reactive chain that initializes the TEE manager, the push manager, the installation
 * manager, the vehicle manager, PIN code handling and remote diagnostics, in that order. Events
 * from those managers return through observers into setState and the SdkCallback, which passes
 * them to the listeners. The SDK state, service provider code, platform id, installation id and TA
 * installation info are kept in PreferenceStorage, so a restart by Android can rebuild the
 * session; the sdkInitialized and sdkInitializing flags decide whether initialization may start
 * again.
 */
package com.jallazo.inblue.sdk.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.obvobex.secure.sdk.SecureCoreEngine;
import com.jallazo.inblue.sdk.About;
import com.jallazo.inblue.sdk.DiagnosticData;
import com.jallazo.inblue.sdk.InBlueLib;
import com.jallazo.inblue.sdk.Vehicle;
import com.jallazo.inblue.sdk.installationmanager.InstallationManager;
import com.jallazo.inblue.sdk.lib.InBlueLibEnvironment;
import com.jallazo.inblue.sdk.lib.InBlueLibError;
import com.jallazo.inblue.sdk.lib.PinCodeStatus;
import com.jallazo.inblue.sdk.pincodemanager.PinCodeManager;
import com.jallazo.inblue.sdk.remotediagnostic.RemoteDiagnosticManager;
import com.jallazo.inblue.sdk.serverManager.platform.PlatformService;
import com.jallazo.inblue.sdk.serverManager.platform.model.IdentificationDataPlatform;
import com.jallazo.inblue.sdk.serverManager.platform.model.IdentificationDataSmartphone;
import com.jallazo.inblue.sdk.serverManager.pushmanager.PushManager;
import com.jallazo.inblue.sdk.utils.PreferenceStorage;
import com.jallazo.inblue.sdk.utils.networkconnectivitymanager.NetworkConnectivityManager;
import com.jallazo.inblue.sdk.vehiclemanager.InternalVehicle;
import com.jallazo.inblue.sdk.vehiclemanager.VehicleEvent;
import com.jallazo.inblue.sdk.vehiclemanager.VehicleManager;
import com.jallazo.inblue.sdk.vehiclemanager.VehicleView;
import com.jallazo.inblue.sdk.vehiclemanager.vehiclepairing.PairingStatus;
import com.jallazo.inblue.sdk.virtualkeymanager.TaInstallationStatus;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyCidpu;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyManager;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyManagerImpl;
import com.jallazo.inblue.utils.sdk.LogManager.LogManager;
import com.jallazo.inblue.utils.sdk.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Every binder call, observer and network callback below reads and writes the same instance
 * fields, so the order in which initialization fills them decides which calls can succeed.
 */
public final class InBlueService extends Service {

    static final String TAG = "IBL/Service";

    /**
     * Storage preference variables
     */
    public static final String SERVICE_PROVIDER_CODE_EXTRA = "ServiceProviderCode";
    /**
     * Intent extra holding the environment name; initManagers passes it to
     * InBlueLibEnvironment.valueOf, so it must match an enum constant name exactly.
     */
    public static final String PLATFORM_ID_EXTRA = "JallazoPlatformId";
    /**
     * Key for the random UUID created once by generateAppInstallationId; clearPreferences removes
     * it along with every other key, so a new id is generated afterwards.
     */
    public static final String APP_INSTALLATION_ID_STORAGE_PREFERENCE = "app_installation_id_storage_preference";
    public static final String DEVICE_ID_STORAGE_PREFERENCE = "device_id_storage_preference";
    /**
     * Holds the PinCodeStatus getValue() of the last state; getSdkState reads the int back as an
     * index into PinCodeStatus.values().
     */
    public static final String SDK_STATE_STORAGE_PREFERENCE = "sdk_state_storage_preference";
    /**
     * Boolean flag that lets startInstallation create the TEE folder only while it is false;
     * clearTeeFolderStatus sets it back to false.
     */
    public static final String TEE_FOLDER_STATUS_STORAGE_PREFERENCE = "tee_folder_status_storage_preference";
    public static final String SP_CODE_STORAGE_PREFERENCE = "sp_code_storage_preference";
    public static final String PLATFORM_ID_STORAGE_PREFERENCE = "platform_id_storage_preference";

    /**
     * Holds TaInstallationInfo as Gson JSON; loadTaInstallationInfo also accepts JSON that uses
     * the single-letter keys handled in expandJsonKeys.
     */
    public static final String TA_INSTALLATION_INFOS_STORAGE_PREFERENCE = "ta_installation_infos_storage_preference";
    public static final String FCM_PUSH_ID = "fcm_push_id";

    /**
     * Inblue service variables
     */
    private static final long RETRY_INTERVAL_MS = 60 * 1000L;

    /**
     * The same list instance is passed to the SdkCallback constructor in initSdk. ArrayList allows
     * duplicates, so adding one listener twice registers it twice, and removeListener drops one
     * occurrence.
     */
    private final ArrayList<SdkListener> listeners = new ArrayList<>();
    /**
     * Created once in initSdk; the notify helpers check it for null, so events raised before
     * initialization are dropped.
     */
    private SdkCallback sdkCallback;

    /**
     * Becomes true only in the init consumer after the whole chain succeeds; the error handler and
     * resetAfterUninstall set it back to false.
     */
    private boolean sdkInitialized = false;
    /**
     * True from the start of initSdk, or a network-triggered retry, until success or failure;
     * while it is set, initSdk only reports INITIALIZING.
     */
    private boolean sdkInitializing = false;
    /**
     * Set by the doOnError of requestInstallationManager; the next onConnected call consumes it
     * and reruns startInstallation, but only when neither init flag is set.
     */
    private boolean retryInstallation = false;
    /**
     * Replaced by an empty string when an intent lacks the extra, and reset to empty by
     * resetAfterUninstall.
     */
    private String serviceProviderCode = "";
    /**
     * Name of an InBlueLibEnvironment constant; it is null when the intent lacks the extra and
     * after resetAfterUninstall.
     */
    private String jallazoPlatformId;
    private String sessionId;
    /**
     * In-memory copy of the SDK state; setState keeps it, the installation manager, the listeners
     * and the stored preference in step.
     */
    private PinCodeStatus state = PinCodeStatus.NOT_INITIALIZED;

    private About about;
    private InstallationManager installationManager = null;
    private VirtualKeyManagerImpl teeManager;
    private VehicleManager vehicleManager;
    private PinCodeManager pinCodeManager;
    private NetworkConnectivityManager networkConnectivityManager;
    private PlatformService platformManager;
    private RemoteDiagnosticManager remoteDiagnosticManager;
    /**
     * Time of the last TA FIFO request. onConnected retries only when more than RETRY_INTERVAL_MS
     * (60 000 ms) has passed since it. For example, with the last request at t=0 a reconnect at 45
     * s does nothing, while one at 61 s retries and moves the mark to 61 s.
     */
    private Date lastRequestTime = null;
    /**
     * Captured by updateScanState so that resumeScanInBackground knows whether a scan was running
     * when it was paused.
     */
    private boolean scanningActive = false;

    /**
     * SDK Binder implementation
     */
    private final IBinder binder = new LocalBinder();

    /**
     * In-process binder that forms the SDK API. Most calls forward to a manager only when it
     * exists, so calls made before initialization finishes are ignored rather than queued.
     */
    public class LocalBinder extends Binder {

        public InBlueService getServiceInstance() throws Exception {
            return InBlueService.this;
        }

        /**
         * Adding any listener also calls initSdk. The first call starts initialization; later
         * calls re-send the current state, or INITIALIZING, to all listeners.
         */
        public void addListener(SdkListener listener) throws Exception {
            listeners.add(listener);
            initSdk();
        }

        /**
         * Pauses scanning and calls release on the vehicle manager on every removal, whether or
         * not other listeners are still registered.
         */
        public void removeListener(SdkListener listener) throws Exception {
            listeners.remove(listener);
            if (sdkInitialized && vehicleManager != null) {
                vehicleManager.pauseScan();
                vehicleManager.release(getApplicationContext());
            }
        }

        public void stopVehicleManager() throws Exception {
            if (vehicleManager != null) {
                vehicleManager.stopAll();
            }
        }

        public void restartVehicleManager() throws Exception {
            if (vehicleManager != null) {
                vehicleManager.restart();
            }
        }

        public void setVehicleModel(Vehicle vehicle, Vehicle.InBlueLibVehicleModel model) throws Exception {
        }

        public List<VehicleView> getVehicles() throws Exception {
            return vehicleManager.getVehicles();
        }

        public void setBackgroundScan(boolean enabled) throws Exception {
            if (sdkInitialized && vehicleManager != null) {
                vehicleManager.setBackgroundScan(enabled);
            }
        }

        /**
         * A RuntimeException from the vehicle manager becomes a SCANNING_FAILED error for
         * listeners instead of reaching the binder caller.
         */
        public void setScanning(boolean enabled) throws Exception {
            if (sdkInitialized && vehicleManager != null) {
                try {
                    vehicleManager.setScanning(enabled);
                } catch (RuntimeException e) {
                    notifyError(InBlueLibError.SCANNING_FAILED);
                }
            }
        }

        public void updateVehicle(VehicleView vehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.updateVehicle(vehicle);
            }
        }

        /**
         * Records whether a scan is running, and pauses it when Utils reports that background
         * scanning is not possible; resumeScanInBackground later resumes it under the same
         * conditions.
         */
        public void updateScanState() throws Exception {
            if (sdkInitialized && vehicleManager != null) {
                scanningActive = vehicleManager.isScanning();
                if (!Utils.isAbleToScanInBackground() && scanningActive) {
                    vehicleManager.pauseScan();
                }
            }
        }

        public boolean isTeeDeployed() throws Exception {
            return teeManager.isTaInstalled();
        }

        public boolean isVehicleScanning() throws Exception {
            return vehicleManager != null && vehicleManager.isScanning();
        }

        /**
         * Resumes only the case that updateScanState paused: SDK initialized, no background scan
         * capability, and scanningActive recorded as true.
         */
        public void resumeScanInBackground()throws Exception{
            if (sdkInitialized && vehicleManager != null && !Utils.isAbleToScanInBackground() && scanningActive) {
                vehicleManager.resumeScan();
            }
        }

        public String getTaIdentifierBinder() throws Exception {
            return getTaIdentifier();
        }
        
        /**
         * pinCodeManager exists only after startCredentialEvents ran with the platform enabled.
         */
        public int getPinAttempts() throws Exception {
            return pinCodeManager.getPinAttempts();
        }

        public int getPairingCount() throws Exception {
            return pinCodeManager.getPairingCount();
        }

        /**
         * Maps to changePinCode, while sendPinCode below maps to submitPinCode; the binder names
         * differ from the manager names.
         */
        public void submitPinCode(String oldPin, String newPin) throws Exception {
            if (pinCodeManager != null) {
                pinCodeManager.changePinCode(oldPin, newPin);
            }
        }

        public void sendPinCode(VehicleView selectedVehicle, String pin) throws Exception {
            if (pinCodeManager != null) {
                pinCodeManager.submitPinCode(selectedVehicle, pin);
            }
        }

        public void deleteVehicle(VehicleView selectedVehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.deleteVehicle(selectedVehicle);
            }
        }

        public void checkVehicle(VehicleView vehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.checkVehicle(vehicle);
            }
        }

        public void reconnectVehicle(VehicleView vehicleView) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.reconnectVehicle(vehicleView);
            }
        }


        public void requestPinCode(String pin) throws Exception {
            if (pinCodeManager != null) {
                pinCodeManager.unlockPin(pin);
            }
        }

        public void forgetVehicle(VehicleView v) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.forgetVehicle(v);
            }
        }

        public void refreshVehicle(VehicleView vehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.refreshVehicle(vehicle);
            }
        }

        public void pairVehicle(VehicleView vehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.pairVehicle(vehicle);
            }
        }

        public void stopVehicle(VehicleView vehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.stopVehicle(vehicle);
            }
        }

        public void enableVehicle(VehicleView vehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.enableVehicle(vehicle);
            }
        }

        public void disableVehicle(VehicleView vehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.disableVehicle(vehicle);
            }
        }

        public void selectVehicleView(VehicleView vehicleView) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.selectVehicleView(vehicleView);
            }
        }

        public void connectVehicle(VehicleView vehicle) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.connectVehicle(vehicle);
            }
        }

        public void selectVehicleById(String index) throws Exception {
            if (vehicleManager != null) {
                vehicleManager.selectVehicleById(index);
            }
        }

        public void selectVehicle(int index) {
            vehicleManager.selectVehicle(index);
        }

        /**
         * Resumes the installation and at once asks for pending TA FIFO operations, so
         * installationManager must already exist.
         */
        public void resumeInstallation() throws Exception {
            installationManager.resumeInstallation();
            retryTaFifoOperation();
        }

        public String getPushId() throws Exception {
            return PushManager.getInstance().getPushId();
        }

        /**
         * Parses the JSON with Gson and sends a deployment acknowledgement only when a token is
         * present; null input is ignored.
         */
        public void registerPlatformToken(String identificationData) throws Exception {
            if (identificationData != null) {
                IdentificationDataPlatform identificationDataPlatform = new Gson().fromJson(identificationData, IdentificationDataPlatform.class);
                if (identificationDataPlatform.getToken() != null) {
                    installationManager.sendDeploymentAck(identificationDataPlatform.getToken());
                }
            }
        }

        /**
         * Looks the internal vehicle up by the view's cidpu string and passes the lookup result on
         * unchanged.
         */
        public void setVehicleEnabled(VehicleView vehicleView, boolean enabled) {
            final String cidpu = vehicleView.getCidpu();
            final InternalVehicle v = vehicleManager.getVehicleByCidpu(cidpu);
            vehicleManager.setVehicleEnabled(v, enabled);
        }

        public void setVehicleLocked(VehicleView vehicleView, boolean locked) {
            final String cidpu = vehicleView.getCidpu();
            final InternalVehicle v = vehicleManager.getVehicleByCidpu(cidpu);
            vehicleManager.setVehicleLocked(v, locked);
        }

        /**
         * Same version string that initSdk logs and getIdentificationJson embeds.
         */
        public String getSdkVersion() throws Exception {
            return "8.0.12-sid20210101-n0";
        }

        /**
         * Refreshes the About object before returning it, so the network manager and about must
         * both exist.
         */
        public About getAbout() throws Exception {
            return updateAbout();
        }

        /**
         * Gathers app, TA, device, push and OS data into IdentificationDataSmartphone and
         * serializes it with Gson. The TA identifier call blocks until the TEE observable emits,
         * and the device id call may write a preference on first use.
         */
        public String getIdentificationJson() throws Exception {
            IdentificationDataSmartphone identification = new IdentificationDataSmartphone(
                    getAppName(),
                    getAppVersionName(),
                    "8.0.12-sid20210101-n0",
                    getTaIdentifierBinder(),
                    Build.VERSION.RELEASE,
                    getDeviceIdBinder(),
                    PushManager.getInstance().getPushId(),
                    getAppInstallationIdBinder(),
                    Build.MODEL,
                    getTaSerialNumber(),
                    getTeeVersion(),
                    getTaInstallationState(),
                    getTaHardwareId());

            return (new Gson()).toJson(identification);
        }

        public void uninstallTaBinder() throws Exception {
            resetAfterUninstall();
        }

        /**
         * Stops scanning first, then clears the folder flag so that the next startInstallation
         * creates the TEE folder again.
         */
        public void clearTeeFolderStatus() throws Exception {
            setScanning(false);
            setTeeFolderStatus(false);
        }

        /**
         * Only turns background scanning off; no TEE call is made.
         */
        public void disableTeeOperations() throws Exception {
            setBackgroundScan(false);
        }

        public Integer getPinCodeCountBinder() throws Exception {
            return getPinCodeCount();
        }

        public String getAppInstallationIdBinder() throws Exception {
            return getAppInstallationId();
        }

        public String getDeviceIdBinder() throws Exception {
            return getDeviceId();
        }

    }

    /**
     * Initializes the pin code manager and subscribes to its events
     */
    private void startCredentialEvents(){
        // With the platform disabled no PIN code manager is created, so pinCodeManager stays null
        // and the binder PIN methods that check for null do nothing.
        if(!PlatformService.isPlatformEnabled()){
            return;
        }
        LogManager.debug(InBlueService.TAG, "Initializing CredentialEventsController...");

        // vehicleManager fills two argument positions, so it must already exist; startInstallation
        // calls initVehicleManager before this method.
        pinCodeManager = new PinCodeManager(vehicleManager, teeManager, vehicleManager);

        // Errors and state changes from the PIN code manager reach listeners through observers
        // built by the same factories used for the other managers.
        pinCodeManager.getErrorObservable()
                .subscribeOn(Schedulers.d())
                .observeOn(Schedulers.d())
                .subscribe(createErrorObserver());

        pinCodeManager.getStateObservable()
                .subscribeOn(Schedulers.d())
                .observeOn(Schedulers.d())
                .subscribe(createStateObserver());

        LogManager.debug(InBlueService.TAG, "CredentialEventsController initialized");
    }

    /**
     * Subscribe diagnostic data and forward it to the remote diagnostic manager
     */
    private Disposable subscribeToDiagnosticData() {
        // Each diagnostic event passes three checks before upload: data present, vehicle known by
        // its cidpu, and remote diagnostics authorized on its virtual key. Failing any check drops
        // the event silently.
        return vehicleManager.getDiagnosticDataObservable().subscribe(new io.reactivex.functions.Consumer<VehicleEvent<DiagnosticData>>() {
            @SuppressLint("CheckResult")
            @Override
            public void accept(VehicleEvent<DiagnosticData> response) {
                LogManager.info(TAG, "onDiagnosticData");

                final DiagnosticData data = response.getData();
                if (data == null) {
                    return;
                }

                final VirtualKeyCidpu cidpu = VirtualKeyCidpu.from(data.getCidpu());

                final InternalVehicle vehicle = vehicleManager.getVehicle(cidpu) ;
                if (vehicle == null){
                    return;
                }

                if (!vehicle.getVirtualKey().isAuthorizedForRemoteDiagnostic()) {
                    return;
                }

                LogManager.info(TAG, "sendDiagnosticLog");

                // Failures are caught and logged inside accept, so one bad event does not end the
                // subscription.
                try {
                    updateAbout();
                    // A vehicle without scan data reports scan version 0, which is sent as the
                    // string "0"; a scan version of 3 would be sent as "3".
                    byte scanVersion = vehicle.getScanData() == null? (byte)0 : vehicle.getScanData().getScanInfo().getVersion();
                    remoteDiagnosticManager.sendDiagnosticData(cidpu, Byte.toString(scanVersion), response.getPayload(), about);
                } catch (Exception e) {
                    LogManager.error(TAG, "subscribeToVehicleDiagnosticDataObservable " + e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Expand shortcut Json keys
     */
    private static String expandJsonKeys(String json) {
        // A null input means nothing was stored; it stays null so that loadTaInstallationInfo
        // skips parsing.
        if (json == null) {
            return null;
        }
        // Replaces each quoted single-letter key with its full field name so Gson can map the
        // stored JSON; for example {"c":5} becomes {"consentRequestTimestamp":5}.
        return json.replace("\"c\"", "\"consentRequestTimestamp\"")
                .replace("\"d\"", "\"taInstallationBeginTimestamp\"")
                .replace("\"f\"", "\"taInstallationEndTimestamp\"")
                .replace("\"g\"", "\"taDeploymentRequestPushUsed\"")
                .replace("\"h\"", "\"taDeploymentAuthorizationPushUsed\"")
                .replace("\"i\"", "\"teeVersion\"")
                .replace("\"j\"", "\"consent\"");
    }

    /**
     * Both getters return an empty string when nothing was stored; onStartCommand uses them when
     * Android restarts the service without an intent.
     */
    private static String getPlatformId() {
        return PreferenceStorage.getString(PLATFORM_ID_STORAGE_PREFERENCE, "");
    }

    private static String getSpCode() {
        return PreferenceStorage.getString(SP_CODE_STORAGE_PREFERENCE, "");
    }

    /**
     * Each notify helper does nothing until initSdk has created sdkCallback.
     */
    private void notifyKeyStatus(InBlueLib.KeyStatus keyStatus) {
        if (sdkCallback != null) {
            sdkCallback.notifyKeyStatus(keyStatus);
        }
    }

    private void notifyVehicleList(List<VehicleView> vehicles) {
        if (sdkCallback != null) {
            sdkCallback.notifyVehicleList(vehicles);
        }
    }

    /**
     * initSdk and the init consumer call this with null after a successful initialization or state
     * refresh, while the error handler passes the unpacked failure.
     */
    private void notifyThrowable(Throwable e) {
        if (sdkCallback != null) {
            sdkCallback.notifyThrowable(e);
        }
    }

    private void notifyError(InBlueLibError error) {
        if (sdkCallback != null) {
            sdkCallback.notifyError(error);
        }
    }

    private void notifyCurrentState() {
        if (sdkCallback != null) {
            sdkCallback.notifyState(state);
        }
    }

    /**
     * Handle state
     */
    public static PinCodeStatus getSdkState() {
        // Falls back to the value of TA_NOT_DEPLOYED when nothing is stored. Because the int
        // indexes values(), the round trip with storeState returns the same constant when getValue
        // equals its ordinal.
        int id = PreferenceStorage.getInt(SDK_STATE_STORAGE_PREFERENCE, PinCodeStatus.TA_NOT_DEPLOYED.getValue());

        LogManager.debug(TAG, "Get state from shared settings: " + PinCodeStatus.values()[id] + "(" + id + ")");
        return PinCodeStatus.values()[id];
    }

    /**
     * Persists the numeric value so that getSdkState can restore the state after a restart.
     */
    private static void storeState(PinCodeStatus state) {
        final int id = state.getValue();

        LogManager.debug(TAG, "Store state in shared settings: " + state + "(" + id + ")");
        PreferenceStorage.putInt(SDK_STATE_STORAGE_PREFERENCE, id);
    }

    private static void setTeeFolderStatus(boolean status) {
        PreferenceStorage.putBoolean(TEE_FOLDER_STATUS_STORAGE_PREFERENCE, status);
    }

    /**
     * Defaults to false, so a fresh install or cleared preferences make startInstallation create
     * the folder.
     */
    private static boolean isTeeFolderDeployed() {
        return PreferenceStorage.getBoolean(TEE_FOLDER_STATUS_STORAGE_PREFERENCE, false);
    }

    private static void storePlatformId(String id) {
        PreferenceStorage.putString(PLATFORM_ID_STORAGE_PREFERENCE, id);
    }

    private static void storeSpCode(String id) {
        PreferenceStorage.putString(SP_CODE_STORAGE_PREFERENCE, id);
    }


    /**
     * Callbacks
     */
    private Observer<InBlueLibError> createErrorObserver() {
        // Forwards each InBlueLibError to listeners; a fresh observer instance is made for every
        // manager that is subscribed.
        return new Observer<InBlueLibError>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull InBlueLibError error) {
                sdkCallback.notifyError(error);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "InBlueLibError observable error: " + throwable.getMessage(), (Exception) throwable);
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "InBlueLibError observable shouldn't complete");
            }
        };
    }

    /**
     * Used for both the installation and the vehicle manager; any key status event is forwarded to
     * listeners and then marks the keys as loaded on the vehicle manager.
     */
    private Observer<InBlueLib.KeyStatus> createKeyStatusObserver() {
        return new Observer<InBlueLib.KeyStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull InBlueLib.KeyStatus keyStatus) {
                notifyKeyStatus(keyStatus);
                vehicleManager.setKeysLoaded(true);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "KeyLoadingStatus observable error: " + throwable.getMessage(), (Exception) throwable);
            }

            @Override
            public void onComplete() {
                LogManager.error(TAG, "KeyLoadingStatus observable shouldn't complete");
            }
        };
    }

    /**
     * State events from every manager go through setState, so the latest emission from any source
     * sets the state.
     */
    private Observer<PinCodeStatus> createStateObserver() {
        return new Observer<PinCodeStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull PinCodeStatus newState) {
                setState(newState);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "InBlueLibState observable error: " + throwable.getMessage(), (Exception) throwable);
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "InBlueLibState observable shouldn't complete");
            }
        };
    }

    /**
     * Success results are ignored and only errors are logged, so a failed FIFO request is retried
     * only on a later reconnect or resumeInstallation.
     */
    Observer<InstallationManager> createRetryObserver() {
        return new Observer<InstallationManager>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull InstallationManager installationManager) {
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "sentRequestTaFifoOperation observable error: " + throwable.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private Observer<Boolean> createTaUpdatedObserver() {
        return new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Boolean allEventsReceived) {
                // true means all TA operations arrived, so the vehicle list is rebuilt; false
                // instead lets the installation manager send a key storage update if one was
                // requested.
                if(allEventsReceived) {
                    LogManager.info(TAG, "All ta operations received => update the vehicle list ");
                    vehicleManager.updateVehicleList();
                } else {
                    LogManager.info(TAG, "No new ta operations received => don't update the vehicle list ");
                    installationManager.sendKeyStorageUpdateIfRequested();
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "TaUpdated observable error: " + throwable.getMessage(), (Exception) throwable);
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "TaUpdated observable shouldn't complete");
            }
        };
    }

    private Observer<Boolean> createTaUninstalledObserver() {
        return new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            // Any emission, whatever its Boolean value, triggers the full reset.
            @Override
            public void onNext(@NonNull Boolean requested) {
                try {
                    resetAfterUninstall();
                } catch (Exception e) {
                    // Reset failures go to onError, which only logs, so this observer keeps
                    // receiving events.
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "TaUninstalled observable error: " + throwable.getMessage(), (Exception) throwable);
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "TaUninstalled observable shouldn't complete");
            }
        };
    }

    /**
     * Each emitted TaInstallationInfo overwrites the stored JSON, which initManagers reloads on
     * the next initialization.
     */
    private Observer<InstallationManager.TaInstallationInfo> createTaInstallationObserver() {
        return new Observer<InstallationManager.TaInstallationInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull InstallationManager.TaInstallationInfo taInstallationInfo) {
                storeTaInstallationInfo(taInstallationInfo);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "TaInstallationInfo observable error: " + throwable.getMessage(), (Exception) throwable);
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "TaInstallationInfo Observable shouldn't complete");
            }
        };
    }

    /**
     * Forwards to listeners the vehicle for which a PIN is requested.
     */
    private Observer<VehicleView> createPinRequestObserver() {
        return new Observer<VehicleView>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull VehicleView view) {
                sdkCallback.notifyPinCodeRequested(view);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "PinCodeRequested observable error: " + throwable.getMessage(), (Exception) throwable);
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "PinCodeRequested observable shouldn't complete");
            }
        };
    }

    private Observer<PairingStatus> createPairingObserver() {
        return new Observer<PairingStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull PairingStatus status) {
                sdkCallback.notifyPairingStatus(status);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                LogManager.error(TAG, "Pairing observable error: " + throwable.getMessage(), (Exception) throwable);
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "Pairing observable shouldn't complete");
            }
        };
    }

    /**
     * Install Ta
     */
    @SuppressLint("CheckResult")
    private void startInstallation() {
        // Created once per service instance and reused across retries, so it keeps the service
        // provider code and installation id it was first built with.
        if (teeManager == null) {
            teeManager = new VirtualKeyManagerImpl(getApplicationContext(), serviceProviderCode, getAppInstallationId());
        }
        // Building about needs the TA identifier. If that fails, the error handler has already
        // cleared the init flags and notified listeners, so returning here ends this attempt.
        if (!ensureAboutCreated()){
            return ;
        }
        // The flag lives in preferences, so the folder is created again only after the flag is
        // cleared.
        if (!isTeeFolderDeployed()){
            teeManager.createTeeFolder();
            setTeeFolderStatus(true);
        }


        // The chain runs TEE initialization, then the push and installation managers, then the
        // vehicle manager, PIN code handling and diagnostics, because each step uses fields set by
        // the earlier ones. onErrorReturn turns any error into false, so the consumer always
        // receives one Boolean.
        teeManager.initialize().flatMap(new Function<VirtualKeyManagerImpl, ObservableSource<InstallationManager>>() {
            @Override
            public ObservableSource<InstallationManager> apply(@NonNull VirtualKeyManagerImpl VirtualKeyManager) throws Exception {
                LogManager.debug(TAG, "TeeManager initialized");
                return requestInstallationManager();
            }
        }).flatMap(new Function<InstallationManager, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull InstallationManager installationManager) throws Exception {
                LogManager.debug(TAG, "InstallationManager initialized");
                initVehicleManager(teeManager);
                startCredentialEvents();
                startRemoteDiagnostics();
                return Observable.just(Boolean.TRUE);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(createInitErrorHandler())
                .subscribe(createInitConsumer());
    }

    /**
     * Init SDK
     */

    private void initNetworkReceiver() {
        LogManager.debug(TAG, "Initializing NetworkConnectivityChangeReceiver...");
        // A reconnection does one of two things. If initialization ran or is running, it limits TA
        // FIFO retries to one per RETRY_INTERVAL_MS; otherwise, after a failed installation, it
        // restarts the installation.
        networkConnectivityManager = new NetworkConnectivityManager(getApplicationContext(), new NetworkConnectivityManager.Listener() {
            @Override
            public void onConnected() {
                if (vehicleManager != null) {
                    vehicleManager.setNetworkAvailable(true);
                }
                if (sdkInitialized || sdkInitializing) {
                    final Date currentTime = new Date(System.currentTimeMillis());
                    // When no request time has been recorded yet, this connection only records the
                    // time and does not retry.
                    if (lastRequestTime != null) {
                        if (currentTime.after(new Date(lastRequestTime.getTime() + RETRY_INTERVAL_MS))) {
                            lastRequestTime.setTime(currentTime.getTime());
                            retryTaFifoOperation();
                        }
                    } else {
                        lastRequestTime = new Date(currentTime.getTime());
                    }
                } else if (retryInstallation) {
                    retryInstallation = false;
                    // Sets sdkInitializing before starting, so initSdk calls from listeners during
                    // the retry report INITIALIZING instead of starting a second chain.
                    sdkInitializing = true;
                    startInstallation();
                }
            }

            @Override
            public void onDisconnected() {
                if (vehicleManager != null) {
                    vehicleManager.setNetworkAvailable(false);
                }
            }
        });
        LogManager.debug(TAG, "NetworkConnectivityChangeReceiver initialized.");
    }

    /**
     * Three paths. If not started, it starts everything. If already initialized, it re-checks the
     * TA and re-sends the current state. If still initializing, it tells listeners INITIALIZING.
     */
    private void initSdk() {
        if (!sdkInitialized && !sdkInitializing) {
            sdkInitializing = true;

            LogManager.info(TAG, "Initializing InBlue SDK...");
            LogManager.info(TAG, "Version: 8.0.12-sid20210101-n0");
            final String appInstallationId = getAppInstallationId();
            LogManager.info(TAG, "AppInstallationId: " + getAppInstallationId());

            // sdkCallback and the diagnostics manager must exist before startInstallation, since
            // the chain notifies listeners and startRemoteDiagnostics uses
            // remoteDiagnosticManager.
            sdkCallback = new SdkCallback(listeners);
            remoteDiagnosticManager = new RemoteDiagnosticManager(appInstallationId);

            // The receiver is registered before installation starts, so a failed installation can
            // be retried on the next reconnect.
            initNetworkReceiver();

            startInstallation();
        } else if (!sdkInitializing) {

            // If the TA is gone since initialization, the state drops back to TA_NOT_DEPLOYED
            // before it is reported.
            if (!teeManager.isTaInstalled()) {
                setState(PinCodeStatus.TA_NOT_DEPLOYED);
            }

            if (state.equals(PinCodeStatus.PIN_CODE_NOT_SET) && pinCodeManager != null) {
                    pinCodeManager.onPinCodeNotSet();
            }
            // Sends a null error and then the current state to all listeners, including the one
            // just added.
            notifyThrowable(null);
            notifyCurrentState();
        } else if (sdkCallback != null) {
            sdkCallback.notifyState(PinCodeStatus.INITIALIZING);
        }
    }

    /**
     * Receives true on success, or false from createInitErrorHandler; on false it returns at once
     * and leaves the flags as the handler set them.
     */
    Consumer<Boolean> createInitConsumer() {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean keymanagerInitialized) {
                if(!keymanagerInitialized){
                    return ;
                }
                sdkInitialized = true;
                LogManager.info(TAG, "InBlue SDK initialized.");
                // With no TA installed, a state that InstallationManager.isStateBusy reports as
                // busy is reset to TA_NOT_DEPLOYED; with a TA but no platform, the SDK goes
                // straight to READY.
                if(!teeManager.isTaInstalled()){
                    if(InstallationManager.isStateBusy(state)){
                        setState(PinCodeStatus.TA_NOT_DEPLOYED);
                    }
                } else if(!PlatformService.isPlatformEnabled()){
                    setState(PinCodeStatus.READY);
                }

                if (state.equals(PinCodeStatus.PIN_CODE_NOT_SET) && pinCodeManager != null) {
                    pinCodeManager.onPinCodeNotSet();
                }
                notifyThrowable(null);

                // Re-reads the stored state, which any setState above has just written, and
                // applies it again, so listeners get one more state notification; sdkInitializing
                // is cleared only after that.
                setState(getSdkState());
                sdkInitializing = false;
            }
        };
    }

    /**
     * Clears both init flags so that a later addListener or reconnect can start over. It then
     * sends listeners the result of unpackRxException and returns false in place of the error.
     */
    Function<Throwable, Boolean> createInitErrorHandler() {
        return new Function<Throwable, Boolean>() {
            @Override
            public Boolean apply(@NonNull Throwable throwable) throws Exception {
                Throwable t = InBlueLib.IBException.unpackRxException(throwable);
                LogManager.error(TAG, "Inblue SDK initialization error: " + t.getMessage());
                sdkInitialized = false;
                sdkInitializing = false;
                notifyThrowable(t);
                return false;
            }
        };
    }

    /**
     * Initialise Remote diagnostic
     */
    void startRemoteDiagnostics() {
        // Diagnostic manager errors reach listeners like other manager errors; diagnostic data is
        // then forwarded through subscribeToDiagnosticData.
        remoteDiagnosticManager.getErrorObservable().subscribe(createErrorObserver());
        subscribeToDiagnosticData();
    }

    /**
     * Install Managers
     */
    private Observable<InstallationManager> requestInstallationManager() {
        // Push initialization comes first because the installation manager is built from the push
        // manager. With the platform disabled, the installation manager is emitted without calling
        // its initialize.
        return PushManager.getInstance().initialize(getApplicationContext())
                .flatMap(new Function<PushManager, Observable<InstallationManager>>() {
                    @Override
                    public Observable<InstallationManager> apply(@NonNull PushManager pushManager) {
                        // A push manager that reports an error stops the chain with PUSH_ID_ERROR,
                        // which ends in the init error handler.
                        final Throwable error = pushManager.getError();
                        if (error != null) {
                            String msg = error.getMessage();
                            LogManager.error(TAG, "PushManager initialisation has failed: " + msg, (Exception) error);

                            throw InBlueLib.IBException.createRxException(InBlueLibError.PUSH_ID_ERROR, msg, error);
                        }
                        initManagers(pushManager);
                        lastRequestTime = new Date(System.currentTimeMillis());
                        if(PlatformService.isPlatformEnabled()){
                            return installationManager.initialize();
                        }
                        else{
                            return Observable.just(installationManager);
                        }
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogManager.error(TAG, "InstallationManagerObservable fails with error(s)");
                        String error = throwable.getMessage();
                        LogManager.error(TAG, "InstallationManagerObservable error:  " + error, (Exception) throwable);
                        // Marks that the network receiver should restart installation on the next
                        // connection; this runs before onErrorReturn in startInstallation turns
                        // the error into false.
                        retryInstallation = true;
                    }
                });
    }


    private void initManagers(PushManager pushManager) {
        // valueOf throws for an unknown name and for null, and inside the chain either exception
        // becomes an initialization error.
        InBlueLibEnvironment environment = InBlueLibEnvironment.valueOf(jallazoPlatformId);
        platformManager = new PlatformService(getApplicationContext(), environment, teeManager);
        installationManager = new InstallationManager(pushManager, teeManager, platformManager, loadTaInstallationInfo());
        remoteDiagnosticManager.setPlatformService(platformManager);

        // The platform service is also stored statically on VirtualKeyManagerImpl, not only on
        // this instance.
        VirtualKeyManagerImpl.setPlatformService(platformManager);

        lastRequestTime = new Date(System.currentTimeMillis());

        installationManager.getErrorObservable().subscribe(createErrorObserver());
        installationManager.getStateObservable().subscribe(createStateObserver());
        installationManager.getTaUpdatedObservable().subscribe(createTaUpdatedObserver());
        installationManager.getKeyStatusObservable().subscribe(createKeyStatusObserver());
        installationManager.getTaUninstalledObservable().subscribe(createTaUninstalledObserver());
        installationManager.getTaInstallationInfoObservable().subscribe(createTaInstallationObserver());

        // Seeds the new installation manager with the state held before it existed, since setState
        // forwards only when installationManager is non-null.
        installationManager.setState(state);
    }

    private void initVehicleManager(VirtualKeyManager teeManager) {
        LogManager.debug(TAG, "VehicleManager initializing....");

        // Receives installationManager, so initManagers must have run first.
        vehicleManager = new VehicleManager(getApplicationContext(), teeManager, installationManager);
        vehicleManager.initialize();
        vehicleManager.setServiceProviderCode(serviceProviderCode);

        // Each vehicle list emission updates the key info in about and is sent to listeners by
        // vehicleViewObserver.
        vehicleManager.getVehicleListObservable()
                .subscribeOn(Schedulers.a())
                .observeOn(Schedulers.d())
                .subscribe(vehicleViewObserver);

        vehicleManager.getPinCodeRequestedObservable()
                .subscribeOn(Schedulers.d())
                .observeOn(Schedulers.d())
                .subscribe(createPinRequestObserver());

        vehicleManager.getKeyStatusObservable()
                .subscribeOn(Schedulers.d())
                .observeOn(Schedulers.d())
                .subscribe(createKeyStatusObserver());

        // Seeds network availability from the current connectivity; it stays false if the receiver
        // was never created.
        boolean connected = false;
        if (networkConnectivityManager != null) {
            connected = networkConnectivityManager.isConnected();
        }
        vehicleManager.setNetworkAvailable(connected);

        vehicleManager.getErrorObservable()
                .subscribeOn(Schedulers.d())
                .observeOn(Schedulers.d())
                .subscribe(createErrorObserver());

        vehicleManager.getStateObservable()
                .subscribeOn(Schedulers.d())
                .observeOn(Schedulers.d())
                .subscribe(createStateObserver());

        vehicleManager.getPairingObservable()
                .subscribeOn(Schedulers.d())
                .observeOn(Schedulers.d())
                .subscribe(createPairingObserver());

        LogManager.debug(TAG, "VehicleManager initialized");
    }

    /**
     * Update information
     */
    private About updateAbout() {
        // Precondition: initNetworkReceiver and ensureAboutCreated must have run, because both
        // objects are used without null checks.
        final boolean moving = networkConnectivityManager.isNetworkAvailable();
        final boolean connected = networkConnectivityManager.isConnected();

        int compatibleVersion = 0;
        // Reads the installed Google Play services version code; if the package is missing, the
        // value stays 0.
        try {
            compatibleVersion = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogManager.error(TAG, "Cannot get version code", e);
        }

        about.updateSmartphoneInfo(moving, connected, compatibleVersion);
        about.updateApplicationInfo(PushManager.getInstance().getPushId(), state.toString());
        // Platform info is added only after initManagers has created the platform service.
        if (platformManager != null) {
            about.updatePlatformInfo(platformManager.getPlatformInfo());
        }
        return about;
    }

    private String getTeeVersion() {
        return teeManager.getTeeVersion();
    }

    /**
     * Get TA infos
     */
    private String getTaIdentifier() {
        // Blocks the calling thread until the first emission; any error yields the literal "Not
        // installed" instead.
        return teeManager.getTaIdentifier()
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(@NonNull Throwable throwable) {
                        return "Not installed";
                    }
                })
                .blockingFirst();
    }

    private Integer getPinCodeCount() {
        // Blocks like getTaIdentifier; an error counts as 0 PIN codes.
        return teeManager.getPinCodeCount()
                .onErrorReturn(new Function<Throwable, Integer>() {
                    @Override
                    public Integer apply(@NonNull Throwable throwable) {
                        return 0;
                    }
                })
                .blockingFirst();
    }

    private String getTaInstallationState() {
        TaInstallationStatus taStatus = ( teeManager.isTaInstalled()) ? TaInstallationStatus.INSTALLED : TaInstallationStatus.NOT_INSTALLED ;
        return TaInstallationStatus.values()[taStatus.ordinal()].getLabel();
    }

    private String getTaSerialNumber() throws Exception {
        return teeManager.getTaSerialNumber();
    }

    private String getTaHardwareId() {
        return teeManager.getTaHardwareId();
    }

    private static void storeTaInstallationInfo(InstallationManager.TaInstallationInfo infos) {
        Gson gson = new Gson();
        PreferenceStorage.putString(TA_INSTALLATION_INFOS_STORAGE_PREFERENCE, gson.toJson(infos));
    }

    private static InstallationManager.TaInstallationInfo loadTaInstallationInfo() {
        InstallationManager.TaInstallationInfo taInstallationInfo = null;
        // Short keys are expanded before parsing. A parse error is logged and null is returned, so
        // the installation manager gets null just as when nothing was stored.
        String taInstallationInfoPref = expandJsonKeys(PreferenceStorage.getString(TA_INSTALLATION_INFOS_STORAGE_PREFERENCE, null));
        LogManager.debug(TAG, "TaInstallationInfoPref gets from shared settings: " + taInstallationInfoPref);
        if (taInstallationInfoPref != null) {
            Gson gson = new Gson();
            try {
                taInstallationInfo = gson.fromJson(taInstallationInfoPref, InstallationManager.TaInstallationInfo.class);
            } catch (Exception e) {
                LogManager.error(TAG, "Deserialization of TaInstallationInfo failed", e);
            }
        }
        return taInstallationInfo;
    }


    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        // Cached in preferences after the first read of ANDROID_ID, so later calls skip the
        // content resolver until the preferences are cleared.
        String deviceId = PreferenceStorage.getString(DEVICE_ID_STORAGE_PREFERENCE, "");

        if (deviceId.equals("")) {
            LogManager.debug(TAG, "No device ID set");
            deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            PreferenceStorage.putString(DEVICE_ID_STORAGE_PREFERENCE, deviceId);
        }
        LogManager.info(TAG, "Device ID: " + deviceId);
        return deviceId;
    }

    /**
     * Creates and stores a UUID on first use; later calls return that same 36-character string
     * across restarts until clearPreferences runs.
     */
    public static String getAppInstallationId() {
        String installationId = PreferenceStorage.getString(APP_INSTALLATION_ID_STORAGE_PREFERENCE, "");

        return "".equals(installationId) ? generateAppInstallationId() : installationId;
    }

    private static String generateAppInstallationId() {
        LogManager.debug(TAG, "Generate App Installation ID");
        String appInstallationId = UUID.randomUUID().toString();
        PreferenceStorage.putString(APP_INSTALLATION_ID_STORAGE_PREFERENCE, appInstallationId);
        LogManager.info(TAG, "App Installation ID: " + appInstallationId);
        return appInstallationId;
    }

    /**
     * Shared App informations
     */
    private String getAppName() {
        // Uses the label resource when labelRes is non-zero, otherwise the text of the
        // non-localized label.
        final ApplicationInfo appPack = getApplicationContext().getApplicationInfo();

        final int stringId = appPack.labelRes;
        return stringId == 0 ? appPack.nonLocalizedLabel.toString() : getApplicationContext().getString(stringId);
    }

    private String getAppVersionName() {
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogManager.error(TAG, "Cannot get application version name", e);
            // A missing package yields an empty version name instead of null.
            versionName = "";
        }
        return versionName;
    }

    @Override
    public void onDestroy() {
        LogManager.debug(TAG, "onDestroy()");
        super.onDestroy();

        // teeManager exists only if startInstallation ran, so it is closed only in that case.
        if(teeManager != null) {
            teeManager.close();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogManager.debug(TAG, "Intent received => bind service");

        // Binding copies the extras into fields and preferences but does not start the SDK; that
        // happens when a listener is added.
        if (intent != null) {
            LogManager.debug(TAG, "Store intent info in shared settings");
            serviceProviderCode = intent.getStringExtra(SERVICE_PROVIDER_CODE_EXTRA);
            jallazoPlatformId = intent.getStringExtra(PLATFORM_ID_EXTRA);
            storeSpCode(serviceProviderCode);
            storePlatformId(jallazoPlatformId);

            if (serviceProviderCode == null) {
                serviceProviderCode = "";
            }

            if (sessionId == null) {
                sessionId = "";
            }
        }
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        LogManager.info(TAG, "onRebind()");
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogManager.info(TAG, "onUnBind()");
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogManager.debug(TAG, "onStartCommand(): " + sdkInitialized);

        // A start from the app only records the extras; as with onBind, initialization waits for a
        // listener.
        if (intent != null) {
            LogManager.debug(TAG, "onStartCommand(): Started from App");
            serviceProviderCode = intent.getStringExtra(SERVICE_PROVIDER_CODE_EXTRA);
            jallazoPlatformId = intent.getStringExtra(PLATFORM_ID_EXTRA);
            storeSpCode(serviceProviderCode);
            storePlatformId(jallazoPlatformId);
            
            if (serviceProviderCode == null) {
                serviceProviderCode = "";
            }

            if (sessionId == null) {
                sessionId = "";
            }
        } else {
            // Android restarts a sticky service with a null intent, so the saved service provider
            // code and platform id are reused and initialization starts at once without a
            // listener.
            LogManager.debug(TAG, "onStartCommand(): Started from Android");
            serviceProviderCode = getSpCode();
            jallazoPlatformId = getPlatformId();
            initSdk();
        }
        // START_STICKY asks Android to restart the service after it is killed, which leads to the
        // null-intent path above.
        return START_STICKY;
    }

    /**
     * Builds about only once. On failure it reports through the same error handler as the reactive
     * chain and returns false so that startInstallation stops.
     */
    private boolean ensureAboutCreated() {
        if (about == null) {
            try {
                about = new About(getTaIdentifier(), jallazoPlatformId, serviceProviderCode, getAppInstallationId(), getDeviceId());
                return true;
            } catch (Exception e) {
                LogManager.error(TAG, "Cannot instantiate mAbout: " + e.getMessage(), e);
                try {
                    createInitErrorHandler().apply(e);
                } catch (Exception ex) {
                    LogManager.error(TAG, "Fail to broadcast error: " + ex.getMessage(), ex);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the pending TA FIFO operations
     */
    private void retryTaFifoOperation() {
        // Without an installation manager (before initManagers, or after an early failure) the
        // retry is only logged.
        if (installationManager != null) {
            requestPushInstallation().subscribe(createRetryObserver());
        } else {
            LogManager.debug(TAG, "retryRequestTaFifoOperation: mInstallationManager is null");
        }
    }

    private Observable<InstallationManager> requestPushInstallation() {
        // Initializes the push manager again before each FIFO request, then emits what
        // requestOperationsDeferred returns.
        return PushManager.getInstance().initialize(getApplicationContext())
                .flatMap(new Function<PushManager, Observable<InstallationManager>>() {
                    @Override
                    public Observable<InstallationManager> apply(@NonNull PushManager pushManager) {
                        return installationManager.requestOperationsDeferred();
                    }
                });
    }

    /**
     * Uninstalls the TA and resets the SDK when an uninstallation is ongoing
     */
    private void uninstallTa(InstallationManager manager) throws Exception {
        try {
            manager.uninstall();
            // Only when the state is TA_UNINSTALLING: an installed TA starts
            // InstallationManager.startUninstall, while an already removed TA goes straight to the
            // reset.
            if (state == PinCodeStatus.TA_UNINSTALLING) {
                if (teeManager.isTaInstalled()) {
                    InstallationManager.startUninstall(getApplicationContext());
                } else {
                    resetAfterUninstall();
                }
            }
            return;
        } catch (Exception e) {
            LogManager.error(TAG, "TA uninstall has failed: " + e.getMessage(), e);
            // Any failure, including one from the reset, is rethrown wrapped as
            // TA_UNINSTALLATION_FAILED.
            throw InBlueLib.IBException.createRxException(InBlueLibError.TA_UNINSTALLATION_FAILED, e.getMessage(), e);
        }
    }

    /**
     * Resets the SDK state after the TA has been uninstalled
     */
    private void resetAfterUninstall() throws Exception {
        // Steps run in this order: vehicles reset, in-memory session fields, the installation
        // manager and stored state, then the preference wipe and engine initialization.
        if (vehicleManager != null){
            vehicleManager.reset();
        }

        // Reset state
        sdkInitialized = false;
        sdkInitializing = false;

        sessionId = null;
        jallazoPlatformId = null;
        serviceProviderCode = "";
        state = PinCodeStatus.TA_NOT_DEPLOYED;
        // Requires initManagers to have run; called from the TaUninstalled observer, an exception
        // here is only logged.
        installationManager.reset();

        // setState stores TA_NOT_DEPLOYED and clearPreferences then removes it, so getSdkState
        // falls back to its default, which is that same state.
        setState(state);

        // Clear preferences
        clearPreferences();

        Context mContext = getApplicationContext();
        // After the wipe, initializes the SecureCoreEngine singleton again with the application
        // context.
        SecureCoreEngine.getInstance().initialize(mContext);
    }

    private void clearPreferences() {
        PreferenceStorage.clear(getApplicationContext());
    }

    /**
     * The only method that changes state; it updates the installation manager, the listeners and
     * storage, in that order.
     */
    private void setState(PinCodeStatus newState) {
        state = newState;
        if (installationManager != null) {
            installationManager.setState(newState);
        }

        if (sdkCallback != null) {
            sdkCallback.notifyState(newState);
        }
        storeState(newState);
    }

    /**
     * One shared observer for the vehicle list stream.
     */
    private final Observer<List<VehicleView>> vehicleViewObserver = new Observer<List<VehicleView>>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            //Do nothing on subscription
        }

        @Override
        public void onNext(@NonNull List<VehicleView> vehicleViewList) {
            // When about is missing, the error is logged but the list is still sent to listeners.
            if (about != null) {
                about.updateKey(vehicleViewList);
            } else {
                LogManager.error(TAG, "mAbout null");
            }
            notifyVehicleList(vehicleViewList);
        }

        @Override
        public void onError(Throwable e) {
            LogManager.error(TAG, "Error in vehicle list observable: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            LogManager.warn(TAG, "onComplete() shouldn't be called on PublishSubject");
        }
    };

}
