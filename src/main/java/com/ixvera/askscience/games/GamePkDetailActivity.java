/*
 * Shows the result of one two-player PK match and lets the user pay for a rematch, follow a
 * player, or read the rules. getIntentData stores the rule text, ticket and match id from the
 * launching Intent. initViewsAndEvents sets up the round list and calls getStepResult, which posts
 * the match id and fills avatars, crowns, scores, per-side right/wrong/reward counts and rounds
 * from the response. The left player's id travels to the click handler in the follow button's tag
 * and the right player's in otherUserId. followUser hides the matching button on success, and
 * payEntrance requests a new entry and hands off to GamePkActivity.
 */
package com.ixvera.askscience.games;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.adapter.PkDetailRoundAdapter;
import com.ixvera.askscience.games.bean.PayEntranceResponse;
import com.ixvera.askscience.games.bean.PkDetailData;
import com.ixvera.askscience.games.bean.PkUserBean;
import com.ixvera.askscience.games.dialog.GameRulesDialog;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * desc   : pk详情
 */

public class GamePkDetailActivity extends BaseActivity {

    @BindView(R.id.tv_pk_detail_title)
    TextView tvPkDetailTitle;
    /**
     * Left-side avatar; it is filled from leftUser, not from whoever won.
     */
    @BindView(R.id.img_pk_left_avatar)
    CircleImageView ivPkDetailVictoryHead;
    @BindView(R.id.iv_crown_left)
    ImageView ivPkDetailVictoryCrown;
    /**
     * Left player's nickname, filled from leftUser regardless of who won, and cleared when there
     * is no winner id.
     */
    @BindView(R.id.tv_pk_left_name)
    TextView tvPkDetailVictoryName;
    @BindView(R.id.rcv_pk_detail)
    RecyclerView rcvPkDetail;
    @BindView(R.id.tv_pk_detail_again)
    TextView tvPkDetailAgain;
    @BindView(R.id.tv_pk_detail_left_right)
    TextView tvPkDetailLeftRight;
    @BindView(R.id.tv_pk_detail_left_error)
    TextView tvPkDetailLeftError;
    @BindView(R.id.tv_pk_detail_left_coin)
    TextView tvPkDetailLeftCoin;
    @BindView(R.id.tv_pk_detail_right_right)
    TextView tvPkDetailRightRight;
    @BindView(R.id.tv_pk_detail_right_error)
    TextView tvPkDetailRightError;
    @BindView(R.id.tv_pk_detail_right_coin)
    TextView tvPkDetailRightCoin;
    @BindView(R.id.tv_pk_record)
    TextView tvPkRecord;
    @BindView(R.id.img_pk_right_avatar)
    CircleImageView ivPkRightHead;
    @BindView(R.id.iv_crown_right)
    ImageView ivPkRightCrown;
    @BindView(R.id.tv_pk_right_name)
    TextView tvPkDetailRightName;
    @BindView(R.id.tv_pk_right_level)
    TextView tvPkRightLevel;
    @BindView(R.id.tv_pk_left_score)
    TextView tvPkLeftScore;
    @BindView(R.id.tv_pk_right_score)
    TextView tvPkRightScore;
    @BindView(R.id.iv_pk_vs)
    ImageView ivPkVs;
    @BindView(R.id.iv_left_add_follow)
    ImageView ivLeftAddFollow;
    @BindView(R.id.iv_right_add_follow)
    ImageView ivRightAddFollow;
    @BindView(R.id.right_title)
    TextView rightTitle;

    /**
     * Rule text from the PK_RULE extra; shown by the rules dialog and forwarded unchanged to the
     * next match.
     */
    private String mRule;
    /**
     * Match id from PK_ID, sent as pk_id by getStepResult.
     */
    private String mPkId;
    /**
     * Read from PK_TICKET and only forwarded to GamePkActivity on rematch.
     */
    private String mTicket;
    private PkDetailRoundAdapter mAdapter;
    /**
     * Set only when the right player can be followed; stays null if that player is the signed-in
     * user or already followed.
     */
    private String otherUserId;//另一个用户id


    /**
     * Reads the three string extras; with no extras all three fields stay null, and getStepResult
     * then passes null as pk_id.
     */
    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mRule = extras.getString("PK_RULE");
            mTicket = extras.getString("PK_TICKET");
            mPkId = extras.getString("PK_ID");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pk_detail;
    }

    /**
     * The adapter must be attached before getStepResult runs, since its callback pushes rounds
     * into mAdapter.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("双人PK");
        rightTitle.setText("游戏规则");
        rightTitle.setVisibility(View.VISIBLE);

        // The asset font is applied only to the title and record label.
        Typeface fromAsset = Typeface.createFromAsset(getAssets(), "锐字真言体免费商用.ttf");
        tvPkDetailTitle.setTypeface(fromAsset);
        tvPkRecord.setTypeface(fromAsset);

        rcvPkDetail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PkDetailRoundAdapter();
        rcvPkDetail.setAdapter(mAdapter);
        getStepResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One handler for all five clickable views, dispatching on view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_pk_detail_again,R.id.iv_left_add_follow, R.id.iv_right_add_follow,R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_pk_detail_again:
                //支付门票，再来一局
                payEntrance();
                break;
            // The left player's id is read back from the tag set in getStepResult; true tells
            // followUser to hide the left button on success.
            case R.id.iv_left_add_follow:
                //加关注 左边用户
                followUser((String) ivLeftAddFollow.getTag(),true);
                break;
            // Uses otherUserId, which is set at the same time this button is made visible.
            case R.id.iv_right_add_follow:
                //加关注 右边用户
                followUser(otherUserId,false);
                break;
            // mRule may be null here if the launching Intent had no extras.
            case R.id.right_title:
                //游戏规则
                GameRulesDialog gameRulesDialog = new GameRulesDialog(this);
                gameRulesDialog.show(mRule, "确定");
                break;
        }
    }

    /**
     * 根据pkid获取详情
     */
    public void getStepResult() {
        // Posts pk_id asynchronously; nothing is drawn until the callback, and a null response or
        // null data leaves the screen unchanged without a toast.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/6178c0479c1b9"))
                .addParam("pk_id", mPkId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<PkDetailData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PkDetailData> listMyBaseResponse) {
                        if (listMyBaseResponse != null && listMyBaseResponse.data != null) {

                            // Rounds go to the adapter before any player fields are read.
                            mAdapter.addNewData(listMyBaseResponse.data.items);

                            // With no winner id only the left crown is hidden and the left name
                            // cleared; avatars, scores, follow buttons and the banner stay as the
                            // layout set them, while the per-side counts below are still filled.
                            if (TextUtils.isEmpty(listMyBaseResponse.data.winner_uid)) {
                                //胜利用户id为空
                                ivPkDetailVictoryCrown.setVisibility(View.GONE);
                                tvPkDetailVictoryName.setText("");
                            } else {

                                PkUserBean leftUser = listMyBaseResponse.data.leftUser;
                                PkUserBean rightUser = listMyBaseResponse.data.rightUser;

                                ImageLoader.loadNetImage(GamePkDetailActivity.this, leftUser.head_img, R.mipmap.ava_default,
                                        R.mipmap.ava_default, ivPkDetailVictoryHead);
                                //过关帽子
                                if (TextUtils.isEmpty(leftUser.pass_hat)) {
                                    ivPkDetailVictoryCrown.setVisibility(View.GONE);
                                } else {
                                    ivPkDetailVictoryCrown.setVisibility(View.VISIBLE);
                                    ImageLoader.loadNetImage(GamePkDetailActivity.this, leftUser.pass_hat, R.mipmap.icon_mine_crown,
                                            R.mipmap.icon_mine_crown, ivPkDetailVictoryCrown);
                                }
                                tvPkDetailVictoryName.setText(leftUser.user_nickname + "");
                                tvPkLeftScore.setText(leftUser.total_score + "");



                                // The button shows only if the left player is someone else and
                                // is_follow is the string "0"; any other value, including null,
                                // leaves it unchanged. The id is kept in the view's tag for the
                                // click handler.
                                if (!TextUtils.equals(AccountManger.getInstance().getUserId(),leftUser.id)
                                        &&TextUtils.equals( "0",leftUser.is_follow)){
                                    ivLeftAddFollow.setVisibility(View.VISIBLE);
                                    ivLeftAddFollow.setTag(leftUser.id);
                                }


                                ImageLoader.loadNetImage(GamePkDetailActivity.this, rightUser.head_img, R.mipmap.ava_default,
                                        R.mipmap.ava_default, ivPkRightHead);
                                //过关帽子
                                if (TextUtils.isEmpty(rightUser.pass_hat)) {
                                    ivPkRightCrown.setVisibility(View.GONE);
                                } else {
                                    ivPkRightCrown.setVisibility(View.VISIBLE);
                                    ImageLoader.loadNetImage(GamePkDetailActivity.this, rightUser.pass_hat, R.mipmap.icon_mine_crown,
                                            R.mipmap.icon_mine_crown, ivPkRightCrown);
                                }
                                tvPkDetailRightName.setText(rightUser.user_nickname + "");
                                tvPkRightScore.setText(rightUser.total_score + "");


                                // Same test for the right player, but its id is kept in
                                // otherUserId instead of a tag.
                                if (!TextUtils.equals(AccountManger.getInstance().getUserId(),rightUser.id)
                                        &&TextUtils.equals("0",rightUser.is_follow)){
                                    ivRightAddFollow.setVisibility(View.VISIBLE);
                                    otherUserId = rightUser.id;
                                }


                                // Win only when winner_uid equals the signed-in id; if the winner
                                // is the opponent, or the signed-in id is null, the loss image and
                                // title are shown.
                                if (TextUtils.equals(AccountManger.getInstance().getUserId(), listMyBaseResponse.data.winner_uid)) {
                                    ivPkVs.setImageResource(R.mipmap.bg_you_win);
                                    tvPkDetailTitle.setText("挑战成功");
                                } else {
                                    ivPkVs.setImageResource(R.mipmap.bg_you_loss);
                                    tvPkDetailTitle.setText("挑战失败");
                                }
                            }

                            // Right/wrong/reward counts are written for both sides whether or not
                            // a winner exists.
                            tvPkDetailLeftCoin.setText(listMyBaseResponse.data.leftData.reward);
                            tvPkDetailLeftRight.setText(listMyBaseResponse.data.leftData.right_num);
                            tvPkDetailLeftError.setText(listMyBaseResponse.data.leftData.error_num);

                            tvPkDetailRightCoin.setText(listMyBaseResponse.data.rightData.reward);
                            tvPkDetailRightRight.setText(listMyBaseResponse.data.rightData.right_num);
                            tvPkDetailRightError.setText(listMyBaseResponse.data.rightData.error_num);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Shows the failure message from the request layer.
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 支付门票
     */
    public void payEntrance() {
        // Sends no parameters; the new match id comes from the response, not from mPkId.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d14f7e87147"))
                .build()
                .postAsync(new ICallback<PayEntranceResponse>() {
                    @Override
                    public void onSuccess(PayEntranceResponse listMyBaseResponse) {
                        if (listMyBaseResponse != null) {
                            if (listMyBaseResponse.data != null) {
                                // pass_hat from the response is stored in AccountManger before the
                                // next match opens.
                                AccountManger.getInstance().setPassHat(listMyBaseResponse.data.pass_hat);
                                // Passes the whole response data plus the same rule and ticket,
                                // then finishes so back does not return to the old result.
                                Intent intent = new Intent(GamePkDetailActivity.this, GamePkActivity.class);
                                intent.putExtra("PayEntranceData", listMyBaseResponse.data);
                                intent.putExtra("PK_RULE", mRule);
                                intent.putExtra("PK_TICKET", mTicket);
                                intent.putExtra("PK_ID", listMyBaseResponse.data.pk_id);
                                startActivity(intent);
                                finish();

                            } else {
                                // A response without data shows its msg; a null response shows
                                // nothing.
                                showToast(listMyBaseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 关注用户
     * user_id 被关注用户
     */
    public void followUser(String otherUserId,boolean left) {
        // The otherUserId parameter, not the field, is sent as user_id; left only picks which
        // button to hide.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", otherUserId)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data != null) {
                            // The server message is shown for every non-null response; only code 1
                            // hides the button, and INVISIBLE keeps its layout space.
                            showToast(data.msg);
                            if (data.code==1){
                               if (left){
                                   ivLeftAddFollow.setVisibility(View.INVISIBLE);
                               }else {
                                   ivRightAddFollow.setVisibility(View.INVISIBLE);
                               }
                            }
                        }
                    }

                    // Failures are silent and the button stays visible for another try.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }
}
