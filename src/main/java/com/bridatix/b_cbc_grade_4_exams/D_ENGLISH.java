/*
 * Lists four English exams plus a rate entry and a more-apps entry, and routes each tap by row
 * position. onCreate inflates activity_main, records the launch with AppRate and may show its
 * rating prompt, then loads a banner ad, shows a toast and binds the arrays to the ListView
 * through CustomListAdapter. Positions 0 to 3 start D1_ENGLISH to D4_ENGLISH, each of which
 * renders one PDF from assets. Position 4 opens this app's store listing and position 5 starts
 * more_apps.
 */
package com.bridatix.b_cbc_grade_4_exams;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import hotchemi.android.rate.AppRate;

/**
 * Menu screen listing the English exams plus rate and more-apps entries. titles, descriptions and
 * imageid are parallel arrays, and each position in them must match its case in onItemClick.
 */
public class D_ENGLISH  extends AppCompatActivity {

    AdView mAdView;
    InterstitialAd mInterstitialAd;
    private ListView listView;
    private  String[] titles =
            {"CBC ENGLISH EXAM 1",
                    "CBC ENGLISH EXAM 2",
                    "CBC ENGLISH EXAM 3",
                    "CBC ENGLISH EXAM 4",
                    "RATE US  ",
                    "MORE APPS FROM US ",
            };
    private String[] descriptions =
            {"CBC GRADE 4 EXAMS",
                    "CBC GRADE 4 EXAMS",
                    "CBC GRADE 4 EXAMS",
                    "CBC GRADE 4 EXAMS",
                    "Show us love [Encourage us]",
                    "MORE GRADE 1-4 NOTES + EXAMS",
            };

    private Button btnFullscreenAd;
    /**
     * These are drawable resource ids, one per row, in the same order as titles.
     */
    private Integer[] imageid = {
            R.drawable.english_icon,
            R.drawable.english_icon,
            R.drawable.english_icon,
            R.drawable.english_icon,
            R.drawable.tumbo_rate,
            R.drawable.more_apps
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The rating dialog becomes due once at least 3 launches are recorded, with no minimum
        // install age, and after a remind-later it waits 3 days before asking again.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(3)
                .monitor();
        // This runs after monitor() so the launch just recorded counts toward the conditions.
        AppRate.showRateDialogIfMeetsConditions(this);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView=findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The toast shows on every creation of this screen, including recreation after a
        // configuration change.
        Toast.makeText(D_ENGLISH.this, "INTERNET REQUIRED FOR BEST EXPERIENCE",Toast.LENGTH_LONG).show();
        // Rows come from titles, so the other two arrays need as many entries.
        CustomListAdapter adapter=new CustomListAdapter(this,titles,descriptions,imageid);
        listView= findViewById(R.id.listView);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third row gives position 2 and opens D3_ENGLISH. Any
                // position outside 0 to 5 matches no case and does nothing.
                switch (position) {
                    case  0:
                        startActivity(new Intent(getApplicationContext(), D1_ENGLISH.class));

                        break;
                    case  1:
                        startActivity(new Intent(getApplicationContext(), D2_ENGLISH.class));

                        break;

                    case  2:
                        startActivity(new Intent(getApplicationContext(), D3_ENGLISH.class));

                        break;

                    case  3:
                        startActivity(new Intent(getApplicationContext(), D4_ENGLISH.class));

                        break;

                    case 4:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                        break;
                    case 5:
                        // This last row opens the in-app more_apps screen instead of an external
                        // link.
                        startActivity(new Intent(getApplicationContext(), more_apps.class));

                        break;
                }
            }
        });
    }
}
