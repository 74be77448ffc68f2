package com.melrivio.carshare.ble.action;

import com.melrivio.carshare.ble.model.VlgErrorsEnum;

import java.util.List;

/**
 * Result of a request sent to the vubox: the decoded answer, or the errors the vubox (or the SDK)
 * reported.
 */
public interface ActionCallback<T> {

    void onSuccess(T data);

    void onFailure(List<VlgErrorsEnum> errors);
}
