// Stand-in for the Tencent IM SDK's V2TIMConversation: the conversation types.
package com.tencent.imsdk.v2;

/**
 * Conversation types, as the app names them (one-to-one is 1, group is 2).
 */
public class V2TIMConversation {

    public static final int V2TIM_CONVERSATION_TYPE_C2C = 1;
    public static final int V2TIM_CONVERSATION_TYPE_GROUP = 2;

    private V2TIMConversation() {
    }
}
