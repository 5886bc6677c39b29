/*
 * Main lens list. loadLenses reads every stored record through DBHelper into lensBeans, parsing
 * each into a LensBean, and filter copies the matching ones into shownLensBeans, which the
 * RecyclerView adapter displays. If the database is empty at startup, WelComeActivity is started
 * for a result, and RESULT_OK triggers a reload. The filter menu item opens a FilterDialog whose
 * callback is filter. A row tap sends the tapped shown LensBean to LensDetailActivity, so
 * shownLensBeans must always be the list the adapter holds.
 */
package it.welridor.lensgenius.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import it.welridor.lensgenius.Bean.BaseBean;
import it.welridor.lensgenius.Bean.LensBean;
import it.welridor.lensgenius.DBHelper;
import it.welridor.lensgenius.R;
import it.welridor.lensgenius.Widget.FilterDialog;
import it.welridor.lensgenius.adapter.MyRecyclerAdapter;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements MyRecyclerAdapter.onItemClickListener, FilterDialog.FilterCallBack {
    private static final int REQUEST_IMPORT=1;
    private MyRecyclerAdapter adapter;
    /**
     * Every stored lens, in id order as getAll returns them; filtering never changes this list.
     */
    private ArrayList<LensBean> lensBeans=new ArrayList<>();
    /**
     * The rows on screen. Row positions from onClick index this list, so it is replaced only
     * together with adapter.setData.
     */
    private ArrayList<LensBean> shownLensBeans=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MyRecyclerAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // Must run after the adapter is set, because loadLenses ends in filter, which calls
        // adapter.setData.
        loadLenses();
        // An empty database means the first run: the import screen fills it and returns RESULT_OK.
        if(lensBeans.isEmpty())startActivityForResult(new Intent(this,WelComeActivity.class),REQUEST_IMPORT);
    }

    private void loadLenses(){
        DBHelper dbHelper=new DBHelper(this);
        // Clearing first keeps a reload after the import from duplicating lenses.
        lensBeans.clear();
        for(BaseBean baseBean:dbHelper.getAll())lensBeans.add(new LensBean(baseBean.getId(),baseBean.getMetaStr()));
        dbHelper.close();
        // Resets every criterion to "All", so a reload shows all lenses and drops any earlier
        // dialog choice.
        filter("All","All","All");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_IMPORT&&resultCode==RESULT_OK)loadLenses();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item falls through to the default handling.
        if(item.getItemId()!=R.id.filter)return super.onOptionsItemSelected(item);
        FilterDialog filterDialog=new FilterDialog(this);
        filterDialog.setCallBack(this);
        filterDialog.show();
        return true;
    }

    /**
     * Starts from every stored lens each time; "All" matches any value.
     */
    @Override
    public void filter(String brand, String mount, String format) {
        // A fresh list is built from lensBeans each time, so successive filters don't narrow one
        // another. Example: "Canon", "All", "All" keeps the two Canon lenses in stored order.
        shownLensBeans=new ArrayList<>();
        for(LensBean lensBean:lensBeans){
            if(matches(brand,lensBean.getBrand())&&matches(mount,lensBean.getMount())&&matches(format,lensBean.getFormat()))shownLensBeans.add(lensBean);
        }
        adapter.setData(shownLensBeans);
    }

    private boolean matches(String chosen,String value){
        // The match is exact and case-sensitive, and chosen must be non-null since equals is
        // called on it.
        return chosen.equals("All")||chosen.equals(value);
    }

    @Override
    public void onClick(int position, String lensName) {
        Intent intent=new Intent(this,LensDetailActivity.class);
        // The position refers to shownLensBeans, not lensBeans, so a tap on a filtered list opens
        // the lens actually shown in that row.
        intent.putExtra("lensBean",shownLensBeans.get(position));
        intent.putExtra("lensName",lensName);
        startActivity(intent);
    }
}
