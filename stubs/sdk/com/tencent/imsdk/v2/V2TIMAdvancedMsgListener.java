// Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener: whole messages as they arrive.
package com.tencent.imsdk.v2;

/**
 * Receives every message sent to the logged-in user or to a group they are in, except those the
 * user sent. Called on the main looper.
 */
public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
