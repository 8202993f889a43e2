/*
 * Runs the app from its launcher intent through every activity it starts. It prints and saves an
 * image of where it stops, and expects the language choice screen on a fresh install.
 */
package com.daltelix.lockscreen.ios.notification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** The README's start command: launcher -> first screen, printed and drawn to target/start.png. */
    @Test
    public void firstStartReachesLanguageScreen() throws Exception {
        Activity reached = AppStart.launch();
        System.out.println("Reached: " + reached.getClass().getName());
        AppStart.writePng(reached, new File("target/start.png"));
        assertEquals(LanguageSelectionActivity.class, reached.getClass());
    }
}
