/*
 * List adapter for search results: convert writes each plain string into the tv_search_name text
 * view of an item_search_result row, and changes nothing else.
 */
package com.ixvera.askscience.home.adapter;

import com.ixvera.askscience.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchListAdapter extends CommonQuickAdapter<String> {
    public SearchListAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_name,item);
    }
}
