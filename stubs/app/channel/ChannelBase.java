/*
 * Stand-in for the base interface that the decompiled app/channel/SeekableChannel extends;
 * SeekableChannel declares every member it uses, so this one has none.
 */
package app.channel;

public interface ChannelBase {
}
