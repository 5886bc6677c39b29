/*
 * Feeds a list view with one lens's details: row 0 shows the lens image, row 1 its name, and every
 * later row one name/value spec pair from the bean's basic-info list. The constructor reads that
 * list from the bean once, and getView maps each later row to a spec by subtracting the two header
 * rows.
 */
package it.welridor.lensgenius.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.welridor.lensgenius.Bean.LensBean;
import it.welridor.lensgenius.Bean.SpecPair;
import it.welridor.lensgenius.DrawableUtil;
import it.welridor.lensgenius.R;

import java.util.ArrayList;

public class BasicInfoListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private LensBean lensBean;
    private ArrayList<SpecPair> specList;
    private DrawableUtil drawableUtil;

    /**
     * Counts spec pairs only, not the header rows, so a lens with an empty spec list gives false
     * even though getCount still returns 2.
     */
    public Boolean hasData() {
        return specList.size() != 0;
    }

    public BasicInfoListAdapter(Context context, LensBean bean) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        drawableUtil = new DrawableUtil(mContext);
        this.lensBean = bean;
        this.specList = lensBean.getBasicInfoList().getPairList();
    }

    @Override
    public int getCount() {
        // two header rows (image and name) precede the spec rows
        return specList != null ? specList.size() + 2 : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        // A fresh view is inflated on every call and convertView is not reused, so each row type
        // always gets its own layout.
        if (position == 0) {
            view = mInflater.inflate(R.layout.cell_basic_lens, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.lens_imageView);
            // The drawable name comes from the lens id, e.g. id 7 gives "lens_7", which is
            // resolved to a resource id and then decoded to a bitmap.
            String name = "lens_" + String.valueOf(lensBean.getId());
            imageView.setImageBitmap(drawableUtil.readBitMap(drawableUtil.getResourceID(name)));
        } else if (position == 1){
            view = mInflater.inflate(R.layout.cell_basic_lens_name, null);
            TextView textView = (TextView) view.findViewById(R.id.label);
            textView.setText(lensBean.getLensName());
        } else {
            view = mInflater.inflate(R.layout.cell_spec, null);

            ViewHolder holder = new ViewHolder();
            view.setTag(holder);

            holder.name = (TextView) view.findViewById(R.id.textView);
            holder.value = (TextView) view.findViewById(R.id.textView2);
            // Row 2 maps to spec index 0, row 3 to index 1, and so on.
            holder.name.setText(specList.get(position - 2).getName());
            holder.value.setText(specList.get(position - 2).getValue());
        }
        return view;
    }

    static class ViewHolder {
        TextView name;
        TextView value;
    }
}
