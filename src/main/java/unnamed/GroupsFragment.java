package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gartaza.smsalert.R;

import java.util.ArrayList;

public class GroupsFragment extends BaseFragment {

    public ArrayAdapter adapter;

    public View rootView;
    //list views
    public ListView listView;

    //array list
    public ArrayList groups = new ArrayList<>();

    public DatabaseReference groupsRef;
    public ValueEventListener groupsListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_groups, container, false);


        // get the Groups database reference
        RealtimeDatabase fbHelper = RealtimeDatabase.getInstance();
        groupsRef = fbHelper.getReference()
                .child("Groups");

        listView = (ListView) rootView.findViewById(R.id.list_view);
        // adapter over the group list
        adapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, groups);
        listView.setAdapter(adapter);
        // listen for changes to the groups
        groupsRef.addValueEventListener(groupsListener = new CartUpdateListener(this));

        // group click listener
        listView.setOnItemClickListener(new GroupClickListener(this));





        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view adds a listener of its own.
        groupsRef.removeEventListener(groupsListener);
    }






}
