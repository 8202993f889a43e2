/*
 * Fills a grid with one cell per entry of Constant.wallPaper. Each cell is sized by the pixel
 * dimensions given to the constructor, and a tap reports the cell's position to the click
 * listener.
 */
package com.daltelix.lockscreen.ios.notification.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.lockscreen.ios.notification.Constant;
import com.daltelix.lockscreen.ios.notification.R;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
    private Context mContext;
    private final IRecyclerClickListener clickListener;
    /**
     * Pixel size handed to each new ThemeViewHolder.
     */
    private final int imageWidth,imageHeight;


    public ThemeAdapter(Context mContext, int imageWidth,int imageHeight,IRecyclerClickListener clickListener) {
        this.mContext = mContext;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.clickListener=clickListener;
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_adapter, parent, false);
        return new ThemeViewHolder(view,imageWidth,imageHeight);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        // The position indexes Constant.wallPaper directly, and getItemCount uses the same array's
        // length, so indices stay in range.
        holder.roundedImageView.setBackgroundResource(Constant.wallPaper[position]);
        // The position is stored in the tag and read back at click time; the tag is reset on every
        // bind, so it stays current when a view is recycled.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(v -> {
            int pos=(int)v.getTag();
            clickListener.onClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        return Constant.wallPaper.length;
    }
}
