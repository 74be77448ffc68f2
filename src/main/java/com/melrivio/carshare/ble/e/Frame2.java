/*
 * Encodes and decodes one frame laid out as a category byte, a frame id byte, a flag byte, a
 * two-byte length, the payload and trailing padding. One constructor slices a received array into
 * these parts. The other builds them from values and sizes the padding with computePadding.
 * getRawBytes joins the parts back in the same order.
 */
package com.melrivio.carshare.ble.e;

import com.google.common.primitives.Bytes;
import com.melrivio.carshare.ble.BleFlags;
import com.melrivio.carshare.ble.utils.CommonUtil;

import java.util.Arrays;

public class Frame2 {

    public final byte[] categoryBytes;
    public final byte[] frameIdBytes;
    public final byte[] flagBytes;
    public final byte[] lengthBytes;
    public final byte[] payload;
    public final byte[] paddingBytes;

    /**
     * Reads each field at a moving cursor; the two length bytes decide how much goes to the
     * payload, and every byte after it is kept as padding, so fewer than five input bytes throw.
     */
    public Frame2(byte[] rawBytes){
        int cursor =0;

        categoryBytes = new byte[]{rawBytes[cursor]};
        cursor+=categoryBytes.length;

        frameIdBytes = new byte[]{rawBytes[cursor]};
        cursor+=frameIdBytes.length;

        flagBytes = new byte[]{rawBytes[cursor]};
        cursor+=flagBytes.length;

        lengthBytes=Arrays.copyOfRange(rawBytes,cursor,cursor+ 2);
        cursor+=lengthBytes.length;

        payload =Arrays.copyOfRange(rawBytes,cursor,cursor+ CommonUtil.fromTwoByteArray(lengthBytes));
        cursor+= payload.length;

        paddingBytes =Arrays.copyOfRange(rawBytes,cursor,rawBytes.length);
    }

    /**
     * Every field must be assigned before computePadding runs because it reads all of them; data
     * is stored as given, not copied.
     */
    public Frame2(byte category, byte frameId, byte flag, byte[] data){
        categoryBytes = new byte[]{category};
        frameIdBytes = new byte[]{frameId};
        flagBytes = new byte[]{flag};
        lengthBytes = CommonUtil.toTwoByteArray(data.length);
        payload = data;
        paddingBytes = CommonUtil.generateRandomByteTab(computePadding());
    }

    // Number of padding bytes so that the frame ends one byte short of a multiple of PAYLOAD_FRAME_SIZE.
    public final int computePadding() {
        int frameHeaderLength = categoryBytes.length
                + frameIdBytes.length
                + flagBytes.length
                + lengthBytes.length;

        int completeLength = frameHeaderLength + payload.length;

        int paddingZone = BleFlags.PAYLOAD_FRAME_SIZE -1;

        // Grows the zone one frame size at a time until the frame fits; e.g. for a size of 20 and
        // 35 bytes, the zone goes 19 to 39, giving 4.
        while(paddingZone < completeLength){
            paddingZone += BleFlags.PAYLOAD_FRAME_SIZE;
        }
        return paddingZone - completeLength;
    }

    public byte getCategoryId(){
        return categoryBytes[0];
    }

    public byte getFrameId() {
        return frameIdBytes[0];
    }

    public byte[] getData() {
        return payload;
    }

    public int getDataLength() {
        return CommonUtil.fromTwoByteArray(lengthBytes);
    }

    public byte[] getRawBytes() {
        return Bytes.concat(categoryBytes,frameIdBytes,flagBytes,lengthBytes, payload, paddingBytes);
    }
}
