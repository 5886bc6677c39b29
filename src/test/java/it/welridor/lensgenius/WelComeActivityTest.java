/*
 * Runs WelComeActivity until it finishes, then checks its log text, the stored row count and its
 * result code. runUntilFinished is also used by MainActivityTest.
 */
package it.welridor.lensgenius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import it.welridor.lensgenius.Activity.WelComeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

    static WelComeActivity runUntilFinished(Intent intent) throws Exception {
        WelComeActivity activity = Robolectric.buildActivity(WelComeActivity.class, intent).setup().get();
        // Polls up to 30 seconds, sleeping 50 ms and then running pending main-looper tasks, so
        // work posted back to the main thread gets delivered. On timeout it returns the unfinished
        // activity, and the caller's asserts fail.
        long deadline = System.currentTimeMillis() + 30000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void importsEveryRecordLogsNamesThenFinishesOk() throws Exception {
        WelComeActivity activity = runUntilFinished(null);
        String log = ((TextView) activity.findViewById(R.id.log_textView)).getText().toString();
        // One line per lens in asset listing order, then the completion line.
        assertEquals("Canon EF 50mm f/1.8 STM\nNikon AF-S DX Nikkor 35mm f/1.8G\nSony FE 28-70mm F3.5-5.6 OSS\n"
                + "Canon EF-S 18-55mm f/3.5-5.6 IS STM\nInitialization Complete\n", log);
        // The four asset records each become one row.
        assertEquals(4, new DBHelper(activity).getAll().size());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
