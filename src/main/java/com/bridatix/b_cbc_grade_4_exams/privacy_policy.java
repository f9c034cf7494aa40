/*
 * Displays the privacy policy PDF bundled with the app, together with a banner ad set up by the
 * same steps as in MainActivity.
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

public class privacy_policy extends AppCompatActivity {
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    private Button btnFullscreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_b layout must contain both banner_AdView and pdfView, or the lookups below
        // return null.
        setContentView(R.layout.activity_b);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.banner_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        PDFView pdfView = findViewById(R.id.pdfView);
        // The asset name must match the file in the assets folder exactly, spaces included; load()
        // then opens and renders it.
        pdfView.fromAsset("final Privacy Policy.pdf").load();
    }
}
