/*
 * Builds a ColorStateList from a selector XML resource. createFromXml skips to the first start tag
 * and hands off to createFromXmlInner, which walks the item children directly inside the selector,
 * resolves each colour (following a referenced resource into a nested list's default colour when
 * it is not a plain colour), applies an optional alpha multiplier and an optional target L* tone,
 * and records the item's state set. Colours and state specs collect in two parallel arrays grown
 * on demand and cut to the item count before the list is built. A per-thread TypedValue is reused
 * for resource lookups.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    /**
     * One TypedValue per thread, so lookups avoid allocating while threads never share an
     * instance; a nested inflation on the same thread reuses it only after the outer lookup has
     * read its type.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // XmlPullParser event code 2 is START_TAG and 1 is END_DOCUMENT, so skipping stops at the
        // first start tag or at end of input.
        do {
            type = parser.next();
        } while(type != 2 && type != 1);

        // Reaching end of document first means the resource has no tag at all.
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        } else {
            return createFromXmlInner(resources, parser, attrs, theme);
        }
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = parser.getName();
        // The root must be a selector; any other root tag is rejected with the parser position in
        // the message.
        if (!name.equals("selector")) {
            StringBuilder message = new StringBuilder();
            message.append(parser.getPositionDescription());
            message.append(": invalid color state list tag ");
            message.append(name);
            throw new XmlPullParserException(message.toString());
        }

        // Items count only at the level just inside the selector; deeper start tags are read past
        // without being used.
        int innerDepth = parser.getDepth() + 1;
        // Both arrays start with 20 slots, grow together below, and are cut to count at the end.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[stateSpecs.length];
        int count = 0;

        while(true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }

            int depth = parser.getDepth();
            // Code 3 is END_TAG; an end tag shallower than the item level is the selector's own
            // close, which ends the list even if the document goes on.
            if (depth < innerDepth && type == 3) {
                break;
            }

            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs3.ATTRS_GROUP_A;
                TypedArray array;
                // With a theme, theme attributes referenced by the item resolve; without one only
                // plain resource values are read.
                if (theme == null) {
                    array = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }

                // Index 0 is the value read as the colour; -1 means it is not a resource
                // reference, so it is read directly as a colour.
                int resourceId = array.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    TypedValue cachedTypedValue = ColorStateListInflater.typedValueCache.get();
                    if (cachedTypedValue == null) {
                        cachedTypedValue = new TypedValue();
                        ColorStateListInflater.typedValueCache.set(cachedTypedValue);
                    }

                    // Passing true follows reference chains, so the type checked below is that of
                    // the final value.
                    resources.getValue(resourceId, cachedTypedValue, true);

                    // Types 28..31 are plain colour ints; any other resource is inflated as a nested colour state list.
                    int valueType = cachedTypedValue.type;
                    if (valueType < 28 || valueType > 31) {
                        XmlResourceParser nestedParser = null;
                        try {
                            nestedParser = resources.getXml(resourceId);
                            // The nested selector is fully inflated with the same theme, and only
                            // its default colour is kept.
                            color = createFromXml(resources, nestedParser, theme).getDefaultColor();
                        } catch (Exception e) {
                            color = array.getColor(0, -65281);
                        } finally {
                            if (nestedParser != null) {
                                nestedParser.close();
                            }
                        }
                    } else {
                        color = array.getColor(0, -65281);
                    }
                } else {
                    color = array.getColor(0, -65281);
                }

                float alphaMod;
                // The alpha multiplier comes from index 1, else index 3, else 1.0, which leaves
                // alpha unchanged.
                if (array.hasValue(1)) {
                    alphaMod = array.getFloat(1, 1.0F);
                } else if (array.hasValue(3)) {
                    alphaMod = array.getFloat(3, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }

                float lStar;
                // On API 31 and up index 2 is preferred; below 31, or when index 2 is absent,
                // index 4 is read, and -1 means no tone was given.
                if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
                    lStar = array.getFloat(2, -1.0F);
                } else {
                    lStar = array.getFloat(4, -1.0F);
                }

                // Recycled once every needed value is read; the array must not be used after this.
                array.recycle();
                int attributeCount = attrs.getAttributeCount();
                // Sized for the case where every attribute is a state; trimStateSet then cuts it
                // to stateCount.
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;

                // Every attribute except the four excluded ids becomes a state: its resource id
                // when the attribute is true, the negated id when false. An item with one true
                // state attribute of id N and one false of id M yields {N, -M}.
                for(int index = 0; index < attributeCount; ++index) {
                    int attrName = attrs.getAttributeNameResource(index);
                    if (attrName != 16843173 && attrName != 16843551 && attrName != 2130968630 && attrName != 2130969351) {
                        int nextStateCount = stateCount + 1;
                        boolean enabled = attrs.getAttributeBooleanValue(index, false);
                        int state = attrName;
                        if (!enabled) {
                            state = -attrName;
                        }

                        stateSpec[stateCount] = state;
                        stateCount = nextStateCount;
                    }
                }

                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                // L* only counts within 0..100; the -1 default or any out-of-range value turns the
                // tone step off.
                boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;

                // When neither adjustment applies, the colour keeps its own alpha untouched.
                if (alphaMod != 1.0F || hasLStar) {
                    // Alpha is scaled and rounded, then clamped: alpha 200 with multiplier 0.5
                    // gives (int)(100 + 0.5) = 100, and with multiplier 2 gives 400, clamped to
                    // 255.
                    int alpha = MathUtils.constrain((int)((float)Color.alpha(color) * alphaMod + 0.5F), 0, 255);
                    // Labelled so a first-pass match can jump straight past the chroma search to
                    // the alpha merge.
                    toneSearch:
                    if (hasLStar) {
                        CamColor cam = CamColor.fromColor(color);
                        float hue = cam.hue;
                        float chroma = cam.chroma;
                        ViewingConditions conditions = ViewingConditions.DEFAULT;
                        // Colours with chroma under 1, and tones that round to 0 or 100, skip the
                        // search and take their colour straight from CamUtils.intFromLStar.
                        if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                            float clampedHue;
                            // Hue is clamped into 0..360 before candidates are built.
                            if (hue < 0.0F) {
                                clampedHue = 0.0F;
                            } else {
                                clampedHue = Math.min(360.0F, hue);
                            }

                            // Binary search on chroma; for each chroma, binary search on J for a colour with the wanted tone.
                            float low = 0.0F;
                            float mid = chroma;
                            boolean firstLoop = true;
                            CamColor answer = null;
                            // The outer search narrows the chroma interval until it is under 0.4
                            // wide; low tracks the highest chroma known to reach the tone and
                            // chroma the lowest known to fail, and the first pass tries the
                            // source's full chroma.
                            while (Math.abs(low - chroma) >= 0.4F) {
                                float bestDeltaL = 1000.0F;
                                float highJ = 100.0F;
                                float lowJ = 0.0F;
                                float bestDeltaE = 1000.0F;
                                CamColor best = null;
                                // Each inner pass bisects J between 0 and 100 until the bracket is
                                // within 0.01, raising the lower bound when the candidate is
                                // darker than the target and lowering the upper bound otherwise.
                                while (Math.abs(lowJ - highJ) > 0.01F) {
                                    float j = (highJ - lowJ) / 2.0F + lowJ;
                                    // The candidate is built at the current J and chroma with the
                                    // fixed hue, then rendered to an sRGB int.
                                    int candidate = CamColor.fromJch(j, mid, clampedHue).viewed(ViewingConditions.DEFAULT);
                                    float red = CamUtils.linearized(Color.red(candidate));
                                    float green = CamUtils.linearized(Color.green(candidate));
                                    float blue = CamUtils.linearized(Color.blue(candidate));
                                    // Only the Y row of the sRGB-to-XYZ matrix is needed: relative
                                    // luminance is the weighted sum of the linearized channels,
                                    // scaled by 1/100.
                                    float[] row = CamUtils.SRGB_TO_XYZ[1];
                                    float redPart = red * row[0];
                                    float redGreenPart = green * row[1] + redPart;
                                    float relativeY = (blue * row[2] + redGreenPart) / 100.0F;
                                    float tone;
                                    // CIE L* from relative luminance: a linear segment below the
                                    // small threshold, a cube-root curve above it.
                                    if (relativeY <= 0.008856452F) {
                                        tone = relativeY * 903.2963F;
                                    } else {
                                        tone = (float) Math.cbrt(relativeY) * 116.0F - 16.0F;
                                    }

                                    float deltaL = Math.abs(lStar - tone);
                                    // Only candidates within 0.2 of the target tone go on; they
                                    // are then measured against a colour rebuilt at their own J
                                    // and chroma but the requested hue, to see how far the hue
                                    // drifted.
                                    if (deltaL < 0.2F) {
                                        CamColor found = CamColor.fromColor(candidate);
                                        CamColor clipped = CamColor.fromJch(found.j, found.chroma, clampedHue);
                                        float deltaJ = found.jStar - clipped.jStar;
                                        float deltaA = found.aStar - clipped.aStar;
                                        float deltaB = found.bStar - clipped.bStar;
                                        float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                0.63) * 1.41);
                                        // A candidate is accepted when that distance is at most 1;
                                        // a later accepted candidate overwrites an earlier one.
                                        if (deltaE <= 1.0F) {
                                            bestDeltaE = deltaE;
                                            bestDeltaL = deltaL;
                                            best = found;
                                        }
                                    }

                                    // The inner loop exits early only on an exact match in both
                                    // tone and distance.
                                    if (bestDeltaL == 0.0F && bestDeltaE == 0.0F) {
                                        break;
                                    }

                                    if (tone < lStar) {
                                        lowJ = j;
                                    } else {
                                        highJ = j;
                                    }
                                }

                                // On the first pass any match is used directly; otherwise the
                                // chroma bisection starts from the midpoint.
                                if (firstLoop) {
                                    if (best != null) {
                                        color = best.viewed(conditions);
                                        break toneSearch;
                                    }

                                    // With source chroma 40 and no first-pass match, 20 is tried
                                    // next; success raises low to 20 and tries 30, failure lowers
                                    // chroma to 20 and tries 10.
                                    mid = (chroma - low) / 2.0F + low;
                                    firstLoop = false;
                                } else {
                                    if (best == null) {
                                        chroma = mid;
                                    } else {
                                        answer = best;
                                        low = mid;
                                    }

                                    mid = (chroma - low) / 2.0F + low;
                                }
                            }

                            // If no chroma reached the tone, the colour comes from L* alone.
                            if (answer == null) {
                                color = CamUtils.intFromLStar(lStar);
                            } else {
                                color = answer.viewed(conditions);
                            }
                        } else {
                            color = CamUtils.intFromLStar(lStar);
                        }
                    }

                    // Keeps the tone-adjusted RGB and replaces its alpha with the value scaled
                    // from the original colour's alpha.
                    color = 0xffffff & color | alpha << 24;
                }

                // The check runs before each write, so colors always has room at index count; with
                // the initial 20 slots, the 21st item (count 20) grows both arrays to 40.
                if (count + 1 > colors.length) {
                    int newSize;
                    if (count <= 4) {
                        newSize = 8;
                    } else {
                        newSize = count * 2;
                    }

                    int[] grownColors = new int[newSize];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }

                colors[count] = color;
                if (count + 1 > stateSpecs.length) {
                    int newSize;
                    if (count <= 4) {
                        newSize = 8;
                    } else {
                        newSize = count * 2;
                    }

                    // Array.newInstance keeps the component type int[], so the result can be cast
                    // back to int[][].
                    Class componentType = stateSpecs.getClass().getComponentType();
                    int[][] grownStateSpecs = (int[][])Array.newInstance(componentType, newSize);
                    System.arraycopy(stateSpecs, 0, grownStateSpecs, 0, count);
                    stateSpecs = grownStateSpecs;
                }

                stateSpecs[count] = trimmedStateSpec;
                count++;
            }
        }

        // Both arrays are cut to exactly count entries; a selector with no items yields a list
        // with no entries.
        int[] finalColors = new int[count];
        int[][] finalStateSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
}
