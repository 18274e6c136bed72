/*
 * Presents a 2D point animated through two separate float animatables, one for x and one for y, as
 * a single point value. It is static only when both halves are. createAnimation pairs their two
 * animations in a SplitDimensionPathKeyframeAnimation, while getKeyframes always throws, so
 * callers must go through createAnimation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPointValue implements AnimatablePointValue<PointF, PointF> {

  private final AnimatableFloatValue xAnimatable;
  private final AnimatableFloatValue yAnimatable;

  public AnimatableSplitPointValue(AnimatableFloatValue xAnimatable, AnimatableFloatValue yAnimatable) {
    this.xAnimatable = xAnimatable;
    this.yAnimatable = yAnimatable;
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public boolean isStatic() {
    return xAnimatable.isStatic() && yAnimatable.isStatic();
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathKeyframeAnimation(xAnimatable.createAnimation(), yAnimatable.createAnimation());
  }
}
