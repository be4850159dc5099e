// Stand-in for Google's native ad templates' NativeTemplateStyle (not served here): the default style.
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
    public static final class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
