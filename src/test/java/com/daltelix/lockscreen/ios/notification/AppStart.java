package com.daltelix.lockscreen.ios.notification;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Test helper: starts the app from its launcher activity and follows the activities it starts. */
public final class AppStart {
    private AppStart() {
    }

    /** The launcher activity, resolved from the manifest as Android does. */
    public static Intent launcherIntent() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Uses the first match; throws if the manifest has no launcher activity for this package.
        return new Intent(main).setClassName(app, found.get(0).activityInfo.name);
    }

    /** Starts the given intent's activity, then each activity it starts in turn; returns the last. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Activity current = null;
        // Capped at five hops so an activity chain that never ends still stops. If the first
        // intent is null, the result is null.
        for (int hops = 0; intent != null && hops < 5; hops++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, so anything it
            // starts on the way is recorded.
            current = Robolectric.buildActivity(type, intent).setup().get();
            // Lets posted work run, since an activity may start the next one from a posted task.
            ShadowLooper.idleMainLooper();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return current;
    }

    /** Starts the app from its launcher and returns the activity it settles on. */
    public static Activity launch() throws ClassNotFoundException {
        return follow(launcherIntent());
    }

    /** Draws the activity's window into a PNG file. */
    public static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080, height = 2280;
        // The window is measured and laid out at a fixed phone size; without this it has no size
        // to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target folder on a clean build; file must have a parent folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
