/*
 * Shows the start screen: a list of eleven categories, each row pairing a label from web with the
 * image at the same index in imageId, displayed through a CustomList adapter. Tapping row n opens
 * the matching screen: positions 0 to 9 open Main1Activity through Main10Activity, and position 10
 * opens Draw. The options menu offers a rating dialog that opens the app's store page, and a reset
 * item that, like Back, closes the task's activities with finishAffinity. A banner ad is requested
 * when the screen is created.
 */
package wellero.learnanimalbangla;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    ListView list;
    /**
     * web, imageId and the position checks in onItemClick share one order; adding or moving a
     * category means changing all three together.
     */
    String[] web = {"\u09ac\u09a1\u09bc \u09b8\u09cd\u09a4\u09a8\u09cd\u09af\u09aa\u09be\u09af\u09bc\u09c0","\u09ac\u09be\u099a\u09cd\u099a\u09be \u09aa\u09cd\u09b0\u09be\u09a3\u09c0","\u09b8\u09be\u09ae\u09c1\u09a6\u09cd\u09b0\u09bf\u0995 \u09aa\u09cd\u09b0\u09be\u09a3\u09c0","\u09aa\u09be\u0996\u09bf","\u09ae\u09be\u099b","\u09aa\u09cb\u0995\u09be\u09ae\u09be\u0995\u09a1\u09bc","\u0989\u09ad\u099a\u09b0/\u09b8\u09b0\u09c0\u09b8\u09c3\u09aa \u09aa\u09cd\u09b0\u09be\u09a3\u09c0","\u099b\u09cb\u099f \u09b8\u09cd\u09a4\u09a8\u09cd\u09af\u09aa\u09be\u09af\u09bc\u09c0","\u0996\u09be\u09ae\u09be\u09b0 \u09aa\u09b6\u09c1","\u09aa\u09cb\u09b7\u09be \u09aa\u09cd\u09b0\u09be\u09a3\u09c0","\u0985\u0999\u09cd\u0995\u09a8 \u0995\u09b0\u09cb"};

    Integer[] imageId = {R.drawable.largemammals, R.drawable.baby, R.drawable.seaanimal, R.drawable.birds, R.drawable.fish,
            R.drawable.insects,R.drawable.amphibian,R.drawable.smallanimal,R.drawable.farmanimal,R.drawable.pets,R.drawable.drawing
    };

    /**
     * Set at the end of onCreate and read later by the rating dialog's click listener, which
     * checks it for null before using it.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

       AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        CustomList adapter = new
                CustomList(MainActivity.this, web, imageId);
        list = (ListView) findViewById(R.id.list);

        list.setAdapter(adapter);

        // The activity itself handles row taps in onItemClick.
        list.setOnItemClickListener(this);

        context = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.action_settings:
                // The dialog only opens the store page if the positive button is pressed; CANCEL
                // has a null listener, so it just closes the dialog.
                new AlertDialog.Builder(context)
                        .setTitle("Rating Us")
                        .setMessage("Please Give Star")
                        .setPositiveButton("PRESS HERE", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (context != null) {
                                    // The market scheme opens the store app directly on this app's
                                    // page, which is identified by its package name.
                                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    // FLAG_ACTIVITY_NO_HISTORY keeps the store screen out of the
                                    // back stack once the user leaves it.
                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                    try {
                                        context.startActivity(goToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        // no market app installed, open the store page in a browser
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id="
                                                        + context.getPackageName())));
                                    }
                                }
                            }
                        })
                        .setNegativeButton("CANCEL", null)
                        .show();
                // Breaking here, rather than returning, makes this item also return the default
                // result from super.onOptionsItemSelected.
                break;
            case R.id.reset: {
                // Closes this activity and the ones below it in the task and returns true without
                // starting any new screen, so the app simply closes.
                finishAffinity();


                return true;
            }
            default:
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Never calls super; it closes the whole task instead of only this activity.
        finishAffinity();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // open the screen for the tapped category
        if (position == 0)
        {
            Intent ylist = new Intent(this, Main1Activity.class);
            startActivity(ylist);
        }
        if (position == 1)
        {
            Intent ylist = new Intent(this, Main2Activity.class);
            startActivity(ylist);
        }

        if (position == 2) {
            Intent ylist = new Intent(this, Main3Activity.class);
            startActivity(ylist);
        }
        if (position == 3)
        {
            Intent ylist = new Intent(this, Main4Activity.class);
            startActivity(ylist);
        }
        if (position == 4)
        {
            Intent ylist = new Intent(this, Main5Activity.class);
            startActivity(ylist);
        }
        if (position == 5)
        {
            Intent ylist = new Intent(this, Main6Activity.class);
            startActivity(ylist);
        }
        if (position == 6)
        {
            Intent ylist = new Intent(this, Main7Activity.class);
            startActivity(ylist);
        }

        if (position == 7)
        {
            Intent ylist = new Intent(this, Main8Activity.class);
            startActivity(ylist);
        }

        if (position == 8)
        {
            Intent ylist = new Intent(this, Main9Activity.class);
            startActivity(ylist);
        }

        if (position == 9)
        {
            Intent ylist = new Intent(this, Main10Activity.class);
            startActivity(ylist);

        }
        if (position == 10) {
            Intent in = new Intent(this, Draw.class);
            startActivity(in);
        }
    }
}
