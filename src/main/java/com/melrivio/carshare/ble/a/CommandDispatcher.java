package com.melrivio.carshare.ble.a;

import android.os.Handler;
import android.os.Looper;

import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.action.ActionCallback;
import com.melrivio.carshare.ble.e.Frame2;
import com.melrivio.carshare.ble.model.VlgErrorsEnum;
import com.melrivio.carshare.ble.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends one request at a time to the vubox and hands its answer to the request's callback, on the
 * main thread. A request made while another runs fails with CODE_2003, one made while the vubox is
 * not connected and ready with CODE_2004, and one left unanswered for RESPONSE_TIMEOUT_MS with
 * CODE_2002.
 */
public final class CommandDispatcher {

    /** Category of the frames the app sends; the vubox answers with the same frame id. */
    public static final byte CATEGORY_REQUEST = 0x01;
    /** Flag of an answer that carries data; any other flag carries 2-byte error codes. */
    public static final byte FLAG_SUCCESS = 0x00;

    public static final long RESPONSE_TIMEOUT_MS = 10_000;

    private static final CommandDispatcher INSTANCE = new CommandDispatcher();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Command<?> running;

    private final Runnable timeoutRunnable = () -> finish(VlgErrorsEnum.CODE_2002);

    private CommandDispatcher() {
    }

    public static CommandDispatcher getInstance() {
        return INSTANCE;
    }

    public void perform(Command<?> command) {
        synchronized (this) {
            if (running == null && command.core.isReady()) {
                running = command;
                handler.postDelayed(timeoutRunnable, RESPONSE_TIMEOUT_MS);
            } else {
                VlgErrorsEnum error = running != null ? VlgErrorsEnum.CODE_2003 : VlgErrorsEnum.CODE_2004;
                handler.post(() -> command.fail(error));
                return;
            }
        }
        if (!command.core.send(CATEGORY_REQUEST, command.getFrameId(), command.getData())) {
            finish(VlgErrorsEnum.CODE_2004);
        }
    }

    /**
     * Hands a received frame to the running request when it answers it.
     * @return false if no running request waits for this frame
     */
    public boolean onFrameReceived(Frame2 frame) {
        Command<?> command;
        synchronized (this) {
            if (running == null || running.getFrameId() != frame.getFrameId()) {
                return false;
            }
            command = running;
            running = null;
            handler.removeCallbacks(timeoutRunnable);
        }
        handler.post(() -> command.onAnswer(frame));
        return true;
    }

    /**
     * Ends the running request, if any, with the error (the link dropped, or no answer came).
     */
    public void finish(VlgErrorsEnum error) {
        Command<?> command;
        synchronized (this) {
            command = running;
            running = null;
            handler.removeCallbacks(timeoutRunnable);
        }
        if (command != null) {
            handler.post(() -> command.fail(error));
        }
    }

    /**
     * A request for the vubox: the frame id and data it sends, and how its answer is read.
     */
    public abstract static class Command<T> {

        protected final ActionCallback<T> callback;
        protected final BleFlags core;

        protected Command(ActionCallback<T> callback, BleFlags core) {
            this.callback = callback;
            this.core = core;
        }

        protected abstract byte getFrameId();

        protected byte[] getData() {
            return new byte[0];
        }

        protected abstract T decode(byte[] data);

        final void onAnswer(Frame2 frame) {
            if (frame.flagBytes[0] == FLAG_SUCCESS) {
                callback.onSuccess(decode(frame.getData()));
            } else {
                byte[] data = frame.getData();
                List<VlgErrorsEnum> errors = new ArrayList<>();
                for (int i = 0; i + 1 < data.length; i += 2) {
                    errors.add(VlgErrorsEnum.getByCode(CommonUtil.fromTwoByteArray(new byte[]{data[i], data[i + 1]})));
                }
                if (errors.isEmpty()) {
                    errors.add(VlgErrorsEnum.CODE_9999);
                }
                callback.onFailure(errors);
            }
        }

        final void fail(VlgErrorsEnum error) {
            callback.onFailure(Collections.singletonList(error));
        }
    }

    /**
     * A session request (start, pause, resume, end, cancel): the vubox answers with a session
     * reference, given to the callback as hexadecimal text.
     */
    abstract static class SessionCommand extends Command<String> {

        SessionCommand(ActionCallback<String> callback, BleFlags core) {
            super(callback, core);
        }

        @Override
        protected String decode(byte[] data) {
            return CommonUtil.toHex(data);
        }
    }
}
