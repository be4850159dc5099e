/*
 * Retry click handler: hides the start overlay and then starts the tile view so play begins
 * without it.
 */
package bunny.dakit.cortez;

import android.view.View;

class GameRetryListener implements View.OnClickListener{

    final GameActivity activity;

    GameRetryListener(GameActivity game) {
        this.activity = game;
    }

    @Override
    public void onClick(View v) {
        activity.binding.startOverlay.setVisibility(View.GONE);
        activity.binding.tileView.start();
    }
}
