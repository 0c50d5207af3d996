// Stand-in for the Tencent IM SDK's V2TIMSendCallback: result of a message send.
package com.tencent.imsdk.v2;

/**
 * Answers a message send. Messages here carry no upload, so onProgress is never called.
 */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    void onProgress(int progress);
}
