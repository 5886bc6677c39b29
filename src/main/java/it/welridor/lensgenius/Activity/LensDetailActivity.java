/*
 * Shows one lens passed in by the starting intent. The serialized LensBean under "lensBean" feeds
 * the basic-info ListView, and each of its spec sections becomes one ViewPager page, built as a
 * SpecListFragment and titled with the section description. The window title comes from the
 * separate "lensName" extra.
 */
package it.welridor.lensgenius.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import it.welridor.lensgenius.Bean.LensBean;
import it.welridor.lensgenius.Fragment.SpecListFragment;
import it.welridor.lensgenius.R;
import it.welridor.lensgenius.adapter.BasicInfoListAdapter;

/**
 * One lens: its basic information in a list, and one page per specification section.
 */
public class LensDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lens_detail);
        // Declared final so the anonymous pager adapter can capture it. The caller must put both
        // extras, as MainActivity.onClick does: with no "lensBean" extra this is null, and the
        // adapter methods below would throw when the pager asks for pages.
        final LensBean lensBean=(LensBean)getIntent().getSerializableExtra("lensBean");
        setTitle(getIntent().getStringExtra("lensName"));
        ((ListView)findViewById(R.id.basic_listView)).setAdapter(new BasicInfoListAdapter(this,lensBean));
        ((ViewPager)findViewById(R.id.viewPager)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The position indexes getSpecLists directly and runs from 0 to getCount()-1.
                return new SpecListFragment(lensBean.getSpecLists().get(position));
            }

            @Override
            public int getCount() {
                // One page per section; for the record with id 2 in the tests that is 2 pages,
                // Optics and Physical.
                return lensBean.getSpecLists().size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return lensBean.getSpecLists().get(position).getDescription();
            }
        });
    }
}
