/*
 * Stand-in for the owner type that the decompiled app/app/wrapper/WrappedValue hands to its base
 * holder; nothing calls a member of it.
 */
package core;

public class Owner {
}
