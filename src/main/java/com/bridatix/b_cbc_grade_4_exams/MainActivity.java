/*
 * Home screen of the app, built entirely in onCreate. It records the launch with the rating
 * library and may show its prompt, starts a banner ad request, warns by toast that internet is
 * needed, then binds a list built from the titles, descriptions and imageid arrays. A tap on a row
 * is routed by its position to one of eight exam screens, this app's store page, the more_apps
 * screen or privacy_policy.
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

public class MainActivity extends AppCompatActivity {
    private  ListView listView;

    /**
     * The arrays titles, descriptions and imageid are read in parallel by position, so they must
     * stay the same length (11) and in the same order. The onItemClick switch also depends on that
     * order.
     */
    private  String[] titles = {"CBC MATHEMATICS EXAM 1", "CBC MATHEMATICS EXAM 2","CBC MATHEMATICS EXAM 3" ,"CBC SCIENCE  EXAM 1", "CBC SCIENCE  EXAM 2", "CBC SOCIAL STUDIES EXAM 1", "CBC SOCIAL STUDIES EXAM 2","CBC ENGLISH EXAMS",
            "RATE US  ",
            "MORE APPS FROM US ",
            "PRIVACY POLICY "
    };

    private String[] descriptions = {"CBC GRADE 4 EXAMS","CBC GRADE 4 EXAMS" ,"CBC GRADE 4 EXAMS" ,"CBC GRADE 4 EXAMS" ,"CBC GRADE 4 EXAMS" ,"CBC GRADE 4 EXAMS" , "CBC GRADE 4 EXAMS","CBC GRADE 4 EXAMS",
            "Show us love [Encourage us]",
            "MORE GRADE 1-4 NOTES + EXAMS",
            "Click to view"};

    private Integer[] imageid = {
            R.drawable.math_icon,R.drawable.math_icon,R.drawable.math_icon,R.drawable.cre_icon,R.drawable.cre_icon,R.drawable.environment_icon,R.drawable.environment_icon,R.drawable.english_icon,

            R.drawable.tumbo_rate,
            R.drawable.more_apps,
            R.drawable.tumbo_covered
    };

    AdView mAdView;
    InterstitialAd mInterstitialAd;
    private Button btnFullscreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below; otherwise the mAdView and
        // listView lookups return null and the calls on them throw NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // monitor() records this launch and must run before showRateDialogIfMeetsConditions, which
        // reads those counts: with install days 0 and launch times 3, the prompt can first appear
        // on the third launch, and a user who chooses to be reminded later is asked again after 3
        // days.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(3)
                .monitor();

// Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        // The ad SDK is set up for this app id before the banner below requests an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the ad arrives in the background, so the toast and list below
        // are shown whether or not an ad ever loads.
        mAdView.loadAd(adRequest);



        //MAKE TOAST
        Toast.makeText(MainActivity.this, "INTERNET REQUIRED FOR BEST EXPERIENCE", Toast.LENGTH_LONG).show();

        CustomListAdapter adapter = new CustomListAdapter(this, titles, descriptions, imageid);
        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

        //LISTEN TO CLICKS
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Each case number is a row position in titles. Adding, removing or reordering rows
                // means renumbering these cases, or a click opens the wrong screen or nothing.
                switch (position) {
                    case 0:
                        // Positions 0 to 7 each open a separate exam activity by explicit class;
                        // for example the fourth row, position 3, titled CBC SCIENCE EXAM 1, opens
                        // B1_SCIENCE_EXAM.
                        startActivity(new Intent(getApplicationContext(), A1_MATH_EXAM_1.class));
                        break;

                    case 1:
                        startActivity(new Intent(getApplicationContext(), A2_MATH_EXAM.class));
                        break;

                    case 2:
                        startActivity(new Intent(getApplicationContext(), A3_MATH_EXAM.class));
                        break;

                    case 3:
                        startActivity(new Intent(getApplicationContext(), B1_SCIENCE_EXAM.class));
                        break;

                    case 4:
                        startActivity(new Intent(getApplicationContext(), B2_SCIENCE_EXAM.class));
                        break;

                    case 5:
                        startActivity(new Intent(getApplicationContext(), C1_SOCIAL_STUDIES.class));
                        break;

                    case 6:
                        startActivity(new Intent(getApplicationContext(), C2_SOCIAL_STUDIES.class));
                        break;

                    case 7:
                        startActivity(new Intent(getApplicationContext(), D_ENGLISH.class));
                        break;


                    case 8:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        break;
                    case 9:
                        // Rows 9 and 10 open in-app screens, and privacy_policy shows a bundled
                        // PDF.
                        startActivity(new Intent(getApplicationContext(), more_apps.class));
                        break;
                    case 10:
                        startActivity(new Intent(getApplicationContext(), privacy_policy.class));
                        break;
                }
            }
        });

    }
}
