/*
 * Robolectric tests that drive MainActivity through its options menu and read back which fragment
 * fills the content container. Each test gets a freshly created activity, so the list screen from
 * onCreate is already in place. The second test compares the visible rows with the listrosray
 * string array.
 */
package app.elradex.tercorosary.vision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.elradex.tercorosary.R;
import app.elradex.tercorosary.vision.activity.MainActivity;
import app.elradex.tercorosary.vision.fragment.ContactFragment;
import app.elradex.tercorosary.vision.fragment.GroupFragment;
import app.elradex.tercorosary.vision.fragment.HolyMysteryFragment;
import app.elradex.tercorosary.vision.fragment.HolyRosaryFragment;
import app.elradex.tercorosary.vision.fragment.ListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setupActivity creates and resumes the activity, so the first test can check the starting
     * screen without idling the looper.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Object shown() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void startsOnTheListAndTheMenuOpensEachScreen() {
        assertTrue(shown() instanceof ListFragment);
        // items and screens are parallel arrays: index i pairs a menu id with the fragment class
        // it must show; menu_list comes last, so the loop also proves the list can be reopened
        // after other screens.
        int[] items = {R.id.menu_rosary, R.id.menu_mystery, R.id.menu_group, R.id.menu_contact, R.id.menu_list};
        Class<?>[] screens = {HolyRosaryFragment.class, HolyMysteryFragment.class, GroupFragment.class,
                ContactFragment.class, ListFragment.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns the result of onOptionsItemSelected, so true confirms the id
            // was handled rather than passed to the superclass.
            assertTrue(shadowOf(activity).clickMenuItem(items[i]));
            // show uses commit, which runs later on the main looper; idling it applies the
            // replacement before shown() reads the container.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shown().getClass());
        }
    }

    @Test
    public void listShowsTheRosaryEntriesInOrder() {
        RecyclerView list = activity.findViewById(R.id.rclview);
        String[] expected = activity.getResources().getStringArray(R.array.listrosray);
        // Only attached child views are counted, so the arrays match only if every entry is laid
        // out at once.
        String[] rows = new String[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = ((TextView) list.getChildAt(i)).getText().toString();
        }
        assertArrayEquals(expected, rows);
    }
}
