package app.elradex.tercorosary.controller.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a text to whatever app the user picks for ACTION_SEND.
 */
public class SharedAction {

    private final Activity activity;

    public SharedAction(Activity activity) {
        this.activity = activity;
    }

    public void shared(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title gives the chooser the system's default title, and the user picks an app on
        // every share.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
