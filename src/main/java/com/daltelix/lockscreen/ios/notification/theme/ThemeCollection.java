/*
 * Shows the wallpapers in a two-column grid of cells half the screen's width and height. Picking
 * one saves its index through PreferenceData.setBGImage, returns RESULT_OK and finishes. A back
 * press first schedules an interstitial through PhUtils.
 */
package com.daltelix.lockscreen.ios.notification.theme;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.lockscreen.ios.notification.PhUtils;
import com.daltelix.lockscreen.ios.notification.PreferenceData;
import com.daltelix.lockscreen.ios.notification.R;

public class ThemeCollection extends AppCompatActivity {

    /**
     * finish only marks the activity for closing, so the calls after it still run with this
     * activity as context; the saved value is the index into Constant.wallPaper.
     */
    final IRecyclerClickListener imageClickListener =pos -> {
        setResult(RESULT_OK,new Intent());
        finish();
        PhUtils.showHappyMomentOnNextActivity(ThemeCollection.this);
        PreferenceData.setBGImage(ThemeCollection.this,pos);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_collection);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080x2340 display gives 540x1170 cells, and two 540-wide columns fill the
        // width.
        int height = dm.heightPixels / 2;
        int width = dm.widthPixels / 2;

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ThemeAdapter adapter = new ThemeAdapter(this,width,height, imageClickListener);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        PhUtils.showInterstitialAdOnNextActivity(this);
        super.onBackPressed();
    }
}
