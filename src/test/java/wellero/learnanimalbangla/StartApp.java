/*
 * Launches the app as a host would, resolving the launcher activity from the package's launch
 * intent instead of naming the class. It prints each list row's text, then renders the whole
 * window and writes it as a PNG. The fixed screen qualifiers keep the window size and density the
 * same between runs, so screenshots can be compared.
 */
package wellero.learnanimalbangla;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part for the app. Takes the launch intent the manifest declares,
 * starts that activity, prints the rows its list shows and saves the window as
 * target/screenshot-main.png. Run with {@code mvn test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
@Config(qualifiers = "w400dp-h900dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Started " + launcher.getSimpleName());
        ListView list = activity.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null recycled view makes the adapter inflate each row, so rows below the visible
            // area are printed too.
            View row = adapter.getView(i, null, list);
            System.out.println("row " + i + ": " + ((TextView) row.findViewById(R.id.txt)).getText());
        }

        View window = activity.getWindow().getDecorView();
        // The decor view has its size only after setup() has laid it out; the bitmap takes that
        // size, about 400 by 900 pixels at mdpi.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the file lands in target only when run
        // from the project root. PNG is lossless, so the quality value 100 has no effect;
        // try-with-resources closes the stream even if compress fails.
        try (OutputStream out = new FileOutputStream("target/screenshot-main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screenshot-main.png");
    }
}
