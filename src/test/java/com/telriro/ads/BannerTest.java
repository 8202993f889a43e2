/*
 * Robolectric tests for the banner in the first permission screen's banner_container, whose load
 * goes through BannerViewCache and the premiumhelper configuration. The test environment brings no
 * ad fill, so the banner is expected to end up hidden in every case; what tells the paths apart is
 * whether a banner width was recorded in BannerViewCache.
 */
package com.telriro.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.daltelix.lockscreen.ios.notification.PermissionScreen1;
import com.daltelix.lockscreen.ios.notification.R;
import com.telriro.premiumhelper.Premium;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.configuration.Configuration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Before
    public void setUp() {
        // The width is kept on a static companion and outlives a test; 0 means no width was
        // requested.
        BannerViewCache.Companion.setExpectedBannerWidthInDp(0);
    }

    /** The first permission screen's banner_container, once the screen has settled. */
    private static View openBanner() {
        PermissionScreen1 screen = Robolectric.buildActivity(PermissionScreen1.class).setup().get();
        // Moves the main looper one second of virtual time ahead so posted loads and their
        // callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen.findViewById(R.id.banner_container);
    }

    /**
     * The banner asks BannerViewCache: with the cache on it waits for the cache's preload (and
     * remembers the requested width), with it off it loads directly; no fill hides it either way.
     */
    @Test
    public void noFillHidesBannerWithCacheOnAndOff() {
        View banner = openBanner();
        assertEquals(View.GONE, banner.getVisibility());
        DisplayMetrics metrics = banner.getResources().getDisplayMetrics();
        // The width recorded is the screen width in dp, truncated to an int: e.g. 1080 px at
        // density 2.625 gives 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), BannerViewCache.Companion.getExpectedBannerWidthInDp());

        BannerViewCache.Companion.setExpectedBannerWidthInDp(0);
        // With the cache flag off the banner loads directly, so no width is recorded and it stays
        // 0.
        Premium.getConfiguration().overrideDebugValue(Configuration.Companion.getBANNER_CACHE_ENABLED().getKey(), false);
        banner = openBanner();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, BannerViewCache.Companion.getExpectedBannerWidthInDp());
    }

    @Test
    public void purchaseAsksForNoBanner() {
        // With a purchase the banner is hidden without asking the cache for any width.
        PremiumHelper.getInstance().getBilling().setPurchasedForTests(true);
        View banner = openBanner();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, BannerViewCache.Companion.getExpectedBannerWidthInDp());
    }
}
