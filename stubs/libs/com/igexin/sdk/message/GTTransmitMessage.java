/*
 * Stand-in for the Getui push service's pass-through message (com.igexin.sdk.message), written for
 * this project: the SDK can't be had here.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    /** The bytes the sender pushed. */
    public byte[] getPayload() {
        return payload;
    }
}
