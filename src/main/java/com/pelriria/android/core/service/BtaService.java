/*
 * Carries out remote lock and unlock commands for a rental and reports the results as local
 * broadcasts. lockCar2 and unlockCar2 start a new HandlerThread that sends the command through the
 * Remote API. That thread then polls the car status until it confirms the command or runs out of
 * attempts. Each fetched status is broadcast. The outcome goes to onCommandSuccess or
 * onCommandFailure, which post a result intent to the main thread, end the command thread and log
 * a "keyless" event. fetchCarStatus does a one-off fetch through the same reporting path.
 */
package com.pelriria.android.core.service;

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

import com.pelriria.android.core.Keys;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.CarState;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.CarStatus;
import com.pelriria.android.core.data.model.Rent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BtaService extends Service implements ICarBoxService {
    // Constants
    public static final byte[] LOCK_COMMAND = Keys.Command.make(
            Keys.Command.CENTRAL_LOCK_CLOSE,
            Keys.Command.IMMOBILIZER_LOCK
    );

    public static final byte[] UNLOCK_COMMAND = Keys.Command.make(
            Keys.Command.CENTRAL_LOCK_OPEN,
            Keys.Command.IMMOBILIZER_UNLOCK
    );

    /**
     * runCommandLoop does not send this command; here it only tags fetchCarStatus results in
     * intents and logs.
     */
    public static final byte[] DATA_REQUEST_COMMAND = Keys.Command.make(
            Keys.Command.REQUEST_DATA
    );

    /**
     * Result hook for runCommandLoop, called on the command thread.
     */
    private interface CommandCallback {
        @WorkerThread
        void onSuccess();

        @WorkerThread
        void onFailure2(final String pReason);
    }

    // Attributes
    private       Handler            mainHandler   = new Handler(Looper.getMainLooper());
    /**
     * commandThread and commandHandler are replaced together in startCommandThread and cleared
     * together in stopCommandThread.
     */
    private       HandlerThread      commandThread;
    private       Handler            commandHandler;
    private       boolean            commandInProgress;
    private final IBinder            binder        = new LocalBinder();

    //keyless fields
    private int widgetId;

    /**
     * Static, so a limit set through setMaxAttempts applies to every instance. With 7, a command
     * is polled up to 7 times, with about 28 seconds of pauses.
     */
    private static int maxAttempts = 7;

    /**
     * Adapts the callback to the result methods, passing the booking's remote id and key along
     * with the command.
     */
    private void executeCommand(Rent booking, byte[] mode) {
        runCommandLoop(booking, mode, new CommandCallback() {
            @WorkerThread
            @Override
            public void onSuccess() {
                BtaService.this.onCommandSuccess(booking.getRemoteId(), booking.getKey(), mode);
            }

            @WorkerThread
            @Override
            public void onFailure2(final String pReason) {
                onCommandFailure(booking.getRemoteId(), booking.getKey(), mode, pReason);
            }
        });
    }

    /**
     * Quits any earlier command thread first, so a new command replaces one still polling. quit()
     * does not stop a task already running; when that older task finishes, stopCommandThread sees
     * a different commandThread and leaves the new one alone.
     */
    @WorkerThread
    private synchronized void startCommandThread(@NonNull final Rent pBooking, @NonNull final byte[] pCommand) {
        final BtaService service = this;
        Runnable task = () -> service.executeCommand(pBooking, pCommand);
        if (commandThread != null) {
            commandThread.quit();
        }
        (commandThread = new HandlerThread(BtaService.class.getSimpleName())).start();
        (commandHandler = new Handler(commandThread.getLooper())).post(task);
    }

    /**
     * Acts only when called on the current command thread. Results reported from other threads,
     * such as the fetchCarStatus callbacks, leave a running command thread untouched.
     */
    private synchronized void stopCommandThread() {
        if (commandThread != null && commandThread == Thread.currentThread()) {
            commandThread.quit();
            commandThread.interrupt();
            commandThread = null;
            commandHandler = null;
        }
    }

    @WorkerThread
    private void onCommandFailure(@NonNull final String pRentId,
                                  @NonNull final String pAuthKey,
                                  @Nullable final byte[] pCommand,
                                  final String pReason) {
        // The intent is sent from the main thread via mainHandler. A null command leaves out the
        // command extra and skips the log event.
        Intent intent = new Intent(getString(R.string.action_key_command_failure));

        intent.putExtra(EXTRA_WIDGET_ID, widgetId);
        intent.putExtra(EXTRA_AUTH_KEY, pAuthKey);
        intent.putExtra(EXTRA_RENT_ID, pRentId);
        intent.putExtra(EXTRA_DEBUG_RESULT, debugResult);

        if (pCommand != null) {
            intent.putExtra(EXTRA_COMMAND, commandName(pCommand));
        }
        intent.putExtra(EXTRA_FAILURE_REASON, pReason);
        final BtaService service = this;
        mainHandler.post(() -> service.dispatchFailureIntent(intent));

        stopCommandThread();
        commandInProgress = false;

        if (pCommand != null) {
            final Bundle bundle = createCommandBundle(pRentId, pCommand);
            bundle.putString("status", "failure");
            bundle.putString("failure_reason", pReason);
            Logs.logEvent("keyless", bundle);
        }
    }

    @WorkerThread
    private void onCommandSuccess(@NonNull final String pRentId,
                                  @NonNull final String pAuthKey,
                                  @NonNull final byte[] pCommand) {
        // Works like onCommandFailure but without a reason; the command name and the log event are
        // always included.
        Intent intent = new Intent(getString(R.string.action_key_command_success));

        intent.putExtra(EXTRA_WIDGET_ID, widgetId);
        intent.putExtra(EXTRA_AUTH_KEY, pAuthKey);
        intent.putExtra(EXTRA_RENT_ID, pRentId);

        intent.putExtra(EXTRA_COMMAND, commandName(pCommand));
        intent.putExtra(EXTRA_DEBUG_RESULT, debugResult);
        final BtaService service = this;
        mainHandler.post(() -> service.dispatchSuccessIntent(intent));

        stopCommandThread();
        commandInProgress = false;

        final Bundle bundle = createCommandBundle(pRentId, pCommand);
        bundle.putString("status", "success");
        Logs.logEvent("keyless", bundle);
    }

    /**
     * FLAG_RECEIVER_FOREGROUND raises receiver priority, and FLAG_RECEIVER_REGISTERED_ONLY limits
     * delivery to receivers registered at runtime. The send is posted to the main thread once
     * more.
     */
    private void broadcastIntent(@NonNull final Intent pIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pIntent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        }
        pIntent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
        final BtaService service = this;
        mainHandler.post(() -> service.sendLocalBroadcast(pIntent));
    }

    @WorkerThread
    private void broadcastCarStatus(@NonNull final String rentId, CarStatus carStatus) {
        final Intent intent = new Intent(Keys.ACTION_CAR_STATUS);

        intent.putExtra("rent_id", rentId);

        if (carStatus != null) {
            ArrayList<Integer> levels = new ArrayList<>();
            if (carStatus.getElectric() != null) {
                levels.add(carStatus.getElectric());
            }
            if (carStatus.getFuel() != null) {
                levels.add(carStatus.getFuel());
            }

            // The level is the integer mean of whichever of electric and fuel are present: 80 and
            // 41 give 121 / 2 = 60, a single value is kept as is, and none gives 0. A null mileage
            // becomes 0, and a null status leaves only the rent id.
            int totalS = 0;
            for (int level : levels) {
                totalS += level;
            }

            totalS = levels.size() > 0 ? totalS / levels.size() : totalS;

            int mileieage = carStatus.getMileage() != null ? carStatus.getMileage() : 0;

            intent.putExtra("RESULT_SYNC_DATA", new CarState(totalS, mileieage));
        }
        final BtaService service = this;
        mainHandler.post(() -> service.dispatchStatusIntent(intent));
    }

    @WorkerThread
    private void runCommandLoop(@NonNull final Rent pRent,
                                @NonNull final byte[] pCommand,
                                @NonNull final CommandCallback pCallback) {
        try {
            // Commands are matched by content. The call's result is not read, and any command
            // other than lock or unlock returns without calling the callback. A RemoteError
            // escaping this try ends the run with its message.
            final boolean lock = Arrays.equals(LOCK_COMMAND, pCommand);
            if (lock) {
                Remote.Companion.execute(Remote.api().lockCar(pRent.getRemoteId(), pRent.getKey()));
            } else if (Arrays.equals(UNLOCK_COMMAND, pCommand)) {
                Remote.Companion.execute(Remote.api().unlockCar(pRent.getRemoteId(), pRent.getKey()));
            } else {
                return;
            }

            // Doing max attempt till getting the final action
            int i = 0;
            String lastError = null;
            // The body runs maxAttempts times: with 7, the check passes for i from 0 to 6 and
            // fails at 7.
            while (i++ < maxAttempts) {
                // Any exception in one poll uses up one attempt and is followed by the same pause.
                // The last error is reported if no later poll fetches a status.
                try {
                    // Check car status in order to check the result of the command.
                    final CarStatus carStatus = Remote.Companion.execute(Remote.api().getCarStatus(pRent.getRemoteId(), pRent.getKey()));
                    // A completed fetch clears the earlier error, so a later run-out reports
                    // "Vehicle status mismatch" rather than an old message.
                    lastError = null;
                    if (carStatus != null) {
                        broadcastCarStatus(pRent.getRemoteId(), carStatus);
                        // A lock is confirmed by locked alone. An unlock needs locked false,
                        // immobilized null or false, and a remote unimmobilize action whose status
                        // is "success".
                        final boolean confirmed = lock
                                ? carStatus.getLocked()
                                : !carStatus.getLocked() && (carStatus.getImmobilized() == null || !carStatus.getImmobilized())
                                && (carStatus.getRemoteActions() != null && carStatus
                                        .getRemoteActions()
                                        .getUnimmobilize() != null && carStatus
                                        .getRemoteActions()
                                        .getUnimmobilize()
                                        .getStatus()
                                        .equals("success"));
                        if (confirmed) {
                            pCallback.onSuccess();
                            return;
                        }

                    }
                    // Give 4 second for the command to complete.
                    Thread.sleep(4000L);
                } catch (Exception exception) {
                    lastError = exception.getMessage();
                    // An interrupt skips the pause, so it uses up an attempt at once.
                    if (!(exception instanceof InterruptedException)) {
                        try {
                            Thread.sleep(4000L);
                        } catch (InterruptedException ignored) { }
                    }
                }
            }
            // Reached when maxAttempts polls pass without confirmation.
            pCallback.onFailure2(lastError != null ? lastError : "Vehicle status mismatch");
        } catch (RemoteError exception) {
            pCallback.onFailure2(exception.getMessage());
        }
    }

    @NotNull
    private Bundle createCommandBundle(@NonNull String pRentId, @NonNull byte[] pCommand) {
        final Bundle key_user_id = new Bundle();


        key_user_id.putString("rent_id", pRentId);

        if (pCommand == UNLOCK_COMMAND) {
            key_user_id.putString("command", "unlock");
        } else if (pCommand == LOCK_COMMAND) {
            key_user_id.putString("command", "lock");
        }
        return key_user_id;
    }


    // Services
    public final class LocalBinder extends Binder {
        /**
         * Hands back the service object directly, so it only works for clients in the same
         * process.
         */
        public BtaService getService() {
            return BtaService.this;
        }
    }

    /**
     * A value of zero or less is ignored and the current limit stays.
     */
    public void setMaxAttempts(int max) {
        if (max > 0) BtaService.maxAttempts = max;
    }

    @Override
    public void disconnect() { }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @WorkerThread
    public synchronized void release() { }


    @Override
    public void unlockCar2(Rent booking) {
        startCommandThread(booking, UNLOCK_COMMAND);
    }

    @Override
    public void setDeviceId(String deviceAddress) { }

    @Override
    public void setKeyUser(String keyUserId, Rent booking) { }

    @Override
    public void reportSuccess(Rent booking) {
        // With no command, commandName yields null for the intent, and the log bundle holds only
        // the rent id.
        onCommandSuccess(booking.getRemoteId(), booking.getKey(), null);
    }

    /**
     * Runs the task at once on the calling thread; a null task is ignored.
     */
    @Override
    public void runAction(Runnable runnableFunction) {
        if (runnableFunction != null){
            runnableFunction.run();
        }
    }

    @Override
    public void lockCar2(Rent booking) {
        startCommandThread(booking, LOCK_COMMAND);
    }

    @Override
    public void setCarDebug(boolean is_car_debug) {
    }

    @Override
    public void fetchCarStatus(Rent booking) {
        // Asynchronous one-off status fetch. A fetched status ends in a DATA_REQUEST success
        // broadcast, a network failure in a failure one. A non-2xx or empty response sends nothing.
        Remote.api().getCarStatus(booking.getRemoteId(), booking.getKey()).enqueue(new Callback<CarStatus>() {
            @Override
            public void onResponse(@NonNull Call<CarStatus> call,
                                   @NonNull Response<CarStatus> response) {

                if (response == null || !response.isSuccessful() || (response.body() == null)) {
                    return;
                }

                broadcastCarStatus(booking.getRemoteId(), response.body());
                onCommandSuccess(booking.getRemoteId(), booking.getKey(), DATA_REQUEST_COMMAND);
            }

            @Override
            public void onFailure(@NonNull Call<CarStatus> call, @NonNull Throwable t) {
                onCommandFailure(booking.getRemoteId(), booking.getKey(), DATA_REQUEST_COMMAND, t.getMessage());
            }
        });
    }

    @Override
    public void setDebugResult(boolean results) {
        debugResult = results;
    }

    /**
     * Static, so a flag set on one instance goes into every later result intent from any instance.
     */
    private static boolean debugResult = false;

    /**
     * Matches by content. Null gives null, and an unmatched command gives an empty name.
     */
    private String commandName(byte[] command) {
        if (command == null) {
            return null;
        } else if (Arrays.equals(command, BtaService.LOCK_COMMAND)) {
            return EXTRA_COMMAND_NAME_LOCK;
        } else if (Arrays.equals(command, BtaService.UNLOCK_COMMAND)) {
            return EXTRA_COMMAND_NAME_UNLOCK;
        } else if (Arrays.equals(command, BtaService.DATA_REQUEST_COMMAND)) {
            return EXTRA_COMMAND_NAME_DATA_REQUEST;
        }
        return "";
    }

    private void sendLocalBroadcast(Intent pIntent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(pIntent);
    }

    /**
     * All three dispatchers only call broadcastIntent and run on the main thread, since they are
     * posted through mainHandler.
     */
    private void dispatchStatusIntent(Intent pIntent) {
        broadcastIntent(pIntent);
    }

    private void dispatchFailureIntent(Intent pIntent) {
        broadcastIntent(pIntent);
    }

    private void dispatchSuccessIntent(Intent pIntent) {
        broadcastIntent(pIntent);
    }

    /**
     * Every bind returns the same LocalBinder.
     */
    @Override
    public IBinder onBind(@NonNull final Intent pIntent) {
        return binder;
    }
}
