package com.ixvonix.lib;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a file channel on the data it stands for. */
public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}
