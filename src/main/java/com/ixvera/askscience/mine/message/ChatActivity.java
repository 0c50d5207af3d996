/*
 * Hosts one Tencent IM UIKit chat session in a ChatLayout, configured from intent extras that name
 * the peer or group, the title and the conversation type. onCreate styles the system bars, then
 * initView builds the ChatInfo and hands it to the layout, and setUI restyles the title bar. For
 * group chats, the group name fetched from the IM server replaces the title when the lookup
 * returns one. Tapping a message with a custom JSON payload opens a game-ticket dialog or a
 * payment check. A notification id passed in the extras is cancelled on entry.
 */
package com.ixvera.askscience.mine.message;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.dialog.GamePayDialog;
import com.ixvera.askscience.home.utils.CheckWrapUtil;
import com.ixvera.askscience.mine.bean.TimGameInviteMessage;
import com.ixvera.base.utils.JSONUtils;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.helper.ChatLayoutHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面
 */
public class ChatActivity extends AppCompatActivity {

    private ChatLayout chatLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // API 21 added setStatusBarColor and setNavigationBarColor. Translucency is cleared first
        // so the solid white shows, and the light flags switch the bar icons to dark so they stand
        // out on white.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }

        initView();
        setUI();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setUI() {
        List<String> list = new ArrayList<>();
        list.add(getChatId());
        TitleBarLayout titleBar = chatLayout.getTitleBar();
        titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
        titleBar.getRightGroup().setVisibility(View.GONE);
        // Swaps the title bar's back icon for the app's dark arrow to match the white background.
        titleBar.getLeftIcon().setImageResource(R.mipmap.ic_back_black);
    }

    private void initView() {
        // 从布局文件中获取聊天面板组件
        chatLayout = findViewById(R.id.chat_layout);
        // 单聊组件的默认UI和交互初始化
        chatLayout.initDefault();

        // Declared final so the group-info callback can fill in the group name later.
        final ChatInfo chatInfo = new ChatInfo();

        chatInfo.setType(getType());//单聊1
        chatInfo.setId(getChatId()); // 会话的 id，群聊为群 id，单聊为对方用户 id
        chatInfo.setChatName(getNickName()); // 会话标题，群聊标题为群名称，单聊标题为对方用户昵称

        if (getType() == V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP) {
            List<String> groups = new ArrayList<>();
            groups.add(getChatId());
            // Both callbacks call setChatInfo, so the chat opens even when the group lookup fails;
            // only the title differs. Only the first result's name is used, since just one group
            // id is requested.
            TIMGroupManager.getInstance().getGroupInfo(groups, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                @Override
                public void onError(int code, String desc) {

                    chatLayout.setChatInfo(chatInfo);
                }
                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                    if (timGroupDetailInfoResults != null && timGroupDetailInfoResults.size() > 0) {
                        chatInfo.setChatName(timGroupDetailInfoResults.get(0).getGroupName());
                    }
                    chatLayout.setChatInfo(chatInfo);
                }
            });
        } else {
            // 传入 ChatInfo 对象对聊天组件进行初始化
            chatLayout.setChatInfo(chatInfo);
        }
        // 消息点击：解析自定义消息并跳转游戏或支付
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo info) {

            }
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onClick(MessageInfo dataBean) {

                Log.e("api2","去游戏");
                // Messages without a custom element are ignored. The element's bytes are read as
                // text with the platform default charset and then parsed as JSON.
                V2TIMCustomElem timCustomElem = dataBean.getTimMessage().getCustomElem();
                if (timCustomElem!=null){
                    String data ="";
                    if (timCustomElem.getData()!=null){
                        data= new String(timCustomElem.getData());
                    }
                    final TimGameInviteMessage gameInviteMessage = JSONUtils.parseObject(data, TimGameInviteMessage.class);
                    // Dispatch on the payload type. pkmessage shows the ticket dialog with the
                    // ticket, the rule and the inviting user. Types 1, 2 and 3 pass the content
                    // id, the amount and that same number to goCheckPay. Any other type, or a null
                    // parse result, does nothing.
                    if (gameInviteMessage!=null){
                        if (TextUtils.equals(gameInviteMessage.type,"pkmessage")){
                            new GamePayDialog(ChatActivity.this).show(gameInviteMessage.pk_ticket, gameInviteMessage.pk_rule, gameInviteMessage.user_id, "确定");
                        }else if (TextUtils.equals(gameInviteMessage.type,"1")){
                            CheckWrapUtil.getInstance().goCheckPay(ChatActivity.this,gameInviteMessage.contentID,gameInviteMessage.money,1);
                        }else if (TextUtils.equals(gameInviteMessage.type,"2")){
                            CheckWrapUtil.getInstance().goCheckPay(ChatActivity.this,gameInviteMessage.contentID,gameInviteMessage.money,2);
                        }else if (TextUtils.equals(gameInviteMessage.type,"3")){
                            CheckWrapUtil.getInstance().goCheckPay(ChatActivity.this,gameInviteMessage.contentID,gameInviteMessage.money,3);
                        }
                    }
                }
            }
        });

        new ChatLayoutHelper(this).customizeChatLayout(chatLayout);

        // The extra doubles as the notification id to cancel, and -1 means none was passed, so the
        // method returns early. With no extras at all the getter gives 0, so notification 0 is
        // cancelled.
        if (getNuReadMsgNum() == -1) {
            return;
        }
        //取消通知栏Notification
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(getNuReadMsgNum());

    }

    private int getType() {
        Bundle bundle = getIntent().getExtras();
        // No extras means a group chat, while extras without a type key mean a one-to-one chat.
        return bundle == null ?
                V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP : bundle.getInt("type", V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C);
    }

    private String getChatId() {
        Bundle bundle = getIntent().getExtras();
        // If extras exist but lack userId, Bundle.getString gives null rather than the empty
        // string.
        return bundle == null ?
                "" : bundle.getString("userId");
    }

    private String getNickName() {
        Bundle bundle = getIntent().getExtras();
        return bundle == null ?
                "" : bundle.getString("nickName");
    }

    private int getNuReadMsgNum() {
        Bundle bundle = getIntent().getExtras();
        // Three outcomes: no extras gives 0, extras without the key give -1 (no cancel), and
        // otherwise the passed id is returned.
        return bundle == null ?
                0 : bundle.getInt("nuReadMsgNum", -1);
    }
}
