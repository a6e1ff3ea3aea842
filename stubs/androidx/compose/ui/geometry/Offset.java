// Stand-in for Jetpack Compose's Offset (androidx.compose.ui.geometry), as the copied Moloco
// renderer code passes it boxed: a 2D point.
package androidx.compose.ui.geometry;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
