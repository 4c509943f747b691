/*
 * A readable byte channel that can jump to a given position and expose its data.
 */
package app.channel;

import java.nio.channels.ReadableByteChannel;

public interface SeekableChannel extends ReadableByteChannel, ChannelBase {
    boolean seekTo(long position);

    ChannelData getData();
}
