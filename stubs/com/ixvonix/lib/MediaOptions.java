// Stand-in for the Moloco SDK's media load options (renamed MediaOptions): a type the app's
// dispatcher passes on, with no members of its own.
package com.ixvonix.lib;

public class MediaOptions {
}
