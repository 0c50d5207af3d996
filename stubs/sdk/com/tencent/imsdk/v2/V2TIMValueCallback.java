// Stand-in for the Tencent IM SDK's V2TIMValueCallback: result of a call with a value.
package com.tencent.imsdk.v2;

/**
 * Answers a call that returns a value; the stand-in calls it on the main looper.
 */
public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
