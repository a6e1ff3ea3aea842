// Stand-in for the zMaticoo SDK's bundled (renamed) player value "z1".
package com.zmaticoo.sdk.video.exo;

public class z1 {
}
