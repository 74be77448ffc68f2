package com.jallazo.inblue.sdk;

import com.jallazo.inblue.sdk.lib.InBlueLibError;

/**
 * Types of the InBlue library: the errors of its vehicle link, the key status it reports, and its
 * exception.
 */
public final class InBlueLib {

    private InBlueLib() {
    }

    /**
     * Errors of the link with a vehicle and of the virtual key it checks.
     */
    public enum Error {
        NO_ERROR,
        TA_DEPLOYMENT,
        TA_PERSONALIZATION,
        INVALID_CREDENTIALS,
        WRONG_PIN_CODE,
        PIN_CODE_BLOCKED,
        PIN_CODE_EXCEEDED,
        KEY_IS_EXPIRED,
        KEY_NOT_YET_ACTIVE,
        WRONG_CHALLENGE,
        REPEATED_CHALLENGE,
        NB_COMMAND_MAX_REACHED,
        SYNC_ALREADY_ONGOING,
        RECEIVED_PACKET_WITH_WRONG_FORMAT,
        TIMEOUT_OCCURRED,
        CONNECTION_INTERRUPTED_BLE,
        BLE_CONNECTION_ERROR,
        GATT_CNX_LOST,
        INSYNC_NOT_RECEIVED,
        SCANNING_FAILED,
    }

    /**
     * What the virtual key storage needs after a check.
     */
    public enum KeyStatus {
        NO_VKEY_STORAGE_UPDATE_NEEDED,
    }

    /**
     * An InBlue failure with its error.
     */
    public static class IBException extends Exception {

        private final InBlueLibError error;

        public IBException(InBlueLibError error, String message, Throwable cause) {
            super(message, cause);
            this.error = error;
        }

        public InBlueLibError getError() {
            return error;
        }

        /**
         * Wraps the failure so that it can be thrown from an Rx function (which throws no checked
         * exception); unpackRxException gives it back.
         */
        public static RuntimeException createRxException(InBlueLibError error, String message, Throwable cause) {
            return new RuntimeException(new IBException(error, message, cause));
        }

        /**
         * The IBException wrapped by createRxException, or the throwable itself.
         */
        public static Throwable unpackRxException(Throwable throwable) {
            if (throwable instanceof RuntimeException && throwable.getCause() instanceof IBException) {
                return throwable.getCause();
            }
            return throwable;
        }

        @Override
        public String toString() {
            return "IBException(" + error + "): " + getMessage();
        }
    }
}
