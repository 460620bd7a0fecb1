/*
 * Shows ten animals one at a time, each with a picture, an English word, a Bangla word and a sound
 * clip, and a banner ad along the screen. Next and Prev step one index through arrays that are
 * matched by position, wrapping at both ends. Each step replaces the one MediaPlayer, and Spell
 * replays the current clip. Text-to-speech is started with this activity as its listener, and
 * onInit enables the buttons once it succeeds. Reset and Back both replace the task with
 * MainActivity.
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

public class Main10Activity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    public String Spellingstring;

    public String soundstring;



    public ImageButton Spell;

    public ImageButton Prev;

    public ImageButton Next;

    public Animation animletter;

    public Animation animneutral;

    public ImageView imageview;

    public TextView tvshowEng;

    public TextView tvshowBng;

    Context context = this;

    /**
     * Index of the current item; Next and Prev keep it in 0..9, and the Bangla and sound indices
     * follow it.
     */
    public int counterEng = 0;

    public int counterAcapture = 0;

    public int counterBng = 0;

    public int counterBcapture = 0;

    public int counterSpell = 0;

    public int counterSound = 0;

    /**
     * The four arrays are matched by index and must all keep the same length, because every index
     * is wrapped with IconsEng.length.
     */
    private static final Integer[] IconsEng = {R.drawable.dog, R.drawable.parrot, R.drawable.rabbit, R.drawable.cat,
            R.drawable.ferret, R.drawable.goldfish, R.drawable.hamster, R.drawable.canary, R.drawable.pigeon,
            R.drawable.horse};

    private static final Integer[] IconsSound = {R.raw.dog, R.raw.parrot, R.raw.rabbit, R.raw.cat, R.raw.feret,
            R.raw.goldfish, R.raw.hamster, R.raw.canery, R.raw.pigeon, R.raw.horse};

    public String[] WordArrayEng = {"DOG","PARROT","RABBIT","CAT",
            "FERRET","GOLDFISH","HAMSTER","CANARY","PIGEON","HORSE"};

    /**
     * Bangla text shown beside the English word at the same index.
     */
    public String[] WordArrayBng = {"\u0995\u09c1\u0995\u09c1\u09b0",
            "\u09a4\u09cb\u09a4\u09be\u09aa\u09be\u0996\u09bf", "\u0996\u09b0\u0997\u09cb\u09b6",
            "\u09ac\u09bf\u09a1\u09bc\u09be\u09b2",
            "\u09a8\u09c7\u0989\u09b2/\u09a8\u0995\u09c1\u09b2\u099c\u09be\u09a4\u09c0\u09af\u09bc \u099b\u09cb\u099f \u099c\u09a8\u09cd\u09a4\u09c1",
            "\u09b8\u09cb\u09a8\u09be\u09b2\u09bf \u099a\u09c0\u09a8\u09be \u09ae\u09be\u099b",
            "\u09a7\u09c7\u09a1\u09bc\u09c7 \u0987\u0981\u09a6\u09c1\u09b0\u09c7\u09b0 \u09a8\u09cd\u09af\u09be\u09af\u09bc \u09aa\u09cd\u09b0\u09be\u09a3\u09bf",
            "\u0995\u09cd\u09af\u09be\u09a8\u09c7\u09b0\u09bf \u09aa\u09be\u0996\u09bf",
            "\u09aa\u09be\u09af\u09bc\u09b0\u09be", "\u0998\u09cb\u09a1\u09bc\u09be"};



    TextToSpeech textToSpeech;

    /**
     * Only one player is kept; each new clip releases the previous player before creating another.
     */
    private MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.activity_main10);

        ///////Banner ads////////

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The banner request is tagged for child-directed treatment.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        ///////Banner ads end ////////
        textToSpeech = new TextToSpeech(this, this);
        if (mp != null)
        {
            mp.release();
        }

        // Plays the first animal's sound as soon as the screen opens; counterSound is still 0
        // here.
        mp = MediaPlayer.create(Main10Activity.this, IconsSound[counterSound]);
        mp.start();

        Spell = (ImageButton)findViewById(R.id.spell);
        Prev = (ImageButton) findViewById(R.id.backword);
        Next = (ImageButton)findViewById(R.id.forward);
        imageview = (ImageView) findViewById(R.id.imageView);
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        Spell.setOnClickListener(this);
        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);
        // Prev starts disabled on the first item, but onInit enables it once speech is ready, and
        // wrapping then covers the step back from 0.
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
        // Shows item 0 so that the display matches the counters, which start at zero.
        tvshowBng.setText(WordArrayBng[0]);
        tvshowEng.setText(WordArrayEng[0]);
        imageview.setImageResource(IconsEng[0]);
        Animation animRotate = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        imageview.startAnimation(animRotate);
    }

    @Override
    public void onClick(View v)
    {
        // Clears the picture before any branch runs; each branch sets it again.
        imageview.setImageDrawable(null);
        if(v==Next){

            counterEng++;
            counterBng++;
            counterSound++;
            // Wraps forward: from 9, the increment gives 10 and 10 % 10 is 0. The Bangla and sound
            // indices are copied from counterEng, so all three stay equal.
            counterEng = counterEng % IconsEng.length;
            counterBng = counterEng % IconsEng.length;
            counterSound = counterEng % IconsEng.length;
            Prev.setEnabled(true);
            imageview.setImageResource(IconsEng[counterEng]);
            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);
            Animation animRotate = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
            imageview.startAnimation(animRotate);
            String tvshowEngstring = tvshowEng.getText().toString();
            // Releases the old player before replacing it, so that earlier clips do not keep their
            // resources.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(Main10Activity.this,IconsSound[counterSound]);
            mp.start();


        }
        if(v==Prev){
            counterEng--;
            counterBng--;
            counterSound--;
            // Adding the length before taking the modulo keeps the result non-negative: from 0, -1
            // + 10 = 9 and 9 % 10 = 9, whereas Java's % applied to -1 would give -1.
            counterEng = (counterEng+IconsEng.length) % IconsEng.length;
            counterBng = (counterBng+IconsEng.length) % IconsEng.length;
            counterSound = (counterEng+IconsEng.length) % IconsEng.length;
            Next.setEnabled(true);
            imageview.setImageResource(IconsEng[counterEng]);
            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);
            Animation animRotate = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
            imageview.startAnimation(animRotate);
            String tvshowEngstring = tvshowEng.getText().toString();
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(Main10Activity.this,IconsSound[counterSound]);
            mp.start();

        }
        if(v==Spell)
        {
            // Restores the current picture and replays its clip without changing the position.
            imageview.setImageResource(IconsEng[counterEng]);
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(Main10Activity.this,IconsSound[counterSound]);
            mp.start();

        }

    }



    @Override
    public void onDestroy() {
        // Frees the speech engine and the last player when the screen is destroyed.
        textToSpeech.shutdown();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Sets UK English and enables the buttons only on success; on failure the buttons keep the
        // states set in onCreate.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.UK);
            Spell.setEnabled(true);
            Prev.setEnabled(true);
            Next.setEnabled(true);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //noinspection SimplifiableIfStatement
        int id = item.getItemId();
        if (id == R.id.reset) {
            // Ends this task's activities and starts MainActivity fresh; no ad is shown here.
            finishAffinity();
            Intent reset = new Intent(Main10Activity.this, MainActivity.class);
            reset.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(reset);
            return true;

        }


        return super.onOptionsItemSelected(item);
    }
    /**
     * Back does the same as the reset menu item instead of returning to the previous screen.
     */
    public void onBackPressed() {
        finishAffinity();
        Intent reset = new Intent(Main10Activity.this, MainActivity.class);
        reset.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(reset);
    }
}
