/*
 * Shows one mystery page made of a text and two images, whose resource ids and text are passed in
 * through newInstance. newInstance stores them in the argument bundle, onCreate copies them into
 * fields, and onCreateView applies them to the inflated views. The fragment therefore has to be
 * created through newInstance for its arguments to exist.
 */
package app.elradex.tercorosary.vision.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.elradex.tercorosary.R;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Page showing a single mystery.
 */
public class HolyMysteryFragment extends Fragment {
    public View rootView ;
    public TextView textRosary;
    public ImageView imgFundo;
    public ImageView imgMystery;
    public ProgressBar progressBarParent;
    public LinearLayout linearLayout_contentProgress;

    private static String SCAN_CONTENT = "SCAN_CONTENT";
    private static String SCAN_IMG = "SCAN_IMG";
    private static String SCAN_LETTER = "SCAN_LETTER";

    private int scanContent ;

    private int imgContent ;

    private String strContent;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * content becomes the image on the rosary view and img the image on fundo. Both are image
     * resource ids, and letter is the text for textRosary.
     */
    public static final HolyMysteryFragment newInstance(int content,int img, String letter) {

        HolyMysteryFragment fragment = new HolyMysteryFragment();

        Bundle args = new Bundle();

        args.putInt(SCAN_CONTENT, content);
        args.putInt(SCAN_IMG, img);
        args.putString(SCAN_LETTER, letter);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is read only when the text is present. Otherwise both ids stay 0 and the text
        // stays null when the views are filled.
        if (getArguments().getString(SCAN_LETTER) != null) {
            scanContent = getArguments().getInt(SCAN_CONTENT)   ;
            imgContent = getArguments().getInt(SCAN_IMG);
            strContent = getArguments().getString(SCAN_LETTER);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mystery, container,  false);

        imgFundo = rootView.findViewById(R.id.fundo);
        imgMystery = rootView.findViewById(R.id.rosary);
        textRosary = rootView.findViewById(R.id.textRosary);
        // Arguments keep their values across recreation, so the page rebuilds the same content
        // after a configuration change.
        imgMystery.setImageResource(scanContent);
        imgFundo.setImageResource(imgContent);
        textRosary.setText(strContent);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        return rootView;
    }
}
