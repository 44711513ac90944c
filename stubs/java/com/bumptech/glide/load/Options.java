// Stand-in for Glide's Options: the decode/transcode options passed along (none are read here).
package com.bumptech.glide.load;

public final class Options {
}
