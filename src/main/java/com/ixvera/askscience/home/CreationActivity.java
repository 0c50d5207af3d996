/*
 * Menu screen for starting new content: an article, a video, the drafts list and, when shown, a
 * live broadcast. The live entry is hidden or shown once during setup, based on the account's
 * live-tab flag. Each onResume refreshes the draft count label and asks the presenter for the
 * certification status, which lands in statusBean through the statusView callback. Tapping the
 * live entry first requests camera and microphone permissions, then uses the stored status to
 * choose between the live screen and a certification prompt.
 */
package com.ixvera.askscience.home;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.bean.CertificationStatusBean;
import com.ixvera.askscience.home.creation.DraftsActivity;
import com.ixvera.askscience.home.creation.OpenLiveActivity;
import com.ixvera.askscience.home.creation.ReleaseArticleActivity;
import com.ixvera.askscience.home.creation.ReleaseVideoActivity;
import com.ixvera.askscience.home.presenter.CreateLivePresenter;
import com.ixvera.askscience.mine.anchor.AnchorCertificationActivity;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.permission.PermissionUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 描述: 创作界面
 */
public class CreationActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_creation_article)
    LinearLayout llCreationArticle;
    @BindView(R.id.ll_creation_live)
    LinearLayout llCreationLive;
    @BindView(R.id.ll_creation_video)
    LinearLayout llCreationVideo;
    @BindView(R.id.ll_creation_drafts)
    LinearLayout llCreationDrafts;
    @BindView(R.id.tv_draft_box_num)
    TextView tvDraftBoxNum;

    /**
     * Holds the latest certification result. It stays null until a status request succeeds, and a
     * failed request leaves the earlier value in place.
     */
    private CreateLivePresenter mPresenter;
    private CertificationStatusBean statusBean;
    private CommonView statusView;

    @Override
    protected void initViewsAndEvents() {
        initTitle("创作");
        mPresenter = new CreateLivePresenter();

        // Created once and reused for every status request made from onResume.
        statusView = new CommonView<CertificationStatusBean>() {
            @Override
            public void getSucc(CertificationStatusBean data) {
                statusBean = data;
            }

            @Override
            public void getError(int code, String msg) {

            }
        };

        // A true flag hides the live entry. The flag is read only in this setup method and not on
        // resume.
        if (AccountManger.getInstance().getLiveTabStatus()) {
            llCreationLive.setVisibility(View.GONE);
        } else {
            llCreationLive.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onResume() {
        // Both requests below run on every resume, so the draft count and status are fetched again
        // after returning from the release, draft or certification screens.
        super.onResume();

        //获取草稿箱数量
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d4612e66007")).build()
                .postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> result) {
                        // The reply can arrive after the screen has started finishing, and views
                        // are left alone in that case.
                        if (isFinishing()) {
                            return;
                        }
                        if (tvDraftBoxNum != null) {
                            // The count is shown with a 条 suffix, so 3 becomes "3条".
                            tvDraftBoxNum.setText(String.valueOf(result.data) + "条");
                        }
                    }

                    // Failures are ignored, and the label keeps its previous text.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

        mPresenter.getStatus(statusView);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_creation;
    }


    /**
     * One handler serves all five clickable views and dispatches on the view id.
     */
    @OnClick({R.id.img_back, R.id.ll_creation_article, R.id.ll_creation_live, R.id.ll_creation_video, R.id.ll_creation_drafts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_creation_article:
                openActivity(ReleaseArticleActivity.class);
                break;
            case R.id.ll_creation_live:
                // The permission request comes before the status check, so the user is asked for
                // camera and microphone access even when certification is missing.
                PermissionUtil.getInstance().requestPermission(this, isSucc -> {
                    // Only status 1 opens the live screen, and only with the permissions. Any other
                    // status, or no status yet, leads to the certification prompt.
                    if (statusBean != null && statusBean.getStatus() == 1) {
                        if (isSucc) {
                            openActivity(OpenLiveActivity.class);
                        }
                    } else {
                        // Confirming opens the certification screen, and cancelling does nothing.
                        showTwoDialog("提示", "实名认证后才可以开启直播，去实名？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                openActivity(AnchorCertificationActivity.class);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

                break;
            case R.id.ll_creation_video:
                openActivity(ReleaseVideoActivity.class);
                break;
            case R.id.ll_creation_drafts:
                openActivity(DraftsActivity.class);
                break;
        }
    }
}
