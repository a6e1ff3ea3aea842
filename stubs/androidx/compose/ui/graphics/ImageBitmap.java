// Stand-in for Compose UI's ImageBitmap, only as the type the Moloco renderer stand-in takes
// (Compose UI is not on this build's class path; its runtime part is stood in for beside it).
package androidx.compose.ui.graphics;

public interface ImageBitmap {
}
