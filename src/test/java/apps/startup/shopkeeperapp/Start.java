package apps.startup.shopkeeperapp;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: opens the launcher and prints the title and texts of the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Activity screen = App.launch();
        System.out.println(screen.getTitle() + "\n" + App.texts(screen.getWindow().getDecorView()));
    }
}
