/*
 * Robolectric tests for the screens, reached either through MainActivity's options menu or by
 * hosting a fragment directly. They fill EditText fields, click buttons, and check what the
 * screens leave behind: started intents, toasts, field errors and saved preferences. Menu
 * navigation needs the looper idled after each click, while host commits synchronously.
 */
package app.elradex.tercorosary.vision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.elradex.tercorosary.R;
import app.elradex.tercorosary.vision.activity.MainActivity;
import app.elradex.tercorosary.vision.fragment.HolyMysteryFragment;
import app.elradex.tercorosary.vision.fragment.HolyRosaryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * The commit in MainActivity.show is deferred, so idling the main looper is what makes the new
     * fragment's views findable.
     */
    private void open(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        return field;
    }

    /**
     * ids and values are parallel: each field id pairs with the text fillGroup types into it, and
     * the save test reuses the same order for the preference keys.
     */
    private final int[] ids = {R.id.edgpname, R.id.edparoquia, R.id.edcom, R.id.edreuniao};
    private final String[] values = {"Saint Joseph", "Holy Cross", "Vila Nova", "Tuesday 8pm"};

    private void fillGroup() {
        open(R.id.menu_group);
        for (int i = 0; i < ids.length; i++) {
            field(ids[i], values[i]);
        }
    }

    private Intent started() {
        // Returns null when nothing was started, and each call takes the intent it returns off the
        // queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    private int imageOf(int id) {
        // getCreatedFromResId reports which drawable resource the ImageView was loaded from, so
        // tests compare resource ids rather than pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void host(Fragment page) {
        // commitNow runs synchronously, so the fragment's views exist when this returns, with no
        // looper idling needed.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
    }

    @Test
    public void rosaryPageShowsItsImageAndText() {
        host(HolyRosaryFragment.newInstance(R.drawable.rosary_image, "Our Father"));
        assertEquals(R.drawable.rosary_image, imageOf(R.id.rosary));
        assertEquals("Our Father", ((TextView) activity.findViewById(R.id.textRosary)).getText().toString());
    }

    @Test
    public void mysteryPageShowsItsImagesAndText() {
        host(HolyMysteryFragment.newInstance(R.drawable.mystery_image, R.drawable.mystery_background, "Annunciation"));
        assertEquals(R.drawable.mystery_image, imageOf(R.id.rosary));
        assertEquals(R.drawable.mystery_background, imageOf(R.id.fundo));
        assertEquals("Annunciation", ((TextView) activity.findViewById(R.id.textRosary)).getText().toString());
    }

    @Test
    public void contactSendsTheFeedbackMail() {
        open(R.id.menu_contact);
        field(R.id.edName, "Maria");
        field(R.id.edMsg, "Thank you");
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        activity.findViewById(R.id.btnsend).performClick();

        Intent mail = started();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        String type = activity.getResources().getStringArray(R.array.feedbacktypes)[1];
        // Expected subject is the app name, two tab characters, then the chosen feedback type.
        assertEquals(activity.getString(R.string.app_name) + "\t\t" + type, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // EXTRA_EMAIL carries a String array, here with exactly one recipient.
        assertArrayEquals(new String[] {"feedback@contact.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is checked only by substrings, so its layout can change freely as long as the
        // name, message and the register label followed by " : token" all appear.
        assertTrue(text, text.contains("Maria") && text.contains("Thank you")
                && text.contains(activity.getString(R.string.register) + " : token"));
    }

    @Test
    public void contactWithNoMailAppSaysSoInsteadOfCrashing() {
        open(R.id.menu_contact);
        field(R.id.edName, "Maria");
        field(R.id.edMsg, "Thank you");
        // With activity checking on, startActivity fails when nothing resolves the intent, so the
        // screen is expected to show the noapp toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btnsend).performClick();

        assertEquals(activity.getString(R.string.noapp), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactWithoutNameMarksTheNameAndSendsNothing() {
        open(R.id.menu_contact);
        // Only the message is filled, so the name is the one field that can fail validation.
        field(R.id.edMsg, "Thank you");
        activity.findViewById(R.id.btnsend).performClick();

        assertEquals(activity.getString(R.string.fiels_vazio), ((EditText) activity.findViewById(R.id.edName)).getError());
        // null means no intent reached startActivity, so the failed check stopped the send.
        assertNull(started());
    }

    @Test
    public void groupSavesAndPrefillsAllFourFields() {
        fillGroup();
        // btnsave is expected to write the four fields to the "Preferences" file, opened here with
        // mode 0 (MODE_PRIVATE).
        activity.findViewById(R.id.btnsave).performClick();

        SharedPreferences settings = activity.getSharedPreferences("Preferences", 0);
        String[] keys = {"edgpname", "edparoquia", "edcom", "edreuniao"};
        // Reopening the group screen creates a fresh fragment, so matching text proves it prefills
        // from preferences rather than keeping old views.
        open(R.id.menu_group);
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], settings.getString(keys[i], null));
            assertEquals(values[i], ((EditText) activity.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void groupSharesTheLabelledFields() {
        fillGroup();
        activity.findViewById(R.id.btnshare).performClick();

        // The share goes through Intent.createChooser, so the started intent is ACTION_CHOOSER and
        // the actual send intent sits in EXTRA_INTENT.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Expected text alternates label and value joined by single newlines, with no trailing
        // newline after the meeting value.
        assertEquals(activity.getString(R.string.group_name) + "\nSaint Joseph\n" + activity.getString(R.string.parish)
                + "\nHoly Cross\n" + activity.getString(R.string.community) + "\nVila Nova\n"
                + activity.getString(R.string.meeting) + "\nTuesday 8pm", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void groupWithoutParishMarksOnlyTheParishAndSharesNothing() {
        open(R.id.menu_group);
        EditText name = field(R.id.edgpname, "Saint Joseph");
        // Parish, community and meeting are all empty here, yet only parish must get an error, so
        // checking is expected to stop at the first empty field after the name.
        EditText community = field(R.id.edcom, "");
        activity.findViewById(R.id.btnshare).performClick();

        assertEquals(activity.getString(R.string.fieldempty), ((EditText) activity.findViewById(R.id.edparoquia)).getError());
        assertNull(name.getError());
        assertNull(community.getError());
        assertNull(started());
    }
}
