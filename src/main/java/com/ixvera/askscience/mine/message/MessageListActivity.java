/*
 * Message center that combines the IM conversation list with a server-provided list of message
 * categories. getBundleData sets visibility and title and creates the presenter with this activity
 * as its view. onResume then asks the presenter for the categories each time the screen shows, and
 * getSucc fills the category list. Tapping a category opens a screen chosen by msg_type. Tapping a
 * conversation first checks with the app server through checkChat before ChatActivity opens. Group
 * conversations are removed when the conversation list loads.
 */
package com.ixvera.askscience.mine.message;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.FansActivity;
import com.ixvera.askscience.mine.message.adapter.MessageListAdapter;
import com.ixvera.askscience.mine.message.bean.MessageListBean;
import com.ixvera.askscience.mine.message.bean.NoticeBean;
import com.ixvera.askscience.mine.message.presenter.MessageListPresenter;
import com.ixvera.base.BaseGoto;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements CommonView<MyBaseResponse<List<MessageListBean>>> {

    @BindView(R.id.messageLayout)
    ConversationLayout conversationLayout;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    private MessageListPresenter messageListPresenter;
    private MessageListAdapter messageListAdapter;

    private boolean isShowMessage =true;
    private String mTitle ="消息";

    @Override
    protected void getBundleData(Bundle extras) {
        // Missing extras keep the field defaults (messages shown, default title). The presenter is
        // also created in this method, with this activity receiving its category results.
        isShowMessage =extras.getBoolean("isShowMessage",isShowMessage);
        mTitle=extras.getString("title",mTitle);

        //网络访问
        messageListPresenter =new MessageListPresenter(this);
    }


    @Override
    protected void initViewsAndEvents() {

        initTitle(mTitle);
        initConversation();
        messageListAdapter =new MessageListAdapter();
        rvMessage.setAdapter(messageListAdapter);

        // msg_type 1 has its own if, so it never reaches the else-if chain. In that chain, 4
        // fetches the notice detail, 5 opens the fans screen with the type as a string, and 6
        // opens the like list with type 6. Other values do nothing.
        messageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            int msg_type=messageListAdapter.getData().get(position).getMsg_type();
            if (msg_type==1){
                openActivity(SystemMessageActivity.class);
            }
            if (msg_type==4){
                if (messageListAdapter.getData().get(position).getNew_msg()!=null){
                    // Fetches the notice by the id of the category's newest message and shows its
                    // HTML in a web view. Uri.encode escapes the content so the data: URL stays
                    // valid. Failures are silent.
                    messageListPresenter.getNotice(1, messageListAdapter.getData().get(position).getNew_msg().getId(), new CommonView<MyBaseResponse<NoticeBean>>() {
                        @Override
                        public void getSucc(MyBaseResponse<NoticeBean> data) {
                            if (data!=null && data.data!=null){
                                BaseGoto.toWebView(mActivity,"通知详情","data:text/html;charset=utf-8,"+Uri.encode(data.data.getContent()),R.color.white,R.mipmap.ic_back_black,true);
                            }
                        }

                        @Override
                        public void getError(int code, String error) {

                        }
                    });
                }
            }else if (msg_type==5){
                Bundle bundle =new Bundle();
                bundle.putString("msgType",msg_type+"");
                openActivity(FansActivity.class,bundle);
            }else if(msg_type==6){
                Bundle bundle =new Bundle();
                bundle.putInt("type",messageListAdapter.getData().get(position).getMsg_type());
                openActivity(BeLikeActivity.class,bundle);
            }
        });


        // When messages are shown, both lists are visible, except that the notification title
        // hides the conversation list. Otherwise only the category list is hidden, and the
        // conversation list keeps its layout visibility.
        if (isShowMessage){
            rvMessage.setVisibility(View.VISIBLE);
            conversationLayout.setVisibility(View.VISIBLE);
            if (mTitle.equals("消息通知")){
                //隐藏掉 消息会话消息，展示系统消息
                conversationLayout.setVisibility(View.GONE);
            }

        }else{
            rvMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    public void getSucc(MyBaseResponse<List<MessageListBean>> data) {
        if (data!=null){
            // A null or empty response leaves the earlier items in place, and nothing is added
            // while isShowMessage is false.
            if (data.data!=null && data.data.size()>0){
                if (isShowMessage){
                    messageListAdapter.addNewData(data.data);
                }
            }
        }
    }

    @Override
    public void getError(int code, String error) {

    }


    public void initConversation() {
        // 会话列表UI组件初始化
        ConversationListAdapter adapter = new ConversationListAdapter();
        // The screen uses its own title, so the layout's title bar is hidden.
        conversationLayout.getTitleBar().setVisibility(View.GONE);
        conversationLayout.getConversationList().setAdapter(adapter); // 设置adapter

        conversationLayout.getConversationList().setItemAvatarRadius(SizeUtils.dp2px(50));

        // 会话列表监听器
        conversationLayout.getConversationList().setOnItemClickListener((view, position, conversationInfo) -> {
            if (conversationInfo != null) {
                // The chat opens only after checkChat's server check succeeds.
                checkChat(conversationInfo.getId(), conversationInfo.getTitle(), conversationInfo.isGroup());
            }
        });
        conversationLayout.getConversationList().setOnItemLongClickListener((view, position, conversationInfo) -> {
            if (conversationInfo != null) {
                // The prompt follows the current pin state, so one action either pins or unpins.
                // Confirming shows a toast and then calls setConversationTop.
                showTwoDialog("", conversationInfo.isTop() ? "确定将“" + conversationInfo.getTitle() + "”取消置顶吗？" : "确定将“" + conversationInfo.getTitle() + "”置顶吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        toast("成功");
                        conversationLayout.setConversationTop(position, conversationInfo);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
            }
        });

        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                List<ConversationInfo> list = new ArrayList<>();
                ConversationProvider conversationProvider = (ConversationProvider) data;
                List<ConversationInfo> dataSource = conversationProvider.getDataSource();
                // Group conversations are skipped. The provider gets back only one-to-one chats
                // before it is attached to the adapter.
                for (ConversationInfo conversationInfo : dataSource) {
                    if (conversationInfo.isGroup()) {
                        continue;
                    }
                    list.add(conversationInfo);
                }
                conversationProvider.setDataSource(list);
                adapter.setDataProvider(conversationProvider);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage("加载消息失败");
            }
        });
    }


    public void checkChat(final String id, final String title, final boolean isGroup) {
        // Asks the app server whether a chat with this IM user may start. Code 1 opens
        // ChatActivity with the userId, nickName and type keys that it reads. Any other code, or a
        // failed request, shows the server's message.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/610906d3e6211"))
                .addParam("tencent_id", id)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    if (data.code == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", id);
                        bundle.putString("nickName", title);
                        bundle.putInt("type", isGroup ? V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP : V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C);
                        openActivity(ChatActivity.class, bundle);
                    } else {
                        showToast(data.msg);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }





    @Override
    protected void onResume() {
        super.onResume();
        // The presenter exists only after getBundleData has run. Each resume reloads the
        // categories, so coming back from a category screen shows fresh data.
        if (messageListPresenter !=null){
            messageListPresenter.getSystemMsgType();
        }
    }
}
