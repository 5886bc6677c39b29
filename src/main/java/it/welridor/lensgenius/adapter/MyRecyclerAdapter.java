/*
 * Shows lenses in a RecyclerView, each cell with an image and the lens name. setData swaps in the
 * caller's list and triggers a full rebind, and onBindViewHolder fills a cell from the lens at
 * that position and wires a click that hands the position and displayed name to the registered
 * listener.
 */
package it.welridor.lensgenius.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.welridor.lensgenius.Bean.LensBean;
import it.welridor.lensgenius.DrawableUtil;
import it.welridor.lensgenius.R;

import java.util.ArrayList;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyViewHolder>{

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<LensBean> lensBeanArrayList = new ArrayList<>();

    private DrawableUtil drawableUtil;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear only after another notify
     * call.
     */
    public void setData(ArrayList<LensBean> lensBeanArrayList) {
        this.lensBeanArrayList = lensBeanArrayList;
        notifyDataSetChanged();
    }

    public MyRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        drawableUtil = new DrawableUtil(mContext);
    }

    public interface onItemClickListener {
        void onClick(int position, String lensName);
    }
    private onItemClickListener listener;

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Uses the parent for layout params without attaching, since RecyclerView adds the view
        // itself.
        View view = mInflater.inflate(R.layout.cell_lens, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String name = "lens_" + String.valueOf(lensBeanArrayList.get(position).getId());
        holder.imageView.setImageBitmap(drawableUtil.readBitMap(drawableUtil.getResourceID(name)));
        holder.textView.setText(lensBeanArrayList.get(position).getLensName());

        // setListener must be called before any cell is tapped, because the handler calls the
        // listener directly; the name passed is the text shown in the cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position, holder.textView.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lensBeanArrayList.size();
    }

}
