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
 * Class Implementing interfaces for click event and text to Speech
 */
public class Main8Activity extends AppCompatActivity implements View.OnClickListener,TextToSpeech.OnInitListener {

    //Text to speech object declaration
    TextToSpeech textToSpeech;
    // variable declaration for Button, ImageButton, ImageView, TextView
    public ImageButton Spell;
    public ImageButton Prev;
    public ImageButton Next;
    public ImageView imageview;
    public TextView tvshowEng;
    public TextView tvshowBng;
    public Animation animletter;
    public Animation animneutral;


    // Media player variable declaration
    private MediaPlayer mp;


    //Creating Image Array of small mammals

    private static final Integer[] IconsEng = {R.drawable.bat,R.drawable.rat,R.drawable.hare,R.drawable.bobcat,
            R.drawable.hedgehog,R.drawable.mongose,R.drawable.koala,R.drawable.otter,R.drawable.possum,R.drawable.rabbit,
            R.drawable.raccoon,R.drawable.fox,R.drawable.redpanda,R.drawable.squirrel,R.drawable.wombat};
    //Creating sound array
    private static final Integer[] IconsSound = {R.raw.bat,R.raw.rat,R.raw.here,R.raw.bobcat,
            R.raw.hedgehog,R.raw.mongoose,R.raw.koala,R.raw.otter,R.raw.possum,R.raw.rabbit,
           R.raw.raccoon,R.raw.fox,R.raw.redpanda,R.raw.squirrel,R.raw.wombat};

    //Creating English Vocabulary Array
    public  String[] WordArrayEng = {"BAT", "RAT", "HARE","BOBCAT","HEDGEHOG","MONGOOSE","KOALA","OTTER",
            "POSSUM", "RABBIT", "RACCOON","FOX","RED PANDA","SQUIRREL","WOMBAT"};

    //Creating Bangla Vocabulary Array
    public  String[] WordArrayBng = {"বাদুড়","ইঁদুর","খরগোশ","বনবিড়াল","কাঁটাচয়া","নেউল/বেজি","কোয়ালা","ভোঁদড়","আমেরিকার  "
    +"স্তন্যপায়ী প্রাণী","খরগোশ/শশক","অমেরিকার ভল্লুকজাতীয়","খেঁকশিয়াল","লাল পান্ডা","কাঠবিড়াল","অস্ট্রেলিয়া ভালুক"};
    public String Spellingstring;
    public String soundstring;
    Context context=this;
    /**
     * counterEng is the index of the animal on screen and selects the image, both word arrays and
     * the sound. After every click counterBng and counterSound hold the same value.
     */
    public int counterEng=0;
    public int counterAcapture=0;
    public int counterBng=0;
    public int counterBcapture=0;
    public int counterSpell=0;
    public int counterSound=0;


    /**UI and system ini and configuration and set banner adds**/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        //setting up banner Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
               .tagForChildDirectedTreatment(true)
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        textToSpeech=new TextToSpeech(this,this);
        // The first animal's clip starts with counterSound at 0, matching the image and words set
        // to index 0 below.
        if(mp!=null){
            mp.release();
        }
        // Initialise Sound variable
        mp=MediaPlayer.create(Main8Activity.this,IconsSound[counterSound]);
        //play Sound
        mp.start();
        //assinging Control with Button ID
        Spell=(ImageButton)findViewById(R.id.spell);
        Prev=(ImageButton)findViewById(R.id.backword);
        Next=(ImageButton)findViewById(R.id.forward);
        //Assigning Control with ImageView ID
        imageview=(ImageView)findViewById(R.id.imageView) ;
        //assigning button listeners
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        Spell.setOnClickListener(this);
        // set Animation
        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);
        //set Button state
        Prev.setEnabled(false);
        Next.setEnabled(true);
        // adding on clicklisteners
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);
        Prev.setEnabled(false);
        Next.setEnabled(true);

        //assigning tetxview with theire id's
        tvshowEng=(TextView)findViewById(R.id.textViewEng);
        tvshowBng=(TextView)findViewById(R.id.textViewBang);
        // initialising TextViews
        tvshowEng.setText("");
        tvshowBng.setText("");
        //adding intial value to textviews
        tvshowBng.setText(WordArrayBng[0]);
        tvshowEng.setText(WordArrayEng[0]);
        //assigning ImageView
        imageview.setImageResource(IconsEng[0]);
        //adding Animation of rotation
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        imageview.startAnimation(myAnim);
    }


    /**
     * Event Listener for buttons and images clicks
     **/
    @Override
    public void onClick(View v) {
        //setting null values
        imageview.setImageDrawable(null);
        // operation for Set Next Image
        if(v==Next) {
            // Next wraps at the end. With 15 animals, index 14 becomes 15 % 15 = 0, so the first
            // animal follows the last.
            counterEng++;
            counterBng++;
            counterSound++;
            counterEng=counterEng%IconsEng.length;
            // counterBng and counterSound are taken from counterEng, not from their own
            // increments, which keeps all three indexes equal.
            counterBng=counterEng%IconsEng.length;
            counterSound=counterEng%IconsEng.length;
            Prev.setEnabled(true);
            // IconsEng, IconsSound, WordArrayEng and WordArrayBng are parallel arrays read with
            // one index, so they must keep the same length and order.
            imageview.setImageResource(IconsEng[counterEng]);
            tvshowEng.setText(WordArrayEng[counterEng]);
            tvshowBng.setText(WordArrayBng[counterBng]);
            Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
            imageview.startAnimation(myAnim);
            tvshowEng.getText().toString();
            // The old player is released before a new one is created, so only one clip's player is
            // held at a time.
            if(mp!=null){
                mp.release();
            }
            mp=MediaPlayer.create(Main8Activity.this,(IconsSound[counterSound]));
            mp.start();
        }
        // operation for Set Previous Image
        if(v==Prev) {
            counterEng--;
            counterBng--;
            counterSound--;
            // Adding the length before the modulo keeps the index non-negative. From 0, (-1 + 15)
            // % 15 = 14, the last animal.
            counterEng=(counterEng+ IconsEng.length)%IconsEng.length;
            counterBng=(counterBng+IconsEng.length)%IconsEng.length;
            // counterSound follows counterEng. counterBng stays equal only because it starts at 0
            // and Next resets it from counterEng.
            counterSound=(counterEng+IconsEng.length)%IconsEng.length;
            Next.setEnabled(true);
            imageview.setImageResource(IconsEng[counterEng]);
            tvshowEng.setText(WordArrayEng[counterEng]);
            // WordArrayBng has 15 entries. The two literals joined with + form the single entry at
            // index 8, beside POSSUM, so the indexes still line up.
            tvshowBng.setText(WordArrayBng[counterBng]);
            Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
            imageview.startAnimation(myAnim);
            tvshowEng.getText().toString();
            if(mp!=null){
                mp.release();
            }
            mp=MediaPlayer.create(Main8Activity.this,IconsSound[counterSound]);
            mp.start();
        }
        // replay the sound of the current image
        if(v==Spell) {
            // Spell replays the current clip and leaves the index unchanged.
            imageview.setImageResource(IconsEng[counterEng]);
            if (mp != null) {
                mp.release();
            }
            mp=MediaPlayer.create(Main8Activity.this,(IconsSound[counterSound]));
            mp.start();
        }
    }

      /**
       * when activity goes destroy then close text to speech
       */
    @Override
    public void onDestroy() {
        // Close the Text to Speech Library
        textToSpeech.shutdown();
        // Text to speech is shut down here because the engine was bound in onCreate with this
        // activity as its listener.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
    /**
     * when the system service initialise then button state enabled
     */

    @Override
    public void onInit(int status) {
        // Buttons are enabled only when the engine starts. On failure Prev keeps the state it has,
        // which is disabled until Next is pressed.
        if(status== TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.UK);
            Spell.setEnabled(true);
            Prev.setEnabled(true);
            Next.setEnabled(true);
        }
    }

      /**
       * Initialise Option menu to add button and giving reset button
       *  **/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main1, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

      /**
       * Listener for selected option when user click on it
       *  **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id == R.id.reset) {
            // finishAffinity closes this activity and those below it in the task, so MainActivity
            // becomes the only screen. No interstitial is shown from this screen.
            finishAffinity();
            Intent GoTo = new Intent(this, MainActivity.class);
            GoTo.addFlags(67141632);
            startActivity(GoTo);
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * When On Back Press this will bring user to main activity
     * finish Affinity and launch with FLAG_ACTIVITY_CLEAR_TOP
     * and FLAG_ACTIVITY_CLEAR_TASK and switch activity
     * to main Activity
     */
    @Override
    public void onBackPressed() {
        // Back behaves like reset. The task is cleared and MainActivity is started, instead of
        // returning to the previous screen.
        finishAffinity();
        Intent GoTo = new Intent(this, MainActivity.class);
        GoTo.addFlags(67141632);
        startActivity(GoTo);
    }

}
