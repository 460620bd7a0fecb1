/*
 * Shows a picture carousel of sea animals with English and Bangla labels, and plays a matching
 * sound clip for each one. One shared position indexes four parallel arrays: pictures, sounds,
 * English words and Bangla words. onCreate shows entry 0 and plays its clip. onClick moves the
 * position forward or back with wrap-around, refreshes the views and replays audio through a
 * single MediaPlayer field, which is released before each new one is created. A banner ad and an
 * interstitial ad are loaded at start, and leaving through back or the reset menu item returns to
 * MainActivity as a fresh task, showing the interstitial if it has loaded.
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

public class Main3Activity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener{

    /**
     * Each entry here must sit at the same index as its sound and both words, because one counter
     * indexes all four arrays; IconsEng.length (27) is also the modulus used for wrapping.
     */
    private static final Integer[] IconsEng = {
            R.drawable.angelfish,R.drawable.bassfish,R.drawable.bluewhale,R.drawable.butterflyf,R.drawable.butterflyfish
            ,R.drawable.clownfish,R.drawable.cuttlefish,R.drawable.dolphin,R.drawable.eel
            ,R.drawable.jelly,R.drawable.killerwhale,R.drawable.lobster,R.drawable.octopus
            ,R.drawable.otter,R.drawable.parrotfish,R.drawable.porcupinefish
            ,R.drawable.sawfish,R.drawable.seacucumber,R.drawable.seadragon,R.drawable.seahorse,R.drawable.seaurchin
            ,R.drawable.shark,R.drawable.shoalfish,R.drawable.starfish
            ,R.drawable.stonefish,R.drawable.stingray,R.drawable.zebrashark
    };
    /**
     * A new animal needs an entry at the same position in all four arrays, or the lookups fall out
     * of step or read past the end of a shorter array.
     */
    private static final Integer[] IconsSound = {
            R.raw.angelfish,R.raw.bassfish,R.raw.bluewhale,R.raw.butterflyfish,R.raw.butterflyfish
            ,R.raw.clawnfish,R.raw.catlefish,R.raw.dolphin,R.raw.eel
            ,R.raw.jellyfish,R.raw.killerwhale,R.raw.lobster,R.raw.octpus
            ,R.raw.otter,R.raw.parrotfish,R.raw.porpopine
            ,R.raw.sawfish,R.raw.seacucumber,R.raw.seadragon,R.raw.seahorse,R.raw.seaurchin
            ,R.raw.shark,R.raw.soalfish,R.raw.starfish
            ,R.raw.stonefish,R.raw.stringgray,R.raw.zebrashark
    };

    /**
     * The label shown in tvshowEng for the current position.
     */
    public String WordArrayEng[] = {"ANGEL FISH","BASS FISH","BLUE WHALE","BUTTERFLY FISH","BUTTERFLY FISH","CLOWN FISH",
            "CUTTLE FISH","DOLPHIN","EEL","JELLY FISH","KILLER WHALE","LOBSTER","OCTOPUS",
            "OTTER","PARROT FISH","PORCUPINE FISH","SAW FISH","SEA CUCUMBER","SEA DRAGON","SEA HORSE","SEA URCHIN",
            "SHARK","SHOAL FISH","STARFISH","STONE FISH","STINGRAY","ZEBRA SHARK"

    };

    /**
     * The label shown in tvshowBng for the current position, in the same order as WordArrayEng.
     */
    public String WordArrayBng[] = {"আঙ্গুল মাছ","খাদ মাছ","নীল তিমি","বাটারফ্লাই মাছ","বাটারফ্লাই মাছ","ঝরনা মাছ","সামুদ্রিক মাছ বিশেষ",
            "শুশুক","পাঁকাল/বানমাছ","জেলি মাছ","হত্যাকারী তিমি","গলদা চিংড়ি","অক্টোপাস","ভোঁদড়","পরোক্ষ মাছ","শজারু মাছ."
            ,"করাত-মাছ","সামুদ্রিক শসা","সামুদ্রিক ড্রাগন","সামুদ্রিক ঘোড়া","সামুদ্রিক শজারু","হাঙ্গর","শস্য মাছ","তারামাছ","পাথর মাছ","করাতের মতো শংকর মাছ","জিব্রা শার্ক"

    };
    public ImageButton Prev,Next,Spell;
    public TextView tvshowEng,tvshowBng;
    public ImageView imageview;
    public Animation animletter,animneutral;
    public String Spellingstring,soundstring;
    Context context = this;
    /**
     * counterEng is the real position; after every Next or Prev click, counterBng and counterSound
     * are set to equal it.
     */
    public int  counterEng = 0,counterAcapture = 0,counterBng=0,counterBcapture=0,counterSpell = 0,counterSound = 0;
    AdRequest adRequestInter;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The banner request is flagged for child-directed treatment, as is the interstitial
        // request below.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
// Prepare an Interstitial Ad

        mInterstitialAd = new InterstitialAd(this);

// set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));

// Load ads into Interstitial Ads

        adRequestInter = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

        // Loading starts here so the interstitial has time to be ready by the time the user
        // leaves; it is only shown after an isLoaded check.
        mInterstitialAd.loadAd(adRequestInter);

        // This activity is both the context and the init listener, so onInit runs later, once the
        // engine has started or failed.
        textToSpeech = new TextToSpeech(this,this);


            // Plays the clip for entry 0 as the screen opens, since counterSound starts at 0.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();

        Spell = (ImageButton)findViewById(R.id.spell);
        Prev = (ImageButton) findViewById(R.id.backword);
        Next = (ImageButton)findViewById(R.id.forward);
        imageview = (ImageView) findViewById(R.id.imageView);
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        Spell.setOnClickListener(this);

        animletter =  AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral =  AnimationUtils.loadAnimation(this, R.anim.neutral);
        // Prev starts disabled; onInit enables all three buttons when the speech engine reports
        // success, and a Next click enables Prev as well.
        Prev.setEnabled(false);
        Next.setEnabled(true);
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        animletter =  AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral =  AnimationUtils.loadAnimation(this, R.anim.neutral);
        Prev.setEnabled(false);
        Next.setEnabled(true);
        tvshowEng = (TextView) findViewById(R.id.textViewEng);
        tvshowBng = (TextView) findViewById(R.id.textViewBang);
        tvshowEng.setText("");
        tvshowBng.setText("");

        tvshowBng.setText(WordArrayBng[0]);
        tvshowEng.setText(WordArrayEng[0]);
        // The first picture gets the same rotate animation that every later move uses.
        Animation startAnimation = AnimationUtils.loadAnimation(Main3Activity.this, R.anim.anim_rotate);
        imageview.setImageResource(IconsEng[0]);
        imageview.startAnimation(startAnimation);

    }

    public void onClick(View v) {

        // Clears the current picture before any branch below sets a new one.
        imageview.setImageDrawable(null);

        if (v == Next) {

            counterEng++;
            counterBng++;
            counterSound = counterSound+1;

            // Wraps past the end, for example at index 26 Next gives 27 % 27 = 0, the first entry.
            counterEng = counterEng%(IconsEng.length);
            // Copying counterEng keeps the label and sound lookups on the same entry as the
            // picture.
            counterBng = counterEng;
            counterSound = counterEng;

            Prev.setEnabled(true);
            imageview.setImageResource(IconsEng[counterEng]);
            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);
            Animation startAnimation = AnimationUtils.loadAnimation(Main3Activity.this, R.anim.anim_rotate);
            imageview.startAnimation(startAnimation);

            tvshowEng.getText().toString();

            // The previous player is released before a new one is created, so only one clip plays
            // and its resources are freed.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();
        }
        if (v == Prev) {

            counterEng = counterEng - 1;
            counterBng = counterBng - 1;
            counterSound = counterSound - 1;

            // Adding the length keeps the result non-negative, because Java's % keeps the sign of
            // the dividend; at index 0, (-1 + 27) % 27 = 26, the last entry.
            counterEng = (counterEng + IconsEng.length) % IconsEng.length;
            counterBng = (counterBng + IconsEng.length) % IconsEng.length;

            // The sound position is taken from counterEng, so it matches the picture whatever
            // counterSound held.
            counterSound = (counterEng + IconsEng.length) % IconsEng.length;

            Next.setEnabled(true);
            imageview.setImageResource(IconsEng[counterEng]);
            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);
            Animation startAnimation = AnimationUtils.loadAnimation(Main3Activity.this, R.anim.anim_rotate);
            imageview.startAnimation(startAnimation);
            tvshowEng.getText().toString();

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();
        }

        // Replays the current entry's clip without moving the position.
        if (v == Spell){
            imageview.setImageResource(IconsEng[counterEng]);

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();
        }

    }

    private MediaPlayer mp;
    TextToSpeech textToSpeech;

    @Override
    public void onDestroy() {
        // Releases both the speech engine and the last media player when the activity ends.
        textToSpeech.shutdown();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int i) {
        // The UK locale is set only on success; on failure, the buttons keep the state set in
        // onCreate.
        if (i==TextToSpeech.SUCCESS){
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
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.reset) {

            // finishAffinity closes this activity and those below it in the task, and the flags
            // then start MainActivity as the root of a new task.
            finishAffinity();

            Intent intent = new Intent(Main3Activity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            // The ad is shown only if loading has finished; otherwise nothing is shown.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }

            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    // key pressed for back button
    @Override
    public void onBackPressed()
    {

        // The back key does the same as the reset menu item instead of simply returning to the
        // previous screen.
        finishAffinity();

        Intent intent = new Intent(Main3Activity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
