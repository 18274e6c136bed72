/*
 * Restarts an animation built by the factory on the target's view each time applyAnimation is
 * called. Targets with no view are skipped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationViewHandler<R> implements ViewHandler<R> {
    private final AnimationFactory
            animationFactory;

    AnimationViewHandler(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean applyAnimation(R data, ViewTarget target) {
        View view = target.getView();
        if (view != null) {
            // Clearing first stops any running animation, so the new one starts from its
            // beginning.
            view.clearAnimation();
            view.startAnimation(animationFactory.createAnimation(view.getContext()));
        }
        // Returns false whether or not an animation was started.
        return false;
    }

    interface AnimationFactory {
        Animation createAnimation(Context context);
    }
}
