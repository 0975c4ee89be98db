// Stand-in for androidx.core's ContextCompat (an AAR): only the member the project calls.
package androidx.core.content;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        try {
            return context.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
