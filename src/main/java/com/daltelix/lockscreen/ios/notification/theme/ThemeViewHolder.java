package com.daltelix.lockscreen.ios.notification.theme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.lockscreen.ios.notification.R;

public class ThemeViewHolder extends RecyclerView.ViewHolder {
    ImageView roundedImageView;
    /**
     * Runs once per inflated cell. It resizes the themeView layout to the given pixel size and
     * keeps round_image for the adapter to fill on each bind.
     */
    public ThemeViewHolder(View itemView,int imageWidth,int imageHeight) {
        super(itemView);
        RelativeLayout imageLayout = itemView.findViewById(R.id.themeView);
        // The inflated width and height are overwritten once here, so every later bind of this
        // holder keeps the same size.
        ViewGroup.LayoutParams params = imageLayout.getLayoutParams();
        params.height = imageHeight;
        params.width = imageWidth;
        imageLayout.setLayoutParams(params);
        roundedImageView = itemView.findViewById(R.id.round_image);
    }
}
