/*
 * Parses one art file into a palette, regions and a per-colour index, and answers hit tests. read
 * builds everything: palette colours are normalized and each gets an empty list, then each region
 * is normalized, checked against the palette and added both to regions and to its colour's list.
 * parseColors and colorOrder merge a saved colour order into the palette.
 */
package painting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import util.BitmapCache;

/**
 * A picture read from its art file (JSON): {"width", "height", "colors": palette order,
 * "regions": [{"id", "color", "points": [x0, y0, x1, y1, ...]}]}, the regions in drawing order.
 */
public final class PaintModel {
    public final int width;
    public final int height;
    /** The palette, "#RRGGBB", in the file's order; a colour's number is its index + 1. */
    public final List<String> colors = new ArrayList<>();
    public final List<ColorGroup> regions = new ArrayList<>();
    /** Colour → its regions that are not filled yet. */
    public final Map<String, List<ColorGroup>> regionsByColor = new HashMap<>();

    /** One region: its id, its colour and its outline (a polygon), with a centre for hints. */
    public static final class ColorGroup {
        public final int id;
        public final String color;
        public final float[] points;
        public final PointHolder center;

        ColorGroup(int id, String color, float[] points) {
            this.id = id;
            this.color = color;
            this.points = points;
            // The centre of the bounding box, not the area's centroid, so for a concave outline it
            // can fall outside. Example: (0,0),(10,0),(10,4) span x 0..10 and y 0..4, centre
            // (5,2). With no points the extremes cancel to (0,0); an odd last value is skipped.
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (int i = 0; i + 1 < points.length; i += 2) {
                minX = Math.min(minX, points[i]);
                maxX = Math.max(maxX, points[i]);
                minY = Math.min(minY, points[i + 1]);
                maxY = Math.max(maxY, points[i + 1]);
            }
            this.center = new PointHolder((minX + maxX) / 2, (minY + maxY) / 2);
        }

        /** True when (x, y) lies inside the outline (even-odd rule). */
        public boolean contains(float x, float y) {
            boolean inside = false;
            int n = points.length / 2;
            // Casts a ray to the right of (x, y) and flips inside at each edge it crosses; j
            // trails i, so the last point closes the polygon.
            for (int i = 0, j = n - 1; i < n; j = i++) {
                float xi = points[2 * i], yi = points[2 * i + 1], xj = points[2 * j], yj = points[2 * j + 1];
                // The edge must straddle y, which also keeps yj - yi nonzero. Example: square
                // (0,0),(4,0),(4,4),(0,4) with point (1,2): only the right edge crosses beyond x
                // 1, so one flip gives true. Fewer than three points never end inside.
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
            return inside;
        }
    }

    public static final class PointHolder {
        public final float x;
        public final float y;

        PointHolder(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private PaintModel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Reads an art file; throws when it is not one (no size, no regions, a region of an unknown colour). */
    public static PaintModel read(InputStream in) throws IOException {
        // Reads the whole stream as UTF-8 text before parsing.
        JSONObject json = JSON.parseObject(new String(BitmapCache.readBytes(in), StandardCharsets.UTF_8));
        // getIntValue gives 0 for a missing size, which the check below rejects.
        PaintModel model = new PaintModel(json.getIntValue("width"), json.getIntValue("height"));
        for (Object color : json.getJSONArray("colors")) {
            model.colors.add(normalize((String) color));
            // An empty list for each palette colour lets the region loop check membership and
            // append.
            model.regionsByColor.put(normalize((String) color), new ArrayList<>());
        }
        for (Object item : json.getJSONArray("regions")) {
            JSONObject region = (JSONObject) item;
            JSONArray xy = region.getJSONArray("points");
            float[] points = new float[xy.size()];
            for (int i = 0; i < points.length; i++) {
                points[i] = xy.getFloatValue(i);
            }
            ColorGroup group = new ColorGroup(region.getIntValue("id"), normalize(region.getString("color")), points);
            // Matched after normalization, so "#ff0000" in a region fits "#FF0000" in the palette.
            if (!model.regionsByColor.containsKey(group.color)) {
                throw new IOException("region " + group.id + " has a colour outside the palette");
            }
            model.regions.add(group);
            model.regionsByColor.get(group.color).add(group);
        }
        // Checked only after every region is read, so a region error is reported before a size
        // error.
        if (model.width <= 0 || model.height <= 0 || model.regions.isEmpty()) {
            throw new IOException("not an art file");
        }
        return model;
    }

    /** Colours are compared as upper-case "#RRGGBB". */
    public static String normalize(String color) {
        // Locale.ROOT keeps the result independent of the device language; null gives an empty
        // string instead of throwing.
        return color == null ? "" : color.trim().toUpperCase(Locale.ROOT);
    }

    /** A colour list as saved, "#RRGGBB,#RRGGBB,...", normalized; blanks left out. */
    public static List<String> parseColors(String colors) {
        List<String> list = new ArrayList<>();
        // Example: "#ff0000, ,#00ff00" gives [#FF0000, #00FF00], and null gives an empty list.
        for (String color : colors == null ? new String[0] : colors.split(",")) {
            if (!color.trim().isEmpty()) {
                list.add(normalize(color));
            }
        }
        return list;
    }

    /** The palette with the colours of first (those in it) first, in their order, then the rest in the file's order. */
    public List<String> colorOrder(List<String> first) {
        List<String> order = new ArrayList<>();
        // first is compared exactly, so it should already be normalized. Example: palette [A,B,C]
        // and first [C,X,A] give [C,A,B]; X is not in the palette and is dropped.
        for (String color : first) {
            if (colors.contains(color)) {
                order.add(color);
            }
        }
        for (String color : colors) {
            if (!order.contains(color)) {
                order.add(color);
            }
        }
        return order;
    }

    /** The topmost region under (x, y), or null. */
    public ColorGroup regionAt(float x, float y) {
        // Walks from the end because later regions are drawn over earlier ones, so the last match
        // is the one on top.
        for (int i = regions.size() - 1; i >= 0; i--) {
            if (regions.get(i).contains(x, y)) {
                return regions.get(i);
            }
        }
        return null;
    }

    /**
     * A linear search in drawing order; returns null when no region has the id, and the first
     * match when several do.
     */
    public ColorGroup region(int id) {
        for (ColorGroup region : regions) {
            if (region.id == id) {
                return region;
            }
        }
        return null;
    }
}
