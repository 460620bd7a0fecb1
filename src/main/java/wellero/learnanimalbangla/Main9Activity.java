/*
 * Steps through a fixed set of eleven animals, showing for the current index a picture, an English
 * word and a word from WordArrayBng, and playing a sound clip, all read from four parallel arrays.
 * onCreate loads a banner ad and an interstitial ad, creates the speech engine, plays the first
 * clip and shows entry 0. onClick then moves the shared index forward or back with wrap-around, or
 * replays the current clip. One MediaPlayer field is shared by every click: it is released before
 * each new clip and again in onDestroy. The reset menu item and Back both clear the task, start
 * MainActivity and show the interstitial if it has finished loading.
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

public class Main9Activity extends AppCompatActivity implements View.OnClickListener,TextToSpeech.OnInitListener {

    /**
     * Index i of WordArrayEng, WordArrayBng, IconsEng and IconsSound must describe the same
     * animal; reordering one array misaligns the others, and wrap-around uses IconsEng.length, so
     * any shorter array would throw ArrayIndexOutOfBoundsException near the end.
     */
    public String[] WordArrayEng ={"BULL","COW","DUCK","DONKEY","GOOSE","GOAT","HORSE","HEN","TURKEY","SHEEP","YAK"};
    public String[] WordArrayBng ={"\u09b7\u09be\u0981\u09a1\u09bc","\u0997\u09c7\u09be\u09b0\u09c1","\u09aa\u09be\u09a4\u09bf\u09b9\u09be\u0981\u09b8","\u0997\u09be\u09a7\u09be","\u09b0\u09be\u099c\u09b9\u0982\u09b8\u09c0","\u099b\u09be\u0997\u09b2","\u0998\u09cb\u09a1\u09bc\u09be","\u09ae\u09c1\u09b0\u0997\u09c0","\u09ae\u09cb\u09b0\u0997 \u09ac\u09bf\u09b6\u09c7\u09b7","\u09ae\u09c7\u09b7/\u09ad\u09c7\u09a1\u09bc\u09be","\u099a\u09ae\u09b0\u09c0 \u0997\u09be\u0987"};
    public String soundstring,Spellingstring;
    public TextView tvshowEng, tvshowBng;
    public Animation animletter, animneutral;
    public ImageView imageview;
    Context context = this;
    public ImageButton Spell,Prev,Next;
    /**
     * Every Next and Prev click sets counterEng, counterBng and counterSound to the same value, so
     * any of the three selects the current entry.
     */
    public int counterEng = 0,counterAcapture=0,counterBng=0,counterBcapture=0,counterSpell=0,counterSound=0;
     private static final Integer[] IconsEng = {R.drawable.bull, R.drawable.cow,
            R.drawable.duck, R.drawable.donkey,R.drawable.goose, R.drawable.goat, R.drawable.horse,
            R.drawable.hen,R.drawable.turkey,R.drawable.sheep, R.drawable.yak};
    private static final Integer[] IconsSound = {R.raw.bull, R.raw.cow,
            R.raw.duck, R.raw.donkey,R.raw.goose, R.raw.goat, R.raw.horse,
            R.raw.hen,R.raw.turkey,R.raw.sheep, R.raw.yak};
    TextToSpeech textToSpeech;
    /**
     * Holds at most one player at a time; each code path releases the old one before creating a
     * new one, so two clips never play together and native resources are freed.
     */
    private MediaPlayer mp;
    InterstitialAd mInterstitialAd;
    AdRequest adRequestInter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main9);

        AdView mAdView = (AdView) findViewById(R.id.adView);
       //TAG FOR CHILDREN
        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest); //loading advertisement for bottom ads.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));

        //interstitial requests are tagged as child-directed too

        adRequestInter = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .build();
        mInterstitialAd.loadAd(adRequestInter);

        // Initialisation runs asynchronously; onInit is called later with the result, and that can
        // change button states after onCreate returns.
        textToSpeech = new TextToSpeech(this, this);
        if (mp!=null){
            mp.release();
        }
        // The mp field is still null here and counterSound is 0, so the first clip plays as soon
        // as the screen opens; MediaPlayer.create returns an already prepared player, which is why
        // start can follow immediately.
        mp = MediaPlayer. create(this, IconsSound[counterSound]);
        mp.start();
        Spell = (ImageButton) findViewById(R.id.spell);
        Prev = (ImageButton) findViewById(R.id.backword);
        Next = (ImageButton) findViewById(R.id.forward);
        imageview= (ImageView) findViewById(R.id.imageView);
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        Spell.setOnClickListener(this);
        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);
        // Prev starts disabled because the screen opens on entry 0; a Next click enables it, and
        // so does a successful onInit.
        Prev.setEnabled(false);
        Next.setEnabled(true);
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);
        Prev.setEnabled(false);
        Next.setEnabled(true);

        //Add text
        tvshowEng = (TextView) findViewById(R.id.textViewEng);
        tvshowBng= (TextView) findViewById(R.id.textViewBang);
        tvshowEng.setText("");
        tvshowBng.setText("");
        // Entry 0 of both word arrays and of IconsEng matches the clip that was started above.
        tvshowBng.setText(WordArrayBng[0]);
        tvshowEng.setText(WordArrayEng[0]); //bring character at first place
        imageview.setImageResource(IconsEng[0]);
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.anim_rotate);
        imageview.startAnimation(animation);
    }
    @Override
    public void onClick(View view) {
        // Runs for every click, including Spell, which sets the same picture again straight away.
        imageview.setImageDrawable(null); //clear the picture before the new one comes
        // next button: move forward, wrapping around at the end
        if (view == Next) {
            counterEng++;counterBng++;counterSound++;
            // Wraps past the last entry: with 11 entries, counterEng 10 becomes 11, and 11 % 11 =
            // 0 returns to the first animal.
            counterEng = counterEng % IconsEng.length;
            counterBng = counterEng % IconsEng.length;
            counterSound = counterEng % IconsEng.length;

            Prev.setEnabled(true);
            imageview.setImageResource(IconsEng[counterEng]);

            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);
            //rotate the picture
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.anim_rotate);
            imageview.startAnimation(animation);

            tvshowEng.getText().toString();
            // Release comes before create so the previous clip stops and its player is freed
            // before the next one starts.
            if (mp!=null){
                mp.release();
            }
            mp = MediaPlayer. create(this, IconsSound[counterSound]);
            mp.start();
        }
        if (view == Prev) {
            counterEng--;counterBng--;counterSound--;
            // Adding the length keeps the index from going negative, because in Java -1 % 11 is
            // -1: from 0, counterEng becomes -1 and (11 + -1) % 11 = 10, the last entry.
            counterEng = (IconsEng.length + counterEng) % IconsEng.length;
            counterBng = (IconsEng.length + counterBng) % IconsEng.length;
            counterSound = (IconsEng.length + counterEng) % IconsEng.length;
            Next.setEnabled(true);
            imageview.setImageResource(IconsEng[counterEng]);
            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);
            //rotate the picture
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.anim_rotate);
            imageview.startAnimation(animation);

            tvshowEng.getText().toString();
            if (mp!=null){
                mp.release();
            }
            mp = MediaPlayer. create(this, IconsSound[counterSound]);
            mp.start();
        }
        // Leaves the counters unchanged and plays the current entry's clip from the start with a
        // new player.
        if (view == Spell) {
            //show the current picture again
            imageview.setImageResource(IconsEng[counterEng]);

            //replay the sound
            if (mp!=null){
                mp.release();
            }
            mp = MediaPlayer. create(this, IconsSound[counterSound]);
            mp.start();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the speech engine and any remaining player before the activity is destroyed; a
        // released player cannot be used again.
        textToSpeech.shutdown();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
    @Override
    public void onInit(int status) {
        // Only on success are the UK locale set and the three buttons enabled; on failure the
        // buttons keep the states set in onCreate.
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
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.reset:
                // finishAffinity closes this activity and the activities below it in the task, and
                // the CLEAR_TASK and CLEAR_TOP flags make the new MainActivity the only screen
                // left.
                finishAffinity();
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // If the interstitial has not finished loading, nothing is shown, and this method
                // does not request another one.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                break;
            default:
                // Other items go to the default handling and its result is returned; the reset
                // case falls through to return true.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    @Override
    public void onBackPressed() {
             // Does the same as the reset menu item and never calls super, so Back always leads to
             // a fresh MainActivity rather than to the previous screen.
             finishAffinity();
            Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
