/*
 * Builds the quit screen from its bound layout and starts loading one unified native ad, with
 * listeners that receive this activity. It then wires the three buttons to listeners that also
 * receive it. openStore opens a package's store listing through an ACTION_VIEW intent.
 */
package bunny.dakit.cortez;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import bunny.dakit.cortez.databinding.DialogQuitBinding;

/**
 * Quit screen opened by back on the main screen: a native ad, and quit, rate and share buttons.
 */
public class QuitActivity extends AppCompatActivity {

    /**
     * Package-visible, so code in this package that holds the activity can reach the ad slot.
     */
    View adContainer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogQuitBinding binding = DataBindingUtil.setContentView(this, R.layout.dialog_quit);
        adContainer = binding.adContainer;

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admobnative))
                .forUnifiedNativeAd(new QuitNativeAdListener(this))
                .withAdListener(new QuitAdListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        binding.quit.setOnClickListener(new FinishQuitListener(this));
        binding.rate.setOnClickListener(new RateAppListener(this));
        binding.share.setOnClickListener(new ShareAppListener(this));
    }

    /**
     * The system picks whichever installed app handles the store page link.
     */
    void openStore(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
