/*
 * Makes the bitmap cache hold bitmaps weakly, so the garbage collector can reclaim any bitmap
 * nothing else references strongly.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapCache extends BitmapCache {
    @Override
    protected Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }
}
