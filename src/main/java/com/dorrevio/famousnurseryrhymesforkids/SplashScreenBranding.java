/*
 * Shows an animated branding screen. The background alternates between two images every half
 * second, one image drops in from above while another rises from below, and a Typewriter view
 * types a slogan at one character every 200 ms. After five seconds, if the activity is still
 * alive, it starts Splash and finishes itself with a slide transition. It also records the display
 * size in static fields that the animations read. A static helper loops a background track from
 * assets.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SplashScreenBranding extends Activity {

    /**
     * These are set in onCreate before the entry animations are built, because the animations read
     * screenHeight.
     */
    public static int screenWidth;
    public static int screenHeight;

    Typewriter twtext;
    /**
     * One player is shared across the app; playSoundBack stops and releases it before creating a
     * replacement.
     */
    public static MediaPlayer mainMediaPlayerBack;
    RelativeLayout rlmainbg;
    ImageView ivtree, ivtext;
    private final int SPLASH_DISPLAY_LENGTH = 5000;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen_branding);



        rlmainbg = (RelativeLayout) findViewById(R.id.rlmainbg);
        ivtree = (ImageView) findViewById(R.id.ivtree);
        ivtext = (ImageView) findViewById(R.id.ivtext);

        animationframe(rlmainbg);

        // The display size must be stored before createAnimation and createAnimationtext run,
        // since both offset by screenHeight.
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        createAnimation(ivtree);
        createAnimationtext(ivtext);

        twtext = (Typewriter) findViewById(R.id.twtext);
        twtext.setCharacterDelay(200);
        twtext.animateText("Learning is a lot of fun.");

        new Handler().postDelayed(new Runnable() {
            // Using handler with postDelayed called runnable run method

            @Override
            public void run() {
                // The delayed runnable can fire after the activity was left or closed, so the next
                // screen starts only from a live activity.
                if (!isFinishing() && !isDestroyed())
                    intentCallForward(context, Splash.class);

            }//run
        }, SPLASH_DISPLAY_LENGTH);
    }//oncreate

    public void intentCallForward(Context c, Class<?> pclass) {
        // context of current state of the application
        Intent mainIntent = new Intent(c, pclass);
        startActivity(mainIntent);
        // finish removes this screen from the back stack, and the transition override applies to
        // this switch.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Plays assets named after the number; for example, sound 3 reads 3.mp3. Any failure, such as
     * a missing file or an unprepared player, is swallowed by the outer catch, and nothing plays.
     */
    public static void playSoundBack(int sound, Context context) {
        try {
            if (mainMediaPlayerBack != null) {
                if (mainMediaPlayerBack.isPlaying())
                    mainMediaPlayerBack.stop();
                // Releasing frees the old player's native resources before the field is
                // reassigned.
                mainMediaPlayerBack.release();
            }


            mainMediaPlayerBack = new MediaPlayer();

            // The descriptor is closed once setDataSource returns, which MediaPlayer permits.
            try (AssetFileDescriptor afd = context.getAssets().openFd(String.valueOf(sound) + ".mp3")) {

                mainMediaPlayerBack.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
            }

            mainMediaPlayerBack.setLooping(true);

            // prepare() blocks until the file is ready, so start() below can follow immediately.
            mainMediaPlayerBack.prepare();
            mainMediaPlayerBack.setVolume(1f, 1f);
            mainMediaPlayerBack.start();

        } catch (Exception e) {
        }
    }


    private void createAnimation(final ImageView image) {


        AnimatorSet animationSet = new AnimatorSet();

        try {
            // Starts a full screen height plus the view's top above its place and slides to 0 over
            // 3 s. With height 1920 and top 200, it starts at -2120.
            ObjectAnimator moveUpAnim = ObjectAnimator.ofFloat(image,
                    "translationY", -screenHeight - image.getTop(), 0);

            animationSet.playTogether(moveUpAnim);
            animationSet.setDuration(3000).start();

        } catch (Exception e) {
        }


        // Fires as the 3-second drop ends and sways the tree from +50 px through 0 to -50 px over
        // 2 s, where it stays.
        new Handler().postDelayed(new Runnable() {
            // Using handler with postDelayed called runnable run method

            @Override
            public void run() {
                ObjectAnimator moveLeftAnim = ObjectAnimator.ofFloat(ivtree,
                        "translationX", 50, 0, 0 , -50);
                moveLeftAnim.setDuration(2000).start();


            }//run
        }, 3000);


    }


    private void createAnimationtext(final ImageView image) {


        AnimatorSet animationSet = new AnimatorSet();

        try {
            // Starts screenHeight minus the view's top below its place, so with 1920 and 200 it
            // starts 1720 px down and rises to 0 over 2 s.
            ObjectAnimator moveDownAnim = ObjectAnimator.ofFloat(image,
                    "translationY", screenHeight - image.getTop(), 0);

            animationSet.playTogether(moveDownAnim);
            animationSet.setDuration(2000).start();

        } catch (Exception e) {

        }
    }


    private void animationframe(RelativeLayout layout) {

        try {


            // Two 500 ms frames are added before start, and with one-shot off the background swaps
            // every half second indefinitely. Any failure leaves the layout's existing background.
            AnimationDrawable animation = new AnimationDrawable();
            BitmapDrawable frame1 = (BitmapDrawable) getResources().getDrawable(
                    R.drawable.bg_p2);
            animation.addFrame(frame1, 500);
            animation.setOneShot(false);
            layout.setBackgroundDrawable(animation);
            BitmapDrawable frame2 = (BitmapDrawable) getResources().getDrawable(
                    R.drawable.bg_p1);
            animation.addFrame(frame2, 500);
            animation.setOneShot(false);
            layout.setBackgroundDrawable(animation);
            animation.start();
        } catch (Exception e) {
        }

    }
}
