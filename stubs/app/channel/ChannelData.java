/*
 * Stand-in for the data type that the decompiled app/channel/SeekableChannel exposes through
 * getData; nothing calls a member of it.
 */
package app.channel;

public class ChannelData {
}
