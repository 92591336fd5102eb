/*
 * Shows a page of the poem list and lets the user step through pages, open a poem, and reach the
 * info, share, rate and feedback actions. The field index holds the first poem position of the
 * page on screen, and every paging step keeps it even. imgPoem is the list the adapter draws from,
 * so each page change clears it, refills it with positions index and index+1 from poemBtn and
 * poemName, and calls notifyDataSetChanged. A returning Poems screen can move the page by sending
 * a position back. A repeating Runnable pulses the two paging buttons every two seconds.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorrevio.famousnurseryrhymesforkids.Adapters.Main_Adapter;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    Main_Adapter main_adapter;
    Context context;
    ListView listView;
    Handler playHandler;
    Button btnNext, btnPrev;
    /**
     * First poem position of the page on screen; pages start at 0, 2, 4 and so on up to 18, so a
     * page covers index and index+1.
     */
    int index = 0;
    /**
     * Set to false whenever a poem or the info screen is opened from here.
     */
    boolean soundRun = true;

    /**
     * Backing list shared with main_adapter; it is changed in place rather than replaced, so the
     * adapter keeps seeing the same object.
     */
    ArrayList<Model> imgPoem;

    ImageView ivFeedback, ivInfo, ivRate, ivShare;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = MainActivity.this;
        setContentView(R.layout.activity_main);

        Log.d("onCreate", "onCreateonCreate");

        listView = (ListView) findViewById(R.id.poemImages);

        btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        btnPrev = (Button) findViewById(R.id.btnPrev);
        btnPrev.setOnClickListener(this);

        ivFeedback = (ImageView) findViewById(R.id.ivFeedback);
        ivFeedback.setOnClickListener(this);

        ivInfo = (ImageView) findViewById(R.id.ivInfo);
        ivInfo.setOnClickListener(this);

        ivRate = (ImageView) findViewById(R.id.ivRate);
        ivRate.setOnClickListener(this);

        ivShare = (ImageView) findViewById(R.id.ivShare);
        ivShare.setOnClickListener(this);

        if (soundTitle) {
            soundTitle = false;

        }
        // Starts the pulsing loop; this must come after btnNext and btnPrev are looked up, since
        // zoomButton animates both.
        StatusChecker.run();

        playHandler = new Handler();

        imgPoem = new ArrayList<>();

        // Loads the first page, which with index 0 is poems 0 and 1.
        for (int i = index; i < index + 2; i++) {
            imgPoem.add(new Model(poemBtn[i], poemName[i]));
        }

        for (int i = 0; i < index + 2; i++) {
            imgPoem.add(new Model(poemBtn[i], poemName[i]));
        }

        main_adapter = new Main_Adapter(imgPoem, MainActivity.this);
        listView.setAdapter(main_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundRun = false;
                Intent intent = new Intent(MainActivity.this, Poems.class);
                Log.i("", "position : " + position);
                Log.i("", "poem name: " + imgPoem.get(position).poemName);
                // The Poems screen gets the poem's name under the key "pos", not its position;
                // request code 100 tags the call.
                intent.putExtra("pos", imgPoem.get(position).poemName);
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });

        checkWritePermissions();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The test is on resultCode, so the Poems screen must finish with result code 100 and an
        // int "position" extra for the page to move; any other result leaves the page as it is.
        if (resultCode == 100) {
            // The branches below snap the returned position down to the even start of its page,
            // e.g. 7 becomes 6 and 6 stays 6; a value outside 0 to 19 passes through unchanged.
            index = data.getIntExtra("position", 0);

            // 0,1
            // 2,3
            // 4,5
            // 6,7
            // 8,9
            // 10,11
            // 12,13
            // 14,15
            // 16,17
            // 18,19
            if (index == 0 || index == 1) {
                index = 0;
            } else if (index == 2 || index == 3) {
                index = 2;
            } else if (index == 4 || index == 5) {
                index = 4;
            } else if (index == 6 || index == 7) {
                index = 6;
            } else if (index == 8 || index == 9) {
                index = 8;
            } else if (index == 10 || index == 11) {
                index = 10;
            } else if (index == 12 || index == 13) {
                index = 12;
            } else if (index == 14 || index == 15) {
                index = 14;
            } else if (index == 16 || index == 17) {
                index = 16;
            } else if (index == 18 || index == 19) {
                index = 18;
            }

            // Clears and refills the same list so that poems index and index+1 replace the old
            // page, e.g. index 6 shows poems 6 and 7.
            if (imgPoem != null && imgPoem.size() > 0)
                imgPoem.clear();
            for (int i = index; i < index + 2; i++) {
                imgPoem.add(new Model(poemBtn[i], poemName[i]));
            }

            listView.setSelection(index);
            main_adapter.notifyDataSetChanged();

            // On the first page (0) btnNext is hidden and on the last page (18) btnPrev is hidden,
            // matching the directions those buttons move the page in onClick.
            if (index == 0) {
                btnNext.setVisibility(View.GONE);
                btnPrev.setVisibility(View.VISIBLE);
            } else if (index == 18) {
                btnPrev.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
            } else {
                btnNext.setVisibility(View.VISIBLE);
                btnPrev.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Asks for storage read and write permissions at startup with request code 1; runtime requests
     * exist only from API level M (23), so older devices skip the call.
     */
    private void checkWritePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Runs zoomButton and reposts itself on a new Handler after 2000 ms, so the pulse repeats
     * every two seconds until the activity is destroyed; the check uses isDestroyed, so a paused
     * but live activity keeps posting.
     */
    Runnable StatusChecker = new Runnable() {
        @Override
        public void run() {

            zoomButton();
            if (!isDestroyed())
                new Handler().postDelayed(StatusChecker, 2000); // every 2 seconds
        }
    };

    /**
     * Shrinks both paging buttons to 70% over 1000 ms, then on end grows them back to full size
     * over 800 ms; the 1800 ms cycle fits inside the 2000 ms repost gap, so pulses do not overlap.
     */
    public void zoomButton() {
        AnimatorSet as = new AnimatorSet();
        as.playTogether(
                ObjectAnimator.ofFloat(btnNext, "scaleX", 1, 0.7f),
                ObjectAnimator.ofFloat(btnNext, "scaleY", 1, 0.7f),
                ObjectAnimator.ofFloat(btnPrev, "scaleX", 1, 0.7f),
                ObjectAnimator.ofFloat(btnPrev, "scaleY", 1, 0.7f)
        );

        as.setDuration(1000).start();

        // Adding the listener after start still works, because onAnimationEnd fires only when the
        // 1000 ms run finishes.
        as.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AnimatorSet as2 = new AnimatorSet();
                as2.playTogether(
                        ObjectAnimator.ofFloat(btnNext, "scaleX", 0.7f, 1.0f),
                        ObjectAnimator.ofFloat(btnNext, "scaleY", 0.7f, 1.0f),
                        ObjectAnimator.ofFloat(btnPrev, "scaleX", 0.7f, 1.0f),
                        ObjectAnimator.ofFloat(btnPrev, "scaleY", 0.7f, 1.0f)
                );

                as2.setDuration(800).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnNext:
                // btnNext moves back one page: index drops by 2 when above 0, e.g. 4 becomes 2; at
                // index 0 the click does nothing.
                Log.d("onClick", "btnNext");

                // 0,1
                // 2,3
                // 4,5
                // 6,7
                // 8,9
                // 10,11
                // 12,13
                // 14,15
                // 16,17
                // 18,19

                if (index > 0) {
                    index = index - 2;
                    // Reaching page 0 hides btnNext, since there is no earlier page.
                    if (index == 0) {

                        if (imgPoem != null && imgPoem.size() > 0)
                            imgPoem.clear();
                        for (int i = index; i < index + 2; i++) {
                            imgPoem.add(new Model(poemBtn[i], poemName[i]));
                        }

                        listView.setSelection(index);
                        main_adapter.notifyDataSetChanged();

                        btnNext.setVisibility(View.GONE);
                        btnPrev.setVisibility(View.VISIBLE);

                    } else {

                        if (imgPoem != null && imgPoem.size() > 0)
                            imgPoem.clear();
                        for (int i = index; i < index + 2; i++) {
                            imgPoem.add(new Model(poemBtn[i], poemName[i]));
                        }

                        listView.setSelection(index);
                        main_adapter.notifyDataSetChanged();

                        btnNext.setVisibility(View.VISIBLE);
                        btnPrev.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case R.id.btnPrev:

                Log.d("onClick", "btnPrevious");

                // btnPrev moves forward one page; because index is even, the test passes for 0 to
                // 16, so the largest result is 18, the last page holding poems 18 and 19.
                if (index < 17) {
                    index = index + 2;
                    // Reaching page 18 hides btnPrev, since there is no later page.
                    if (index == 18) {

                        if (imgPoem != null && imgPoem.size() > 0)
                            imgPoem.clear();
                        for (int i = index; i < index + 2; i++) {
                            imgPoem.add(new Model(poemBtn[i], poemName[i]));
                        }

                        listView.setSelection(index);
                        main_adapter.notifyDataSetChanged();

                        btnPrev.setVisibility(View.GONE);
                        btnNext.setVisibility(View.VISIBLE);

                    } else {

                        if (imgPoem != null && imgPoem.size() > 0)
                            imgPoem.clear();
                        for (int i = index; i < index + 2; i++) {
                            imgPoem.add(new Model(poemBtn[i], poemName[i]));
                        }

                        listView.setSelection(index);
                        main_adapter.notifyDataSetChanged();

                        btnPrev.setVisibility(View.VISIBLE);
                        btnNext.setVisibility(View.VISIBLE);
                    }

                }
                break;

            case R.id.ivFeedback:
                feedbackclick(context);
                break;

            case R.id.ivInfo:
                info(context);
                break;

            case R.id.ivRate:
                rateclick();
                break;

            case R.id.ivShare:
                shareclick(context);
                break;
        }

    }

    //---------------------Info Screen
    public void info(Context context) {
        // Opens InfoScreen through the passed context and plays the same slide transition used
        // when a poem is opened.
        context.startActivity(new Intent(context, InfoScreen.class));
        soundRun = false;
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    //--------------------------Share Code
    public void shareclick(Context context) {

        // Builds a plain-text share with a subject and a body ending in the store link for this
        // package, then lets the user pick the target app.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        String shareSub = "20 Famous Nursery Rhymes for Kids is free to download App for kids. "
                + System.getProperty("line.separator") + "Check this out!"
                + System.getProperty("line.separator") + shareBody;

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "20 Famous Nursery Rhymes for Kids");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareSub);
        context.startActivity(Intent.createChooser(sharingIntent, "Share Via"));
    }

    //--------------------------Rate-Us Code
    public void rateclick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market scheme link opens the store page for this package; if no app handles it,
        // ActivityNotFoundException is caught and logged, so the click has no effect instead of
        // crashing.
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.i("rate", "no app store: " + e);
        }
    }

    //--------------------------Comment & Suggestion Code
    public void feedbackclick(Context context) {

        // Pre-fills recipient, subject and body; the type message/rfc822 narrows the chooser to
        // email clients.
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@app-maker.example"});

        emailIntent
                .putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Comments & Suggestions - 20 Famous Nursery Rhymes for Kids");
        emailIntent
                .putExtra(android.content.Intent.EXTRA_TEXT,
                        "Here is my feedback on this App");
        emailIntent.setType("message/rfc822");
        context.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Calls finish after the default back handling has run.
        finish();
    }
}
