/*
 * Builds keyframe animations for a layer's transform properties from an AnimatableTransform,
 * advances them together and turns their current values into an android Matrix. A property missing
 * from the source leaves its field null, and setProgress, addListener and both matrix builders
 * test for null before use. applyValueCallback lets a caller attach a callback to a property,
 * creating a callback-only animation for some properties that had none. Typical use is to
 * construct the object, register it with addAnimationsToLayer or addListener, then call
 * setProgress and getMatrix each frame. Both matrix methods return the same shared Matrix, reset
 * on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Collections;

public class TransformAnimation {
    /**
     * One matrix is reused by getMatrix and getMatrixForRepeater, and each call resets it, so a
     * result kept from an earlier call is overwritten by the next.
     */
    private final Matrix matrix = new Matrix();

    @NonNull
    private KeyframeAnimation<PointF, PointF> position;

    @NonNull
    private KeyframeAnimation<?, PointF> anchorPoint;

    @NonNull
    private KeyframeAnimation<ScaleXY, ScaleXY> scale;

    @NonNull
    private KeyframeAnimation<Float, Float> rotation;

    @Nullable
    private FloatAnimation skew;
    // Only allocated when a skew animation exists
    private final Matrix skewMatrix1;
    private final Matrix skewMatrix2;
    private final Matrix skewMatrix3;
    /**
     * Nine entries match the 3x3 layout that Matrix.setValues reads.
     */
    private final float[] skewValues;

    @Nullable
    private FloatAnimation skewAngle;

    @NonNull
    private KeyframeAnimation<Integer, Integer> opacity;

    @Nullable
    private KeyframeAnimation<?, Float> startOpacity;

    @Nullable
    private KeyframeAnimation<?, Float> endOpacity;

    public TransformAnimation(AnimatableTransform transform) {
        // A property absent from the transform leaves its animation null here.
        this.position = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        this.anchorPoint = transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        this.scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        this.rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        this.skew = transform.getSkew() == null ? null : (FloatAnimation) transform.getSkew().createAnimation();
        // Scratch matrices are allocated only when a skew exists, because getMatrix touches them
        // only inside its skew branch.
        if (this.skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            skewValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            skewValues = null;
        }
        this.skewAngle = transform.getSkewAngle() == null ? null : (FloatAnimation) transform.getSkewAngle().createAnimation();
        // With no else branch, a missing opacity leaves the field at its default of null.
        if (transform.getOpacity() != null) {
            this.opacity = transform.getOpacity().createAnimation();
        }
        if (transform.getStartOpacity() != null) {
            this.startOpacity = transform.getStartOpacity().createAnimation();
        } else {
            startOpacity = null;
        }
        if (transform.getEndOpacity() != null) {
            this.endOpacity = transform.getEndOpacity().createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Clears the shared scratch array between the three skew matrices, so an entry set for one
     * matrix (such as MSKEW_X) does not leak into the next.
     */
    private void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0;
        }
    }

    /**
     * Scales each component by amount for the repeater copy at that index; skew and opacity do not
     * enter this matrix.
     */
    public Matrix getMatrixForRepeater(float amount) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXY scale = this.scale == null ? null : this.scale.getValue();
        matrix.reset();
        if (position != null) {
            // Translation grows linearly with amount: a position of (10, 0) at amount 3 translates
            // by (30, 0).
            matrix.preTranslate(position.x * amount, position.y * amount);
        }
        if (scale != null) {
            // The scale is raised to the power amount so it compounds per copy: 1.5 at amount 2
            // gives 2.25.
            double magnitude = Math.pow(scale.getScaleX(), amount);
            double magnitude2 = Math.pow(scale.getScaleY(), amount);
            matrix.preScale((float) magnitude, (float) magnitude2);
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            // Rotation is multiplied by amount and pivots around the anchor point, or around the
            // origin when there is none.
            matrix.preRotate(rotation * amount, anchorPoint == null ? 0 : anchorPoint.x, anchorPoint == null ? 0 : anchorPoint.y);
        }
        return matrix;
    }

    /**
     * Pushes the same progress to every present animation so that all transform values stay in
     * step.
     */
    public void setProgress(float progress) {

        if (opacity != null) {
            opacity.setProgress(progress);
        }
        if (startOpacity != null) {
            startOpacity.setProgress(progress);
        }
        if (endOpacity != null) {
            endOpacity.setProgress(progress);
        }
        if (position != null) {
            position.setProgress(progress);
        }
        if (anchorPoint != null) {
            anchorPoint.setProgress(progress);
        }
        if (scale != null) {
            scale.setProgress(progress);
        }
        if (rotation != null) {
            rotation.setProgress(progress);
        }
        if (skew != null) {
            skew.setProgress(progress);
        }
        if (skewAngle != null) {
            skewAngle.setProgress(progress);
        }
    }

    public void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(position);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    /**
     * @return True if the property was handled, false otherwise.
     */
    public <T> boolean applyValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Stays true unless no branch accepts the property.
        boolean matched = true;
        if (property == LottieProperty.TRANSFORM_POSITION) {
            // With no position keyframes, a callback-driven animation starting at (0, 0) is
            // created so the property can still be driven.
            if (position == null) {
                position = new ValueCallbackAnimation<>(callback, new PointF());
            } else {
                position.setValueCallback((ValueCallback<PointF>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new ValueCallbackAnimation<>(callback, new PointF());
            } else {
                anchorPoint.setValueCallback((ValueCallback<PointF>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new ValueCallbackAnimation<>(callback, new ScaleXY());
            } else {
                scale.setValueCallback((ValueCallback<ScaleXY>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                rotation = new ValueCallbackAnimation<>(callback, 0f);
            } else {
                rotation.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (opacity == null) {
                // A callback-created opacity starts at 100.
                opacity = new ValueCallbackAnimation<>(callback, 100);
            } else {
                opacity.setValueCallback((ValueCallback<Integer>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY && startOpacity != null) {
            if (startOpacity == null) {
                startOpacity = new ValueCallbackAnimation<>(callback, 100);
            } else {
                startOpacity.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY && endOpacity != null) {
            if (endOpacity == null) {
                endOpacity = new ValueCallbackAnimation<>(callback, 100);
            } else {
                endOpacity.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SKEW && skew != null) {
            if (skew == null) {
                skew = new FloatAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<>(0f)));
            }
            skew.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE && skewAngle != null) {
            if (skewAngle == null) {
                skewAngle = new FloatAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<>(0f)));
            }
            skewAngle.setValueCallback((ValueCallback<Float>) callback);
        } else {
            matched = false;
        }
        return matched;
    }

    @Nullable
    public KeyframeAnimation<?, Float> getStartOpacity() {
        return startOpacity;
    }

    @Nullable
    public KeyframeAnimation<?, Integer> getOpacity() {
        return opacity;
    }

    @Nullable
    public KeyframeAnimation<?, Float> getEndOpacity() {
        return endOpacity;
    }

    public void addListener(KeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * Get the underlying matrix for the transform. This is mutable so be careful using it.
     */
    public Matrix getMatrix() {
        // Each pre-operation applies before the previous ones, so points meet them in reverse:
        // anchor offset first, then scale, skew, rotation and finally position.
        matrix.reset();
        if (position != null) {
            PointF position = this.position.getValue();
            // A zero translation is skipped, which leaves the matrix untouched.
            if (position.x != 0 || position.y != 0) {
                matrix.preTranslate(position.x, position.y);
            }
        }
        if (rotation != null) {
            // A callback-driven rotation is read through getValue; a keyframe rotation is read
            // through getFloatValue.
            float rotation = (this.rotation instanceof ValueCallbackAnimation)
                    ? this.rotation.getValue()
                    : ((FloatAnimation) this.rotation).getFloatValue();
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }
        if (skew != null) {
            // The angle used is 90 minus the skew angle. With no skewAngle, cos 0 and sin 1 are
            // the values an angle of 0 gives, since cos 90° = 0 and sin 90° = 1.
            float cosAngle = this.skewAngle == null ? 0 : (float)
                    Math.cos(Math.toRadians(-this.skewAngle.getFloatValue() + 90));
            float sinAngle = this.skewAngle == null ? 1 : (float)
                    Math.sin(Math.toRadians(-this.skewAngle.getFloatValue() + 90));
            // The shear factor is the tangent of the skew in degrees; a skew of 45 gives 1.
            float tan = (float)
                    Math.tan(Math.toRadians(skew.getFloatValue()));

            resetSkewValues();
            // skewMatrix1 is a rotation: x' = c·x + s·y, y' = −s·x + c·y.
            skewValues[Matrix.MSCALE_X] = cosAngle;
            skewValues[Matrix.MSKEW_X] = sinAngle;
            skewValues[Matrix.MSKEW_Y] = -sinAngle;
            skewValues[Matrix.MSCALE_Y] = cosAngle;
            // MPERSP_2 = 1 keeps the homogeneous coordinate; left at 0 after the reset, the matrix
            // would be degenerate.
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrix1.setValues(skewValues);

            resetSkewValues();
            // skewMatrix2 shears along y: y' = tan·x + y.
            skewValues[Matrix.MSCALE_X] = 1;
            skewValues[Matrix.MSKEW_Y] = tan;
            skewValues[Matrix.MSCALE_Y] = 1;
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrix2.setValues(skewValues);

            resetSkewValues();
            // skewMatrix3 is the transpose of skewMatrix1, which is its inverse because c² + s² =
            // 1.
            skewValues[Matrix.MSCALE_X] = cosAngle;
            skewValues[Matrix.MSKEW_Y] = sinAngle;
            skewValues[Matrix.MSKEW_X] = -sinAngle;
            skewValues[Matrix.MSCALE_Y] = cosAngle;
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrix3.setValues(skewValues);

            // The result is M3·M2·M1, so points are rotated onto the skew axis, sheared, then
            // rotated back. With angle 0 and skew 45 the net effect is (x, y) → (x − y, y), a
            // horizontal shear.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            // An identity scale of (1, 1) is skipped.
            if (scale.getScaleX() != 1 || scale.getScaleY() != 1) {
                matrix.preScale(scale.getScaleX(), scale.getScaleY());
            }
        }
        if (anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                // The negative anchor offset moves the anchor to the origin, so scale, skew and
                // rotation happen around it.
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }
        return matrix;
    }
}
