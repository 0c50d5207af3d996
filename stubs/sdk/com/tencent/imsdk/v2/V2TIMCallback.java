// Stand-in for the Tencent IM SDK's V2TIMCallback: result of a call without a value.
package com.tencent.imsdk.v2;

/**
 * Answers a call that returns no value; the stand-in calls it on the main looper.
 */
public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
