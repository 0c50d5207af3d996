/*
 * Shows the member's current level, avatar and a list of member functions, and sends a chosen
 * function to payment. Data is fetched again on every onResume through loadData, whose callback
 * fills the adapter and sets the level text and image. The same callback sets the visibility of
 * the tv_new entry and the isFirst flag. The item click listener later reads isFirst when it
 * builds the Intent for PayTypeActivity, and tapping tv_new opens NewRechargeActivity.
 */
package com.ixvera.askscience.mine.member;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.mine.adapter.MemberFunctionAdapter;
import com.ixvera.askscience.mine.bean.MemberBean;
import com.ixvera.askscience.mine.bean.MemberFunctionBean;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public class MyMemberActivity extends BaseActivity{
    @BindView(R.id.tv_memberImg)
    ImageView tvMemberImg;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MemberFunctionAdapter mAdapter;
    /**
     * Set to true only when the server reports both is_start and is_initial as 1; item clicks read
     * it to choose the pay type passed on.
     */
    private boolean isFirst;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_member;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的会员");
        mAdapter = new MemberFunctionAdapter();
        rvContent.setAdapter(mAdapter);
        // Only child-view clicks registered by the adapter reach this listener; the tapped row's
        // bean supplies the price and id for payment.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MemberFunctionBean bean= (MemberFunctionBean)adapter.getData().get(position);
                Intent intent=new Intent(MyMemberActivity.this,PayTypeActivity.class);
                intent.putExtra("money",bean.getMoney());
                // The id is appended to an empty string because PayTypeActivity reads "PayId" with
                // getStringExtra, which would return null for an int extra.
                intent.putExtra("PayId",bean.getId()+"");
                // The type is 1 when isFirst is set and 2 otherwise; for example, is_start=1 and
                // is_initial=1 give type 1. PayTypeActivity passes this on to RechargeSuccActivity
                // as "payType".
                intent.putExtra("type",isFirst?1:2);
                startActivity(intent);
            }
        });

    }

    /**
     * Runs asynchronously; results only touch the UI inside onSuccess, and failures are ignored.
     */
    private void loadData() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60dacd3320320"))
                .build()
                .postAsync(new ICallback<MemberBean>() {
                    @Override
                    public void onSuccess(MemberBean bean) {
                        // Skips the view updates when the activity is already closing, since the
                        // response may arrive after the user has left.
                        if (isFinishing()) {
                            return;
                        }
                        if(bean.data!=null){
                            List<MemberFunctionBean> list=bean.data.getList();
                            // The list from each load is handed to the adapter's addNewData, and
                            // this happens on every resume.
                            mAdapter.addNewData(list);
                            tvLevel.setText("当前等级:"+bean.data.getVip_name());
                            // R.mipmap.ic_member3 is passed as the image to use while loading or
                            // when no image is available.
                            ImageLoader.displayCircle( MyMemberActivity.this,tvMemberImg, AppConfig.getImageUrl( bean.data.getStuatsImage()),R.mipmap.ic_member3);
                            int is_start=bean.data.getIs_start();
                            int is_initial=bean.data.getIs_initial();
                            // The badge is shown only for is_start=1 with is_initial=1. For
                            // is_start=1 and is_initial=0 it is hidden and isFirst is left as it
                            // was; any other is_start also hides it.
                            if(1==is_start){
                                if(1!=is_initial){
                                    tvNew.setVisibility(View.GONE);
                                }else {
                                    isFirst=true;
                                    tvNew.setVisibility(View.VISIBLE);
                                }
                            }else {
                                tvNew.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }



    /**
     * Bound to tv_new, which is visible only in the first-recharge case above.
     */
    @OnClick(R.id.tv_new)
    public void onClick() {
        openActivity(NewRechargeActivity.class);
    }

    /**
     * Loading here rather than in initViewsAndEvents refreshes the level and list each time the
     * user returns, for example after paying.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
}
