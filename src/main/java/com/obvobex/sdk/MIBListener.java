package com.obvobex.sdk;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Callbacks sent by the SDK to the application. Every callback does nothing by default; the application
 * overrides the ones it needs.
 * </p><p>
 *     The callbacks cover:
 *</p>
 *<ol>
 * <li> MIB SDK (TA) status: <code>onTAReady, onTAInstalling, onTAInstallationEnded</code></li>
 * <li> ALU file received <code>(onRefreshKeys, onUpdate, onVehicleAdded, ...)</code></li>
 * <li> Ready to send command (<code>onReadyToSendCommand</code>)</li>
 * <li> MIB SDK (TA) error <code>(onError)</code></li>
 * <li> Launch command or BLE Scan <code>(onBleScanStatus, onCommandSent, onCommandProcessed, ...)</code></li>
 * <li> Notification <code>(onPushReceived)</code></li>
 * <li> Logs <code>(onLog)</code></li>
 * </ol>
 * <p>The static <code>logOn...</code> helpers log each notification at info level.</p>
 */
public class MIBListener {
    /**
     * Passed to MIBLog, which shows it in logcat under the tag "MIB/MIBListener/" and records it
     * to file under "MIBSDK/MIBListener".
     */
    static final String TAG = "MIBListener";

    /**
     * Every logOn... helper logs at INFO, so nothing is output while the MIBLog level is ERROR
     * (the default), NONE or ASSERT. Each message is "Notify listener with <callback>:" followed
     * by one "name = value" per line.
     */
    static void logOnTAInstalling(int progression) {
        MIBLog.info(TAG,"Notify listener with onTAInstalling: \nprogression = "+progression);
    }

    /**
     * Concatenating the exception prints its toString(); an absent error prints "null".
     */
    static void logOnTAInstallationEnded(MIBTa.InstallationStatus progression, MIBException error) {
        MIBLog.info(TAG,"Notify listener with onTAInstallationEnded: \nprogression = "+ progression +
        "\nerror = " + (null == error ? "null" : error));
    }

    static void logOnTAReady() {
        MIBLog.info(TAG,"Notify listener with onTAReady");
    }

    static void logOnReadyToSendCommand() {
        MIBLog.info(TAG,"Notify listener with onReadyToSendCommand.");
    }

    /**
     * Each key list may be null and then prints as "null"; status is concatenated, so a null
     * status also prints "null".
     */
    static void logOnRefreshKeys( MIBTa.KeyRetryStatus status, ArrayList<MIBKey> receivedKeys,
                               ArrayList<MIBKey> awaitedKeys, ArrayList<MIBKey> plannedKeys, MIBException error) {
        // The whole string, including each list's toString() such as "[k1, k2]", is built before
        // MIBLog.info checks the level. The work is done even when INFO output is filtered out.
        MIBLog.info(TAG,"Notify listener with onRefreshKeys:" +
        "\nstatus = "        + status +
        "\nreceivedKeys = "  + (null == receivedKeys ? "null" : receivedKeys.toString()) +
        "\nawaitedKeys = "   + (null == awaitedKeys  ? "null" : awaitedKeys.toString()) +
        "\nplannedKeys = "   + (null == plannedKeys  ? "null" : plannedKeys.toString()) +
        "\nerror = "         + (null == error        ? "null" : error));
    }

    /**
     * All three arguments are dereferenced with toString(), so callers must pass non-null values
     * here.
     */
    static void logOnVehicleUpdated(MIBVehicle mibVehicle, MIBVehiclePropertyTable fields, MIBVehicleTable mibVehicles) {
        // Full vehicle tables can be long. MIBLog keeps only the first 1024 characters and appends
        // "...".
        MIBLog.info(TAG,"Notify listener with onVehicleUpdated:" +
        "\nmibVehicle = " + mibVehicle.toString() +
        "\nfields = " + fields.toString() +
        "\nmibVehicles = " + mibVehicles.toString());
    }

    /**
     * Both arguments are dereferenced and must be non-null.
     */
    static void logOnVehicleAdded(MIBVehicle mibVehicle, MIBVehicleTable mibVehicles) {
        MIBLog.info(TAG,"Notify listener with onVehicleAdded:" +
                "\nmibVehicle = " + mibVehicle.toString() +
                "\nmibVehicles = " + mibVehicles.toString());
    }

    /**
     * Both arguments are dereferenced and must be non-null.
     */
    static void logOnVehicleRemoved(MIBVehicle mibVehicle, MIBVehicleTable mibVehicles){
        MIBLog.info(TAG,"Notify listener with onVehicleRemoved:"
                + "\nmibVehicle = " + mibVehicle.toString()
                + "\nmibVehicles = "+mibVehicles.toString());
    }

    /**
     * mibVehicle is dereferenced and must be non-null.
     */
    static void logOnKeyTimeRangeAvailable(MIBVehicle mibVehicle) {
        MIBLog.info(TAG,"Notify listener with onKeyTimeRangeAvailable:\nmibVehicle = " + mibVehicle.toString());
    }

    /**
     * mibVehicle is dereferenced and must be non-null.
     */
    static void logOnKeyTimeRangeExpired(MIBVehicle mibVehicle) {
        MIBLog.info(TAG,"Notify listener with onKeyTimeRangeExpired:\nmibVehicle = " + mibVehicle.toString());
    }

    /**
     * mibVehicle and state are dereferenced and must be non-null. Only the transceiver ID is
     * logged, not the full vehicle.
     */
    static void logOnVehicleTimeSynchronizing(MIBVehicle mibVehicle, int progression,
            MIBVehicleTimeSynchroManager.MIBTimeSynchronizationState state, boolean isTimeSynchroMandatory) {
        MIBLog.info(TAG, "Notify listener with onVehicleTimeSynchronizing: " +
                "\nmibVehicle = " + mibVehicle.getTransceiverID() +
                "\nprogression = " + progression +
                "\nstate = " + state.name() +
                "\nisTimeSynchroMandatory = " + isTimeSynchroMandatory);
    }

    /**
     * mibVehicle must be non-null. status is concatenated rather than dereferenced, so a null
     * status prints "null".
     */
    static void logOnVehicleTimeSynchronizationEnded(MIBVehicle mibVehicle, MIBVehicleTimeSynchroManager.State status,
            MIBException error, boolean isTimeSynchroMandatory) {
        MIBLog.info(TAG, "Notify listener with onVehicleTimeSynchronizationEnded:" +
                "\nvehicle = " + mibVehicle.getTransceiverID() +
                "\nstatus = " + status +
                "\nerror = " + (null == error ? "null" : error) +
                "\nisTimeSynchroMandatory = " + isTimeSynchroMandatory);
    }

    /**
     * mibVehicle and error may be null. actionType and cmdStatus are dereferenced with name() and
     * must be non-null.
     */
    static void logOnCommandProcessed(MIBVehicle mibVehicle, MIBCommand.ActionType actionType,
            MIBCommand.CommandStatus cmdStatus, MIBException error){
        MIBLog.info(TAG, "Notify listener with onCommandProcessed:" +
                "\nmibVehicle = "  + (null == mibVehicle     ? "null" : mibVehicle.toString()) +
                "\nactionType = "  + actionType.name() +
                "\ncmdStatus = "   + cmdStatus.name() +
                "\nerror = "       + (null == error          ? "null" : error));
    }

    /**
     * status is dereferenced with name() and must be non-null; error may be null.
     */
    static void logOnBleScanStatus( MIBBleManager.MIBBleScanStatus status, MIBException error){
        MIBLog.info(TAG, "Notify listener with onBleScanStatus:" +
                "\nstatus = "  + status.name() +
                "\nerror = "   + (null == error      ? "null" : error));
    }

    /**
     * A null error is logged as "null" rather than rejected.
     */
    static void logOnError(MIBException error){
        MIBLog.info(TAG, "Notify listener with onError: \nerror = "+ (null == error ? "null" : error));
    }

    /**
     * Both arguments are dereferenced and must be non-null.
     */
    static void logOnCommandSent(MIBVehicle mibVehicle, MIBCommand.ActionType actionType){
        MIBLog.info(TAG, "Notify listener with onCommandSent:" +
                "\nmibVehicle = "  + mibVehicle.toString() +
                "\nactionType = "  + actionType.name());
    }

    /**
     * remoteMessage is dereferenced and must be non-null.
     */
    static void logOnPushReceived(RemoteMessage remoteMessage) {
        MIBLog.info(TAG,"Notify listener with onPushReceived:\n" + "remoteMessage = " + remoteMessage.toString());
    }

    /**
     * error is null on success and is logged as "null".
     */
    static void logOnInitLibEnded(MIBException error){
        MIBLog.info(TAG, "Notify listener with onInitLibEnded:\nerror = "+ (null == error ? "null" : error));
    }

    /**
     * keyUserId may be null. When set, it goes to logcat, the file record and the remote backend
     * if that is enabled.
     */
    static void logOnInitializeUserEnded(String keyUserId, MIBException error) {
        MIBLog.info(TAG, "Notify listener with onInitializeUserEnded:" +
        "\nkeyUserId = " + (null == keyUserId ? "null" : keyUserId) +
        "\nerror = "     + (null == error  ? "null" : (error)));
    }

    /**
     * Notify MIBListener of the TA installation progression into SDK.
     * <i>progression</i> is a percentage value to show installation progression to the user.
     * @param progression Indicates TA installation progression status.
     */
    public void onTAInstalling(int progression) {
    }

    /**
     * Notify MIBListener of the TA installation status into SDK.
     * @param progression Indicates TA installation status.
     * @param error       Error (starting the TA installation or occurring during installation) or null.
     */
    public void onTAInstallationEnded(MIBTa.InstallationStatus progression, MIBException error) {
    }

    /**
     * Notify MIBListener that the TA is ready to be used.
     */
    public void onTAReady() {
    }

    /**
     * Notify MIBListener that commands can be sent.
     */
    public void onReadyToSendCommand() {
    }

    /**
     * Notify MIBListener of the result of the ALU file sent to the SDK.<p>
     *     Following information on ALU file and MIBKey are given :</p>
     *     <ul>
     *         <li><b>receivedKeys</b> = the received keys from ALU file</li>
     *         <li><b>awaitedKeys</b> = the awaited keys planned from ALU file</li>
     *         <li><b>plannedKeys</b> = the planned keys from ALU file</li>
     *     </ul>
     */
    public void onRefreshKeys( MIBTa.KeyRetryStatus status, ArrayList<MIBKey> receivedKeys,
                               ArrayList<MIBKey> awaitedKeys, ArrayList<MIBKey> plannedKeys, MIBException error) {
    }

    /**
     * Notify MIBListener that a MIBVehicle and some of its fields were updated.
     *
     * @param mibVehicle the MIBVehicle updated
     * @param fields the fields updated to make a refresh display of these fields if need be.
     * @param mibVehicles all vehicles managed by the SDK
     */
    public void onVehicleUpdated(MIBVehicle mibVehicle, MIBVehiclePropertyTable fields, MIBVehicleTable mibVehicles) {
    }

    /**
     * Notify MIBListener that some {@link MIBVehicle} has been added.
     * @param mibVehicle the MIBVehicle added
     * @param mibVehicles all vehicles managed by the SDK
     */
    public void onVehicleAdded(MIBVehicle mibVehicle, MIBVehicleTable mibVehicles) {
    }

    /**
     * Notify MIBListener that some {@link MIBVehicle} has been removed.
     *
     * @param mibVehicle the MIBVehicle removed
     * @param mibVehicles all vehicles managed by the SDK
     */
    public void onVehicleRemoved(MIBVehicle mibVehicle, MIBVehicleTable mibVehicles){
    }

    /**
     * <p>Notify MIBListener that the key time range of the vehicle became available.</p>
     * @param mibVehicle the MIBVehicle concerned
     */
    public void onKeyTimeRangeAvailable(MIBVehicle mibVehicle) {
    }

    /**
     * <p>Notify MIBListener that the key time range of the vehicle expired.</p>
     * @param mibVehicle the MIBVehicle concerned
     */
    public void onKeyTimeRangeExpired(MIBVehicle mibVehicle) {
    }

    /**
     * Notify MIBListener of the progression of the time synchronization of a vehicle.
     */
    public void onVehicleTimeSynchronizing(MIBVehicle mibVehicle, int progression,
            MIBVehicleTimeSynchroManager.MIBTimeSynchronizationState state, boolean isTimeSynchroMandatory) {
    }

    /**
     * Notify MIBListener that the time synchronization of a vehicle has ended.
     */
    public void onVehicleTimeSynchronizationEnded(MIBVehicle mibVehicle, MIBVehicleTimeSynchroManager.State status,
            MIBException error, boolean isTimeSynchroMandatory) {
    }

    /**
     * Does nothing by default; override to receive the list of vehicles.
     */
    public void onUpdate(List<MIBVehicle> mibVehicles) {
    }

    /**
     * Notify MIBListener that a command processing has ended (whether successfully or not).
     * @param error error sent if the processing has failed
     */
    public void onCommandProcessed(MIBVehicle mibVehicle, MIBCommand.ActionType actionType,
            MIBCommand.CommandStatus cmdStatus, MIBException error){
    }

    /**
     * <p>Notify MIBListener of the BLE scan status.</p>
     * @param status BLE status
     * @param error It is null when there is no error and otherwise describes the error
           happened during the scan.
     */
    public void onBleScanStatus( MIBBleManager.MIBBleScanStatus status, MIBException error){
    }

    /**
     * Notify MIBListener that an error occurred.
     */
    public void onError(MIBException error){
    }

    /**
     * Notify MIBListener that a command has been sent.
     */
    public void onCommandSent(MIBVehicle mibVehicle, MIBCommand.ActionType actionType){
    }

    /**
     * Notify MIBListener that some push notification has been received.
     * @param remoteMessage notification received
     */
    public void onPushReceived(RemoteMessage remoteMessage) {
    }

    /**
     * Notify MIBListener that the library initialization has ended.
     * @param error It is null when no error occurred and otherwise describes the error happened during
     * initialization.
     */
    public void onInitLibEnded(MIBException error){
    }

    /**
     * Notify MIBListener that the initialization of the user in the SDK has ended.
     */
    public void onInitializeUserEnded(String keyUserId, MIBException error) {
    }

    /**
     * <p>Notification for log.</p>
     * @param level of the log (VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT)
     * @param className the SDK tag
     * @param message log message
     * @param t error happened otherwise this parameter is null
     */
    public void onLog(final MIBLog.Level level, final String className,
                      final String message, final Throwable t) {
    }
}
