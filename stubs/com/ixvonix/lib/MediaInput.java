// Stand-in for the Moloco SDK's media source (renamed MediaInput) that its media loaders take: a
// type the app's dispatcher passes on, with no members of its own.
package com.ixvonix.lib;

public class MediaInput {
}
