package com.bumptech.glide.load;

/** Stand-in for Glide's Transformation: changes a loaded resource before it is shown. */
public interface Transformation<T> {
    T transform(T resource, int outWidth, int outHeight);
}
