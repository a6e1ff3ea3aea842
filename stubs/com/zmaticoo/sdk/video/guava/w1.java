// Stand-in for the zMaticoo SDK's bundled (renamed) value type "w1".
package com.zmaticoo.sdk.video.guava;

public class w1 {
}
