/*
 * Runs a finger-drawing screen with white strokes on a black sketch view, plus a Clear button and
 * an interstitial ad that may be shown on leaving. Each touch extends one shared Path, and each
 * move event adds a list entry that points to that same path and paint. Because of this, onDraw
 * only has to paint the newest entry to show every stroke since the last clear. Clear resets the
 * shared path and the bitmap, and both leave-actions replace the task with MainActivity.
 */
package wellero.learnanimalbangla;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Draw extends AppCompatActivity {
    RelativeLayout relativeLayout;
    Button Clear;
    View view;
    Paint paint;
    Canvas canvas;
    /**
     * Off-screen 820×480 bitmap created by the SketchSheetView constructor; canvas draws into it
     * and Clear erases it.
     */
    Bitmap bitmap;
    /**
     * One path shared by every stroke since the last clear; touches append to it instead of
     * starting a new Path.
     */
    Path path2;
    InterstitialAd mInterstitialAd;
    AdRequest adRequestInter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);

        ///////Interstitial ads////////

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        adRequestInter = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mInterstitialAd.loadAd(adRequestInter);

        ///////Interstitial end ////////

        relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout1);
        Clear = (Button) findViewById(R.id.clear);
        // Building the view here also creates bitmap and canvas, so they exist before the Clear
        // handler can run.
        view = new SketchSheetView(this);
        paint = new Paint();
        path2 = new Path();

        relativeLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // One Paint serves every stroke: white 5-pixel stroked lines with round joins and caps, so
        // a single touch point shows as a round dot.
        paint.setDither(true);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);

        Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting path2 empties what onDraw paints, because every list entry refers to
                // this same path; detaching and re-adding the view then forces a fresh layout and
                // redraw.
                bitmap.eraseColor(Color.TRANSPARENT);
                path2.reset();
                relativeLayout.removeAllViewsInLayout();
                relativeLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            }
        });

    }

    class SketchSheetView extends View {

        /**
         * Gains one entry per move event and is never trimmed; each entry holds references to
         * path2 and paint.
         */
        private ArrayList<DrawingClass> DrawingClassArrayList = new ArrayList<DrawingClass>();

        public SketchSheetView(Draw draw) {
            super(draw);
            bitmap = Bitmap.createBitmap(820, 480, Bitmap.Config.ARGB_8888);

            canvas = new Canvas(bitmap);
            this.setBackgroundColor(Color.BLACK);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            DrawingClass pathWithPaint = new DrawingClass();

            // Paints the path as it stood before this event into the off-screen bitmap, not onto
            // the screen.
            canvas.drawPath(path2, paint);

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // A zero-length line at the touch point starts a new subpath, so a tap without
                // movement still leaves a dot.
                path2.moveTo(event.getX(), event.getY());
                path2.lineTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                path2.lineTo(event.getX(), event.getY());

                pathWithPaint.setPath(path2);
                pathWithPaint.setPaint(paint);

                DrawingClassArrayList.add(pathWithPaint);

            }
            // Redraws after every action, including up, so the screen always matches path2.
            invalidate();

            // Returning true keeps this view receiving the rest of the gesture; returning false on
            // down would stop the later move events.
            return true;
        }

        @SuppressLint("DrawAllocation")
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // The list is empty until the first move, so nothing is painted before then.
            if (DrawingClassArrayList.size() > 0) {

                canvas.drawPath(DrawingClassArrayList.get(DrawingClassArrayList.size() - 1).getPath(),
                        DrawingClassArrayList.get(DrawingClassArrayList.size() - 1).getPaint());

            }
        }
    }

    /**
     * Pairs a path with a paint by storing the references passed to the setters.
     */
    public class DrawingClass {

        Path DrawingClassPath;
        Paint DrawingClassPaint;

        public Path getPath() {
            return DrawingClassPath;
        }

        public void setPath(Path path) {
            this.DrawingClassPath = path;
        }

        public Paint getPaint() {
            return DrawingClassPaint;
        }

        public void setPaint(Paint paint) {
            this.DrawingClassPaint = paint;
        }

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.reset) {
            // Ends this activity and the ones below it in the task, then starts MainActivity in a
            // fresh task; the ad shows only if it has finished loading.
            finishAffinity();
            Intent reset = new Intent(Draw.this, MainActivity.class);
            reset.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(reset);
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back does the same as the reset menu item instead of returning to the previous screen.
     */
    public void onBackPressed() {
        finishAffinity();
        Intent reset = new Intent(Draw.this, MainActivity.class);
        reset.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(reset);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
}
