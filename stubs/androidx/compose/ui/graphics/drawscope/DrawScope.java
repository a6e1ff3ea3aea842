// Stand-in for Compose UI's DrawScope, only as the type the Moloco renderer stand-in takes.
package androidx.compose.ui.graphics.drawscope;

public interface DrawScope {
}
