/*
 * Hosts one screen fragment at a time in the activity's content area, starting with the rosary
 * list and switching screens when an options-menu item is picked. Every switch goes through show,
 * which replaces whatever fragment fills android.R.id.content, so only one screen is attached at
 * once. The rosary and mystery screens are built through newInstance with drawable and string
 * resources read when the item is clicked.
 */
package app.elradex.tercorosary.vision.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.elradex.tercorosary.R;
import app.elradex.tercorosary.vision.fragment.ContactFragment;
import app.elradex.tercorosary.vision.fragment.GroupFragment;
import app.elradex.tercorosary.vision.fragment.HolyMysteryFragment;
import app.elradex.tercorosary.vision.fragment.HolyRosaryFragment;
import app.elradex.tercorosary.vision.fragment.ListFragment;

/**
 * Starts on the rosary list; the options menu opens each of the five screens.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the previous screen by itself; replacing it
        // here would send the user back to the list after something like a rotation.
        if (savedInstanceState == null) {
            show(new ListFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_list) {
            show(new ListFragment());
        } else if (id == R.id.menu_rosary) {
            show(HolyRosaryFragment.newInstance(R.drawable.rosary_image, getString(R.string.rosary_text)));
        } else if (id == R.id.menu_mystery) {
            show(HolyMysteryFragment.newInstance(R.drawable.mystery_image, R.drawable.mystery_background,
                    getString(R.string.mystery_text)));
        } else if (id == R.id.menu_group) {
            show(new GroupFragment());
        } else if (id == R.id.menu_contact) {
            show(new ContactFragment());
        } else {
            // Items this menu does not own fall through to the default handling, and its result is
            // returned unchanged; handled items return true to consume the click.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // replace removes any fragment already in the content container before adding the new one;
        // commit runs later on the main looper, which is why the tests idle it after each click.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
