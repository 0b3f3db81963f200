/*
 * Lets the user edit four text fields, save them and share them as text. onCreateView inflates the
 * layout and calls textPopular to fill the fields from the shared "Preferences" file before wiring
 * the buttons, because every helper looks up views through rootView. The save button runs
 * saveData, which writes the fields back under keys named like their view ids. The share button
 * runs onclickWhat, which shares only after checkValidar passes and uses textString to pair each
 * label with its value.
 */
package app.elradex.tercorosary.vision.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.elradex.tercorosary.R;
import app.elradex.tercorosary.controller.utils.SharedAction;

import com.google.firebase.analytics.FirebaseAnalytics;

public class GroupFragment extends Fragment {
    /**
     * editor and settings are reassigned on each load or save rather than kept from creation.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences settings;
    public static final String PREFS_NAME = "Preferences";
    EditText edname , edmsg;
    private FirebaseAnalytics mFirebaseAnalytics;
    View rootView;
    Spinner spinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.group, container,  false);
        textPopular();
        rootView.findViewById(R.id.btnshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickWhat(view);
            }
        });
        rootView.findViewById(R.id.btnsave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return rootView;
    }

    /**
     * Checks the fields in the fixed order edgpname, edparoquia, edcom, edreuniao and stops at the
     * first empty one, so at most one error is shown per attempt. For example, with edgpname
     * filled and edparoquia empty, edparoquia gets the error, false is returned, and the last two
     * fields are not checked. Text made only of whitespace counts as filled.
     */
    private boolean checkValidar() {
        boolean v = true;
        EditText ed1 = (EditText) rootView.findViewById(R.id.edgpname);
        if (ed1.getText().toString().equals("")) {
            ed1.setError(getActivity().getResources().getString(R.string.fieldempty));
            v =  false;
        }else {
            EditText ed2 = (EditText) rootView.findViewById(R.id.edparoquia);
            if (ed2.getText().toString().equals("")) {
                ed2.setError(getActivity().getResources().getString(R.string.fieldempty));
                v =  false;
            }else {
                EditText ed3 = (EditText) rootView.findViewById(R.id.edcom);
                if (ed3.getText().toString().equals("")) {
                    ed3.setError(getActivity().getResources().getString(R.string.fieldempty));
                    v =  false;
                }else {
                    EditText ed4 = (EditText) rootView.findViewById(R.id.edreuniao);
                    if (ed4.getText().toString().equals("")) {
                        ed4.setError(getActivity().getResources().getString(R.string.fieldempty));
                        v =  false;
                    }
                }
            }
        }
        return v;
    }


    public void onclickWhat (View v){
        // Nothing is shared while any field is empty. The built text goes to SharedAction.shared.
        if (checkValidar()){
            SharedAction s = new SharedAction(getActivity());

            s.shared(textString());
        }

    }

    /**
     * Builds eight lines that alternate label and value: textView1, edgpname, textView2,
     * edparoquia, textView3, edcom, textView4, edreuniao. The lines are joined by newlines, with
     * none after the last value.
     */
    private String textString (){
        String text = "";

        TextView t = rootView.findViewById(R.id.textView1);
        text =  t.getText()+"\n";
        EditText ed = (EditText) rootView.findViewById(R.id.edgpname);
        text += ed.getText()+"\n";
        t = rootView.findViewById(R.id.textView2);
        text += t.getText()+"\n";
        ed = (EditText) rootView.findViewById(R.id.edparoquia);
        text += ed.getText()+"\n";
        t = rootView.findViewById(R.id.textView3);
        text += t.getText()+"\n";
        ed = (EditText) rootView.findViewById(R.id.edcom);
        text += ed.getText()+"\n";
        t = rootView.findViewById(R.id.textView4);
        text += t.getText()+"\n";
        ed = (EditText) rootView.findViewById(R.id.edreuniao);
        text += ed.getText();



        return  text;
    }


    /**
     * Missing keys load as empty strings, so on a first run the fields are blank and checkValidar
     * will reject them.
     */
    private void textPopular(){

        settings = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        EditText ed1 = (EditText) rootView.findViewById(R.id.edgpname);
        ed1.setText(settings.getString("edgpname",""));
        EditText ed2 = (EditText) rootView.findViewById(R.id.edparoquia);
        ed2.setText(settings.getString("edparoquia",""));

        EditText ed3 = (EditText) rootView.findViewById(R.id.edcom);
        ed3.setText(settings.getString("edcom",""));

        EditText ed4 = (EditText) rootView.findViewById(R.id.edreuniao);
        ed4.setText(settings.getString("edreuniao",""));

    }

    private void saveData(){
        // These keys must match the ones read in textPopular. If a key is renamed on only one
        // side, values saved earlier are no longer found.
        settings = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        EditText ed1 = (EditText) rootView.findViewById(R.id.edgpname);
        // Each put is followed by apply, which updates the in-memory preferences at once and
        // writes in the background. The commit below then writes synchronously, so the toast
        // appears only after the data has been written.
        editor.putString("edgpname", ed1.getText().toString()).apply() ;
        EditText ed2 = (EditText) rootView.findViewById(R.id.edparoquia);
        editor.putString("edparoquia", ed2.getText().toString()).apply() ;
        EditText ed3 = (EditText) rootView.findViewById(R.id.edcom);
        editor.putString("edcom", ed3.getText().toString()).apply() ;
        EditText ed4 = (EditText) rootView.findViewById(R.id.edreuniao);
        editor.putString("edreuniao", ed4.getText().toString()).apply() ;
        editor.commit();

        Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.savesucess),Toast.LENGTH_LONG).show();



    }

}
