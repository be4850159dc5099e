/*
 * Home screen whose setup waits until ads consent exists. onCreate passes MainInitRunnable to
 * showConsentThenRun, which runs it at once when "ads_consent" is stored, or after the user
 * accepts the consent dialog. getMusicList builds the track list by reflecting over the public
 * fields of SongResources, and initViews starts an endless spin on the image. A back press opens
 * QuitActivity and finishes this screen, while defaultBackPressed gives the consent decline path
 * the inherited behaviour.
 */
package bunny.dakit.cortez;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import bunny.dakit.cortez.animation.SpinAnimationConfig;
import bunny.dakit.cortez.databinding.ActivityMainBinding;
import bunny.dakit.cortez.music.MusicTrack;
import bunny.dakit.cortez.support.DialogHelper;
import bunny.dakit.cortez.support.ItemAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAdActivity {
    CardView adContainer;
    RoundedImageView image;
    RotateAnimation spinAnimation;
    ActivityMainBinding binding;
    ItemAdapter adapter;
    ItemAdapter.ItemHolder adapterItem;

    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), QuitActivity.class));
        this.finish();
    }

    // Inherited back handling, skipping the quit screen opened by onBackPressed().
    void defaultBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adContainer = findViewById(R.id.iklannative);
        showConsentThenRun(new MainInitRunnable(this, savedInstanceState));
    }

    protected void onResume(){
        super.onResume();
        // The null check covers a resume before any adapter has been assigned.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public List<MusicTrack> getMusicList() {
        List<MusicTrack> list = new ArrayList();
        // Each public field of SongResources becomes one track. getFields returns fields in no
        // guaranteed order, so the list order is not fixed.
        Field[] fields = SongResources.class.getFields();

        for(int i = 0; i < fields.length; i++) {
            try {
                // Fields whose names start with "consumer_onesignal" are skipped. For the others,
                // underscores become spaces, e.g. "_3_Solo_de_Mi" becomes " 3 Solo de Mi" with a
                // leading space.
                if (!fields[i].getName().startsWith("consumer_onesignal")) {
                    String title = fields[i].getName().replace("_", " ");
                    Log.e("data_error", title);
                    System.out.println(fields[i].getName());
                    // ResourceHolder receives the whole field array and the index. If it throws
                    // IllegalAccessException, the catch below skips only that field and the loop
                    // continues.
                    list.add(new ResourceHolder(this, fields, i, title));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        System.out.println((list));
        return list;
    }

    public void initViews() {
        spinAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        spinAnimation.setDuration(SpinAnimationConfig.duration);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setInterpolator(new LinearInterpolator());
        image = findViewById(R.id.image);
        image.startAnimation(spinAnimation);
    }

    /**
     * With no stored consent the dialog is shown and the runnable waits for the accept button.
     * With consent it runs at once on the calling thread.
     */
    private void showConsentThenRun(Runnable runnable) {
        if (!App.getBoolean("ads_consent", false)) {
            DialogHelper.createWithBinder(this, R.style.AppTheme, R.layout.dialog_consent,  false, new ConsentDialogBinder(this, runnable)).show();
        } else {
            runnable.run();
        }
    }
}
