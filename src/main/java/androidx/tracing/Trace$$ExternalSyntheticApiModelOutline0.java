/*
 * Most of these static helpers either construct one framework object from their arguments or store
 * one argument in a public field of another object. Two no-argument helpers do nothing at all.
 * None of them keeps state, so they can be called in any order.
 */
package androidx.tracing;

import android.app.NotificationChannel;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import dalvik.system.DelegateLastClassLoader;

import java.util.Map;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static NotificationChannel m(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static DelegateLastClassLoader m(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    /**
     * Returns at once with no effect. All overloads named m differ only in their parameter types.
     */
    public static void m() {
    }

    /**
     * Writes outConfig, which BitmapFactory itself fills during a decode, so a later decode with
     * these options may overwrite it.
     */
    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The caller's array is stored by reference, so later changes to its elements show through
     * info.
     */
    public static void m(EditorInfo info, String[] mimeTypes) {
        info.contentMimeTypes = mimeTypes;
    }

    public static void m$1() {
    }

    /**
     * Takes the same parameter types as the m overload above, which is why it needs a separate
     * name. It sets the decoded output colour space rather than the preferred one.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
