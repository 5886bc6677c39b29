package it.welridor.lensgenius.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import it.welridor.lensgenius.Bean.SpecList;
import it.welridor.lensgenius.R;
import it.welridor.lensgenius.adapter.SpecListAdapter;

@SuppressLint("ValidFragment")
public class SpecListFragment extends Fragment {
    private ListView mListView;
    private SpecListAdapter specListAdapter;
    private SpecList specList;
    private View rootView;

    public SpecListFragment() {
    }

    /**
     * Keeps specList in the arguments, which onCreateView reads and the system hands back when it
     * rebuilds the fragment with the no-argument constructor. The lint suppression is there
     * because of this non-default constructor.
     */
    public SpecListFragment(SpecList specList){
        Bundle bundle=new Bundle();
        bundle.putSerializable("specList",specList);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_spec_list,container,false);
        specList=(SpecList)getArguments().getSerializable("specList");
        initView();
        return rootView;
    }

    /**
     * The adapter is rebuilt and refilled every time the view is created, so it always reflects
     * the current specList.
     */
    private void initView() {
        specListAdapter=new SpecListAdapter(getContext());
        mListView=(ListView)rootView.findViewById(R.id.spec_listView);
        mListView.setAdapter(specListAdapter);
        specListAdapter.setData(specList.getPairList());
        specListAdapter.notifyDataSetChanged();
    }
}
