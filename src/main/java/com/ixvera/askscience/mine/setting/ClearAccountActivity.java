/*
 * Walks the user through four panels, of which showStep keeps exactly one visible: agreement,
 * reason, final check and done. The first request fills the agreement and check texts and the
 * reason list; tv_write_next turns the chosen row or typed text into mReason, and tv_check_ok
 * sends it. Only a response with code 1 sets isCleared and logs out, after which back closes every
 * screen and opens login instead of stepping back.
 */
package com.ixvera.askscience.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.CommonConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.login.LoginActivity;
import com.ixvera.askscience.mine.bean.ClearAccountData;
import com.ixvera.askscience.mine.setting.adapter.ClearReasonAdapter;
import com.ixvera.askscience.mine.setting.bean.ClearReasonBean;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Close the account in four steps: agreement (treaty) → reason (logout list, or own text for
 * "其他") → last warning (write_treaty) → submitted, after which the account is logged out.
 * Data from URL_CLEAR_ACCOUNT_DATA, submit to URL_CLEAR_ACCOUNT_SUBMIT with param reason.
 * Views are bound by the committed ClearAccountActivity_ViewBinding.
 */
public class ClearAccountActivity extends BaseActivity {

    /**
     * These views are never assigned in this class and must be bound before initViewsAndEvents
     * runs; an unbound one throws on first use.
     */
    RelativeLayout rlBack;
    TextView tvStartWriteClear;
    LinearLayout llStartClear;
    RecyclerView rcvReason;
    EditText edWriteReason;
    TextView tvWriteNext;
    TextView tvCheckOk;
    TextView tvCheckCancel;
    TextView tvClearStartTip;
    TextView tvCheckClear;
    LinearLayout llCheckClear;
    LinearLayout llWriteClear;
    LinearLayout llClearStatus;
    LinearLayout llWriteOther;

    private ClearReasonAdapter mAdapter;
    /**
     * Set only by tv_write_next after the non-empty check, and read by submit.
     */
    private String mReason;
    /**
     * Index into the adapter's rows, -1 for none; reset to -1 whenever the reasons reload.
     */
    private int mSelected = -1;
    /**
     * Turns true only after a successful submit and then changes what back does.
     */
    private boolean isCleared;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_clear_account;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");
        rlBack.setOnClickListener(v -> onBackPressed());
        mAdapter = new ClearReasonAdapter();
        rcvReason.setLayoutManager(new LinearLayoutManager(this));
        rcvReason.setAdapter(mAdapter);
        // Marks the row, remembers its index and shows the free-text field only for a reason
        // containing "其他", hiding it again when another row is picked.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            mSelected = position;
            llWriteOther.setVisibility(isOther(mAdapter.getData().get(position).reason) ? View.VISIBLE : View.GONE);
        });
        // The agreement panel is shown before the request returns.
        showStep(llStartClear);
        ProRequest.get(this).setUrl(AppConfig.getUrl(AppConfig.URL_CLEAR_ACCOUNT_DATA))
                .build().postAsync(new ICallback<MyBaseResponse<ClearAccountData>>() {
            @Override
            public void onSuccess(MyBaseResponse<ClearAccountData> data) {
                // No data, or views already gone, leaves the panels as they are.
                if (tvClearStartTip == null || data.data == null) {
                    return;
                }
                tvClearStartTip.setText(fromHtml(data.data.treaty));
                tvCheckClear.setText(fromHtml(data.data.write_treaty));
                List<ClearReasonBean> reasons = new ArrayList<>();
                if (data.data.logout != null) {
                    for (String reason : data.data.logout) {
                        ClearReasonBean bean = new ClearReasonBean();
                        bean.reason = reason;
                        reasons.add(bean);
                    }
                }
                // The old index may point into a replaced list, so selection is cleared. With no
                // reasons at all the free-text field is shown so a reason can still be typed.
                mAdapter.addNewData(reasons);
                mSelected = -1;
                llWriteOther.setVisibility(reasons.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }

    private static CharSequence fromHtml(String text) {
        // A missing text shows as empty.
        return text == null ? "" : android.text.Html.fromHtml(text);
    }

    private static boolean isOther(String reason) {
        // contains, not equals, so a row like "其他原因" also opens the free-text field.
        return reason != null && reason.contains("其他");
    }

    /**
     * Exactly one panel ends visible: passing llWriteClear hides the agreement, check and done
     * panels. onBackPressed reads these visibilities to decide where to go.
     */
    private void showStep(View step) {
        llStartClear.setVisibility(step == llStartClear ? View.VISIBLE : View.GONE);
        llWriteClear.setVisibility(step == llWriteClear ? View.VISIBLE : View.GONE);
        llCheckClear.setVisibility(step == llCheckClear ? View.VISIBLE : View.GONE);
        llClearStatus.setVisibility(step == llClearStatus ? View.VISIBLE : View.GONE);
    }

    /**
     * Not registered in this class; it must be hooked to the four buttons from outside.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_write_clear) {
            showStep(llWriteClear);
        } else if (id == R.id.tv_write_next) {
            // When the free-text field is visible the typed text wins over the row: with "其他"
            // picked and "  搬家 " typed, mReason is "搬家"; with "不再使用" picked it is that row's text.
            String selected = mSelected >= 0 ? mAdapter.getData().get(mSelected).reason : null;
            boolean other = llWriteOther.getVisibility() == View.VISIBLE;
            mReason = other ? edWriteReason.getText().toString().trim() : selected;
            // Blank text or no row picked stops here with the matching prompt, staying on this
            // panel.
            if (TextUtils.isEmpty(mReason)) {
                toast(other ? "请填写注销原因" : "请选择注销原因");
                return;
            }
            showStep(llCheckClear);
        } else if (id == R.id.tv_check_cancel) {
            // Cancel closes the whole screen rather than stepping back.
            finish();
        } else if (id == R.id.tv_check_ok) {
            submit();
        }
    }

    private void submit() {
        ProRequest.get(this).setUrl(AppConfig.getUrl(AppConfig.URL_CLEAR_ACCOUNT_SUBMIT))
                .addParam("reason", mReason)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Any code other than 1 is a refusal: msg is toasted and the check panel stays.
                if (data.code != 1) {
                    toast(data.msg);
                    return;
                }
                isCleared = true;
                // Logout comes before setHeaders, so the headers are set from the logged-out
                // state.
                AccountManger.getInstance().logout();
                CommonConfig.setHeaders();
                // Guarded because the response can arrive after the views are gone.
                if (llClearStatus != null) {
                    showStep(llClearStatus);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Back walks the panels in reverse, check to reason to agreement, and leaves normally only
     * from the agreement panel before a successful submit.
     */
    @Override
    public void onBackPressed() {
        if (isCleared) {
            // The account is gone: close every screen and start again from login.
            AppManager.getAppManager().finishAllActivity();
            Intent intent = new Intent(this, LoginActivity.class);
            // SINGLE_TOP reuses a login screen already on top instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (llCheckClear.getVisibility() == View.VISIBLE) {
            showStep(llWriteClear);
        } else if (llWriteClear.getVisibility() == View.VISIBLE) {
            showStep(llStartClear);
        } else {
            super.onBackPressed();
        }
    }
}
