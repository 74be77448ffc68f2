/*
 * Contract for a service that sends lock, unlock and status commands for a rental's car. It also
 * defines the intent extra keys and command names its result broadcasts use. Receivers read the
 * rental id, auth key, widget id, command name, failure reason and debug flag through these keys.
 */
package com.pelriria.android.core.service;

import com.pelriria.android.core.data.model.Rent;

public interface ICarBoxService {

    String EXTRA_WIDGET_ID = "widget_id";
    String EXTRA_RENT_ID = "rent_id";
    String EXTRA_AUTH_KEY = "auth_key";
    String EXTRA_COMMAND = "command";

    //debug mode extra
    String EXTRA_DEBUG_RESULT = "debug_result";

    /**
     * Each EXTRA_RESULT_ key holds the same string as the matching EXTRA_ key, so either name
     * reads the same intent extra.
     */
    String EXTRA_RESULT_WIDGET_ID = "widget_id";
    String EXTRA_RESULT_RENT_ID = "rent_id";
    String EXTRA_RESULT_AUTH_KEY = "auth_key";
    String EXTRA_RESULT_COMMAND = "command";
    String EXTRA_FAILURE_REASON = "reason";

    String EXTRA_COMMAND_NAME_LOCK = "LOCK";
    String EXTRA_COMMAND_NAME_UNLOCK = "UNLOCK";
    String EXTRA_COMMAND_NAME_DATA_REQUEST = "DATA_REQUEST";

    void setDeviceId(String deviceId);

    //for keyless
    void unlockCar2(Rent bookings);

    void setKeyUser(String unlockKeyUserId, Rent bookings);

    void reportSuccess(Rent bookings);

    void runAction(Runnable runnableFunction);

    void lockCar2(Rent bookings);

    void setCarDebug(boolean debugCar);

    void fetchCarStatus(Rent booking);

    void disconnect();

    void release();

    void setDebugResult(boolean isDebug);

}
