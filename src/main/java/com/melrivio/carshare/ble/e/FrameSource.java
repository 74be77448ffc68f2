/*
 * Subclasses supply raw bytes; both count getters read frameInfo, which must be assigned before
 * either is called.
 */
package com.melrivio.carshare.ble.e;

public abstract class FrameSource {

    public FrameInfo frameInfo;

    public abstract byte[] getRawBytes();

    public int getTotalFrameCount(){
        return frameInfo.totalFrameCount;
    }

    public int getIndexFrameCount(){
        return frameInfo.indexFrameCount;
    }
}
