// Stand-in for TUIKit's IUIKitCallBack: result of a TUIKit call.
package com.tencent.qcloud.tim.uikit.base;

/**
 * Answers a TUIKit call on the main looper.
 */
public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
