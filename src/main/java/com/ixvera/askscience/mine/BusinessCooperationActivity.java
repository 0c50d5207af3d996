/*
 * Shows a title, time and HTML content loaded from the server, and lets the user dial a contact
 * number. initViewsAndEvents posts the request. On success it fills the title and time, wraps the
 * content in a full HTML page for the WebView, and keeps the contact. The call row opens a confirm
 * dialog only once that contact has arrived.
 */
package com.ixvera.askscience.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.mine.bean.BusinessCooperationBean;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 商务合作
 */

public class BusinessCooperationActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_call_phone)
    LinearLayout llCallPhone;
    /**
     * Stays null until a reply with a data body arrives; the call row does nothing before then.
     */
    private String contact;

    @Override
    protected void initViewsAndEvents() {
        initTitle("商务合作");
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60cdb76d202ca"))
                .build().postAsync(new ICallback<BusinessCooperationBean>() {
            @Override
            public void onSuccess(BusinessCooperationBean data) {
                // The reply itself is assumed non-null; only its data body is checked.
                if (data.data != null){
                    contact = data.data.getContact();
                    tvTitle.setText(data.data.getTitle());
                    tvTime.setText(data.data.getAdd_time());
                    String html = getHtmlData(data.data.getContent());
                    // The page is loaded with a null base URL and utf-8 encoding; the wrapped page
                    // carries its own viewport and image rules.
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    //<img>标签添加style属性：max-width:100%;width:auto;height:auto!important;
    private String getHtmlData(String bodyHTML) {
        // The head holds a device-width viewport without user scaling, plus the image rule. For
        // example, "<p>Hi</p>" yields "<html><head>…</head><body><p>Hi</p></body></html>", with
        // the body inserted as given.
        String head =  "<head>"
                +"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> "
                +"<style>img{max-width: 100%; width:auto; height:auto!important;}</style>"
                +"</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_business_cooperation;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.ll_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_call_phone:
                if (contact != null){
                    // The right button dials; the left button's handler does nothing.
                    showTwoDialog("拨打电话", contact , "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            //用intent启动拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact));
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call; NEW_TASK is set on the intent before it starts.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }
                break;
        }
    }
}
