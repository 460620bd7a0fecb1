/*
 * Drives the drawing screen with synthetic touches and renders its sheet into bitmaps to read
 * single pixels. The sheet is the first child of relativelayout1 and is looked up once per test.
 * Native graphics mode makes the rendered pixels real, so stroke width and end caps can be
 * measured. It also shares the list-return check with CategoryScreensTest.
 */
package wellero.learnanimalbangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 16, drawing on the sheet and clearing it, and job 15 from Draw: back to the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class DrawTest {
    private Draw activity;
    private View sheet;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(Draw.class).setup().get();
        sheet = ((RelativeLayout) activity.findViewById(R.id.relativelayout1)).getChildAt(0);
    }

    @Test
    public void fingerDrawsAWhiteRoundStrokeAndClearStartsAfresh() {
        // Before any touch, the sheet renders black where the stroke will go.
        assertEquals(Color.BLACK, pixel(100, 50));
        // A horizontal stroke along y = 50 from x = 50 to x = 150.
        stroke(50, 50, 100, 50, 150, 50);
        Bitmap drawn = render();
        assertEquals(Color.WHITE, drawn.getPixel(100, 50));
        // Pixels at y = 51 are still white and at y = 54 black, so the stroke's half-width lies
        // between 1 and 4 pixels.
        assertEquals(Color.WHITE, drawn.getPixel(100, 51));
        assertEquals(Color.BLACK, drawn.getPixel(100, 54));
        // x = 48 is white, 2 pixels before the start point, so paint extends past the stroke's
        // end; by x = 44 it has stopped.
        assertEquals(Color.WHITE, drawn.getPixel(48, 50));
        assertEquals(Color.BLACK, drawn.getPixel(44, 50));

        assertTrue(activity.findViewById(R.id.clear).performClick());
        // Clear must keep the same sheet view in place rather than swap in a new one, and leave it
        // blank.
        assertEquals(sheet, ((RelativeLayout) activity.findViewById(R.id.relativelayout1)).getChildAt(0));
        assertEquals(Color.BLACK, pixel(100, 50));

        stroke(50, 120, 100, 120, 150, 120);
        drawn = render();
        assertEquals(Color.WHITE, drawn.getPixel(100, 120));
        // The second stroke draws, while the first, erased by clear, does not come back.
        assertEquals(Color.BLACK, drawn.getPixel(100, 50));
    }

    @Test
    public void resetAndBackReturnToTheList() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.reset));
        CategoryScreensTest.assertReturnsToList(activity);
        Draw other = Robolectric.buildActivity(Draw.class).setup().get();
        other.onBackPressed();
        CategoryScreensTest.assertReturnsToList(other);
    }

    /**
     * Takes x,y pairs: the first becomes ACTION_DOWN and the rest ACTION_MOVE, each with a later
     * event time. A final ACTION_UP at the last point closes the stroke.
     */
    private void stroke(float... xy) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            sheet.dispatchTouchEvent(MotionEvent.obtain(down, down + i, action, xy[i], xy[i + 1], 0));
        }
        sheet.dispatchTouchEvent(MotionEvent.obtain(down, down + xy.length, MotionEvent.ACTION_UP,
                xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    private int pixel(int x, int y) {
        return render().getPixel(x, y);
    }

    /**
     * Draws the sheet at its laid-out size into a fresh ARGB bitmap, so each call shows the
     * current state.
     */
    private Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(bitmap));
        return bitmap;
    }
}
