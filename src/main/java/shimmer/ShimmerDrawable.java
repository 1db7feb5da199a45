/*
 * Paints a gradient band that sweeps across its bounds and moves it on every animation frame.
 * setShimmer stores a Shimmer, picks the transfer mode, then rebuilds the shader and animator.
 * onBoundsChange rebuilds the shader for the new size and tries to start the animation. Each
 * animator update invalidates the drawable, and draw turns the current fraction into an offset
 * along one of four directions, rotates by shimmer.n degrees and sets that as the shader's local
 * matrix.
 */
package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.shimmer.Shimmer;

public final class ShimmerDrawable extends Drawable {
    /**
     * Redrawing on each frame is what moves the band, since draw reads the new fraction every
     * time.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    invalidateSelf();
                }
            };

    public final Paint paint;
    public final Rect drawBounds;
    public final Matrix matrix;

    public Shimmer shimmer;
    public ValueAnimator animator;

    public ShimmerDrawable() {
        paint = new Paint();
        drawBounds = new Rect();
        matrix = new Matrix();
        paint.setAntiAlias(true);
    }

    public boolean isAnimating() {
        return animator != null && animator.isStarted();
    }

    public void startAnimation() {
        if (animator != null && !isAnimating()) {
            // Starts only when shimmer.p is set and a callback is attached, because invalidateSelf
            // has nothing to redraw without one.
            if (shimmer != null && shimmer.p && getCallback() != null) {
                animator.start();
            }
        }
    }

    public void stopAnimation() {
        if (animator != null && isAnimating()) {
            animator.cancel();
        }
    }

    /**
     * For example, lerp(-100, 100, 0.25) gives -50.
     */
    public final float lerp(float startValue, float endValue, float fraction) {
        return startValue + (endValue - startValue) * fraction;
    }

    public void setShimmer(Shimmer shimmer) {
        this.shimmer = shimmer;
        // shimmer.q selects DST_IN, otherwise SRC_IN. A null Shimmer keeps the previous mode and
        // makes draw paint nothing.
        if (shimmer != null) {
            paint.setXfermode(
                    new PorterDuffXfermode(
                            this.shimmer.q ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }

        updateShader();
        updateAnimator();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (shimmer != null && paint.getShader() != null) {
            // The sweep distance adds the extra span the tilt creates, so the band starts and ends
            // fully outside the bounds. For 200x100 bounds at 20 degrees, translateWidth = 200 +
            // 0.364*100 ≈ 236.4.
            float tiltTan = (float) Math.tan(Math.toRadians(shimmer.n));
            float translateHeight = (float) drawBounds.height() + tiltTan * (float) drawBounds.width();
            float translateWidth = (float) drawBounds.width() + tiltTan * (float) drawBounds.height();
            float dx = 0.0F;
            float dy = 0.0F;
            // The fraction runs from 0 to 1 over each cycle. At 0.5 with direction 0 and the
            // numbers above, dx = lerp(-236.4, 236.4, 0.5) = 0, which centres the band.
            float animatedValue =
                    animator != null
                            ? animator.getAnimatedFraction()
                            : 0.0F;
            // Direction 1 sweeps downward, 2 right to left and 3 upward, while 0 and any other
            // value sweep left to right.
            switch (shimmer.d) {
                case 1:
                    dy = this.lerp(-translateHeight, translateHeight, animatedValue);
                    break;
                case 2:
                    dx = this.lerp(translateWidth, -translateWidth, animatedValue);
                    break;
                case 3:
                    dy = this.lerp(translateHeight, -translateHeight, animatedValue);
                    break;
                case 0:
                default:
                    dx = this.lerp(-translateWidth, translateWidth, animatedValue);
            }

            this.matrix.reset();
            // Rotating about the centre first and then post-translating moves the band along
            // unrotated canvas axes.
            this.matrix.setRotate(this.shimmer.n, (float) this.drawBounds.width() / 2.0F, (float) this.drawBounds.height() / 2.0F);
            this.matrix.postTranslate(dx, dy);
            this.paint.getShader().setLocalMatrix(this.matrix);
            canvas.drawRect(this.drawBounds, this.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // With no Shimmer, or with neither shimmer.o nor shimmer.q set, this reports OPAQUE.
        return shimmer != null && (shimmer.o || shimmer.q)
                ? PixelFormat.TRANSLUCENT
                : PixelFormat.OPAQUE;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // drawBounds keeps only the size, anchored at the origin, so draw fills from (0, 0)
        // whatever the bounds' left and top are.
        this.drawBounds.set(0, 0, boundsWidth, boundsHeight);
        this.updateShader();
        this.startAnimation();
    }

    public final void updateShader() {
        Rect bounds = this.getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // A zero width or height, or no Shimmer, leaves the previous shader in place.
        if (boundsWidth != 0) {
            if (boundsHeight != 0) {
                if (shimmer != null) {
                    int width = shimmer.d(boundsWidth);
                    int height = shimmer.a(boundsHeight);
                    Shader shader;
                    if (shimmer.g != 1) {
                        // Directions 1 and 3 run the linear gradient down the y axis, and all
                        // others run it along x.
                        boolean vertical = shimmer.d == 1 || shimmer.d == 3;
                        int endX = vertical ? 0 : width;
                        int endY = vertical ? height : 0;
                        shader = new LinearGradient(0.0F, 0.0F, (float) endX, (float) endY, shimmer.b, shimmer.a, Shader.TileMode.CLAMP);
                    } else {
                        // The radius is the longer side divided by √2, so a 200x100 size gives
                        // about 141.4. CLAMP extends the edge colours beyond it.
                        shader = new RadialGradient((float) width / 2.0F, (float) height / 2.0F, (float) (Math.max(width, height) / Math.sqrt(2.0D)), shimmer.b, shimmer.a, Shader.TileMode.CLAMP);
                    }

                    paint.setShader(shader);
                }
            }
        }
    }

    public final void updateAnimator() {
        boolean started = false;
        if (shimmer != null) {
            if (animator != null) {
                // Carrying over the old animator's started state keeps a running shimmer running
                // after reconfiguration, and removing its listeners stops it from invalidating
                // this drawable.
                started = animator.isStarted();
                animator.cancel();
                animator.removeAllUpdateListeners();
            }

            animator = ValueAnimator.ofFloat(0.0F, shimmer.u / shimmer.t + 1.0F);
            animator.setRepeatMode(shimmer.s);
            animator.setRepeatCount(shimmer.r);
            // The duration is shimmer.t plus shimmer.u in milliseconds, truncated to a long.
            animator.setDuration((long) (shimmer.t + shimmer.u));
            animator.addUpdateListener(updateListener);
            if (started) {
                animator.start();
            }
        }
    }
}
