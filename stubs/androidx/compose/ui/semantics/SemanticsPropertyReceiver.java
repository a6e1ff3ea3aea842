// Stand-in for Compose UI's SemanticsPropertyReceiver, only as the type the Moloco stand-ins take
// (Compose UI is not on this build's class path).
package androidx.compose.ui.semantics;

public interface SemanticsPropertyReceiver {
}
