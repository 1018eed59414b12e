// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: a plain stand-in, a pass-through push message and its payload.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }
}
