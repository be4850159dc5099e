/*
 * Handles the confirm button of the dialog shown before any track but the first: it asks the main
 * activity for a rewarded ad and passes a ShowAdThenStartAction that starts the stored game
 * intent.
 */
package bunny.dakit.cortez;

import android.content.DialogInterface;
import android.content.Intent;

class ConfirmStartListener implements DialogInterface.OnClickListener {

    final MusicListAdapter adapter;
    final Intent intent;

    ConfirmStartListener(MusicListAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.mainInit.runnable.activity.showRewardedThen(new ShowAdThenStartAction(this));
    }
}
