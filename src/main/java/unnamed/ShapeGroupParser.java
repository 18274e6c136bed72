/*
 * Reads the fields of one Lottie JSON object into a ShapePath, matching keys against NAMES by
 * position and skipping unknown keys. The loop only reads name/value pairs until hasNext is false,
 * so the caller must open and close the object.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeGroupParser {
    private ShapeGroupParser() {
    }

    static JsonReader.Options NAMES = JsonReader.Options.of(
            "nm",
            "ind",
            "ks",
            "hd"
    );

    static com.airbnb.lottie.model.content.ShapePath parseShapeGroup(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        // Keys missing from the JSON keep these defaults: null name and shape, index 0, hd false.
        int ind = 0;
        ShapeContent shape = null;
        boolean hd = false;

        while (reader.hasNext()) {
            // selectName returns the key's position in NAMES, so the cases must follow the order
            // nm, ind, ks, hd.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    ind = reader.nextInt();
                    break;
                case 2:
                    shape = AnimatableValueParser.parse(reader, composition);
                    break;
                case 3:
                    hd = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new com.airbnb.lottie.model.content.ShapePath(name, ind, shape, hd);
    }
}
