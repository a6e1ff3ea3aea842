// Stand-in for the BidMachine SDK's copy of media3's SphericalGLSurfaceView: takes the texture the video is drawn on.
package io.bidmachine.media3.exoplayer.video.spherical;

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
