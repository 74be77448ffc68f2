// Stand-in for com.jallazo.inblue.sdk.vehiclemanager.access.AccessManager of the InBlue car-key SDK
// (device SDK, not served): the access requests the car's boxes send over Bluetooth. No box is
// connected here, so no PIN request ever arrives.
package com.jallazo.inblue.sdk.vehiclemanager.access;

import com.jallazo.inblue.sdk.virtualkeymanager.PinRequest;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AccessManager {

    private final PublishSubject<PinRequest> pinRequests = PublishSubject.create();

    public Observable<PinRequest> getPinRequests() {
        return pinRequests;
    }
}
