/*
 * Runs a picture-card screen that steps through a fixed list of entries, showing an image, an
 * English word and a Bengali word for the current index and playing a matching raw audio clip.
 * Four parallel arrays (IconsEng, WordArrayEng, WordArrayBng, IconsSound) are kept index-aligned,
 * and the counters select the same position in each. onCreate shows entry 0 and starts its clip;
 * onClick moves the index forward or back with wrap-around, or replays the current clip, releasing
 * the previous MediaPlayer before creating the next. Banner and interstitial ads are loaded on
 * creation, and the reset menu item and the Back key both return to MainActivity in a cleared
 * task, showing the interstitial only if it has finished loading.
 */
package wellero.learnanimalbangla;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

/**
 * Acts as its own click listener for the three buttons and as the TextToSpeech init listener, so
 * the onClick and onInit methods here receive those callbacks.
 */
public class Main5Activity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {


    /**
     * Created in onCreate with this activity as listener; onInit sets its language and enables
     * buttons, and onDestroy shuts it down, while the card audio itself comes from mp.
     */
    TextToSpeech textToSpeech;

    public ImageButton Spell;
    public ImageButton Next;
    public ImageButton Prev;



    public Animation animletter, animneutral;

    public String Spellingstring, soundstring;
    public TextView tvshowBng, tvshowEng;

    /**
     * One image per entry; its length drives every wrap-around in onClick, so WordArrayEng,
     * WordArrayBng and IconsSound must keep the same 38 entries in the same order, or high indexes
     * throw ArrayIndexOutOfBoundsException or show mismatched data.
     */
    private static final Integer[] IconsEng = {

            R.drawable.anabus,
            R.drawable.bata,
            R.drawable.bele,
            R.drawable.bhetki,
            R.drawable.butterfish1,
            R.drawable.carp,
            R.drawable.magur,
            R.drawable.chital,
            R.drawable.dryfish,
            R.drawable.flatfish,
            R.drawable.hilsa,
            R.drawable.kalbose,
            R.drawable.katla,
            R.drawable.latha,
            R.drawable.lobstar,
            R.drawable.mangofish,
            R.drawable.mourola,
            R.drawable.mrigel,
            R.drawable.mullet,
            R.drawable.olivebarb,
            R.drawable.pangasius,
            R.drawable.pomfret,
            R.drawable.rohu,
            R.drawable.rupchanda,
            R.drawable.salmon,
            R.drawable.shark,
            R.drawable.sheatfish,
            R.drawable.silvercarp,
            R.drawable.scorpionfish,
            R.drawable.tengra,
            R.drawable.tilapia,
            R.drawable.trout,
            R.drawable.pabda,
            R.drawable.parse,
            R.drawable.punti,
            R.drawable.prawn,
            R.drawable.whale,
            R.drawable.stripedsnakehead,


    };

    /**
     * English label per entry, read at the same index as IconsEng and shown exactly as written,
     * spaces included.
     */
    public String[] WordArrayEng = {

            "ANABUS", "BATA", "BELE", "BARRAMUNDI", "BUTTER FISH", "CARP", "CATFISH", "CHITAL", "DRY FISH", "FLATFISH", "HILSA", "KALBOSH",
            "KATLA", "LATHA", "LOBSTER", "MANGO FISH", "MOUROLA", " MRIGAL", "MULLET", "OLIVE BARB", "PANGASIUS", "POMFRET", "ROHU", "RUPCHANDA", "SALMON",
            "SHARK", "SHEAT FISH", "SILVER CARP", "SCORPION FISH", "TENGRA", "TILAPIA", "TROUT", "PABDA", "PARSE", "PUNTI","PRAWN", "WHALE", "WALKING FISH",

    };


    /**
     * Bengali label per entry, written as Unicode escapes and read through counterBng, which
     * onClick keeps equal to counterEng.
     */
    public String[] WordArrayBng = {

            "\u0995\u0987\u09ae\u09be\u099b", "\u09ac\u09be\u099f\u09be", "\u09ac\u09c7\u09b2\u09c7", "\u09ad\u09c7\u099f\u0995\u09bf",
            "\u09ac\u09cb\u09af\u09bc\u09be\u09b2", "\u09aa\u09cb\u09a8\u09be \u09ae\u09be\u099b", "\u09ae\u09be\u0997\u09c1\u09b0 \u09ae\u09be\u099b",
            "\u099a\u09bf\u09a4\u09b2", "\u09b6\u09c1\u0995\u09a8\u09cb \u09ae\u09be\u099b", "\u099a\u09bf\u09a4\u09b2",

            "\u0987\u09b2\u09bf\u09b6", "\u0995\u09be\u09b2\u09ac\u09cb\u09b8", "\u0995\u09be\u09a4\u09b2\u09be", "\u09b2\u09be\u09a0\u09be",
            "\u0997\u09b2\u09a6\u09be \u099a\u09bf\u0982\u09a1\u09bc\u09bf", "\u09a4\u09aa\u09b8\u09c7 \u09ae\u09be\u099b", "\u09ae\u09cc\u09b0\u09be\u09b2\u09be",
            "\u09ae\u09c3\u0997\u09c7\u09b2",
            "\u09b8\u09be\u09ae\u09c1\u09a6\u09cd\u09b0\u09bf\u0995 \u09ae\u09a4\u09cd\u09b8\u09cd\u09af\u09ac\u09bf\u09b6\u09c7\u09b7",
            "\u09b8\u09b0\u09aa\u09c1\u0981\u099f\u09bf",

            "\u09aa\u09be\u0982\u0997\u09be\u09b8", "\u099a\u09be\u0981\u09a6\u09be/\u09aa\u09ae\u09ab\u09cd\u09b0\u09c7\u099f", "\u09b0\u09c1\u0987",
            "\u09b0\u09c1\u09aa\u099a\u09be\u0981\u09a6\u09be \u09ae\u09be\u099b", "\u09b8\u09cd\u09af\u09be\u09ae\u09a8 \u09ae\u09be\u099b",
            "\u09b9\u09be\u0999\u09cd\u0997\u09b0", "\u09b0\u09be\u0998\u09ac\u09ac\u09cb\u09af\u09bc\u09be\u09b2",
            "\u09b8\u09bf\u09b2\u09ad\u09be\u09b0 \u0995\u09be\u09b0\u09cd\u09aa", "\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09b6\u09a8 \u09ae\u09be\u099b",

            "\u099f\u09c7\u0982\u09b0\u09be", "\u09a4\u09c7\u09b2\u09be\u09aa\u09bf\u09af\u09bc\u09be",
            "\u09aa\u09cb\u09a8\u09be \u099c\u09be\u09a4\u09c0\u09af\u09bc \u09ae\u09be\u099b", "\u09aa\u09be\u09ac\u09a6\u09be",
            "\u09aa\u09be\u09b0\u09b6\u09c7", "\u09aa\u09c1\u0981\u099f\u09bf", "\u099a\u09bf\u0982\u09a1\u09bc\u09bf", "\u09a4\u09bf\u09ae\u09bf",
            "\u09b6\u09cb\u09b2 \u09ae\u09be\u099b",
    };


    public ImageView imageview;


    Context context = this;
    /**
     * Current position into all four arrays; starts at 0 so onCreate shows the first entry, and
     * stays between 0 and IconsEng.length - 1 after each click.
     */
    public int counterEng = 0;
    public int counterAcapture = 0;

    public int counterBng = 0;
    public int counterBcapture = 0;

    public int counterSpell = 0;
    /**
     * Index of the clip to play; onClick derives it from counterEng rather than counting it
     * separately, so sound and picture stay aligned.
     */
    public int counterSound = 0;


    /**
     * Raw audio clip per entry, matched by position to IconsEng.
     */
    private static final Integer[] IconsSound = {

            R.raw.anabus,
            R.raw.bata,
            R.raw.bele,
            R.raw.baramundi,
            R.raw.butterfish,
            R.raw.carp,
            R.raw.catfish,
            R.raw.chital,
            R.raw.dryfish,
            R.raw.flatfish,
            R.raw.hilsa,
            R.raw.kalbose,
            R.raw.katla,
            R.raw.latha,
            R.raw.lobster,
            R.raw.mangofish,
            R.raw.mourola,
            R.raw.mrigal,
            R.raw.mullet,
            R.raw.olivebarb,
            R.raw.pangacious,
            R.raw.pomfret,
            R.raw.rohu,
            R.raw.rupchanda,
            R.raw.salmon,
            R.raw.shark,
            R.raw.sheetfish,
            R.raw.silvercarp,
            R.raw.scorpianfish,
            R.raw.tengra,
            R.raw.tilapia,
            R.raw.trout,
            R.raw.pabda,
            R.raw.parse,
            R.raw.punti,
            R.raw.prawn,
            R.raw.whale,
            R.raw.walkingfish,



    };


    /**
     * Created and loaded once in onCreate; shown only from onOptionsItemSelected and
     * onBackPressed, and only if loading has completed by then.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequestInter;


    /**
     * Single player for the current clip; each place that starts a clip releases the old one
     * first, so at most one player's native resources are held at a time.
     */
    private MediaPlayer mp;
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Banner request flagged for child-directed treatment and sent to the adView from the
        // layout; setContentView must run first or findViewById returns null.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);




        /// Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource; loading starts here so the ad may be ready
        // by the time the user leaves the screen.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));

        // Create ad request.
        adRequestInter = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequestInter);


        //TextToSpeech method Initialization
        textToSpeech = new TextToSpeech(this, this);

        // mp is still null on first creation, so the release is skipped and counterSound 0 plays
        // the first clip immediately, before the views are wired.
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(this, IconsSound[counterSound]);
        mp.start();


        Spell = (ImageButton) findViewById(R.id.spell);
        Prev = (ImageButton) findViewById(R.id.backword);
        Next = (ImageButton) findViewById(R.id.forward);
        imageview = (ImageView) findViewById(R.id.imageView);

        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        Spell.setOnClickListener(this);

        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);

        // Prev starts disabled on the first entry, but onInit re-enables it once the speech engine
        // is ready, and onClick wraps from 0 to the last entry.
        Prev.setEnabled(false);

        Next.setEnabled(true);


        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);


        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);


        Prev.setEnabled(false);

        Next.setEnabled(true);

        tvshowEng = (TextView) findViewById(R.id.textViewEng);
        tvshowBng = (TextView) findViewById(R.id.textViewBang);

        tvshowEng.setText("");

        tvshowBng.setText("");

        tvshowBng.setText(WordArrayBng[0]);
        tvshowEng.setText(WordArrayEng[0]);

        // Shows entry 0 and runs the rotate animation, matching what onClick does for every later
        // entry.
        imageview.setImageResource(IconsEng[0]);
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        imageview.startAnimation(myAnim);



    }

    /**
     * Handles Next, Prev and Spell; the image is cleared first and each of the three branches sets
     * it again before animating or replaying.
     */
    public void onClick(View view) {


        imageview.setImageDrawable(null);
        if (view == Next) {
            ++counterEng;
            ++counterBng;
            ++counterSound;
            // Wrap forward: with 38 entries, counterEng 37 becomes 38 and 38 % 38 gives 0.
            // counterBng and counterSound are then copied from counterEng, so their own increments
            // above do not affect the result.
            counterEng = counterEng % IconsEng.length;
            counterBng = counterEng % IconsEng.length;
            counterSound = counterEng % IconsEng.length;
            Prev.setEnabled(true);

            imageview.setImageResource(IconsEng[counterEng]);


            tvshowEng.setText(WordArrayEng[counterEng]);


            tvshowBng.setText(WordArrayBng[counterBng]);


            Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
            imageview.startAnimation(myAnim);

            tvshowEng.getText().toString();

            // Releasing before MediaPlayer.create stops and frees the previous clip even if it is
            // still playing, so rapid clicks do not overlap sounds.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();

        }


        if (view == Prev) {
            --counterEng;
            --counterBng;
            --counterSound;
            // Adding the length before % keeps the result non-negative, since Java's % keeps the
            // sign of the dividend: from 0, -1 + 38 = 37, the last entry.
            counterEng = (counterEng + IconsEng.length) % IconsEng.length;
            counterBng = (counterBng + IconsEng.length) % IconsEng.length;
            // Recomputed from the already wrapped counterEng, so counterSound ends up equal to
            // counterEng.
            counterSound = (counterEng + IconsEng.length) % IconsEng.length;
            Next.setEnabled(true);

            imageview.setImageResource(IconsEng[counterEng]);


            tvshowEng.setText(WordArrayEng[counterEng]);


            tvshowBng.setText(WordArrayBng[counterBng]);

            Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
            imageview.startAnimation(myAnim);

            tvshowEng.getText().toString();

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();

        }


        // Restores the image cleared at the top of onClick and replays the clip for the current
        // index without moving it.
        if (view == Spell) {

            imageview.setImageResource(IconsEng[counterEng]);
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();


        }
    }


    @Override

    public void onDestroy() {
//Close the Text to Speech Library

        textToSpeech.shutdown();
        // Releases the last clip's player; together with the TTS shutdown this frees everything
        // onCreate acquired apart from the ads.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {

        // On a failed init the buttons keep their onCreate states, with Prev disabled; on success
        // all three are enabled, so Prev becomes usable even on the first entry.
        if (status == TextToSpeech.SUCCESS) {


            // Setting speech Language

            textToSpeech.setLanguage(Locale.UK);

            Spell.setEnabled(true);
            Prev.setEnabled(true);
            Next.setEnabled(true);

        }
    }



    ////////////////////options menu//////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.reset) {


            // finishAffinity closes this activity and those below it with the same affinity; the
            // intent flags then start MainActivity as the root of a fresh task.
            finishAffinity();
            Intent in1 = new Intent(this, MainActivity.class);
            in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in1);

            // Checked after startActivity, so if the ad has not loaded yet the user simply lands
            // on MainActivity with no ad.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }




            // Returning true marks the item as handled so the superclass does not process it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){

        // Replaces the default Back behaviour with the same reset as the menu item, so Back does
        // not just pop to the previous screen.
        finishAffinity();
        Intent in1 = new Intent(this, MainActivity.class);
        in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in1);

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }


    }

}
