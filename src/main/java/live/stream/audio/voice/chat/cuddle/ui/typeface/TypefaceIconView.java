/*
 * Text view that shows a single glyph from an icon font: an int code is the icon, the text color
 * is the icon color and the text size is the icon size. The three-argument constructor reads the
 * icon code and color from the TypefaceIconView styleable attributes, then applies the font.
 * setPattern replaces the text with that one character and records the code, which both getPattern
 * and getIcon return.
 */
package live.stream.audio.voice.chat.cuddle.ui.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import live.stream.audio.voice.chat.cuddle.R;

public class TypefaceIconView extends AppCompatTextView {

    /**
     * The full int passed to setPattern, kept separately from the displayed text.
     */
    int patternCode;

    public TypefaceIconView(Context context) {
        this(context, null);
    }

    public TypefaceIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The font name used by the style-taking setTypeface. It is set in the constructor before the
     * try block.
     */
    String fontFileName;

    public TypefaceIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Indexes 0 and 1 below are positions in R.styleable.TypefaceIconView and must match the
        // icon-code and color entries there.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceIconView, defStyle, 0);
        fontFileName = "castbox_icons.ttf";
        try {
            // With no icon attribute, the code falls back to the integer resource R.integer.none,
            // and the text becomes that one character.
            setPattern(a.getInteger(0, context.getResources().getInteger(R.integer.none)));
            // When no color is given, the icon is drawn in black.
            setPatternColor(a.getColor(1, Color.BLACK));
            setTypeface(TypefaceLoader.loadTypeface(context, "castbox_icons.ttf"));
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the view is still created, but the steps
            // after the failing one in the try block are skipped.
            e.printStackTrace();
        } finally {
            // recycle runs on success and failure alike, returning the TypedArray as the Android
            // API requires.
            a.recycle();
        }
    }

    /**
     * Reapplies the same font with a style such as bold. If the name is empty or the loader
     * returns null, the current typeface stays as it is.
     */
    private void setTypeface(int style) {
        if (!TextUtils.isEmpty(fontFileName)) {
            Typeface typeface = TypefaceLoader.loadTypeface(getContext(), fontFileName);
            if (typeface != null) {
                setTypeface(typeface, style);
            }
        }
    }


    /**
     * Set icon size in sp units.
     *
     * @param size size of icon
     */
    public void setPatternSize(float size) {
        // SP sizes follow the user's font scale. For example, 24 becomes 24 × density × scale
        // pixels.
        applyTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Set icon size with given unit.
     */
    public void applyTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    /**
     * Get current size of the icon in pixels.
     */
    public float getPatternSize() {
        // This returns pixels, not the SP value given to setPatternSize: 24 sp at density 2 and
        // scale 1 reads back as 48.
        return getTextSize();
    }

    /**
     * Set current color of the icon.
     */
    public void setPatternColor(int color) {
        super.setTextColor(color);
    }

    /**
     * Get current color of the icon.
     */
    public int getPatternColor() {
        return getCurrentTextColor();
    }

    /**
     * Set new icon.
     */
    public void setPattern(int icon) {
        // The icon must fit in one UTF-16 unit, because the cast keeps only the low 16 bits. For
        // example, 0xE001 shows as U+E001, while patternCode stores the int exactly as given.
        char[] chars = new char[]{(char) icon};
        patternCode = icon;
        setText(chars, 0, chars.length);
    }

    /**
     * Get current icon.
     */
    public int getPattern() {
        return patternCode;
    }

    /**
     * Returns the same value as getPattern, but as a final method that subclasses cannot override.
     */
    public final int getIcon() {
        return patternCode;
    }
}
