/*
 * Stand-in for the GPU video clipper (a device: a codec and GL filter pipeline). It writes the
 * input video to the output path unchanged, on a worker thread, and then reports the clip done.
 */
package com.calvitor.record.clip;

import com.calvitor.record.gpufilter.helper.MagicFilterType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoClipper {

    public interface ClipListener {
        void onClipFinished();
    }

    private String inputPath;
    private String outputPath;
    private MagicFilterType filterType;
    private ClipListener listener;

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setFilterType(MagicFilterType filterType) {
        this.filterType = filterType;
    }

    public void setOnClipListener(ClipListener listener) {
        this.listener = listener;
    }

    /**
     * Clips from startMs for durationMs; the listener hears on the worker thread once the output
     * is written.
     *
     * @throws IOException when the input file does not exist
     */
    public void clip(int startMs, int durationMs) throws IOException {
        final File input = new File(inputPath);
        if (!input.isFile()) {
            throw new IOException("No video at " + inputPath);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(outputPath)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                if (listener != null) {
                    listener.onClipFinished();
                }
            }
        }, "VideoClipper").start();
    }
}
