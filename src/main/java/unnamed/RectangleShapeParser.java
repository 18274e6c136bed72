/*
 * Builds one RectangleShape from the members of a JSON object by reading each key, routing it to
 * the matching value parser, and collecting the results into locals. The caller must have already
 * opened the object and must close it after this returns.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class RectangleShapeParser {
    /**
     * selectName returns each key's position in this list, so the switch cases 0 to 4 depend on
     * this exact order.
     */
    private static JsonReader.Options NAMES = JsonReader.Options.of(
            "nm",
            "p",
            "s",
            "r",
            "hd");
    private RectangleShapeParser() {}

    static RectangleShape parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableSizeValue size = null;
        AnimatableFloatValue cornerRadius = null;

        // Stays false when the object has no "hd" key.
        boolean hidden = false;

        // Loops only over the current object's remaining members.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = AnimatablePointValueParser.parse(reader, composition);
                    break;
                case 2:
                    size = AnimatableValueParser.parseSize(reader, composition);
                    break;
                case 3:
                    cornerRadius = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                // Unknown keys are skipped whole, including any nested value, so the reader stays
                // aligned for the next key.
                default:reader.skipValue();
            }
        }

        // Any of name, position, size or corner radius whose key was absent is passed as null.
        return new RectangleShape(name, position, size, cornerRadius, hidden);
    }
}
