// Stand-in for the zMaticoo SDK's bundled (renamed) value type "tp".
package com.zmaticoo.sdk.video.guava;

public class tp {
}
