/*
 * Sends lock and unlock commands to a rented car through the remote API and reports each outcome
 * as a local broadcast. startLock and startUnlock post runCommand to a new HandlerThread.
 * executeCommand issues the remote call, then polls the car status and broadcasts every status it
 * gets, until the car shows the wanted state or maxStatusChecks rounds pass. The result goes
 * through CommandCallback to sendSuccess or sendFailure, which post the result intent to the main
 * thread, end the command thread and log an analytics event. requestData fetches one status
 * asynchronously, without the command thread.
 */
package com.pelriria.android.core.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrelor.analytics.old.OldAnalytics;
import com.pelriria.android.core.Keys;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.CarState;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.source.remote.model.CarStatus;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Service for sending commands to the car through the remote API.
 */

public class BtaService extends Service implements ICarBoxService {
    /**
     * The field is static, so a value set through setMaxStatusChecks applies to every instance.
     * With the default of 7 rounds and a 4 s wait in each, a command polls for roughly 28 s of
     * waiting plus call time.
     */
    private static int maxStatusChecks = 7;
    /**
     * Put into every result intent as EXTRA_DEBUG_RESULT.
     */
    private static boolean debugResult = false;

    /**
     * These arrays are compared by content in executeCommand and commandName, but by reference in
     * buildAnalyticsBundle, so only these exact array objects get a command name in analytics.
     */
    public static final byte[] LOCK_COMMAND =
            Keys.Command.make(Keys.Command.CENTRAL_LOCK_CLOSE,
                    Keys.Command.IMMOBILIZER_LOCK);
    public static final byte[] UNLOCK_COMMAND =
            Keys.Command.make(Keys.Command.CENTRAL_LOCK_OPEN,
                    Keys.Command.IMMOBILIZER_UNLOCK);
    public static final byte[] DATA_REQUEST_COMMAND =
            Keys.Command.make(Keys.Command.REQUEST_DATA);

    private int widgetId;
    private boolean busy;

    private HandlerThread commandThread;
    private Handler       commandHandler;
    private Handler       mainHandler;
    private final IBinder binder;

    public BtaService() {
        super();
        // One binder serves the whole life of the service, so every bind returns the same
        // LocalBinder.
        this.binder = new LocalBinder();
        // Result intents are broadcast from the main thread through this handler, whatever thread
        // produced them.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Quitting the previous HandlerThread drops its queued messages, so a new command replaces one
     * that has not yet begun; a runnable that is already running keeps going on the old thread.
     */
    private synchronized void startCommand(@NonNull final Rent rent,
                                           @NonNull final byte[] command) {
        final Runnable callback = () -> runCommand(rent, command);

        if (commandThread != null) {
            commandThread.quit();
        }
        commandThread = new HandlerThread(BtaService.class.getSimpleName());
        commandThread.start();

        commandHandler = new Handler(commandThread.getLooper());
        commandHandler.post(callback);
    }

    private synchronized void stopCommandThread() {
        // Acts only when called on the command thread itself, so results from requestData, which
        // arrive on Retrofit's callback thread, leave a running command untouched.
        if (commandThread == null || commandThread != Thread.currentThread()) {
            return;
        }

        commandThread.quit();
        commandThread.interrupt();
        // Nulling both fields lets the next startCommand build a new thread.
        commandThread = null;
        commandHandler = null;
    }

    @WorkerThread
    private void sendFailure(@NonNull final String rentId,
                             @NonNull final String key,
                             @Nullable byte[] command,
                             final String reason) {
        final Intent intent = new Intent(getString(R.string.action_key_command_failure));

        intent.putExtra(EXTRA_WIDGET_ID, widgetId);
        intent.putExtra(EXTRA_AUTH_KEY, key);
        intent.putExtra(EXTRA_RENT_ID, rentId);
        intent.putExtra(EXTRA_DEBUG_RESULT, debugResult);

        // The command name is added only for a non-null command, and the analytics below follow
        // the same rule.
        if (command != null) {
            intent.putExtra(EXTRA_COMMAND, commandName(command));
        }

        intent.putExtra(EXTRA_REASON, reason);

        // The intent is posted to the main looper before the command thread stops, so the
        // broadcast still goes out after this thread quits.
        mainHandler.post(() -> broadcastFailure(intent));

        stopCommandThread();
        busy = false;

        if (command != null) {
            final Bundle bundle = buildAnalyticsBundle(rentId, command);

            bundle.putString("status", "failure");
            bundle.putString("failure_reason", reason);

            OldAnalytics.trackEvent("keyless", bundle);
        }
    }

    @WorkerThread
    private void sendSuccess(@NonNull final String rentId,
                             @NonNull final String key,
                             @NonNull final byte[] command) {
        final Intent intent = new Intent(getString(R.string.action_key_command_success));
        intent.putExtra(EXTRA_WIDGET_ID, widgetId);
        intent.putExtra(EXTRA_AUTH_KEY, key);
        intent.putExtra(EXTRA_RENT_ID, rentId);
        intent.putExtra(EXTRA_COMMAND, commandName(command));
        intent.putExtra(EXTRA_DEBUG_RESULT, debugResult);
        mainHandler.post(() -> broadcastSuccess(intent));

        stopCommandThread();
        busy = false;

        final Bundle bundle = buildAnalyticsBundle(rentId, command);
        bundle.putString("status", "success");
        OldAnalytics.trackEvent("keyless", bundle);
    }

    private void broadcastIntent(@NonNull final Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        mainHandler.post(() ->broadcastLocally(intent));
    }

    /**
     * Broadcasts the status under Keys.MIB_VEHICLE_STATE_KEY with the rent id, and adds a CarState
     * when a status is given.
     */
    @WorkerThread
    private void broadcastCarStatus(@NonNull final String rentId, CarStatus carState) {
        final Intent intent = new Intent(Keys.MIB_VEHICLE_STATE_KEY);
        intent.putExtra(EXTRA_RENT_ID, rentId);

        // Add the data to share.
        if (carState != null) {
            ArrayList<Integer> levels = new ArrayList<>();

            if (carState.getElectric() != null) {
                levels.add(carState.getElectric());
            }
            if (carState.getFuel() != null) {
                levels.add(carState.getFuel());
            }
            // The level is the integer mean of the readings present: electric 81 and fuel 50 give
            // 131 / 2 = 65, fuel 40 alone gives 40, and neither reading gives 0.
            int levelSum = 0, level;
            for (Integer l : levels) {
                levelSum += l;
            }
            if (levels.size() > 0) {
                level = levelSum / levels.size();
            } else {
                level = levelSum;
            }

            // A missing mileage becomes 0, and a present one is cut to an int through intValue.
            final CarState data = new CarState(
                    level,
                    carState.getMileage() != null ? carState.getMileage().intValue() : 0
            );
            intent.putExtra("RESULT_SYNC_DATA", data);
        }

        mainHandler.post(() -> broadcastStatus(intent));
    }

    @WorkerThread
    private void executeCommand(@NonNull final Rent rent,
                                @NonNull final byte[] command,
                                @NonNull final CommandCallback callback) {
        // Commands are matched by content, so any other command, such as DATA_REQUEST_COMMAND,
        // takes neither branch and reaches no callback.
        if (Arrays.equals(LOCK_COMMAND, command)) {
            try {
                // The reply to the lock call is not used, and a RemoteError from that call skips
                // polling and is reported at once.
                Remote.INSTANCE.execute(Remote.rent().lockCar(
                        rent.getRemoteId(), rent.getKey()));
                int countRetry = 0;
                String lastError = null;
                // Each round fetches the status, broadcasts it and stops once the car reports
                // locked. Otherwise it waits 4 s. An exception also waits and uses up a round; the
                // last error is reported if no later round fetches a status.
                while (countRetry++ < maxStatusChecks) {
                    try {
                        CarStatus carStatus = Remote.INSTANCE.execute(
                                Remote.rent().getCarStatus(rent.getRemoteId(), rent.getKey()));
                        lastError = null;
                        if (carStatus != null) {
                            broadcastCarStatus(rent.getRemoteId(), carStatus);
                            if (carStatus.getLocked()) {
                                callback.onSuccess();
                                return;
                            }
                        }
                        Thread.sleep(4000);
                    } catch (Exception exception) {
                        lastError = exception.getMessage();
                        // An interrupted sleep also lands in this catch; it skips the extra wait,
                        // and the loop moves straight to its next round.
                        if (!(exception instanceof InterruptedException)) {
                            try {
                                Thread.sleep(4000);
                            } catch (InterruptedException ignored) { }
                        }
                    }
                }
                // For example, seven fetches that all show the car unlocked end with Vehicle
                // status mismatch. If the final round threw, its exception's message is reported
                // instead, or the mismatch text when that message is null.
                callback.onError(lastError != null ? lastError : "Vehicle status mismatch");
            } catch (RemoteError error) {
                callback.onError(error.getMessage());
            }
        }
        else if (Arrays.equals(UNLOCK_COMMAND, command)) {
            try {
                Remote.INSTANCE.execute(Remote.rent().unlockCar(
                        rent.getRemoteId(), rent.getKey()));
                // Polls exactly as the lock branch does, only with the unlock success test below.
                int countRetry = 0;
                String lastError = null;
                while (countRetry++ < maxStatusChecks) {
                    try {
                        CarStatus carStatus = Remote.INSTANCE.execute(
                                Remote.rent().getCarStatus(rent.getRemoteId(), rent.getKey()));
                        lastError = null;
                        if (carStatus != null) {
                            broadcastCarStatus(rent.getRemoteId(), carStatus);
                            // Success needs three things: the car is unlocked, it is not
                            // immobilized (a null immobilized flag counts as not immobilized), and
                            // an unimmobilize remote action reports the status success. A null
                            // status there throws inside the try and counts as a failed round.
                            if (!carStatus.getLocked()
                                && (carStatus.getImmobilized() == null || !carStatus.getImmobilized())
                                && carStatus.getRemoteActions() != null
                                && carStatus.getRemoteActions().getUnimmobilize() != null
                                && carStatus.getRemoteActions().getUnimmobilize().getStatus().equals("success")) {
                                    callback.onSuccess();
                                    return;
                            }
                        }
                        Thread.sleep(4000);
                    } catch (Exception exception) {
                        lastError = exception.getMessage();
                        if (!(exception instanceof InterruptedException)) {
                            try {
                                Thread.sleep(4000);
                            } catch (InterruptedException ignored) { }
                        }
                    }
                }
                callback.onError(lastError != null ? lastError : "Vehicle status mismatch");
            } catch (RemoteError error) {
                callback.onError(error.getMessage());
            }
        }
    }

    /**
     * Lets runCommand route executeCommand's outcome, at most one per command, to sendSuccess or
     * sendFailure.
     */
    private interface CommandCallback {
        void onSuccess();
        void onError(String message);
    }

    /**
     * Gives clients bound in the same process a direct reference to this service.
     */
    public final class LocalBinder extends Binder {
        public BtaService getService() {
            return BtaService.this;
        }
    }

    @NonNull
    @Override
    public IBinder onBind(@NonNull final Intent intent) {
        return this.binder;
    }

    @NotNull
    private Bundle buildAnalyticsBundle(@NonNull final String rentId, @NonNull byte[] command) {
        final Bundle bundle = new Bundle();
        bundle.putString("rent_id", rentId);

        // Uses reference comparison: the static command arrays match, but DATA_REQUEST_COMMAND, a
        // null command or an equal copy leave out the command entry.
        if (command == UNLOCK_COMMAND) {
            bundle.putString("command", "unlock");
        } else if (command == LOCK_COMMAND) {
            bundle.putString("command", "lock");
        }

        return bundle;
    }

    /**
     * Returns null for a null command and an empty string for a command that matches none of the
     * three arrays.
     */
    private String commandName(final byte[] command) {
        if (command == null) {
            return null;
        }

        if (Arrays.equals(command, LOCK_COMMAND)) {
            return COMMAND_LOCK;
        } else if (Arrays.equals(command, UNLOCK_COMMAND)) {
            return COMMAND_UNLOCK;
        } else if (Arrays.equals(command, DATA_REQUEST_COMMAND)) {
            return COMMAND_DATA_REQUEST;
        }

        return "";
    }

    public void setMaxStatusChecks(int maxStatusChecks) {
        // Zero or negative counts are ignored, and the previous value stays in place.
        if (maxStatusChecks > 0) {
            BtaService.maxStatusChecks = maxStatusChecks;
        }
    }

    @Override
    @RequiresApi(value = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @WorkerThread
    public synchronized void prepare() {
    }

    @Override
    public void reportSuccess(final Rent rent) {
        // Passes no command, so the success intent carries a null command name and the analytics
        // bundle has no command entry. When called on any thread but the command thread, it leaves
        // that thread running.
        sendSuccess(rent.getRemoteId(), rent.getKey(), null);
    }

    @Override
    public void release() {

    }

    @Override
    public void runTask(final Runnable callback) {
        // Runs the task at once on the caller's thread, and a null task is ignored.
        if (callback != null) {
            callback.run();
        }
    }

    private void broadcastLocally(Intent intent) {
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(BtaService.this).sendBroadcast(intent);
    }

    private void broadcastStatus(Intent intent) {
        BtaService.this.broadcastIntent(intent);
    }

    private void broadcastFailure(Intent intent) {
        BtaService.this.broadcastIntent(intent);
    }

    private void broadcastSuccess(Intent intent) {
        BtaService.this.broadcastIntent(intent);
    }

    @Override
    public void startLock(@NonNull Rent rent) {
        startCommand(rent, LOCK_COMMAND);
    }

    @Override
    public void startUnlock(@NonNull Rent rent) {
        startCommand(rent, UNLOCK_COMMAND);
    }

    private void runCommand(final Rent rent, byte[] command) {
        // Both callbacks run on the command thread, which is why sendSuccess and sendFailure can
        // end that thread there.
        BtaService.this.executeCommand(rent, command, new CommandCallback() {
            @WorkerThread
            @Override
            public void onSuccess() {
                sendSuccess(rent.getRemoteId(), rent.getKey(), command);
            }

            @WorkerThread
            @Override
            public void onError(String error) {
                sendFailure(rent.getRemoteId(), rent.getKey(), command, error);
            }
        });
    }

    /**
     * Retrofit calls these back on its callback executor, which is the main thread on Android by
     * default. A successful response with a body broadcasts the status, then success. A failed
     * call sends failure. A non-successful or empty response sends nothing.
     */
    @Override
    public void requestData(Rent rent) {
        Remote.rent().getCarStatus(rent.getRemoteId(), rent.getKey()).enqueue(new Callback<CarStatus>() {
            @Override
            public void onResponse(Call<CarStatus> call, Response<CarStatus> response) {
                // The status broadcast is posted before the success broadcast, so receivers get
                // the new data first.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    broadcastCarStatus(rent.getRemoteId(), response.body());
                    sendSuccess(rent.getRemoteId(), rent.getKey(), DATA_REQUEST_COMMAND);
                }
            }

            @Override
            public void onFailure(Call<CarStatus> call, Throwable t) {
                sendFailure(rent.getRemoteId(), rent.getKey(), DATA_REQUEST_COMMAND, t.getMessage());
            }
        });
    }
}
