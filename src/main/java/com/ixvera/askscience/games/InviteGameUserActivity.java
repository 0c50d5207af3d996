/*
 * Lists the users the current account follows, paged and optionally filtered by a nickname typed
 * into the search box, and sends a custom instant message to the user tapped in the list. The
 * message body depends on shareType from the intent: types 0 to 2 send a content share and type 3
 * sends a game challenge. The body is serialized to JSON and sent through V2TIMManager as a
 * one-to-one custom message. After a confirmed send the activity sets result code 1001 and closes;
 * after a failed send it stays open and shows a toast.
 */
package com.ixvera.askscience.games;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.games.adapter.InviteUserListAdapter;
import com.ixvera.askscience.mine.bean.FollowOrAttentionBean;
import com.ixvera.askscience.mine.bean.FollowUserBean;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.HashMap;
import java.util.Map;

public class InviteGameUserActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ed_user_search)
    EditText edUserSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.center_title)
    TextView centerTitle;
    /**
     * 1-based page for loadData. The refresh, search and load-more paths change it before each
     * call.
     */
    private int page = 1;
    private InviteUserListAdapter mAdapter;
    /**
     * Running total of rows loaded so far, shown in the title. It counts loaded rows, not a server
     * total: pages of 20 and then 5 rows show 25.
     */
    private int num;
    private String mTicket;
    private String mRule;
    /**
     * Selects the message built in sendCustomMessage. Bundle.getInt gives 0 when the key is
     * absent, which picks the type-0 content share.
     */
    private int shareType;

    private String money;
    private String mTitle;
    private String mImage;
    private String contentID;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invite_game;
    }

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            shareType = bundle.getInt("SHARE_TYPE");
            mTicket = bundle.getString("PK_TICKET");
            mRule = bundle.getString("PK_RULE");
            contentID = bundle.getString("CONTENT_ID");
            money = bundle.getString("AT_Money");
            mTitle = bundle.getString("AT_Title");
            mImage = bundle.getString("AT_Image");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InviteUserListAdapter();
        rvContent.setAdapter(mAdapter);
        // Load-more advances the page before loading; refresh restarts at page 1.
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        // The search key restarts at page 1 and triggers a refresh, which sets page to 1 again and
        // calls loadData. loadData reads the search text at request time, so the new filter
        // applies.
        edUserSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                srlRefresh.autoRefresh();
                return true;
            }
            return false;
        });

        // A tap sends to the tapped user's IM id straight away; nothing asks for confirmation.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            FollowUserBean attentionBean = (FollowUserBean) adapter.getData().get(position);
            if (attentionBean != null) {
                sendCustomMessage(attentionBean.getTencentId(), shareType);
            }
        });
        loadData();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }


    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // Blank or whitespace-only input adds no nickname filter, so the unfiltered list is
        // requested.
        if (!StringUtils.isEmpty(edUserSearch.getText().toString().trim())) {
            params.put("user_nickname", edUserSearch.getText().toString().trim());
        }
        params.put("type", 1);
        params.put("page", page);
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d2fb9782ea1"))
                .addParams(params)
                .build().postAsync(new ICallback<FollowOrAttentionBean>() {
            @Override
            public void onSuccess(FollowOrAttentionBean data) {
                // A response that arrives after the activity has begun finishing is dropped before
                // any view is touched.
                if (isFinishing()) {
                    return;
                }
                // Both animations are ended because the same callback serves refresh and
                // load-more.
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
                // Without a list object, the adapter and the title keep their previous content.
                if (data.data == null || data.data.getList() == null) {
                    return;
                }
                // Page 1 replaces the adapter contents and resets the count; any other page
                // appends its rows and adds to the count.
                if (1 == page) {
                    num = data.data.getList().getData().size();
                    if (centerTitle != null)
                        centerTitle.setText("关注（" + num + "）");
                    mAdapter.addNewData(data.data.getList().getData());
                } else {
                    num = num + data.data.getList().getData().size();
                    if (centerTitle != null)
                        centerTitle.setText("关注（" + num + "）");
                    mAdapter.addData(data.data.getList().getData());
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // A failed load-more gives back its page increment; page is never lowered below 1.
                if (page > 1) {
                    page--;
                }
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
            }
        });
    }

    /***
     * 发送游戏邀请指令
     */
    public void sendGameInvite(String userID) {
        // Challenge payload: the ticket and rule come from the intent, plus the current account's
        // user id.
        Map<String, Object> data = new HashMap<>();
        data.put("type", "pkmessage");//自定义类型
        data.put("pk_ticket", mTicket);
        data.put("pk_rule", mRule);
        data.put("user_id", AccountManger.getInstance().getUserId());
        sendTimData(JSONUtils.toJsonStr(data), userID);
    }

    public void sendCustomMessage(String userID, int shareType) {
        Map<String, String> data = new HashMap<>();

        // Types 0 and 1 send the same fields under type values "1" and "2", and type 2 leaves out
        // money. A shareType outside 0 to 3 sends nothing.
        switch (shareType) {
            case 0:
                data.put("type", "1");
                data.put("contentID", contentID);
                data.put("money", money);
                data.put("title", mTitle);
                data.put("imageUrl", mImage);
                sendTimData(JSONUtils.toJsonStr(data), userID);
                break;
            case 1:
                data.put("type", "2");
                data.put("contentID", contentID);
                data.put("money", money);
                data.put("title", mTitle);
                data.put("imageUrl", mImage);
                sendTimData(JSONUtils.toJsonStr(data), userID);

                break;
            case 2:
                data.put("type", "3");
                data.put("contentID", contentID);
                data.put("title", mTitle);
                data.put("imageUrl", mImage);
                sendTimData(JSONUtils.toJsonStr(data), userID);
                break;
            case 3:
                sendGameInvite(userID);
                break;
        }

    }


    /***
     * 自定义消息发送,可以把自定义消息的操作，封装成一个方法，需要发送时直接调用该方法
     */
    public void sendTimData(String data, String userID) {
        // String.getBytes uses the default charset, which is UTF-8 on Android.
        byte[] bytes = data.getBytes();
        String receiver = userID;     // 消息的接收方

        // The activity ends only in onSuccess, so result code 1001 is set only after a completed
        // send; onError leaves the activity open for another try.
        V2TIMManager.getInstance().sendC2CCustomMessage(bytes, receiver, new V2TIMSendCallback<V2TIMMessage>() {

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("api2", "发送成功");
                showToast("发送成功");
                setResult(1001);
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("api2", "发送失败 " + code + " " + desc);
                showToast("发送失败");
            }

            @Override
            public void onProgress(int i) {
            }
        });
    }
}
