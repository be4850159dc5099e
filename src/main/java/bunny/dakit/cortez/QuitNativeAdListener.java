package bunny.dakit.cortez;

import com.google.android.ads.nativetemplates.TemplateView;

class QuitNativeAdListener implements com.google.android.gms.ads.formats.j.a_2 {
    final QuitActivity activity;

    QuitNativeAdListener(QuitActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies default template styles and shows the loaded native ad.
     */
    @Override
    public void a(com.google.android.gms.ads.formats.j nativeAd) {
        com.google.android.ads.nativetemplates.a_2 styles = new com.google.android.ads.nativetemplates.a_2.a_3().a();
        // R.id.my_template must exist in QuitActivity's layout, or the cast or the calls on
        // template fail.
        TemplateView template = (TemplateView)activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
