package com.ixvera.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * BRVAH adapter over a single item layout; subclasses implement convert.
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the rows with a copy of list (null = no rows); the caller's list is not kept, so
     * later changes to either list do not affect the other.
     */
    public void addNewData(List<T> list) {
        setList(list);
    }
}
