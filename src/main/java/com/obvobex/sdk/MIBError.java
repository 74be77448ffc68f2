/*
 * Translates error codes from the InBlue library into this SDK's own error names, and turns any
 * such name into a readable explanation. The package-local constructor takes one InBlueLib.Error,
 * stores it and maps it through a switch to a Name. Codes without their own case fall back to
 * UNKNOWN_INBLUE_ERROR and are written to the error log. The object then exposes that Name through
 * getName, toString and the instance getExplanation. That method delegates to a static lookup that
 * other code can also call with any Name directly. The mapping runs once, from the constructor, so
 * the stored Name stays fixed for the life of the object.
 */
package com.obvobex.sdk;

import com.jallazo.inblue.sdk.InBlueLib;

/**
 * Code outside this package cannot create an instance, because the only constructor has no access
 * modifier. Such code receives instances and reads them only through getExplanation() and
 * toString(), since getName() is package-private too.
 */
public class MIBError {

    /**
     * Set only by mapInblueError, which only the constructor calls, so every later read sees the
     * Name chosen at construction. toString() and getExplanation() both depend on it being set.
     */
    private Name name;
    /**
     * Keeps the InBlueLib.Error exactly as the constructor received it. mapInblueError reads this
     * field, not a parameter, both to pick the Name and to put the constant's name in the
     * unknown-error log line.
     */
    private InBlueLib.Error inblueError = InBlueLib.Error.NO_ERROR;

    /**
     * Package-private, so only classes in com.obvobex.sdk build an error, and always from an
     * InBlueLib.Error. The Name is derived once, here, from that argument. The field initializer
     * on inblueError is replaced before the mapping runs.
     */
    MIBError(InBlueLib.Error inblueError) {
        // Traces entry under the label "MIBError". mapInblueError traces again under the same
        // label, so each construction leaves two trace entries.
        MIBLog.traceEnter("MIBError");
        // The assignment must come before the mapping call, because mapInblueError switches on
        // this field rather than on the constructor argument.
        this.inblueError = inblueError;
        mapInblueError();
    }

    /**
     * Each listed InBlueLib.Error has its own case and sets a different Name. Every other constant
     * reaching the switch goes to the default branch. The method returns nothing; its result is
     * the name field.
     */
    private void mapInblueError() {
        MIBLog.traceEnter("MIBError");
        // The names on the two sides often differ, so a maintainer cannot assume that an InBlueLib
        // constant and a Name constant with the same name correspond. For example,
        // TIMEOUT_OCCURRED becomes TRX_PACKET_RECEPTION_TIMEOUT, and BLE_CONNECTION_ERROR becomes
        // TRX_CNX_INITIALIZATION_ERROR rather than BLE_CNX_ERROR.
        switch (this.inblueError) {
            case NO_ERROR:
                this.name = Name.NO_ERROR;
                break;
            case TA_DEPLOYMENT:
                this.name = Name.TA_DEPLOYMENT_ERROR;
                break;
            case INVALID_CREDENTIALS:
                this.name = Name.TRX_REJECT_CMD_INVALID_CREDENTIALS;
                break;
            // The four PIN-code and personalization cases (WRONG_PIN_CODE, PIN_CODE_BLOCKED,
            // PIN_CODE_EXCEEDED, TA_PERSONALIZATION) map to TA_ Names. getExplanation gives each
            // of those Names a text ending in "Unused in V3".
            case WRONG_PIN_CODE:
                this.name = Name.TA_WRONG_PIN_CODE;
                break;
            case PIN_CODE_BLOCKED:
                this.name = Name.TA_PIN_CODE_BLOCKED;
                break;
            // InBlueLib's KEY_IS_EXPIRED maps to TRX_REJECT_KEY_EXPIRED, explained as "The key is
            // no more available". It does not map to Name.KEY_IS_EXPIRED, even though that
            // constant exists with the text "The key is expired".
            case KEY_IS_EXPIRED:
                this.name = Name.TRX_REJECT_KEY_EXPIRED;
                break;
            // A key that is not yet active is reported as TRX_DESYNCHRONIZED. Callers therefore
            // see the clock-delay explanation, not the "key is not yet available" text held by
            // Name.KEY_NOT_YET_AVAILABLE.
            case KEY_NOT_YET_ACTIVE:
                this.name = Name.TRX_DESYNCHRONIZED;
                break;
            case WRONG_CHALLENGE:
                this.name = Name.TRX_WRONG_CHALLENGE;
                break;
            // The same name appears on both sides here. Name.NB_COMMAND_MAX_REACHED's explanation
            // adds that this also occurs while a time synchronization of the trx is running.
            case NB_COMMAND_MAX_REACHED:
                this.name = Name.NB_COMMAND_MAX_REACHED;
                break;
            case PIN_CODE_EXCEEDED:
                this.name = Name.TA_PIN_CODE_EXCEEDED;
                break;
            case SYNC_ALREADY_ONGOING:
                this.name = Name.TRX_TIME_SYNC_ALREADY_ONGOING;
                break;
            case RECEIVED_PACKET_WITH_WRONG_FORMAT:
                this.name = Name.TRX_RECEIVED_PACKET_WITH_WRONG_FORMAT;
                break;
            case TIMEOUT_OCCURRED:
                this.name = Name.TRX_PACKET_RECEPTION_TIMEOUT;
                break;
            case CONNECTION_INTERRUPTED_BLE:
                this.name = Name.TRX_CNX_INTERRUPTED;
                break;
            case BLE_CONNECTION_ERROR:
                this.name = Name.TRX_CNX_INITIALIZATION_ERROR;
                break;
            case TA_PERSONALIZATION:
                this.name = Name.TA_PERSONALIZATION_ERROR;
                break;
            case INSYNC_NOT_RECEIVED:
                this.name = Name.BLE_INSYNC_NOT_RECEIVED;
                break;
            case SCANNING_FAILED:
                this.name = Name.BLE_SCANNING_FAILED;
                break;
            // REPEATED_CHALLENGE maps to BLE_REPEATED_CHALLENGE, not to TRX_REPEAT_CHALLENGE,
            // although both Names exist and have different explanation texts.
            case REPEATED_CHALLENGE:
                this.name = Name.BLE_REPEATED_CHALLENGE;
                break;
            case GATT_CNX_LOST:
                this.name = Name.BLE_GATT_CNX_LOST;
                break;
            // Any InBlueLib.Error without a case above lands here. All such codes share the single
            // Name UNKNOWN_INBLUE_ERROR, so the log line below is the only place the original code
            // is still visible.
            default:
                this.name = Name.UNKNOWN_INBLUE_ERROR;
                if (inblueError != null) {
                    // name() prints the constant's identifier, for example "Unknown inblue error:
                    // SOME_CODE". This lets the unmapped value be told apart in the log even
                    // though the resulting Name is identical for all of them.
                    MIBLog.error("MIBError", "Unknown inblue error: " + this.inblueError.name());
                } else {
                    MIBLog.error("MIBError", "null inblue error");
                }
                break;
        }
    }

    /**
     * Looks up the text for the Name fixed at construction. For example, an error built from
     * TIMEOUT_OCCURRED maps to TRX_PACKET_RECEPTION_TIMEOUT and returns "An awaited BLE packet
     * takes too much time to arrive."
     */
    public String getExplanation() {
        return getExplanation(this.name);
    }

    /**
     * return always a detail string on not null Name
     *
     * @param name to obtain details
     * @return detail of the Name or generic sentence if occurs
     */
    public static String getExplanation(Name name) {
        // Switching on a null Name throws a NullPointerException before any case is tested.
        // Callers of this static method must therefore pass a real constant. Every case returns
        // directly, so there is no fall-through except where two labels are deliberately stacked.
        switch (name) {
            case NO_ERROR:
                return "No error";
            case WARNING:
                return "Warning, can be ignored";
            case INBLUE_NETWORK_CNX_ERROR:
                return "Inblue lib meets a network error";
            case INBLUE_INIT_ERROR:
                return "Inblue lib cannot initialized";
            case INBLUE_INIT_TIMEOUT:
                // The text is assembled with + between string literals, which Java joins at
                // compile time. Spaces at the segment boundaries matter: here one segment ends
                // with a space and the next begins with one, so the result contains two spaces
                // after "just".
                return "Inblue lib takes too much time to initialize. If you're developing and have just " +
                        " switch from a preprod to a prod sdk or the opposite, make a clean on android studio," +
                        " uninstall the app on the device and relaunch a build. This error also occurs just after" +
                        " updating the app with android studio and the network is disabled on the mobile. Enable " +
                        "the network and relaunch the app. Then you can disable the network and relaunch the app. " +
                        "This case cannot happen in production.";
            case HASH_ERROR:
                return "Fail to compute hash";
            case FAIL_CLEAR_KEYSTORE:
                return "Fail to remove a key from the keystore";
            case TA_DEPLOYMENT_ERROR:
                return "The TA installation has failed";
            case TA_WRONG_PIN_CODE:
                return "The pin code is wrong. Unused in V3";
            case TA_PIN_CODE_BLOCKED:
                return "The pin code is blocked. Unused in V3";
            case TA_PIN_CODE_EXCEEDED:
                return "Too many tries, the pin code is blocked. Unused in V3";
            case TA_PERSONALIZATION_ERROR:
                return "The TA initialization has failed. Unused in V3";
            case TA_CORRUPTED:
                return "The TA is corrupted. It can happen if some network errors happen during the installation.";
            case TA_INIT_TIMEOUT:
                return "TA takes too much time to finalize. It can happen if some network errors happen during the" +
                        " installation.";
            case TRX_REJECT_CMD_INVALID_CREDENTIALS:
                return "The challenge between the TRX and the smartphone has failed";
            case TRX_REJECT_KEY_EXPIRED:
                return "The key is no more available";
            case TRX_DESYNCHRONIZED:
                // This is the text shown for InBlueLib's KEY_NOT_YET_ACTIVE, because
                // mapInblueError turns that code into TRX_DESYNCHRONIZED.
                return "The clock of the TRX has a delay more than 30 min. It needs to be synchronized. "
                        + " If the process is not automatically "
                        + " launched just after the failed command, it will ask again a time synchronization"
                        + " in 5 min. Wait this delay and retry to run a command.";
            case TRX_WRONG_CHALLENGE:
                return "Challenge between the TRX and the mobile has failed. This error has been observed when a "
                        + "command is executed immediately after turning on the TRX.";
            case TRX_REPEAT_CHALLENGE:
                return "Attempt to reuse a challenge of a previous command";
            case TRX_TIME_SYNC_ALREADY_ONGOING:
                return "The TRX time synchronization has been initiated by another smartphone.";
            case TRX_RECEIVED_PACKET_WITH_WRONG_FORMAT:
                return "Bad BLE protocol packet received.";
            case TRX_PACKET_RECEPTION_TIMEOUT:
                return "An awaited BLE packet takes too much time to arrive.";
            case TRX_CNX_INTERRUPTED:
                return "The BLE connection between the trx and the device has failed.";
            case TRX_CNX_INITIALIZATION_ERROR:
                return "The connection initialization between the trx and the device has failed.";
            case TRX_CNX_CONNECTING_ERROR:
                return "The connection is in status CONNECTING and it shouldn't. ";
            case TRX_CNX_CONNECTED_ERROR:
                return "An error occurred during the connected phase for the TRX-DEVICE communication protocol.";
            case TRX_CNX_DISCONNECTING_ERROR:
                return "The connection is in status DISCONNECTING and it shouldn't.";
            case TRX_CNX_NO_BLE:
                return "Device is OUT_OF_RANGE. The command cannot be processed.";
            case TRX_CNX_UNAVAILABLE:
                return "Connection is in status UNAVAILABLE. The command cannot be processed.";
            case BLE_CNX_ERROR:
                return "A BLE error occurred during the TRX-DEVICE communication protocol.";
            case BLE_GENERAL_ATTRIBUTE_PROTOCOL_FAILED:
                return "An GATT BLE error happened.";
            case BLE_NOT_ENABLED_ON_DEVICE:
                return "BLE is not enabled on the device.";
            case BLE_SCAN_NOT_RUNNING:
                return "The BLE scan is not running on the device.";
            case BLE_SCAN_HAS_BEEN_STOPPED_BY_APP:
                return "The BLE scan has explicitly been stop by the app.";
            case MIB_API_ERROR:
                return "A MIB Api error occurred.";
            case MIB_API_CONNECTION_ERROR:
                return "A MIB Api connection error occurred.";
            case MIB_API_TIMEOUT_ERROR:
                return "A MIB Api time out connection error occurred.";
            case MIB_API_JSON_PARSE_ERROR:
                return "A json sent by the MIB API is not correct.";
            case MIB_API_NETWORK_ERROR:
                return "A network happened during a MIB api call.";
            case MIB_SDK_NOT_INITIALIZED:
                return "The MIB sdk has not been initialized successfully.";
            case MIB_SHARE_PREF_NOT_INITIALIZED:
                return "The stored shared preference failed to initialize.";
            case MIB_KEY_USER_ID_NOT_SET:
                return "The key user id is not set.";
            case VEHICLE_NOT_AT_PROXIMITY:
                return "The vehicle is not detected.";
            case VEHICLE_UNKNOWN_STATUS:
                return "Don't know if the vehicle is closed or open.";
            case VEHICLE_IS_NULL:
                return "MIB lib internal error, a vehicle object is null.";
            case VEHICLE_STATUS_CHANGE_TIMEOUT:
                return "The new status (closed or open) takes too much time to be received." +
                        " If it's systematic and you're performing your tests with a real vehicle and you're trying to" +
                        " open the vehicle, then check doors haven't been closed with the physical key.";
            case UNKNOWN_COMMAND:
                return "The sent command is unknown.";
            case UNKNOWN_ERROR:
                return "Unknown error";
            case PUSH_ERROR:
                return "Something is wrong with firebase push.";
            case INBLUE_PUSH_ID_UNDEFINED:
                return "The Inblue Push Id is not defined.";
            case TOKEN_EMPTY:
                return "The MIB authentification token is not set.";
            case OBVOBEX_LISTENER_NULL:
                return "The obvobex event listener is not set.";
            case BASE_CONTEXT_NULL:
                return "The base context is not set in the MIB lib.";
            case CALL_INIT_MIB_BEFORE:
                return "ObvoBexLib.init must have been performed successfully before.";
            case CANNOT_INITIALIZED_SHARED_PREF:
                return "Cannot initialize share preferences.";
            case KEY_USER_NULL:
                return "The key user is null.";
            case NO_PUSH_RECEIVED:
                return "No push received: check the network, "
                        + " the app push name (it's displayed in the logcat console), the inblue "
                        + "configuration (ask the MIB team for)";
            case PLATFORM_ID_EMPTY:
                return "The platform id is not set, ask the MIB team for checking your get env configuration.";
            case SPCODE_EMPTY:
                return "The spcode is not set, ask the MIB team for checking your get env configuration.";
            case CLIENT_SECRET_EMPTY:
                return "The client secret id is not set, ask the MIB team for checking your get env configuration.";
            case CLIENT_ID_EMPTY:
                return "The client  id is not set, ask the MIB team for checking your get env configuration.";
            case ENV_URL_EMPTY:
                return "The env url is not set, ask the MIB team for checking your get env configuration.";
            case APP_PUSH_NAME_EMPTY:
                return "The app push name is not set, ask the MIB team for checking your get env configuration.";
            // Three Names return the identical sentence "Failed to connect to TA server": this one
            // by its own return, and the two labels stacked below by sharing one return. The
            // string alone therefore does not tell which of the three occurred; toString() or
            // getName() does.
            case TA_PROVIDE_MONITORING_CONNECTION_ERROR:
                return "Failed to connect to TA server";
            case TA_SUBSCRIBE_AVAILABLE_TIMEOUT:
                return "Connection to TA server has timed out";
            case TA_SUBSCRIBE_AVAILABLE_CONNECTION_ERROR:
            case TA_ACK_DEPLOYMENT_CONNECTION_ERROR:
                return "Failed to connect to TA server";
            case TA_INSTALLATION_5001_ERROR:
                return "Failed to connect to TA server (code: 5001).";
            case TA_INSTALLATION_5003_ERROR:
                return "Ta corrupted, probably due to an instable network during installation (code: 5003)";
            case TA_GTO_PROVIDER_ERROR_7:
                return "Ta corrupted, probably due to an instable network during installation (code: 7)";
            case PUSH_ID_TIMEOUT:
                return "The push id is not set and the max wait delay has been reached. First, check the network. " +
                        "If it's ok and you've defined your own firebase service: check the google firebase configuration," +
                        " the google-services.json file, the firebase service declaration in the manifest." +
                        " If everything ok, ask the MIB Team to check the app push name.";
            case KEY_ID_NOT_SET:
                return "The key id is not set";
            case CIDPU_NOT_SET:
                return "The cidpu is not set";
            case DEBUGGER_DETECTED:
                return "The debugger is detected during the inblue initialiation or" +
                        "the TA installation. Remove it and restart the app. You can launch the app with the debbuger if the" +
                        " TA installation is already performed or attach it after the TA installation.";
            case COMMAND_CANCELED:
                return "Command was canceled by the sdk";
            case INBLUE_SDK_TOKEN_EMPTY:
                return "No token found in inblue sdk identification structure";
            case JSON_PARSE_ERROR:
                return "Generic json parse error";
            case USER_NOT_INITIALIZED:
                return "User hasn't be initialized";
            case WRONG_APP_SIGNATURE:
                // The text contains "\n" escapes, so it spans several lines when printed, and the
                // last line ends with a newline. Code that expects a one-line explanation should
                // allow for this.
                return "The certificate used to sign the application is not allowed to use the MIB SDK."
                        + " The jks you use  must have a sha-256 corresponding to the sha-256 declared to the MIB Team."
                        + " To obtain the sha-256 of your jks, use: \n"
                        + "keytool -list -v -keystore {keystore.jks} -alias {alias_name}\n";
            case TA_GTO_PROVIDER_NETWORK_ERROR:
                return "Connection failed with inBlue server, check your connection.";
            case TA_GTO_PROVIDER_ERROR_NO_HOSTNAME:
                return "Connection failed with inBlue server, hostname empty," +
                        " It can happen because  you try to use a prod sdk on a preprod env or the opposite. It could " +
                        " also happen after a network issue during the installation. In this last " +
                        " case the TA is corrupted and must be fully reinstalled.";
            case TA_INSTALLATION_5004_ERROR:
                return "Inblue GTO Server error, should be due to server GTO down";
            case TA_INSTALLATION_5006_ERROR:
                return "Inblue GTO Server error, TA corrupted, need to clear TA and relaunch";
            case INBLUE_SERVER_ERROR:
                return "INBLUE server error";
            case COMMAND_CANCELED_BY_SDK:
                return "Command canceled by the sdk";
            case PLATFORM_ID_UNKNOWN:
                return "Unknown platform id, ask the mib team to check their server config.";
            case MISMATCH_PLATFORM_AND_SDK_TYPES:
                return "The platform type and the sdk type do not match.";
            case SYNC_DATA_NOT_RECEIVED:
                return "Sync data not received.";
            case SYNC_DATA_NOT_CHANGED:
                return "Sync data hasn't changed compared to data stored in cache.";
            case EMPTY_GETENV_ANSWER:
                return "No MIB Environment parameters received. Check you're using the right MIB environment " +
                        "(prod or preprod) when you're calling the MIB sdk initialization. " +
                        " If ok, ask the MIB team to check your configuration is correctly set.";
            case KEY_NOT_YET_AVAILABLE:
                return "The key is not yet available";
            case KEY_IS_EXPIRED:
                return "The key is expired";
            case CMD_ALREADY_PROCESSING:
                return "A command is already processing. Wait for the current command is ended before retrying.";
            case MUST_WAIT_VEHICLE_READY:
                return "The vehicle is not yet ready to receive a command. Retry later.";
            case UNKNOWN_LOG_LEVEL_NAME:
                return "Unknown log level name";
            case UNKNOWN_LOG_LEVEL_CODE:
                return "Unknown logcat level code";
            case SQL_EXCEPTION:
                return "SQL Exception";
            case VEHICLE_TIME_SYNCHRO_TIMEOUT:
                return "The time synchronisation of the vehicle takes too much time.";
            case VEHICLE_TIME_SYNCHRO_ERROR:
                return "The time synchronisation has been interrupted.";
            case VEHICLE_TIME_SYNCHRO_KEY_REMOVED:
                return "The time synchronisation has been interrupted because the key has been removed.";
            case NB_COMMAND_MAX_REACHED:
                return "The maximal number of commands is reached. Must wait. The error also occurs when the time" +
                        " synchronization of the trx is in progress.";
            case FAIL_TO_INSTANTIATE_SHARED_SETTINGS:
                return "Cannot instantiate shared settings, received a null value";
            case IGNITION_ON:
                return "IGNITION is set to ON. Commands cannot be processed.";
            // This is the text for every InBlueLib code that mapInblueError could not match. Pair
            // it with toString() or the error log to learn more.
            case UNKNOWN_INBLUE_ERROR:
                return "Unknown inblue error";
            case INBLUE_INSTANCE_IS_NULL:
                return "The inblue lib instance is null";
            case BLE_INSYNC_NOT_RECEIVED:
                return "The Insync ble packet hasn't been received. Usually it" +
                        " happens because the BLE connection has been interrupted by an external cause.";
            case BLE_SCANNING_FAILED:
                return "An error occurs during BLE scan.";
            case BLE_REPEATED_CHALLENGE:
                return "The sdk tries to reuse a challenge already used";
            case BLE_GATT_CNX_LOST:
                return "The BLE connection with the TRX has been lost." +
                        " This erreur occurs usually when you are far from the trx";
            case BLE_FAILED_TO_START:
                return "Failed to start the BLE scan";
            case CANNOT_STOP_BLE_SCAN_COMMAND_IS_PROCESSING:
                return "Cannot stop BLE because a command is processing.";
            case CANNOT_STOP_BLE_SCAN_SYNCHRO_IS_PROCESSING:
                return "Cannot stop BLE because a time synchronization is processing.";
            case MISMATCH_SDK_VERSION_AND_ENV:
                return "You are trying to use a pre-production sdk with the production environment or the opposite.";
            case CANNOT_DETERMINE_IF_ENV_IS_PROD_OR_NOT:
                return "Unable to determine if the environment is a production one or not. " +
                        "To fix it you can set a value to the MIB env different from 'undefined' " +
                        "or check the appPushName contains '_STAGE_' or '_PROD_' " +
                        "(the case of the characters is not important).";
            case DEVICE_HAS_NO_AUTHENTICATION:
                return "No authentication is set on the mobile device. Set at least one method.";
            case GEOLOCALIZATION_DISABLED:
                return "Since Android 11, geo-localization must be enabled to be be able to detect BLE transceivers.";
            case WRONG_INBLUE_SDK_VERSION:
                return "The version of the inblue sdk is not the awaited one.";
            case RESET_IB_TA_ERROR:
                return "The Inblue SDK fails to reset the secure storage.";
            case MIB_SDK_INIT_IN_PROGRESS:
                return "MIB SDK initialisation already in progress.";
            case PUSH_TOKEN_NOT_SET:
                return "The FCM push token is not found in the sdkIdentication struct return by inblue. It occurs when" +
                        " the app tries to initialize the user while the token hasn't been yet received. ";
            case UNKNOWN_MIB_ENV:
                return "Unknown MIB env, cannot set the corresponding inblue env";
            case SDK_NOT_COMPATIBLE_WITH_IBMCLOUD:
                return "IBMCLOUD APIC url detected. Check you have updated your jwt.";
            // Checked against the enum, every Name constant currently has its own case, so this
            // branch is reached only by a constant added to Name without a matching case. The
            // branch is also needed to compile, because Java does not treat an enum switch as
            // exhaustive when checking that a method returns.
            default:
                return "No detail, probably the dev has forgotten to fill this section, ask him (or her) to complete.";
        }
    }

    /**
     * Package-private accessor for the mapped Name. Code outside this package has no direct way to
     * obtain the enum value and uses toString() instead.
     */
    Name getName() {
        return this.name;
    }

    /**
     * Returns the Name constant's identifier, not the explanation. For example, an error built
     * from KEY_NOT_YET_ACTIVE prints "TRX_DESYNCHRONIZED". Call getExplanation() for the readable
     * sentence.
     */
    @Override
    public String toString() {
        return this.name.name();
    }

    /**
     * The enumeration of all errors managed by the sdk
     */
    public enum Name {
        /**
         * The fallback Name that mapInblueError assigns to every unmapped InBlueLib code. Its
         * explanation is the generic "Unknown inblue error".
         */
        UNKNOWN_INBLUE_ERROR,
        /**
         * Not produced by mapInblueError. An instance of this class can never carry WARNING, so
         * this constant reaches getExplanation only through the static call.
         */
        WARNING,
        /**
         * The Name for InBlueLib's NO_ERROR, which is also the value the inblueError field starts
         * with before the constructor overwrites it.
         */
        NO_ERROR,
        INBLUE_NETWORK_CNX_ERROR,
        INBLUE_INIT_ERROR,
        INBLUE_INSTANCE_IS_NULL,
        INBLUE_INIT_TIMEOUT,
        TA_DEPLOYMENT_ERROR,
        TA_WRONG_PIN_CODE,
        TA_PIN_CODE_BLOCKED,
        TA_PIN_CODE_EXCEEDED,
        TA_PERSONALIZATION_ERROR,
        TA_CORRUPTED,
        TA_INIT_TIMEOUT,
        TRX_REJECT_CMD_INVALID_CREDENTIALS,
        TRX_REJECT_KEY_EXPIRED,
        /**
         * Besides its own meaning, this constant is the target of InBlueLib's KEY_NOT_YET_ACTIVE.
         */
        TRX_DESYNCHRONIZED,
        TRX_WRONG_CHALLENGE,
        TRX_REPEAT_CHALLENGE,
        TRX_TIME_SYNC_ALREADY_ONGOING,
        TRX_RECEIVED_PACKET_WITH_WRONG_FORMAT,
        TRX_PACKET_RECEPTION_TIMEOUT,
        TRX_CNX_INTERRUPTED,
        TRX_CNX_INITIALIZATION_ERROR,
        TRX_CNX_CONNECTING_ERROR,
        TRX_CNX_CONNECTED_ERROR,
        TRX_CNX_DISCONNECTING_ERROR,
        TRX_CNX_NO_BLE,
        COMMAND_CANCELED_BY_SDK,
        TRX_CNX_UNAVAILABLE,
        BLE_CNX_ERROR,
        BLE_GENERAL_ATTRIBUTE_PROTOCOL_FAILED,
        BLE_NOT_ENABLED_ON_DEVICE,
        BLE_SCAN_NOT_RUNNING,
        BLE_SCAN_HAS_BEEN_STOPPED_BY_APP,
        MIB_API_ERROR,
        MIB_API_CONNECTION_ERROR,
        MIB_API_TIMEOUT_ERROR,
        MIB_API_JSON_PARSE_ERROR,
        MIB_API_NETWORK_ERROR,
        MIB_SDK_NOT_INITIALIZED,
        MIB_SHARE_PREF_NOT_INITIALIZED,
        MIB_KEY_USER_ID_NOT_SET,
        JSON_PARSE_ERROR,
        VEHICLE_NOT_AT_PROXIMITY,
        HASH_ERROR,
        FAIL_CLEAR_KEYSTORE,
        VEHICLE_UNKNOWN_STATUS,
        VEHICLE_IS_NULL,
        VEHICLE_STATUS_CHANGE_TIMEOUT,
        UNKNOWN_COMMAND,
        PUSH_ERROR,
        INBLUE_PUSH_ID_UNDEFINED,
        TOKEN_EMPTY,
        OBVOBEX_LISTENER_NULL,
        BASE_CONTEXT_NULL,
        CALL_INIT_MIB_BEFORE,
        CANNOT_INITIALIZED_SHARED_PREF,
        KEY_USER_NULL,
        NO_PUSH_RECEIVED,
        PLATFORM_ID_EMPTY,
        SPCODE_EMPTY,
        CLIENT_ID_EMPTY,
        CLIENT_SECRET_EMPTY,
        ENV_URL_EMPTY,
        APP_PUSH_NAME_EMPTY,
        TA_PROVIDE_MONITORING_CONNECTION_ERROR,
        TA_SUBSCRIBE_AVAILABLE_TIMEOUT,
        TA_SUBSCRIBE_AVAILABLE_CONNECTION_ERROR,
        TA_ACK_DEPLOYMENT_CONNECTION_ERROR,
        TA_INSTALLATION_5001_ERROR,
        TA_INSTALLATION_5003_ERROR,
        PUSH_ID_TIMEOUT,
        KEY_ID_NOT_SET,
        CIDPU_NOT_SET,
        DEBUGGER_DETECTED,
        UNKNOWN_ERROR,
        COMMAND_CANCELED,
        INBLUE_SDK_TOKEN_EMPTY,
        USER_NOT_INITIALIZED,
        WRONG_APP_SIGNATURE,
        TA_GTO_PROVIDER_NETWORK_ERROR,
        TA_GTO_PROVIDER_ERROR_7,
        TA_GTO_PROVIDER_ERROR_NO_HOSTNAME,
        TA_INSTALLATION_5004_ERROR,
        TA_INSTALLATION_5006_ERROR,
        INBLUE_SERVER_ERROR,
        PLATFORM_ID_UNKNOWN,
        MISMATCH_PLATFORM_AND_SDK_TYPES,
        SYNC_DATA_NOT_RECEIVED,
        SYNC_DATA_NOT_CHANGED,
        EMPTY_GETENV_ANSWER,
        /**
         * No InBlueLib code maps to this constant in mapInblueError. KEY_NOT_YET_ACTIVE goes to
         * TRX_DESYNCHRONIZED instead.
         */
        KEY_NOT_YET_AVAILABLE,
        /**
         * Distinct from TRX_REJECT_KEY_EXPIRED, which is the Name that InBlueLib's KEY_IS_EXPIRED
         * actually maps to.
         */
        KEY_IS_EXPIRED,
        CMD_ALREADY_PROCESSING,
        MUST_WAIT_VEHICLE_READY,
        IGNITION_ON,
        SQL_EXCEPTION,
        UNKNOWN_LOG_LEVEL_NAME,
        UNKNOWN_LOG_LEVEL_CODE,
        VEHICLE_TIME_SYNCHRO_TIMEOUT,
        VEHICLE_TIME_SYNCHRO_ERROR,
        VEHICLE_TIME_SYNCHRO_KEY_REMOVED,
        /**
         * Reached from InBlueLib's NB_COMMAND_MAX_REACHED, the one mapping where both sides use
         * the same identifier.
         */
        NB_COMMAND_MAX_REACHED,
        FAIL_TO_INSTANTIATE_SHARED_SETTINGS,
        BLE_INSYNC_NOT_RECEIVED,
        BLE_SCANNING_FAILED,
        BLE_REPEATED_CHALLENGE,
        BLE_GATT_CNX_LOST,
        CANNOT_STOP_BLE_SCAN_COMMAND_IS_PROCESSING,
        CANNOT_STOP_BLE_SCAN_SYNCHRO_IS_PROCESSING,
        BLE_FAILED_TO_START,
        MISMATCH_SDK_VERSION_AND_ENV,
        CANNOT_DETERMINE_IF_ENV_IS_PROD_OR_NOT,
        DEVICE_HAS_NO_AUTHENTICATION,
        GEOLOCALIZATION_DISABLED,
        WRONG_INBLUE_SDK_VERSION,
        RESET_IB_TA_ERROR,
        MIB_SDK_INIT_IN_PROGRESS,
        PUSH_TOKEN_NOT_SET,
        UNKNOWN_MIB_ENV,
        /**
         * Declaration order sets ordinal() and compareTo results. Both switches in this class
         * match constants by name, so reordering or appending constants does not change their
         * behaviour. A new constant does need a case in getExplanation, or it receives the generic
         * default text.
         */
        SDK_NOT_COMPATIBLE_WITH_IBMCLOUD,
    }

}
