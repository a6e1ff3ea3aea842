// Stand-in for BidMachine's bundled media3 copy of ExtractorsFactory: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.extractor;

/** Makes the extractors for a media stream. */
public interface ExtractorsFactory {
}
