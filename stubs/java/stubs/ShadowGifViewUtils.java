package stubs;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native part of android-gif-drawable, which cannot load on a JVM: GifImageView asks
 * GifViewUtils.setResource to decode its src as a GIF; this answers as the library does on a device for a resource
 * it cannot play as a GIF (false), so the view shows the resource as a plain ImageView. Registered for every run in
 * src/test/resources/robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
