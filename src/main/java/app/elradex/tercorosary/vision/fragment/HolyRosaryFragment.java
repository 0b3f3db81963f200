/*
 * Shows the rosary page: one image and one text supplied through newInstance. The values travel in
 * the argument bundle, are copied to fields in onCreate and are set on the views in onCreateView,
 * so they survive recreation of the fragment.
 */
package app.elradex.tercorosary.vision.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.elradex.tercorosary.R;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Rosary page.
 */
public class HolyRosaryFragment extends Fragment {

    public View rootView ;
    public TextView textRosary;
    public ImageView imgRosary;
    private static String SCAN_CONTENT = "SCAN_CONTENT";
    private static String SCAN_LETTER = "SCAN_LETTER";

    private int scanContent ;
    private String strContent;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * content is an image resource id for the rosary view, and letter is the text for textRosary.
     */
    public static final HolyRosaryFragment newInstance(int content, String letter) {

        HolyRosaryFragment fragment = new HolyRosaryFragment();

        Bundle args = new Bundle();

        args.putInt(SCAN_CONTENT, content);
        args.putString(SCAN_LETTER, letter);

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read only when the text is non-null. Otherwise the image id stays 0 and
        // the text stays null.
        if (getArguments().getString(SCAN_LETTER) != null) {
            scanContent = getArguments().getInt(SCAN_CONTENT)   ;
            strContent = getArguments().getString(SCAN_LETTER);
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rosary, container,  false);

        imgRosary = rootView.findViewById(R.id.rosary);
        textRosary = rootView.findViewById(R.id.textRosary);
        // These fields must already be set by onCreate, which the fragment lifecycle runs before
        // onCreateView.
        imgRosary.setImageResource(scanContent);
        textRosary.setText(strContent);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        return rootView;
    }


}
