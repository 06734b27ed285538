package com.gartaza.smsalert.slidebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.SlideAnimationListener;
import unnamed.SlideButtonOutline;
import unnamed.SlideListener;

/**
 * Slide-to-act button: a rounded bar with a text and a square cursor that the user drags from one
 * end to the other. Reaching the end completes the slide (the complete listener is told); letting
 * go before it, or touching outside the cursor, fails it (the failed listener is told) and the
 * cursor goes back. Reversed, the cursor starts at the right and is slid to the left.
 */
public class SlideToActView extends View {

    /** Told when a slide is not carried to the end; outside is true for a touch off the cursor. */
    public interface OnSlideUserFailedListener {
        void onSlideFailed(SlideToActView view, boolean outside);
    }

    public int outerColor = Color.WHITE;
    public int innerColor = Color.argb(255, 175, 0, 0);
    public int textColor = Color.argb(255, 175, 0, 0);
    public int iconColor = Color.WHITE;
    public CharSequence text = "";
    public boolean isReversed;
    public boolean isCompleted;
    public long animDuration = 300L;

    /** How far the cursor has been slid from its start, in pixels. */
    public int position;
    public int areaWidth;
    public int areaHeight;
    public int areaMargin;
    public float borderRadius;
    public Drawable icon;

    public SlideListener completeListener;
    public SlideAnimationListener animationListener;
    public OnSlideUserFailedListener failedListener;

    private boolean dragging;
    private float touchOffset;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SlideToActView(Context context) {
        this(context, null);
    }

    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence layoutText = attributes.getText(0);
        attributes.recycle();
        if (layoutText != null) {
            text = layoutText;
        }
        icon = new ShapeDrawable(new OvalShape());
        setOutlineProvider(new SlideButtonOutline(this));
    }

    public void setOnSlideCompleteListener(SlideListener listener) {
        this.completeListener = listener;
    }

    public void setOnSlideUserFailedListener(OnSlideUserFailedListener listener) {
        this.failedListener = listener;
    }

    public void setOuterColor(int color) {
        outerColor = color;
        invalidate();
    }

    public void setInnerColor(int color) {
        innerColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setIconColor(int color) {
        iconColor = color;
        invalidate();
    }

    public void setText(CharSequence text) {
        this.text = text;
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public void setReversed(boolean reversed) {
        isReversed = reversed;
        invalidate();
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    /** Puts the cursor back at its start and makes the slider usable again. */
    public void resetSlider() {
        isCompleted = false;
        dragging = false;
        position = 0;
        setEnabled(true);
        invalidate();
    }

    /** The distance from one end of the track to the other. */
    public int maxPosition() {
        return Math.max(0, areaWidth - 2 * areaMargin - areaHeight);
    }

    private float cursorLeft() {
        return areaMargin + (isReversed ? maxPosition() - position : position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (72 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        areaWidth = w;
        areaHeight = h;
        borderRadius = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        outerPaint.setColor(outerColor);
        rect.set(areaMargin, 0, areaWidth - areaMargin, areaHeight);
        canvas.drawRoundRect(rect, borderRadius, borderRadius, outerPaint);
        // The track's edge, in the cursor's colour, so a track of the page's colour still shows.
        borderPaint.setColor(innerColor);
        canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);

        // The text is centred in the part of the track that the cursor leaves free at its start.
        textPaint.setColor(textColor);
        float textY = areaHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        float textX = (areaWidth + (isReversed ? -areaHeight : areaHeight)) / 2f;
        canvas.drawText(String.valueOf(text), textX, textY, textPaint);

        float left = cursorLeft();
        innerPaint.setColor(innerColor);
        rect.set(left, 0, left + areaHeight, areaHeight);
        canvas.drawRoundRect(rect, borderRadius, borderRadius, innerPaint);

        int inset = areaHeight / 3;
        icon.setTint(iconColor);
        icon.setBounds((int) left + inset, inset, (int) left + areaHeight - inset, areaHeight - inset);
        icon.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || isCompleted) {
            return false;
        }
        float left = cursorLeft();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() >= left && event.getX() <= left + areaHeight) {
                    dragging = true;
                    touchOffset = event.getX() - left;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (failedListener != null) {
                    failedListener.onSlideFailed(this, true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int moved = (int) (event.getX() - touchOffset - areaMargin);
                    position = Math.max(0, Math.min(maxPosition(), isReversed ? maxPosition() - moved : moved));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                if (position >= maxPosition() && maxPosition() > 0) {
                    completeSlider();
                } else {
                    position = 0;
                    invalidate();
                    if (failedListener != null) {
                        failedListener.onSlideFailed(this, false);
                    }
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Ends a slide that reached the end: the slider is done until reset. */
    public void completeSlider() {
        isCompleted = true;
        position = maxPosition();
        invalidate();
        if (completeListener != null) {
            completeListener.onSlideComplete(this);
        }
    }
}
