/*
 * Update button handler that opens the given link. When the Play Store package is installed, the
 * link goes to it explicitly and UpdateActivity finishes. Otherwise any app that handles the URL
 * may open it, and the activity stays open.
 */
package bunny.dakit.cortez;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class StoreLinkListener implements View.OnClickListener {

    final UpdateActivity activity;
    final String link;

    StoreLinkListener(UpdateActivity activity, String link){
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        if (activity.isPackageInstalled("com.android.vending")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
            activity.finish();
        } else activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
