/*
 * Plain constants with no fields or methods; several names, such as TIMEOUT_OCCURRED and
 * SCANNING_FAILED, also appear in InBlueLib.Error, which is a separate enum.
 */
package com.jallazo.inblue.sdk.lib;

/**
 * Errors the InBlue library reports to the application.
 */
public enum InBlueLibError {
    INVALID_CREDENTIALS,
    NETWORK_TIME_OUT,
    TIMEOUT_OCCURRED,
    PUSH_ID_ERROR,
    SCANNING_FAILED,
    TA_DEPLOYMENT,
    TA_DEPLOY_ERROR,
    TA_GET_OP_ERROR,
    TA_PROCESS_OP_ERROR,
    TA_UPDATE_FAILED,
    TA_UNINSTALLATION_FAILED,
    WRONG_PIN_CODE,
    WRONG_PIN_FORMAT,
    PIN_CODE_BLOCKED,
    PIN_CODE_NOT_NEEDED,
}
