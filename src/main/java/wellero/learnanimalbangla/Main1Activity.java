/*
 * Runs a looping picture flashcard screen over a fixed list of animals, where a single index
 * selects an English word, a second label's text, a drawable and a raw sound clip from four
 * parallel arrays. onCreate loads a banner ad and a preloaded interstitial, starts the speech
 * engine and plays clip 0, then shows entry 0 with a rotate animation. Each click on Next or Prev
 * moves the shared index forward or back, wrapping at both ends. The click then refreshes the
 * image and both labels, re-runs the rotation, and swaps in a new MediaPlayer for that entry's
 * clip, while Spell replays the current clip. Leaving through the reset menu item or Back returns
 * to MainActivity and shows the interstitial only if it has finished loading.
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
 * One instance is both the click listener for Prev, Next and Spell and the speech engine's init
 * listener, so onClick and onInit read and write the same fields.
 */
public class Main1Activity extends AppCompatActivity implements View.OnClickListener,TextToSpeech.OnInitListener {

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
     * Current position in the arrays, kept in 0 to IconsEng.length - 1. counterBng and
     * counterSound are set from it on every move, so all three always hold the same value.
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
     * The one live player. Each new clip releases the previous player before this reference is
     * replaced, and onDestroy releases whatever is left.
     */
    private MediaPlayer mp;

    /**
     * Loaded once in onCreate and shown only when the screen is left through reset or Back.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequestInter;

    /**
     * Index i of this array, WordArrayBng, IconsEng and IconsSound all describe one entry, and
     * each array holds 34 items. Adding or removing an entry in one array without the same change
     * in the others would misalign them, and a shorter array would throw on the wrap-around index.
     */
    public String[] WordArrayEng = {"ASS","BEAR","BLACK PANTHER","BUFFALO","BULL","CAMEL","CHEETAH","CHIMPANZEE","COW","DEER","DOLPHIN","ELEPHANT","GIRAFFE","GOAT","GORILLA","HIPPOPOTAMUS","HORSE","HYENA","KANGAROO","LEOPARD","LION","MONKEY","ORANGUTAN","OX","PANDA","PIG","RHINOCEROS","RAM","SEAL","SHEEP","TIGER","WOLF","YAK","ZEBRA"};
    public String[] WordArrayBng = {"\u0997\u09be\u09a7\u09be","\u09ad\u09b2\u09cd\u09b2\u09c1\u0995",
            "\u0995\u09be\u09b2\u09cb \u099a\u09bf\u09a4\u09be\u09ac\u09be\u0998","\u09ae\u09b9\u09bf\u09b7",
            "\u09b7\u09be\u0981\u09a1\u09bc","\u0989\u099f","\u099a\u09bf\u09a4\u09be\u09ac\u09be\u0998",
            "\u09b6\u09bf\u09ae\u09cd\u09aa\u09be\u099e\u09cd\u099c\u09bf","\u0997\u09b0\u09c1",
            "\u09b9\u09b0\u09bf\u09a3","\u09b6\u09c1\u09b6\u09c1\u0995","\u09b9\u09be\u09a4\u09bf",
            "\u099c\u09bf\u09b0\u09be\u09ab","\u099b\u09be\u0997\u09b2","\u09ac\u09a8\u09ae\u09be\u09a8\u09c1\u09b7",
            "\u099c\u09b2\u09b9\u09b8\u09cd\u09a4\u09c0","\u0998\u09cb\u09a1\u09bc\u09be",
            "\u09b9\u09be\u09af\u09bc\u09a8\u09be","\u0995\u09cd\u09af\u09be\u0999\u09cd\u0997\u09be\u09b0\u09c1",
            "\u099a\u09bf\u09a4\u09be","\u09b8\u09bf\u0982\u09b9","\u09ac\u09be\u09a8\u09b0",
            "\u09a8\u09b0\u09be\u0995\u09be\u09b0 \u0989\u09b2\u09cd\u09b2\u09c1\u0995\u09ac\u09bf\u09b6\u09c7\u09b7",
            "\u09b7\u09be\u0981\u09a1\u09bc",
            "\u09ad\u09b2\u09cd\u09b2\u09c1\u0995\u09a4\u09c1\u09b2\u09cd\u09af \u09aa\u09cd\u09b0\u09be\u09a3\u09bf",
            "\u09b6\u09c2\u0995\u09b0","\u0997\u09a3\u09cd\u09a1\u09be\u09b0","\u09ad\u09c7\u09a1\u09bc\u09be",
            "\u09b8\u09c0\u09b2 \u09ae\u09be\u099b","\u09ae\u09c7\u09b7","\u09ac\u09be\u0998",
            "\u09a8\u09c7\u0995\u09a1\u09bc\u09c7\u09ac\u09be\u0998","\u099a\u09ae\u09b0\u09c0 \u0997\u09be\u0987",
            "\u099c\u09c7\u09ac\u09cd\u09b0\u09be"};

    /**
     * Drawable shown for each index, and its length is the modulus for all index wrapping.
     */
    private static final Integer[] IconsEng = {
            R.drawable.ass,R.drawable.beer,R.drawable.blackpanther,R.drawable.buffolo,R.drawable.bull,R.drawable.camel,R.drawable.cheetah,R.drawable.chilpa,R.drawable.cow,R.drawable.deer,R.drawable.dolphin,R.drawable.elephant,R.drawable.gireffe,R.drawable.goat,R.drawable.gorilla,R.drawable.hippo,R.drawable.horse,R.drawable.hyena,R.drawable.kangaroo,R.drawable.leopard,R.drawable.lion,R.drawable.monkey,R.drawable.orangutan,R.drawable.ox,R.drawable.panda,R.drawable.pig,R.drawable.rhinoceros,R.drawable.ram,R.drawable.seal,R.drawable.sheep,R.drawable.tiger,R.drawable.wolf,R.drawable.yak,R.drawable.zebra

    };
    /**
     * Raw audio clip played for each index, in the same order as IconsEng.
     */
    private static final Integer[] IconsSound = {
            R.raw.ass,R.raw.bear,R.raw.blackpanther,R.raw.bufflo,R.raw.bull,R.raw.camel,R.raw.cheetah,R.raw.chimpange,R.raw.cow,R.raw.deer,R.raw.dolphin,R.raw.elephant,R.raw.giraffe,R.raw.goat,R.raw.gorilla,R.raw.hippo,R.raw.horse,R.raw.hyana,R.raw.kangaroo,R.raw.leopard,R.raw.lion,R.raw.monkey,R.raw.orangutan,R.raw.ox,R.raw.panda,R.raw.pig,R.raw.rhino,R.raw.ram,R.raw.seal,R.raw.sheep,R.raw.tiger,R.raw.wolf,R.raw.yak,R.raw.zebra
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        //AD
        AdView adView = (AdView) findViewById(R.id.adView);

        // Banner request marked as child-directed, with a request-agent tag identifying where the
        // request comes from.
        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .setRequestAgent("android_studio:ad_template")
                .build();
        adView.loadAd(adRequest);

        /***--> Interstitial Ads <--*/
        mInterstitialAd = new InterstitialAd(this);

        // The interstitial unit id is read from a string resource and must be set before loadAd is
        // called.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));

        adRequestInter = new AdRequest.Builder()

                .tagForChildDirectedTreatment(true)

                .build();
        mInterstitialAd.loadAd(adRequestInter);


        // Creation is asynchronous. The engine calls onInit on this activity later, so the
        // language is only set once that callback reports success.
        textToSpeech = new TextToSpeech(this, this);

        if (mp != null) {
            mp.release();
        }
        // counterSound is still 0 here, so the first entry's clip starts as soon as the screen
        // opens.
        mp = MediaPlayer.create(Main1Activity.this, IconsSound[counterSound]);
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

        // Prev starts disabled, but a successful onInit enables all three buttons, Prev included.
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

        // The labels and image start at entry 0, which matches the counters' initial value.
        tvshowBng.setText(WordArrayBng[0]);
        tvshowEng.setText(WordArrayEng[0]);

        imageview.setImageResource(IconsEng[0]);

        Animation an = AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
        imageview.startAnimation(an);

    }

    @Override
    public void onClick(View v) {


        // Clears the picture before the branch below sets the new one.
        imageview.setImageDrawable(null);



        if(v==Next){

            counterEng++;
            counterBng++;
            counterSound++;
            // Wraps forward. From the last entry, 33 + 1 = 34 and 34 % 34 = 0, so Next goes back
            // to the first animal. The next two lines copy this value so the label and the sound
            // stay on the same entry.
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

            // Frees the previous player's native resources before the reference is overwritten.
            // Without this, each click would leave an unreleased player behind.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(Main1Activity.this, IconsSound[counterSound]);
            mp.start();

        }
        if(v==Prev){


            counterEng--;
            counterBng--;
            counterSound--;
            // Adding the length before the modulo keeps the result non-negative. From entry 0, -1
            // + 34 = 33 and 33 % 34 = 33, so Prev wraps to the last animal instead of producing
            // -1.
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
            mp = MediaPlayer.create(Main1Activity.this, IconsSound[counterSound]);

            mp.start();

        }
        // Spell does not change the index. It redraws the current image and restarts the current
        // clip from the beginning with a fresh player.
        if(v==Spell){


            imageview.setImageResource(IconsEng[counterEng]);

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(Main1Activity.this, IconsSound[counterSound]);
            mp.start();


        }

    }//on click complete

    public void onDestroy() {

        // Stops the speech engine and releases the player before the superclass tears the activity
        // down.
        textToSpeech.shutdown();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();

    }


    public void onInit(int status) {

        // Runs only on a successful init, setting UK English and enabling all three buttons. On
        // failure the buttons keep their earlier state.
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

            // Finishes this activity and those below it in the task that share its affinity, then
            // starts MainActivity with clear-top and clear-task flags.
            finishAffinity();

            Intent intent = new Intent(this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);

            // The interstitial is shown only if its load has already finished. Otherwise nothing
            // is shown and the request is not retried.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back is overridden to behave like the reset item: it returns to MainActivity and shows the
     * interstitial only if it has loaded.
     */
    public void onBackPressed(){
        finishAffinity();

        Intent intent = new Intent(this,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
}
