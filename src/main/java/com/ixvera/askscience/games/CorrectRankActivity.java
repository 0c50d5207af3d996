/*
 * Shows the ranking for a single room. The room id comes from the extras under CorrectRoomId, and
 * the list view is set up in initViewsAndEvents. getRankData then requests the ranking for that
 * room and hands the returned list to CorrectRankAdapter. A failed request is ignored, so the list
 * stays as it was and no message is shown.
 */
package com.ixvera.askscience.games;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.adapter.CorrectRankAdapter;
import com.ixvera.askscience.games.bean.CorrectRankBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.List;

/**
 * @Description 排行榜
 */
public class CorrectRankActivity extends BaseActivity {

    /**
     * Stays null when no extras arrive; getRankData sends whatever value it holds as room_id.
     */
    private String mRoomId;//房间ID
    private CorrectRankAdapter mAdapter;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rcv_correct_rank)
    RecyclerView rcvCorrectRank;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_correct_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("排行榜");
        rcvCorrectRank.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CorrectRankAdapter();
        rcvCorrectRank.setAdapter(mAdapter);
        // The ranking is requested only once, here; unlike CorrectActivity, there is no reload in
        // onResume.
        getRankData();
    }

    @Override
    protected void getBundleData(Bundle extras) {
        if (extras != null) {
            mRoomId = extras.getString("CorrectRoomId");
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    //获取排行榜
    public void getRankData() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/611f1da508cd6"))
                .addParam("room_id",mRoomId)
                .build().postAsync(new ICallback<MyBaseResponse<List<CorrectRankBean>>>() {
            @Override
            public void onSuccess(MyBaseResponse<List<CorrectRankBean>> result) {
                // A null result or a null data list leaves the adapter untouched.
                if (result != null) {
                    if (result.data != null) {
                        mAdapter.addNewData(result.data);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
