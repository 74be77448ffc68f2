/*
 * Bridges the app and the virtual key layer for PIN and PUK handling, reporting outcomes through
 * two hot streams, one of library errors and one of PIN status values. The constructor subscribes
 * to pin requests from the access manager; each request is answered, and its result marks the
 * matching vehicle as waiting for a PIN. A later submitPinCode is only forwarded while that flag
 * is set, and the response decides whether the flag stays set. Status, unlock and change calls
 * each run their own response handler first, then a shared observer that converts WRONG_PIN and
 * PIN_BLOCKED codes into errors.
 */
package com.jallazo.inblue.sdk.pincodemanager;

import androidx.annotation.NonNull;

import com.jallazo.inblue.sdk.Vehicle;
import com.jallazo.inblue.sdk.lib.InBlueLibError;
import com.jallazo.inblue.sdk.lib.PinCodeStatus;
import com.jallazo.inblue.sdk.vehiclemanager.InternalVehicle;
import com.jallazo.inblue.sdk.vehiclemanager.access.AccessManager;
import com.jallazo.inblue.sdk.vehiclemanager.VehicleManager;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyCidpu;
import com.jallazo.inblue.sdk.virtualkeymanager.PinCode;
import com.jallazo.inblue.sdk.virtualkeymanager.PinResponse;
import com.jallazo.inblue.sdk.virtualkeymanager.PinResponse.PinResultCode;
import com.jallazo.inblue.sdk.virtualkeymanager.PinRequest;
import com.jallazo.inblue.sdk.virtualkeymanager.PinUnlockRequest;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyManagerImpl;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyManager;
import com.jallazo.inblue.utils.sdk.LogManager.LogManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * Manages pin code operations.
 */
public class PinCodeManager {
    private static final String TAG = "IBL/PinCodeManager";
    private final AccessManager accessManager;
    private final VehicleManager vehicleManager;
    private final VirtualKeyManager virtualKeyManager;
    private final VirtualKeyManagerImpl virtualKeyManagerImpl;
    private final PublishSubject<InBlueLibError> errorSubject;
    /**
     * PublishSubject does not replay, so subscribers only see errors and statuses emitted after
     * they subscribe.
     */
    private final PublishSubject<PinCodeStatus> statusSubject;

    public PinCodeManager(AccessManager accessManager, VirtualKeyManager virtualKeyManager,
                          VehicleManager vehicleManager) {
        this.accessManager = accessManager;
        this.virtualKeyManager = virtualKeyManager;
        // Requires the injected VirtualKeyManager to be a VirtualKeyManagerImpl; any other
        // implementation makes this cast throw ClassCastException and construction fails.
        this.virtualKeyManagerImpl = (VirtualKeyManagerImpl) virtualKeyManager;
        this.vehicleManager = vehicleManager;
        this.statusSubject = PublishSubject.create();
        this.errorSubject = PublishSubject.create();

        // Runs after every field is assigned because a pin request emitted during subscription
        // goes straight to handlePinRequest, which reads vehicleManager and virtualKeyManager.
        subscribeToAccessRequests();
    }

    private void verifyPinCode(Vehicle vehicle, PinCode pinCode) {
        // The vehicle is found by the CIDPU of the caller's virtual key, so a Vehicle whose key
        // the vehicle manager does not know gives null here.
        final InternalVehicle internalVehicle = vehicleManager.getVehicle(VirtualKeyCidpu.from(vehicle.getVirtualKey().getCidpu()));

        // Only a vehicle flagged by an accepted pin request may receive a PIN; otherwise nothing
        // is sent and callers get PIN_CODE_NOT_NEEDED on the error stream.
        if (internalVehicle == null || !internalVehicle.isPinCodeRequested()) {
            errorSubject.onNext(InBlueLibError.PIN_CODE_NOT_NEEDED);
            LogManager.debug(TAG, "The pin code is not requested, can't proceed to next step !");
            return;
        }
        VirtualKeyCidpu cidpu = VirtualKeyCidpu.from(vehicle.getVirtualKey().getCidpu());
        virtualKeyManager.presentPinCode(cidpu, pinCode)
                .doOnNext(new Consumer<PinResponse>() {
                    @Override
                    public void accept(PinResponse pinResponse) {
                        handlePinResult(pinResponse, internalVehicle);
                    }
                }).subscribe(createPinStatusObserver());
    }

    /**
     * Decides whether the vehicle keeps waiting for a PIN after a presented code is answered.
     */
    private void handlePinResult(PinResponse pinResponse, InternalVehicle internalVehicle) {
        switch (pinResponse.getResultCode()) {
            case WRONG_PIN :
                // Keeping the flag set lets the user retry with another code without a new pin
                // request.
                internalVehicle.setPinCodeRequested(true);
                LogManager.debug(TAG, "Pin Code wrong");
                break ;

            case NO_ERROR :
                internalVehicle.setPinCodeRequested(false);
                LogManager.debug(TAG, "present Pin Code success");
                break ;

            default:
                // Any other code, such as PIN_BLOCKED, also clears the flag, so further
                // submissions get PIN_CODE_NOT_NEEDED until a new pin request arrives.
                internalVehicle.setPinCodeRequested(false);
        }
    }

    private void handlePinRequest(PinRequest pinRequest) {
        InternalVehicle internalVehicle = vehicleManager.getVehicle(pinRequest.getDevice());
        // Requests for unknown devices are dropped with only a log entry, so no answer is sent.
        if (internalVehicle == null) {
            LogManager.error(TAG, "Error, vehicle not found during PinRequest");
            return;
        }

        // The PIN version sent with the answer depends on the scanned device version: a scan
        // version of 4 gives 3, any other version gives 1.
        byte pinVersion = 1;
        if (pinRequest.getDevice().getScanInfo().getVersion() == 4) {
            pinVersion = 3;
        }
        VirtualKeyCidpu cidpu = VirtualKeyCidpu.from(internalVehicle.getVirtualKey().getCidpu());
        // The result observer, not this method, sets the vehicle's pin-requested flag once the
        // answer is accepted.
        virtualKeyManager.answerPinRequest(cidpu, pinRequest, pinVersion).subscribe(createPinRequestResultObserver());
    }

    private void fetchPinCodeStatus() {
        // PIN_NOT_SET and PIN_BLOCKED are pushed as statuses here; a PIN_BLOCKED response then
        // also reaches the shared observer, so status subscribers see PIN_CODE_BLOCKED a second
        // time along with a PIN_CODE_BLOCKED error.
        virtualKeyManager.getPinStatus()
                .doOnNext(new Consumer<PinResponse>() {
                    @Override
                    public void accept(PinResponse pinResponse) {
                        if (pinResponse.getResultCode().equals(PinResultCode.PIN_NOT_SET)) {
                            LogManager.debug(TAG, "getPinCodeStatus() : PIN not set");
                            statusSubject.onNext(PinCodeStatus.PIN_CODE_NOT_SET);
                        }
                        else if (pinResponse.getResultCode().equals(PinResultCode.PIN_BLOCKED)) {
                            LogManager.debug(TAG, "getPinCodeStatus() : PIN blocked");
                            statusSubject.onNext(PinCodeStatus.PIN_CODE_BLOCKED);
                        }
                        else {
                            LogManager.debug(TAG, "getPinCodeStatus() : OK");
                        }
                    }
                })
                .subscribe(createPinStatusObserver());
    }

    private void sendUnlockPin(String puk) {
        // For a PIN_BLOCKED response, status subscribers see PUK_CODE_BLOCKED from this handler
        // first, then PIN_CODE_BLOCKED from the shared observer.
        virtualKeyManager.unlockPin(new PinUnlockRequest(puk))
                .doOnNext(new Consumer<PinResponse>() {
                    @Override
                    public void accept(PinResponse pinResponse) {
                        if (pinResponse.getResultCode().equals(PinResultCode.NO_ERROR)) {
                            LogManager.debug(TAG, "unlockPin() success");
                            statusSubject.onNext(PinCodeStatus.READY);
                        }
                        else if (pinResponse.getResultCode().equals(PinResultCode.WRONG_PIN)) {
                            LogManager.debug(TAG, "unlockPin() fail");
                            // A wrong PUK leaves the PIN blocked, so the status reported is
                            // PIN_CODE_BLOCKED while the shared observer adds a WRONG_PIN_CODE
                            // error.
                            statusSubject.onNext(PinCodeStatus.PIN_CODE_BLOCKED);
                        }
                        else if (pinResponse.getResultCode().equals(PinResultCode.PIN_BLOCKED)) {
                            LogManager.debug(TAG, "unlockPin() blocked");
                            statusSubject.onNext(PinCodeStatus.PUK_CODE_BLOCKED);
                        }
                    }
                })
                .subscribe(createPinStatusObserver());
    }

    private void setPinCode(String oldNumber, String newNumber) {
        // Only success emits READY here; a wrong old code or a blocked PIN is reported by the
        // shared status observer as an error.
        virtualKeyManager.changePinCode(new PinCode(oldNumber), new PinCode(newNumber))
                .doOnNext(new Consumer<PinResponse>() {
                    @Override
                    public void accept(PinResponse pinResponse) {
                        if (pinResponse.getResultCode().equals(PinResultCode.NO_ERROR)) {
                            LogManager.debug(TAG, "setPinCode() success");
                            statusSubject.onNext(PinCodeStatus.READY);
                        }
                    }
                })
                .subscribe(createPinStatusObserver());
    }

    private int fetchPinAttempts() {
        // blockingFirst blocks the calling thread until the first status response arrives,
        // rethrows a stream error, and throws NoSuchElementException if the stream completes
        // without a value.
        return virtualKeyManager.getPinStatus()
                .map(new Function<PinResponse, Integer>() {
                    @Override
                    public Integer apply(@NonNull PinResponse pinResponse) {
                        return Byte.valueOf(pinResponse.getRemainingAttempts()).intValue();
                    }
                }).blockingFirst();
    }

    private int fetchPukAttempts() {
        // Same blocking read as fetchPinAttempts, but over the PUK status stream.
        return virtualKeyManager.getPukStatus()
                .map(new Function<PinResponse, Integer>() {
                    @Override
                    public Integer apply(@NonNull PinResponse pinResponse) {
                        return Byte.valueOf(pinResponse.getRemainingAttempts()).intValue();
                    }
                }).blockingFirst();
    }

    private Observer<PinRequest> createPinRequestResultObserver() {
        return new Observer<PinRequest>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogManager.error(TAG, "VirtualKeyManagerPinRequest onSubscribe()");
            }

            @Override
            public void onNext(PinRequest pinRequest) {
                // A null request is treated as a rejection of the answer and reported as
                // INVALID_CREDENTIALS.
                if (pinRequest == null) {
                    LogManager.error(TAG, "Rejected PIN Request");
                    errorSubject.onNext(InBlueLibError.INVALID_CREDENTIALS);
                    return;
                }
                LogManager.debug(TAG, "Pin Request OK, requesting PIN to user");
                InternalVehicle internalVehicle = vehicleManager.getVehicle(pinRequest.getDevice());
                if (internalVehicle != null) {
                    // From here on submitPinCode for this vehicle is forwarded to the virtual key
                    // manager.
                    internalVehicle.setPinCodeRequested(true);
                } else {
                    LogManager.error(TAG, "Error, internalVehicle not found during PinRequest");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogManager.error(TAG, "VirtualKeyManagerPinRequest Error: " + e.getMessage());
                errorSubject.onNext(InBlueLibError.INVALID_CREDENTIALS);
            }

            @Override
            public void onComplete() {
                // do nothing
            }
        };
    }

    /**
     * A new observer is created for each call, so every PIN operation gets its own subscription.
     * Result codes other than WRONG_PIN and PIN_BLOCKED emit nothing here.
     */
    private Observer<PinResponse> createPinStatusObserver() {
        return new Observer<PinResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                LogManager.debug(TAG, "PinCodeStatusObserver: onSubscribe()");
            }

            @Override
            public void onNext(PinResponse pinResponse) {
                if (pinResponse.getResultCode().equals(PinResultCode.WRONG_PIN)) {
                    errorSubject.onNext(InBlueLibError.WRONG_PIN_CODE);
                }
                else if (pinResponse.getResultCode().equals(PinResultCode.PIN_BLOCKED)) {
                    errorSubject.onNext(InBlueLibError.PIN_CODE_BLOCKED);
                    statusSubject.onNext(PinCodeStatus.PIN_CODE_BLOCKED);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream failures are only logged; nothing is pushed to the error or status
                // streams.
                LogManager.error(TAG, "PinCodeStatusObserver: onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                LogManager.debug(TAG, "PinCodeStatusObserver: onComplete()");
            }
        };
    }

    /**
     * Feeds every pin request from the access manager to handlePinRequest. After an error or
     * completion no further requests are received, because the subscription is made only once, in
     * the constructor.
     */
    private Observer<PinRequest> createPinRequestObserver() {
        return new Observer<PinRequest>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull PinRequest pinRequest) {
                handlePinRequest(pinRequest);
            }

            @Override
            public void onError(Throwable e) {
                LogManager.error(TAG, "PinRequestObserver : onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                LogManager.warn(TAG, "PinRequestObserver : onComplete()");
            }
        };
    }

    private void subscribeToAccessRequests() {
        accessManager.getPinRequests().subscribe(createPinRequestObserver());
    }

    /**
     * Request the current Pin code status.
     */
    public void refreshPinStatus() {
        fetchPinCodeStatus();
    }

    /**
     * Send Pin code. If the pin code is not at good format, an error will be send
     * with InBlueLibError.WRONG_PIN_FORMAT.
     * {@link PinCodeManager#getErrorSubject()}
     *
     * @param vehicle the vehicle that requests the pin code
     * @param code the pin code
     */
    public void submitPinCode(Vehicle vehicle, String code) {
        PinCode pinCode = new PinCode(code);

        // The format check comes first, so a malformed code is rejected before the vehicle is
        // looked up or anything is sent.
        if (!pinCode.isValid()) {
            errorSubject.onNext(InBlueLibError.WRONG_PIN_FORMAT);
            LogManager.debug(TAG, "Not valid format pin code, can't proceed to next step !");
            return;
        }
        verifyPinCode(vehicle, pinCode);
    }

    /**
     * Send PUK, this code must be used if the PIN code is blocked and can be
     * requested {@link VirtualKeyManager#getPinStatus()}.
     *
     * @param code the PUK code.
     */
    public void unlockPin(String code) {
        sendUnlockPin(code);
    }

    /**
     * Change pin code.
     *
     * @param oldCode old pin code.
     * @param newCode new pin code.
     */
    public void changePinCode(String oldCode, String newCode) {
        setPinCode(oldCode, newCode);
    }

    public Observable<InBlueLibError> getErrorSubject() {
        return errorSubject;
    }

    public int getPinAttempts() {
        // Blocks the calling thread until the virtual key manager answers.
        return fetchPinAttempts();
    }

    public int getPukAttempts() {
        return fetchPukAttempts();
    }

    /**
     * Observe pin code changes.
     *
     * @return a PinCodeStatus observable
     */
    public Observable<PinCodeStatus> getStatusSubject() {
        return statusSubject;
    }
}
