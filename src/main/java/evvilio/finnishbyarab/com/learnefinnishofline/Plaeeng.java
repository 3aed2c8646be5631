/*
 * Plays the chosen lesson video and shows its image and title, along with a banner ad and a
 * delayed interstitial. onCreate reads three string extras: sta becomes the title, and cuor names
 * a raw resource that becomes an android.resource URI for the VideoView. The third extra, img, is
 * parsed back to a drawable id. One image button toggles playback. A Handler runs AdMob after 17
 * seconds, and the back button clears that pending post.
 */
package evvilio.finnishbyarab.com.learnefinnishofline;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Plaeeng extends AppCompatActivity {
    /**
     * Created in onCreate but given its unit id and loaded only when AdMob runs.
     */
    InterstitialAd interstitial;
    final AdRequest adRequestI = new AdRequest.Builder().build();
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        interstitial = new InterstitialAd(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plaeeng);
        MobileAds.initialize(getApplicationContext(), getString(R.string.Banner));

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final ImageView imageView = (ImageView) findViewById(R.id.imageView);
        final ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
        TextView titleView=(TextView)findViewById(R.id.textView);

        String sta=getIntent().getStringExtra("sta");
        // Concatenating with an empty string passes the text "null" to setText if the extra is
        // absent.
        titleView.setText(""+sta);

        String video="android.resource://" + getPackageName() + "/raw/" + getIntent().getStringExtra("cuor");

        final VideoView videoView = (VideoView) findViewById(R.id.videoView);
        final MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        Uri uri=Uri.parse(video);
        videoView.setMediaController(mediaController);

        videoView.setVideoURI(uri);

        // img carries the drawable id as text; a missing or non-numeric value makes parseInt
        // throw.
        int k=Integer.parseInt(getIntent().getStringExtra("img"));
        imageView.setImageResource(k);


        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the video is playing, the click pauses it and shows drawable u. Otherwise, if
                // the view is in the pressed state, it resumes and shows s. Otherwise it starts
                // playback, shows s, and keeps the controller visible for getDuration
                // milliseconds.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    imageView2.setImageResource(R.drawable.u);

                }
                else if (videoView.isPressed()) {
                    videoView.resume();
                    imageView2.setImageResource(R.drawable.s);
                } else {

                    videoView.start();
                    //when start the video change the image
                    imageView2.setImageResource(R.drawable.s);
                    // covers the video of bar showing that time and etc
                    mediaController.show(videoView.getDuration());
                }



            }
        });

        // Runs AdMob once after 17000 milliseconds unless onBackPressed removes the callback
        // first.
        handler.postDelayed(new Runnable() {
            public void run() {
                AdMob();
            }
        }, 17000);



    }

    /**
     * Sets the unit id and starts loading. The listener shows the interstitial when onAdLoaded
     * reports it is loaded.
     */
    public void AdMob(){
        interstitial.setAdUnitId(getString(R.string.Interstitial));
        interstitial.loadAd(adRequestI);
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            });
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // A null token removes every callback and message queued on handler, which here is the
        // pending AdMob runnable.
        handler.removeCallbacksAndMessages(null);}
}
