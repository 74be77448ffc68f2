package com.obvobex.sdk;

/**
 * A command sent to a vehicle through its MIB transceiver.
 */
public class MIBCommand {

    /**
     * What the command asks the vehicle: MIBVehicle.lock(), unlock() or requestSyncData().
     */
    public enum ActionType {
        LOCK,
        UNLOCK,
        SYNC_DATA,
    }

    /**
     * How the processing of a command ended: done, to be sent again, or failed.
     */
    public enum CommandStatus {
        OK,
        RETRY,
        FAILED,
    }
}
