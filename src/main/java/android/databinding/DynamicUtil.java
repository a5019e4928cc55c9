/*
 * Static helpers that look up a color or a drawable by resource id through the given view's
 * context. ContextCompat does the lookup, so the caller does not choose the platform call.
 */
package android.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Resolves resources named in layout expressions through the view's context.
 */
public final class DynamicUtil {

    /**
     * Private constructor so the class is used only through its static methods.
     */
    private DynamicUtil() {
    }

    public static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }
}
