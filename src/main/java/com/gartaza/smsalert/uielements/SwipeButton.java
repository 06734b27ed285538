/*
 * Button that confirms an action by a horizontal swipe. A press swaps in the press text, and
 * dragging right paints a three-color gradient that follows the finger; once the drag passes
 * swipeThreshold times the view width, the text switches to the confirm text. Lifting the finger
 * or a cancel restores the plain background color and resets the swipe flags. On release, the
 * release text is shown only if the drag went far enough; otherwise the text captured at press
 * time returns. Colors, gradient width, threshold, texts and tile mode come from styled XML
 * attributes, with the default fields as fallbacks.
 */
package com.gartaza.smsalert.uielements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.gartaza.smsalert.R;

import unnamed.SettingsHolder;

public class SwipeButton extends Button {
    // gradient colors
    public int colorStart;
    public int colorMid;
    public int colorEnd;
    /**
     * Confirm and release texts are optional; null means fall back to the text the button showed
     * when it was pressed.
     */
    public String confirmText = null;
    public String releaseText = null;
    // default gradient colors
    public int defaultColorStart = Color.rgb(55, 90, 124);
    public int defaultColorMid = Color.rgb(94, 144, 54);
    public int defaultColorEnd = Color.rgb(244, 45, 134);

    // background color
    public int backgroundColor;
    public int defaultBackgroundColor = Color.rgb(155, 144, 123);

    /**
     * This is the fraction of the view width the drag must cover: with 0.7 on a 400px button, the
     * drag must exceed 280px.
     */
    public float defaultSwipeFraction = 0.7f;

    // swipe start positions
    public float startX;
    /**
     * pressX keeps the down position, while startX, the reference for measuring distance, is
     * overwritten by the first move event of the gesture.
     */
    public float pressX;
    /**
     * textSwapped ensures pressText is applied once per gesture. confirmed stops the gradient and
     * the confirm text from being reapplied once the threshold has been passed.
     */
    public boolean textSwapped;
    public boolean confirmed;
    public double swipeThreshold;

    // default gradient width
    public int defaultGradientWidth = (int) (5 * this.getResources().getDisplayMetrics().density + 0.5f);
    public int gradientWidth; // gradient width

    public Shader.TileMode tileMode; // tile mode
    public int defaultMode = 0;
    public String originalText;
    public String pressText;

    /**
     * This stays false until the first move event of a gesture records startX, and it is cleared
     * again on up and cancel.
     */
    public boolean startRecorded = false;

    /**
     * The owner supplies the application context for the toasts, so it must be set before the
     * first touch because the down handler dereferences it.
     */
    public SettingsHolder owner;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The indices below are positions in R.styleable.SwipeButton and must match its order. The
        // array is recycled once every value has been read.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwipeButton, defStyle, 0);
        colorStart = attributes.getColor(4, defaultColorStart);
        colorMid = attributes.getColor(5, defaultColorMid);
        colorEnd = attributes.getColor(7, defaultColorEnd);
        gradientWidth = (int) attributes.getDimension(6, defaultGradientWidth);
        backgroundColor = attributes.getColor(0, defaultBackgroundColor);
        swipeThreshold = attributes.getFloat(9, defaultSwipeFraction);
        confirmText = attributes.getString(1);
        releaseText = attributes.getString(2);
        pressText = attributes.getString(3);
        setMode(attributes.getInt(8, defaultMode));
        attributes.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressX = event.getX();
                startX = pressX;
                event.getY();
                // The current text is captured here so that both a cancel and a short release can
                // restore it.
                originalText = this.getText().toString();
                confirmed = false;
                if (!textSwapped) {
                    this.setText(pressText);
                    textSwapped = true;
                }
                Toast.makeText(this.owner.settings.appContext,"Pressed!", Toast.LENGTH_SHORT).show();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();

                // Distance is measured from the first move position rather than the down position,
                // so any travel before the first move event does not count.
                if (!startRecorded) {
                    startX = event.getX();
                    startRecorded = true;
                }

                // Only drags to the right of the press point repaint, and only until the swipe is
                // confirmed.
                if (pressX < x && !confirmed) {
                    setBackgroundDrawable(null);

                    ShapeDrawable mDrawable = new ShapeDrawable(new RectShape());

                    // The gradient runs from x back to x minus gradientWidth, so with the 5dp
                    // default the color band trails just behind the finger. Outside that band, the
                    // tile mode decides the fill.
                    LinearGradient mShader = new LinearGradient(x, 0, x - gradientWidth, 0,
                            new int[]{colorEnd, colorMid, colorStart},
                            new float[]{0, 0.5f, 1}, tileMode);

                    mDrawable.getPaint().setShader(mShader);
                    setBackgroundDrawable(mDrawable);

                    if (!textSwapped) {
                        this.setText(pressText);
                        textSwapped = true;
                    }

                    // For example, width 400 and threshold 0.7 give a reach of 280; with startX at
                    // 20, x must exceed 300 to confirm.
                    double reach = (double) getWidth() * (swipeThreshold);
                    if ((x - startX) > reach) {
                        Toast.makeText(this.owner.settings.appContext,"confirmd!", Toast.LENGTH_LONG).show();
                        setText(confirmText != null ? confirmText : originalText);
                        confirmed = true;
                    }
                }
                break;
            // A cancelled gesture restores the press-time text and clears every swipe flag,
            // whatever point the drag had reached.
            case MotionEvent.ACTION_CANCEL:
                startRecorded = false;
                setBackgroundDrawable(null);
                setBackgroundColor(backgroundColor);
                textSwapped = false;
                confirmed = false;
                setText(originalText);
                break;
            case MotionEvent.ACTION_UP:
                startRecorded = false;
                float endX = event.getX();
                int defaultBackground = backgroundColor;
                // When no release text is set, the text captured at press time is used instead.
                String textOnRelease = releaseText != null ? releaseText : originalText;
                setBackgroundDrawable(null);
                setBackgroundColor(defaultBackground);
                textSwapped = false;

                double releaseReach = (double) getWidth() * (swipeThreshold);
                // If no move event arrived, startX still equals the down position, so the distance
                // is measured from the press.
                if ((endX - startX) > releaseReach) {
                    setText(textOnRelease);
                } else {
                    setText(originalText);
                    // the owner has to be attached before the button is released
                    if (this.owner == null) {
                        throw new NullPointerException();
                    }
                    confirmed = false;
                }
                break;

        }
        // Returning true consumes every event, so the button receives the whole gesture, and
        // Button's own touch and click handling is never invoked.
        return true;

    }

    /**
     * This maps 0, 1 and 2 to CLAMP, MIRROR and REPEAT. Any other value leaves tileMode unchanged,
     * which is null if it was never set.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 0:
                tileMode = Shader.TileMode.CLAMP;
                break;
            case 1:
                tileMode = Shader.TileMode.MIRROR;
                break;
            case 2:
                tileMode = Shader.TileMode.REPEAT;
                break;
        }
    }
}
