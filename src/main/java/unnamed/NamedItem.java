/*
 * Base class for items that have a name and a Descriptor. toString adds the descriptor's
 * description in parentheses when it is not empty.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class NamedItem {
    @NotNull
    private String name;

    protected NamedItem(@NotNull String name, @NotNull Descriptor descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    @NotNull
    @Override
    public String toString() {
        String parText = getDescription2();
        // For example, name "Gain" with description "dB" gives "Gain (dB)", while an empty
        // description gives just "Gain".
        return parText.length() > 0 ? name + " (" + parText + ")" : name;
    }


    @NotNull
    public String getDescription2() {
        return getDescriptor().getDescription();
    }

    @NotNull
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @NotNull
    private Descriptor descriptor;
}
