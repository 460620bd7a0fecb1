/*
 * Shows the same picture-card flow for a second, 23-entry list: image, English word, Bengali word
 * and audio clip drawn from four index-aligned arrays. onCreate displays entry 0 and plays its
 * clip; onClick steps the shared index forward or back with wrap-around or replays the current
 * clip, releasing the old MediaPlayer before each new one. A banner ad is loaded on creation, and
 * the reset menu item and the Back key both restart MainActivity in a cleared task, with no
 * interstitial step.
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

import java.util.Locale;

/**
 * Registers itself as the click listener for the three buttons and as the TextToSpeech init
 * listener.
 */
public class Main6Activity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {



    /**
     * Only configured in onInit and shut down in onDestroy; the clips that play come from mp.
     */
    TextToSpeech textToSpeech;

    public ImageButton Spell;
    public ImageButton Next;
    public ImageButton Prev;



    public Animation animletter, animneutral;

    public String Spellingstring, soundstring;
    public TextView tvshowBng, tvshowEng;

    /**
     * 23 images; every modulo in onClick uses this length, so the three other arrays must have the
     * same count and order or lookups go out of range or mismatch.
     */
    private static final Integer[] IconsEng = {R.drawable.ant, R.drawable.bee, R.drawable.bug, R.drawable.butterfly, R.drawable.caterpillar, R.drawable.cicada,
            R.drawable.cockroach, R. drawable.cricket, R.drawable.dragonfly, R.drawable.firefly, R.drawable.grasshopper, R.drawable.housefly,
            R.drawable.ladybird, R.drawable.leech, R.drawable.louse, R.drawable.mosquito, R.drawable.moth, R.drawable.scorpion,
            R.drawable.spider, R.drawable.stagbettle, R.drawable.stickinsect, R.drawable.wasp, R.drawable.whiteant,};

    /**
     * English label per entry, at the same index as IconsEng.
     */
    public String[] WordArrayEng = {

            "ANT", "BEE", "BUG", "BUTTERFLY", "CATERPILLAR", "CICADA", "COCKROACH", "CRICKET", "DRAGONFLY", "FIREFLY", "GRASSHOPPER",
            "HOUSEFLY", "LADYBUG", "LEECH", "LOUSE", "MOSQUITO", "MOTH", "SCORPION", "SPIDER", "STAG BEETLE", "STICK INSECT", "WASP", "WHITE ANT",
    };


    /**
     * Bengali labels as Unicode escapes, read through counterBng, which onClick sets equal to
     * counterEng.
     */
    public String[] WordArrayBng = {

            "\u09aa\u09bf\u09aa\u09c0\u09b2\u09bf\u0995\u09be/\u09aa\u09bf\u0981\u09aa\u09a1\u09bc\u09be", "\u09ae\u09cc\u09ae\u09be\u099b\u09bf",
            "\u099b\u09be\u09b0\u09aa\u09c7\u09be\u0995\u09be", "\u09aa\u09cd\u09b0\u099c\u09be\u09aa\u09a4\u09bf",
            "\u09b6\u09c1\u0981\u09df\u09cb\u09aa\u09cb\u0995\u09be", "\u0998\u09c1\u09b0\u09cd\u0998\u09c1\u09b0\u09c7 \u09aa\u09cb\u0995\u09be",
            "\u0986\u09b0\u09b6\u09cb\u09b2\u09be", "\u099d\u09bf\u0981\u099d\u09bf \u09aa\u09c7\u09be\u0995\u09be",
            "\u0997\u0999\u09cd\u0997\u09be-\u09ab\u09dc\u09bf\u0982", "\u099c\u09cb\u09a8\u09be\u0995\u09bf", "\u09ab\u09a1\u09bc\u09bf\u0982",
            "\u09ae\u09be\u099b\u09bf", "\u0997\u09c1\u09ac\u09b0\u09c7-\u09aa\u09c7\u09be\u0995\u09be", "\u099c\u09cb\u0981\u0995",
            "\u0989\u0995\u09c1\u09a8", "\u09ae\u09b6\u09be", "\u09aa\u09b6\u09ae \u0995\u09be\u099f\u09be \u0995\u09c0\u099f",
            "\u0995\u09be\u0981\u0995\u09a1\u09bc\u09be\u09ac\u09bf\u099b\u09be",
            "\u09ae\u09be\u0995\u09a1\u09bc\u09b8\u09be", "\u09b9\u09b0\u09bf\u09a3 \u09aa\u09cb\u0995\u09be", "\u09b2\u09be\u09a0\u09bf \u09aa\u09cb\u0995\u09be",
            "\u09ac\u09cb\u09b2\u09a4\u09be/\u09ad\u09bf\u09ae\u09b0\u09c1\u09b2", "\u0989\u0987\u09aa\u09c7\u09be\u0995\u09be",
    };


    public ImageView imageview;


    Context context = this;
    /**
     * Shared position into all four arrays, kept between 0 and 22 by the wrap-around arithmetic in
     * onClick.
     */
    public int counterEng = 0;
    public int counterAcapture = 0;

    public int counterBng = 0;
    public int counterBcapture = 0;

    public int counterSpell = 0;
    public int counterSound = 0;

    /**
     * Raw audio per entry, read via counterSound, which always mirrors counterEng after a Next or
     * Prev click.
     */
    private static final Integer[] IconsSound = {R.raw.ant,R.raw.bee,R.raw.bug,R.raw.butterfly,R.raw.catterpillar,R.raw.cicada,
            R.raw.cockroach, R. raw.cricket,R. raw.dragonfly, R.raw.firefly,R. raw.grasshopper,R. raw.housefly,
            R.raw.ladybug, R.raw.leech,R. raw.louse,R. raw.mosquito, R.raw.moth,R. raw.scorpian,
            R.raw.spider,R. raw.stagbittle,R. raw.stickinsect, R.raw.wasp, R.raw.whiteant,
    };


    /**
     * The one live player; replaced on every card change or replay and released in onDestroy.
     */
    private MediaPlayer mp;
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Child-directed banner request; setContentView must run first so findViewById can locate
        // adView.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);



        //TextToSpeech method Initialization
        textToSpeech = new TextToSpeech(this, this);

        // mp is null on first run, so the release is skipped and the clip for index 0 starts right
        // away.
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

        // Prev begins disabled, though onInit turns it on after a successful speech init, and Prev
        // from 0 wraps to the last entry.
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

        imageview.setImageResource(IconsEng[0]);
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        imageview.startAnimation(myAnim);



    }

    /**
     * Next and Prev move the index and then refresh the image, both labels, the animation and the
     * clip in that order; Spell only restores the image and replays.
     */
    public void onClick(View view) {


        // Cleared on every click; each of the three branches below sets the image again.
        imageview.setImageDrawable(null);
        if (view == Next) {
            ++counterEng;
            ++counterBng;
            ++counterSound;
            // Forward wrap: from 22, 23 % 23 = 0. counterBng and counterSound are then copied from
            // counterEng, so all three stay equal.
            counterEng = counterEng % IconsEng.length;
            counterBng = counterEng % IconsEng.length;
            counterSound = counterEng % IconsEng.length;
            Prev.setEnabled(true);

            imageview.setImageResource(IconsEng[counterEng]);


            tvshowEng.setText(WordArrayEng[counterEng]);


            tvshowBng.setText(WordArrayBng[counterBng]);


            // A new rotate animation is loaded per click and started on the freshly set image.
            Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
            imageview.startAnimation(myAnim);

            tvshowEng.getText().toString();

            // Release before create stops and frees the previous clip, so sounds do not overlap on
            // quick clicks.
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
            // Adding 23 before % avoids a negative index, since Java's % keeps the sign: from 0,
            // -1 + 23 = 22, the last entry.
            counterEng = (counterEng + IconsEng.length) % IconsEng.length;
            counterBng = (counterBng + IconsEng.length) % IconsEng.length;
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


        // Redisplays the current image and replays its clip without moving the index.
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
        // Frees the player and, with the shutdown above, the speech engine when the activity is
        // destroyed.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {

        // On success all three buttons are enabled; otherwise they keep the states set in
        // onCreate.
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


            // Closes this activity and those below it in the affinity, then starts MainActivity as
            // the root of a new cleared task; returning true stops further handling of the item.
            finishAffinity();
            Intent in1 = new Intent(this, MainActivity.class);
            in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in1);




            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){

        // Back runs the same reset as the menu item instead of the default pop to the previous
        // screen.
        finishAffinity();
        Intent in1 = new Intent(this, MainActivity.class);
        in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in1);



    }

}
