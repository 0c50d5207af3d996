/*
 * Shows the new-user first-recharge offers. When the views are ready it starts one request, then
 * fills the adapter with the returned list and the explanation text view with the returned text.
 * There is no refresh on resume, so the content stays as first loaded until the activity is
 * recreated.
 */
package com.ixvera.askscience.mine.member;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.mine.adapter.NewRechargeAdapter;
import com.ixvera.askscience.mine.bean.NewRechargeBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.List;

public class NewRechargeActivity extends BaseActivity{

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_new_active_explain)
    TextView tvNewActiveExplain;
    private NewRechargeAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_recharge;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("新人首充礼");
        // The adapter must be attached before loadData so the callback has somewhere to put the
        // list.
        mAdapter = new NewRechargeAdapter();
        rvContent.setAdapter(mAdapter);
        // Called once here, unlike MyMemberActivity, which reloads in onResume.
        loadData();
    }

    private void loadData() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60dacd1c704fa"))
                .build()
                .postAsync(new ICallback<NewRechargeBean>() {
                    @Override
                    public void onSuccess(NewRechargeBean bean) {
                        // A response without data leaves the list empty and the explanation text
                        // unchanged; failures are ignored.
                        if(bean.data!=null){
                            List<NewRechargeBean.NewRechargeListBean> list=bean.data.getList();
                            mAdapter.addNewData(list);
                            // The explanation text comes straight from the server response.
                            tvNewActiveExplain.setText(bean.data.getNew_active_explain());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
