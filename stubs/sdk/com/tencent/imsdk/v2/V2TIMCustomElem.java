// Stand-in for the Tencent IM SDK's V2TIMCustomElem: the body of a custom message.
package com.tencent.imsdk.v2;

/**
 * Custom body of a message: the bytes the sender gave.
 */
public class V2TIMCustomElem {

    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
