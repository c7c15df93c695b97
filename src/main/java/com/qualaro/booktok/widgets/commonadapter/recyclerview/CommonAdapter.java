/*
 * Single-layout RecyclerView adapter. Each holder is inflated from mLayoutId into the shared
 * ViewHolder, and each bind passes the row's item and position to the subclass's convert. The item
 * count is read from mDatas on every call, so the list must be set and not null.
 */
package com.qualaro.booktok.widgets.commonadapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.booktok.widgets.commonadapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 通用RecyclerView适配器: every row inflates layoutId and is filled by convert.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the layout's own params are kept and
        // RecyclerView attaches the view itself.
        return new ViewHolder(mContext,
                LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Shows list itself, not a copy, so the caller may keep filling the same list.
     */
    public void setList(List<T> list) {
        mDatas = list;
        // A full refresh, so any change, including removed rows, rebinds every visible row without
        // item animations.
        notifyDataSetChanged();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
