package com.jallazo.inblue.sdk.installationmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.obvobex.secure.sdk.SecureCoreEngine;
import com.jallazo.inblue.sdk.InBlueLib;
import com.jallazo.inblue.sdk.lib.InBlueLibError;
import com.jallazo.inblue.sdk.lib.PinCodeStatus;
import com.jallazo.inblue.sdk.serverManager.platform.IBApiException;
import com.jallazo.inblue.sdk.serverManager.platform.PlatformService;
import com.jallazo.inblue.sdk.serverManager.platform.model.ConsentFromPlatform;
import com.jallazo.inblue.sdk.serverManager.platform.model.ConsentFromSmartphone;
import com.jallazo.inblue.sdk.serverManager.platform.model.PlatformRegistrationData;
import com.jallazo.inblue.sdk.serverManager.platform.model.PlatformToken;
import com.jallazo.inblue.sdk.serverManager.platform.model.TaOperationFromPlatform;
import com.jallazo.inblue.sdk.serverManager.pushmanager.ConsentPushData;
import com.jallazo.inblue.sdk.serverManager.pushmanager.PlatformPushData;
import com.jallazo.inblue.sdk.serverManager.pushmanager.PushManager;
import com.jallazo.inblue.sdk.utils.SdkUtils;
import com.jallazo.inblue.sdk.utils.TimeoutTimer;
import com.jallazo.inblue.sdk.virtualkeymanager.TaUpdate;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyConsent;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyManagerImpl;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyOperation;
import com.jallazo.inblue.utils.sdk.LogManager.LogManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * This class is responsible for Ta installation.
 */
public class InstallationManager {
    static final String TAG = "IBL/InstallationManager";

    /**
     * Static, so it holds the most recent error from any instance until it is overwritten. The
     * error handlers below write it before emitting TA_ERROR or an error code, and getLastError
     * reads it.
     */
    private static Throwable lastError;

    private final PushManager pushManager;
    private final VirtualKeyManagerImpl virtualKeyManager;
    private final PlatformService platformService;
    /** The network request timeout, in seconds */
    private static final int NETWORK_TIMEOUT_SEC = 30;
    /** The timeout between two changes in the TA state, in seconds */
    private static final int STATE_TIMEOUT_SEC = 40;
    /** True while a TA operation request is in progress */
    private boolean operationRequestInProgress = false;
    /** The subject used to emit TA state events */
    private final PublishSubject<PinCodeStatus> stateSubject;
    /** True when the installation is paused */
    private boolean installationPaused = false;
    /** True while an install is ongoing */
    private boolean installingTa = false;
    /** True when a key storage update has been requested */
    private boolean keyStorageUpdateRequested = false;
    /** The subject used to emit error events */
    private final PublishSubject<InBlueLibError> errorSubject;
    /** The subject used to emit events on the completion of personalization commands */
    private final PublishSubject<Boolean> operationFinishedSubject;
    /** The subject used to emit key status events */
    private final PublishSubject<InBlueLib.KeyStatus> keyStatusSubject;
    private final PublishSubject<Boolean> pendingSubject;
    /** The subject used to emit events when TA installation information change */
    private final PublishSubject<TaInstallationInfo> installationInfoSubject;

    /** TA installation info - used in particular to resume install after an interruption */
    private TaInstallationInfo taInstallationInfo;

    /** This TimeoutTimer is used to emit a timeout error if the TA state hasn't changed after 40
     * sec */
    private TimeoutTimer stateTimeoutTimer = null;

    /**
     * Starts as null. Only setState assigns it, so emitting on stateSubject alone does not change
     * the value that isStateBusy, provideConsentIfNeeded, handleTaOperation and initialize test.
     */
    private PinCodeStatus currentState;

    /**
     * Latest consent string. It comes from the restored info, from provideConsentToTa2 or from
     * subscribeToConsent, and is copied into taInstallationInfo only after an acknowledgement
     * finds the TA deployed.
     */
    private String consent;

    /**
     * The three collaborators are kept as given. A null initial info starts a fresh record;
     * otherwise the restored object is used and mutated in place.
     */
    public InstallationManager(PushManager pushManager, VirtualKeyManagerImpl virtualKeyManager,
                               PlatformService platformService,
                               TaInstallationInfo initialTaInstallationInfo) {
        this.pushManager = pushManager;
        this.virtualKeyManager = virtualKeyManager;
        this.platformService = platformService;
        // Subscribers of a PublishSubject get only the events emitted after they subscribe, so
        // listeners must be attached before the flows that emit on these subjects start.
        stateSubject = PublishSubject.i();
        errorSubject = PublishSubject.i();
        operationFinishedSubject = PublishSubject.i();
        keyStatusSubject = PublishSubject.i();
        pendingSubject = PublishSubject.i();
        installationInfoSubject = PublishSubject.i();

        // Restore installation info
        if (initialTaInstallationInfo == null)
            taInstallationInfo = new TaInstallationInfo();
        else {
            taInstallationInfo = initialTaInstallationInfo;
            // Restoring the consent field lets a later acknowledgement store it again in
            // taInstallationInfo, together with the TEE version reported at that time.
            consent = taInstallationInfo.consent;
        }
    }

    /**
     * Mutable record of one installation attempt. InstallationManager updates it in place and
     * republishes it on installationInfoSubject, and the platform acknowledgement calls read its
     * timestamps, push flags and deployment code.
     */
    public static class TaInstallationInfo {
        // !!! If you change someting here, update toString() !!!
        private static final int DEFAULT_TA_DEPLOYMENT_CODE = -1;

        /**
         * Stored together with the consent after a successful acknowledgement.
         * isTeeVersionOutdated compares it with the version the virtual key manager reports now.
         */
        private String teeVersion = null;
        private String consent = null;
        private Date consentRequestTimestamp = null;
        private Date taInstallationBeginTimestamp = null;
        private Date taDownloadEndTimestamp = null;
        private Date taInstallationEndTimestamp = null;
        /**
         * True when requestDeployment was started by a platform push in
         * subscribeDeploymentRequests, false when started by handleTaOperation. It is sent with
         * the acknowledgement.
         */
        private boolean taDeploymentRequestPushUsed = false;
        /**
         * Set to true by provideConsentToTa2 when a consent installation starts, and sent with the
         * deployment acknowledgement.
         */
        private boolean taDeploymentAuthorizationPushUsed = false;
        /**
         * -1 means no deployment result awaits acknowledgement, so handleTaOperation requests a
         * new deployment. Any other value, such as 0 set for an already deployed TA or a code from
         * a TA update Info, makes it send the acknowledgement instead.
         */
        private int taDeploymentCode = DEFAULT_TA_DEPLOYMENT_CODE;

        public String getConsent() {
            return consent;
        }

        public Date getConsentRequestTimestamp() {
            return consentRequestTimestamp;
        }

        public int getTaDeploymentCode() {
            return taDeploymentCode;
        }

        public Date getTaDownloadEndTimestamp() {
            return taDownloadEndTimestamp;
        }

        public Date getTaInstallationBeginTimestamp() {
            return taInstallationBeginTimestamp;
        }

        public Date getTaInstallationEndTimestamp() {
            return taInstallationEndTimestamp;
        }

        public String getTeeVersion() {
            return teeVersion;
        }

        public boolean isTaDeploymentAuthorizationPushUsed() {
            return taDeploymentAuthorizationPushUsed;
        }

        public boolean isTaDeploymentRequestPushUsed() {
            return taDeploymentRequestPushUsed;
        }

        public void setConsent(String consent) {
            this.consent = consent;
        }

        public void setConsentRequestTimestamp(Date consentRequestTimestamp) {
            this.consentRequestTimestamp = consentRequestTimestamp;
        }

        public void setTaDeploymentAuthorizationPushUsed(boolean taDeploymentAuthorizationPushUsed) {
            this.taDeploymentAuthorizationPushUsed = taDeploymentAuthorizationPushUsed;
        }

        public void setTaDeploymentCode(int taDeploymentCode) {
            this.taDeploymentCode = taDeploymentCode;
        }

        public void setTaDeploymentRequestPushUsed(boolean taDeploymentRequestPushUsed) {
            this.taDeploymentRequestPushUsed = taDeploymentRequestPushUsed;
        }

        public void setTaDownloadEndTimestamp(Date taDownloadEndTimestamp) {
            this.taDownloadEndTimestamp = taDownloadEndTimestamp;
        }

        public void setTaInstallationBeginTimestamp(Date taInstallationBeginTimestamp) {
            this.taInstallationBeginTimestamp = taInstallationBeginTimestamp;
        }

        public void setTaInstallationEndTimestamp(Date taInstallationEndTimestamp) {
            this.taInstallationEndTimestamp = taInstallationEndTimestamp;
        }

        public void setTeeVersion(String teeVersion) {
            this.teeVersion = teeVersion;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("teeVersion=").append(teeVersion);
            sb.append(", consent=").append(consent);
            sb.append(", consentRequestTimestamp=").append(consentRequestTimestamp);
            sb.append(", taInstallationBeginTimestamp=").append(taInstallationBeginTimestamp);
            sb.append(", taDownloadEndTimestamp=").append(taDownloadEndTimestamp);
            sb.append(", taInstallationEndTimestamp=").append(taInstallationEndTimestamp);
            sb.append(", taDeploymentRequestPushUsed=").append(taDeploymentRequestPushUsed);
            sb.append(", taDeploymentAuthorizationPushUsed=").append(taDeploymentAuthorizationPushUsed);
            sb.append(", taDeploymentCode=").append(taDeploymentCode);
            return sb.toString();
        }
    }

    // region utils

    /**
     * Clears the SDK data and wipes the secure storage.
     *
     * @param context the application context
     */
    public static void wipeSecureData(Context context) throws Exception {
        // SDK data is cleared first, then the secure engine is initialized before
        // MSRSecure_wipeOut runs. An exception from any step reaches the caller and skips the
        // steps after it.
        SdkUtils.clearData(context);
        SecureCoreEngine.initialize();
        SecureCoreEngine.MSRSecure_wipeOut(context);
    }

    /**
     * Transform payload from push to {@link PlatformToken}.
     *
     * @param platformPushData payload from push
     * @return PlatformToken
     */
    private PlatformToken toPlatformToken(PlatformPushData platformPushData) {
        LogManager.debug(TAG, "platformPushData received");

        // The push payload is wrapped as is; its content is not checked here.
        return new PlatformToken(platformPushData.getData());
    }

    private VirtualKeyOperation toVirtualKeyOperation(final TaOperationFromPlatform operationFromPlatform) {
        // Copies the id, DGI message and etag. A null id is kept, and subscribeToOperations treats
        // it as the signal to complete a caller's completion subject.
        return VirtualKeyOperation.of(operationFromPlatform.getId(), operationFromPlatform.getDgiMessage(),
            operationFromPlatform.getEtag());
    }

    /**
     * Stamps the end time lazily. The first call stores the current date, and later calls return
     * that same value until updateSdkState sets another end time or the info is replaced.
     */
    private Date getOrCreateInstallationEndTime() {
        if (taInstallationInfo.getTaInstallationEndTimestamp() == null) {
            taInstallationInfo.setTaInstallationEndTimestamp(new Date());
        }
        return taInstallationInfo.getTaInstallationEndTimestamp();
    }

    /**
     * True only when a consent and a TEE version were both stored and the stored version differs
     * from the current one. Stored "A" with current "B" gives true; an info without a consent
     * gives false even if the versions differ. An exception from getTeeVersion reaches the caller.
     */
    private boolean isTeeVersionOutdated() throws Exception {
        return taInstallationInfo.getConsent() != null &&
            taInstallationInfo.getTeeVersion() != null &&
            !taInstallationInfo.getTeeVersion().equals(virtualKeyManager.getTeeVersion());
    }

    /**
     * Wait for Platform Token from push.
     */
    private Observable<PlatformToken> waitForPlatformToken() {

        LogManager.debug(TAG, "Wait for PlatformToken...");

        // Nothing is observed until subscription. After that, each platform push yields one token.
        return pushManager.observePlatformPush()
            .map(new Function<PlatformPushData, PlatformToken>() {
                @Override public PlatformToken apply(@NonNull final PlatformPushData platformPushData) {
                    LogManager.info(TAG, "Platform token received");
                    return toPlatformToken(platformPushData);
                }
            });
    }

    // endregion

    private Observable<PlatformToken> waitForConsentToken() {
        // Counterpart of waitForConsent. Each consent push becomes a token built from its token
        // field, and handleConsentAndToken zips it with the parsed consent.
        return pushManager.observeConsentPush().map(new Function<ConsentPushData, PlatformToken>() {
            @Override
            public PlatformToken apply(ConsentPushData consentPushData)
                    throws Exception {
                return toPlatformTokenFromConsent(consentPushData);
            }
        });
    }

    private PlatformToken toPlatformTokenFromConsent(ConsentPushData consentPushData) {
        return new PlatformToken(consentPushData.getToken());
    }

    /**
     * This observer reports the errors raised while handling the received consent and Platform
     * token.
     * @return deployment authorization observer
     */
    private Observer<PlatformToken> deploymentAuthorizationObserver() {
        // The received flag lets only the first event count. Once any token arrives, later errors
        // are dropped. Only an error that comes before any token is reported, as TA_DEPLOYMENT
        // with TA_ERROR.
        return new Observer<PlatformToken>() {
            boolean received = false;

            @Override
            public void onNext(PlatformToken platformToken) {
                if (received) return;
                received = true;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (received) return;
                received = true;

                LogManager.error(TAG, "deployment Authorizations Observable Error: " + e.getMessage());
                lastError = e;
                setInstallingTa(false);
                getErrorSubject().onNext(InBlueLibError.TA_DEPLOYMENT);
                getStateSubject().onNext(PinCodeStatus.TA_ERROR);
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "deployment Authorizations Observable shouldn't Complete");
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
        };
    }

    private VirtualKeyConsent toConsent(final ConsentPushData consentPushData) {
        return VirtualKeyConsent.parse(consentPushData.getConsent());
    }

    /**
     * The push flag is saved and published before the consent request, so the acknowledgement sent
     * later carries how this deployment was triggered.
     */
    private void requestDeployment(String token, boolean pushUsed) throws Exception {
        taInstallationInfo.setTaDeploymentRequestPushUsed(pushUsed);
        getInstallationInfoSubject().onNext(taInstallationInfo);

        provideGtoData2(token);
    }

    /**
     * Returns at once when the platform is disabled. Otherwise the ack call carries the stored
     * deployment code, timestamps and push flags, with an end time created now if none was stored.
     * share() lets this one request feed both the operation pipeline and the result observer
     * below.
     */
    private void sendDeploymentAck(PlatformToken token) {
        if (!PlatformService.isEnabled()) return;

        LogManager.info(TAG, "Token and Consent received => send ack to server");
        Observable<TaOperationFromPlatform> operationObservable = platformService.sendDeploymentAck(token,
                taInstallationInfo.getTaDeploymentCode(),
                taInstallationInfo.getConsentRequestTimestamp(),
                taInstallationInfo.getTaInstallationBeginTimestamp(),
                taInstallationInfo.getTaDownloadEndTimestamp(),
                getOrCreateInstallationEndTime(),
                taInstallationInfo.isTaDeploymentRequestPushUsed(),
                taInstallationInfo.isTaDeploymentAuthorizationPushUsed()).share();

        // Operations returned by the ack run without a caller completion subject, so their
        // failures go through createOperationObserver's own error reporting.
        subscribeToOperations(operationObservable, null);

        // this subscription monitors the result of the deployment ack
        operationObservable.subscribe(new Observer<TaOperationFromPlatform>() {
            TimeoutTimer networkTimeoutTimer;
            boolean terminated = false;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Timer of NETWORK_TIMEOUT_SEC * 1000 = 30000 ms. If no result or error cancels it
                // first, it calls onError with NETWORK_TIME_OUT.
                networkTimeoutTimer = new TimeoutTimer(new Runnable() {
                    @Override
                    public void run() {
                        onError(new InBlueLib.IBException(InBlueLibError.NETWORK_TIME_OUT,
                                "Deployment ACK has timed out", null));
                    }
                }, NETWORK_TIMEOUT_SEC * 1000);
            }

            @Override
            public void onNext(@NonNull TaOperationFromPlatform taOperationApiDO) {
                // terminated makes the first result, error or timeout final. Any later call
                // returns at once.
                if (terminated) return;
                terminated = true;

                if (networkTimeoutTimer != null) {
                    networkTimeoutTimer.cancel();
                    networkTimeoutTimer = null;
                }
                LogManager.info(TAG, "Send Deployment ACK to server: success");

                // deployment code must be reset after deployment ack
                taInstallationInfo.setTaDeploymentCode(TaInstallationInfo.DEFAULT_TA_DEPLOYMENT_CODE);
                getInstallationInfoSubject().onNext(taInstallationInfo);

                try {
                    // The next state depends on the TA itself. If the TA is deployed, the consent
                    // and current TEE version are stored for later isTeeVersionOutdated checks
                    // before TA_PERSONALIZING; otherwise TA_READY_FOR_INSTALLATION is emitted.
                    if (virtualKeyManager.isTaDeployed()) {
                        LogManager.info(TAG, "TA ready for personalization => TA_PERSONALIZING");

                        if (consent != null) {
                            taInstallationInfo.setConsent(consent);
                            taInstallationInfo.setTeeVersion(virtualKeyManager.getTeeVersion());
                            getInstallationInfoSubject().onNext(taInstallationInfo);
                        } else {
                            LogManager.error(TAG, "Consent not set");
                        }

                        // Only emitted, not passed to setState, so currentState keeps its earlier
                        // value, for example the TA_FINALIZING that updateSdkState set before
                        // sending the ack.
                        getStateSubject().onNext(PinCodeStatus.TA_PERSONALIZING);
                    } else {
                        LogManager.info(TAG, "TA not ready for personalization => TA_READY_FOR_INSTALLATION");
                        getStateSubject().onNext(PinCodeStatus.TA_READY_FOR_INSTALLATION);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (terminated) return;
                terminated = true;

                if (networkTimeoutTimer != null) {
                    networkTimeoutTimer.cancel();
                    networkTimeoutTimer = null;
                }
                LogManager.error(TAG, "Send deployment ack to server / error: " + e.getMessage(), (Exception) e);

                // Errors are reported only while installingTa is set. When it is false, for
                // example after an earlier error cleared it, only the log line remains.
                if (installingTa) {
                    lastError = e;
                    setInstallingTa(false);
                    getErrorSubject().onNext(InBlueLibError.TA_DEPLOYMENT);
                    getStateSubject().onNext(PinCodeStatus.TA_ERROR);
                }
            }

            @Override
            public void onComplete() {
                LogManager.debug(TAG, "Send deployment ack to server => completed");
            }
        });
    }

    private void setInstallingTa(boolean isInstalling) {
        LogManager.debug(TAG, "set mIsInstallingTa to " + isInstalling);
        installingTa = isInstalling;
    }

    /**
     * Busy covers TA_INSTALLING and TA_PERSONALIZING, and also PIN_CODE_NOT_SET and READY; null
     * gives false. requestOperations fetches only in these four states. provideConsentIfNeeded
     * acknowledges a deployed TA at once only when the state is not among them.
     */
    public static boolean isStateBusy(PinCodeStatus state) {
        return
                PinCodeStatus.TA_INSTALLING == state
                        || PinCodeStatus.TA_PERSONALIZING == state
                        || PinCodeStatus.PIN_CODE_NOT_SET == state
                        || PinCodeStatus.READY == state;
    }

    /**
     * Built once per consent installation, holding the token that the final acknowledgement will
     * carry.
     */
    private Observer<TaUpdate.Info> installConsentObserver(final PlatformToken token) {
        // The observer returns the TA state after the installation of a new consent in the TA
        return new Observer<TaUpdate.Info>() {
            TimeoutTimer networkTimeoutTimer;
            // The 30 s timer runs until the first Info or error. The terminated flag makes the
            // first final status, error or timeout final. Later calls return at once.
            boolean terminated;

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogManager.info(TAG, "provideConsent: onSubscribe()");
                networkTimeoutTimer = new TimeoutTimer(new Runnable() {
                    @Override
                    public void run() {
                        onError(new InBlueLib.IBException(InBlueLibError.NETWORK_TIME_OUT,
                                "provideConsentToTa has timed out", null));
                    }
                }, NETWORK_TIMEOUT_SEC * 1000);
            }

            @Override
            public void onNext(@NonNull TaUpdate.Info info) {
                if (terminated) return;
                TaUpdate.Status status = info.getStatus();
                // Only INSTALLATION_SUCCESS and INSTALLATION_ERROR end the flow of Info items.
                // INSTALLING, UPDATING and TA_DOWNLOADED keep it open for further items.
                terminated = status == TaUpdate.Status.INSTALLATION_SUCCESS
                        || status == TaUpdate.Status.INSTALLATION_ERROR;

                // The network timer stops at the first Info. From then on, progress is watched
                // only by the 40 s state timer that updateSdkState starts through setState.
                if (networkTimeoutTimer != null) {
                    networkTimeoutTimer.cancel();
                    networkTimeoutTimer = null;
                }
                LogManager.debug(TAG, "installConsentInTaObservable: onNext");
                updateSdkState(token, info);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (terminated) return;
                terminated = true;

                if (networkTimeoutTimer != null) {
                    networkTimeoutTimer.cancel();
                    networkTimeoutTimer = null;
                }
                LogManager.error(TAG, "installConsentInTaObservable: onError()" + e.getMessage());
                lastError = e;
                setInstallingTa(false);
                getErrorSubject().onNext(InBlueLibError.TA_DEPLOYMENT);
                getStateSubject().onNext(PinCodeStatus.TA_ERROR);
            }

            @Override
            public void onComplete() {
                LogManager.info(TAG, "installConsentInTaObservable: onComplete()");
            }
        };
    }

    /**
     * Maps each TA update status to SDK state. Every call first stores and publishes the Info's
     * deployment code, so the code sent with the acknowledgement comes from the last Info. For
     * example, INSTALLING gives TA_INSTALLING, and INSTALLATION_ERROR gives TA_FINALIZING and then
     * an ack.
     */
    private void updateSdkState(PlatformToken token, TaUpdate.Info installationInfo) {
        TaUpdate.Status status = installationInfo.getStatus();
        Integer taDeploymentCode = installationInfo.getDeploymentCode();

        // keep only the latest deployment code
        taInstallationInfo.setTaDeploymentCode(taDeploymentCode);
        getInstallationInfoSubject().onNext(taInstallationInfo);

        LogManager.debug(TAG, "updateSdkState for " + status);

        if (status == TaUpdate.Status.INSTALLING) {
            setState(PinCodeStatus.TA_INSTALLING);
            getStateSubject().onNext(PinCodeStatus.TA_INSTALLING);
        } else if (status == TaUpdate.Status.UPDATING) {
            setState(PinCodeStatus.TA_UPDATING);
            getStateSubject().onNext(PinCodeStatus.TA_UPDATING);
        } else if (status == TaUpdate.Status.TA_DOWNLOADED) {
            // The state becomes TA_UPDATING and the state timer restarts, but nothing is emitted.
            // The download end time reaches subscribers with the next emission of the installation
            // info.
            setState(PinCodeStatus.TA_UPDATING);

            // save ta download end time
            taInstallationInfo.setTaDownloadEndTimestamp(new Date());

        } else if (status == TaUpdate.Status.INSTALLATION_SUCCESS) {
            // With the platform enabled, success goes through TA_FINALIZING to an acknowledgement.
            // Without it, success goes straight to READY. The error branch below always calls
            // sendDeploymentAck, which returns at once when the platform is disabled.
            if (PlatformService.isEnabled()) {
                // save ta installation info
                taInstallationInfo.setTaInstallationBeginTimestamp(installationInfo.getBeginTimestamp());
                taInstallationInfo.setTaInstallationEndTimestamp(installationInfo.getEndTimestamp());
                getInstallationInfoSubject().onNext(taInstallationInfo);

                getStateSubject().onNext(PinCodeStatus.TA_FINALIZING);
                setState(PinCodeStatus.TA_FINALIZING);
                sendDeploymentAck(token);
            } else {
                setInstallingTa(false);
                setState(PinCodeStatus.READY);
                getStateSubject().onNext(PinCodeStatus.READY);
            }
        } else if (status == TaUpdate.Status.INSTALLATION_ERROR) {
            // save ta installation info
            taInstallationInfo.setTaInstallationBeginTimestamp(installationInfo.getBeginTimestamp());
            taInstallationInfo.setTaInstallationEndTimestamp(installationInfo.getEndTimestamp());
            getInstallationInfoSubject().onNext(taInstallationInfo);

            setState(PinCodeStatus.TA_FINALIZING);
            getStateSubject().onNext(PinCodeStatus.TA_FINALIZING);
            sendDeploymentAck(token);
        }
    }

    private void startTaUpdate(VirtualKeyConsent virtualKeyConsent) {
        LogManager.info(TAG, "Ta update starting...");
        LogManager.error(TAG, "updateTa() - not implemented for jgmdhaoofgicokhlaccfdbledlcdcecb.");
    }

    /**
     * Chooses between acknowledging at once and installing the consent. Java's && binds tighter
     * than ||, so the second test reads: state TA_READY_FOR_INSTALLATION; or TA_INSTALLING with no
     * install running and not paused; or TA_FINALIZING with no install running and not paused.
     * TA_INSTALLING with installingTa true matches neither branch, and the consent is not used.
     */
    private void provideConsentIfNeeded(VirtualKeyConsent virtualKeyConsent, PlatformToken token) {
        if (virtualKeyManager.isTaDeployed() && !isStateBusy(getCurrentState())) {
            // Virtual Key is already installed
            taInstallationInfo.setTaDeploymentCode(0);
            getInstallationInfoSubject().onNext(taInstallationInfo);

            getStateSubject().onNext(PinCodeStatus.TA_FINALIZING);

            sendDeploymentAck(token);
        } else if (getCurrentState() == PinCodeStatus.TA_READY_FOR_INSTALLATION
                || getCurrentState() == PinCodeStatus.TA_INSTALLING
                && !installingTa
                && !installationPaused // resume if not paused
                || getCurrentState() == PinCodeStatus.TA_FINALIZING
                && !installingTa
                && !installationPaused) {
            provideConsentToTa2(virtualKeyConsent, token);
        }
    }

    /**
     * Asks the platform for a new consent when checkUpdateNeeded finds an update is due. The first
     * response stores its TA consent in the consent field, clears installingTa and hands the
     * parsed consent to startTaUpdate. An error becomes TA_UPDATE_FAILED only while installingTa
     * is set.
     */
    private void subscribeToConsent() {
        platformService.requestNewConsent().subscribe(
                new Observer<ConsentFromPlatform>() {
                    TimeoutTimer networkTimeoutTimer;
                    boolean terminated = false;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogManager.debug(TAG, "getNewConsent: onSubscribe");
                        networkTimeoutTimer = new TimeoutTimer(new Runnable() {
                            @Override
                            public void run() {
                                onError(new InBlueLib.IBException(InBlueLibError.NETWORK_TIME_OUT,
                                        "The http getNewConsent request has timed out", null));
                            }
                        }, NETWORK_TIMEOUT_SEC * 1000);
                    }

                    @Override
                    public void onNext(@NonNull ConsentFromPlatform consentFromPlatform) {
                        if (terminated) return;
                        terminated = true;

                        if (networkTimeoutTimer != null) {
                            networkTimeoutTimer.cancel();
                            networkTimeoutTimer = null;
                        }
                        LogManager.info(TAG, "Get consent success.");

                        consent = consentFromPlatform.getSdkData().getTaConsent();

                        setInstallingTa(false);
                        startTaUpdate(VirtualKeyConsent.parse(consent));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (terminated) return;
                        terminated = true;

                        if (networkTimeoutTimer != null) {
                            networkTimeoutTimer.cancel();
                            networkTimeoutTimer = null;
                        }
                        LogManager.error(TAG, "Fail to get consent: " + e.getMessage());

                        if (installingTa) {
                            lastError = e;
                            setInstallingTa(false);
                            getStateSubject().onNext(PinCodeStatus.TA_ERROR);
                            getErrorSubject().onNext(InBlueLibError.TA_UPDATE_FAILED);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogManager.info(TAG, "Consent request ended.");
                    }
                }
        );
    }

    /**
     * Runs fetched platform operations through the TA. Each item becomes a VirtualKeyOperation and
     * is executed by the virtual key manager. The pair of operation and Integer result goes back
     * to the platform through processOperation, whose Boolean reaches createOperationObserver.
     * operationCompletion is null except when requestOperations passes one on.
     */
    @SuppressLint("CheckResult")
    private void subscribeToOperations(Observable<TaOperationFromPlatform> taOperationApiDOObservable, final PublishSubject<Boolean> operationCompletion) {
        final Observer<Boolean> operationObserver = createOperationObserver(operationCompletion);

        taOperationApiDOObservable
            .map(new Function<TaOperationFromPlatform, VirtualKeyOperation>() {
                @Override
                public VirtualKeyOperation apply(@NonNull final TaOperationFromPlatform taOperationFromPlatform)
                    throws Exception {
                    // A null id while a request is in progress completes the caller's subject with
                    // true, which also ends that subject for any later events.
                    if (taOperationFromPlatform.getId() == null && operationCompletion != null && operationRequestInProgress) {
                        operationCompletion.onNext(true);
                        operationCompletion.onComplete();
                    }
                    operationRequestInProgress = false;
                    // complete
                    operationObserver.onComplete();
                    return toVirtualKeyOperation(taOperationFromPlatform);
                }
            })
            .flatMap(new Function<VirtualKeyOperation, Observable<Pair<VirtualKeyOperation, Integer>>>() {
                @Override
                public Observable<Pair<VirtualKeyOperation, Integer>> apply(@NonNull final VirtualKeyOperation op)
                    throws Exception {
                    // zip stops at its shorter source, and just(op) has one item. So at most one
                    // pair is emitted per operation, using the first result of executeOperation.
                    return Observable.zip(
                        Observable.just(op),
                        virtualKeyManager.executeOperation(op),
                        new BiFunction<VirtualKeyOperation, Integer, Pair<VirtualKeyOperation, Integer>>() {
                            @NonNull
                            @Override
                            public Pair<VirtualKeyOperation, Integer> apply(
                                @NonNull final VirtualKeyOperation virtualKeyOperation, @NonNull final Integer integer)
                                throws Exception {
                                return new Pair<>(virtualKeyOperation, integer);
                            }
                        });
                }
            })
            .flatMap(new Function<Pair<VirtualKeyOperation, Integer>, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> apply(@NonNull final Pair<VirtualKeyOperation, Integer> taOperationResultPair)
                    throws Exception {
                    // The Boolean from processOperation passes through unchanged. Zipping with the
                    // single operation limits the output to one item, as in the step above.
                    return Observable.zip(
                        platformService.processOperation(taOperationResultPair),
                        Observable.just(taOperationResultPair.first),
                        new BiFunction<Boolean, VirtualKeyOperation, Boolean>() {
                            @NonNull @Override
                            public Boolean apply(@NonNull final Boolean result, @NonNull final VirtualKeyOperation virtualKeyOperation)
                                throws Exception {
                                return result;
                            }
                        });
                }
            })
            .subscribe(operationObserver);
    }

    /**
     * Provide a consent to the TA.
     *
     * @param vkConsent the consent to install in the TA
     * @param consentToken the push token to send to the TA
     */
    private void provideConsentToTa2(VirtualKeyConsent vkConsent, PlatformToken consentToken) {
        LogManager.debug(TAG, "provideConsentToTa()");

        // A deployed TA rejects the consent without any state change or event, so the caller sees
        // nothing.
        if (virtualKeyManager.isTaDeployed()) {
            // TA is already deployed => REJECT CONSENT
            LogManager.debug(TAG, "Ta is already deployed => reject consent");
            return;
        }

        // Kept as a string so the acknowledgement observers can store it with the TEE version once
        // the TA reports as deployed.
        consent = vkConsent.toString();

        taInstallationInfo.setTaDeploymentAuthorizationPushUsed(true);

        // installingTa is set before any event so the error handlers fired during the install
        // report TA_ERROR. TA_INSTALLING is only emitted here; currentState changes when
        // updateSdkState calls setState.
        setInstallingTa(true);
        getStateSubject().onNext(PinCodeStatus.TA_INSTALLING);

        getInstallationInfoSubject().onNext(taInstallationInfo);

        // distinct() drops any Info equal to one already seen, so a repeated identical progress
        // item does not run updateSdkState again.
        virtualKeyManager.installConsent(vkConsent).distinct().subscribe(installConsentObserver(consentToken));
    }

    /**
     * Requests a consent from the platform and passes it on with its token.
     *
     * @param platformToken the platform token to associate with the consent
     */
    private void provideGtoData2(final String platformToken) throws Exception {
        if (!PlatformService.isEnabled()) return;

        LogManager.debug(TAG, "provideGtoData()");

        // The request time is stored and published before the request because the acknowledgement
        // sends it later.
        taInstallationInfo.setConsentRequestTimestamp(new Date());
        getInstallationInfoSubject().onNext(taInstallationInfo);

        // Combines the device, TEE, TA and service identifiers from the virtual key manager with
        // the push token. An exception from those getters leaves through the throws clause before
        // any request is sent.
        PlatformRegistrationData platformRegistrationData = new PlatformRegistrationData.Builder()
            .setDeviceFingerPrint(virtualKeyManager.getDeviceFingerPrint())
            .setTeeId(virtualKeyManager.getTeeId())
            .setTaId(virtualKeyManager.getTaId())
            .setToken(platformToken)
            .setServiceId(virtualKeyManager.getServiceId())
            .build();

        // Provide a consent to the TA
        platformService.requestConsent(platformRegistrationData)
            .subscribe(new Observer<ConsentFromSmartphone>() {
                TimeoutTimer networkTimeoutTimer;
                boolean terminated;

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    LogManager.info(TAG, "provideGtoData() onSubscribe()");
                    networkTimeoutTimer = new TimeoutTimer(new Runnable() {
                        @Override
                        public void run() {
                            onError(new InBlueLib.IBException(InBlueLibError.NETWORK_TIME_OUT,
                                "provideGtoData has timed out", null));
                        }
                    }, NETWORK_TIMEOUT_SEC * 1000);
                }

                @Override
                public void onNext(@NonNull ConsentFromSmartphone consentResponse) {
                    if (terminated) return;
                    terminated = true;

                    if (networkTimeoutTimer != null) {
                        networkTimeoutTimer.cancel();
                        networkTimeoutTimer = null;
                    }
                    LogManager.debug(TAG, "provideGtoData() onNext()");
                    // Prevent NPE or status error
                    if (consentResponse.getTaConsent() != null) {
                        // Uses the response's own token, not the one passed in, for the consent
                        // install and the acknowledgement after it. With a null consent the timer
                        // is already cancelled, and no state or error follows.
                        provideConsentIfNeeded(VirtualKeyConsent.parse(consentResponse.getTaConsent()),
                                new PlatformToken(consentResponse.getToken()));
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (terminated) return;
                    terminated = true;

                    if (networkTimeoutTimer != null) {
                        networkTimeoutTimer.cancel();
                        networkTimeoutTimer = null;
                    }
                    LogManager.error(TAG, "provideGtoData() error: " + e.getMessage());
                    lastError = e;
                    setInstallingTa(false);
                    getErrorSubject().onNext(InBlueLibError.TA_DEPLOYMENT);
                    getStateSubject().onNext(PinCodeStatus.TA_ERROR);
                }

                @Override
                public void onComplete() {
                    LogManager.debug(TAG, "provideGtoData() completed successfully ");
                }
            });
    }

    /**
     * True only for PIN_CODE_NOT_SET and READY; null gives false.
     */
    public static boolean isStateReady(PinCodeStatus state) {
        return PinCodeStatus.PIN_CODE_NOT_SET == state || PinCodeStatus.READY == state;
    }

    /**
     * Parses each consent push into a VirtualKeyConsent. If parsing throws inside map, the stream
     * ends with that error.
     */
    private Observable<VirtualKeyConsent> waitForConsent() {
        LogManager.debug(TAG, "Wait for Consent...");

        return pushManager.observeConsentPush()
                .map(new Function<ConsentPushData, VirtualKeyConsent>() {
                    @Override
                    public VirtualKeyConsent apply(@NonNull ConsentPushData consentPushData) {
                        LogManager.info(TAG, "Consent received");
                        return toConsent(consentPushData);
                    }
                });
    }

    /**
     * Acts only when the platform is enabled. It logs the TA flags, then asks for a new consent
     * when the TA reports an update is needed or the stored TEE version no longer matches.
     * Exceptions from these checks reach the caller.
     */
    public void checkUpdateNeeded() throws Exception {
        if (!PlatformService.isEnabled()) return;

        LogManager.info(TAG, "Is Ta deployed : " + virtualKeyManager.isTaDeployed());
        LogManager.info(TAG, "Is Ta need update : " + virtualKeyManager.isTaUpdateNeeded());
        LogManager.info(TAG, "Is Tee version update : " + isTeeVersionOutdated());

        if (virtualKeyManager.isTaUpdateNeeded() || isTeeVersionOutdated()) {
            subscribeToConsent();
        }
    }

    /**
     * Acknowledges TA update
     */
    private void acknowledgeTaUpdate() {
        // Reports the update result to the platform and runs any operations it returns. As in
        // sendDeploymentAck, share() lets the operation pipeline and taUpdateObserver use one
        // request.
        if (PlatformService.isEnabled()) {
            Observable<TaOperationFromPlatform> operationObservable = platformService.fetchOperations(
                taInstallationInfo.getTaDeploymentCode(),
                taInstallationInfo.getConsentRequestTimestamp(),
                taInstallationInfo.getTaInstallationBeginTimestamp(),
                getOrCreateInstallationEndTime(),
                taInstallationInfo.getTaInstallationEndTimestamp()).share();

            subscribeToOperations(operationObservable, null);

            // this subscription monitors the result of the update acknowledgement
            operationObservable.subscribe(taUpdateObserver());
        }
    }

    /**
     * On the first response installingTa is cleared. A deployed TA with a known consent then has
     * its deployment code reset to -1, and its consent and TEE version stored and published. A TA
     * that is not deployed gets TA_READY_FOR_INSTALLATION. Errors become TA_UPDATE_FAILED only
     * while installingTa is still set.
     */
    private Observer<TaOperationFromPlatform> taUpdateObserver() {
        return new Observer<TaOperationFromPlatform>() {

            TimeoutTimer networkTimeoutTimer;
            boolean terminated = false;

            @Override public void onSubscribe(Disposable disposable) {
                LogManager.info(TAG, "acknowledgeTaUpdate: onSubscribe()");
                networkTimeoutTimer = new TimeoutTimer(new Runnable() {
                    @Override
                    public void run() {
                        onError(new InBlueLib.IBException(InBlueLibError.NETWORK_TIME_OUT,
                                "finalizeTaUpdate has timed out", null));
                    }
                }, NETWORK_TIMEOUT_SEC * 1000);
            }

            @Override public void onNext(@NonNull TaOperationFromPlatform taOperationApiDO) {
                if (terminated) return;
                terminated = true;

                if (networkTimeoutTimer != null) {
                    networkTimeoutTimer.cancel();
                    networkTimeoutTimer = null;
                }

                LogManager.debug(TAG, "acknowledgeTaUpdate: onNext()");
                setInstallingTa(false);
                try {
                    if (virtualKeyManager.isTaDeployed()) {

                        if (consent != null) {
                            taInstallationInfo.setTaDeploymentCode(TaInstallationInfo.DEFAULT_TA_DEPLOYMENT_CODE);
                            taInstallationInfo.setConsent(consent);
                            taInstallationInfo.setTeeVersion(virtualKeyManager.getTeeVersion());
                            getInstallationInfoSubject().onNext(taInstallationInfo);
                        }

                        // Only emitted; setState is not called, so currentState and its timer stay
                        // as they were.
                        getStateSubject().onNext(PinCodeStatus.READY);
                    } else {
                        getStateSubject().onNext(PinCodeStatus.TA_READY_FOR_INSTALLATION);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override public void onError(Throwable e) {
                if (terminated) return;
                terminated = true;

                if (networkTimeoutTimer != null) {
                    networkTimeoutTimer.cancel();
                    networkTimeoutTimer = null;
                }

                LogManager.error(TAG, "finalizeTaUpdate: onError()" + e.getMessage());

                if (installingTa) {
                    lastError = e;
                    setInstallingTa(false);
                    getStateSubject().onNext(PinCodeStatus.TA_ERROR);
                    getErrorSubject().onNext(InBlueLibError.TA_UPDATE_FAILED);
                }
            }

            @Override public void onComplete() {
                LogManager.debug(TAG, "finalizeTaUpdate: onComplete()");
            }
        };
    }

    /**
     * Starts one fetch of the next platform operation only when the platform is enabled, no
     * request is in progress and the state is busy. With state TA_ERROR or null, nothing is
     * fetched and operationCompletion gets no event from this call.
     */
    public void requestOperations(final PublishSubject<Boolean> operationCompletion) {
        if (!PlatformService.isEnabled()) return;

        if (!operationRequestInProgress) {
            if (isStateBusy(getCurrentState())) {
                // Set before the fetch so that operation pushes arriving meanwhile do nothing
                // until the operation observer or the pipeline clears it.
                operationRequestInProgress = true;
                Observable<TaOperationFromPlatform> taOperationFromPlatformObservable = platformService.fetchNextOperation();
                subscribeToOperations(taOperationFromPlatformObservable, operationCompletion);
            }
        }
    }

    /**
     * This observer is used to handle the completion of a personalization operation request
     */
    Observer<Boolean> createOperationObserver(final PublishSubject<Boolean> operationCompletion) {
        // Built once per request. It handles the single Boolean from processOperation, or the
        // error, and leaves operationRequestInProgress false on both paths.
        return new Observer<Boolean>() {
            TimeoutTimer networkTimeoutTimer;
            boolean terminated = false;

            @Override public void onSubscribe(@NonNull Disposable disposable) {
                LogManager.verbose(TAG, "subscribeToTaOperationAvailable onSubscribe()");
                networkTimeoutTimer = new TimeoutTimer(new Runnable() {
                    @Override
                    public void run() {
                        onError(new InBlueLib.IBException(InBlueLibError.NETWORK_TIME_OUT,
                                "handleTaOperation has timed out", null));
                    }
                }, NETWORK_TIMEOUT_SEC * 1000);
            }

            // result of a processed operation: true if more operations are pending
            @Override public void onNext(@NonNull Boolean hasNext) {
                if (terminated) return;
                terminated = true;

                if (networkTimeoutTimer != null) {
                    networkTimeoutTimer.cancel();
                    networkTimeoutTimer = null;
                }

                // Cleared before requestOperations so that the chained fetch is not blocked by
                // this request's own flag.
                operationRequestInProgress = false;
                LogManager.verbose(TAG, "Has Next:" + hasNext);
                // true fetches the next operation at once, keeping the loop going while the state
                // stays busy. false emits true on the operation finished subject, plus
                // PIN_CODE_NOT_SET when currentState is TA_PERSONALIZING.
                if (hasNext) {
                    if (installingTa) {
                        getStateSubject().onNext(PinCodeStatus.TA_PERSONALIZING);
                    }
                    requestOperations(null);
                } else {
                    LogManager.debug(TAG, "subscribeToTaOperationAvailable : finished");
                    if (getCurrentState().equals(PinCodeStatus.TA_PERSONALIZING)) {
                        LogManager.debug(TAG, "subscribeToTaOperationAvailable : PIN_CODE_NOT_SET");
                        getStateSubject().onNext(PinCodeStatus.PIN_CODE_NOT_SET);
                    }
                    getOperationFinishedSubject().onNext(true);
                }
            }

            // some platform errors only mean that there is no more operation to process and are ignored
            @Override public void onError(@NonNull Throwable e) {
                if (terminated) return;
                terminated = true;

                if (networkTimeoutTimer != null) {
                    networkTimeoutTimer.cancel();
                    networkTimeoutTimer = null;
                }

                // Four platform messages end the request quietly. DGI_EMPTY emits false on the
                // operation finished subject, and the other three are only logged. None of them
                // records lastError or emits TA_ERROR.
                String message = e.getMessage();
                if (message != null) {
                    // when the TA fifo is empty, the platform returns a DGI_EMPTY status, so the
                    // operation observable returns an error
                    if (message.contains("DGI_EMPTY") || message.contains("Invalid signature")
                            || message.contains("Resource not up-to-date")
                            || message.contains("Signed header accept not present in the request")) {
                        if (message.contains("DGI_EMPTY")) {
                            LogManager.info(TAG, "TA fifo is empty");
                            getOperationFinishedSubject().onNext(false);
                        } else {
                            LogManager.warn(TAG, "Ignore error: " + message);
                        }
                        operationRequestInProgress = false; // terminates current operation
                        return;
                    }
                    LogManager.error(TAG, "subscribeToTaOperationAvailable error: " + message);
                } else {
                    LogManager.error(TAG, "subscribeToTaOperationAvailable error: null message");
                }
                // Any other error, including one with no message, is recorded and becomes TA_ERROR
                // only during an install. If a request is still in progress, the error goes to the
                // caller's subject if there is one; otherwise an IBApiException becomes
                // TA_PROCESS_OP_ERROR.
                lastError = e;

                if (installingTa) {
                    setInstallingTa(false);
                    getStateSubject().onNext(PinCodeStatus.TA_ERROR);
                }
                if (operationRequestInProgress) {
                    if (operationCompletion != null) {
                        operationCompletion.onError(e);
                    } else {
                        if (e instanceof IBApiException) {
                            getErrorSubject().onNext(InBlueLibError.TA_PROCESS_OP_ERROR);
                        }
                    }
                    operationRequestInProgress = false; // terminates current operation
                }
            }

            // the operation has been processed
            @Override public void onComplete() {
                operationRequestInProgress = false;
            }
        };
    }

    /** Selectively handle TA operations */
    public void handleTaOperation(String platformToken) throws Exception {

        // Check the current state
        switch (getCurrentState()) {
            // Only these five states act on the token. Any other state falls to default and
            // nothing happens.
            case TA_NOT_DEPLOYED:
            case TA_READY_FOR_INSTALLATION:
            case TA_INSTALLING:
            case TA_FINALIZING:
            case TA_PERSONALIZING:
                // -1 means no deployment code is pending, so a new deployment is requested with
                // pushUsed false. Any other code, such as 0 after a consent for an already
                // deployed TA, is acknowledged with this token.
                if (taInstallationInfo.getTaDeploymentCode() == TaInstallationInfo.DEFAULT_TA_DEPLOYMENT_CODE) {
                    getStateSubject().onNext(PinCodeStatus.TA_READY_FOR_INSTALLATION);
                    requestDeployment(platformToken, false);
                } else {
                    getStateSubject().onNext(PinCodeStatus.TA_FINALIZING);
                    sendDeploymentAck(new PlatformToken(platformToken));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Waits for Platform Tokens from push and requests the TA deployment when the TA is not
     * deployed.
     */
    private void subscribeDeploymentRequests() {
        waitForPlatformToken()
            .subscribe(new Observer<PlatformToken>() {
                @Override public void onNext(PlatformToken token) {
                    try {
                        // Each platform push is acted on only while currentState is
                        // TA_NOT_DEPLOYED. Since only setState changes it, a push in any other
                        // state is ignored, including while the state is still null.
                        if (getCurrentState() == PinCodeStatus.TA_NOT_DEPLOYED) {
                            LogManager.info(TAG, "TA not deployed => request installation");
                            getStateSubject().onNext(PinCodeStatus.TA_READY_FOR_INSTALLATION);
                            requestDeployment(token.getToken(), true);
                        }
                    }
                    catch (Exception e)
                    {
                        // Calls this observer's own onError directly. It reports TA_DEPLOY_ERROR
                        // but does not dispose anything, so later pushes are still handled.
                        onError(e);
                    }
                }

                @Override public void onError(Throwable e) {
                    LogManager.error(TAG, "TA deployment request error: " + e.getMessage());
                    lastError = e;
                    setInstallingTa(false);
                    getStateSubject().onNext(PinCodeStatus.TA_ERROR);
                    getErrorSubject().onNext(InBlueLibError.TA_DEPLOY_ERROR);
                }

                @Override public void onComplete() {
                    LogManager.debug(TAG, "TA deployment request completed successfully ");
                }

                @Override public void onSubscribe(@NonNull Disposable d) {
                }
            });
    }

    /**
     * Wait for Consent from push.
     *
     * @see #subscribeDeploymentRequests()
     */
    private void handleConsentAndToken() {
        // zip pairs the n-th consent with the n-th token, taken from two separate subscriptions to
        // consent pushes. The work happens inside the zip function. An exception there ends the
        // zipped stream, so later consent pushes are no longer handled here.
        Observable<VirtualKeyConsent> consentObservable = waitForConsent();
        Observable<PlatformToken> pushTokenObservable = waitForConsentToken();

        Observable.zip(
                consentObservable,
                pushTokenObservable,
                new BiFunction<VirtualKeyConsent, PlatformToken, PlatformToken>() {
                    @Override
                    public PlatformToken apply(@NonNull VirtualKeyConsent virtualKeyConsent,
                                               @NonNull PlatformToken platformToken) {
                        // Check the state of the TA
                        provideConsentIfNeeded(virtualKeyConsent, platformToken);
                        return platformToken;
                    }
            })
            .subscribe(deploymentAuthorizationObserver());
    }

    /**
     * retry() resubscribes to the push stream after each error. Each availability event calls
     * requestOperations(null), which still applies its own guards.
     */
    private void subscribeToRetryingOperations() {
        pushManager.observeOperationsAvailable()
                .retry()
                .subscribe(new Observer<Boolean>() {
                    @Override public void onSubscribe(@NonNull Disposable d) { }

                    @Override public void onNext(@NonNull Boolean token) {
                        requestOperations(null);
                    }

                    @Override public void onError(@NonNull Throwable e) {
                        lastError = e;
                        if (installingTa) {
                            setInstallingTa(false);
                            getStateSubject().onNext(PinCodeStatus.TA_ERROR);
                        }
                        getErrorSubject().onNext(InBlueLibError.TA_GET_OP_ERROR);
                    }

                    @Override public void onComplete() { }
                });
    }

    /**
     * Runs on every subscription to initialize(), so subscribing twice adds a second copy of each
     * push handler.
     */
    private void startAll() {
        subscribeDeploymentRequests();
        handleConsentAndToken();
        subscribeToRetryingOperations();
    }

    // region Getters and Setters

    /**
     * Returns the last installation error
     */
    public static Throwable getLastError() {
        return
                lastError;
    }

    private PinCodeStatus getCurrentState() {
        return currentState;
    }

    /**
     * The subjects themselves are returned, so callers can emit on them as well as subscribe.
     */
    public PublishSubject<InBlueLibError> getErrorSubject() {
        return errorSubject;
    }

    public PublishSubject<InBlueLib.KeyStatus> getKeyStatusSubject() {
        return keyStatusSubject;
    }

    public PublishSubject<PinCodeStatus> getStateSubject() {
        return stateSubject;
    }

    public PublishSubject<TaInstallationInfo> getInstallationInfoSubject() {
        return installationInfoSubject;
    }

    public PublishSubject<Boolean> getPendingSubject() {
        return pendingSubject;
    }

    // endregion Getters and Setters

    // region Installation States External Access

    public PublishSubject<Boolean> getOperationFinishedSubject() {
        return operationFinishedSubject;
    }

    /**
     * Returns whether the installation is paused.
     */
    public boolean isInstallationPaused() {
        return installationPaused;
    }

    /**
     * Sets the keyStorageUpdateRequested field to true, to indicate that a state has been requested.
     */
    public void requestKeyStorageUpdate() {
        // Repeated calls before a send still lead to a single emission, because the flag is only a
        // boolean.
        keyStorageUpdateRequested = true;
    }

    /**
     * Tries to send a requested state.
     */
    public void sendKeyStorageUpdateIfRequested() {
        // One-shot: the flag is cleared before NO_VKEY_STORAGE_UPDATE_NEEDED is emitted, so a
        // second call emits nothing until requestKeyStorageUpdate runs again.
        if (!keyStorageUpdateRequested) {
            return;
        }

        keyStorageUpdateRequested = false;
        getKeyStatusSubject().onNext(InBlueLib.KeyStatus.NO_VKEY_STORAGE_UPDATE_NEEDED);
    }

    /**
     * Resets Ta installation info
     */
    public void resetInstallationInfo() {
        // Does not emit the new info and does not clear the consent field, so a later
        // acknowledgement that finds the TA deployed can store the previous consent in the new
        // record.
        taInstallationInfo = new TaInstallationInfo();
    }

    // endregion Installation States External Access

    public void setState(PinCodeStatus state) {
        // READY also clears installingTa, so the error handlers that check that flag report
        // nothing afterwards.
        if (state == PinCodeStatus.READY) {
            setInstallingTa(false);
        }

        currentState = state;

        // Cancel former timeout timer
        if (stateTimeoutTimer != null) {
            // Every call cancels the previous timer, so the 40 s count restarts at each change.
            // setState(TA_INSTALLING), then setState(TA_UPDATING) 10 s later, leaves a single
            // timer ending 50 s after the first call.
            LogManager.debug(TAG, "TA State has changed => cancel timeout timer");
            stateTimeoutTimer.cancel();
            stateTimeoutTimer = null;
        }

        // Condition to set timeout timer
        if (
                currentState != PinCodeStatus.READY
                        && currentState != PinCodeStatus.TA_ERROR
                        && currentState != PinCodeStatus.TA_NOT_DEPLOYED) {
            // READY, TA_ERROR and TA_NOT_DEPLOYED get no timer. Any other state, including null,
            // starts one of STATE_TIMEOUT_SEC * 1000 = 40000 ms.
            LogManager.debug(TAG, "Launch time out for the new TA state");

            stateTimeoutTimer = new TimeoutTimer(new Runnable() {
                @Override
                public void run() {
                    LogManager.error(TAG, "TA state hasn't changed after 40 sec => time out");

                    // On expiry the timeout is recorded and TA_ERROR is emitted, but currentState
                    // keeps the timed-out state because setState is not called.
                    lastError = new InBlueLib.IBException(InBlueLibError.TIMEOUT_OCCURRED, "Ta installation has timed out.", null);
                    stateTimeoutTimer = null; // to not cancel itself!

                    getStateSubject().onNext(PinCodeStatus.TA_ERROR);
                }
            }, STATE_TIMEOUT_SEC * 1000
            );
        }
    }

    /**
     * Starts the subscriptions once subscribed, and requests the pending TA operations if the
     * installation is finished.
     */
    public Observable<InstallationManager> initialize() {
        LogManager.debug(TAG, "Initializing InstallationManager...");

        // defer runs the body at each subscription, not when initialize() is called. The returned
        // Observable emits this manager once and then completes.
        return Observable.defer(new Callable<ObservableSource<? extends InstallationManager>>() {
            @Override
            public Observable<InstallationManager> call() {
                startAll();

                // requests operations if installation is finished
                if (taInstallationInfo.getConsent() != null && (getCurrentState() == PinCodeStatus.READY
                    || getCurrentState() == PinCodeStatus.TA_PERSONALIZING)) {
                    // Operations resume here only with a stored consent and currentState READY or
                    // TA_PERSONALIZING. setState must have run before subscribing, because a null
                    // state matches neither.
                    requestOperations(null);
                }

                return Observable.just(InstallationManager.this);
            }
        });
    }

    public Observable<InstallationManager> requestOperationsDeferred() {
        return Observable.defer(new Callable<ObservableSource<? extends InstallationManager>>() {
            @Override
            public Observable<InstallationManager> call() {

                // requestOperations keeps its own guards, so emitting this manager does not mean a
                // fetch started.
                requestOperations(null);

                LogManager.info(TAG, "Request server for TaOperation");
                return Observable.just(InstallationManager.this);
            }
        });
    }

    // endregion
}
