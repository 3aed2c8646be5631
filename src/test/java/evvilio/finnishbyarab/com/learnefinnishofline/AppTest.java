package evvilio.finnishbyarab.com.learnefinnishofline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String PACKAGE = "evvilio.finnishbyarab.com.learnefinnishofline";

    /** Starts the app as the host does: the manifest's launcher activity. */
    private ListCours startApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (ListCours) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private Intent tapRow(ListCours app, int position) {
        app.list.performItemClick(app.list.getChildAt(position), position, position);
        return shadowOf(app).getNextStartedActivity();
    }

    private static int imageOf(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String textOf(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void startsOnTheCourseListAndATapOpensThatLesson() throws Exception {
        ListCours app = startApp();
        assertEquals(40, app.list.getAdapter().getCount());
        View row = app.list.getChildAt(2);
        assertEquals("طرح الاسئلة ", textOf(row, R.id.textView3));
        assertEquals("Kysyä", textOf(row, R.id.textView4));
        assertEquals(R.drawable.assila, imageOf(row, R.id.imageView4));

        Intent lesson = tapRow(app, 2);
        assertEquals(Plaeeng.class.getName(), lesson.getComponent().getClassName());
        assertEquals("asiila", lesson.getStringExtra("cuor"));
        assertEquals("" + R.drawable.assila, lesson.getStringExtra("img"));
        assertEquals("Kysyä\nطرح الاسئلة ", lesson.getStringExtra("sta"));
    }
}
