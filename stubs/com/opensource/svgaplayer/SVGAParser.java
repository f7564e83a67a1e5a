// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: the parser of .svga
// files, of which the app itself only creates one to hand on.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    public SVGAParser(Context context) {
    }
}
