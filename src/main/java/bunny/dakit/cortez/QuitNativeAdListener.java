/*
 * Puts a loaded AdMob native ad into the QuitActivity's template view with default template
 * styling. The view is looked up each time an ad arrives, so the quit layout must contain
 * R.id.my_template or the setStyles call throws.
 */
package bunny.dakit.cortez;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class QuitNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final QuitActivity activity;

    QuitNativeAdListener(QuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
