package com.parse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Parse SDK's list adapter: runs the factory's query against the in-process
 * {@link Backend} and shows one row a result.
 */
public class ls<T extends hv> extends BaseAdapter {
    private final Context context;
    private List<T> objects = new ArrayList<>();

    public ls(Context context, lw<T> factory) {
        this.context = context;
        final List<T> found = Backend.find(factory.a());
        Backend.post(new Runnable() {
            public void run() {
                objects = found;
                notifyDataSetChanged();
            }
        });
    }

    public Context a() {
        return context;
    }

    public T a(int index) {
        return objects.get(index);
    }

    /** The row for one object: the subclass makes it and hands it here. */
    public View a(T object, View v, ViewGroup parent) {
        return v;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        return a(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return a(a(position), convertView, parent);
    }
}
