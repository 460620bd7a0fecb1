/*
 * Runs a second looping flashcard screen over a fixed list of young-animal names, where one index
 * picks a word, a second label's text, a picture and a sound clip from four parallel arrays of 22
 * items. onCreate loads a banner ad, starts the speech engine, plays clip 0 and shows entry 0 with
 * a rotate animation. Next and Prev step the index with wrap-around, then update the views and
 * replace the MediaPlayer with one for the new clip. Spell restarts the current clip. Both the
 * reset menu item and Back go to MainActivity, and this screen has no interstitial.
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
 * This activity is its own click listener and its own speech init listener, so both callbacks
 * share the counters and views below.
 */
public class Main2Activity extends AppCompatActivity implements View.OnClickListener,TextToSpeech.OnInitListener {


    TextToSpeech textToSpeech;
    Context context = this;

    public ImageButton Next;
    public ImageButton Prev;
    public ImageButton Spell;

    public TextView tvshowEng;
    public TextView tvshowBng;

    public ImageView imageview;
    public Animation animletter;
    public Animation animneutral;
    /**
     * Index into all four arrays, kept within 0 to 21. Every move sets counterBng and counterSound
     * from it, so the three counters never differ.
     */
    public  int counterEng = 0;
    public  int counterAcapture = 0;

    public  int counterBng = 0;
    public  int counterBcapture = 0;

    public  int counterSpell = 0;
    public String Spellingstring;

    public  int counterSound = 0;
    public String soundstring;


    /**
     * The current clip player. It is released before each replacement and again in onDestroy.
     */
    private MediaPlayer mp;

    /**
     * This array, WordArrayBng, IconsEng and IconsSound are matched by position and each has 22
     * entries. All four must be edited together, or a label, picture or sound will belong to the
     * wrong entry or the index will run past a shorter array.
     */
    public String[] WordArrayEng = {"BUNNY","CALF","CHICK","COLT","CUB","CYGNET","DUCKLING","EAGLET","FAWN","FINGERLING","GOSLING","JOEY","KID","KITTEN","LAMB","LEVERET","HATCHLING","OWLET","PIGLET","PUPPY","TADPOLE","EYAS"};
    public String[] WordArrayBng = {"\u0996\u09b0\u0997\u09c7\u09be\u09b6","\u09ac\u09be\u099b\u09c1\u09b0",
            "\u09ae\u09c1\u09b0\u0997\u09bf\u09b0 \u099b\u09be\u09a8\u09be",
            "\u0998\u09cb\u09dc\u09be\u09b0 \u09ae\u09a6\u09cd\u09a6\u09be \u09ac\u09be\u099a\u09cd\u099a\u09be",
            "\u09aa\u09b6\u09c1\u09b6\u09be\u09ac\u0995","\u09b9\u0982\u09b8\u09b6\u09be\u09ac\u0995",
            "\u09b9\u0982\u09b8\u09b6\u09be\u09ac\u0995","\u0988\u0997\u09b2\u099b\u09be\u09a8\u09be",
            "\u09b9\u09b0\u09bf\u09a3\u09b6\u09bf\u09b6\u09c1",
            "\u09ae\u09be\u099b\u09c7\u09b0 \u099b\u09be\u09a8\u09be",
            "\u09b6\u09bf\u09b6\u09c1-\u09b9\u0982\u09b8\u09c0",
            "\u0995\u09cd\u09af\u09be\u0999\u09cd\u0997\u09be\u09b0\u09c1 \u099b\u09be\u09a8\u09be",
            "\u099b\u09be\u0997\u09b2\u099b\u09be\u09a8\u09be",
            "\u09ac\u09bf\u09a1\u09bc\u09be\u09b2\u099b\u09be\u09a8\u09be",
            "\u09ad\u09c7\u09dc\u09be\u09b0 \u099b\u09be\u09a8\u09be",
            "\u09ac\u09be\u099a\u09cd\u099a\u09be \u0996\u09b0\u0997\u09cb\u09b8",
            "\u0995\u09c1\u09ae\u09bf\u09b0 \u099b\u09be\u09a8\u09be",
            "\u09aa\u09cd\u09af\u09be\u0981\u099a\u09be\u09b0 \u099b\u09be\u09a8\u09be",
            "\u09b6\u09c2\u0995\u09b0 \u099b\u09be\u09a8\u09be",
            "\u0995\u09c1\u0995\u09c1\u09b0\u099b\u09be\u09a8\u09be","\u09ac\u09c7\u0999\u09be\u099a\u09bf",
            "\u09ac\u09be\u099c\u09aa\u09be\u0996\u09bf\u09b0 \u09ac\u09be\u099a\u09cd\u099a\u09be"};

    /**
     * Picture for each position. IconsEng.length is the modulus used when wrapping the index.
     */
    private static final Integer[] IconsEng = {
            R.drawable.bunny,R.drawable.calf,R.drawable.chick,R.drawable.colt,R.drawable.cub,R.drawable.cygnet,R.drawable.duckling,R.drawable.eaglet,R.drawable.fawn,R.drawable.fingerling,R.drawable.gosling,R.drawable.joey,R.drawable.kid,R.drawable.kitten,R.drawable.lamb,R.drawable.leveret,R.drawable.alligatorbaby,R.drawable.owlet,R.drawable.piglet,R.drawable.puppy,R.drawable.tadpole,R.drawable.hawkkid

    };
    /**
     * Clip for each position, in the same order as the pictures.
     */
    private static final Integer[] IconsSound = {
            R.raw.bunny,R.raw.calf,R.raw.chick,R.raw.colt,R.raw.cub,R.raw.cyglet,R.raw.duckling,R.raw.eglet,R.raw.fawn,R.raw.fibgerling,R.raw.gosling,R.raw.joey,R.raw.kid,R.raw.kitten,R.raw.lamb,R.raw.leverate,R.raw.hatchling,R.raw.owlet,R.raw.piglet,R.raw.puppy,R.raw.tadpole,R.raw.eyas
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        //AD
        AdView adView = (AdView) findViewById(R.id.adView);

        // Banner request flagged as child-directed, with a request-agent tag attached.
        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .setRequestAgent("android_studio:ad_template")
                .build();
        adView.loadAd(adRequest);

        // The speech engine reports readiness later through onInit, and nothing here waits for it.
        textToSpeech = new TextToSpeech(this, this);

        if (mp != null) {
            mp.release();
        }
        // Plays entry 0's clip right away, because counterSound has not moved yet.
        mp = MediaPlayer.create(Main2Activity.this, IconsSound[counterSound]);
        mp.start();

        Spell     =   (ImageButton)   findViewById(R.id.spell);
        Prev      =   (ImageButton)   findViewById(R.id.backword);
        Next      =   (ImageButton)   findViewById(R.id.forward);
        imageview =   (ImageView)     findViewById(R.id.imageView);

        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        Spell.setOnClickListener(this);

        animletter = AnimationUtils.loadAnimation(this,R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this,R.anim.neutral);

        // Prev begins disabled. A successful onInit later turns it on together with the other
        // buttons.
        Prev.setEnabled(false);
        Next.setEnabled(true);

        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);

        animletter = AnimationUtils.loadAnimation(this,R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this,R.anim.neutral);

        Prev.setEnabled(false);
        Next.setEnabled(true);

        tvshowEng = (TextView) findViewById(R.id.textViewEng);
        tvshowBng = (TextView) findViewById(R.id.textViewBang);

        tvshowEng.setText("");
        tvshowBng.setText("");

        // The initial labels and picture use index 0, which matches the counters.
        tvshowBng.setText(WordArrayBng[0]);
        tvshowEng.setText(WordArrayEng[0]);

        imageview.setImageResource(IconsEng[0]);

        Animation an = AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
        imageview.startAnimation(an);

    }

    @Override
    public void onClick(View v) {


        // Blanks the picture so the branch below can set a fresh image.
        imageview.setImageDrawable(null);



        if(v==Next){

            counterEng++;
            counterBng++;
            counterSound++;
            // Forward wrap: from the last item, 21 + 1 = 22 and 22 % 22 = 0, so the list starts
            // over. The next two lines set the other counters to the same value.
            counterEng = counterEng % IconsEng.length;
            counterBng = counterEng % IconsEng.length;
            counterSound = counterEng % IconsEng.length;

            Prev.setEnabled(true);

            imageview.setImageResource(IconsEng[counterEng]);

            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);


            Animation an1 = AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
            imageview.startAnimation(an1);

            String Speakstring = tvshowEng.getText().toString();

            // Releasing the old player first keeps one native player alive at a time. Otherwise
            // every click would orphan one.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(Main2Activity.this, IconsSound[counterSound]);
            mp.start();

        }
        if(v==Prev){


            counterEng--;
            counterBng--;
            counterSound--;
            // Adding the length keeps the modulo from going negative. From 0, -1 + 22 = 21 and 21
            // % 22 = 21, so Prev wraps to the last item.
            counterEng = (counterEng + IconsEng.length) % IconsEng.length;
            counterBng = (counterBng + IconsEng.length) % IconsEng.length;
            counterSound = (counterEng + IconsEng.length) % IconsEng.length;

            Next.setEnabled(true);

            imageview.setImageResource(IconsEng[counterEng]);

            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);


            Animation an2 = AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
            imageview.startAnimation(an2);

            String Speakstring = tvshowEng.getText().toString();

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(Main2Activity.this, IconsSound[counterSound]);

            mp.start();

        }
        // Leaves the index unchanged. It redraws the current picture and replays its clip from the
        // start.
        if(v==Spell){


            imageview.setImageResource(IconsEng[counterEng]);

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(Main2Activity.this, IconsSound[counterSound]);
            mp.start();


        }

    }//on click complete

    public void onDestroy() {

        // Shuts down the speech engine and frees the player before the superclass finishes
        // destruction.
        textToSpeech.shutdown();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();

    }


    public void onInit(int status) {

        // Only on success does it set UK English and enable Spell, Prev and Next. A failed init
        // leaves the buttons as they were.
        if(status == TextToSpeech.SUCCESS){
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
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.reset) {

            // Closes this activity and those beneath it with the same affinity, then opens
            // MainActivity with task-clearing flags.
            finishAffinity();

            Intent intent = new Intent(this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back takes the same route as the reset item instead of simply popping this screen.
     */
    public void onBackPressed(){
        finishAffinity();

        Intent intent = new Intent(this,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }
}
