// Stand-in for ExoPlayer 2's SphericalGLSurfaceView: takes the texture the video is drawn on.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;


public class SphericalGLSurfaceView extends View {
    public SurfaceTexture surfaceTexture;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    /** Keeps the new texture. */
    public static void b(SphericalGLSurfaceView view, SurfaceTexture texture) {
        view.surfaceTexture = texture;
    }
}
