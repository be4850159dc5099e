// Stand-in for StartApp's Ad (StartApp SDK, not served here): what a display listener is told about.
package com.startapp.android.publish.adsCommon;

import standin.FakeAd;

public abstract class Ad extends FakeAd {
}
