package bunny.dakit.cortez.animation;

public final class SpinAnimationConfig {

    /**
     * Milliseconds of one full turn.
     */
    public static final long duration = 8000;
}
