/*
 * Lists the user's drafts fetched from the server, opens a tapped draft in the article or video
 * editor, and offers a manage mode for selecting and deleting drafts. Each DraftsBean's isSelected
 * field holds that row's selection, while isManager and isAll track the mode and the check-all
 * toggle. The right title switches between modes, and the delete button sends the ids of all
 * selected drafts in one request. A successful delete reloads the list and returns the screen to
 * normal mode.
 */
package com.ixvera.askscience.home.creation;

import android.graphics.Color;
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
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.home.creation.adapter.DraftsListAdapter;
import com.ixvera.askscience.home.creation.bean.DraftsBean;
import com.ixvera.askscience.home.creation.bean.DraftsBoxBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.List;

public class DraftsActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rcv_drafts)
    RecyclerView rcvDrafts;
    @BindView(R.id.v_delete_line)
    View vDeleteLine;
    @BindView(R.id.tv_drafts_delete)
    TextView tvDraftsDelete;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.ll_drafts_delete)
    LinearLayout llDraftsDelete;

    /**
     * isManager is copied into the adapter by setMode; isAll decides which icon checkAll shows.
     */
    public boolean isAll;
    public boolean isManager;
    private DraftsListAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_drafts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked, so it must run before any of those
        // fields is used.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("草稿箱");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("管理");
        rightTitle.setTextColor(Color.parseColor("#333333"));
        mAdapter = new DraftsListAdapter();
        rcvDrafts.setLayoutManager(new LinearLayoutManager(this));
        rcvDrafts.setAdapter(mAdapter);
        // Shown when the adapter holds no rows.
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        loadData();

        // Row taps read the adapter's own mode flag. In manage mode a tap flips the row's
        // selection and refreshes the check-all icon; otherwise type 1 opens the article editor
        // and any other type opens the video editor.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.isManager) {
                DraftsBean draftsBean = mAdapter.getData().get(position);
                draftsBean.isSelected = !draftsBean.isSelected;
                mAdapter.notifyItemChanged(position);
                isAll(draftsBean.isSelected);
            } else {
                DraftsBean draftsBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                if (draftsBean != null) {
                    bundle.putSerializable("draftsBean", draftsBean);
                    if (draftsBean.getType() == 1) {
                        openActivity(ReleaseArticleActivity.class, bundle);
                    } else {
                        openActivity(ReleaseVideoActivity.class, bundle);
                    }
                }
            }
        });
    }

    private void loadData() {
        // A null data envelope leaves the list unchanged, and failures are ignored, so the
        // existing rows stay.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d19c247e74f"))
                .build()
                .postAsync(new ICallback<DraftsBoxBean>() {
                    @Override
                    public void onSuccess(DraftsBoxBean data) {
                        if (data.data != null) {
                            List<DraftsBean> dataList = data.data.getData();
                            mAdapter.addNewData(dataList);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @OnClick({R.id.img_back, R.id.right_title, R.id.tv_drafts_delete, R.id.iv_check_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                // Leaving manage mode only hides the delete bar; row selections are cleared the
                // next time manage mode is entered.
                if (isManager) {
                    rightTitle.setText("管理");
                    rightTitle.setTextColor(Color.parseColor("#333333"));
                    llDraftsDelete.setVisibility(View.GONE);
                } else {
                    //控制全选按钮
                    rightTitle.setText("取消");
                    rightTitle.setTextColor(Color.parseColor("#FF4343"));
                    llDraftsDelete.setVisibility(View.VISIBLE);
                    // Manage mode starts with no row selected and the unchecked icon showing.
                    isAll = false;
                    checkAll(false);
                }
                // The flag flips after the branch, so the branch above tests the old mode.
                isManager = !isManager;
                mAdapter.setMode(isManager);
                break;
            case R.id.iv_check_all:
                isAll = !isAll;
                checkAll(isAll);
                break;
            case R.id.tv_drafts_delete:
                // Ids of selected rows are joined with commas, e.g. ids 3 and 7 give "3,7," and
                // the last comma is cut to send "3,7". If there are no rows, or none is selected,
                // only a prompt is shown.
                StringBuilder builder = new StringBuilder();
                List<DraftsBean> data = mAdapter.getData();
                if (data.isEmpty()) {
                    toast("请选择要删除的数据");
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelected) {
                            builder.append(data.get(i).getId());
                            builder.append(",");
                        }
                    }
                    if (builder.length() == 0) {
                        toast("请选择要删除的数据");
                    } else {
                        delete(builder.toString().substring(0, builder.toString().length() - 1));
                    }
                }
                break;
        }
    }

    /**
     * On success the list is reloaded and the screen returns to normal mode; on failure the mode
     * and the selection stay as they were.
     */
    private void delete(String ids) {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d1a0a4b4469"))
                .addParam("ids", ids)
                .build()
                .postAsync(new ICallback() {
                    @Override
                    public void onSuccess(Object data) {
                        toast("删除成功");
                        loadData();
                        rightTitle.setText("管理");
                        rightTitle.setTextColor(Color.parseColor("#333333"));
                        llDraftsDelete.setVisibility(View.GONE);
                        isManager = false;
                        mAdapter.setMode(false);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Sets every row to select and redraws the whole list; the icon follows isAll, which both
     * callers set to the same value as select beforehand.
     */
    public void checkAll(boolean select) {
        if (isAll) {
            ivCheckAll.setImageResource(R.mipmap.shape_edit_check);
        } else {
            ivCheckAll.setImageResource(R.drawable.shape_edit_uncheck);
        }
        List<DraftsBean> data = mAdapter.getData();
        for (DraftsBean item : data) {
            item.isSelected = select;
        }
        mAdapter.notifyDataSetChanged();
    }

    //改变全选图标
    private void isAll(boolean select) {
        // Compares every row with the tapped row's new state. A mismatch shows the unchecked icon,
        // and reaching the last row with select true shows the checked icon. E.g. if all rows are
        // selected after a tap, the icon ends checked; if select is false and no row is selected,
        // the icon is left unchanged.
        List<DraftsBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected != select) {
                ivCheckAll.setImageResource(R.drawable.shape_edit_uncheck);
                break;
            } else if (select && i == data.size() - 1) {
                ivCheckAll.setImageResource(R.mipmap.shape_edit_check);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the drafts each time the screen comes back to the foreground, such as after
        // closing an editor.
        loadData();
    }
}
