/*
 * Displays a science, agriculture and home science exam PDF from the app's assets, with a banner
 * ad. Both are set up in onCreate after the shared activity_b layout is inflated.
 */
package com.bridatix.b_cbc_grade_4_exams;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class B2_SCIENCE_EXAM extends AppCompatActivity {
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    private Button btnFullscreenAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before the findViewById calls, which would otherwise find no views.
        setContentView(R.layout.activity_b);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView=findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads in the background, so a slow or failed ad does not block the PDF below.
        mAdView.loadAd(adRequest);

        PDFView pdfView =findViewById(R.id.pdfView);

        // The exact file name is the only link between this screen and its exam, so it must match
        // the asset on disk.
        pdfView.fromAsset("2020-GRADE-4-Mid-T1-SCIENCE-TECH-AGRI-HOMESCIENCE-EXAM-SET-1-min-min.pdf").load();
    }
}
