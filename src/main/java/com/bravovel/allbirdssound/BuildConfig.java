package com.bravovel.allbirdssound;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
