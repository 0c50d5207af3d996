/*
 * Collects feedback text, an optional contact phone and picked images, uploads the images and then
 * posts the feedback. At start the picker is set up with no camera and its request code, a length
 * counter is attached to the text, and loadParam fetches upload parameters into
 * ossUploadDocumentsBean. On submit the text and at least one image are required. The images go
 * through the inherited uploadOss with those parameters, and its results are comma-joined into
 * "thumb" before the feedback request is sent. onActivityResult passes picker results to the image
 * view and refreshes the image counter.
 */
package com.ixvera.askscience.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity {
    /**
     * Rebuilt on every activity result and used only to show the selected-image count.
     */
    private List<String> paths;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_image_size)
    TextView tvImageSize;
    @BindView(R.id.tv_content_size)
    TextView tvContentSize;

    /**
     * Null until loadParam succeeds; a submit made before then passes whatever the field holds at
     * that moment.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("意见反馈");
        ivSelect.setCamera(false);
        // Picker results come back through onActivityResult, which hands every result to ivSelect
        // so it can match this code.
        ivSelect.setRequestCode(101);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = editable.toString().trim();
                // Counts the trimmed text, so "  abc " shows 3/600; nothing here stops input past
                // 600.
                tvContentSize.setText(trim.length() + "/600");
            }
        });
        ivSelect.setOnDelClick(new CustomSelectImageView.OnDelClick() {
            @Override
            public void onDelClick(int position, List<UpdatePhotoInfo> list) {
                // Uses the list handed back after the delete, so the counter reflects the
                // selection that remains.
                tvImageSize.setText("（" + list.size() + "/6）");
            }
        });

        loadParam();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String content = edtContent.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        // Blank or whitespace-only text stops the submit before any upload starts.
        if (StringUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("body", content);
        // A contact is sent only when one was typed; otherwise the key is left out of the request
        // entirely.
        if (!StringUtils.isEmpty(phone)) {
            map.put("contact", phone);
        }
        // At least one image is required; with none selected only the "please choose an image"
        // toast is shown.
        if (!ivSelect.getSelectsImageList().isEmpty()) {
            List<String> selectsImageList = ivSelect.getSelectsImageList();
            try {
                // Uploads the selected images using the fetched parameters; the lambda receives
                // the upload results and only then sends the feedback.
                uploadOss((ArrayList<String>) selectsImageList, new ArrayList<>(), false,
                        ossUploadDocumentsBean, resultList -> {
                            StringBuilder sb = new StringBuilder();
                            // Joins the results with commas and no trailing comma: results a, b, c
                            // become "a,b,c".
                            for (int i = 0; i < resultList.size(); i++) {
                                if (i == resultList.size() - 1) {
                                    sb.append(resultList.get(i));
                                } else {
                                    sb.append(resultList.get(i)).append(",");
                                }
                            }
                            map.put("thumb", sb.toString());
                            // The request carries body, the optional contact and thumb, all
                            // gathered in the one map.
                            ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cc75c696c37")).addParams(map).build().postAsync(new ICallback<MyBaseResponse>() {
                                @Override
                                public void onSuccess(MyBaseResponse data) {
                                    // Only code 1 counts as success and closes the screen; any
                                    // other code shows the server message and keeps the form open.
                                    if (data.code == 1) {
                                        toast("反馈成功");
                                        finish();
                                    } else {
                                        toast(data.msg);
                                    }
                                }

                                @Override
                                public void onFail(int errorCode, String msg) {

                                }
                            });
                        });
            } catch (Exception e) {
                // An exception thrown during the uploadOss call is printed, a retry toast is
                // shown, and no feedback is posted.
                e.printStackTrace();
                toast("上传失败，请稍后重试");
            }
        } else {
            toast("请选择图片");
        }
    }

    /**
     * 获取oss参数
     */
    private void loadParam() {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e81a3baff60")).build().postAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> data) {
                // A response without data leaves any earlier parameters in place.
                if (data.data != null) {
                    ossUploadDocumentsBean = data.data;
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker has to update its selection before the list is read below.
        ivSelect.onActivityResult(requestCode, resultCode, data);
        // Copies the current selection into paths and shows its size; with two images picked the
        // counter reads （2/6）.
        Iterator<String> iterator = ivSelect.getSelectsImageList().iterator();
        paths = new ArrayList<>();
        while (iterator.hasNext()) {
            if (iterator.hasNext()) {
                String next = iterator.next();
                paths.add(next);
            }
        }
        tvImageSize.setText("（" + paths.size() + "/6）");
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
