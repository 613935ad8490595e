// Replacement for the B4A runtime (written from the app's call sites): text measuring on a view's canvas,
// and bitmaps loaded from files.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class CanvasWrapper {
    private View view;

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws Exception {
            try (InputStream in = File.open(dir, fileName)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new RuntimeException("Not a bitmap: " + fileName);
                setObject(b);
            }
        }
    }

    public void Initialize(View view) {
        this.view = view;
    }

    /** A paint for text of this size (sp, as a label's text size). */
    private Paint paint(Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                view.getResources().getDisplayMetrics()));
        return p;
    }

    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        return paint(typeface, textSize).measureText(text);
    }

    public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
        Rect r = new Rect();
        paint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }
}
