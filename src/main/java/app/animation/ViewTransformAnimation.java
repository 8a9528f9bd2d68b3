/*
 * Applies translation, rotation, scale and alpha to a view through a zero-length animation that
 * stays applied after it ends. forView keeps one cached instance per view and makes a new one when
 * the view's current animation is a different object. applyTransform builds the matrix around the
 * pivot, and computeBounds maps the view's rectangle through it. Calling updateDirtyRect before
 * changing a value and invalidateDirty after it invalidates the union of the old and new bounds in
 * the parent.
 */
package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {
    // true on API levels below 11
    public static final boolean legacyApi = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    /**
     * Weak keys let a view and its cached animation be collected once nothing else references the
     * view.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> instances = new WeakHashMap<>();
    /**
     * Weak, so this animation, which the cache also holds, does not keep its view alive.
     */
    public final WeakReference<View> viewRef;
    public final Camera camera;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float alpha;
    /**
     * Bounds saved by the last updateDirtyRect; invalidateDirty unions them with the current
     * bounds.
     */
    public final RectF dirtyRect;
    /**
     * Scratch rectangle reused by invalidateDirty, so no new object is needed per call.
     */
    public final RectF tmpRect;
    public float pivotX;
    public float pivotY;
    /**
     * While false, the pivot is the view's centre, i.e. width / 2 and height / 2.
     */
    public boolean pivotSet;
    public final Matrix matrix;

    public ViewTransformAnimation(View view) {
        this.camera = new Camera();
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 1.0F;
        this.dirtyRect = new RectF();
        this.tmpRect = new RectF();
        this.matrix = new Matrix();
        // Zero duration with fill-after makes the transform take effect at once and stay after the
        // animation ends.
        this.setDuration(0L);
        this.setFillAfter(true);
        // The view holds this animation strongly, while this object refers back to the view only
        // weakly.
        view.setAnimation(this);

        this.viewRef = new WeakReference<>(view);
    }

    public final void computeBounds(RectF rect, View view) {
        rect.set(0.0F, 0.0F, view.getWidth(), view.getHeight());
        this.matrix.reset();
        this.applyTransform(this.matrix, view);
        this.matrix.mapRect(rect);
        // The matrix maps view-local coordinates, so the offset by left and top moves the result
        // into the parent's coordinates.
        rect.offset(view.getLeft(), view.getTop());
        // The two swaps guarantee left <= right and top <= bottom before the bounds are used.
        if (rect.right < rect.left) {
            float f = rect.right;
            rect.right = rect.left;
            rect.left = f;
        }

        if (rect.bottom < rect.top) {
            float f = rect.top;
            rect.top = rect.bottom;
            rect.bottom = f;
        }

    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // If the view has already been collected, nothing is applied.
        View view = this.viewRef.get();
        if (view != null) {
            transformation.setAlpha(this.alpha);
            this.applyTransform(transformation.getMatrix(), view);
        }

    }

    public final void invalidateDirty() {
        View view = this.viewRef.get();
        // A parent is required because the invalidated area is given in the parent's coordinates.
        if (view != null && view.getParent() != null) {
            RectF r = tmpRect;
            this.computeBounds(r, view);
            // The union also covers the area the view just left; floor and ceil round outward, so
            // partly covered pixels are included.
            r.union(dirtyRect);
            ((View)view.getParent()).invalidate((int)Math.floor(r.left), (int)Math.floor(r.top), (int)Math.ceil(r.right), (int)Math.ceil(r.bottom));
        }

    }

    public final void updateDirtyRect() {
        View view = this.viewRef.get();
        if (view != null) {
            this.computeBounds(this.dirtyRect, view);
        }

    }

    public final void applyTransform(Matrix matrix, View view) {
        float width = view.getWidth();
        float height = view.getHeight();
        float pivotX = this.pivotSet ? this.pivotX : width / 2.0F;
        float pivotY = this.pivotSet ? this.pivotY : height / 2.0F;
        float rotationX = this.rotationX;
        float rotationY = this.rotationY;
        float rotationZ = this.rotationZ;
        // Camera rotation turns about the origin, so the matrix is shifted by -pivot before and
        // +pivot after, making the rotation turn about the pivot.
        if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }

        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        if (scaleX != 1 || scaleY != 1) {
            matrix.postScale(scaleX, scaleY);
            // Scaling happens about the origin, so this shift moves the pivot back into place. For
            // example, with width 100, pivotX 50 and scaleX 2, the shift is -(50/100)*(200-100) =
            // -50, and the point at 50 scales to 100 then returns to 50.
            matrix.postTranslate(-(pivotX / width) * (scaleX * width - width), -(pivotY / height) * (scaleY * height - height));
        }

        // Translation comes last, so the offset itself is neither scaled nor rotated.
        matrix.postTranslate(this.translationX, this.translationY);
    }

    public static ViewTransformAnimation forView(View view) {
        ViewTransformAnimation animation = ViewTransformAnimation.instances.get(view);
        // A cached instance is replaced once the view's animation has been set to another object,
        // since a view holds only one animation at a time.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            ViewTransformAnimation.instances.put(view, animation);
        }

        return animation;
    }
}
