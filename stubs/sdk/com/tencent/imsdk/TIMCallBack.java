// Stand-in for the Tencent IM SDK's TIMCallBack: result of a legacy call without a value.
package com.tencent.imsdk;

/**
 * Answers a legacy call that returns no value; the stand-in calls it on the main looper.
 */
public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
