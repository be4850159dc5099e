/*
 * Builds the main screen once StartApp is set up: it inflates the main layout through data
 * binding, fills the track list, adds a banner, and then loads the ads through super.run.
 * MainInitRunnable hands it to initStartApp as that method's follow-up action.
 */
package bunny.dakit.cortez;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdSize;

import bunny.dakit.cortez.support.ItemAdapter;

class MainInitAction extends BaseAdActivity.LoadAdsRunnable {

    final MainInitRunnable runnable;

    MainInitAction(MainInitRunnable runnable) {
        // LoadAdsRunnable is an inner class of BaseAdActivity, so its constructor must be bound to
        // the activity with this qualified super call.
        runnable.activity.super();
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.activity.binding = DataBindingUtil.setContentView(runnable.activity, R.layout.activity_main);
        runnable.activity.initViews();

        // The adapter is given this action so that row clicks can reach the activity through
        // mainInit.runnable.activity.
        runnable.activity.adapterItem = new MusicListAdapter(this, R.layout.holder_item, runnable.activity.getMusicList());
        runnable.activity.adapterItem.setChildClickable(R.id.play);

        runnable.activity.adapter = new ItemAdapter();
        runnable.activity.adapter.setAdapterHolder(runnable.activity.adapterItem);
        runnable.activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(runnable.activity));
        runnable.activity.binding.recyclerView.setHasFixedSize(true);
        runnable.activity.binding.recyclerView.setAdapter(runnable.activity.adapter);
        runnable.activity.bannerAd = runnable.activity.createBanner(AdSize.SMART_BANNER, runnable.activity.binding.adContainer);

        // Ads load last, after the views and banner exist.
        super.run();
    }
}
