/*
 * Share button handler that sends a plain-text ACTION_SEND intent holding the app name followed
 * directly by a store link built from this app's package name.
 */
package bunny.dakit.cortez;

import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener {

    final QuitActivity activity;

    ShareAppListener(QuitActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The application context's package name is used as the id in the store details URL.
        String link = "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name)+link);
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
