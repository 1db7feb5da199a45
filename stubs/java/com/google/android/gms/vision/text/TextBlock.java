// Stand-in for Play services Vision (text.TextBlock) in this build: a block of recognised text made
// of its lines (value = the lines joined by newlines, box = around them all); built from
// tesseract's blocks by the TextRecognizer.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextBlock implements Text {
    private final List<Line> lines;
    private final String value;
    private final Rect boundingBox;

    TextBlock(List<Line> lines) {
        this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
        StringBuilder text = new StringBuilder();
        Rect box = new Rect();
        for (Line line : lines) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.getValue());
            box.union(line.getBoundingBox());
        }
        this.value = text.toString();
        this.boundingBox = box;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** The lines of the block, top to bottom. */
    public List<? extends Text> getComponents() {
        return lines;
    }
}
