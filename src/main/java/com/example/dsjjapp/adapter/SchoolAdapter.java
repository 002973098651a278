package com.example.dsjjapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.entry.SchoolBean;

/**
 * One row per school showing its name; the list comes later through setNewData.
 */
public class SchoolAdapter extends BaseQuickAdapter<SchoolBean.DataBean, BaseViewHolder> {

    public SchoolAdapter() {
        super(R.layout.item_school, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean.DataBean item) {
        helper.setText(R.id.name, item.getName());
    }
}
