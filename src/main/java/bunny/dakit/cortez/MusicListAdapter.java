/*
 * Binds each track row of the main list and handles taps on its play button. Rows show the saved
 * best score and star count, read from App storage under keys built from the track's resource id,
 * the same keys ScoreDialogHolder writes. Tapping play builds a GameActivity intent that carries
 * the track. The first track starts through the interstitial path; any other first asks for
 * confirmation, then goes through the rewarded-ad path.
 */
package bunny.dakit.cortez;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import java.util.List;

import bunny.dakit.cortez.databinding.HolderItemBinding;
import bunny.dakit.cortez.music.MusicTrack;
import bunny.dakit.cortez.support.ItemAdapter;

class MusicListAdapter extends ItemAdapter.ItemHolder<MusicTrack, HolderItemBinding> {

    /**
     * Gives access to MainActivity through mainInit.runnable.activity.
     */
    final MainInitAction mainInit;

    MusicListAdapter(MainInitAction mainInit, int layout, List<MusicTrack> items) {
        super(layout, items);
        this.mainInit = mainInit;

    }

    @Override
    protected void onBind(HolderItemBinding b, MusicTrack item, int pos) {

        // Update
        item.bestScore = App.getInt("best" + item.resId, 0);
        // Both values are reread on every bind, so a rebound row shows the latest saved results;
        // missing keys read as 0.
        item.stars = App.getInt("stars" + item.resId, 0);

        b.titleText.setText(item.title);
        // The shown number is 1-based: position 0 displays "1".
        b.numberText.setText(String.valueOf(pos + 1));
        b.bestScoreText.setText(String.format("Best Score: %s",
                item.bestScore));
        // All three stars are reset to empty first because row views are reused; without this, a
        // recycled row could keep filled stars from another track.
        b.star1.setImageResource(R.drawable.ic_star_border);
        b.star2.setImageResource(R.drawable.ic_star_border);
        b.star3.setImageResource(R.drawable.ic_star_border);
        // Stars fill cumulatively: a count of 2 fills star1 and star2 and leaves star3 empty.
        if (item.stars >= 1) {
            b.star1.setImageResource(R.drawable.ic_star_fill);
        }
        if (item.stars >= 2) {
            b.star2.setImageResource(R.drawable.ic_star_fill);
        }
        if (item.stars >= 3) {
            b.star3.setImageResource(R.drawable.ic_star_fill);
        }
    }

    @Override
    protected void onChildClick(View v, HolderItemBinding b, MusicTrack item, final int pos) {
        switch (v.getId()) {
            case R.id.play:
                // Check if first item
                final Intent intent = new Intent(mainInit.runnable.activity, GameActivity.class);
                // The track is taken from the adapter's list by position and sent as a Parcelable
                // extra, so the items must be parcelable for this cast to work.
                intent.putExtra("music", (Parcelable)mainInit.runnable.activity.adapterItem.getItems().get(pos));
                Log.i("data_list_music", Integer.toString(pos));
                if (pos == 0) {
                    mainInit.runnable.activity.showInterstitialThen(new StartActivityAction(this, intent));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainInit.runnable.activity);
                    builder.setTitle("Continue");
                    builder.setIcon(R.mipmap.ic_launcher);
                    // Not cancelable, so the dialog closes only through Yes or No.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new ConfirmStartListener(this, intent));
                    builder.setNegativeButton("No", new CancelDialogListener(this));
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                break;
        }
    }
}
