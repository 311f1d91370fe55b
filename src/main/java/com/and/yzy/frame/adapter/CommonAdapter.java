/*
 * Backs a list with a caller-owned List. getView inflates the layout only when no recycled view is
 * given, then always calls convert, so subclasses must set every view a row may change. addAll and
 * removeAll edit that same list and notify the list view.
 */
package com.and.yzy.frame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a List, each row inflated from one layout and filled by convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;
    private int mLayoutId;

    public CommonAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        // The caller's list object is kept, not copied, so outside edits show after the next
        // notifyDataSetChanged.
        mList = list;
        mLayoutId = layoutId;
    }

    public abstract void convert(View view, T item, int position);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself; parent only supplies
            // layout params.
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        convert(convertView, getItem(position), position);
        return convertView;
    }

    public void addAll(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAll() {
        mList.clear();
        notifyDataSetChanged();
    }
}
