// Stand-in for com.obvobex.sdk.MIBManager, the entry point of the Obvobex MIB car-key SDK (device
// SDK: its secure layer sits behind the hidden-string classes KeyStoreCipher/SecureCoreEngine, not
// built). It holds no key and decodes nothing: init succeeds locally, the user initialisation asks
// the vendor's server, which is not reachable here (it fails, see MIBRequestBase), no trusted
// application is ever installed and a Bluetooth scan never finds a car's box.
package com.obvobex.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

public final class MIBManager {

    /** Delays of the remote log runs. */
    public static final class Configuration {

        private Configuration() {
        }

        public static long getDelayRemoteLogForeground() {
            return 60_000L;
        }

        public static long getDelayRemoteLogBackground() {
            return 15 * 60_000L;
        }
    }

    private static MIBManager instance;

    private static boolean remoteLogEnabled;

    /** Whether a trusted application (TA, the on-device key store of the SDK) is installed. */
    private boolean taInstalled;

    private boolean initialized;
    private boolean bleScanning;
    private Context context;
    private MIBListener listener;
    private String sessionId;
    private final MIBVehicleTable vehicles = new MIBVehicleTable();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MIBManager() {
    }

    public static synchronized MIBManager getInstance() {
        if (instance == null) {
            instance = new MIBManager();
        }
        return instance;
    }

    /** Stops the SDK and drops its state; whenFinished (may be null) runs after. */
    public static void destroyService(Runnable whenFinished) {
        synchronized (MIBManager.class) {
            if (instance != null) {
                instance.stopBleScan();
            }
            instance = null;
        }
        if (whenFinished != null) {
            whenFinished.run();
        }
    }

    public static boolean isRemoteLogEnabled() {
        return remoteLogEnabled;
    }

    public void init(MIBListener listener, Context context, String clientId, String clientSecret,
                     MIBEnv.MIBEnvironment environment, MIBLog.Level logLevel, boolean logcatEnabled,
                     boolean remoteLog) throws MIBException {
        if (context == null) {
            throw new MIBException(MIBError.Name.MIB_SDK_NOT_INITIALIZED, "no context");
        }
        this.listener = listener;
        this.context = context.getApplicationContext();
        this.sessionId = UUID.randomUUID().toString();
        remoteLogEnabled = remoteLog;
        MIBLog.setLevel(logLevel);
        MIBLog.init(this.context, logcatEnabled);
        SecurePreferences.load(this.context, false);
        initialized = true;
        notifyInitLibEnded();
    }

    /** Runs the init again with the settings already given. */
    public void retryInit() throws MIBException {
        if (!initialized) {
            throw new MIBException(MIBError.Name.MIB_SDK_NOT_INITIALIZED);
        }
        notifyInitLibEnded();
    }

    private void notifyInitLibEnded() {
        final MIBListener l = listener;
        if (l != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    l.onInitLibEnded(null);
                }
            });
        }
    }

    /** Sets up the log of the SDK (for a worker run without init). */
    public void initLog(Context context) throws MIBException {
        if (context == null) {
            throw new MIBException(MIBError.Name.MIB_SDK_NOT_INITIALIZED, "no context");
        }
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        MIBLog.init(this.context, true);
    }

    /** Asks the vendor's server to initialise the user; the answer (here a failure) reaches the listener. */
    public void initializeUser(String url, Map<String, String> headers, JSONObject userInfo, final String keyUserId,
                               boolean installTa, boolean refreshKeys, int timeoutSeconds) {
        new MIBRequestPost(context, url) {
            @Override
            protected void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onInitializeUserEnded(keyUserId, null);
                }
            }

            @Override
            protected void onErrorResponse(final MIBException exception) {
                // The server's answer comes on a later main-loop turn, not within the call.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onInitializeUserEnded(keyUserId, exception);
                        }
                    }
                });
            }
        }.launch(userInfo, timeoutSeconds * 1000, 0);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isTAInstalled() {
        return taInstalled;
    }

    /** Removes the installed TA and with it the keys it held; no device here, so no TA is ever installed. */
    public void deleteTa() {
        taInstalled = false;
    }

    /** Scans for the cars' boxes over Bluetooth; none answers here. */
    public void startBleScan() {
        bleScanning = true;
    }

    public void stopBleScan() {
        bleScanning = false;
    }

    /** The vehicles found; none, as no box answers. */
    public MIBVehicleTable getAllVehicles() {
        return vehicles;
    }

    public Context getContext() {
        return context;
    }

    public MIBListener getListener() {
        return listener;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The id the TA installation got from the vendor; none, as no TA is installed. */
    public String getIbAppInstallationId() {
        return null;
    }

    public String getUniqueAppOnDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Metadata added to every remote log entry. */
    public JSONObject getLogMetadata() {
        JSONObject metadata = new JSONObject();
        try {
            metadata.put("sessionId", sessionId);
            metadata.put("taInstalled", taInstalled);
        } catch (JSONException e) {
            MIBLog.error("MIBManager", "Cannot build log metadata", e);
        }
        return metadata;
    }
}
