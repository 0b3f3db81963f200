/*
 * Shows the entries of the listrosray string array in a RecyclerView. onCreateView sets up a
 * one-column grid, popularRosary copies the array into a list, and ListBaseAdapter binds that list
 * to the view.
 */
package app.elradex.tercorosary.vision.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.elradex.tercorosary.R;
import app.elradex.tercorosary.vision.adapter.ListBaseAdapter;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends Fragment {

    ListBaseAdapter adapter;
    private List<String> list;
    private RecyclerView.LayoutManager mLayoutManager;
    private   RecyclerView rclView;
    private  static String SCAN_CONTENT = "SCAN_CONTENT";
    private  static String SCAN_LETTER = "SCAN_LETTER";

    private int scanContent ;
    private InterstitialAd mInterstitialAd;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View view = inflater.inflate(R.layout.linearrosary, container,  false);
        rclView = view.findViewById(R.id.rclview);


        // With a fixed size, the RecyclerView does not remeasure itself when the adapter contents
        // change.
        rclView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single vertical column, laid out like a plain list.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        rclView.setLayoutManager(mLayoutManager);

        list = popularRosary();

        // Logs the entry count at error level under the tag LOG.
        Log.e("LOG", String.valueOf(list.size()));

        adapter = new ListBaseAdapter(getActivity(), list);

        rclView.setAdapter(adapter);

        return view;
    }

    /**
     * Keeps the order of the array. An empty array yields an empty list and an empty RecyclerView.
     */
    private List<String> popularRosary() {
        List<String> list = new ArrayList<>();
        for (String rosa : getActivity().getResources().getStringArray(R.array.listrosray)) {
            list.add(rosa);
        }
        return list;
    }


}
