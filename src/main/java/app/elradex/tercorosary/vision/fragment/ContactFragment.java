/*
 * Collects a name, a message and a feedback type chosen in a spinner, then hands them to an email
 * app. Tapping the send button runs verificar, which rejects an empty name or message. Otherwise
 * formatFeedbackSubject turns the spinner choice into the subject, formatFeedbackMessage builds
 * the body from the form and the token stored in the shared "Preferences" file, and
 * sendFeedbackMessage launches a send intent.
 */
package app.elradex.tercorosary.vision.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.elradex.tercorosary.R;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ContactFragment  extends Fragment{

    EditText edname , edmsg;
    Spinner spinner;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * GroupFragment reads and writes a preferences file with this same name, so both fragments
     * share one store.
     */
    public static final String PREFS_NAME = "Preferences";
    private SharedPreferences settings;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.contact, container,  false);
        edmsg = rootView.findViewById(R.id.edMsg);
        edname = rootView.findViewById(R.id.edName);
        spinner = rootView.findViewById(R.id.spinner);
        View btn = rootView.findViewById(R.id.btnsend);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verificar(rootView);
            }
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return rootView;
    }
    /**
     * Fields are checked in order, name first. The first empty one gets a toast, an inline error
     * and focus, and the method returns before any intent is built. Only an exactly empty string
     * fails, so text made only of spaces passes.
     */
    private void verificar(View v){

        if (edname.getText().toString().equals("")){
            Toast.makeText(getActivity(),getString(R.string.fiels_vazio),Toast.LENGTH_LONG).show();
            edname.setError(getString(R.string.fiels_vazio));
            edname.requestFocus();
            return;
        }
        if (edmsg.getText().toString().equals("")){
            Toast.makeText(getActivity(),getString(R.string.fiels_vazio),Toast.LENGTH_LONG).show();
            edmsg.setError(getString(R.string.fiels_vazio));
            edmsg.requestFocus();
            return;
        }

        String subject = spinner.getSelectedItem().toString();
        subject = formatFeedbackSubject(subject);

        String emailBody = formatFeedbackMessage(edname.getText().toString(), edmsg.getText().toString(), subject);
        sendFeedbackMessage(subject, emailBody);
    }


    protected String formatFeedbackSubject(String feedbackType) {
        // Prefixes the app name and two tab characters, so a spinner choice of "Suggestion"
        // becomes the app name, two tabs, then "Suggestion".
        return getActivity().getResources().getString(R.string.app_name) + "\t\t" +  feedbackType;
    }


    protected String formatFeedbackMessage(String name, String message, String subject) {
        final String FB_BODY_FORMAT = getResources().getString(R.string.feedbackmessagebody_format);
        settings = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Appends a registration line with the stored token. When no token has been saved, the
        // literal text "token" is sent in its place.
        String register =  "\n\n"+getString(R.string.register)+" : "+ settings.getString("token","token");
        // The format resource receives four arguments in this order: the name, the name again, the
        // message with the registration line appended, and the subject.
        return String.format(FB_BODY_FORMAT, name, name, message+register, subject) ;
    }

    public void sendFeedbackMessage(String subject, String text) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // set recipient email address
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@contact.example" });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        emailIntent.setType("text/plain");

        // add feed back message body
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);

        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles a plain-text send, in which case the user sees
            // a toast and no activity starts.
            Toast.makeText(getActivity(), getString(R.string.noapp), Toast.LENGTH_LONG).show();
        }
    }
}
