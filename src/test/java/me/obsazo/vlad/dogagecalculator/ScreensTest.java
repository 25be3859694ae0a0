/*
 * Robolectric tests that open the app through its launch intent, check that the chooser's three
 * buttons start the Small, Medium and Large screens, then drive each size screen by typing ages
 * and tapping its calculate button. The start helper turns any intent into a live activity, launch
 * feeds it the package's launch intent, and calculate chains both so every case begins at the
 * chooser. Each case also checks the art view's layout params.
 */
package me.obsazo.vlad.dogagecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.function.BiConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher, as a user does, and runs each job through its screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Builds whatever class the intent's component names and runs setup (create, start, resume),
     * so intents recorded by a shadow become usable screens; a non-Activity class throws
     * ClassCastException.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the manifest's MAIN/LAUNCHER intent resolves to. */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * The buttons are read from the content frame's first child, the root of the chooser's layout,
     * and indices 0 to 2 are taken as Small, Medium and Large in order.
     */
    private static ViewGroup sizeButtons(Activity chooser) {
        return (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void start() throws Exception {
        Activity chooser = launch();
        assertEquals(DOGBREED.class, chooser.getClass());
        String[] labels = {"Small", "Medium", "Large"};
        Class<?>[] screens = {SMALL.class, MEDIUM.class, LARGE.class};
        for (int i = 0; i < screens.length; i++) {
            Button size = (Button) sizeButtons(chooser).getChildAt(i);
            assertEquals(labels[i], size.getText().toString());
            // A click only records the intent; getNextStartedActivity removes it, so each pass
            // reads only the intent from its own button.
            size.performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Opens a size screen from the chooser's button, then types each age of ageAndResult into the
     * age field and taps CALCULATE, expecting the result that follows it.
     */
    private static void calculate(int button, int age, int calculate, int result, int animation,
            BiConsumer<Activity, View> handler, String... ageAndResult) throws Exception {
        Activity chooser = launch();
        sizeButtons(chooser).getChildAt(button).performClick();
        Activity screen = start(shadowOf(chooser).getNextStartedActivity());
        EditText field = screen.findViewById(age);
        TextView shown = screen.findViewById(result);
        View art = screen.findViewById(animation);
        // Tapping Calculate before the age field ever has focus: nothing is focused.
        screen.findViewById(calculate).performClick();
        // From here on the age field reports as focused for every call below.
        shadowOf(screen).setCurrentFocus(field);

        // Keeps the params object itself so assertSame can prove the direct handler call left the
        // art's layout untouched.
        ViewGroup.LayoutParams before = art.getLayoutParams();
        field.setText("1");
        handler.accept(screen, field);
        // A direct handler call with "1" must leave the result empty, while a CALCULATE tap with
        // the same "1" later shows a value.
        assertEquals("", shown.getText().toString());
        assertSame(before, art.getLayoutParams());

        // ageAndResult alternates input and expected text, so it must have even length; the input
        // doubles as the failure message.
        for (int i = 0; i < ageAndResult.length; i += 2) {
            field.setText(ageAndResult[i]);
            screen.findViewById(calculate).performClick();
            assertEquals(ageAndResult[i], ageAndResult[i + 1], shown.getText().toString());
        }
        // After the taps the art must carry new RelativeLayout params, 400 by 400 and pinned
        // bottom-right.
        RelativeLayout.LayoutParams corner = (RelativeLayout.LayoutParams) art.getLayoutParams();
        assertEquals(400, corner.width);
        assertEquals(400, corner.height);
        assertEquals(RelativeLayout.TRUE, corner.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(RelativeLayout.TRUE, corner.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
    }

    @Test
    public void small() throws Exception {
        // Small: 0.5 and 1 give " 13.0", 1.5 and 2 give " 19.0", 3 gives " 22.8", 51 gives "
        // nope", and empty input stays empty.
        calculate(0, R.id.AGE1, R.id.CALCULATE1, R.id.RESULT1, R.id.ANIMATION1,
                (screen, view) -> ((SMALL) screen).CALCULATE1(view),
                "", "", "0.5", " 13.0", "2", " 19.0", "1", " 13.0", "1.5", " 19.0", "3", " 22.8",
                "51", " nope");
    }

    @Test
    public void medium() throws Exception {
        // Medium expects " 14.0" and " 20.0" for the same pairs, and 3.3 gives " 25.2".
        calculate(1, R.id.AGE2, R.id.CALCULATE2, R.id.RESULT2, R.id.ANIMATION2,
                (screen, view) -> ((MEDIUM) screen).CALCULATE2(view),
                "", "", "0.5", " 14.0", "2", " 20.0", "1", " 14.0", "1.5", " 20.0", "3.3", " 25.2",
                "51", " nope");
    }

    @Test
    public void large() throws Exception {
        // Large runs one higher again, 15.0 and 21.0, with 3 giving " 25.4".
        calculate(2, R.id.AGE3, R.id.CALCULATE3, R.id.RESULT3, R.id.ANIMATION3,
                (screen, view) -> ((LARGE) screen).CALCULATE3(view),
                "", "", "0.5", " 15.0", "2", " 21.0", "1", " 15.0", "1.5", " 21.0", "3", " 25.4",
                "51", " nope");
    }
}
