/*
 * Builds a diagnostic report from a key identifier, error text, optional diagnostic data and phone
 * and key details, then sends it to the platform service. Sending happens only when the platform
 * service is globally enabled and an instance has been supplied through setPlatformService;
 * otherwise the call returns silently. The server's answer and any failure are only logged.
 */
package com.jallazo.inblue.sdk.remotediagnostic;

import androidx.annotation.NonNull;

import com.jallazo.inblue.sdk.About;
import com.jallazo.inblue.sdk.DiagnosticData;
import com.jallazo.inblue.sdk.lib.InBlueLibError;
import com.jallazo.inblue.sdk.serverManager.platform.PlatformService;
import com.jallazo.inblue.sdk.serverManager.platform.model.PlatformDiagData;
import com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyCidpu;
import com.jallazo.inblue.utils.sdk.LogManager.LogManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class RemoteDiagnosticManager {

    private static final String TAG = "IBL/RemoteDiagnosticManager";

    private final String vehicleId;
    private PlatformService platformService;
    private final PublishSubject<InBlueLibError> errorSubject;

    public RemoteDiagnosticManager(String vehicleId) {
        this.errorSubject = PublishSubject.create();
        this.vehicleId = vehicleId;
    }

    public Observable<InBlueLibError> getErrorSubject() {
        return errorSubject;
    }

    private PlatformDiagData.SmartphoneInfo buildSmartphoneInfo(About about) {
        String errorCode = "No error";
        // The smartphone part always carries "No error"; the caller's errorInfo goes into the
        // transaction part instead.
        return new PlatformDiagData.SmartphoneInfo(about, errorCode);
    }

    /**
     * Create a KeyInfo object for each key of the about data.
     * @param about the about data holding the key list
     * @return list of KeyInfo.
     */
    private ArrayList<PlatformDiagData.KeyInfo> buildKeyInfoList(About about) {
        // Keys keep the order of about.getKeyList(); an empty key list yields an empty list. A
        // null about makes this loop throw NullPointerException.
        ArrayList<PlatformDiagData.KeyInfo> keyInfoList = new ArrayList<>();

        for (About.VKey key : about.getKeyList()) {
            keyInfoList.add(new PlatformDiagData.KeyInfo(key));
        }
        return keyInfoList;
    }

    private Observer<Boolean> createDiagnosticObserver() {
        return new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Boolean success) {
                LogManager.info(TAG, "DiagnosticData sent to server: " + success);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogManager.error(TAG, "DiagnosticData request fails: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                LogManager.info(TAG, "DiagnosticData request ended");
            }
        };
    }

    public void setPlatformService(PlatformService platformService) {
        this.platformService = platformService;
    }

    public void sendDiagnosticData(VirtualKeyCidpu keyCid, String errorInfo,
                                   DiagnosticData diagnosticData, About about) {
        // Both guards return without logging or emitting an error, so a disabled or unset service
        // drops the report silently.
        if (!PlatformService.isEnabled()) {
            // Platform service is disabled
            return;
        }

        if (platformService == null) {
            // Do nothing if platformService is not set
            return;
        }

        // Null diagnostic data is sent as an empty string; keyCid must not be null because
        // toString is called on it.
        PlatformDiagData.TrxInfo trxInfo = new PlatformDiagData.TrxInfo(keyCid.toString(), errorInfo, diagnosticData != null ? diagnosticData.toString() : "");
        PlatformDiagData diagnosticRequest = new PlatformDiagData(
                buildSmartphoneInfo(about),
                trxInfo,
                buildKeyInfoList(about)
        );

        // The outcome only goes to the log through createDiagnosticObserver.
        platformService.sendDiagData(diagnosticRequest).subscribe(createDiagnosticObserver());
    }
}
