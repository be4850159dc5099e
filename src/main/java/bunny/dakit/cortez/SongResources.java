/*
 * Holds one int resource id per bundled track. MainActivity reads these fields by reflection,
 * turns each field name into a song title and skips the field starting with "consumer_onesignal".
 */
package bunny.dakit.cortez;

public final class SongResources {
    public static final int _1_Dakiti = 2131623936;
    public static final int _2_Amorfoda = 2131623937;
    public static final int _3_Solo_de_Mi = 2131623938;
    public static final int _4_Pero_Ya_No = 2131623940;
    public static final int _5_Dakiti_2 = 2131623941;
    public static final int _6_VETE = 2131623942;
    public static final int _7_Yo_Perreo_Sola = 2131623943;
    public static final int consumer_onesignal_keep = 2131623939;
}
