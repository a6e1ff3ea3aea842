// Stand-in for Compose UI's LayoutCoordinates (Maven can't resolve Compose's Gradle-only
// dependency graph here): a laid-out element's place, as the Moloco stand-ins pass it on.
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
}
