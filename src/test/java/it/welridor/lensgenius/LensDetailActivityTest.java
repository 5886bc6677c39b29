/*
 * Robolectric test of the path from the main list to the detail screen. It imports the assets,
 * taps the second row, and starts LensDetailActivity with the intent MainActivity produced. It
 * then checks the title, the basic-info rows, each spec page of the ViewPager, and that a page
 * still shows its rows after the activity is recreated.
 */
package it.welridor.lensgenius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import it.welridor.lensgenius.Activity.LensDetailActivity;
import it.welridor.lensgenius.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LensDetailActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowTapOpensDetailsWithBasicInfoAndSpecPages() throws Exception {
        MainActivity main = MainActivityTest.importedMainActivity();
        // Runs pending main-looper work so the RecyclerView has laid out rows and getChildAt(1)
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup drives create, start and resume, so views and pager pages exist.
        ActivityController<LensDetailActivity> controller = Robolectric.buildActivity(LensDetailActivity.class, intent).setup();
        LensDetailActivity detail = controller.get();
        assertEquals("Nikon AF-S DX Nikkor 35mm f/1.8G", detail.getTitle().toString());

        ListView basic = (ListView) detail.findViewById(R.id.basic_listView);
        ListAdapter adapter = basic.getAdapter();
        // Twelve rows: the image at 0, the name at 1, then rows 2 to 11 holding the ten basic
        // pairs that LensBeanTest counts (10 + 2 = 12).
        assertEquals(12, adapter.getCount());
        assertNotNull(((ImageView) adapter.getView(0, null, basic).findViewById(R.id.lens_imageView)).getDrawable());
        assertEquals("Nikon AF-S DX Nikkor 35mm f/1.8G", text(adapter.getView(1, null, basic), R.id.label));
        assertEquals("Brand", text(adapter.getView(2, null, basic), R.id.textView));
        assertEquals("Nikon", text(adapter.getView(2, null, basic), R.id.textView2));
        assertEquals("N/A", text(adapter.getView(3, null, basic), R.id.textView2));
        assertEquals("Status", text(adapter.getView(11, null, basic), R.id.textView));

        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        String[][] pages = {{"Optics", "Focal Length", "35mm"}, {"Physical", "Weight", "200g"}};
        for (int i = 0; i < pages.length; i++) {
            // FragmentPagerAdapter attaches the page fragments while the main looper runs, so it
            // is idled after each page change before the fragment is looked up.
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i][0], pager.getAdapter().getPageTitle(i));
            View page = detail.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView();
            ListView specs = (ListView) page.findViewById(R.id.spec_listView);
            // Each section holds 2 pairs, so each page's list has 2 rows.
            assertEquals(2, specs.getAdapter().getCount());
            View row = specs.getAdapter().getView(0, null, specs);
            assertEquals(pages[i][1], text(row, R.id.textView));
            assertEquals(pages[i][2], text(row, R.id.textView2));
        }

        // After a rotation the system rebuilds each page with the no-argument constructor.
        detail = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = detail.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView();
        // Page 1, the Physical section, must still list its 2 pairs after recreation.
        assertEquals(2, ((ListView) page.findViewById(R.id.spec_listView)).getAdapter().getCount());
    }
}
