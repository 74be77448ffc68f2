// Stand-in for com.obvobex.sdk.MIBVehicle of the Obvobex MIB car-key SDK (device SDK, not served): a
// vehicle whose box the SDK talks to over Bluetooth, with the key that opens it. No box ever answers
// here: every command ends FAILED with a connection error, so no car is ever opened.
package com.obvobex.sdk;

public class MIBVehicle {

    public enum ProximityState {
        YES,
        UNKNOWN,
    }

    public enum FixedKeyState {
        DETECTED,
    }

    public enum LockState {
    }

    public enum CommunicationState {
    }

    private final MIBKey mibKey;
    private ProximityState proximityState = ProximityState.UNKNOWN;
    private FixedKeyState fixedKeyState;
    private LockState lockState;
    private CommunicationState communicationState;
    private MIBSyncData syncData;

    MIBVehicle(MIBKey mibKey) {
        this.mibKey = mibKey;
    }

    public MIBKey getMibKey() {
        return mibKey;
    }

    public String getTransceiverID() {
        return mibKey.getTransceiverID();
    }

    public ProximityState getProximityState() {
        return proximityState;
    }

    public FixedKeyState getMibFixedKeyState() {
        return fixedKeyState;
    }

    public LockState getMibLockState() {
        return lockState;
    }

    public CommunicationState getMibCommunicationState() {
        return communicationState;
    }

    public MIBSyncData getMibSyncData() {
        return syncData;
    }

    public void lock() {
        send(MIBCommand.ActionType.LOCK);
    }

    public void unlock() {
        send(MIBCommand.ActionType.UNLOCK);
    }

    public void requestSyncData() {
        send(MIBCommand.ActionType.SYNC_DATA);
    }

    /** No box answers: the command fails with a connection error. */
    private void send(MIBCommand.ActionType action) {
        MIBListener listener = MIBManager.getInstance().getListener();
        if (listener != null) {
            listener.onCommandProcessed(this, action, MIBCommand.CommandStatus.FAILED,
                    new MIBException(MIBError.Name.TRX_CNX_CONNECTING_ERROR, "no box in reach"));
        }
    }

    @Override
    public String toString() {
        return "MIBVehicle(" + getTransceiverID() + ")";
    }
}
