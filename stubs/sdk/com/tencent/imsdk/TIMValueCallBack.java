// Stand-in for the Tencent IM SDK's TIMValueCallBack: result of a legacy call with a value.
package com.tencent.imsdk;

/**
 * Answers a legacy call that returns a value; the stand-in calls it on the main looper.
 */
public interface TIMValueCallBack<T> {

    void onError(int code, String desc);

    void onSuccess(T t);
}
