// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: a parsed animation;
// this plain stand-in keeps only its frame rate and frame count (the movie spec's "movie" object).
package com.opensource.svgaplayer;

import org.json.JSONObject;

import java.io.File;

public class SVGAVideoEntity {
    private int FPS = 15;
    private int frames;

    public SVGAVideoEntity(JSONObject obj, File cacheDir) {
        JSONObject movie = obj.optJSONObject("movie");
        if (movie != null) {
            FPS = movie.optInt("fps", FPS);
            frames = movie.optInt("frames", 0);
        }
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }
}
