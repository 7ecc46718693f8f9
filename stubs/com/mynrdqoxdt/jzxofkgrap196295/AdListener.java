// Stand-in for an ad SDK, which can't be had here: only the ad types that the app names.
package com.mynrdqoxdt.jzxofkgrap196295;

public interface AdListener {

	enum AdType {
		smartwall
	}
}
