/*
 * Parses an animated point value from JSON. parseTransform reads an object with keys k, x and y: k
 * is parsed as a keyframed point and wins if present, and otherwise separate x and y float values
 * are combined into a split vector. String values for x or y are skipped and reported as a warning
 * on the layer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class TransformParser {
    public static final JsonUtils.Options PROPERTY_KEYS = JsonUtils.Options.of("k", "x", "y");

    public static Keyframes parseKeyframes(JsonReader jsonReader, ShapeLayer shapeLayer) throws IOException {
        ArrayList arrayList = new ArrayList();
        // An array is read as a list of keyframes, each parsed with linear interpolation and the
        // current scale; any other value becomes a single static point.
        if (jsonReader.peek() == JsonUtils.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                JsonReader jsonReader2 = jsonReader;
                ShapeLayer shapeLayer2 = shapeLayer;
                arrayList.add(new KeyframeWrapper(shapeLayer2, KeyframeFactory.parse(jsonReader2, shapeLayer2, MathUtils.getScale(), Interpolators.LINEAR, jsonReader.peek() == JsonUtils.Token.BEGIN_OBJECT, false)));
                jsonReader = jsonReader2;
                shapeLayer = shapeLayer2;
            }
            jsonReader.endArray();
            // End frames are set only after the whole list has been read.
            KeyframeParser.setEndFrames(arrayList);
        } else {
            arrayList.add(new Keyframe(ValueParsers.jsonToPoint(jsonReader, MathUtils.getScale())));
        }
        return new Keyframes(arrayList);
    }

    public static AnimatableValue parseTransform(JsonReader jsonReader, ShapeLayer shapeLayer) throws IOException {
        jsonReader.beginObject();
        Keyframes keyframeAnimatableValue = null;
        ShapeData shapeData = null;
        boolean hasExpressions = false;
        ShapeData shapeData2 = null;
        // Loops until the end of the object, skipping any key other than k, x and y along with its
        // value.
        while (jsonReader.peek() != JsonUtils.Token.END_OBJECT) {
            int nameIndex = jsonReader.selectName(PROPERTY_KEYS);
            if (nameIndex != 0) {
                JsonUtils.Token token = JsonUtils.Token.STRING;
                if (nameIndex != 1) {
                    if (nameIndex != 2) {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else if (jsonReader.peek() != token) {
                        shapeData2 = AnimatableParsers.parseFloat(jsonReader, shapeLayer, true);
                    } else {
                        jsonReader.skipValue();
                        hasExpressions = true;
                    }
                } else if (jsonReader.peek() != token) {
                    shapeData = AnimatableParsers.parseFloat(jsonReader, shapeLayer, true);
                } else {
                    jsonReader.skipValue();
                    hasExpressions = true;
                }
            } else {
                keyframeAnimatableValue = parseKeyframes(jsonReader, shapeLayer);
            }
        }
        jsonReader.endObject();
        if (hasExpressions) {
            shapeLayer.addWarning("Lottie doesn't support expressions.");
        }
        // If k appears alongside x or y, k wins and they are discarded; if none appears, the split
        // vector holds two nulls.
        if (keyframeAnimatableValue != null) {
            return keyframeAnimatableValue;
        }
        return new AnimatableSplitVector(shapeData, shapeData2);
    }
}
