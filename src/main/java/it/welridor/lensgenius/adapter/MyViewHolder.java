/*
 * Holds one lens row's image and text views, looked up once at creation so binding can reuse them.
 * The fields are package-private and readable by adapters in this package.
 */
package it.welridor.lensgenius.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.welridor.lensgenius.R;

public class MyViewHolder extends RecyclerView.ViewHolder{
    ImageView imageView;
    TextView textView;

    public MyViewHolder(View itemView) {
        super(itemView);
        imageView=(ImageView)itemView.findViewById(R.id.imageView);
        textView=(TextView)itemView.findViewById(R.id.textView);
    }
}
