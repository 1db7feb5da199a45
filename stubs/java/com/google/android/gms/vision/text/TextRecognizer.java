// Stand-in for Play services Vision (text.TextRecognizer) in this build: the Vision runtime can't be
// had here, so each frame's image is written to a temporary PNG (its luminance, turned upright) and
// read by Debian's tesseract (packages tesseract-ocr, tesseract-ocr-eng):
// `tesseract <png> stdout tsv` lists the words with their boxes and block / paragraph / line
// numbers, which are grouped into TextBlocks of Lines.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Recognises text by turning each frame's luminance upright, writing it as an 8-bit greyscale PNG
 * in a temporary file, running tesseract on it with TSV output, and grouping the non-empty level-5
 * word rows by block and then by paragraph and line into TextBlocks keyed 0, 1, 2 in reading
 * order. Unlike the Play services class, which runs its own on-device engine, this one needs a
 * tesseract executable: isOperational only looks for one on PATH, falling back to /usr/bin and
 * /bin. An I/O failure or a non-zero exit logs a warning and yields an empty result, and an
 * interrupt restores the thread's flag and also yields an empty result. The Builder ignores its
 * Context.
 */
public final class TextRecognizer extends Detector<TextBlock> {
    private static final String TAG = "TextRecognizer";
    private static final String ENGINE = "tesseract";

    private TextRecognizer() {
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        Frame.Metadata metadata = frame.getMetadata();
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        ByteBuffer buffer = frame.getGrayscaleImageData().duplicate();
        buffer.rewind();
        byte[] gray = new byte[width * height];
        buffer.get(gray);
        int quarterTurns = metadata.getRotation() & 3;
        for (int turn = 0; turn < quarterTurns; turn++) {
            gray = turnClockwise(gray, width, height);
            int swap = width;
            width = height;
            height = swap;
        }
        SparseArray<TextBlock> blocks = new SparseArray<>();
        File png = null;
        try {
            png = File.createTempFile("vision-frame", ".png");
            writePng(png, gray, width, height);
            List<TextBlock> found = readBlocks(runEngine(png));
            for (int i = 0; i < found.size(); i++) {
                blocks.append(i, found.get(i));
            }
        } catch (IOException e) {
            Log.w(TAG, "text recognition failed: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }

    /** Operational while the tesseract program can be found on the PATH. */
    @Override
    public boolean isOperational() {
        String path = System.getenv("PATH");
        if (path == null) {
            path = "/usr/bin:/bin";
        }
        for (String dir : path.split(File.pathSeparator)) {
            if (new File(dir, ENGINE).canExecute()) {
                return true;
            }
        }
        return false;
    }

    /** Turns a one-byte-per-pixel image a quarter turn clockwise; the result is height wide. */
    private static byte[] turnClockwise(byte[] src, int width, int height) {
        byte[] dst = new byte[src.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[x * height + (height - 1 - y)] = src[y * width + x];
            }
        }
        return dst;
    }

    /** Writes an 8-bit greyscale PNG. */
    private static void writePng(File file, byte[] gray, int width, int height) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                deflater.write(0);
                deflater.write(gray, y * width, width);
            }
        }
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(width).putInt(height).put((byte) 8).put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 0);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            writeChunk(out, "IHDR", header.array());
            writeChunk(out, "IDAT", pixels.toByteArray());
            writeChunk(out, "IEND", new byte[0]);
        }
    }

    private static void writeChunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** Runs `tesseract <png> stdout tsv` and returns its output lines. */
    private static List<String> runEngine(File png) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(ENGINE, png.getAbsolutePath(), "stdout", "tsv")
                .redirectError(ProcessBuilder.Redirect.to(new File("/dev/null")))
                .start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        int exit = process.waitFor();
        if (exit != 0) {
            throw new IOException(ENGINE + " exited with " + exit);
        }
        return lines;
    }

    /**
     * Groups tesseract's TSV words (level 5 rows: level, page, block, paragraph, line, word, left,
     * top, width, height, confidence, text) into blocks of lines, in the order tesseract read them.
     */
    static List<TextBlock> readBlocks(List<String> tsv) {
        Map<Integer, Map<String, List<String[]>>> words = new LinkedHashMap<>();
        for (String row : tsv) {
            String[] cols = row.split("\t", -1);
            if (cols.length < 12 || !cols[0].equals("5") || cols[11].trim().isEmpty()) {
                continue;
            }
            int block = Integer.parseInt(cols[2]);
            String line = cols[3] + "." + cols[4];
            Map<String, List<String[]>> lines = words.get(block);
            if (lines == null) {
                lines = new LinkedHashMap<>();
                words.put(block, lines);
            }
            List<String[]> lineWords = lines.get(line);
            if (lineWords == null) {
                lineWords = new ArrayList<>();
                lines.put(line, lineWords);
            }
            lineWords.add(cols);
        }
        List<TextBlock> blocks = new ArrayList<>();
        for (Map<String, List<String[]>> lines : words.values()) {
            List<Line> blockLines = new ArrayList<>();
            for (List<String[]> lineWords : lines.values()) {
                StringBuilder text = new StringBuilder();
                Rect box = new Rect();
                for (String[] cols : lineWords) {
                    if (text.length() > 0) {
                        text.append(' ');
                    }
                    text.append(cols[11].trim());
                    int left = Integer.parseInt(cols[6]);
                    int top = Integer.parseInt(cols[7]);
                    box.union(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
                }
                blockLines.add(new Line(text.toString(), box));
            }
            blocks.add(new TextBlock(blockLines));
        }
        return blocks;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
