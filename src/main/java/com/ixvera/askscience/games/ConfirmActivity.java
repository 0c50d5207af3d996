/*
 * Screen with two modes switched by isConfirm: a PK ranking with week, month and total tabs, and a
 * level grid. It starts in PK mode, creates a ConfirmPresenter and requests the rules and the
 * ranking. The presenter answers through the IConfirmView callbacks, which store the rules, fill
 * the top three avatars and the ranking list, or reorder the level list into the grid. Rules stay
 * null until their response arrives, and until then the rules title and btn_pk_ing show nothing.
 * onResume refetches whichever mode is showing, and tapping a level shows its record if passed or
 * otherwise offers to open ConfirmDetailActivity.
 */
package com.ixvera.askscience.games;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.games.adapter.ConfirmAdapter;
import com.ixvera.askscience.games.adapter.ConfirmRankAdapter;
import com.ixvera.askscience.games.bean.ConfirmBean;
import com.ixvera.askscience.games.bean.ConfirmListResponse;
import com.ixvera.askscience.games.bean.ConfirmRankBean;
import com.ixvera.askscience.games.bean.ConfirmRulesResponse;
import com.ixvera.askscience.games.bean.PkRankListResponse;
import com.ixvera.askscience.games.dialog.GamePayDialog;
import com.ixvera.askscience.games.dialog.GameRecordDialog;
import com.ixvera.askscience.games.dialog.GameRulesDialog;
import com.ixvera.askscience.games.dialog.GameTwoBtnDialog;
import com.ixvera.askscience.games.dialog.OnDialogChildClickListener;
import com.ixvera.askscience.games.presenter.ConfirmPresenter;
import com.ixvera.askscience.games.presenter.IConfirmView;
import com.ixvera.askscience.games.util.CustomBgUtil;
import com.ixvera.askscience.widget.RankAvatarView;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class ConfirmActivity extends BaseActivity implements IConfirmView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.btn_confirm)
    ImageView btnConfirm;
    @BindView(R.id.btn_two_pk)
    ImageView btnTwoPk;
    @BindView(R.id.btn_pk_ing)
    ImageView btnPkIng;
    @BindView(R.id.tv_mode_title)
    TextView tvModeTitle;
    @BindView(R.id.gv_confirm)
    RecyclerView gvConfirm;
    @BindView(R.id.rank_top_three)
    RankAvatarView rankTopThree;
    @BindView(R.id.rank_top_one)
    RankAvatarView rankTopOne;
    @BindView(R.id.rank_top_two)
    RankAvatarView rankTopTwo;
    @BindView(R.id.rcv_pk_rank)
    RecyclerView rcvPkRank;
    @BindView(R.id.tv_rank_week)
    TextView tvRankWeek;
    @BindView(R.id.tv_rank_month)
    TextView tvRankMonth;
    @BindView(R.id.tv_rank_total)
    TextView tvRankTotal;
    @BindView(R.id.iv_confirm_top)
    ImageView ivConfirmTop;
    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R.id.ll_two_pk)
    LinearLayout llTwoPk;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    /**
     * Mode flag: false shows llTwoPk and the PK ranking, true shows rlConfirm and the level grid;
     * the mode buttons, rules text, btn_pk_ing and onResume all branch on it.
     */
    private boolean isConfirm = false;
    /**
     * Level list from the latest confirm-list response; dealData pads it in place with blank
     * beans.
     */
    private List<ConfirmBean> mConfirmList;
    private ConfirmRankAdapter mAdapter;
    // week：周，month：月，total：总
    private String rankType = "week";
    private ConfirmPresenter mPresenter;
    private GameRulesDialog mRulesDialog;
    private ConfirmAdapter mConfirmAdapter;
    /**
     * Null until getConfirmRulesResponse stores non-null data.
     */
    private ConfirmRulesResponse.ConfirmRulesData rules;

    /**
     * Id of the most recently tapped grid bean, read when the confirm dialog's right button passes
     * it to ConfirmDetailActivity.
     */
    private int positionName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the @BindView views up in the activity's current content view, so
        // those fields are usable only after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        // The default top image stays unless CustomBgUtil returns a non-empty URL; bg_confirm_top
        // is also passed to the loader as its fallback drawable.
        if(!TextUtils.isEmpty(CustomBgUtil.getInstance().getConfirmTopImage())) {
            ImageLoader.loadNetImage(this, CustomBgUtil.getInstance().getConfirmTopImage(), R.mipmap.bg_confirm_top, ivConfirmTop);
        }
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("游戏规则");

        mAdapter = new ConfirmRankAdapter();
        rcvPkRank.setLayoutManager(new LinearLayoutManager(this));
        rcvPkRank.setAdapter(mAdapter);

        mConfirmAdapter = new ConfirmAdapter();
        gvConfirm.setLayoutManager(new GridLayoutManager(this, 4));
        gvConfirm.setAdapter(mConfirmAdapter);
        mConfirmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ConfirmBean confirmBean = (ConfirmBean) adapter.getData().get(position);
                positionName = confirmBean.id;
                // Returns for beans with a null or empty title, so such cells open nothing.
                if(TextUtils.isEmpty(confirmBean.title)){
                    return;
                }
                if(confirmBean == null){
                    return;
                }
                //已过关，弹窗记录弹窗
                if(confirmBean.is_passed == 1){
                    new GameRecordDialog(ConfirmActivity.this).show(confirmBean.title,confirmBean.id);
                } else {//未过关，跳转详情页
                    GameTwoBtnDialog gameTwoBtnDialog = new GameTwoBtnDialog(ConfirmActivity.this);
                    gameTwoBtnDialog.setOnClickListener(new OnDialogChildClickListener() {
                        @Override
                        public void onLeft() {

                        }

                        @Override
                        public void onRight() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("PositionName"
                                    , positionName);
                            openActivity(ConfirmDetailActivity.class, bundle);
                        }
                    });
                    gameTwoBtnDialog.show(confirmBean.title,"是否立即进行闯关？","取消","确定");
                }
            }
        });

        // isConfirm is still false on a fresh start, so the PK branch runs; both branches repeat
        // what the btn_confirm and btn_two_pk cases in onViewClicked set.
        if (isConfirm) {
            btnConfirm.setImageResource(R.mipmap.btn_confirm_selected);
            btnTwoPk.setImageResource(R.mipmap.btn_pk_two_unselect);
            btnPkIng.setBackgroundResource(R.mipmap.btn_confirm_rank);
            rlConfirm.setVisibility(View.VISIBLE);
            llTwoPk.setVisibility(View.GONE);
            tvModeTitle.setText("免费闯关");
        } else {
            btnConfirm.setImageResource(R.mipmap.btn_confirm);
            btnTwoPk.setImageResource(R.mipmap.btn_pk_two);
            btnPkIng.setBackgroundResource(R.mipmap.btn_pk_ing);
            rlConfirm.setVisibility(View.GONE);
            llTwoPk.setVisibility(View.VISIBLE);
            tvModeTitle.setText("双人PK排行榜");
        }
        // The presenter must exist before changeRankTab, which calls getPkRankList on it.
        mPresenter = new ConfirmPresenter(this);
        mPresenter.getConfirmRules();
        changeRankTab();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * The mode buttons act only when they change the mode; a tap on the one already active does
     * nothing.
     */
    @OnClick({R.id.btn_two_pk, R.id.btn_confirm, R.id.img_back, R.id.right_title, R.id.btn_pk_ing, R.id.tv_rank_week, R.id.tv_rank_month, R.id.tv_rank_total,
            2131297304, 2131297302, 2131297303})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                // Created once and reused. It shows pass_rule in level mode and pk_rule in PK
                // mode, and nothing before the rules arrive.
                if (mRulesDialog == null) {
                    mRulesDialog = new GameRulesDialog(this);
                }
                if (rules != null) {
                    mRulesDialog.show(isConfirm ? rules.pass_rule : rules.pk_rule, "确定");
                }
                break;
            case R.id.btn_two_pk:
                // Switching to PK mode refreshes the ranking for the current rankType; the level
                // grid keeps its last data.
                if (isConfirm) {
                    isConfirm = false;
                    btnConfirm.setImageResource(R.mipmap.btn_confirm);
                    btnTwoPk.setImageResource(R.mipmap.btn_pk_two);
                    btnPkIng.setBackgroundResource(R.mipmap.btn_pk_ing);
                    rlConfirm.setVisibility(View.GONE);
                    llTwoPk.setVisibility(View.VISIBLE);
                    tvModeTitle.setText("双人PK排行榜");
                    changeRankTab();
                }
                break;
            case R.id.btn_confirm:
                // Switching to level mode fetches the level list, whose response runs dealData.
                if (!isConfirm) {
                    isConfirm = true;
                    btnConfirm.setImageResource(R.mipmap.btn_confirm_selected);
                    btnTwoPk.setImageResource(R.mipmap.btn_pk_two_unselect);
                    btnPkIng.setBackgroundResource(R.mipmap.btn_confirm_rank);
                    rlConfirm.setVisibility(View.VISIBLE);
                    llTwoPk.setVisibility(View.GONE);
                    tvModeTitle.setText("免费闯关");
                    mPresenter.getConfirmList();
                }
                break;
            case R.id.btn_pk_ing:
                // Level mode opens GameRankActivity with pass_rule under RANK_RULE; PK mode shows
                // GamePayDialog with pk_ticket and pk_rule.
                if (rules != null) {
                    if (isConfirm) {
                        //跳转规则排行榜
                        Bundle bundle = new Bundle();
                        bundle.putString("RANK_RULE", rules.pass_rule);
                        openActivity(GameRankActivity.class, bundle);
                    } else {//弹窗PK
                        GamePayDialog gamePayDialog = new GamePayDialog(this);
                        gamePayDialog.show(rules.pk_ticket, rules.pk_rule,"","确定");
                    }
                }
                break;
            // Each tab sets rankType and then calls changeRankTab, which restyles the tabs and
            // requests that ranking.
            case R.id.tv_rank_week:
                rankType = "week";
                changeRankTab();
                break;
            case R.id.tv_rank_month:
                rankType = "month";
                changeRankTab();
                break;
            case R.id.tv_rank_total:
                rankType = "total";
                changeRankTab();
                break;
            default:
                break;
        }
    }

    @Override
    public void getConfirmListResponse(ConfirmListResponse response) {
        // A null response or null data leaves the grid unchanged.
        if (response != null && response.data != null) {
            mConfirmList = response.data;
            dealData();
        }
    }

    @Override
    public void getConfirmRulesResponse(ConfirmRulesResponse response) {
        if (response != null) {
            if (response.data != null) {
                rules = response.data;
            }
        }
    }

    @Override
    public void getPkRankListResponse(PkRankListResponse response) {
        // The ranking entries sit one level deeper, in response.data.data.
        if (response != null) {
            if (response.data != null) {
                dealRankTopThree(response.data.data);
            }
        }
    }

    /**
     * Lays levels out as a four-column snake. Blank beans first pad the list to a multiple of
     * four, so every row is full and realIndex stays in range; without the padding a short last
     * row would be indexed past the end. Rows are numbered from 1, and rows where
     * isEvenNumber(layerIndex) holds are read back to front with realIndex = layerIndex*4 - number
     * - 1. For 6 levels two blanks are added, and if row 2 counts as even the grid order is
     * 0,1,2,3,7,6,5,4, which puts the blanks at the start of row 2.
     */
    public void dealData() {
        // Computed before padding: 6 items give 4 - 2 = 2, but a multiple of four such as 8 gives
        // 4, not 0.
        mConfirmAdapter.setMoreNum(4 - mConfirmList.size() % 4);
        List<ConfirmBean> list = new ArrayList<>();
        if (mConfirmList.size() % 4 != 0) {
            int size = mConfirmList.size();
            int num = 4 - size % 4;
            for (int i = 0; i < num; i++) {
                ConfirmBean bean = new ConfirmBean();
                mConfirmList.add(bean);
            }
        }
        for (int i = 0; i < mConfirmList.size(); i++) {
            int layerIndex = (i / 4) + 1;
            int number = i % 4;
            Log.e("api2", layerIndex + "   " + number);
            boolean isEven = StringUtils.isEvenNumber(layerIndex);
            if (isEven) {
                int realIndex = layerIndex * 4 - number - 1;
                list.add(mConfirmList.get(realIndex));
            } else {
                list.add(mConfirmList.get(i));
            }
        }
        mConfirmAdapter.addNewData(list);
    }

    /**
     * Bolds the tab matching rankType and sets the others to normal; any other value bolds none
     * but still requests the ranking.
     */
    public void changeRankTab() {
        if (TextUtils.equals(rankType, "week")) {
            tvRankWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvRankMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvRankTotal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (TextUtils.equals(rankType, "month")) {
            tvRankWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvRankMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvRankTotal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (TextUtils.equals(rankType, "total")) {
            tvRankWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvRankMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvRankTotal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        mPresenter.getPkRankList(rankType);
    }

    /**
     * Ranks 0, 1 and 2 go to the three avatar views, and the entries from index 3 on go to the
     * list adapter, so exactly three entries give the adapter an empty list. With fewer than
     * three, the adapter and any avatars without an entry keep what they showed before, and an
     * empty list changes nothing.
     */
    public void dealRankTopThree(List<ConfirmRankBean> list) {
        if (list.size() > 0) {
            rankTopOne.setData(0, list.get(0).head_img, list.get(0).user_nickname);
        }
        if (list.size() > 1) {
            rankTopTwo.setData(1, list.get(1).head_img, list.get(1).user_nickname);
        }
        if (list.size() > 2) {
            rankTopThree.setData(2, list.get(2).head_img, list.get(2).user_nickname);
            List<ConfirmRankBean> beans = list.subList(3, list.size());
            mAdapter.addNewData(beans);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isConfirm) {
            mPresenter.getConfirmList();
        } else {
            mPresenter.getPkRankList(rankType);
        }
    }

}
