/*
 * A MusicTrack built from one entry of an array of reflected int fields: the field at index
 * supplies resId, the cleaned name supplies the title, and speed is fixed at 8.
 */
package bunny.dakit.cortez;

import java.lang.reflect.Field;

import bunny.dakit.cortez.music.MusicTrack;
import bunny.dakit.cortez.support.StringUtils;

class ResourceHolder extends MusicTrack {

    final MainActivity activity;
    final Field[] resourceFields;
    final int index;
    final String name;

    ResourceHolder(MainActivity activity, Field[] resourceFields, int index, String name) throws IllegalAccessException {
        this.activity = activity;
        this.resourceFields = resourceFields;
        this.index = index;
        this.name = name;

        // getInt on a static field ignores its object argument; an index outside the array throws.
        resId = this.resourceFields[index].getInt(this.resourceFields[index]);
        title = StringUtils.clean(name);
        speed = 8;

    }
}
