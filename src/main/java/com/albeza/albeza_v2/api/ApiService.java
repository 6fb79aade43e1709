package com.albeza.albeza_v2.api;

/**
 * The agent server's API (Retrofit). Each answer is the envelope that BaseObserver reads.
 */
public interface ApiService {
}
