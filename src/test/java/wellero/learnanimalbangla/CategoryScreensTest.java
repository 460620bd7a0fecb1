/*
 * Runs the same checks on every category screen, once per parameter row. Each run opens the screen
 * fresh, records every media player it creates, and reads the activity's private arrays and
 * buttons by reflection. It then checks that the picture, both words and the playing sound always
 * agree on the current entry. Players are counted in creation order, so the newest one is taken as
 * the sound now playing.
 */
package wellero.learnanimalbangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** Jobs 5-15 on each of the ten category screens: learning a category, and back to the list. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Each row holds the screen class, how many entries its arrays hold, and the English word
     * expected on the first entry.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Main1Activity.class, 34, "ASS"}, {Main2Activity.class, 22, "BUNNY"},
                {Main3Activity.class, 27, "ANGEL FISH"}, {Main4Activity.class, 50, "BAT"},
                {Main5Activity.class, 38, "ANABUS"}, {Main6Activity.class, 23, "ANT"},
                {Main7Activity.class, 10, "ALLIGATOR"}, {Main8Activity.class, 15, "BAT"},
                {Main9Activity.class, 11, "BULL"}, {Main10Activity.class, 10, "DOG"}});
    }

    private final Class<? extends Activity> screen;
    private final int entries;
    private final String firstWord;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Activity activity;

    public CategoryScreensTest(Class<? extends Activity> screen, int entries, String firstWord) {
        this.screen = screen;
        this.entries = entries;
        this.firstWord = firstWord;
    }

    @Before
    public void open() {
        // Reporting every source as a 60-second clip lets prepare and start succeed on the fake
        // players, so they reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60_000, 0));
        // The recorded list is what the tests count: opening the screen should add one player, and
        // each Next, Prev or Spell should add one more.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void opensOnTheFirstEntryAndPlaysIt() {
        Integer[] pictures = (Integer[]) field("IconsEng");
        assertEquals(entries, pictures.length);
        // Putting the icons into a set catches a repeated picture: with duplicates, the set comes
        // out smaller than entries.
        assertEquals(entries, new HashSet<>(Arrays.asList(pictures)).size());
        assertEquals(firstWord, ((TextView) activity.findViewById(R.id.textViewEng)).getText());
        assertShowsEntry(0);
        // Only the first entry's sound should have been created by setup; any extra player would
        // mean a second sound started on open.
        assertEquals(1, players.size());
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
    }

    /**
     * Prev must stay disabled through a failed text-to-speech init and become enabled only on
     * SUCCESS.
     */
    @Test
    public void prevIsDisabledUntilSpeechIsReady() {
        ImageButton prev = (ImageButton) field("Prev");
        TextToSpeech.OnInitListener speech =
                shadowOf((TextToSpeech) field("textToSpeech")).getOnInitListener();
        assertFalse(prev.isEnabled());
        speech.onInit(TextToSpeech.ERROR);
        assertFalse(prev.isEnabled());
        speech.onInit(TextToSpeech.SUCCESS);
        assertTrue(prev.isEnabled());
    }

    @Test
    public void nextAndPrevWrapAndKeepPictureWordsAndSoundTogether() {
        // Prev is enabled only once speech reports SUCCESS, so the init callback is fired by hand
        // before Prev is clicked.
        shadowOf((TextToSpeech) field("textToSpeech")).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ((ImageButton) field("Prev")).performClick();
        // Prev on entry 0 wraps to the last entry, for example entry 33 when there are 34 entries.
        assertShowsEntry(entries - 1);
        ImageButton next = (ImageButton) field("Next");
        next.performClick();
        assertShowsEntry(0);
        // Starting from entry 0, entries clicks on Next come back to 0: with 10 entries, i runs
        // from 1 to 10 and 10 % 10 is 0.
        for (int i = 1; i <= entries; i++) {
            next.performClick();
            assertShowsEntry(i % entries);
        }
        // Every player except the newest must have reached END, so each step has released the
        // previous sound and not left it playing.
        for (ShadowMediaPlayer old : players.subList(0, players.size() - 1)) {
            assertEquals(ShadowMediaPlayer.State.END, old.getState());
        }
    }

    @Test
    public void spellReplaysTheCurrentSound() {
        ((ImageButton) field("Next")).performClick();
        ((ImageButton) field("Spell")).performClick();
        // One player from opening, one from Next and one from Spell; Spell replays the sound
        // without moving off entry 1.
        assertEquals(3, players.size());
        assertShowsEntry(1);
    }

    @Test
    public void resetAndBackReturnToTheList() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.reset));
        assertReturnsToList(activity);
        // Back is tested on a second instance because the first one is already finishing after
        // reset.
        ActivityController<? extends Activity> other = Robolectric.buildActivity(screen).setup();
        other.get().onBackPressed();
        assertReturnsToList(other.get());
        other.destroy();
        // Destroying the screen must end the last player too, not only the ones replaced by Next.
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
    }

    /**
     * Shared with DrawTest. The screen must finish and start the list, and assertEquals on
     * getFlags requires exactly these two flags, so any added flag fails.
     */
    static void assertReturnsToList(Activity left) {
        assertTrue(left.isFinishing());
        Intent started = shadowOf(left).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }

    /**
     * Checks one index across the four parallel arrays: icon, English word, Bangla word and sound.
     * The sound is read from the newest player, which must be STARTED.
     */
    private void assertShowsEntry(int i) {
        ImageView picture = activity.findViewById(R.id.imageView);
        assertEquals((int) ((Integer[]) field("IconsEng"))[i],
                shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(((String[]) field("WordArrayEng"))[i],
                ((TextView) activity.findViewById(R.id.textViewEng)).getText().toString());
        assertEquals(((String[]) field("WordArrayBng"))[i],
                ((TextView) activity.findViewById(R.id.textViewBang)).getText().toString());
        ShadowMediaPlayer playing = players.get(players.size() - 1);
        assertEquals((int) ((Integer[]) field("IconsSound"))[i], playing.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
    }

    /**
     * Reads a private field of the screen class on the current activity; a missing name turns into
     * an AssertionError, so the test fails rather than erroring.
     */
    private Object field(String name) {
        try {
            Field field = screen.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
