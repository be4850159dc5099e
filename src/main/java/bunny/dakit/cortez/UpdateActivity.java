/*
 * Screen that asks the user to update. Its one button opens a store link taken from the "link"
 * intent extra, or this app's own store page by default, through StoreLinkListener.
 */
package bunny.dakit.cortez;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class UpdateActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_update);

        Button updateButton = this.findViewById(R.id.update);
        // Falls back to this app's store page when no "link" extra is set, or no extras at all.
        Bundle extras = this.getIntent().getExtras();
        String link = (extras == null ? Bundle.EMPTY : extras).getString("link", "https://play.google.com/store/apps/details?id=" + this.getPackageName());
        updateButton.setOnClickListener(new StoreLinkListener(this, link));
    }

    /**
     * Reports whether a package is installed by asking the PackageManager for its info. The
     * NameNotFoundException thrown for an unknown package is the false case. GET_ACTIVITIES also
     * fetches the package's activity list, which is not used here.
     */
    boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = this.getPackageManager();

        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
