/*
 * Search screen for live items, with a four-column grid of search history above a two-column grid
 * of results. Both grids get nine empty entries when the views are set up. Pressing the keyboard's
 * search action calls search, which hides the history section and shows the results grid, or the
 * no-data text when the result list is empty. Clicks on the back, delete-all, delete-complete and
 * delete icons go through onViewClicked, where delete-all asks for confirmation before clearing
 * the history.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.home.adapter.RecommendAdapter;
import com.ixvera.askscience.home.adapter.SearchListAdapter;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.base.ui.QuickActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchLiveActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_delete_all)
    TextView tvDeleteAll;
    @BindView(R.id.tv_delete_complete)
    TextView tvDeleteComplete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;
    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rcv_history)
    RecyclerView rcvHistory;
    @BindView(R.id.rcv_search_result)
    RecyclerView rcvResult;

    /**
     * Adapter for the history grid; mLiveAdapter feeds the results grid.
     */
    private SearchListAdapter mAdapter;
    private RecommendAdapter mLiveAdapter;

    /**
     * Result list shown by mLiveAdapter; search reads it and may empty it, and nothing refills it
     * after initViewsAndEvents.
     */
    private List<LiveListBean.LiveBean> liveList;
    private List<String> historyList;
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_live;
    }

    @Override
    protected void initViewsAndEvents() {
        /**
         * 搜索历史记录
         */
        mAdapter = new SearchListAdapter();
        // Four columns, so the nine history entries fill rows of 4, 4 and 1.
        rcvHistory.setLayoutManager(new GridLayoutManager(this, 4));
        rcvHistory.setAdapter(mAdapter);

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; returning false for other
                // actions leaves them to the editor's default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, so "  abc " is searched as "abc".
                    search(edSearch.getEditableText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        historyList = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            historyList.add("");
        }

        mAdapter.addNewData(historyList);

        //搜索结果展示
        mLiveAdapter = new RecommendAdapter(1);
        // Two columns, so the nine result entries take five rows, the last holding one.
        rcvResult.setLayoutManager(new GridLayoutManager(this, 2));
        rcvResult.setAdapter(mLiveAdapter);

        liveList = new ArrayList<>();

        for (int i = 0; i < 9; i++) {
            LiveListBean.LiveBean bean = new LiveListBean.LiveBean();
            liveList.add(bean);
        }

        mLiveAdapter.addNewData(liveList);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window, so the layout must be in place when it runs.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.iv_back, R.id.tv_delete_all, R.id.tv_delete_complete, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete_all:
                // Only the right button, labeled to confirm deletion, changes anything; leftClick
                // does nothing.
                showTwoDialog("提示", "是否确认删除全部搜索历史？",
                        "取消", "确定删除", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                // Empties the history list and swaps the history section for the
                                // no-history text.
                                historyList.clear();
                                rlSearchHistory.setVisibility(View.GONE);
                                tvNoHistory.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                break;
            case R.id.tv_delete_complete:
                // The delete-complete text and the delete icon toggle between two states: the icon
                // alone, or the delete bar with delete-all and complete.
                ivDelete.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_delete:
                ivDelete.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void search(String text) {
        //隐藏搜索历史
        rlSearchHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        //无搜索结果
        if (TextUtils.equals("无数据", text)){
            liveList.clear();
        }
        // initViewsAndEvents always creates the list, so in practice the size check decides
        // whether the no-data text appears.
        if (liveList==null||liveList.size()==0){
            tvNoData.setVisibility(View.VISIBLE);
        }
        // The adapter gets the list again whether or not it is empty.
        mLiveAdapter.addNewData(liveList);
        // The history grid is hidden and the results grid shown, so the result takes over the
        // screen.
        rcvHistory.setVisibility(View.GONE);
        rcvResult.setVisibility(View.VISIBLE);

    }

}
