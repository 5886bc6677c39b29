/*
 * Backs a ListView for one spec section. setData swaps the list it reads, each position serves as
 * both item id and list index, and every getView call builds a new row.
 */
package it.welridor.lensgenius.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.welridor.lensgenius.Bean.SpecPair;
import it.welridor.lensgenius.R;

import java.util.ArrayList;

/**
 * Lists one specification section: a cell_spec row per pair, name and value.
 */
public class SpecListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Starts empty, so the count is 0 until setData is called.
     */
    private ArrayList<SpecPair> specList=new ArrayList<>();

    public SpecListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<SpecPair> specList) {
        // Keeps the caller's list itself and does not call notifyDataSetChanged. Set the data
        // before attaching the adapter, or notify afterwards.
        this.specList = specList;
    }

    @Override
    public int getCount() {
        return specList.size();
    }

    @Override
    public Object getItem(int position) {
        return specList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row and no view is reused.
        View view = mInflater.inflate(R.layout.cell_spec, null);
        ((TextView) view.findViewById(R.id.textView)).setText(specList.get(position).getName());
        ((TextView) view.findViewById(R.id.textView2)).setText(specList.get(position).getValue());
        return view;
    }
}
