/*
 * Static one-line helpers that each make a single Android platform call or field write, with no
 * shared state and no required call order; callers choose among the overloads of m by argument
 * types.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import java.io.FileDescriptor;
import java.io.IOException;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Any IOException from the ExifInterface constructor reading the descriptor passes straight
     * through to the caller.
     */
    public static ExifInterface m(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }

    /**
     * Writes the outConfig result field of the options, not an input preference field.
     */
    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Sets the preferred color space for decoding; m$1 shares this signature but writes the
     * outColorSpace result field instead.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Forwards every argument unchanged, in order, to the ViewPager2's own method.
     */
    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
