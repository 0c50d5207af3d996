/*
 * Shows customer-service contact details fetched from a server endpoint and lets the user open the
 * phone dialer for the returned number. initViewsAndEvents posts the request. On success it fills
 * the email, phone, QQ and WeChat text views and keeps the phone number in tel. Tapping the phone
 * view opens a two-button dialog only once tel has been set, and confirming opens the dialer with
 * that number. Request failures are ignored, so the views keep whatever the layout shows.
 */
package com.ixvera.askscience.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.mine.bean.ContactUsBean;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class ContactUsActivity extends BaseActivity {
    /**
     * Stays null until a successful response arrives with non-null data; the click handler relies
     * on that to do nothing beforehand.
     */
    private String tel;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_customer_service_telephone)
    TextView tvCustomerServiceTelephone;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("联系客服");
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e02e247b18e")).build().postAsync(new ICallback<ContactUsBean>() {
            @Override
            public void onSuccess(ContactUsBean data) {
                // A response with no data changes nothing and leaves tel null, so the phone view
                // stays inert.
                if (data.data != null) {
                    tvEmail.setText(data.data.getEmail());
                    tel = data.data.getTel();
                    tvCustomerServiceTelephone.setText(data.data.getTel());
                    tvQq.setText(data.data.getQq());
                    tvWeChat.setText(data.data.getWx());
                }
            }

            // Failures are silent: no message is shown and tel stays null.
            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }

    @OnClick(R.id.tv_customer_service_telephone)
    public void onViewClicked() {
        if (tel != null) {
            showTwoDialog("拨打电话", tel, "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
