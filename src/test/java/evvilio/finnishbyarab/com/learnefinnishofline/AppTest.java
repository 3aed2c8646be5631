/*
 * Robolectric tests that drive the app from its launcher activity through the course list into a
 * lesson screen. They check the list rows, the extras a tap puts on the lesson intent, what the
 * lesson shows, its play/pause button and its delayed message. The helpers chain: startApp builds
 * the launcher, tapRow clicks a row and captures the intent it started, open builds the lesson
 * from that intent, and imageOf and textOf read views back. Each test builds fresh activities, so
 * tests share no state.
 */
package evvilio.finnishbyarab.com.learnefinnishofline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String PACKAGE = "evvilio.finnishbyarab.com.learnefinnishofline";

    /** Starts the app as the host does: the manifest's launcher activity. */
    private ListCours startApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // The class is resolved from the manifest's launch intent rather than named directly, so
        // if the launcher changes, this line or the cast below fails.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (ListCours) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private Intent tapRow(ListCours app, int position) {
        // The position is passed as both position and id. getChildAt returns only rows already
        // laid out, so the position must be visible.
        app.list.performItemClick(app.list.getChildAt(position), position, position);
        // Robolectric records started activities instead of launching them. This returns the
        // recorded intent, or null if the tap started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    private Plaeeng open(Intent lesson) {
        return Robolectric.buildActivity(Plaeeng.class, lesson).setup().get();
    }

    private static int imageOf(View view, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.drawable ids.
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
        // The image extra carries the resource id as a decimal string, hence the "" +
        // concatenation.
        assertEquals("" + R.drawable.assila, lesson.getStringExtra("img"));
        assertEquals("Kysyä\nطرح الاسئلة ", lesson.getStringExtra("sta"));
    }

    @Test
    public void lessonShowsItsTitleImageAndVideo() throws Exception {
        ListCours app = startApp();
        Plaeeng lesson = open(tapRow(app, 2));
        View screen = lesson.getWindow().getDecorView();
        assertEquals("Kysyä\nطرح الاسئلة ", textOf(screen, R.id.textView));
        assertEquals(R.drawable.assila, imageOf(screen, R.id.imageView));
        VideoView video = (VideoView) lesson.findViewById(R.id.videoView);
        // The video URI is built from the "cuor" extra, which is asiila for row 2.
        assertEquals("android.resource://" + PACKAGE + "/raw/asiila", shadowOf(video).getVideoURIString());
        for (String cuor : app.videoNames) {
            // getIdentifier returns 0 when no raw resource has that name, so every name in
            // videoNames must exist; the message names the missing one.
            assertNotEquals(cuor, 0, lesson.getResources().getIdentifier(cuor, "raw", PACKAGE));
        }
    }

    @Test
    public void playButtonStartsThenPausesTheVideo() throws Exception {
        Plaeeng lesson = open(tapRow(startApp(), 2));
        VideoView video = (VideoView) lesson.findViewById(R.id.videoView);
        // the host's part: on a device the platform hands the opened video to its MediaController
        ((MediaController) ReflectionHelpers.getField(video, "mMediaController")).setMediaPlayer(video);
        View screen = lesson.getWindow().getDecorView();

        // The first click starts playback and switches the icon to s; the second pauses and
        // switches it back to u.
        screen.findViewById(R.id.imageView2).performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.s, imageOf(screen, R.id.imageView2));

        screen.findViewById(R.id.imageView2).performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.u, imageOf(screen, R.id.imageView2));
    }

    @Test
    public void interstitialComes17sAfterOpeningUnlessBackCancelsIt() throws Exception {
        ListCours app = startApp();
        Plaeeng lesson = open(tapRow(app, 2));
        // After 16 seconds the what-0 message is still queued, and one more second delivers it.
        // This pins its delay to 17 seconds after the lesson opens.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        assertTrue(lesson.handler.hasMessages(0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(lesson.handler.hasMessages(0));

        Plaeeng left = open(tapRow(app, 2));
        // Back must both finish the lesson and remove the pending what-0 message; otherwise the
        // message would still fire after leaving.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        assertFalse(left.handler.hasMessages(0));
    }
}
