/*
 * Drives one screen of a children's bird vocabulary app: it shows a bird picture with its English
 * and Bengali names and plays that bird's recorded sound. Four parallel arrays share a position,
 * and three counters hold the current position into them. onCreate shows the first entry and plays
 * its sound. onClick moves the counters forward or back with wrap-around and refreshes the
 * picture, both labels and the sound, or replays the current one. A single MediaPlayer field is
 * released before each new clip is created, and onDestroy frees it together with the TextToSpeech
 * engine.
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

public class Main4Activity extends AppCompatActivity implements View.OnClickListener,TextToSpeech.OnInitListener {

    public ImageButton Spell;
    public ImageButton Prev;
    public ImageButton  Next;


    public TextView tvshowEng;
    public TextView tvshowBng;
    public String Spellingstring;
    public String soundstring;
    public Animation animletter;
    public Animation animneutral;
    public ImageView imageview;

    /**
     * English names, kept in the same order as WordArrayBng, IconsEng and IconsSound, so that one
     * index picks the same bird in all four; an entry added or moved in one array must be placed
     * at the same position in the others.
     */
    public String[] WordArrayEng = {
            "BAT","BLUE BIRD","BLUE JAY","CARDINAL","COCK",
            "CRANE","CROW","CUCKOO","DOVE","DUCK","DUCKLING","EAGLE","EGRET","EMU",
            "GOLDFINCH","GOOSE","HAWK","HOOPOE","HORNBILL","HEN","HUMMINGBIRD",
            "IBIS","KINGFISHER","KITE","MAGPIE","PELICAN","MYNAH","NUTHATCH",
            "OSTRICH","OWL","PIGEON","PEACOCK","PENGUIN","RAVEN","SPARROW",
            "SPOONBILL","SWALLOW","SKYLARK","TANAGER","THRUSH","TIT",
            "TURKEY", "VULTURE", "WEAVERBIRD", "WOODPECKER", "PARROT",
            "SNIPE", "NIGHTINGALE", "PATRIDGE", "WATERHEN" };

    /**
     * Bengali labels shown in tvshowBng, indexed by counterBng, which always follows counterEng.
     */
    public String[] WordArrayBng = {
            "\u09ac\u09be\u09a6\u09c1\u09dc", "\u09a8\u09c0\u09b2 \u09aa\u09be\u0996\u09bf",
            "\u09a8\u09c0\u09b2\u0995\u09a3\u09cd\u09a0",
            "\u099f\u0995\u099f\u0995\u09c7 \u09b2\u09be\u09b2 \u09aa\u09be\u0996\u09bf", "\u09ae\u09cb\u09b0\u0997",
            "\u09b8\u09be\u09b0\u09b8 \u09aa\u09be\u0996\u09bf", "\u0995\u09be\u0995", "\u0995\u09cb\u0995\u09bf\u09b2",
            "\u0998\u09c1\u0998\u09c1 \u09aa\u09be\u0996\u09bf", "\u09b9\u09be\u0981\u09b8",
            "\u09b9\u0982\u09b8\u09b6\u09be\u09ac\u0995", "\u0988\u0997\u09b2 \u09aa\u09be\u0996\u09bf",
            "\u09ac\u0995 \u099b\u09be\u09a8\u09be", "\u0989\u099f \u09aa\u09be\u0996\u09bf",
            "\u098f\u0995\u09aa\u09cd\u09b0\u0995\u09be\u09b0 \u0997\u09be\u09af\u09bc\u0995 \u09aa\u0995\u09cd\u09b7\u09c0",
            "\u09b0\u09be\u099c\u09b9\u0982\u09b8\u09c0", "\u09ac\u09be\u099c\u09aa\u09be\u0996\u09bf",
            "\u099d\u09c1\u0981\u099f\u09bf\u09a4\u09cd\u09a4\u09af\u09bc\u09be\u09b2\u09be \u09aa\u09be\u0996\u09bf",
            "\u09b6\u09bf\u0999\u0993\u09af\u09bc\u09be\u09b2 \u09a0\u09cb\u0981\u099f\u09af\u09c1\u0995\u09cd\u09a4",
            "\u09ae\u09c1\u09b0\u0997\u09bf", "\u0996\u0981\u099c\u09a8\u09be",
            "\u09b8\u09be\u09b0\u09b8 \u09b8\u09a6\u09c3\u09b6\u09cd\u09af \u09aa\u0995\u09cd\u09b7\u09bf\u09ac\u09bf\u09b6\u09c7\u09b7",
            "\u09ae\u09be\u099b\u09b0\u09be\u0999\u09cd\u0997\u09be", "\u09b6\u0999\u09cd\u0996\u099a\u09bf\u09b2",
            "\u0995\u09bf\u099a\u09bf\u09b0\u09ae\u09bf\u099a\u09bf\u09b0\u0995\u09be\u09b0\u09c0 \u09a6\u09c1\u09b7\u09cd\u099f \u09aa\u09be\u0996\u09bf\u09ac\u09bf\u09b6\u09c7\u09b7",
            "\u099c\u09b2\u099a\u09b0 \u09aa\u0995\u09cd\u09b7\u09bf\u09ac\u09bf\u09b6\u09c7\u09b7",
            "\u09b6\u09be\u09b2\u09bf\u0995/\u09ae\u09af\u09bc\u09a8\u09be",
            "\u099b\u09cb\u099f \u099b\u09cb\u099f \u09aa\u09be\u0996\u09bf", "\u0989\u099f\u09aa\u09be\u0996\u09bf",
            "\u09aa\u09c7\u0981\u099a\u09be", "\u09aa\u09be\u09af\u09bc\u09b0\u09be", "\u09ae\u09af\u09bc\u09c1\u09b0",
            "\u09aa\u09c7\u0982\u0997\u09c1\u0987\u09a8", "\u09a6\u09be\u0981\u09a1\u09bc\u0995\u09be\u0995",
            "\u099a\u09a1\u09bc\u09c1\u0987", "\u09b8\u09cd\u09aa\u09c2\u09a8\u09ac\u09bf\u09b2\u09cd\u09b2",
            "\u09b8\u09cb\u09df\u09be\u09b2\u09cb \u09aa\u09be\u0996\u09bf",
            "\u099a\u09be\u09a4\u0995 \u09aa\u0995\u09cd\u09b7\u09c0",
            "\u099f\u09cd\u09af\u09be\u09a8\u099c\u09be\u09b0 \u09aa\u09be\u0996\u09bf",
            "\u0997\u09be\u09af\u09bc\u0995 \u09aa\u0995\u09cd\u09b7\u09c0",
            "\u09ac\u09bf\u09b9\u0997 \u09aa\u09be\u0996\u09bf", "\u09ae\u09cb\u09b0\u0997",
            "\u09b6\u0995\u09c1\u09a8\u09bf", "\u09ac\u09be\u09ac\u09c1\u0987\u09aa\u09be\u0996\u09bf",
            "\u0995\u09be\u09a0\u09a0\u09cb\u0995\u09b0\u09be", "\u09a4\u09cb\u09a4\u09be\u09aa\u09be\u0996\u09bf",
            "\u0995\u09be\u09a6\u09be\u0996\u09cb\u0981\u099a\u09be",
            "\u09aa\u09be\u09aa\u09bf\u09af\u09bc\u09be/\u09a8\u09be\u0987\u099f\u09bf\u0982\u0997\u09c7\u09b2",
            "\u09a4\u09bf\u09a4\u09bf\u09b0 \u09aa\u0995\u09cd\u09b7\u09c0",
            "\u09a1\u09be\u0989\u0995 \u09aa\u09be\u0996\u09bf " };

    Context context = this;


    /**
     * Current index into WordArrayEng and IconsEng; the navigation code wraps it with
     * IconsEng.length, so it stays in 0..length-1.
     */
    public int counterEng = 0;
    public int counterAcapture = 0;
    /**
     * Index into WordArrayBng, which onClick sets from counterEng's position.
     */
    public int counterBng = 0;
    public int counterBcapture = 0;
    public int counterSpell=0;
    /**
     * Index into IconsSound; it is recomputed from counterEng on each navigation, so picture and
     * sound stay paired.
     */
    public int counterSound=0;

    /**
     * Drawable ids per bird; its length is the modulus used for wrapping every counter, so the
     * other arrays must be at least this long.
     */
    private static final Integer[] IconsEng = {R.drawable.bat,R.drawable.bluebird,
            R.drawable.bluejay,
            R.drawable.cardinal,R.drawable.cock,R.drawable.crane,R.drawable.crow,
            R.drawable.cuckoo,R.drawable.dove,R.drawable.duck,R.drawable.duckling,
            R.drawable.eagle,R.drawable.egret,R.drawable.emu,R.drawable.goldfinch,
            R.drawable.goose,R.drawable.hawk,R.drawable.hoopoe,R.drawable.hornbill,
            R.drawable.hen,R.drawable.hummingbird,R.drawable.ibis,R.drawable.kingfisher,
            R.drawable.kite,R.drawable.magpie,R.drawable.pelican,R.drawable.mynah,
            R.drawable.nuthatch,R.drawable.ostricth,R.drawable.owl,R.drawable.pigeon,
            R.drawable.peacock,R.drawable.penguin,R.drawable.raven,R.drawable.sparrow,
            R.drawable.spoonbill,R.drawable.swallow,R.drawable.skylark,R.drawable.tanager,
            R.drawable.thrush,R.drawable.tit,R.drawable.turkey,R.drawable.vulture,
            R.drawable.weaverbird,R.drawable.woodpecker,R.drawable.parrot,R.drawable.snipe,
            R.drawable.nightangle,R.drawable.patridge,R.drawable.waterhen
    };

    /**
     * Raw audio ids per bird, played through MediaPlayer.create at the index counterSound.
     */
    private static final Integer[] IconsSound = {R.raw.bat,R.raw.bluebird,
            R.raw.bluejay,R.raw.cardinal,R.raw.cock,R.raw.crane,R.raw.crow,
            R.raw.cuckoo,R.raw.dove,R.raw.duck,R.raw.duckling,R.raw.eagle,R.raw.egret,
            R.raw.emu,R.raw.goldfinch,R.raw.goose,R.raw.hawk,R.raw.hoopoe,R.raw.hornbill,
            R.raw.hen,R.raw.humming,R.raw.ibis,R.raw.kingfisher,
            R.raw.kite,R.raw.magpie,R.raw.pelican,R.raw.mynah,R.raw.nuthutch,R.raw.ostrch,
            R.raw.owl,R.raw.pigeon,R.raw.peacock,R.raw.penguin,R.raw.reven,R.raw.spraw,
            R.raw.spoonbill,R.raw.swallow,R.raw.skylark,R.raw.taneger,R.raw.thrush,
            R.raw.tit,R.raw.turkey,R.raw.vulture,R.raw.weaverbird,R.raw.woodpecker,R.raw.parrot,
            R.raw.snipe,R.raw.nitingle,R.raw.patridge,R.raw.waterhen

    };
    /**
     * Holds at most one live player; each place that plays audio releases the old one first so
     * native audio resources do not pile up.
     */
    private MediaPlayer mp;
    TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        //Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The request is tagged for child-directed treatment, which the Mobile Ads SDK uses to
        // limit ad personalisation for this audience.
        AdRequest adRequest = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        //Initializing Text to Speech
        textToSpeech = new TextToSpeech(this, this);

        //Play the sound of the first bird
        if (mp != null) {
            mp.release();
        }
        // counterSound is 0 here, so the first bird's sound plays as soon as the screen is
        // created, before the views are looked up.
        mp = MediaPlayer.create(this, IconsSound[counterSound]);
        mp.start();



        Spell = (ImageButton) findViewById(R.id.spell);
        Prev = (ImageButton) findViewById(R.id.backword);
        Next = (ImageButton)findViewById(R.id.forward);
        this.imageview = (ImageView)this.findViewById(R.id.imageView);

        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        Spell.setOnClickListener(this);

        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);

        // At the start only Next is usable; onInit later enables all three buttons once
        // text-to-speech reports success.
        Prev.setEnabled(false);
        Next.setEnabled(true);
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        animletter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animneutral = AnimationUtils.loadAnimation(this, R.anim.neutral);

        Prev.setEnabled(false);
        Next.setEnabled(true);

        this.tvshowEng = (TextView)this.findViewById(R.id.textViewEng);
        this.tvshowBng = (TextView)this.findViewById(R.id.textViewBang);

        this.tvshowEng.setText("");
        this.tvshowBng.setText("");

        // Shows entry 0 to match the counters' starting value and the sound already playing.
        this.tvshowBng.setText(WordArrayBng[0]);
        this.tvshowEng.setText(WordArrayEng[0]);
        imageview.setImageResource(IconsEng[0]);

        // The rotate animation is loaded fresh and started on the picture for each new bird shown,
        // here and in onClick.
        Animation anim =  AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
        this.imageview.startAnimation(anim);
    }


    /**
     * Handles all three buttons by comparing the clicked view against the stored fields, so at
     * most one branch runs per click.
     */
    @Override
    public void onClick(View V)
    {

        // Clears the current drawable before a branch sets the new one.
        imageview.setImageDrawable(null);
        //Previous Button
        if(V == this.Prev)
        {
            counterEng = counterEng - 1;
            counterBng = counterBng - 1;
            counterSound = counterSound - 1;

            // Adding the length before the modulus keeps the result non-negative: with L entries,
            // pressing Prev at index 0 gives -1, then (-1 + L) % L = L - 1, the last bird.
            counterEng = ((counterEng + IconsEng.length) % IconsEng.length);
            counterBng = ((counterBng + IconsEng.length) % IconsEng.length);
            // Derived from counterEng rather than from its own decremented value, so the sound
            // index always equals the picture index.
            counterSound = ((counterEng + IconsEng.length) % IconsEng.length);

            this.Next.setEnabled(true);

            this.imageview.setImageResource(IconsEng[counterEng]);
            this.tvshowEng.setText(WordArrayEng[counterEng]);
            this.tvshowBng.setText(WordArrayBng[counterBng]);

            Animation anim =  AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
            this.imageview.startAnimation(anim);
            this.tvshowEng.getText().toString();

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();

        }

        //Next Button
        if(V == this.Next)
        {
            counterEng = counterEng + 1;
            counterBng = counterBng + 1;
            counterSound = counterSound + 1;

            // Wraps forward: from the last index L - 1, adding 1 gives L and L % L = 0, returning
            // to the first bird; the Bengali and sound indices are then copied from this value.
            counterEng = ((counterEng ) % IconsEng.length);
            counterBng = ((counterEng ) % IconsEng.length);
            counterSound = ((counterEng ) % IconsEng.length);

            // Once the user has moved forward, going back is allowed again.
            this.Prev.setEnabled(true);

            this.imageview.setImageResource(IconsEng[counterEng]);
            this.tvshowEng.setText(WordArrayEng[counterEng]);
            this.tvshowBng.setText(WordArrayBng[counterBng]);

            Animation anim =  AnimationUtils.loadAnimation(this,R.anim.anim_rotate);
            this.imageview.startAnimation(anim);
            this.tvshowEng.getText().toString();

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();

        }


        // Replays the current bird: the picture is set again from counterEng and its sound
        // restarts from the beginning through a new player.
        if(V == this.Spell)
        {

            imageview.setImageResource(IconsEng[counterEng]);



            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, IconsSound[counterSound]);
            mp.start();
        }




    }

    /**
     * Frees the text-to-speech engine and the media player before the activity is torn down.
     */
    @Override
    public void onDestroy() {

        textToSpeech.shutdown();
        if (mp != null) {
            mp.release();
        }

        super.onDestroy();
    }

    /**
     * Called by the TextToSpeech engine created in onCreate with its setup status; only on SUCCESS
     * does it select UK English and enable all three buttons, including Prev, which onCreate had
     * disabled. On any other status, the button states set in onCreate stay as they are.
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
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
        // The reset item finishes this activity and those below it with the same affinity, then
        // starts MainActivity in a cleared task so it becomes the only screen.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.reset) {
            // finishAffinity runs before startActivity, so the old stack is being closed while the
            // new task is launched; the CLEAR_TASK flag makes MainActivity the root of its task.
            finishAffinity();
            Intent intent=new Intent(Main4Activity.this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back does not return to the previous screen. It performs the same reset as the menu item,
     * closing this stack and opening MainActivity as a fresh task.
     */
    @Override
    public void onBackPressed() {

        finishAffinity();
        Intent intent = new Intent(Main4Activity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);


    }
}
