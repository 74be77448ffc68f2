/*
 * Declares what a car command service offers: lock, unlock, a status request, and setup and
 * release hooks. It also holds the intent extra keys and the command names that result broadcasts
 * carry.
 */
package com.pelriria.android.core.ui.service;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.Rent;

/**
 * Interface for services sending commands to the car.
 */

public interface ICarBoxService {
    String EXTRA_DEBUG_RESULT = "debug_result";
    String EXTRA_WIDGET_ID = "widget_id";
    String EXTRA_RENT_ID = "rent_id";
    String EXTRA_AUTH_KEY = "auth_key";
    String EXTRA_COMMAND = "command";
    String EXTRA_REASON = "reason";

    String COMMAND_LOCK = "LOCK";
    String COMMAND_UNLOCK = "UNLOCK";
    String COMMAND_DATA_REQUEST = "DATA_REQUEST";

    /**
     * These keys share their values with the matching EXTRA_ constants, so both sets read the same
     * extras.
     */
    String WIDGET_ID_KEY = "widget_id";
    String RENT_ID_KEY = "rent_id";
    String AUTH_KEY_KEY = "auth_key";
    String COMMAND_KEY = "command";

    /**
     * Collects the received, success and failure actions from string resources, so one receiver
     * registration catches all three.
     */
    static @NonNull
    IntentFilter createIntentFilter(@NonNull final Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(context.getString(R.string.action_key_command_received));
        filter.addAction(context.getString(R.string.action_key_command_success));
        filter.addAction(context.getString(R.string.action_key_command_failure));

        return filter;
    }

    void prepare(); //@WorkerThread

    void reportSuccess(Rent rent); //@WorkerThread

    void runTask(Runnable task);

    void startLock(@NonNull Rent rent);

    void startUnlock(@NonNull Rent rent);

    void requestData(Rent rent);

    void release();
}
