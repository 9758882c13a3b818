/*
 * Subtitle backed by a tree of timed nodes: the constructor collects every event time from the
 * tree into a sorted array, and getCues walks the tree at a given time to gather image references
 * and per-region styled text. Image cues come from Base64 bitmaps looked up by id, text cues from
 * builders whose whitespace is normalised, and both are positioned by the region map shared with
 * the styling pass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SubtitleImpl implements Subtitle {
    public final SubtitleNode root;
    public final long[] eventTimes;
    public final Map<String, TextStyle> styles;
    public final HashMap regionMap;
    public final HashMap imageMap;

    public SubtitleImpl(SubtitleNode root, HashMap styleMap, HashMap regionMap, HashMap imageMap) {
        this.root = root;
        this.regionMap = regionMap;
        this.imageMap = imageMap;
        // Styles are exposed only through an unmodifiable view; the region and image maps are kept
        // as passed in.
        this.styles = Collections.unmodifiableMap(styleMap);
        // The TreeSet sorts the times and drops duplicates, so collected times {5, 1, 5} become
        // eventTimes [1, 5], the ascending order a binary search needs.
        TreeSet treeSet = new TreeSet();
        root.collectEventTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int index = 0;
        while (it.hasNext()) {
            times[index] = ((Long) it.next()).longValue();
            index++;
        }
        this.eventTimes = times;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        long[] times = this.eventTimes;
        int index = SearchUtil.binarySearchCeil(times, timeUs, false);
        // A search result equal to the array length is reported as -1.
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        long time = timeUs;
        ArrayList imageEntries = new ArrayList();
        SubtitleNode node = this.root;
        String regionId = node.regionId;
        node.collectImageData(time, regionId, imageEntries);
        // The TreeMap keys text builders by region id, so text cues come out in region-id order,
        // after all image cues.
        TreeMap textByRegion = new TreeMap();
        node.collectText(time, false, node.regionId, textByRegion);
        Map<String, TextStyle> styleMap = this.styles;
        HashMap regions = this.regionMap;
        node.applyStyles(time, styleMap, regions, node.regionId, textByRegion);
        ArrayList cues = new ArrayList();
        Iterator it = imageEntries.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String encodedImage = (String) this.imageMap.get(pair.second);
            // Image references whose id has no entry in the image map are skipped silently.
            if (encodedImage != null) {
                // Flag 0 decodes with Base64.DEFAULT behaviour.
                byte[] imageBytes = Base64.decode(encodedImage, 0);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                Region region = (Region) regions.get(pair.first);
                // getClass() serves as a null check: a region id missing from the region map
                // throws NullPointerException here.
                region.getClass();
                Cue.Builder builder = new Cue.Builder();
                builder.bitmap = decodeByteArray;
                float position = region.position;
                builder.position = position;
                builder.positionAnchor = 0;
                builder.line = region.line;
                builder.lineType = 0;
                builder.lineAnchor = region.lineAnchor;
                builder.size = region.width;
                builder.bitmapHeight = region.height;
                builder.verticalType = region.verticalType;
                cues.add(builder.build());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) textByRegion.entrySet()) {
            Region region = (Region) regions.get(entry.getKey());
            region.getClass();
            Cue.Builder builder = (Cue.Builder) entry.getValue();
            CharSequence text = builder.text;
            text.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            // Text covered by DeleteTextSpan is removed before the whitespace passes, so spaces
            // left around it are normalised too.
            for (DeleteTextSpan span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeleteTextSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
            }
            // Collapse runs of spaces into a single space.
            int i = 0;
            // Example: for "a   b" the run at index 1 has runStart 2, runEnd 4 and two extra
            // spaces, so delete(1, 3) leaves "a b".
            while (i < spannableStringBuilder.length()) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int runStart = i + 1;
                    int runEnd = runStart;
                    while (runEnd < spannableStringBuilder.length() && spannableStringBuilder.charAt(runEnd) == ' ') {
                        runEnd++;
                    }
                    int extraSpaces = runEnd - runStart;
                    if (extraSpaces > 0) {
                        spannableStringBuilder.delete(i, extraSpaces + i);
                    }
                }
                i++;
            }
            // After collapsing, at most one leading space can remain, so a single delete is
            // enough.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Drop spaces that follow a line break.
            for (int j = 0; j < spannableStringBuilder.length() - 1; j++) {
                // Character 10 is a line feed; one space right after it is removed.
                if (spannableStringBuilder.charAt(j) == 10) {
                    int next = j + 1;
                    if (spannableStringBuilder.charAt(next) == ' ') {
                        spannableStringBuilder.delete(next, j + 2);
                    }
                }
            }
            // Likewise removes one trailing space.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Drop spaces that precede a line break.
            for (int j = 0; j < spannableStringBuilder.length() - 1; j++) {
                if (spannableStringBuilder.charAt(j) == ' ') {
                    int next = j + 1;
                    if (spannableStringBuilder.charAt(next) == 10) {
                        // delete(j, next) removes just the space, keeping the line break.
                        spannableStringBuilder.delete(j, next);
                    }
                }
            }
            // Only one trailing line break is removed.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == 10) {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Text cues take line type, text size and size type from the region, whereas image
            // cues fix lineType and positionAnchor to 0.
            int lineType = region.lineType;
            float line = region.line;
            builder.line = line;
            builder.lineType = lineType;
            builder.lineAnchor = region.lineAnchor;
            builder.position = region.position;
            builder.size = region.width;
            builder.textSize = region.textSize;
            builder.textSizeType = region.textSizeType;
            builder.verticalType = region.verticalType;
            cues.add(builder.build());
        }
        return cues;
    }

    @Override
    public final long getEventTime(int index) {
        // index must lie between 0 and getEventTimeCount() - 1, otherwise the array access throws.
        return this.eventTimes[index];
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimes.length;
    }
}
