/*
 * Base adapter over a replaceable list of rows: a(List) swaps the list and notifies observers, and
 * count, item and id all come from that list, while subclasses supply getView.
 */
package com.wellebex.business.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of rows; subclasses make the row views.
 */
public abstract class HsBaseListAdapter extends BaseAdapter {
    protected Context a;
    private List rows = new ArrayList();

    public HsBaseListAdapter(Context context) {
        a = context;
    }

    /**
     * Keeps the given list itself, not a copy; a null list makes getCount throw
     * NullPointerException.
     */
    public void a(List list) {
        rows = list;
        notifyDataSetChanged();
    }

    public List a() {
        return rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
