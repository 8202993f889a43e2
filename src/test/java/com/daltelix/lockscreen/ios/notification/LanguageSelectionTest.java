/*
 * Follows the language screen from a first launch. It waits for the list the screen fills off the
 * main thread and reads which row's radio button is checked. It then taps a row and the select
 * button, and checks the saved LANGUAGE_VALUE, the applied locale and the next screen. The helpers
 * are static and take the list or context, so each check works on whatever activity the test
 * reached.
 */
package com.daltelix.lockscreen.ios.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {

    /** Waits for the list the screen fills off the main thread, then lays it out. */
    static RecyclerView languageList(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Polls up to 500 times at 10 ms, about five seconds, running main-thread work each time.
        // The adapter is set once the background load has handed its result over.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return layOut(list);
    }

    /**
     * A fixed 1080 by 2000 layout makes the list bind its rows. Without it,
     * findViewHolderForAdapterPosition finds no holder and row would fail on null.
     */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /**
     * Needs the row to have been bound by the last layOut.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The positions whose radio button is checked, e.g. "1". */
    static String checked(RecyclerView list) {
        // Appends each checked position in order; for example, row 1 alone gives "1".
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((RadioButton) row(list, i).findViewById(R.id.radioBtn)).isChecked()) out.append(i);
        }
        return out.toString();
    }

    static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void firstStartChoosesHindiAndLaterStartsKeepIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = AppStart.launch();
        assertEquals(LanguageSelectionActivity.class, screen.getClass());
        RecyclerView list = languageList(screen);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Hindi", ((TextView) row(list, 1).findViewById(R.id.languageTxt)).getText().toString());
        assertEquals(R.drawable.hi_fl, shadowOf(((ImageView) row(list, 1)
                .findViewById(R.id.languageImg)).getDrawable()).getCreatedFromResId());
        // On a fresh install, the first row is checked before any tap.
        assertEquals("0", checked(list));

        row(list, 1).performClick();
        // The list is laid out again so the rebound rows show the new check. The tap alone already
        // stores index 1.
        assertEquals("1", checked(layOut(list)));
        assertEquals(1, Prefs.getInt("LANGUAGE_VALUE", -1));

        screen.findViewById(R.id.selectLanguage).performClick();
        // Select applies the stored index as the locale, here "hi", and opens the main settings
        // screen.
        assertEquals("hi", language(screen));
        assertEquals(LockSettingPreference.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The next start from the launcher skips the language screen: relaunch offer, then main screen.
        Activity offer = AppStart.launch();
        assertEquals(RelaunchPremiumActivity.class, offer.getClass());
        // Closing the offer opens the main screen directly.
        offer.findViewById(com.telriro.premiumhelper.R.id.relaunch_premium_close_button).performClick();
        assertEquals(LockSettingPreference.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A later process start (the application's onCreate) applies the saved language again.
        Configuration english = new Configuration(app.getResources().getConfiguration());
        english.setLocale(Locale.ENGLISH);
        // English is forced first, so the check below shows that onCreate, not leftover state, set
        // the language.
        app.getResources().updateConfiguration(english, app.getResources().getDisplayMetrics());
        assertEquals("en", language(app));
        app.onCreate();
        assertEquals("hi", language(app));
    }

    /**
     * Reopening the screen shows the saved choice; selecting without a tap keeps and applies it, and
     * the main screen it opens shows its rows in that language.
     */
    @Test
    public void reopenedScreenShowsSavedChoice() throws Exception {
        // Storing index 3 before launch acts as an earlier choice. The screen checks that row
        // without a tap, and select applies "tr".
        Prefs.putInt("LANGUAGE_VALUE", 3);
        Activity screen = AppStart.launch();
        RecyclerView list = languageList(screen);
        assertEquals("3", checked(list));
        screen.findViewById(R.id.selectLanguage).performClick();
        assertEquals("tr", language(screen));
        Activity main = Robolectric.buildActivity(LockSettingPreference.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup sliderRow = (ViewGroup) ((ViewGroup) main.findViewById(R.id.lockSliderBar)).getChildAt(0);
        // The first row of the main screen's slider bar reads its text in the applied language.
        assertEquals("Kilit Ekranını Etkinleştir", ((TextView) sliderRow.getChildAt(0)).getText().toString());
    }
}
