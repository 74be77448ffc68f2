package com.melrivio.carshare.ble.e;

/**
 * Position of a packet in a frame that was split into BleFlags.PAYLOAD_FRAME_SIZE packets.
 */
public class FrameInfo {

    public final int totalFrameCount;
    public final int indexFrameCount;

    public FrameInfo(int totalFrameCount, int indexFrameCount) {
        this.totalFrameCount = totalFrameCount;
        this.indexFrameCount = indexFrameCount;
    }
}
