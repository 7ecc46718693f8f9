// Stand-in for an ad SDK, which can't be had here: the log level that the app sets.
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizLogLevel {
	Info
}
