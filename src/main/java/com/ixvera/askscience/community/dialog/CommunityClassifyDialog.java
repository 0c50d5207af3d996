/*
 * Bottom-anchored, full-width dialog that shows TabBean items in a four-column grid through
 * CommunityClassifyAdapter and reports the tapped one to an OnDialogClickListener. Callers chain
 * setTitle, searchGone and setOnDialogClickListener, then call show(list, sel), which runs setData
 * before showing; setData has to come first because search reads the stored list. Searching
 * narrows the grid to exact name matches, and clearing the text gives the full list back to the
 * adapter. On a tap the dialog closes, maps a single search hit back to its place in the full
 * list, notifies the listener and resets the search box.
 */
package com.ixvera.askscience.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.community.adapter.CommunityClassifyAdapter;
import com.ixvera.askscience.home.bean.TabBean;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe： 社区分类
 */
public class CommunityClassifyDialog extends Dialog {

    private Context mContext;
    private CommunityClassifyAdapter mAdapter;
    private TextView tvTitle;
    private ImageView ivSearch;
    private EditText edSearch;
    /**
     * Full list from the last setData call; search filters it and clearing the text restores it.
     */
    private List<TabBean> list;
    /**
     * Position in list of the last exact name match found by search; the tap handler reports it
     * instead of the filtered grid position.
     */
    private int index = 0;
    private OnDialogClickListener mListener;


    public CommunityClassifyDialog(Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_community_classify_dialog, null);
        setContentView(view);

        ImageView ivClose = view.findViewById(R.id.iv_dialog_close);
        RecyclerView rcvClassify = view.findViewById(R.id.rcv_classify);
        tvTitle = view.findViewById(R.id.tv_title);
        ivSearch = view.findViewById(R.id.iv_search);
        edSearch = view.findViewById(R.id.ed_search);
        mAdapter = new CommunityClassifyAdapter();
        rcvClassify.setLayoutManager(new GridLayoutManager(mContext, 4));
        rcvClassify.setAdapter(mAdapter);


        ivClose.setOnClickListener(v -> dismiss());

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            // dip2px of 0 leaves no vertical offset on the bottom-aligned window.
            params.y = DensityUtil.getInstance().dip2px(mContext, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        ivSearch.setOnClickListener(view1 -> search());
        initSearch();
    }

    private void initSearch() {
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit that leaves only whitespace, including the setText("") in the tap
                // handler, puts the full list back.
                if (StringUtils.isEmpty(editable.toString().trim())) {
                    mAdapter.addNewData(list);
                }
            }
        });

        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * Keeps only items whose name equals the trimmed text exactly, case included, so a partial
     * name shows an empty grid. With several matches, index ends on the last one.
     */
    private void search() {
        String searchText = edSearch.getEditableText().toString().trim();
        if (StringUtils.isEmpty(searchText)) {
            ToastUtil.toastShortMessage("请输入频道");
        } else {
            List<TabBean> tempList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                TabBean bean = list.get(i);
                if (searchText.equals(bean.name)) {
                    index = i;
                    tempList.add(bean);
                }
            }
            mAdapter.addNewData(tempList);
        }
    }

    /**
     * Stores the full list, hands it to the adapter and marks selPos as selected, so selPos must
     * be a valid index into list; the tap handler is installed here too.
     */
    public CommunityClassifyDialog setData(List<TabBean> list, int selPos) {
        this.list = list;
        mAdapter.addNewData(list);
        mAdapter.setSelected(selPos);
        // The dialog is dismissed before the listener is called.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            dismiss();
            // After a search the grid holds one item at position 0. If its name still equals the
            // search text, position is swapped for index, so a match at list position 5 is
            // reported as 5, not 0.
            if (mAdapter.getData().size() == 1) {
                String tempName = mAdapter.getData().get(0).name;
                if (tempName.equals(edSearch.getText().toString().trim())) {
                    position = index;
                }
            }
            if (mListener != null) {
                mListener.onClick(position);
            }
            // Clearing the box fires the text watcher, which restores the full list for the next
            // time the dialog opens.
            edSearch.setText("");
            edSearch.clearFocus();
        });
        return this;
    }

    /**
     * Loads data and selection, then shows, in the order setData requires.
     */
    public void show(List<TabBean> list, int sel) {
        setData(list, sel);
        show();

    }

    public CommunityClassifyDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Hides only the search icon; the text box stays and the keyboard search action still filters.
     */
    public CommunityClassifyDialog searchGone() {
        ivSearch.setVisibility(View.GONE);
        return this;
    }

    public CommunityClassifyDialog setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 接口回调
     */
    public interface OnDialogClickListener {
        /**
         * List列表回传
         *
         * @param index 当前位置
         */
        void onClick(int index);
    }
}
