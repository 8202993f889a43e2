package com.telriro.premiumhelper.ui.phadsadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.telriro.ads.PhShimmerBannerAdView;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.R;
import com.telriro.premiumhelper.util.PurchaseResult;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhAdsAdapterTest {
    private AppCompatActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // The preloaded count is static and shared by every loader; reset so one test's count does
        // not carry into another.
        AdLoader.Companion.setPRELOADED_ADS_SIZE(0);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The caller's list: 50 px rows showing their values, at first 0, 1, 2 and so on. */
    private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Integer> values = new ArrayList<>();

        Items(int count) {
            for (int i = 0; i < count; i++) values.add(i);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Fixed 50 px height: a 200 px page holds four rows.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(values.get(position)));
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }

    /**
     * Wraps a list of the given size as the README shows, in a 200 px scroll view (one page), and
     * returns what it shows in order: item numbers, N for a native placeholder slot, B for a
     * banner slot, - for an empty slot.
     */
    private String show(AdSettings settings, int preloaded, int items, int span) throws InterruptedException {
        return show(settings, preloaded, new Items(items), span);
    }

    private String show(AdSettings settings, int preloaded, Items items, int span) throws InterruptedException {
        list = new RecyclerView(activity);
        // A span above 1 gives a grid; one page then holds rows times columns positions.
        list.setLayoutManager(span > 1 ? new GridLayoutManager(activity, span) : new LinearLayoutManager(activity));
        NestedScrollView page = new NestedScrollView(activity);
        // WRAP_CONTENT inside a scroll view lays out every row, so the list has a child for each
        // position, which shown() checks.
        page.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        list.setAdapter(new PhAdsAdapter(new AdLoader(activity, settings, preloaded), items, list));
        return shown();
    }

    /** What the list shows once loads and binds are done. */
    private String shown() throws InterruptedException {
        // Each round gives 10 ms of main-looper time and 15 ms of real time so IO-thread work can
        // finish and post back; 60 rounds is about 0.9 s of real waiting.
        for (int i = 0; i < 60; i++) { // loads and binds hop between Main and IO
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(15);
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Children must be in adapter order for the joined string to mean anything.
            assertEquals(i, holder.getAdapterPosition());
            shown.add(holder instanceof PhAdsAdapter.AdRecyclerViewHolder ? slot(holder.itemView) : ((TextView) holder.itemView).getText().toString());
        }
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        return String.join(",", shown);
    }

    private static String slot(View slot) {
        assertEquals(R.id.container, slot.getId());
        ViewGroup container = (ViewGroup) slot;
        if (container.getChildCount() != 1) return "-";
        View ad = container.getChildAt(0);
        // A native placeholder is told by both ids; anything unrecognised reads as ? and fails the
        // comparison.
        if (ad.findViewById(R.id.main_ad_container) != null && ad.findViewById(R.id.native_ad_shimmer) != null) return "N";
        return ad.findViewById(R.id.banner) instanceof PhShimmerBannerAdView ? "B" : "?";
    }

    @Test
    public void intervalPutsNativeSlotBeforeEachRun() throws Exception {
        AdSettings settings = new AdSettings(PhAdsAdapter.AdType.NATIVE, new AdMode.INTERVAL(3));
        // A slot at 0 and then every third position (3, 6, 9): 7 items give 11 positions, ending
        // on an item.
        assertEquals("N,0,1,N,2,3,N,4,5,N,6", show(settings, 0, 7, 1));
    }

    /** 200 px page / 50 px rows * 2 columns: one preloaded banner every 8 positions. */
    @Test
    public void onePerPageGridPutsPreloadedBannerOnEachPage() throws Exception {
        AdSettings settings = new AdSettings(PhAdsAdapter.AdType.BANNER, new AdMode.ONE_AD_PER_PAGE(true));
        // 20 items plus banners at 0, 8 and 16 give 23 positions; the three preloaded banners
        // cover the three pages.
        assertEquals("B,0,1,2,3,4,5,6,B,7,8,9,10,11,12,13,B,14,15,16,17,18,19", show(settings, 3, 20, 2));
    }

    /** Three preloaded native ads, one for each fixed slot. */
    @Test
    public void fixedPositionsHoldPreloadedNativeSlots() throws Exception {
        AdSettings settings = new AdSettings(PhAdsAdapter.AdType.NATIVE, new AdMode.FIXED_POSITIONS(new HashSet<>(Arrays.asList(0, 3, 4))));
        // Slots at 0, 3 and 4 plus 6 items give 9 positions.
        assertEquals("N,0,1,N,N,2,3,4,5", show(settings, 3, 6, 1));
    }

    /** Items added to or removed from the wrapped list appear in place, and the slots move to match. */
    @Test
    public void insertedAndRemovedItemsMoveSlots() throws Exception {
        Items items = new Items(4);
        AdSettings settings = new AdSettings(PhAdsAdapter.AdType.NATIVE, new AdMode.INTERVAL(3));
        assertEquals("N,0,1,N,2,3", show(settings, 0, items, 1));
        items.values.addAll(1, Arrays.asList(7, 8, 9));
        items.notifyItemRangeInserted(1, 3);
        // After inserting 7, 8, 9 at 1 the list is 0,7,8,9,1,2,3: 7 items and 4 slots.
        assertEquals("N,0,7,N,8,9,N,1,2,N,3", shown());
        items.values.subList(0, 2).clear();
        items.notifyItemRangeRemoved(0, 2);
        // Removing 0 and 7 leaves 5 items and 3 slots.
        assertEquals("N,8,9,N,1,2,N,3", shown());
    }

    /**
     * A second loader with fewer preloaded ads, made while the first one's preloading is past that
     * count, still lets the first one finish and refresh its slot.
     */
    @Test
    public void preloadingEndsWhenLaterLoaderLowersCount() throws Exception {
        AdLoader loader = new AdLoader(activity, new AdSettings(PhAdsAdapter.AdType.BANNER, new AdMode.INTERVAL(3)), 3);
        PhAdsAdapter adapter = new PhAdsAdapter(loader, new Items(5), new RecyclerView(activity));
        int[] refreshed = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                refreshed[0]++;
            }
        });
        // Reads the loader's private list by field name; renaming the field breaks this test only
        // when it runs.
        Field banners = AdLoader.class.getDeclaredField("bannerAds");
        banners.setAccessible(true);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Banners are made one by one on the main thread; stop after the second.
        for (int i = 0; i < 400 && ((List<?>) banners.get(loader)).size() < 2; i++) {
            if (main.isIdle()) Thread.sleep(5);
            else main.runOneTask();
        }
        new AdLoader(activity, new AdSettings(PhAdsAdapter.AdType.BANNER, new AdMode.INTERVAL(3)), 1);
        for (int i = 0; i < 40; i++) {
            main.idleFor(Duration.ofMillis(10));
            Thread.sleep(15);
        }
        // Exactly one range refresh: the first loader finished its preloading despite the lower
        // count.
        assertEquals(1, refreshed[0]);
    }

    /** A purchase result rebinds the list until the adapter is destroyed. */
    @Test
    public void purchaseResultRebindsUntilDestroyed() {
        PhAdsAdapter adapter = new PhAdsAdapter(new AdLoader(activity, new AdSettings(PhAdsAdapter.AdType.NATIVE, new AdMode.INTERVAL(3)), 0), new Items(5), new RecyclerView(activity));
        int[] rebound = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rebound[0]++;
            }
        });
        MutableSharedFlow<PurchaseResult> results = PremiumHelper.getInstance().getBilling().get_purchaseResult();
        // A default BillingResult with no purchase; only its arrival matters here.
        PurchaseResult unpaid = new PurchaseResult(BillingResult.newBuilder().build(), null);
        // Idling first lets the adapter start collecting, so the value emitted next is not missed.
        shadowOf(Looper.getMainLooper()).idle();
        results.tryEmit(unpaid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rebound[0]);
        adapter.destroy();
        // After destroy the adapter no longer reacts, so this result changes nothing.
        results.tryEmit(unpaid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rebound[0]);
    }

    /** A purchase, or settings that turn ads off: no slot, each item once. */
    @Test
    public void adsOffShowItemsOnly() throws Exception {
        AdSettings everyItem = new AdSettings(PhAdsAdapter.AdType.NATIVE, new AdMode.INTERVAL(1));
        // An interval of 1 turns ads off rather than putting a slot before every item.
        assertEquals("0,1,2,3,4", show(everyItem, 0, 5, 1));
        PremiumHelper.getInstance().getBilling().setPurchasedForTests(true);
        AdSettings interval = new AdSettings(PhAdsAdapter.AdType.NATIVE, new AdMode.INTERVAL(3));
        assertEquals("0,1,2,3,4", show(interval, 0, 5, 1));
        // Fixed positions are dropped too once purchased.
        AdSettings fixed = new AdSettings(PhAdsAdapter.AdType.BANNER, new AdMode.FIXED_POSITIONS(new HashSet<>(Arrays.asList(0, 2))));
        assertEquals("0,1,2,3,4", show(fixed, 0, 5, 1));
    }

    /**
     * For every list size: the count holds each item once plus the slots before its end, slots
     * and items alternate as isAdPosition says, getOriginalPosition and getPhAdsPosition are
     * inverse, and no interval slot ends the list; a fixed slot beyond the end (50) is not counted.
     */
    @Test
    public void positionRulesAgreeForEachMode() {
        List<AdMode> modes = Arrays.asList(new AdMode.INTERVAL(2), new AdMode.INTERVAL(3), new AdMode.INTERVAL(5),
                new AdMode.FIXED_POSITIONS(new HashSet<>(Arrays.asList(0, 3, 4))),
                new AdMode.FIXED_POSITIONS(new HashSet<>(Arrays.asList(1, 50))));
        for (AdMode mode : modes) {
            AdLoader loader = new AdLoader(activity, new AdSettings(PhAdsAdapter.AdType.NATIVE, mode), 0);
            // Sizes 0 through 12, starting with the empty list.
            for (int size = 0; size <= 12; size++) {
                String at = mode + " size " + size;
                int count = loader.getItemCount(size);
                int item = 0;
                for (int position = 0; position < count; position++) {
                    if (loader.isAdPosition(position)) continue;
                    // Each non-slot position maps to the next item, and that item maps back to the
                    // same position.
                    assertEquals(at, item, loader.getOriginalPosition(position));
                    assertEquals(at, position, loader.getPhAdsPosition(item));
                    item++;
                }
                assertEquals(at, size, item);
                // An interval list never ends on a slot, so no ad follows the last item.
                if (mode instanceof AdMode.INTERVAL && count > 0) assertFalse(at, loader.isAdPosition(count - 1));
            }
        }
    }
}
