package com.bumptech.glide.load.engine;

/** Stand-in for Glide's DiskCacheStrategy: whether a loaded picture may be kept on disk. */
public final class DiskCacheStrategy {

    public static final DiskCacheStrategy NONE = new DiskCacheStrategy(false);

    final boolean cache;

    private DiskCacheStrategy(boolean cache) {
        this.cache = cache;
    }
}
