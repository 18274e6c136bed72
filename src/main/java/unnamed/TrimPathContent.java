/*
 * Holds a trim path's name, hidden flag and type, plus start, end and offset animations created
 * from a ShapeTrimPath. The constructor registers those three animations with the layer and
 * subscribes itself to each one. Any value change is then passed on to every listener added
 * through addUpdateListener, so dependent content can react to trim changes. setContents ignores
 * the surrounding content.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content,
        KeyframeAnimation.AnimationListener {

    private final String name;
    private final boolean hidden;
    private final ShapeTrimPath.Type type;
    private final KeyframeAnimation<?, Float> start;
    private final KeyframeAnimation<?, Float> end;
    private final KeyframeAnimation<?, Float> offset;
    /**
     * Listeners are notified in the order they were added.
     */
    private final List<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        this.name = trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType();
        this.start = trimPath.getStart().createAnimation();
        this.end = trimPath.getEnd().createAnimation();
        this.offset = trimPath.getOffset().createAnimation();

        // Registering with the layer comes before subscribing, and both happen once per instance.
        layer.addAnimation(this.start);
        layer.addAnimation(this.end);
        layer.addAnimation(this.offset);

        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    ShapeTrimPath.Type getType() {
        return type;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Do nothing.
    }

    public boolean isHidden() {
        return hidden;
    }

    public KeyframeAnimation<?, Float> getEnd() {
        return end;
    }

    public KeyframeAnimation<?, Float> getOffset() {
        return offset;
    }

    public KeyframeAnimation<?, Float> getStart() {
        return start;
    }

    @Override
    public void onValueChanged() {
        // A change in start, end or offset reaches every registered listener.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * There is no duplicate check, so a listener added twice is notified twice per change.
     */
    void addUpdateListener(KeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }
}
