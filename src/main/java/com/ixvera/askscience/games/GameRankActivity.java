/*
 * Shows a paged leaderboard: the first response page fills three podium slots (avatar and
 * nickname) and fills a list with the remaining rows, while later pages are appended to that list.
 * Pull-to-refresh resets to page 1 and load-more advances the page. Both call getRankList, whose
 * callback hands the rows to setTopThree. setTopThree reads the shared isRefresh flag to choose
 * between rebuilding and appending. A header button opens a dialog with the rule text passed in
 * through the intent.
 */
package com.ixvera.askscience.games;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.games.adapter.RankAdapter;
import com.ixvera.askscience.games.bean.RankBean;
import com.ixvera.askscience.games.bean.RankListResponse;
import com.ixvera.askscience.games.dialog.GameRulesDialog;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GameRankActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_avatar_sliver)
    CircleImageView ivAvatarSliver;
    @BindView(R.id.rl_sliver)
    RelativeLayout rlSliver;
    @BindView(R.id.tv_avatar_sliver)
    TextView tvAvatarSliver;
    @BindView(R.id.iv_avatar_champion)
    CircleImageView ivAvatarChampion;
    @BindView(R.id.rl_champ)
    RelativeLayout rlChamp;
    @BindView(R.id.tv_avatar_champion)
    TextView tvAvatarChampion;
    @BindView(R.id.iv_avatar_cooper)
    CircleImageView ivAvatarCooper;
    @BindView(R.id.rl_copper)
    RelativeLayout rlCopper;
    @BindView(R.id.tv_avatar_cooper)
    TextView tvAvatarCooper;
    @BindView(R.id.rcv_pk_rank)
    RecyclerView rcvPkRank;
    @BindView(R.id.rank_refresh_layout)
    SmartRefreshLayout rankRefreshLayout;
    @BindView(R.id.right_title)
    TextView rightTitle;

    /**
     * 1-based page sent to the server. It is raised before a load-more request and lowered again
     * when that request fails or returns no rows, so the next load-more retries the same page.
     */
    private int mPage = 1;
    private RankAdapter mAdapter;
    /**
     * Set before each request and read later in its callback, so the response is handled either as
     * a first page (podium plus list rebuild) or as an appended page.
     */
    private boolean isRefresh = true;
    /**
     * Rule text for the dialog; it stays null when the intent carries no extras.
     */
    private String mRule;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_game_rank;
    }

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mRule = bundle.getString("RANK_RULE");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {

        initTitle("闯关排行榜");
        rightTitle.setText("游戏规则");
        rightTitle.setVisibility(View.VISIBLE);
        mAdapter = new RankAdapter();
        rcvPkRank.setLayoutManager(new LinearLayoutManager(this));
        rcvPkRank.setAdapter(mAdapter);
        // Both listeners only adjust mPage and isRefresh and then issue the same request. The flag
        // must be set first because setTopThree reads it when the response arrives.
        rankRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            isRefresh = false;
            getRankList();
        });
        rankRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            getRankList();
        });

        // The first load uses the field defaults, page 1 and isRefresh true.
        getRankList();
    }

    @OnClick({R.id.img_back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                // Shows the rule text from the intent, which is null when no extras were passed.
                new GameRulesDialog(this).show(mRule, "确定");
                break;
        }
    }

    /**
     * Posts the current mPage to the server. Both callbacks end the refresh and load-more
     * animations, since either one may be running.
     */
    public void getRankList() {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cdb39a2d0d9"))
                .addParam("page", mPage)
                .build().postAsync(new ICallback<RankListResponse>() {
            @Override
            public void onSuccess(RankListResponse data) {
                rankRefreshLayout.finishLoadMore();
                rankRefreshLayout.finishRefresh();
                // A null body or null inner data skips setTopThree, so the podium and the adapter
                // keep their previous content.
                if (null != data && data.data != null) {
                    setTopThree(data.data.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                rankRefreshLayout.finishLoadMore();
                rankRefreshLayout.finishRefresh();
                // Only a failed load-more undoes its page increment; a failed refresh leaves mPage
                // at 1.
                if (!isRefresh) {
                    mPage--;
                }
            }
        });

    }

    // The first three entries fill the podium, the rest go into the list
    public void setTopThree(List<RankBean> data) {
        // Example: a first page of 10 rows puts rows 0, 1 and 2 on the champion, silver and copper
        // slots, and rows 3 to 9 (seven rows) into the list. A slot whose index is past the list
        // size keeps whatever it showed before.
        if (isRefresh) {
            if (data != null && data.size() > 0) {
                RankBean rankBean = data.get(0);
                ImageLoader.loadNetImage(this, rankBean.head_img,
                        R.mipmap.ava_default,
                        R.mipmap.ava_default,
                        ivAvatarChampion);
                tvAvatarChampion.setText(rankBean.user_nickname);
            }
            if (data != null && data.size() > 1) {
                RankBean rankBean = data.get(1);
                ImageLoader.loadNetImage(this, rankBean.head_img,
                        R.mipmap.ava_default,
                        R.mipmap.ava_default,
                        ivAvatarSliver);
                tvAvatarSliver.setText(rankBean.user_nickname);
            }
            if (data != null && data.size() > 2) {
                RankBean rankBean = data.get(2);
                ImageLoader.loadNetImage(this, rankBean.head_img,
                        R.mipmap.ava_default,
                        R.mipmap.ava_default,
                        ivAvatarCooper);
                tvAvatarCooper.setText(rankBean.user_nickname);
            }
            // With 3 or fewer rows the adapter is replaced with an empty list.
            if (data != null && data.size() > 3) {
                List<RankBean> data2 = data.subList(3, data.size());
                mAdapter.addNewData(data2);
            } else if (data != null) {
                mAdapter.addNewData(new ArrayList<>());
            }
        } else {
            // An empty later page rolls mPage back, e.g. from 3 to 2, so the next load-more asks
            // for page 3 again.
            if (data == null || data.size() == 0) {
                mPage--;
            }
            if (data != null) {
                // Later pages go into the list whole, with no rows held back for the podium.
                mAdapter.addData(data);
            }
        }

    }

}
