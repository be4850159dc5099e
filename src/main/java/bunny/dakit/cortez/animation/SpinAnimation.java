package bunny.dakit.cortez.animation;

import android.view.animation.RotateAnimation;

/**
 * The turning of the main screen's image.
 */
public class SpinAnimation extends RotateAnimation {

    public SpinAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue,
                         int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }
}
