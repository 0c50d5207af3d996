/*
 * Shows a report screen for an item given by the "id" and "type" intent extras. It loads report
 * reasons into ReportAnchorAdapter with the first one preselected, and tapping a row moves the
 * single selection and records it in selectPos. Submitting, after a login check, posts the
 * selected reason's id together with the extras, and a response code of 1 swaps the form for the
 * success panel. The four fixed rows a to d only toggle which check icon is visible, and their
 * choice is not part of the request.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixvera.askscience.live.adapter.ReportAnchorAdapter;
import com.ixvera.askscience.live.bean.ReportListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.List;

public class ReportAnchorActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.iv_report_a)
    ImageView ivReportA;
    @BindView(R.id.ll_report_a)
    LinearLayout llReportA;
    @BindView(R.id.iv_report_b)
    ImageView ivReportB;
    @BindView(R.id.ll_report_b)
    LinearLayout llReportB;
    @BindView(R.id.iv_report_c)
    ImageView ivReportC;
    @BindView(R.id.ll_report_c)
    LinearLayout llReportC;
    @BindView(R.id.iv_report_d)
    ImageView ivReportD;
    @BindView(R.id.ll_report_d)
    LinearLayout llReportD;
    @BindView(R.id.rl_report)
    RecyclerView rlReport;
    @BindView(R.id.tv_report_submit)
    TextView tvReportSubmit;
    @BindView(R.id.tv_report_ok)
    TextView tvReportOk;
    @BindView(R.id.ll_report_content)
    LinearLayout llReportContent;
    @BindView(R.id.ll_report_success)
    LinearLayout llReportSuccess;

    /**
     * Target id and type from the launching intent; they are null if the extra is absent and are
     * sent unchanged as be_report_article_id and type.
     */
    private String mId;
    private String mType;
    private ReportAnchorAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_report_anchor;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mType = intent.getStringExtra("type");
        mId = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("举报");
        rlReport.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReportAnchorAdapter();
        rlReport.setAdapter(mAdapter);
        // On success the first reason is marked selected so it matches selectPos's starting value
        // of 0; a missing or empty list leaves the adapter empty.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60cc77404f891"))
                .build().postAsync(new ICallback<ReportListBean>() {
            @Override
            public void onSuccess(ReportListBean result) {
                if (result.data != null) {
                    if (!result.data.isEmpty()) {
                        result.data.get(0).setSelect(true);
                    }
                    mAdapter.addNewData(result.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
        // Clears every item's flag and sets only the tapped one, so at most one reason is
        // selected; notifyDataSetChanged redraws every row because two rows can change.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ReportListBean.ReportContentBean> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                ReportListBean.ReportContentBean item = list.get(i);
                item.setSelect(false);
                if (i == position) {
                    selectPos = position;
                    item.setSelect(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onViewClicked handler to this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.tv_report_submit, R.id.ll_report_a, R.id.ll_report_b, R.id.ll_report_c, R.id.ll_report_d, R.id.tv_report_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report_submit:
                // When checkLogin returns false, no request is sent.
                if (AccountManger.getInstance().checkLogin(this)) {
                    // Guards the lookup below: if the reason list failed to load, its size is 0,
                    // so selectPos 0 is out of range and the tap does nothing.
                    if (selectPos >= mAdapter.getData().size()) {
                        break;
                    }
                    ReportListBean.ReportContentBean contentBean = mAdapter.getData().get(selectPos);
                    int reportId = contentBean.getId();
                    ProRequest.get(this)
                            .setUrl(AppConfig.getUrl("/api/v1/60cc77042a1fc"))
                            .addParam("report_type", reportId)
                            .addParam("be_report_article_id", mId)
                            .addParam("type", mType)
                            .build().postAsync(new ICallback<MyBaseResponse>() {
                        @Override
                        public void onSuccess(MyBaseResponse result) {
                            // Only code 1 counts as success; any other code shows the server
                            // message and keeps the form visible.
                            if (1 == result.code) {
                                llReportContent.setVisibility(View.GONE);
                                llReportSuccess.setVisibility(View.VISIBLE);
                            } else {
                                toast(result.msg);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            toast(msg);
                        }
                    });
                }

                break;
            case R.id.tv_report_ok:
            // The confirm button on the success panel and the back arrow both close the screen.
            case R.id.img_back:
                finish();
                break;
            // Rows a to d act as a radio group through visibility alone, so after each tap exactly
            // one of the four check icons is shown.
            case R.id.ll_report_a:
                ivReportA.setVisibility(View.VISIBLE);
                ivReportB.setVisibility(View.GONE);
                ivReportC.setVisibility(View.GONE);
                ivReportD.setVisibility(View.GONE);
                break;
            case R.id.ll_report_b:
                ivReportA.setVisibility(View.GONE);
                ivReportB.setVisibility(View.VISIBLE);
                ivReportC.setVisibility(View.GONE);
                ivReportD.setVisibility(View.GONE);
                break;
            case R.id.ll_report_c:
                ivReportA.setVisibility(View.GONE);
                ivReportB.setVisibility(View.GONE);
                ivReportC.setVisibility(View.VISIBLE);
                ivReportD.setVisibility(View.GONE);
                break;
            case R.id.ll_report_d:
                ivReportA.setVisibility(View.GONE);
                ivReportB.setVisibility(View.GONE);
                ivReportC.setVisibility(View.GONE);
                ivReportD.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Index of the chosen reason in the adapter's data; it starts at 0 for the preselected first
     * item and only row taps change it.
     */
    private int selectPos = 0;
}
