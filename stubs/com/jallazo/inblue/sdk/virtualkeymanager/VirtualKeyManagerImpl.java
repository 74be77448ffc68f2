// Stand-in for com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyManagerImpl of the InBlue car-key
// SDK (device SDK, not served). Its trusted application and the car's boxes are absent here: every
// operation fails with TA_GET_OP_ERROR (no TA to run it); no key is ever granted.
package com.jallazo.inblue.sdk.virtualkeymanager;

import com.jallazo.inblue.sdk.InBlueLib;
import com.jallazo.inblue.sdk.lib.InBlueLibError;

import io.reactivex.Observable;

public class VirtualKeyManagerImpl implements VirtualKeyManager {

    private static <T> Observable<T> noTrustedApplication(String operation) {
        return Observable.error(InBlueLib.IBException.createRxException(
                InBlueLibError.TA_GET_OP_ERROR, operation + ": no trusted application installed", null));
    }

    @Override
    public Observable<PinResponse> presentPinCode(VirtualKeyCidpu cidpu, PinCode pinCode) {
        return noTrustedApplication("presentPinCode");
    }

    @Override
    public Observable<PinRequest> answerPinRequest(VirtualKeyCidpu cidpu, PinRequest pinRequest, byte pinVersion) {
        return noTrustedApplication("answerPinRequest");
    }

    @Override
    public Observable<PinResponse> getPinStatus() {
        return noTrustedApplication("getPinStatus");
    }

    @Override
    public Observable<PinResponse> getPukStatus() {
        return noTrustedApplication("getPukStatus");
    }

    @Override
    public Observable<PinResponse> unlockPin(PinUnlockRequest request) {
        return noTrustedApplication("unlockPin");
    }

    @Override
    public Observable<PinResponse> changePinCode(PinCode oldCode, PinCode newCode) {
        return noTrustedApplication("changePinCode");
    }
}
