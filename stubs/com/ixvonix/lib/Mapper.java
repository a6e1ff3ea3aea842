// Stand-in for Guava's Function as ExoPlayer's copied builder code names it (renamed Mapper): maps
// one value to another.
package com.ixvonix.lib;

public interface Mapper {
    Object apply(Object input);
}
