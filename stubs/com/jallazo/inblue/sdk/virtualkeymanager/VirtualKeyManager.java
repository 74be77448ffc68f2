// Stand-in for com.jallazo.inblue.sdk.virtualkeymanager.VirtualKeyManager of the InBlue car-key SDK
// (device SDK, not served): the PIN and PUK operations of the trusted application holding the keys.
package com.jallazo.inblue.sdk.virtualkeymanager;

import io.reactivex.Observable;

public interface VirtualKeyManager {

    Observable<PinResponse> presentPinCode(VirtualKeyCidpu cidpu, PinCode pinCode);

    Observable<PinRequest> answerPinRequest(VirtualKeyCidpu cidpu, PinRequest pinRequest, byte pinVersion);

    Observable<PinResponse> getPinStatus();

    Observable<PinResponse> getPukStatus();

    Observable<PinResponse> unlockPin(PinUnlockRequest request);

    Observable<PinResponse> changePinCode(PinCode oldCode, PinCode newCode);
}
