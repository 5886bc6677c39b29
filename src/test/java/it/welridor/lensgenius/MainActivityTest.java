/*
 * Robolectric tests of the main list. One covers the first run, where an empty database starts
 * WelComeActivity and its result fills the list. The other runs the filter dialog with several
 * combinations. importedMainActivity and shownNames are also used by the other activity tests.
 */
package it.welridor.lensgenius;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import it.welridor.lensgenius.Activity.MainActivity;
import it.welridor.lensgenius.Activity.WelComeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected order is id order, since getAll sorts by id and filter keeps that order.
     */
    static final List<String> ALL = Arrays.asList("Canon EF 50mm f/1.8 STM", "Nikon AF-S DX Nikkor 35mm f/1.8G",
            "Sony FE 28-70mm F3.5-5.6 OSS", "Canon EF-S 18-55mm f/3.5-5.6 IS STM");

    static List<String> shownNames(MainActivity activity) {
        // Lets the adapter change lay out first. Only attached children are read, which covers all
        // four rows here.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            names.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return names;
    }

    static MainActivity importedMainActivity() throws Exception {
        // Importing first means onCreate finds rows and does not start the import screen.
        new DataInitiator(RuntimeEnvironment.getApplication()).importToDataBase();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void emptyDatabaseStartsImportThenListsEveryLens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WelComeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, shownNames(activity).size());
        WelComeActivity welCome = WelComeActivityTest.runUntilFinished(started.intent);
        // Delivers WelComeActivity's result code to MainActivity, whose onActivityResult reloads
        // the list on RESULT_OK.
        shadowOf(activity).receiveResult(started.intent, shadowOf(welCome).getResultCode(), null);
        assertEquals(ALL, shownNames(activity));
    }

    private void filter(MainActivity activity, String brand, String mount, String format) {
        shadowOf(activity).clickMenuItem(R.id.filter);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Each spinner is set by the value's index in the GlobalUtil array, so the spinner order
        // must match that array.
        select(dialog, R.id.brand_spinner, GlobalUtil.brands, brand);
        select(dialog, R.id.mount_spinner, GlobalUtil.mounts, mount);
        select(dialog, R.id.format_spinner, GlobalUtil.lensFormats, format);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void select(AlertDialog dialog, int spinnerId, String[] values, String value) {
        ((Spinner) dialog.findViewById(spinnerId)).setSelection(Arrays.asList(values).indexOf(value));
    }

    @Test
    public void filterDialogOkKeepsOnlyMatchingLenses() throws Exception {
        MainActivity activity = importedMainActivity();
        filter(activity, "Canon", "All", "All");
        // Brand "Canon" alone keeps ALL entries 0 and 3, the two Canon lenses.
        assertEquals(Arrays.asList(ALL.get(0), ALL.get(3)), shownNames(activity));
        filter(activity, "All", "Canon EF-S", "APS-C");
        // Adding mount "Canon EF-S" and format "APS-C" leaves only entry 3.
        assertEquals(Arrays.asList(ALL.get(3)), shownNames(activity));
        filter(activity, "Sony", "All", "APS-C");
        // No lens is both Sony and APS-C, so the list is empty.
        assertEquals(0, shownNames(activity).size());
        filter(activity, "All", "All", "All");
        // All three at "All" restores every lens in the original order.
        assertEquals(ALL, shownNames(activity));
    }
}
